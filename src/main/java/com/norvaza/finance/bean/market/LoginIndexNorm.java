/*
 * Holds one time point of index indicator values as a StructClass record. It has an int time and
 * four indicators at orders 1 to 4, the same types in the same order as the first four of
 * AllIndexNorm. Indicators are created at construction. getTime returns nTime, and toString prints
 * all five fields.
 */
package com.norvaza.finance.bean.market;

import b8.BaseNorm;

import com.norvaza.security.bean.norm.BingHuoLiangNeng;
import com.norvaza.security.bean.norm.DaShiCaoPan;
import com.norvaza.security.bean.norm.QuShiChangYing;
import com.norvaza.security.bean.norm.ZhuLiChouMa;
import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

@StructClass
public class LoginIndexNorm extends BaseNorm {
    @StructField(order = 0)
    public int nTime;

    @StructField(order = 1)
    public QuShiChangYing quShiChangYing = new QuShiChangYing();
    @StructField(order = 2)
    public BingHuoLiangNeng bingHuoLiangNeng = new BingHuoLiangNeng();
    @StructField(order = 3)
    public ZhuLiChouMa zhuLiChouMa = new ZhuLiChouMa();
    @StructField(order = 4)
    public DaShiCaoPan daShiCaoPan = new DaShiCaoPan();

    /**
     * Supplies the stored time to BaseNorm with no conversion.
     */
    @Override
    public int getTime() {
        return nTime;
    }

    @Override
    public String toString() {
        return "LoginIndexNorm{" +
                "nTime=" + nTime +
                ", quShiChangYing=" + quShiChangYing +
                ", bingHuoLiangNeng=" + bingHuoLiangNeng +
                ", zhuLiChouMa=" + zhuLiChouMa +
                ", daShiCaoPan=" + daShiCaoPan +
                '}';
    }
}
