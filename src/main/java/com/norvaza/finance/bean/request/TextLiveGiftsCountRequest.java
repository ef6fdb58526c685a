/*
 * Token-bearing request holding one periodical id as a string; TextLiveSendGiftsCountRequest
 * extends it to add a count.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class TextLiveGiftsCountRequest extends TokenRequest {

    /**
     * periodicalid : 4040000000005640
     */

    public String periodicalid;  //视频直播的直播id

    public TextLiveGiftsCountRequest(String periodicalid) {
        this.periodicalid = periodicalid;
    }
}
