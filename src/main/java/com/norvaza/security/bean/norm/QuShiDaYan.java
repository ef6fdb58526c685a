/*
 * Holds one dated row of nine int values and a trailing reserve byte array in StructField order.
 * copy starts a new row for a date with nMountain and nTempWater at Integer.MAX_VALUE and carries
 * the temp and ref values over from the given element. setByteLength sizes the reserve from a
 * total record length.
 */
package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

@StructClass
public class QuShiDaYan {

    @StructField(order = 0)
    public int nTradeDate;
    @StructField(order = 1)
    public int nMountain;
    @StructField(order = 2)
    public int nTempWater;
    @StructField(order = 3)
    public int nTempWaterEma1;
    @StructField(order = 4)
    public int nTempWaterEma2;
    @StructField(order = 5)
    public int nTempRiver;
    @StructField(order = 6)
    public int nTempLake;
    @StructField(order = 7)
    public int nTempRiverLake;
    @StructField(order = 8)
    public int nMountainRef;
    @StructField(order = 9)
    public byte[] nReserve = new byte[0];

    /**
     * element must be non-null, since six of its fields are read. nTradeDate comes from date, not
     * from element, and nReserve starts empty.
     */
    public static QuShiDaYan copy(QuShiDaYan element, int date) {
        QuShiDaYan quShiDaYan = new QuShiDaYan();
        quShiDaYan.nMountain = Integer.MAX_VALUE;
        quShiDaYan.nTempWater = Integer.MAX_VALUE;
        quShiDaYan.nTempWaterEma1 = element.nTempWaterEma1;
        quShiDaYan.nTempWaterEma2 = element.nTempWaterEma2;
        quShiDaYan.nTempRiver = element.nTempRiver;
        quShiDaYan.nTempLake = element.nTempLake;
        quShiDaYan.nTempRiverLake = element.nTempRiverLake;
        quShiDaYan.nMountainRef = element.nMountainRef;
        quShiDaYan.nTradeDate = date;
        return quShiDaYan;
    }

    public void setByteLength(int len) {
        // nine 4-byte int fields precede the reserve bytes
        int nReserveLen = len - 36;
        // len 50 leaves 14 reserve bytes, while len 36 or less leaves an empty array instead of
        // failing on a negative size.
        if (nReserveLen < 0) {
            nReserve = new byte[0];
        } else {
            nReserve = new byte[nReserveLen];
        }
    }

    @Override
    public String toString() {
        // Prints the nine int fields only; nReserve is not included.
        return "QuShiDaYan{" +
                "nTradeDate=" + nTradeDate +
                ", nMountain=" + nMountain +
                ", nTempWater=" + nTempWater +
                ", nTempWaterEma1=" + nTempWaterEma1 +
                ", nTempWaterEma2=" + nTempWaterEma2 +
                ", nTempRiver=" + nTempRiver +
                ", nTempLake=" + nTempLake +
                ", nTempRiverLake=" + nTempRiverLake +
                ", nMountainRef=" + nMountainRef +
                '}';
    }
}
