package com.norvaza.finance.bean.response;

/**
 * The home floating button reply; it is kept as it comes.
 */
public class HomeFloatInfo {
}
