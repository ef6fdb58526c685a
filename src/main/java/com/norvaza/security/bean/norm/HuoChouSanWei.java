/*
 * Holds a trade date and one ratio value as ordered struct fields, followed by a reserve byte
 * array that starts empty; copy moves the ratio to a new date.
 */
package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.util.Arrays;

/**
 * Description: 筹码三维
 */
@StructClass
public class HuoChouSanWei {

    @StructField(order = 0)
    public int tradeDate;

    @StructField(order = 1)
    public int hcswMainRatio;

    @StructField(order = 2)
    public byte[] nReserve = new byte[0];

    /**
     * Copies the ratio from raw and takes the date from the argument; the copy's reserve is a new
     * empty array, not raw's bytes.
     */
    public static HuoChouSanWei copy(HuoChouSanWei raw, int tradeDate) {
        HuoChouSanWei huoChouSanWei = new HuoChouSanWei();

        huoChouSanWei.tradeDate = tradeDate;
        huoChouSanWei.hcswMainRatio = raw.hcswMainRatio;

        return huoChouSanWei;
    }

    @Override
    public String toString() {
        return "HuoChouSanWei{" +
                "tradeDate=" + tradeDate +
                ", hcswMainRatio=" + hcswMainRatio +
                ", nReserve=" + Arrays.toString(nReserve) +
                '}';
    }
}
