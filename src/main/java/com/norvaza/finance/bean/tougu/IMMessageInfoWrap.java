/*
 * Wraps a message list that starts as an empty ArrayList, so it stays non-null until setInfoList
 * replaces it.
 */
package com.norvaza.finance.bean.tougu;

import java.util.ArrayList;
import java.util.List;

public class IMMessageInfoWrap {

    private List<IMMessageInfo> infoList = new ArrayList<>();

    public List<IMMessageInfo> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<IMMessageInfo> infoList) {
        this.infoList = infoList;
    }
}
