/*
 * Carries a list of stock or sector entries for use as a ChartRenderer. Each entry has a name, an
 * id and a set of float net-turnover figures. The list and every entry field are public, so values
 * can be read or written directly or through the accessors, which simply mirror them.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

public class BlockOrStockListInfo implements ChartRenderer {
    /**
     * Public and also exposed by getList. It stays null until assigned, and the getter returns it
     * without an empty default.
     */
    public List<BlockOrStockInfo> list;

    public List<BlockOrStockInfo> getList() {
        return list;
    }

    public void setList(List<BlockOrStockInfo> list) {
        this.list = list;
    }

    /**
     * Plain holder, one instance per list row, with no validation of the figures.
     */
    public static class BlockOrStockInfo {
        public int stockId;
        public String stockName;
        /**
         * This lower-case field is separate from the capitalised LlNetTurnover1 and its siblings
         * below. A float field left unset reads as 0f.
         */
        public float llNetTurnover;
        public float LlNetTurnover1;//前进1日流入
        public float LlNetTurnover2;//前进2日流入
        public float LlNetTurnover4;//前进4日流入
        public float LlNetTurnover9;//前进9日流入
        public float LlNetTurnover19;//前进19日流入
        public float otherLlNetTurnover;//其它日期流入

        public int getStockId() {
            return stockId;
        }

        public void setStockId(int stockId) {
            this.stockId = stockId;
        }

        public String getStockName() {
            return stockName;
        }

        public void setStockName(String stockName) {
            this.stockName = stockName;
        }

        public float getLlNetTurnover() {
            return llNetTurnover;
        }

        public void setLlNetTurnover(float llNetTurnover) {
            this.llNetTurnover = llNetTurnover;
        }

        public float getLlNetTurnover1() {
            return LlNetTurnover1;
        }

        public void setLlNetTurnover1(float llNetTurnover1) {
            // The parameter name differs from the field only in case, so plain assignment reaches
            // the field without this.
            LlNetTurnover1 = llNetTurnover1;
        }

        public float getLlNetTurnover2() {
            return LlNetTurnover2;
        }

        public void setLlNetTurnover2(float llNetTurnover2) {
            LlNetTurnover2 = llNetTurnover2;
        }

        public float getLlNetTurnover4() {
            return LlNetTurnover4;
        }

        public void setLlNetTurnover4(float llNetTurnover4) {
            LlNetTurnover4 = llNetTurnover4;
        }

        public float getLlNetTurnover9() {
            return LlNetTurnover9;
        }

        public void setLlNetTurnover9(float llNetTurnover9) {
            LlNetTurnover9 = llNetTurnover9;
        }

        public float getLlNetTurnover19() {
            return LlNetTurnover19;
        }

        public void setLlNetTurnover19(float llNetTurnover19) {
            LlNetTurnover19 = llNetTurnover19;
        }

        public float getOtherLlNetTurnover() {
            return otherLlNetTurnover;
        }

        public void setOtherLlNetTurnover(float otherLlNetTurnover) {
            this.otherLlNetTurnover = otherLlNetTurnover;
        }
    }
}
