/*
 * Profile update payload with a nickname and image data, which the sample marks as base64 text.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class UpdateUserInfoRequest extends TokenRequest {

    public UpdateUserInfoRequest(String nickname, String dataImg) {
        this.nickname = nickname;
        this.dataImg = dataImg;
    }
    /**
     * nickname : sdafwe
     * dataImg : base64数据
     */

    public String nickname;
    public String dataImg;
}
