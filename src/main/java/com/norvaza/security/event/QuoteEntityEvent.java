package com.norvaza.security.event;

import com.norvaza.security.bean.vo.FiveQuoteInfo;

/**
 * A pushed order-book quote (the price levels on both sides).
 */
public class QuoteEntityEvent {
    public FiveQuoteInfo mQuoteInfo;

    public QuoteEntityEvent(FiveQuoteInfo quoteInfo) {
        this.mQuoteInfo = quoteInfo;
    }
}
