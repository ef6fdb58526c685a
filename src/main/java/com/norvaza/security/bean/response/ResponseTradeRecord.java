package com.norvaza.security.bean.response;

import com.norvaza.security.bean.TradeRecord;
import com.norvaza.security.struct.ArrayLengthMarker;
import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.util.Arrays;

/**
 * Trade-record answer (cmdId 61): one security's trades in the asked sequence range. mCount, read before the rows, sizes mTradeRecords.
 */
@StructClass
public class ResponseTradeRecord {

    @StructField(order = 0)
    public int mSecurityID;

    @StructField(order = 1)
    @ArrayLengthMarker(fieldName = "mTradeRecords")
    public int mCount;

    @StructField(order = 2)
    public TradeRecord[] mTradeRecords;

    @Override
    public String toString() {
        return "ResponseTradeRecord{mSecurityID=" + mSecurityID + ", mCount=" + mCount + ", mTradeRecords=" + Arrays.toString(mTradeRecords) + '}';
    }
}
