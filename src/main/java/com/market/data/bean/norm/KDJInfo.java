/*
 * Holds the k, d and j floats for one KDJ chart point and has no constructor of its own.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "KDJ", value = "Vice_KDJ")
public class KDJInfo extends BaseInfo {
    public float k;
    public float d;
    public float j;
}
