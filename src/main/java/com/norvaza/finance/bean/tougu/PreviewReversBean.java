/*
 * Pairs a change flag with a sequence index, both set by the constructor and changeable through
 * setters. Nothing in this class interprets either value.
 */
package com.norvaza.finance.bean.tougu;

public class PreviewReversBean {

    private int reserveFlag;//变化标志
    private int index;//序号

    public PreviewReversBean(int reserveFlag, int index) {
        this.reserveFlag = reserveFlag;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getReserveFlag() {
        return reserveFlag;
    }

    public void setReserveFlag(int reserveFlag) {
        this.reserveFlag = reserveFlag;
    }
}
