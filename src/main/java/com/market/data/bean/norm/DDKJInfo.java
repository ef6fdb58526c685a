/*
 * Main_DDKJ record of eight float values for one date; even jdddConfirmType and jdddIsConfirm are
 * stored as floats rather than ints or booleans.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "顶底空间", value = "Main_DDKJ")
public class DDKJInfo extends BaseInfo {

    public float jdddConfirmType;
    public float jdddIsConfirm;
    public float jdddA8Prices;
    public float jdddPeakValue;
    public float jdddTroughValue;
    public float jdddPositionRatio;
    public float jdddPeakRatio;
    public float jdddTroughRatio;

    public DDKJInfo(String date) {
        super(date);
    }
}
