package com.norvaza.finance.bean.response;

/**
 * Today's label text of a text live (HTML, newlines kept).
 */
public class TodayStokeInfo {
    private String contentStr;

    public String getContentStr() {
        return contentStr;
    }
}
