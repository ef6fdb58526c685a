/*
 * Holds one candle of chart data: its date, open, high, low, close, volume, average and real
 * price, plus many indicator values such as KDJ, MACD, Bollinger, RSI, BIAS, OBV and SAR, and a
 * set of named line and signal values. Each setter stores its argument unchanged and each getter
 * returns the stored field. The only computed results are getDateStr, which formats the date once
 * and caches it, and getIsUpOrDown, which turns an unset direction into UP. One instance serves
 * every interface merged into IndicatorBean, so all of them read the same fields.
 */
package com.zalvoro.chart.bean;

import android.text.TextUtils;

import java.util.Date;
import java.util.List;

import util.DateFormatUtil;

/**
 * Every numeric field starts at zero and every object field at null, so a value that was never set
 * reads as 0 and cannot be told apart from a computed zero. Setters check nothing, so any float,
 * NaN included, is stored as given.
 */
public class KlineBean implements IndicatorBean {

    /**
     * Backing field for getDate and setDate. getDateStr formats it on its first call, so it should
     * be set before that call, because later changes do not reach the cached string.
     */
    private Date date;

    /**
     * Candle prices, stored as given. Nothing here keeps low at or below open and close, or high
     * at or above them, so any such order must come from the code that fills the bean.
     */
    private float open;
    private float high;
    private float low;
    private float close;

    /**
     * avgPrice and realPrice satisfy PriceBase, which declares setters for them along with the
     * getters.
     */
    private float avgPrice;
    private float realPrice;

    /**
     * The only long among the price data, so large volumes keep every digit instead of being
     * rounded to float precision. getVolume also satisfies PriceBase.
     */
    private long volume;

    /**
     * Read by getMaObv and written by setMAObv, the spelling ObvValues declares, so there is no
     * setMaObv to call.
     */
    private float maObv;
    private float obv;

    private float SAR;

    /**
     * Capitalised KDJ fields. setK, setD and setJ assign them without this because the parameters
     * differ from the fields only in case.
     */
    private float K;
    private float D;
    private float J;

    /**
     * MACD is read by getMacd and written by setMacd. DIF and DEA back getDIF and getDEA, while
     * dif and dea back getDif and getDea, the pair MacdValues declares. The two pairs are
     * separate, so setDIF(1.5f) leaves getDif at its old value.
     */
    private float MACD;
    private float DIF;
    private float DEA;
    private float dif;
    private float dea;

    /**
     * A third separate pair, reached only through getDIFF, setDIFF, getDEAF and setDEAF.
     */
    private float DIFF;
    private float DEAF;

    /**
     * Bollinger band values: mBollUp is written by setBoolUp and read by getBollUp, mBollDown by
     * setBollDn and getBollDn, and mBollMd by setBollMd and getBollMd.
     */
    private float mBollUp;
    private float mBollDown;
    private float mBollMd;


    /**
     * Each RSI and BIAS field has its own accessor pair named after its period, so declaration
     * order has no effect.
     */
    private float rsi6;
    private float rsi24;
    private float rsi12;

    private float BIAS6;
    private float BIAS24;
    private float BIAS12;
    private float BIAS72;

    /**
     * 长线
     */
    private float longLine;
    private float longMA1;
    /**
     * 中线
     */
    private float shortLine;
    private float shortMA1;

    /**
     * maiRu, maiChu, entryMoney, diXi, hongFeng, gaoPao, qiangRuoFenJie and baiLong are public, so
     * code can assign them directly. Since their setters do nothing but assign, a direct write and
     * a setter call give the same result.
     */
    public float maiRu;

    public float maiChu;

    public float entryMoney;

    private float upLine;
    private float downLine;

    private float jiAnXian;
    private float kongPanChengDu;

    private float dscpShangXian;
    private float dscpXiaXian;

    private float qianKunXian;

    public float diXi;

    public float hongFeng;

    public float gaoPao;

    private float caoPanXian;


    private float lltsUp;
    private float lltsDown;
    /**
     * The zlcm fields have package access, so any class in com.zalvoro.chart.bean can read or
     * write them without going through the accessors.
     */
    float zlcmShortSell;

    float zlcmLaunch;
    float zlcmDynamicDown;
    float zlcmMarketGame;

    float zlcmMainForcesGame;
    float zlcmEarlyWarning;

    /**
     * An int, unlike most values here, so a float result needs an explicit cast before setQscy3d
     * and the fraction is dropped; for example, 2.9f becomes 2.
     */
    private int qscy3d;
    private float trend;
    private float upAndDown;

    private float sLJiZhun;

    private float shortEmpty;
    private float shortMuch;
    private float middleEmpty;
    private float middleMuch;


    @Override
    public float getZlcmEarlyWarning() {
        return zlcmEarlyWarning;
    }

    @Override
    public void setZlcmEarlyWarning(float zlcmEarlyWarning) {
        this.zlcmEarlyWarning = zlcmEarlyWarning;
    }

    @Override
    public float getZlcmMainForcesGame() {
        return zlcmMainForcesGame;
    }

    @Override
    public void setZlcmMainForcesGame(float zlcmMainForcesGame) {
        this.zlcmMainForcesGame = zlcmMainForcesGame;
    }

    @Override
    public float getEntryMoney() {
        return entryMoney;
    }

    @Override
    public void setEntryMoney(float entryMoney) {
        this.entryMoney = entryMoney;
    }

    @Override
    public float getZlcmMarketGame() {
        return zlcmMarketGame;
    }

    @Override
    public float getZlcmDynamicDown() {
        return zlcmDynamicDown;
    }

    @Override
    public float getZlcmLaunch() {
        return zlcmLaunch;
    }

    @Override
    public float getZlcmShortSell() {
        return zlcmShortSell;
    }

    @Override
    public float getUpLine() {
        return upLine;
    }

    @Override
    public void setUpLine(float upLine) {
        this.upLine = upLine;
    }

    @Override
    public float getDownLine() {
        return downLine;
    }

    @Override
    public void setDownLine(float downLine) {
        this.downLine = downLine;
    }

    @Override
    public float getLltsUp() {
        return lltsUp;
    }

    @Override
    public void setLltsUp(float lltsUp) {
        this.lltsUp = lltsUp;
    }

    @Override
    public float getLltsDown() {
        return lltsDown;
    }

    @Override
    public void setLltsDown(float lltsDown) {
        this.lltsDown = lltsDown;
    }

    @Override
    public void setZlcmLaunch(float zlcmLaunch) {
        this.zlcmLaunch = zlcmLaunch;
    }

    @Override
    public void setZlcmShortSell(float zlcmShortSell) {
        this.zlcmShortSell = zlcmShortSell;
    }

    @Override
    public void setZlcmDynamicDown(float zlcmDynamicDown) {
        this.zlcmDynamicDown = zlcmDynamicDown;
    }

    @Override
    public void setZlcmMarketGame(float zlcmMarketGame) {
        this.zlcmMarketGame = zlcmMarketGame;
    }

    @Override
    public float getYunLongXian() {
        return yunLongXian;
    }

    @Override
    public void setYunLongXian(float yunLongXian) {
        this.yunLongXian = yunLongXian;
    }

    private float yunLongXian;


    /**
     * Cache for getDateStr. It starts null, and setDate never clears it.
     */
    private String dateStr;

    /**
     * 日期字符串
     */
    @Override
    public String getDateStr() {
        // TextUtils.isEmpty is true for null and for an empty string, so the first call formats
        // the date and later calls return the cached text. If formatting yields an empty string,
        // it is tried again on every call.
        if (TextUtils.isEmpty(dateStr)) {
            // Whatever DateFormatUtil.format returns for the pattern yyyy-MM-dd is what gets
            // cached, so changing the pattern affects only beans whose string is not yet cached.
            dateStr = DateFormatUtil.format(getDate(), "yyyy-MM-dd");
        }
        return dateStr;
    }


    /**
     * 当前趋势是上涨还是下跌，默认上涨
     */
    private TrendDirection floatStatus;


    /**
     * 当前趋势是上涨还是下跌，默认上涨
     */
    @Override
    public TrendDirection getIsUpOrDown() {
        // A null field, whether never set or set back to null, reads as UP, so callers never
        // receive null from here.
        return floatStatus == null ? TrendDirection.UP : floatStatus;
    }

    /**
     * Passing null restores the UP default that getIsUpOrDown reports.
     */
    public void setIsUpOrDown(TrendDirection floatStatus) {
        this.floatStatus = floatStatus;
    }


    public float getMiddleEmpty() {
        return middleEmpty;
    }

    public void setMiddleEmpty(float middleEmpty) {
        this.middleEmpty = middleEmpty;
    }

    public float getMiddleMuch() {
        return middleMuch;
    }

    public void setMiddleMuch(float middleMuch) {
        this.middleMuch = middleMuch;
    }

    @Override
    public float getShortEmpty() {
        return shortEmpty;
    }

    public void setShortEmpty(float shortEmpty) {
        this.shortEmpty = shortEmpty;
    }

    @Override
    public float getShortMuch() {
        return shortMuch;
    }

    public void setShortMuch(float shortMuch) {
        this.shortMuch = shortMuch;
    }

    @Override
    public float getSLJiZhun() {
        return sLJiZhun;
    }

    public void setSLJiZhun(float sLJiZhun) {
        this.sLJiZhun = sLJiZhun;
    }

    @Override
    public int getQscy3d() {
        return qscy3d;
    }

    @Override
    public void setQscy3d(int qscy3d) {
        this.qscy3d = qscy3d;
    }

    public void setTrend(float trend) {
        this.trend = trend;
    }

    @Override
    public float getTrend() {
        return trend;
    }

    @Override
    public float getUpAndDown() {
        return upAndDown;
    }

    @Override
    public void setUpAndDown(float upAndDown) {
        this.upAndDown = upAndDown;
    }

    public float getMaiRu() {
        return maiRu;
    }

    public void setMaiRu(float maiRu) {
        this.maiRu = maiRu;
    }

    @Override
    public float getDxxlShort() {
        return dxxlShort;
    }

    @Override
    public void setDxxlShort(float dxxlShort) {
        this.dxxlShort = dxxlShort;
    }

    @Override
    public float getDxxlMa() {
        return dxxlMa;
    }

    @Override
    public void setDxxlMa(float dxxlMa) {
        this.dxxlMa = dxxlMa;
    }

    private float dxxlShort;
    private float dxxlMa;

    @Override
    public float getLongLine() {
        return longLine;
    }

    @Override
    public void setLongLine(float longLine) {
        this.longLine = longLine;
    }

    @Override
    public float getLongMA1() {
        return longMA1;
    }

    @Override
    public void setLongMA1(float longMA1) {
        this.longMA1 = longMA1;
    }

    @Override
    public float getShortLine() {
        return shortLine;
    }

    @Override
    public void setShortLine(float shortLine) {
        this.shortLine = shortLine;
    }

    @Override
    public float getShortMA1() {
        return shortMA1;
    }

    @Override
    public void setShortMA1(float shortMA1) {
        this.shortMA1 = shortMA1;
    }

    public float getMaiChu() {
        return maiChu;
    }

    public void setMaiChu(float maiChu) {
        this.maiChu = maiChu;
    }

    public float getDiXi() {
        return diXi;
    }

    public void setDiXi(float diXi) {
        this.diXi = diXi;
    }

    public float getHongFeng() {
        return hongFeng;
    }

    public void setHongFeng(float hongFeng) {
        this.hongFeng = hongFeng;
    }

    public float getGaoPao() {
        return gaoPao;
    }

    public void setGaoPao(float gaoPao) {
        this.gaoPao = gaoPao;
    }

    public float getQiangRuoFenJie() {
        return qiangRuoFenJie;
    }

    public void setQiangRuoFenJie(float qiangRuoFenJie) {
        this.qiangRuoFenJie = qiangRuoFenJie;
    }

    public float qiangRuoFenJie;


    public float baiLong;

    @Override
    public float getBaiLong() {
        return baiLong;
    }

    public void setBaiLong(float baiLong) {
        this.baiLong = baiLong;
    }

    public float getDscpXiaXian() {
        return dscpXiaXian;
    }

    public void setDscpXiaXian(float dscpXiaXian) {
        this.dscpXiaXian = dscpXiaXian;
    }

    public float getDscpShangXian() {

        return dscpShangXian;
    }

    public void setDscpShangXian(float dscpShangXian) {
        this.dscpShangXian = dscpShangXian;
    }

    public float getJiAnXian() {
        return jiAnXian;
    }

    public void setJiAnXian(float jiAnXian) {
        this.jiAnXian = jiAnXian;
    }

    public float getJAXA() {
        return JAXA;
    }

    public void setJAXA(float JAXA) {
        this.JAXA = JAXA;
    }

    public float getJAXJ() {
        return JAXJ;
    }

    public void setJAXJ(float JAXJ) {
        this.JAXJ = JAXJ;
    }

    public float getJAXX() {
        return JAXX;
    }

    public void setJAXX(float JAXX) {
        this.JAXX = JAXX;
    }

    public float getKongPanChengDu() {
        return kongPanChengDu;
    }

    public void setKongPanChengDu(float kongPanChengDu) {
        this.kongPanChengDu = kongPanChengDu;
    }

    private float JAXJ;
    private float JAXA;
    private float JAXX;

    @Override
    public float getQianKunXian() {
        return qianKunXian;
    }

    @Override
    public void setQianKunXian(float qianKunXian) {
        this.qianKunXian = qianKunXian;
    }

    @Override
    public float getCaoPanXian() {
        return caoPanXian;
    }

    @Override
    public void setCaoPanXian(float caoPanXian) {

        this.caoPanXian = caoPanXian;
    }

    /**
     * Backing fields for DuoKongBounds, DuoEnergy and LongTengBounds plus three more values.
     * fiveSB is the only int among them.
     */
    private float duoTouCeLue;
    private float kongTouCeLue;
    private float duoKongXian;
    private float duoTouNengLiang;
    private float longTengSiHai;
    private float nengLiangGuanXing;
    private int fiveSB;
    private float panLongXian;


    @Override
    public float getDuoTouCeLue() {
        return duoTouCeLue;
    }

    @Override
    public void setDuoTouCeLue(float duoTouCeLue) {
        this.duoTouCeLue = duoTouCeLue;
    }

    @Override
    public float getKongTouCeLue() {
        return kongTouCeLue;
    }

    @Override
    public void setKongTouCeLue(float kongTouCeLue) {
        this.kongTouCeLue = kongTouCeLue;
    }

    @Override
    public float getDuoKongXian() {
        return duoKongXian;
    }

    /**
     * The only writer of duoKongXian, named as DuoKongBounds declares it; getDuoKongXian returns
     * what it stores.
     */
    @Override
    public void setDouKongXian(float duoKongXian) {
        this.duoKongXian = duoKongXian;
    }

    @Override
    public float getDuoTouNengLiang() {
        return duoTouNengLiang;
    }

    @Override
    public void setDuoTouNengLiang(float duoTouNengLiang) {
        this.duoTouNengLiang = duoTouNengLiang;
    }

    @Override
    public float getLongTengSiHai() {
        return longTengSiHai;
    }

    @Override
    public void setLongTengSiHai(float longTengSiHai) {
        this.longTengSiHai = longTengSiHai;
    }

    @Override
    public float getNengLiangGuanXing() {
        return nengLiangGuanXing;
    }

    @Override
    public void setNengLiangGuanXing(float nengLiangGuanXing) {
        this.nengLiangGuanXing = nengLiangGuanXing;
    }

    @Override
    public int getFiveSB() {
        return fiveSB;
    }

    @Override
    public void setFiveSB(int fiveSB) {
        this.fiveSB = fiveSB;
    }

    @Override
    public float getPanLongXian() {
        return panLongXian;
    }

    @Override
    public void setPanLongXian(float panLongXian) {
        this.panLongXian = panLongXian;
    }


    public float getBIAS6() {
        return BIAS6;
    }

    public void setBIAS6(float BIAS6) {
        this.BIAS6 = BIAS6;
    }

    public float getBIAS24() {
        return BIAS24;
    }

    public void setBIAS24(float BIAS24) {
        this.BIAS24 = BIAS24;
    }

    public float getBIAS12() {
        return BIAS12;
    }

    public void setBIAS12(float BIAS12) {
        this.BIAS12 = BIAS12;
    }

    public float getBIAS72() {
        return BIAS72;
    }

    public void setBIAS72(float BIAS72) {
        this.BIAS72 = BIAS72;
    }

    public float getDIFF() {
        return DIFF;
    }

    public void setDIFF(float DIFF) {
        this.DIFF = DIFF;
    }

    public float getDEAF() {
        return DEAF;
    }

    public void setDEAF(float DEAF) {
        this.DEAF = DEAF;
    }

    public float getDIF() {
        return DIF;
    }

    public void setDIF(float DIF) {
        this.DIF = DIF;
    }

    public float getDEA() {
        return DEA;
    }

    public void setDEA(float DEA) {
        this.DEA = DEA;
    }

    public float getRsi6() {
        return rsi6;
    }

    public void setRsi6(float rsi6) {
        this.rsi6 = rsi6;
    }

    public float getRsi24() {
        return rsi24;
    }

    public void setRsi24(float rsi24) {
        this.rsi24 = rsi24;
    }

    public float getRsi12() {
        return rsi12;
    }

    public void setRsi12(float rsi12) {
        this.rsi12 = rsi12;
    }

    public float getK() {
        return K;
    }

    public void setK(float k) {
        K = k;
    }

    public float getD() {
        return D;
    }

    public void setD(float d) {
        D = d;
    }

    public float getJ() {
        return J;
    }

    public void setJ(float j) {
        J = j;
    }

    public float getSAR() {
        return SAR;
    }

    public void setSAR(float SAR) {
        this.SAR = SAR;
    }

    public float getObv() {
        return obv;
    }

    public void setObv(float obv) {
        this.obv = obv;
    }

    public float getMaObv() {
        return maObv;
    }

    public void setMAObv(float maObv) {
        this.maObv = maObv;
    }

    public float getBollUp() {
        return mBollUp;
    }

    public void setBoolUp(float mBollUp) {
        this.mBollUp = mBollUp;
    }

    public float getBollDn() {
        return mBollDown;
    }

    public void setBollDn(float mBollDown) {
        this.mBollDown = mBollDown;
    }

    public float getBollMd() {
        return mBollMd;
    }

    public void setBollMd(float mBollMd) {
        this.mBollMd = mBollMd;
    }

    public float getMacd() {
        return MACD;
    }

    public void setMacd(float macd) {
        this.MACD = macd;
    }

    /**
     * Returns the lower-case dif field that MacdValues.getDif asks for, not the DIF field behind
     * getDIF.
     */
    public float getDif() {
        return dif;
    }

    public void setDif(float dif) {
        this.dif = dif;
    }

    public float getDea() {
        return dea;
    }

    public void setDea(float dea) {
        this.dea = dea;
    }

    public long getVolume() {
        return volume;
    }

    public void setVolume(long volume) {
        this.volume = volume;
    }

    @Override
    public float getAvgPrice() {
        return avgPrice;
    }

    @Override
    public float getRealPrice() {
        return realPrice;
    }

    @Override
    public void setAvgPrice(float avgPrice) {
        this.avgPrice = avgPrice;
    }


    @Override
    public void setRealPrice(float realPrice) {
        this.realPrice = realPrice;
    }


    public float getOpen() {
        return open;
    }

    public void setOpen(float open) {
        this.open = open;
    }

    public float getHigh() {
        return high;
    }

    public void setHigh(float high) {
        this.high = high;
    }

    public float getLow() {
        return low;
    }

    public void setLow(float low) {
        this.low = low;
    }

    public float getClose() {
        return close;
    }

    public void setClose(float close) {
        this.close = close;
    }

    /**
     * Returns the stored reference, which is null until setDate is called.
     */
    @Override
    public Date getDate() {
        return date;
    }

    @Override
    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Null until setMaEntities is called. getMaEntities returns the stored reference itself, so
     * changes a caller makes to that list are seen through this bean.
     */
    private List<MaEntity> maEntities;

    public List<MaEntity> getMaEntities() {
        return maEntities;
    }

    /**
     * Stores the given list reference as is, null included; no copy is taken.
     */
    public void setMaEntities(List<MaEntity> maEntities) {
        this.maEntities = maEntities;
    }

}
