/*
 * Holds one funds answer in wire order. The fields are read by their order numbers, so the count
 * arrives before the rows it sizes.
 */
package com.norvaza.security.bean.response;

import com.norvaza.security.bean.FundsEntity;
import com.norvaza.security.struct.ArrayLengthMarker;
import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.util.Arrays;

/**
 * Funds answer (cmdId 99): one security's fund-flow rows. mCount, read before the rows, sizes fundsEntities.
 */
@StructClass
public class ResponseFunds {

    @StructField(order = 0)
    public int mSecurityID;

    @StructField(order = 1)
    @ArrayLengthMarker(fieldName = "fundsEntities")
    public int mCount;

    /**
     * Has no initializer, so it stays null until unpacking assigns it; toString then prints null
     * instead of failing.
     */
    @StructField(order = 2)
    public FundsEntity[] fundsEntities;

    @Override
    public String toString() {
        return "ResponseFunds{mSecurityID=" + mSecurityID + ", mCount=" + mCount + ", fundsEntities=" + Arrays.toString(fundsEntities) + '}';
    }
}
