/*
 * Holds two lists of InnerReferenceInfo, hot and news, whose getters return a fresh empty list in
 * place of null.
 */
package com.norvaza.finance.bean.response;

import java.util.ArrayList;
import java.util.List;

public class InnerModelMainInfo {

    private List<InnerReferenceInfo> hotList;
    private List<InnerReferenceInfo> newsList;

    public List<InnerReferenceInfo> getHotList() {
        // The fallback list is not stored, so additions to it never reach this object.
        return  hotList == null ? new ArrayList<InnerReferenceInfo>() : hotList;
    }

    public List<InnerReferenceInfo> getNewsList() {
        return  newsList == null ? new ArrayList<InnerReferenceInfo>() : newsList;
    }

    public void setHotList(List<InnerReferenceInfo> hotList) {
        this.hotList = hotList;
    }

    public void setNewsList(List<InnerReferenceInfo> newsList) {
        this.newsList = newsList;
    }
}
