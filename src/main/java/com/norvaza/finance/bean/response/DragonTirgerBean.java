/*
 * Wraps a single nested StockListBean holding two string fields, starType and waveType, each read
 * and written through plain getters and setters.
 */
package com.norvaza.finance.bean.response;

public class DragonTirgerBean {

    private StockListBean stockList;

    public StockListBean getStockList() {
        return stockList;
    }

    public void setStockList(StockListBean stockHotWebVo) {
        this.stockList = stockHotWebVo;
    }

    /**
     * Static nested, so it can be created without an outer instance; its fields stay null until
     * set.
     */
    public static class StockListBean {

        private String starType;
        private String waveType;

        public String getStarType() {
            return starType;
        }

        public void setStarType(String starType) {
            this.starType = starType;
        }

        public String getWaveType() {
            return waveType;
        }

        public void setWaveType(String waveType) {
            this.waveType = waveType;
        }
    }
}
