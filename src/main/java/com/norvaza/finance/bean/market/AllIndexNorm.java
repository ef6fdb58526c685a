/*
 * Holds one time point of index indicator values as a StructClass record. An int time comes first,
 * followed by six indicator objects, and StructField orders 0 to 6 give their sequence. getTime
 * serves BaseNorm's time lookup, and toString prints every field. Each indicator object is created
 * at construction, so none starts null.
 */
package com.norvaza.finance.bean.market;

import b8.BaseNorm;

import com.norvaza.security.bean.norm.BingHuoLiangNeng;
import com.norvaza.security.bean.norm.DaShiCaoPan;
import com.norvaza.security.bean.norm.DongNengLinJie;
import com.norvaza.security.bean.norm.QuShiChangYing;
import com.norvaza.security.bean.norm.QuShiDaYan;
import com.norvaza.security.bean.norm.ZhuLiChouMa;
import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

@StructClass
public class AllIndexNorm extends BaseNorm {
    /**
     * Order 0 puts the time first; changing any order value changes the sequence the annotations
     * describe for every later field.
     */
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
    @StructField(order = 5)
    public DongNengLinJie dongNengLinJie = new DongNengLinJie();
    @StructField(order = 6)
    public QuShiDaYan quShiDaYan = new QuShiDaYan();

    /**
     * Returns the stored time unchanged to fulfil BaseNorm's getTime.
     */
    @Override
    public int getTime() {
        return nTime;
    }

    @Override
    public String toString() {
        return "AllIndexNorm{" +
                "nTime=" + nTime +
                ", quShiChangYing=" + quShiChangYing +
                ", bingHuoLiangNeng=" + bingHuoLiangNeng +
                ", zhuLiChouMa=" + zhuLiChouMa +
                ", daShiCaoPan=" + daShiCaoPan +
                ", dongNengLinJie=" + dongNengLinJie +
                ", quShiDaYan=" + quShiDaYan +
                '}';
    }
}
