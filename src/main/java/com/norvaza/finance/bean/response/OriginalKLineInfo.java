/*
 * Holds one price bar for a stock: open, high, low, close and previous close prices, traded amount
 * and balance, change and change rate, a market date and minute time, a sar value, and seven
 * nested groups of float values (Bias, Boll, Kdj, Ma, Macd, Obv, Rsi). Every field is set and read
 * through plain accessors with no checks, so every value arrives already computed. The only
 * normalisation is that getStockCode turns null into an empty string. The nested groups are
 * non-static inner classes, so each one needs an enclosing OriginalKLineInfo to be created, and
 * the parent holds only references to them.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class OriginalKLineInfo implements ChartRenderer {



    /**
     * The nested-group fields are null until their setters run, and their getters return them
     * unchanged, so callers must check for null before reading a group's values.
     */
    private Bias bias;
    private Boll boll;
    /**
     * Volume is a long but businessBalance is a float, which keeps only about seven significant
     * digits: a balance of 123456789 reads back as 123456792.
     */
    private long businessAmount;
    private float businessBalance;
    /**
     * Prices are floats too, so 10.1f is stored as the nearest float rather than exactly 10.1.
     */
    private float closePrice;
    private float highPrice;
    private Kdj kdj;
    private float lowPrice;
    private Ma ma;
    private Macd macd;
    /**
     * marketDate is a long here but an int in OriginalMinuteKLineInfo, so copying this value into
     * that field needs an explicit narrowing cast.
     */
    private long marketDate;
    private float openPrice;
    /**
     * priceChange and priceChangeRate are stored as given, not derived from closePrice and
     * preClosePrice, so setting a price leaves them unchanged.
     */
    private float preClosePrice;
    private float priceChange;
    private float priceChangeRate;
    private Rsi rsi;
    private float sar;
    private String stockCode;
    /**
     * turnoverRatio is the only double among the bar's numeric fields.
     */
    private double turnoverRatio;
    /**
     * Like every primitive field here, minTime reads 0 when it was never set.
     */
    private int minTime;

    public Bias getBias() {
        return bias;
    }

    public Boll getBoll() {
        return boll;
    }

    public long getBusinessAmount() {
        return businessAmount;
    }

    public float getBusinessBalance() {
        return businessBalance;
    }

    public float getClosePrice() {
        return closePrice;
    }

    public float getHighPrice() {
        return highPrice;
    }

    public Kdj getKdj() {
        return kdj;
    }

    public float getLowPrice() {
        return lowPrice;
    }

    public Ma getMa() {
        return ma;
    }

    public Macd getMacd() {
        return macd;
    }

    public long getMarketDate() {
        return marketDate;
    }

    public int getMinTime() {
        return minTime;
    }

    public Obv getObv() {
        return obv;
    }

    public float getOpenPrice() {
        return openPrice;
    }

    public float getPreClosePrice() {
        return preClosePrice;
    }

    public float getPriceChange() {
        return priceChange;
    }

    public float getPriceChangeRate() {
        return priceChangeRate;
    }

    public Rsi getRsi() {
        return rsi;
    }

    public float getSar() {
        return sar;
    }

    /**
     * Callers can use String methods on the result without a null check. setStockCode(null) still
     * stores null, because the field is normalised only when read.
     */
    public String getStockCode() {
        return stockCode == null ? "" : stockCode;
    }

    public double getTurnoverRatio() {
        return turnoverRatio;
    }

    public void setBias(Bias bias) {
        this.bias = bias;
    }

    public void setBoll(Boll boll) {
        this.boll = boll;
    }

    public void setBusinessAmount(long businessAmount) {
        this.businessAmount = businessAmount;
    }

    public void setBusinessBalance(float businessBalance) {
        this.businessBalance = businessBalance;
    }

    public void setClosePrice(float closePrice) {
        this.closePrice = closePrice;
    }

    public void setHighPrice(float highPrice) {
        this.highPrice = highPrice;
    }

    public void setKdj(Kdj kdj) {
        this.kdj = kdj;
    }

    public void setLowPrice(float lowPrice) {
        this.lowPrice = lowPrice;
    }

    public void setMa(Ma ma) {
        this.ma = ma;
    }

    public void setMacd(Macd macd) {
        this.macd = macd;
    }

    public void setMarketDate(long marketDate) {
        this.marketDate = marketDate;
    }

    public void setMinTime(int minTime) {
        this.minTime = minTime;
    }

    public void setObv(Obv obv) {
        this.obv = obv;
    }

    public void setOpenPrice(float openPrice) {
        this.openPrice = openPrice;
    }

    public void setPreClosePrice(float preClosePrice) {
        this.preClosePrice = preClosePrice;
    }

    public void setPriceChange(float priceChange) {
        this.priceChange = priceChange;
    }

    public void setPriceChangeRate(float priceChangeRate) {
        this.priceChangeRate = priceChangeRate;
    }

    public void setRsi(Rsi rsi) {
        this.rsi = rsi;
    }

    public void setSar(float sar) {
        this.sar = sar;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setTurnoverRatio(double turnoverRatio) {
        this.turnoverRatio = turnoverRatio;
    }

    /**
     * This field has no initializer, so declaring it after the accessors changes nothing: it is
     * null until setObv runs, like the other group fields.
     */
    private Obv obv;

    /**
     * As an inner class, Bias needs an enclosing instance, as in info.new Bias(). A plain new
     * OriginalKLineInfo.Bias() from outside the class does not compile.
     */
    public class Bias {

        /**
         * The three values are independent floats with no ordering or range check between them.
         */
        private float BIAS1;
        private float BIAS2;
        private float BIAS3;

        public float getBIAS1() {
            return BIAS1;
        }

        public float getBIAS2() {
            return BIAS2;
        }

        public float getBIAS3() {
            return BIAS3;
        }

        public void setBIAS1(float BIAS1) {
            this.BIAS1 = BIAS1;
        }

        public void setBIAS2(float BIAS2) {
            this.BIAS2 = BIAS2;
        }

        public void setBIAS3(float BIAS3) {
            this.BIAS3 = BIAS3;
        }
    }

    /**
     * Nothing enforces DN <= MD <= UP, so the three values read back exactly as set.
     */
    public class Boll {

        private float DN;
        private float MD;
        private float UP;

        public float getDN() {
            return DN;
        }

        public float getMD() {
            return MD;
        }

        public float getUP() {
            return UP;
        }

        public void setDN(float DN) {
            this.DN = DN;
        }

        public void setMD(float MD) {
            this.MD = MD;
        }

        public void setUP(float UP) {
            this.UP = UP;
        }
    }

    /**
     * J is stored, not computed from K and D.
     */
    public class Kdj {

        private float D;
        private float J;
        private float K;

        public float getD() {
            return D;
        }

        public float getJ() {
            return J;
        }

        public float getK() {
            return K;
        }

        public void setD(float D) {
            this.D = D;
        }

        public void setJ(float J) {
            this.J = J;
        }

        public void setK(float K) {
            this.K = K;
        }
    }

    /**
     * Four independent floats; any value never set reads 0.
     */
    public class Ma {

        private float M10;
        private float M20;
        private float M5;
        private float M60;

        public float getM10() {
            return M10;
        }

        public float getM20() {
            return M20;
        }

        public float getM5() {
            return M5;
        }

        public float getM60() {
            return M60;
        }

        public void setM10(float M10) {
            this.M10 = M10;
        }

        public void setM20(float M20) {
            this.M20 = M20;
        }

        public void setM5(float M5) {
            this.M5 = M5;
        }

        public void setM60(float M60) {
            this.M60 = M60;
        }
    }

    /**
     * MACD is stored, not derived from DIF and DEA, so setting DIF alone leaves MACD as it was.
     */
    public class Macd {

        private float DEA;
        private float DIF;
        private float MACD;

        public float getDEA() {
            return DEA;
        }

        public float getDIF() {
            return DIF;
        }

        public float getMACD() {
            return MACD;
        }

        public void setDEA(float DEA) {
            this.DEA = DEA;
        }

        public void setDIF(float DIF) {
            this.DIF = DIF;
        }

        public void setMACD(float MACD) {
            this.MACD = MACD;
        }
    }

    /**
     * OBV and MAOBV are set separately, and nothing links them.
     */
    public class Obv {

        private float MAOBV;
        private float OBV;

        public float getMAOBV() {
            return MAOBV;
        }

        public float getOBV() {
            return OBV;
        }

        public void setMAOBV(float MAOBV) {
            this.MAOBV = MAOBV;
        }

        public void setOBV(float OBV) {
            this.OBV = OBV;
        }
    }

    /**
     * No range is checked, so any float passed to a setter is kept as given.
     */
    public class Rsi {

        private float RSI12;
        private float RSI24;
        private float RSI6;

        public float getRSI12() {
            return RSI12;
        }

        public float getRSI24() {
            return RSI24;
        }

        public float getRSI6() {
            return RSI6;
        }

        public void setRSI12(float RSI12) {
            this.RSI12 = RSI12;
        }

        public void setRSI24(float RSI24) {
            this.RSI24 = RSI24;
        }

        public void setRSI6(float RSI6) {
            this.RSI6 = RSI6;
        }
    }
}
