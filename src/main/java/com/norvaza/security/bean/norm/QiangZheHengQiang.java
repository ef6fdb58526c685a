/*
 * Holds one trade date's record of an int date and five long values plus a reserve byte array, in
 * StructField order. A ratio float sits outside that order and carries no StructField tag. copy
 * moves the five longs to a new date, and compareTo sorts records by date.
 */
package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.util.Arrays;

/**
 * <h3>强者恒强</h3>
 */
@StructClass
public class QiangZheHengQiang implements Comparable<QiangZheHengQiang> {
    @StructField(order = 0)
    public int tradedate;
    @StructField(order = 1)
    public long qzhqCar;
    @StructField(order = 2)
    public long qzhqQuickCar;
    @StructField(order = 3)
    public long qzhqLowCar;
    @StructField(order = 4)
    public long qzhqQuickCarLimit;
    @StructField(order = 5)
    public long qzhqLowCarLimit;
    @StructField(order = 6)
    public byte[] nReserve = new byte[0];
    // 非序列化字段
    public float ratio;

    /**
     * Copies the five longs and takes the date from the argument; ratio resets to 0.0 and the
     * reserve to an empty array.
     */
    public static QiangZheHengQiang copy(QiangZheHengQiang qiang, int tradedate) {
        QiangZheHengQiang qiang1 = new QiangZheHengQiang();
        qiang1.tradedate = tradedate;
        qiang1.qzhqCar = qiang.qzhqCar;
        qiang1.qzhqQuickCar = qiang.qzhqQuickCar;
        qiang1.qzhqLowCar = qiang.qzhqLowCar;
        qiang1.qzhqQuickCarLimit = qiang.qzhqQuickCarLimit;
        qiang1.qzhqLowCarLimit = qiang.qzhqLowCarLimit;
        return qiang1;
    }

    @Override
    public String toString() {
        return "QiangZheHengQiang{" +
                "tradedate=" + tradedate +
                ", qzhqCar=" + qzhqCar +
                ", qzhqQuickCar=" + qzhqQuickCar +
                ", qzhqLowCar=" + qzhqLowCar +
                ", qzhqQuickCarLimit=" + qzhqQuickCarLimit +
                ", qzhqLowCarLimit=" + qzhqLowCarLimit +
                ", nReserve=" + Arrays.toString(nReserve) +
                ", ratio=" + ratio +
                '}';
    }

    /**
     * Orders by tradedate alone, so two records for the same date compare as 0 even when their
     * values differ; Integer.compare avoids the overflow that subtracting dates could cause.
     */
    @Override
    public int compareTo(QiangZheHengQiang o) {
        return Integer.compare(this.tradedate, o.tradedate);
    }
}
