package com.norvaza.finance.bean.response;

/**
 * A gold live entry of the home data; the home screen keeps the list as it comes.
 */
public class GoldLiveInfo {
}
