package com.zalvoro.chart.bean;

/**
 * <dl>
 * <dt>功能描述:</dt> <dd>多空能量柱</dd>
 * <dl>
 * <p>
 */
public interface DuoEnergy {
    /**
     * IndicatorBean extends this, so every indicator bean carries duoTouNengLiang.
     */
    float getDuoTouNengLiang();

    void setDuoTouNengLiang(float duoTouNengLiang);
}
