/*
 * Wraps a list of dated fund records, each holding a float total and a long timestamp.
 */
package com.norvaza.finance.bean.response;

import java.util.List;

public class HomeSnNorthFundHistory {
    private List<HomeSnNorthFundHistoryData> list;

    /**
     * Non-static inner class, so each instance can only be created through an enclosing
     * HomeSnNorthFundHistory.
     */
    public class HomeSnNorthFundHistoryData{

        private float netValSum;// : 北上交易总金额
        /**
         * Stored as a long timestamp; no unit conversion happens here.
         */
        private long tradeDate; // ： 时间戳

        public float getNetValSum() {
            return netValSum;
        }

        public long getTradeDate() {
            return tradeDate;
        }

        public void setNetValSum(float netValSum) {
            this.netValSum = netValSum;
        }

        public void setTradeDate(long tradeDate) {
            this.tradeDate = tradeDate;
        }
    }

    public List<HomeSnNorthFundHistoryData> getList() {
        return list;
    }

    public void setList(List<HomeSnNorthFundHistoryData> list) {
        this.list = list;
    }
}
