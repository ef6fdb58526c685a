/*
 * Volume bar row holding a long volume and a FloatStatus type, with no constructor of its own.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;
import com.market.data.bean.FloatStatus;

@NormChartType(name = "VOL", value = "Vice_VOLUME")
public class VolumeInfo extends BaseInfo {

    public FloatStatus type;
    public long volume;
}
