/*
 * Dated row for one holder, with the name and report period as text and the start time and
 * shareholding as floats.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "私募变动", value = "Vice_SMBD")
public class SMBDInfo extends BaseInfo {

    public SMBDInfo(String date) {
        super(date);
    }
    public String name;//名称
    public String reportPeriod;//报告期
    public float startTime;//开始时间
    public float shareholding;//持股数量--以万为单位

}
