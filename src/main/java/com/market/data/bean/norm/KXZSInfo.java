/*
 * Chart row holding one closing price, mClosePx; toString prints it together with the inherited
 * date field.
 */
package com.market.data.bean.norm;

import com.market.data.bean.BaseInfo;

public class KXZSInfo extends BaseInfo {


    public float mClosePx;

    @Override
    public String toString() {
        return "QJZFInfo{" +
                "mClosePx=" + mClosePx +
                "---date="+date+'}';
    }
}
