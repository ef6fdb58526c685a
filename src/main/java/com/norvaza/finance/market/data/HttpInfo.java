/*
 * Bean tree for a quote response: a status and message wrap a QuoteData payload. The payload holds
 * a time block (HqTime), stock identity (StockInfo), a list of field names, two counts and a list
 * of single-string items (QuoteItem). Every type only stores values through getters and setters
 * and prints them in toString, and nothing validates or converts them. QuoteData and its three
 * nested types are inner, non-static classes, so in plain Java each instance must be created from
 * an enclosing instance and keeps a reference to it.
 */
package com.norvaza.finance.market.data;

import java.util.List;

/** @noinspection ALL*/
public class HttpInfo {

    private int status;
    private String message;
    private QuoteData data;

    public class QuoteData {

        /**
         * Despite its name, this field holds the HqTime block; getHqTime, setHqTime and the hqTime
         * label in toString all use it.
         */
        private HqTime dataList;
        private StockInfo stockInfo;
        private List<String> fieldPos;
        /**
         * totalSize and dataSize are stored as received; nothing here compares them with the
         * length of the item list.
         */
        private int totalSize;
        private int dataSize;
        /**
         * Despite its name, this field holds the QuoteItem list; getDataList and setDataList read
         * and write it.
         */
        private List<QuoteItem> hqTime;

        /**
         * One string value per item; toString prints it under the DataList label with the key v,
         * e.g. value 12.3 prints DataList{v='12.3'}.
         */
        public class QuoteItem{

            private String value;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            @Override
            public String toString() {
                return "DataList{" +
                        "v='" + value + '\'' +
                        '}';
            }
        }

        /**
         * serverTime and tradeDate are kept as longs and serverTimeStr and marketHqTime as
         * strings; no method here converts between them or checks that they agree.
         */
        public class HqTime {

            private int openStatus;
            private String serverTimeStr;
            private long serverTime;
            private long tradeDate;
            private String marketHqTime;

            public String getMarketHqTime() {
                return marketHqTime;
            }

            public int getOpenStatus() {
                return openStatus;
            }

            public long getServerTime() {
                return serverTime;
            }

            public String getServerTimeStr() {
                return serverTimeStr;
            }

            public long getTradeDate() {
                return tradeDate;
            }

            public void setMarketHqTime(String marketHqTime) {
                this.marketHqTime = marketHqTime;
            }

            public void setOpenStatus(int openStatus) {
                this.openStatus = openStatus;
            }

            public void setServerTime(long serverTime) {
                this.serverTime = serverTime;
            }

            public void setServerTimeStr(String serverTimeStr) {
                this.serverTimeStr = serverTimeStr;
            }

            public void setTradeDate(long tradeDate) {
                this.tradeDate = tradeDate;
            }

            @Override
            public String toString() {
                return "HqTime{" +
                        "openStatus=" + openStatus +
                        ", serverTimeStr='" + serverTimeStr + '\'' +
                        ", serverTime=" + serverTime +
                        ", tradeDate=" + tradeDate +
                        ", marketHqTime='" + marketHqTime + '\'' +
                        '}';
            }
        }

        public class StockInfo {

            private String stockCode;
            private String stockId;
            private String stockName;

            public String getStockCode() {
                return stockCode;
            }

            public String getStockId() {
                return stockId;
            }

            public String getStockName() {
                return stockName;
            }

            public void setStockCode(String stockCode) {
                this.stockCode = stockCode;
            }

            public void setStockId(String stockId) {
                this.stockId = stockId;
            }

            public void setStockName(String stockName) {
                this.stockName = stockName;
            }

            @Override
            public String toString() {
                return "StockInfo{" +
                        "stockCode='" + stockCode + '\'' +
                        ", stockId='" + stockId + '\'' +
                        ", stockName='" + stockName + '\'' +
                        '}';
            }
        }

        /**
         * Returns the hqTime field, which is the QuoteItem list.
         */
        public List<QuoteItem> getDataList() {
            return hqTime;
        }

        public int getDataSize() {
            return dataSize;
        }

        public List<String> getFieldPos() {
            return fieldPos;
        }

        /**
         * Returns the dataList field, which is the HqTime object.
         */
        public HqTime getHqTime() {
            return dataList;
        }

        public StockInfo getStockInfo() {
            return stockInfo;
        }

        public int getTotalSize() {
            return totalSize;
        }

        /**
         * Writes the hqTime field; the parameter name matches the field, not the method.
         */
        public void setDataList(List<QuoteItem> hqTime) {
            this.hqTime = hqTime;
        }

        public void setDataSize(int dataSize) {
            this.dataSize = dataSize;
        }

        public void setFieldPos(List<String> fieldPos) {
            this.fieldPos = fieldPos;
        }

        /**
         * Writes the dataList field, the same field getHqTime reads.
         */
        public void setHqTime(HqTime dataList) {
            this.dataList = dataList;
        }

        public void setStockInfo(StockInfo stockInfo) {
            this.stockInfo = stockInfo;
        }

        public void setTotalSize(int totalSize) {
            this.totalSize = totalSize;
        }

        /**
         * Labels follow the accessor names, so hqTime= prints the dataList field and dataList=
         * prints the hqTime field.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "hqTime=" + dataList +
                    ", stockInfo=" + stockInfo +
                    ", fieldPos=" + fieldPos +
                    ", totalSize=" + totalSize +
                    ", dataSize=" + dataSize +
                    ", dataList=" + hqTime +
                    '}';
        }
    }

    public QuoteData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setData(QuoteData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // The payload prints through QuoteData.toString, which in turn prints its HqTime,
        // StockInfo and items; a null data prints as data=null.
        return "HttpInfo{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
