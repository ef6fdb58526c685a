package com.zalvoro.chart.bean;

/**
 * The interface Volume bounds.
 */
public interface VolumeBean extends TrendBean {

    /**
     * volume 成交
     *
     * @param volume the volume bounds
     */
    void setVolume(long volume);

    /**
     * Gets volume bounds.
     *
     * @return the volume bounds
     */
    long getVolume();
}
