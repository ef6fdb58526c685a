/*
 * Token-bearing request that names one live session, by numeric id, to subscribe to.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class TextLiveVideoSubscribeRequest extends TokenRequest {

    //直播id
    public Long liveId;

    public TextLiveVideoSubscribeRequest(Long liveId) {
        this.liveId = liveId;
    }
}
