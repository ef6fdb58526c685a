/*
 * Sends a stock ordering as one string. The nested SortStockInfo pairs a stock id with a group id,
 * but nothing in this class converts it into groupStockStr.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class SortStockRequest extends TokenRequest {

    public String groupStockStr;

    public SortStockRequest(String groupStockStr) {
        this.groupStockStr = groupStockStr;
    }

    public static class SortStockInfo {
        /**
         * optinalStockId : 1440000000010315
         * groupId : 5000000000123160
         */
        public String optinalStockId;
        public String groupId;

        /**
         * Leaves groupId null.
         */
        public SortStockInfo(String optinalStockId) {
            this.optinalStockId = optinalStockId;
        }

        public SortStockInfo(String optinalStockId, String groupId) {
            this.optinalStockId = optinalStockId;
            this.groupId = groupId;
        }
    }
}
