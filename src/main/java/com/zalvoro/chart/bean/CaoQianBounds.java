package com.zalvoro.chart.bean;

/**
 * <dl>
 * <dt>功能描述:</dt> <dd>牵坤线 草盘线的bean</dd>
 * <dl>
 * <p>
 *
 */
public interface CaoQianBounds {
    /**
     * PriceBase extends this, so every price bean must supply both line values.
     */
    float getQianKunXian();

    void setQianKunXian(float qianKunXian);

    float getCaoPanXian();

    void setCaoPanXian(float caoPanXian);

}
