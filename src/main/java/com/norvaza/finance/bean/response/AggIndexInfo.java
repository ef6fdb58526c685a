package com.norvaza.finance.bean.response;

import java.util.List;

/**
 * A chart-pattern group: the pattern, when it was found and the stocks that match it.
 */
public class AggIndexInfo {
    private FormBean form;
    private String time;
    private int count;
    private List<StockListBean> stockList;

    public FormBean getForm() {
        return form;
    }

    public String getTime() {
        return time;
    }

    public int getCount() {
        return count;
    }

    public List<StockListBean> getStockList() {
        return stockList;
    }

    /**
     * The pattern a group of stocks matched.
     */
    public static class FormBean {
        private String form_name;
        private String form_icon;
        private String form_black_icon;

        public String getForm_name() {
            return form_name;
        }

        public String getForm_icon() {
            return form_icon;
        }

        public String getForm_black_icon() {
            return form_black_icon;
        }
    }

    /**
     * A stock in the group.
     */
    public static class StockListBean {
        private String stockName;
        private String stockCode;

        public String getStockName() {
            return stockName;
        }

        public String getStockCode() {
            return stockCode;
        }
    }
}
