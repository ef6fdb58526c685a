/*
 * Holds the content, more and title parts of a tip plus an int type. Each is exposed through plain
 * accessors, and unset parts read null.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class PersonalTipsInfo implements ChartRenderer {
    private PersonalTipsContentInfo contentInfo;
    private PersonalTipsMoreInfo moreInfo;
    private PersonalTipsTitleInfo titleInfo;
    /**
     * The field is named Type with a capital letter, so setType can assign it without this.; a
     * parameter with the same name as the field would shadow it.
     */
    private int Type;

    public PersonalTipsContentInfo getContentInfo() {
        return contentInfo;
    }

    public PersonalTipsMoreInfo getMoreInfo() {
        return moreInfo;
    }

    public PersonalTipsTitleInfo getTitleInfo() {
        return titleInfo;
    }

    public int getType() {
        return Type;
    }

    public void setContentInfo(PersonalTipsContentInfo contentInfo) {
        this.contentInfo = contentInfo;
    }

    public void setMoreInfo(PersonalTipsMoreInfo moreInfo) {
        this.moreInfo = moreInfo;
    }

    public void setTitleInfo(PersonalTipsTitleInfo titleInfo) {
        this.titleInfo = titleInfo;
    }

    public void setType(int type) {
        Type = type;
    }
}
