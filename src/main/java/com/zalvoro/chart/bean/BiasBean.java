package com.zalvoro.chart.bean;

/**
 * 乖离率指标
 */
public interface BiasBean extends Marker {

    /**
     * Gets bias 6.
     *
     * @return bias 6
     */
    float getBIAS6();

    /**
     * Gets bias 12.
     *
     * @return bias 12
     */
    float getBIAS12();

    /**
     * Gets bias 24.
     *
     * @return bias 24
     */
    float getBIAS24();

    /**
     * Gets bias 72.
     *
     * @return bias 72
     */
    float getBIAS72();
}
