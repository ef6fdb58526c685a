/*
 * Dated row of int shareholder counts for this period and the previous one, plus the change
 * between them.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "散户线", value = "Vice_SHX")
public class SHXInfo extends BaseInfo {

    public SHXInfo(String date) {
        super(date);
    }
    public int gdNum;//股东个数
    public int preGdNum;//股东个数(上期)
    public int range;//两期股东数的变化值
}
