/*
 * Adds a gift count to the inherited periodical id, which the superclass constructor stores.
 */
package com.norvaza.finance.bean.request;

public class TextLiveSendGiftsCountRequest extends TextLiveGiftsCountRequest {

    /**
     * num : 1
     */

    public Long num;

    public TextLiveSendGiftsCountRequest(String periodicalid, Long num) {
        super(periodicalid);
        this.num = num;
    }
}
