/*
 * Holds one K-line answer in wire order: the security ID, the bar count, then that many Kline
 * bars. The order numbers fix the sequence in which the fields are read.
 */
package com.norvaza.security.bean.response;

import com.norvaza.security.bean.Kline;
import com.norvaza.security.struct.ArrayLengthMarker;
import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.util.Arrays;

/**
 * K-line answer (cmdId 90-96, 300-304): one security's bars. mCount, read before the rows, sizes mKlines.
 */
@StructClass
public class ResponseKLine {

    @StructField(order = 0)
    public int mSecurityID;

    @StructField(order = 1)
    @ArrayLengthMarker(fieldName = "mKlines")
    public int mCount;

    /**
     * Null until unpacking assigns it; Arrays.toString then gives "null" instead of throwing.
     */
    @StructField(order = 2)
    public Kline[] mKlines;

    @Override
    public String toString() {
        return "ResponseKLine{mSecurityID=" + mSecurityID + ", mCount=" + mCount + ", mKlines=" + Arrays.toString(mKlines) + '}';
    }
}
