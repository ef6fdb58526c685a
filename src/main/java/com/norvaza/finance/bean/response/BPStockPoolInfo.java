/*
 * Pairs a list of BPStockInfo entries with a long time value and returns both exactly as stored.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BPStockPoolInfo implements ChartRenderer , Serializable{
    private ArrayList<BPStockInfo> result;
    private long time;

    /**
     * time arrives as an int and is widened to long, so larger values can only be set through
     * setTime.
     */
    public BPStockPoolInfo(ArrayList<BPStockInfo> result, int time) {
        this.result = result;
        this.time = time;
    }

    public List<BPStockInfo> getResult() {
        return result;
    }

    public long getTime() {
        return time;
    }

    public void setResult(ArrayList<BPStockInfo> result) {
        this.result = result;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
