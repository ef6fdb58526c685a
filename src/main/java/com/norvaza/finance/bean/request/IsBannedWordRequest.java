/*
 * Wraps the content string to be checked into a token-bearing request, stored unchanged.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class IsBannedWordRequest extends TokenRequest{
    public IsBannedWordRequest(String content){
        this.content=content;
    }
    public String content;
}
