/*
 * Bundles a score and an answer-sheet id for submitting a risk assessment; score is a boxed
 * Integer, so a null value passes through unchanged.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class CommitRiskRequest extends TokenRequest{

    /**
     * 分数
     */
    public Integer score;

    /**
     * 试卷id
     */
    public String riskanswerId;



    public CommitRiskRequest(Integer score, String riskanswerId) {
        this.score = score;
        this.riskanswerId = riskanswerId;
    }
}
