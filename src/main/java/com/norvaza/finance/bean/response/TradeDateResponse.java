/*
 * Holds public fields that are read and written directly, with no accessors or checks.
 */
package com.norvaza.finance.bean.response;

import java.util.List;

public class TradeDateResponse {

    public int size;
    public int limitSize;
    public List<Integer> dateList;
}
