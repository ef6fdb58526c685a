package com.norvaza.security.bean.response;

import com.norvaza.security.bean.UpDownItem;
import com.norvaza.security.struct.ArrayLengthMarker;
import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * Rise/fall answer (cmdId 97): days of up/down counts, each a date and its UpDownItem rows.
 */
@StructClass
public class ResponseHistoryLimit {

    @StructField(order = 0)
    public int mSecurityID;

    @StructField(order = 1)
    @ArrayLengthMarker(fieldName = "historyLimitInfos")
    public int mCount;

    @StructField(order = 2)
    public HistoryLimitInfo[] historyLimitInfos;

    /**
     * One day: its yyyyMMdd date and rows.
     */
    @StructClass
    public static class HistoryLimitInfo {

        @StructField(order = 0)
        public int mDate;

        @StructField(order = 1)
        @ArrayLengthMarker(fieldName = "upDownItems")
        public int mCount;

        @StructField(order = 2)
        public UpDownItem[] upDownItems;
    }
}
