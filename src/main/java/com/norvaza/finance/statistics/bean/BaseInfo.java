package com.norvaza.finance.statistics.bean;

/**
 * Common base of the statistics records.
 */
public class BaseInfo {
}
