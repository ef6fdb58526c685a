package com.zalvoro.chart.bean;

/**
 * <dl>
 * <dt>功能描述:</dt> <dd>地心吸力</dd>
 * <dl>
 * <p>
 *
 */
public interface DxxlBounds {
    /**
     * dxxlMa and dxxlShort are read and written separately. Neither is derived from the other.
     */
    float getDxxlMa();
    void setDxxlMa(float dxxlMa);

    float getDxxlShort();
    void setDxxlShort(float dxxlShort);
}
