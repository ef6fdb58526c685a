/*
 * Holds a record of a long totHolder, an int enddate, a long preTotHolder, a long range and
 * reserve bytes in StructField order. Records sort by enddate.
 */
package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.util.Arrays;

@StructClass
public class SanHuXian implements Comparable<SanHuXian>{
    @StructField(order = 0)
    public long totHolder;

    @StructField(order = 1)
    public int enddate;

    @StructField(order = 2)
    public long preTotHolder;

    @StructField(order = 3)
    public long range;

    @StructField(order = 4)
    public byte[] nReserve = new byte[0];

    @Override
    public String toString() {
        return "SanHuXian{" +
                "totHolder=" + totHolder +
                ", enddate=" + enddate +
                ", preTotHolder=" + preTotHolder +
                ", range=" + range +
                ", nReserve=" + Arrays.toString(nReserve) +
                '}';
    }

    /**
     * Orders ascending by enddate alone, so two records with the same enddate compare as 0 even
     * when their holder counts differ. Integer.compare avoids the overflow a plain subtraction
     * could hit with extreme values.
     */
    @Override
    public int compareTo(SanHuXian o) {
        return Integer.compare(enddate, o.enddate);
    }
}
