/*
 * Dated row with two floats and an int controlType, whose codes are listed in the comment beside
 * that field.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "资金深度", value = "Vice_ZJSD")
public class ZJSDInfo extends BaseInfo {

    public ZJSDInfo(String date) {
        super(date);
    }

    public float price2;
    public float ctrlDishcurve;
    public int controlType;//	0:	控盘中，2控盘上，1控盘下-1, -1--洗盘

}
