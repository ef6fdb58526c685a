/*
 * Defines a record of one trade date's indicator values: twelve ints in StructField order 0 to 11,
 * followed by a reserve byte array. copy returns a new record that holds only the given date, with
 * each other int set to Integer.MAX_VALUE. setByteLength sizes the reserve from a total record
 * length, and toString prints the int fields.
 */
package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

@StructClass
public class ZiJinShenDu {

    @StructField(order = 0)
    public int nTradeDate;
    @StructField(order = 1)
    public  int heightCtrlDish;// nTempVar5
    @StructField(order = 2)
    public  int balanceCtrlDish;//nTempVar6
    @StructField(order = 3)
    public  int disorderCtrlDish;//nTempVar9
    @StructField(order = 4)
    public  int ctrlDishcurve;
    @StructField(order = 5)
    public  int price2;
    @StructField(order = 6)
    public  int nSignal;
    @StructField(order = 7)
    public  int nTempEma34;  //nTempVar10
    @StructField(order = 8)
    public  int nTempEma9;  //nTempVar11
    @StructField(order = 9)
    public  int nTempVar1;  //nTempVar12
    @StructField(order = 10)
    public  int nTempCtrlDish;  //nTempVar13
    @StructField(order = 11)
    public  int nTempCtrlDishcurve;  //nTempVar14
    /**
     * Starts empty and changes size only through setByteLength.
     */
    @StructField(order = 12)
    public byte[] nReserve = new byte[0];

    /**
     * Every computed field, including nSignal and the nTemp fields, starts at Integer.MAX_VALUE,
     * so a new record carries nothing over from the record passed in.
     */
    public static ZiJinShenDu copy(ZiJinShenDu o,int tradeDate) {
        ZiJinShenDu src = new ZiJinShenDu();
        src. heightCtrlDish = Integer.MAX_VALUE;// nTempVar5
        src.balanceCtrlDish = Integer.MAX_VALUE;//nTempVar6
        src.disorderCtrlDish = Integer.MAX_VALUE;//nTempVar9
        src.ctrlDishcurve = Integer.MAX_VALUE;
        src.price2 = Integer.MAX_VALUE;
        src.nSignal = Integer.MAX_VALUE;
        src.nTempEma34 = Integer.MAX_VALUE;  //nTempVar10
        src.nTempEma9 = Integer.MAX_VALUE;  //nTempVar11
        src.nTempVar1 = Integer.MAX_VALUE;  //nTempVar12
        src.nTempCtrlDish = Integer.MAX_VALUE;  //nTempVar13
        src.nTempCtrlDishcurve = Integer.MAX_VALUE;  //nTempVar14
        src.nTradeDate = tradeDate;
        return src;
    }

    public void setByteLength(int byteLength) {
        // 48 is twelve four-byte ints; a total of 64 gives a 16-byte reserve, while a total of 48
        // or less gives an empty array.
        byteLength = byteLength - 48;
        if (byteLength < 0)
            this.nReserve = new byte[0];
        else
            this.nReserve  = new byte[byteLength];
    }

    @Override
    public String toString() {
        // nReserve is not included in the text.
        return "ZiJinShenDu{" +
                "nTradeDate=" + nTradeDate +
                ", heightCtrlDish=" + heightCtrlDish +
                ", balanceCtrlDish=" + balanceCtrlDish +
                ", disorderCtrlDish=" + disorderCtrlDish +
                ", ctrlDishcurve=" + ctrlDishcurve +
                ", price2=" + price2 +
                ", nSignal=" + nSignal +
                ", nTempEma34=" + nTempEma34 +
                ", nTempEma9=" + nTempEma9 +
                ", nTempVar1=" + nTempVar1 +
                ", nTempCtrlDish=" + nTempCtrlDish +
                ", nTempCtrlDishcurve=" + nTempCtrlDishcurve +
                '}';
    }
}
