/*
 * Vice_DKJC record of four float values (nShortBull, nShortBear, nMiddleBull, nMiddleBear) for one
 * date.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "多空决策", value = "Vice_DKJC")
public class DKJCInfo extends BaseInfo {

    public float nShortBull;
    public float nShortBear;
    public float nMiddleBull;
    public float nMiddleBear;

    public DKJCInfo(String date) {
        super(date);
    }
}
