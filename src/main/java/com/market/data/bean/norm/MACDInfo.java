/*
 * Chart row for MACD whose macd, dif and dea fields carry NormAttrName labels, while the
 * unannotated fields below hold other indicator values for the same point.
 */
package com.market.data.bean.norm;

import com.market.data.NormAttrName;
import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "MACD", value = "Vice_MACD")
public class MACDInfo extends BaseInfo {
    @NormAttrName(name = "macd")
    public float macd;
    @NormAttrName(name = "dif")
    public float dif;
    @NormAttrName(name = "dea")
    public float dea;

    //其他指标
    public float mb;
    public float rb;
    public float kb;
    public float mt;
    public float mm;
    public float rt;
    public float kt;

    /**
     * KDJ and RSI values are also stored here, separately from KDJInfo and RSIInfo.
     */
    public float kdj_k;
    public float kdj_d;
    public float kdj_j;

    public float deas;
    public float difs;

    public float rsi_r;
    public float rsi_s;
    public float rsi_i;
}
