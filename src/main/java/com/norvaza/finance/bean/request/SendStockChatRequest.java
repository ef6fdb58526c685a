/*
 * Chat message payload that names a teacher by numeric id, with text content and parent and
 * periodical ids passed as strings.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class SendStockChatRequest extends TokenRequest {
    public Long teacherid;
    public String content;
    public String parentid;
    public String periodicalid;

    public SendStockChatRequest(Long teacherid, String content, String parentid, String periodicalid) {
        this.teacherid = teacherid;
        this.content = content;
        this.parentid = parentid;
        this.periodicalid = periodicalid;
    }

}
