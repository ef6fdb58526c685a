package com.norvaza.finance.bean.eventmodel;

/**
 * One emoji of the emoji table: the code it is written as in text and its drawable's name.
 */
public class EmojiModel {
    private String encode;
    private String resName;

    public String getEncode() {
        return encode;
    }

    public void setEncode(String encode) {
        this.encode = encode;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }
}
