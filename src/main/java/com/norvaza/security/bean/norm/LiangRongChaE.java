/*
 * Holds one stock's record for a trade date: two ints, four longs and a trailing reserve byte
 * array, in StructField order. copy makes a record carrying only the date, setByteLength sizes the
 * reserve, and toString prints every field including the reserve bytes.
 */
package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.util.Arrays;

/**
 * <h3>两融额差</h3>
 */
@StructClass
public class LiangRongChaE {

    @StructField(order = 0)
    public int stockId;

    @StructField(order = 1)
    public int tradedate;

    @StructField(order = 2)
    public long buyBalance;

    @StructField(order = 3)
    public long sellBalanceVal;

    @StructField(order = 4)
    public long variation;

    @StructField(order = 5)
    public long delta;

    @StructField(order = 6)
    public byte[] nReserve = new byte[0];

    /**
     * stockId stays 0 and both balances are 0, while variation and delta get Integer.MAX_VALUE
     * widened to long (2147483647), not Long.MAX_VALUE.
     */
    public static LiangRongChaE copy(int nTradeDate) {
        LiangRongChaE chaE = new LiangRongChaE();
        chaE.tradedate = nTradeDate;
        chaE.buyBalance = 0L;
        chaE.sellBalanceVal = 0L;
        chaE.variation = Integer.MAX_VALUE;
        chaE.delta = Integer.MAX_VALUE;
        return chaE;
    }

    public void setByteLength(int byteLength) {
        // 确定nResever的大小
        int structSize = 2 * 4 + 4 * 8;
        // Two 4-byte ints and four 8-byte longs give 40 fixed bytes, so byteLength 48 leaves an
        // 8-byte reserve and a shorter one leaves it empty.
        int waited = byteLength - structSize;
        if (waited < 0) {
            nReserve = new byte[0];
        } else {
            nReserve = new byte[waited];
        }
    }

    @Override
    public String toString() {
        return "LiangRongChaE{" +
                "stockId=" + stockId +
                ", tradedate=" + tradedate +
                ", buyBalance=" + buyBalance +
                ", sellBalanceVal=" + sellBalanceVal +
                ", variation=" + variation +
                ", delta=" + delta +
                ", nReserve=" + Arrays.toString(nReserve) +
                '}';
    }
}
