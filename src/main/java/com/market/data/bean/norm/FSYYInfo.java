/*
 * Vice_FSYY record holding one float value; no constructor sets date.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "分时鹰眼", value = "Vice_FSYY")
public class FSYYInfo extends BaseInfo {

    public float mainForceSuctionX;
}
