/*
 * Point on the minute chart holding price, average, and the maximum and minimum prices;
 * MinuteFundInfo extends it. toString lists the four floats but not the date.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "分时线", value = "MINUTE")
public class MinuteLineInfo extends BaseInfo {
    public float price;
    public float average;
    public float maxPrice;
    public float minPrice;

    @Override
    public String toString() {
        return "MinuteLineInfo{" +
                "price=" + price +
                ", average=" + average +
                ", maxPrice=" + maxPrice +
                ", minPrice=" + minPrice +
                '}';
    }
}
