/*
 * Main_DKLJ record: the two annotated fields carry NormAttrName names, RED and GREEN colors and
 * locations 0 and 1, while duoKongXian has no metadata.
 */
package com.market.data.bean.norm;

import com.market.data.Constant;
import com.market.data.NormAttrName;
import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "多空临界", value = "Main_DKLJ")
public class DKLJInfo extends BaseInfo {

    @NormAttrName(name = "多头", color = Constant.RED, location = 0)
    public float duoTouCeLue;
    @NormAttrName(name = "空头", color = Constant.GREEN, location = 1)
    public float kongTouCeLue;
    public float duoKongXian;
}
