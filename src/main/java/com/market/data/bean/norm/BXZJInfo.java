/*
 * Record of three float values plus the inherited date, with no NormChartType annotation; toString
 * prints all four fields.
 */
package com.market.data.bean.norm;

import com.market.data.bean.BaseInfo;

public class BXZJInfo extends BaseInfo {
    public float HGValue;
    public float SGValue;
    public float totalValue;

    @Override
    public String toString() {
        return "BXZJInfo{" +
                "HGValue=" + HGValue +
                ", SGValue=" + SGValue +
                ", totalValue=" + totalValue +
                ", date='" + date + '\'' +
                '}';
    }
}
