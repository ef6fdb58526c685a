/*
 * Holds one stock's feed details: a raw markList string, a list of entries with signal title, type
 * and tradeType, and a TipInfo of four strings kept in rollJson. Both nested types have a
 * no-argument constructor and a convenience constructor that fills only some fields.
 */
package com.norvaza.finance.market.bean;

import java.util.List;

public class OptionalFeedInfoDetail {

    public String markList;
    public List<FeedInfoDetail> list;
    public String stockCode;
    public TipInfo rollJson;

    public static class TipInfo {

        public String invest;
        public String shape;
        public String risk;
        public String index;

        public TipInfo() {
        }

        public TipInfo(String invest, String shape, String risk, String index) {
            this.invest = invest;
            this.shape = shape;
            this.risk = risk;
            this.index = index;
        }
    }

    public static class FeedInfoDetail {

        public String signalTitle;
        public String signalType;
        public String tradeType;

        public FeedInfoDetail() {
        }

        /**
         * Leaves signalTitle and signalType null.
         */
        public FeedInfoDetail(String tradeType) {
            this.tradeType = tradeType;
        }
    }
}
