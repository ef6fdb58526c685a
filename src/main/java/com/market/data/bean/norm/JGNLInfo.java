/*
 * Dated chart row holding two floats, muchEnergy and emptyEnergy, tagged for the Vice_JGNL chart;
 * the constructor only passes the date to BaseInfo.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "机构能量", value = "Vice_JGNL")
public class JGNLInfo extends BaseInfo {
    public float muchEnergy;//多方能量
    public float emptyEnergy;//空方能量




    public JGNLInfo(String date) {
        super(date);
    }
}
