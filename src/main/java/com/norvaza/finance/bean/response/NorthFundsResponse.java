/*
 * Carries three north-fund datasets in one object: a list of flow-statistics rows, one history
 * object that wraps its own list of daily rows, and a list of per-minute rows. Every getter
 * returns its field exactly as stored, so any of them is null until its setter runs and no
 * empty-list default is applied. The nested types are static, so each can be created and filled
 * without an enclosing NorthFundsResponse.
 */
package com.norvaza.finance.bean.response;

import java.util.List;

public class NorthFundsResponse {
    /**
     * Null until setSnFundFlowStatistics is called; the setter stores the caller's list itself, so
     * later changes to that list show here.
     */
    private List<SnFundFlowStatisticsDTO> snFundFlowStatistics;
    /**
     * A single wrapper rather than a list; the rows sit one level down in
     * SnNorthFundHistoryDTO.getList(), which can also be null.
     */
    private SnNorthFundHistoryDTO snNorthFundHistory;
    /**
     * Null until set, like the other two datasets.
     */
    private List<SnNorthFundNetValMinuteDTO> snNorthFundNetValMinute;

    public List<SnFundFlowStatisticsDTO> getSnFundFlowStatistics() {
        return snFundFlowStatistics;
    }

    public SnNorthFundHistoryDTO getSnNorthFundHistory() {
        return snNorthFundHistory;
    }

    public List<SnNorthFundNetValMinuteDTO> getSnNorthFundNetValMinute() {
        return snNorthFundNetValMinute;
    }

    public void setSnFundFlowStatistics(List<SnFundFlowStatisticsDTO> snFundFlowStatistics) {
        this.snFundFlowStatistics = snFundFlowStatistics;
    }

    public void setSnNorthFundHistory(SnNorthFundHistoryDTO snNorthFundHistory) {
        this.snNorthFundHistory = snNorthFundHistory;
    }

    public void setSnNorthFundNetValMinute(List<SnNorthFundNetValMinuteDTO> snNorthFundNetValMinute) {
        this.snNorthFundNetValMinute = snNorthFundNetValMinute;
    }

    /**
     * totalInflowBoth is a primitive float, so a row whose value was never set reads 0.0 rather
     * than null.
     */
    public static class SnFundFlowStatisticsDTO {
        private String timeType;
        private float totalInflowBoth;
        private String tradeDate;

        public String getTimeType() {
            return timeType;
        }

        public float getTotalInflowBoth() {
            return totalInflowBoth;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public void setTimeType(String timeType) {
            this.timeType = timeType;
        }

        public void setTotalInflowBoth(float totalInflowBoth) {
            this.totalInflowBoth = totalInflowBoth;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }
    }

    /**
     * Adds one level of nesting: reaching a daily row means null-checking both snNorthFundHistory
     * and its list.
     */
    public static class SnNorthFundHistoryDTO {
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            /**
             * The three values are boxed Long, so an unset value is null, not 0; unboxing one into
             * a long, as in long v = row.getNetValSh(), throws NullPointerException when it is
             * null.
             */
            private Long netValSh;
            private Long netValSum;
            private Long netValSz;
            private String tradeDate;

            public Long getNetValSh() {
                return netValSh;
            }

            public Long getNetValSum() {
                return netValSum;
            }

            public Long getNetValSz() {
                return netValSz;
            }

            public String getTradeDate() {
                return tradeDate;
            }

            public void setNetValSh(Long netValSh) {
                this.netValSh = netValSh;
            }

            public void setNetValSum(Long netValSum) {
                this.netValSum = netValSum;
            }

            public void setNetValSz(Long netValSz) {
                this.netValSz = netValSz;
            }

            public void setTradeDate(String tradeDate) {
                this.tradeDate = tradeDate;
            }
        }
    }

    /**
     * Mixes types: dayAmtRemain is kept as a String, so any arithmetic needs parsing first, while
     * priceChg is a float that defaults to 0.0.
     */
    public static class SnNorthFundNetValMinuteDTO {

        private String dataType;
        private String dayAmtRemain;
        private String indexCode;
        private String indexName;
        private float priceChg;
        private String stockCode;
        private String stockName;
        private String tradeDate;

        public String getDataType() {
            return dataType;
        }

        public String getDayAmtRemain() {
            return dayAmtRemain;
        }

        public String getIndexCode() {
            return indexCode;
        }

        public String getIndexName() {
            return indexName;
        }

        public float getPriceChg() {
            return priceChg;
        }

        public String getStockCode() {
            return stockCode;
        }

        public String getStockName() {
            return stockName;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public void setDayAmtRemain(String dayAmtRemain) {
            this.dayAmtRemain = dayAmtRemain;
        }

        public void setIndexCode(String indexCode) {
            this.indexCode = indexCode;
        }

        public void setIndexName(String indexName) {
            this.indexName = indexName;
        }

        public void setPriceChg(float priceChg) {
            this.priceChg = priceChg;
        }

        public void setStockCode(String stockCode) {
            this.stockCode = stockCode;
        }

        public void setStockName(String stockName) {
            this.stockName = stockName;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }
    }
}
