/*
 * Holds one block's id, name and float value as a ChartRenderer, with plain getters and setters;
 * the id and value read 0 and the name null until set.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class FundChartInfo implements ChartRenderer {

    private int blockId;
    private String blockName;
    private float value;

    public int getBlockId() {
        return blockId;
    }

    public String getBlockName() {
        return blockName;
    }

    public float getValue() {
        return value;
    }

    public void setBlockId(int blockId) {
        this.blockId = blockId;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
