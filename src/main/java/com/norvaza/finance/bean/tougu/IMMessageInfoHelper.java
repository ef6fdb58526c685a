/*
 * Pairs a list of messages with an int index. Both are set in the constructor and can be replaced
 * by setters, and the list reference is stored as given.
 */
package com.norvaza.finance.bean.tougu;

import java.util.List;

public class IMMessageInfoHelper {

    private int index;
    private List<IMMessageInfo> infoList;

    public IMMessageInfoHelper(List<IMMessageInfo> list, int index) {
        this.index = index;
        this.infoList = list;
    }


    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<IMMessageInfo> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<IMMessageInfo> infoList) {
        this.infoList = infoList;
    }
}
