/*
 * Dated chart row of five floats for the Main_NXTJ chart: three zhiZun lines and the upper and
 * lower niuXiong bands. The constructor only stores the date.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "牛熊天机", value = "Main_NXTJ")
public class NXTJInfo extends BaseInfo {

    public NXTJInfo(String date) {
        super(date);
    }

    public float zhiZunTianJi;//至尊天机

    public float zhiZunTianXian;//至尊天线

    public float zhiZunDiXian;//至尊地线

    public float niuXiongShangGui;//牛熊上轨

    public float niuXiongXiaGui;//牛熊下轨

    /**
     * Prints the date first, followed by all five floats; no other state is printed.
     */
    @Override
    public String toString() {
        return "NXTJInfo{" +
                "date="+date+
                "zhiZunTianJi=" + zhiZunTianJi +
                ", zhiZunTianXian=" + zhiZunTianXian +
                ", zhiZunDiXian=" + zhiZunDiXian +
                ", niuXiongShangGui=" + niuXiongShangGui +
                ", niuXiongXiaGui=" + niuXiongXiaGui +
                '}';
    }
}
