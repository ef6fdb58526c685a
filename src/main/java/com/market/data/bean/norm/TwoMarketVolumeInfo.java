/*
 * Date and volume pair with no chart annotation; the constructor assigns the inherited date field
 * directly instead of passing it to a BaseInfo constructor.
 */
package com.market.data.bean.norm;

import com.market.data.bean.BaseInfo;

public class TwoMarketVolumeInfo extends BaseInfo {

    public float volume;

    public TwoMarketVolumeInfo(String date, float volume) {
        this.date = date;
        this.volume = volume;
    }

    @Override
    public String toString() {
        return "TwoMarketVolumeInfo{" +
                "volume=" + volume +
                ", date='" + date + '\'' +
                '}';
    }
}
