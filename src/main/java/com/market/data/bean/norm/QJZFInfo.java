/*
 * Chart row holding one float, qujianzhangdie, with no chart annotation; toString prints it with
 * the date.
 */
package com.market.data.bean.norm;

import com.market.data.bean.BaseInfo;

public class QJZFInfo extends BaseInfo {
    public float qujianzhangdie;


    @Override
    public String toString() {
        return "QJZFInfo{" +
                "qujianzhangdie=" + qujianzhangdie +
                "---date="+date+'}';
    }
}
