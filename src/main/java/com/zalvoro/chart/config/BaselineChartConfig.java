/*
 * Centres the value range on a baseline: after the base range is computed, explicit limits may
 * widen it, and the result is then made symmetric about the baseline and clipped at 0.
 */
package com.zalvoro.chart.config;

public class BaselineChartConfig extends BaseChartConfig {
    private float baseline = 10;
    private float explicitMax = Float.MAX_VALUE;
    private float explicitMin = Float.MIN_VALUE;

    @Override
    public void computeValueRange() {
        super.computeValueRange();
        if (explicitMin != Float.MIN_VALUE && explicitMin < minValue) {
            minValue = explicitMin;
        }
        if (explicitMax != Float.MAX_VALUE && explicitMax > maxValue) {
            maxValue = explicitMax;
        }
        // Sentinels left by the base class mean there was no data, so the range becomes baseline
        // ±10%, which is 9 to 11 by default.
        if (minValue == Float.MAX_VALUE || maxValue == Float.MIN_VALUE) {
            // 没有可用时间点或价格
            maxValue = baseline + 0.1f * baseline;
            minValue = baseline - 0.1f * baseline;
        } else {
            // The half-width is the larger distance from the baseline to getMaxX or to the scaled
            // min: baseline 10, max 14, min 8 and offset 0 give a gap of 4 and a range of 6 to 14.
            float gap = Math.max(Math.abs(baseline - getMaxX()), Math.abs(baseline - getScaledMinValue()));
            maxValue = baseline + gap;
            minValue = baseline - gap;
            if (minValue < 0) {
                minValue = 0f;
            }
        }
    }

    public float getBaseline() {
        return baseline;
    }

    public void setBaseline(float baseline) {
        this.baseline = baseline;
    }

    public void setExplicitMax(float explicitMax) {
        this.explicitMax = explicitMax;
    }

    public void setExplicitMin(float explicitMin) {
        this.explicitMin = explicitMin;
    }
}
