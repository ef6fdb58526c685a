/*
 * Holds one time point of stock indicator values as a StructClass record. An int time at order 0
 * is followed by five indicator objects at orders 1 to 5. Each indicator is created at
 * construction, so none is null before being filled. getTime gives BaseNorm the stored time, and
 * toString lists all six fields.
 */
package com.norvaza.finance.bean.market;

import b8.BaseNorm;

import com.norvaza.security.bean.norm.JiGouNengLiang;
import com.norvaza.security.bean.norm.NiuXiongTianJi;
import com.norvaza.security.bean.norm.ShuangLongBoYi;
import com.norvaza.security.bean.norm.ZiJinDongLiang;
import com.norvaza.security.bean.norm.ZiJinShenDu;
import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

@StructClass
public class AllStockNorm extends BaseNorm {
    @StructField(order = 0)
    public int nTime;

    /**
     * These five indicator types reappear in LoginStockNorm at orders 6 to 10, in the same
     * sequence.
     */
    @StructField(order = 1)
    public ZiJinShenDu ziJinShenDu = new ZiJinShenDu();
    @StructField(order = 2)
    public ZiJinDongLiang ziJinDongLiang = new ZiJinDongLiang();
    @StructField(order = 3)
    public ShuangLongBoYi shuangLongBoYi = new ShuangLongBoYi();
    @StructField(order = 4)
    public JiGouNengLiang jiGouNengLiang = new JiGouNengLiang();
    @StructField(order = 5)
    public NiuXiongTianJi niuXiongTianJi = new NiuXiongTianJi();

    /**
     * Returns nTime unchanged for BaseNorm's time-based handling.
     */
    @Override
    public int getTime() {
        return nTime;
    }

    @Override
    public String toString() {
        return "AllStockNorm{" +
                "nTime=" + nTime +
                ", ziJinShenDu=" + ziJinShenDu +
                ", ziJinDongLiang=" + ziJinDongLiang +
                ", shuangLongBoYi=" + shuangLongBoYi +
                ", jiGouNengLiang=" + jiGouNengLiang +
                ", niuXiongTianJi=" + niuXiongTianJi +
                '}';
    }
}
