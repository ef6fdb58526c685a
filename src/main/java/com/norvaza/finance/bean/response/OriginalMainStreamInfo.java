/*
 * Groups three lists of ColumnarInfo (concept, territory and trade), each behind a getter that
 * returns an empty ArrayList when the list was never set.
 */
package com.norvaza.finance.bean.response;

import java.util.ArrayList;
import java.util.List;

public class OriginalMainStreamInfo {

    /**
     * These fields lack private, so other classes in the package can read or assign them directly
     * and bypass the null-safe getters.
     */
    List<ColumnarInfo> conceptMainFlowList;
    List<ColumnarInfo> territorytMainFlowList;
    List<ColumnarInfo> tradeMainFlowList;

    public List<ColumnarInfo> getConceptMainFlowList() {
        // The empty list returned for null is a new object that is not stored, so adding to it
        // leaves the field null. Use the setter to populate the field.
        return conceptMainFlowList == null ? new ArrayList<ColumnarInfo>() : conceptMainFlowList;
    }

    public List<ColumnarInfo> getTerritorytMainFlowList() {
        return territorytMainFlowList == null ? new ArrayList<ColumnarInfo>() : territorytMainFlowList;
    }

    public List<ColumnarInfo> getTradeMainFlowList() {
        return tradeMainFlowList == null ? new ArrayList<ColumnarInfo>() : tradeMainFlowList;
    }

    public void setConceptMainFlowList(List<ColumnarInfo> conceptMainFlowList) {
        this.conceptMainFlowList = conceptMainFlowList;
    }

    public void setTerritorytMainFlowList(List<ColumnarInfo> territorytMainFlowList) {
        this.territorytMainFlowList = territorytMainFlowList;
    }

    public void setTradeMainFlowList(List<ColumnarInfo> tradeMainFlowList) {
        this.tradeMainFlowList = tradeMainFlowList;
    }
}
