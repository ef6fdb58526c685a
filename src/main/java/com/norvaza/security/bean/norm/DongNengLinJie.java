/*
 * Holds one trade date's record of eighteen int fields followed by a byte array, each tagged with
 * a StructField order from 0 to 18. copy builds a record for a new date from an existing one.
 * setByteLength sizes the trailing reserve so that the fixed part plus the reserve equals a given
 * total length. toString prints the int fields.
 */
package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * <h3>动能临界</h3>
 */
@StructClass
public class DongNengLinJie {

    /**
     * Order 0 is the date key; copy takes it from its argument, not from the source record.
     */
    @StructField(order = 0)
    public int nTradeDate;

    @StructField(order = 1)
    public int nEnergyOfMotion;

    @StructField(order = 2)
    public int nVol1;

    @StructField(order = 3)
    public int nVol2;

    @StructField(order = 4)
    public int nVol3;

    @StructField(order = 5)
    public int nT1;

    @StructField(order = 6)
    public int nT2;

    @StructField(order = 7)
    public int nAlert;

    @StructField(order = 8)
    public int nHighest;

    @StructField(order = 9)
    public int nLow;

    @StructField(order = 10)
    public int nVarG2;

    @StructField(order = 11)
    public int nTempVarSma1G2;

    @StructField(order = 12)
    public int nTempVarSma2G2;

    @StructField(order = 13)
    public int nTempPowerLine1;

    @StructField(order = 14)
    public int nTempCci;

    @StructField(order = 15)
    public int nTempRsi;

    @StructField(order = 16)
    public int nTempRsiSmaMax;

    @StructField(order = 17)
    public int nTempRsiSmaAbs;

    /**
     * Trailing padding whose length comes from setByteLength; it starts empty, so a record that
     * never has setByteLength called carries no reserve bytes.
     */
    @StructField(order = 18)
    public byte[] nReserve = new byte[0];

    /**
     * Returns a new record holding every int value of the given one except the date, which comes
     * from the argument. The reserve is not copied and stays at its empty default, so call
     * setByteLength on the result if a padded length is needed.
     */
    public static DongNengLinJie copy(DongNengLinJie dongNengLinJie, int nTradeDate) {
        DongNengLinJie linJie = new DongNengLinJie();
        linJie.nEnergyOfMotion = dongNengLinJie.nEnergyOfMotion;
        linJie.nVol1 = dongNengLinJie.nVol1;
        linJie.nVol2 = dongNengLinJie.nVol2;
        linJie.nVol3 = dongNengLinJie.nVol3;
        linJie.nT1 = dongNengLinJie.nT1;
        linJie.nT2 = dongNengLinJie.nT2;
        linJie.nAlert = dongNengLinJie.nAlert;
        linJie.nHighest = dongNengLinJie.nHighest;
        linJie.nLow = dongNengLinJie.nLow;
        linJie.nVarG2 = dongNengLinJie.nVarG2;
        linJie.nTempVarSma1G2 = dongNengLinJie.nTempVarSma1G2;
        linJie.nTempVarSma2G2 = dongNengLinJie.nTempVarSma2G2;
        linJie.nTempPowerLine1 = dongNengLinJie.nTempPowerLine1;
        linJie.nTempCci = dongNengLinJie.nTempCci;
        linJie.nTempRsi = dongNengLinJie.nTempRsi;
        linJie.nTempRsiSmaMax = dongNengLinJie.nTempRsiSmaMax;
        linJie.nTempRsiSmaAbs = dongNengLinJie.nTempRsiSmaAbs;
        linJie.nTradeDate = nTradeDate;
        return linJie;
    }

    public void setByteLength(int byteLength) {
        // 确定nResever的大小
        int structSize = 18 * 4;
        // The fixed part is the eighteen 4-byte ints, 72 bytes. For byteLength 80 the reserve
        // becomes 8 bytes; for 60 the difference is negative, so the reserve is left empty instead
        // of throwing NegativeArraySizeException.
        int waited = byteLength - structSize;
        if (waited < 0) {
            nReserve = new byte[0];
        } else {
            nReserve = new byte[waited];
        }
    }

    /**
     * Lists the int fields only; the reserve bytes are not printed.
     */
    @Override
    public String toString() {
        return "DongNengLinJie{" +
                "nTradeDate=" + nTradeDate +
                ", nEnergyOfMotion=" + nEnergyOfMotion +
                ", nVol1=" + nVol1 +
                ", nVol2=" + nVol2 +
                ", nVol3=" + nVol3 +
                ", nT1=" + nT1 +
                ", nT2=" + nT2 +
                ", nAlert=" + nAlert +
                ", nHighest=" + nHighest +
                ", nLow=" + nLow +
                ", nVarG2=" + nVarG2 +
                ", nTempVarSma1G2=" + nTempVarSma1G2 +
                ", nTempVarSma2G2=" + nTempVarSma2G2 +
                ", nTempPowerLine1=" + nTempPowerLine1 +
                ", nTempCci=" + nTempCci +
                ", nTempRsi=" + nTempRsi +
                ", nTempRsiSmaMax=" + nTempRsiSmaMax +
                ", nTempRsiSmaAbs=" + nTempRsiSmaAbs +
                '}';
    }

}
