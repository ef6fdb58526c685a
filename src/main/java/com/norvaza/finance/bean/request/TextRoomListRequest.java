/*
 * Token-bearing request whose only field is a boxed page-size limit.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class TextRoomListRequest extends TokenRequest {

    /**
     * limit : 20
     */

    public Integer limit;

    public TextRoomListRequest(Integer limit) {
        this.limit = limit;
    }
}
