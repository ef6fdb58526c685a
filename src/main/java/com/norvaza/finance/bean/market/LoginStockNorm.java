/*
 * Holds one time point of stock indicator values as a StructClass record. It has an int time at
 * order 0 and ten indicator objects at orders 1 to 10. Orders 1 to 3 use the same types as
 * LoginIndexNorm's first three, and orders 6 to 10 repeat AllStockNorm's five types in order. Each
 * indicator is created at construction. getTime returns nTime.
 */
package com.norvaza.finance.bean.market;

import b8.BaseNorm;

import com.norvaza.security.bean.norm.BingHuoLiangNeng;
import com.norvaza.security.bean.norm.DuanXianXunLong;
import com.norvaza.security.bean.norm.DuoKongJunCe;
import com.norvaza.security.bean.norm.JiGouNengLiang;
import com.norvaza.security.bean.norm.NiuXiongTianJi;
import com.norvaza.security.bean.norm.QuShiChangYing;
import com.norvaza.security.bean.norm.ShuangLongBoYi;
import com.norvaza.security.bean.norm.ZhuLiChouMa;
import com.norvaza.security.bean.norm.ZiJinDongLiang;
import com.norvaza.security.bean.norm.ZiJinShenDu;
import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

@StructClass
public class LoginStockNorm extends BaseNorm {
    @StructField(order = 0)
    public int nTime;

    @StructField(order = 1)
    public QuShiChangYing quShiChangYing = new QuShiChangYing();
    @StructField(order = 2)
    public BingHuoLiangNeng bingHuoLiangNeng = new BingHuoLiangNeng();
    @StructField(order = 3)
    public ZhuLiChouMa zhuLiChouMa = new ZhuLiChouMa();
    /**
     * Orders 4 and 5 hold the two indicator types that appear in neither AllStockNorm nor
     * LoginIndexNorm.
     */
    @StructField(order = 4)
    public DuoKongJunCe duoKongJunCe = new DuoKongJunCe();
    @StructField(order = 5)
    public DuanXianXunLong duanXianXunLong = new DuanXianXunLong();

    /**
     * From here on the sequence matches AllStockNorm's orders 1 to 5, shifted up by five.
     */
    @StructField(order = 6)
    public ZiJinShenDu ziJinShenDu = new ZiJinShenDu();
    @StructField(order = 7)
    public ZiJinDongLiang ziJinDongLiang = new ZiJinDongLiang();
    @StructField(order = 8)
    public ShuangLongBoYi shuangLongBoYi = new ShuangLongBoYi();
    @StructField(order = 9)
    public JiGouNengLiang jiGouNengLiang = new JiGouNengLiang();
    @StructField(order = 10)
    public NiuXiongTianJi niuXiongTianJi = new NiuXiongTianJi();

    @Override
    public int getTime() {
        return nTime;
    }

    /**
     * The text covers nTime and the indicators at orders 1 to 5 only; the five fields at orders 6
     * to 10 are not printed.
     */
    @Override
    public String toString() {
        return "LoginStockNorm{" +
                "nTime=" + nTime +
                ", quShiChangYing=" + quShiChangYing +
                ", bingHuoLiangNeng=" + bingHuoLiangNeng +
                ", zhuLiChouMa=" + zhuLiChouMa +
                ", duoKongJunCe=" + duoKongJunCe +
                ", duanXianXunLong=" + duanXianXunLong +
                '}';
    }
}
