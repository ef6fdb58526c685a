/*
 * Describes a response of a security id, a count and an array of FundsEntity, in that field order.
 */
package com.norvaza.security.bean.response;

import com.norvaza.security.bean.FundsEntity;
import com.norvaza.security.struct.ArrayLengthMarker;
import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.util.Arrays;

@StructClass
public class ResponseBuyIndex {

    @StructField(order = 0)
    public int  mSecurityID;

    @StructField(order = 1)
    @ArrayLengthMarker(fieldName = "fundsEntities")
    public int  mCount;

    @StructField(order = 2)
    public FundsEntity[] fundsEntities;

    @Override
    public String toString() {
        // Arrays.toString prints "null" if fundsEntities was never set, otherwise each entity's
        // own toString.
        return "ResponseBuyIndex{" +
                ", nSecurityID=" + mSecurityID +
                ", nCount=" + mCount +
                ",\n mSorting=" + Arrays.toString(fundsEntities) +
                '}';
    }

}
