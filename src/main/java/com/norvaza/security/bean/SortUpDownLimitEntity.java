/*
 * Gives each limit-up ranking column two annotations: its place in the record and the field ID
 * requested for it. The two order values match for every field, 0 to 9, and the field IDs follow
 * the same sequence.
 */
package com.norvaza.security.bean;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import app.struct.StructField2;

/**
 * Limit-up ranking row. The StructField2 values are the field IDs asked for, the same IDs
 * OptionalEntity asks for these fields.
 */
@StructClass
public class SortUpDownLimitEntity {

    /**
     * Keep the StructField and StructField2 orders equal when adding a column, and give the new
     * column its field ID.
     */
    @StructField(order = 0)
    @StructField2(order = 0, value = 1001)
    public int mSecurityID;

    /**
     * 24 bytes, the same width as the code table's name field, and NUL-padded the same way.
     */
    @StructField(order = 1)
    @StructField2(order = 1, value = 1002)
    public byte[] mSzSecurityName = new byte[24];

    @StructField(order = 2)
    @StructField2(order = 2, value = 2004)
    public int mLastPx;                     //最新价

    @StructField(order = 3)
    @StructField2(order = 3, value = 2007)
    public int mPxChgRatio;                 //涨跌幅

    /**
     * Field IDs 4101 to 4105 run in sequence here, while the streak days use 4111.
     */
    @StructField(order = 4)
    @StructField2(order = 4, value = 4101)
    public int nLastLimitTime;              // 最新涨停时间

    @StructField(order = 5)
    @StructField2(order = 5, value = 4102)
    public int nFirstLimitTime;             // 首次涨停时间

    @StructField(order = 6)
    @StructField2(order = 6, value = 4103)
    public int nLimitBreakTime;             // 打开涨停板次数

    @StructField(order = 7)
    @StructField2(order = 7, value = 4104)
    public long llLimitVol;                 // 涨停量

    @StructField(order = 8)
    @StructField2(order = 8, value = 4105)
    public long llLimitMoney;               // 封单额

    @StructField(order = 9)
    @StructField2(order = 9, value = 4111)
    public int nContinueLimitDays;          // 连续涨停天数
}
