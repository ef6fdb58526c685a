/*
 * Holds a single count as a String, null until set.
 */
package com.norvaza.finance.market.bean;

public class SweepNumInfo {
    public String count;
}
