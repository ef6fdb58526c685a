/*
 * Minute-line row extended with grab-board figures and eight B-prefixed floats; it inherits price,
 * average and the extreme prices from MinuteLineInfo.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;

@NormChartType(name = "分资金", value = "Main_FSZJ")
public class MinuteFundInfo extends MinuteLineInfo {

    public float firstGrabBoard;
    public float grabBoardEarnings;
    public float B21;
    public float B22;
    public float B23;
    public float B24;
    public float B31;
    public float B32;
    public float B33;
    public float B34;
}
