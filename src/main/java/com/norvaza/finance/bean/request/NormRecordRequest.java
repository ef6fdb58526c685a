/*
 * Carries an indicator id with optional stock code and code; the one-argument constructor leaves
 * both of those at zero.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class NormRecordRequest extends TokenRequest {
    public int indicatorsId;
    public int stockCode;
    public int code;

    public NormRecordRequest(int indicatorsId) {
        this.indicatorsId = indicatorsId;
    }

    /**
     * Takes indicatorsId last, not first.
     */
    public NormRecordRequest(int stockCode, int code, int indicatorsId) {
        this.stockCode = stockCode;
        this.code = code;
        this.indicatorsId = indicatorsId;
    }
}
