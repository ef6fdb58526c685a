/*
 * Pairs a name with a ColumnarInfo list, and both read as non-null.
 */
package com.norvaza.finance.bean.response;

import java.util.ArrayList;
import java.util.List;

public class MainStreamInfo {
    private List<ColumnarInfo> data;
    private String name;

    /**
     * When data is null, each call returns a fresh list, so items added to it are not kept.
     */
    public List<ColumnarInfo> getData() {
        return this.data == null ? new ArrayList<>() : this.data;
    }

    public String getName() {
        return this.name == null ? "" : this.name;
    }

    public void setData(List<ColumnarInfo> data) {
        this.data = data;
    }

    public void setName(String name) {
        this.name = name;
    }
}
