/*
 * Identifies one question by noteId so that its answer details can be fetched.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class GetAnswerDetailsRequest extends TokenRequest{

    /**
     * 提问id
     */
    public String noteId;



    public GetAnswerDetailsRequest(String noteId) {
        this.noteId = noteId;
    }
}
