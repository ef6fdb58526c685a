/*
 * Public mutable holder for a BarsLastChangeType and three float values.
 */
package com.norvaza.finance.bean;

/**
 * @name StockCalcBarsLastInfo<br>
 */
public class StockCalcBarsLastInfo {
    public BarsLastChangeType TYPE;
    public float prevValue;
    public float barsDay;
    public float prevBarsDay;
}
