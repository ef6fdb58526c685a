/*
 * Converts raw Kline records into BasicNormInfo rows, scaling prices down by 10000 and most volume
 * figures by 100, and then turns those rows into chart-ready BaseInfo series. Some series are
 * computed here from prices and volumes: MACD, KDJ, RSI, MA, BIAS, minute averages and several
 * band indicators built on FinanceIndicators helpers. Others are server-supplied indicator
 * records. These are right-aligned against the bar list, padded at the front, and have their
 * missing-value sentinels turned into NaN. Callers convert klines first and then pass the
 * resulting rows to a builder. combineSlj takes the outputs of buildQuShiChangYing,
 * buildBingHuoLiangNeng and buildDuoKongJunCe as its input. The builders keep no shared state, and
 * every call allocates its own result list.
 */
package com.norvaza.finance.market.data;

import com.market.data.bean.BaseInfo;
import com.market.data.bean.FloatStatus;
import com.market.data.bean.norm.BHLNInfo;
import com.market.data.bean.norm.BIASInfo;
import com.market.data.bean.norm.BXZJInfo;
import com.market.data.bean.norm.BasicNormInfo;
import com.market.data.bean.norm.CDYTInfo;
import com.market.data.bean.norm.CIZBInfo;
import com.market.data.bean.norm.CPXInfo;
import com.market.data.bean.norm.CYCInfo;
import com.market.data.bean.norm.CYEInfo;
import com.market.data.bean.norm.CYRInfo;
import com.market.data.bean.norm.CYSInfo;
import com.market.data.bean.norm.DDKJInfo;
import com.market.data.bean.norm.DKJCInfo;
import com.market.data.bean.norm.DKLJInfo;
import com.market.data.bean.norm.DNLJInfo;
import com.market.data.bean.norm.DSCPInfo;
import com.market.data.bean.norm.DXXLInfo;
import com.market.data.bean.norm.FSQKInfo;
import com.market.data.bean.norm.FSYYInfo;
import com.market.data.bean.norm.GXJKInfo;
import com.market.data.bean.norm.HCSWInfo;
import com.market.data.bean.norm.JGNLInfo;
import com.market.data.bean.norm.KDJInfo;
import com.market.data.bean.norm.KXZSInfo;
import com.market.data.bean.norm.LFYTInfo;
import com.market.data.bean.norm.LHZJInfo;
import com.market.data.bean.norm.LRCEInfo;
import com.market.data.bean.norm.MACDInfo;
import com.market.data.bean.norm.MAInfo;
import com.market.data.bean.norm.MinuteFundInfo;
import com.market.data.bean.norm.MinuteLineInfo;
import com.market.data.bean.norm.NXTJInfo;
import com.market.data.bean.norm.QJZFInfo;
import com.market.data.bean.norm.QSCYInfo;
import com.market.data.bean.norm.QSDYInfo;
import com.market.data.bean.norm.QZHQInfo;
import com.market.data.bean.norm.RSIInfo;
import com.market.data.bean.norm.SHXInfo;
import com.market.data.bean.norm.SHZJInfo;
import com.market.data.bean.norm.SLBYInfo;
import com.market.data.bean.norm.SLJSInfo;
import com.market.data.bean.norm.VolumeInfo;
import com.market.data.bean.norm.WXPInfo;
import com.market.data.bean.norm.WZCGInfo;
import com.market.data.bean.norm.ZJDLInfo;
import com.market.data.bean.norm.ZJSDInfo;
import com.market.data.bean.norm.ZLCMInfo;
import com.market.data.bean.norm.ZLKPInfo;
import com.market.data.bean.norm.ZLQFInfo;
import com.market.data.bean.norm.ZLZJInfo;
import com.market.data.bean.norm.ZQLHInfo;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.bean.response.HomeSnNorthFundHistory;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.security.bean.Kline;
import com.norvaza.security.bean.norm.BingHuoLiangNeng;
import com.norvaza.security.bean.norm.CIZhiBiao;
import com.norvaza.security.bean.norm.CYC;
import com.norvaza.security.bean.norm.CYE;
import com.norvaza.security.bean.norm.CYR;
import com.norvaza.security.bean.norm.CYS;
import com.norvaza.security.bean.norm.DaShiCaoPan;
import com.norvaza.security.bean.norm.DingDiKongJian;
import com.norvaza.security.bean.norm.DongNengLinJie;
import com.norvaza.security.bean.norm.DuanXianXunLong;
import com.norvaza.security.bean.norm.DuoKongJunCe;
import com.norvaza.security.bean.norm.HuoChouSanWei;
import com.norvaza.security.bean.norm.JiGouNengLiang;
import com.norvaza.security.bean.norm.LiangRongChaE;
import com.norvaza.security.bean.norm.LongFengYunTu;
import com.norvaza.security.bean.norm.NiuXiongTianJi;
import com.norvaza.security.bean.norm.QiangZheHengQiang;
import com.norvaza.security.bean.norm.QuShiChangYing;
import com.norvaza.security.bean.norm.QuShiDaYan;
import com.norvaza.security.bean.norm.SanHuXian;
import com.norvaza.security.bean.norm.ShuangLongBoYi;
import com.norvaza.security.bean.norm.WaiZiChiGu;
import com.norvaza.security.bean.norm.WuXianPu;
import com.norvaza.security.bean.norm.ZhuLiChouMa;
import com.norvaza.security.bean.norm.ZiJinDongLiang;
import com.norvaza.security.bean.norm.ZiJinShenDu;
import com.norvaza.security.bean.vo.FundsInfo;
import com.norvaza.security.bean.vo.FundsLv2Info;
import com.norvaza.security.bean.vo.SecurityInfo;
import com.norvaza.security.DataClient;
import com.norvaza.security.StockCache;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * All methods are static and the class has no fields, so calls do not affect each other; on null
 * or empty primary input most builders return a new empty list rather than null, and a few are
 * synchronized on the class.
 */
public class IndicatorBuilder {

    /**
     * Produces one GXJKInfo per bar whose value comes from traded volume over the last 13 bars
     * relative to the security's circulating shares.
     */
    public static List<BaseInfo> buildDuoTouNengLiang(List<BasicNormInfo> list, int securityId) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return lineDataList;
        }
        int size = list.size();
        float[] volumes = new float[size];
        float[] volumeRatios = new float[size];
        float[] energies = new float[size];
        // cap is the circulating-share count from DataClient divided by 100; if it is zero, a
        // positive 13-bar sum makes the ratio infinite and the energy 100, while a zero sum gives
        // NaN.
        float cap = DataClient.getCirculatingShares(securityId) / 100f;
        for (int i = 0; i < size; i++) {
            GXJKInfo gxjkInfo = new GXJKInfo();
            volumes[i] = list.get(i).volume;
            // volumes[i] is written just before the sum, so the 13-bar window passed to
            // FinanceIndicators.sum reads only values already copied; swapping these two lines
            // would add a zero for the current bar.
            volumeRatios[i] = FinanceIndicators.sum(volumes, 13, i) / cap;
            // Maps a non-negative ratio r onto [0, 100): r = 1 gives 100 - 50 = 50, and r = 3
            // gives 100 - 25 = 75.
            energies[i] = 100 - 100 / (volumeRatios[i] + 1);
            gxjkInfo.duoTouNengLiang = energies[i];
            gxjkInfo.date = list.get(i).date;
            lineDataList.add(gxjkInfo);
        }
        return lineDataList;
    }

    /**
     * Right-aligns server HuoChouSanWei records against the bars so that the newest record falls
     * on the newest bar; bars with no record get NaN.
     */
    public static List<BaseInfo> buildHuoChouSanWei(List<BasicNormInfo> list, List<HuoChouSanWei> hcswList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (hcswList == null || hcswList.isEmpty()) {
            return lineDataList;
        }
        // j is the bar count minus the record count. With 10 bars and 7 records, bars 0-2 are
        // padded and bar 3 reads record 0. A negative j, meaning more records than bars, makes bar
        // 0 read record -j, so the oldest records are skipped.
        int j = list.size() - hcswList.size();
        for (int i = 0; i < list.size(); i++) {
            HCSWInfo hcswInfo = new HCSWInfo(list.get(i).date);
            if (i < j) {
                hcswInfo.ratio = Float.NaN;
                lineDataList.add(hcswInfo);
            } else {
                HuoChouSanWei record = hcswList.get(i - j);
                // AppConstants.INVALID_VALUE marks a missing reading and becomes NaN so the chart
                // shows a gap; Integer.MAX_VALUE is not checked here, unlike most builders below.
                if (record.hcswMainRatio == AppConstants.INVALID_VALUE) {
                    hcswInfo.ratio = Float.NaN;
                } else {
                    // Two divisions by 100 scale by 10000 in total, so a stored 12345 becomes
                    // 1.2345.
                    hcswInfo.ratio = record.hcswMainRatio / 100f / 100f;
                }
                lineDataList.add(hcswInfo);
            }
        }
        return lineDataList;
    }

    /**
     * Both inputs are checked for null and empty; the same right alignment as buildHuoChouSanWei
     * pads the oldest bars.
     */
    public static List<BaseInfo> buildJiGouNengLiang(List<BasicNormInfo> list, List<JiGouNengLiang> jgnlList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (list == null || jgnlList == null || list.isEmpty() || jgnlList.isEmpty()) {
            return lineDataList;
        }
        int j = list.size() - jgnlList.size();
        for (int i = 0; i < list.size(); i++) {
            JGNLInfo jgnlInfo = new JGNLInfo(list.get(i).date);
            if (i < j) {
                jgnlInfo.muchEnergy = Float.NaN;
                jgnlInfo.emptyEnergy = Float.NaN;
                lineDataList.add(jgnlInfo);
            } else {
                JiGouNengLiang jgnl = jgnlList.get(i - j);

                // Both Integer.MAX_VALUE and AppConstants.INVALID_VALUE count as missing; any
                // other integer is divided by 10000, so 25000 becomes 2.5. The bull and bear
                // values are checked separately, so one can be NaN while the other is drawn.
                if (jgnl.nOrganBull == Integer.MAX_VALUE || jgnl.nOrganBull == AppConstants.INVALID_VALUE) {
                    jgnlInfo.muchEnergy = Float.NaN;
                } else {
                    jgnlInfo.muchEnergy = jgnl.nOrganBull / 10000f;
                }

                if (jgnl.nOrganBear == Integer.MAX_VALUE || jgnl.nOrganBear == AppConstants.INVALID_VALUE) {
                    jgnlInfo.emptyEnergy = Float.NaN;
                } else {
                    jgnlInfo.emptyEnergy = jgnl.nOrganBear / 10000f;
                }
                lineDataList.add(jgnlInfo);
            }
        }
        return lineDataList;
    }

    /**
     * Computes the KDJ stochastic lines from the 9-bar high/low range, keeping full-length arrays
     * because the window and smoothing helpers look back at earlier indices.
     */
    public static List<BaseInfo> buildKdj(List<BasicNormInfo> basicList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (basicList == null || basicList.isEmpty()) {
            return lineDataList;
        }
        int j = basicList.size();
        float[] mClosePx = new float[j];
        float[] mLowPx = new float[j];
        float[] mHighPx = new float[j];
        // kReturn and dReturn are handed back to smoothedValue as its own output history, so each
        // step can read the previous smoothed value at index i - 1.
        float[] kReturn = new float[j];
        float[] rsv = new float[j];
        float[] k = new float[j];
        float[] dReturn = new float[j];
        for (int i = 0; i < basicList.size(); i++) {
            BasicNormInfo basic = basicList.get(i);
            KDJInfo kdjInfo = new KDJInfo();
            mClosePx[i] = basic.mClosePx;
            mLowPx[i] = basic.mLowPx;
            mHighPx[i] = basic.mHighPx;
            kdjInfo.date = basic.date;
            // RSV example: a 9-bar low of 8, a high of 12 and a close of 11 give (11 - 8) / (12 -
            // 8) * 100 = 75. When the window's high equals its low, the float division by zero
            // yields NaN or infinity.
            float llv9 = FinanceIndicators.lowestInWindow(mLowPx, 9, i);
            rsv[i] = (mClosePx[i] - llv9) / (FinanceIndicators.highestInWindow(mHighPx, 9, i) - llv9) * 100;
            // K smooths RSV with arguments 3 and 1, and D smooths K the same way. k[i] must be
            // stored before D is computed, because D reads the k array at index i.
            kReturn[i] = FinanceIndicators.smoothedValue(rsv, 3, 1, i, kReturn);
            k[i] = kReturn[i];
            dReturn[i] = FinanceIndicators.smoothedValue(k, 3, 1, i, dReturn);
            kdjInfo.k = k[i];
            kdjInfo.d = dReturn[i];
            // J = 3K - 2D, so K 60 and D 50 give J 80; J is not clamped and can leave the 0-100
            // range.
            kdjInfo.j = kdjInfo.k * 3 - kdjInfo.d * 2;
            lineDataList.add(kdjInfo);
        }
        return lineDataList;
    }

    /**
     * Maps each raw kline to a closing-price point keyed by the raw mTime rendered as text, with
     * no date formatting.
     */
    public static List<KXZSInfo> buildKxzs(List<Kline> list) {
        List<KXZSInfo> lineDataList = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return lineDataList;
        }
        for (int i = 0; i < list.size(); i++) {
            Kline kline = list.get(i);
            KXZSInfo gdzsInfo = new KXZSInfo();
            gdzsInfo.date = String.valueOf(kline.mTime);
            // Prices arrive as integers scaled by 10000: a last price of 123400 becomes 12.34.
            gdzsInfo.mClosePx = kline.mLastPx / 10000f;
            lineDataList.add(gdzsInfo);
        }
        return lineDataList;
    }

    /**
     * Right-aligns LongFengYunTu records like the other server builders. Each of its four lines is
     * checked for missing values on its own, so one absent field does not blank the others.
     */
    public static List<BaseInfo> buildLongFengYunTu(List<BasicNormInfo> list, List<LongFengYunTu> lfytList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (list == null || lfytList == null || list.isEmpty() || lfytList.isEmpty()) {
            return lineDataList;
        }
        int j = list.size() - lfytList.size();
        for (int i = 0; i < list.size(); i++) {
            LFYTInfo lfytInfo = new LFYTInfo(list.get(i).date);
            if (i < j) {
                lfytInfo.nWhiteDragon = Float.NaN;
                lfytInfo.nRedPhoenix = Float.NaN;
                lfytInfo.nBuyLfyt = Float.NaN;
                lfytInfo.nSaleLfyt = Float.NaN;
                lineDataList.add(lfytInfo);
            } else {
                LongFengYunTu lfyt = lfytList.get(i - j);
                if (lfyt.nWhiteDragon == Integer.MAX_VALUE || lfyt.nWhiteDragon == AppConstants.INVALID_VALUE) {
                    lfytInfo.nWhiteDragon = Float.NaN;
                } else {
                    lfytInfo.nWhiteDragon = lfyt.nWhiteDragon / 10000f;
                }
                if (lfyt.nRedPhoenix == Integer.MAX_VALUE || lfyt.nRedPhoenix == AppConstants.INVALID_VALUE) {
                    lfytInfo.nRedPhoenix = Float.NaN;
                } else {
                    lfytInfo.nRedPhoenix = lfyt.nRedPhoenix / 10000f;
                }
                if (lfyt.nBuyLfyt == Integer.MAX_VALUE || lfyt.nBuyLfyt == AppConstants.INVALID_VALUE) {
                    lfytInfo.nBuyLfyt = Float.NaN;
                } else {
                    lfytInfo.nBuyLfyt = lfyt.nBuyLfyt / 10000f;
                }
                if (lfyt.nSaleLfyt == Integer.MAX_VALUE || lfyt.nSaleLfyt == AppConstants.INVALID_VALUE) {
                    lfytInfo.nSaleLfyt = Float.NaN;
                } else {
                    lfytInfo.nSaleLfyt = lfyt.nSaleLfyt / 10000f;
                }
                lineDataList.add(lfytInfo);
            }
        }
        return lineDataList;
    }

    /**
     * Only the bar list is checked for null or empty; lhzjList is read directly for its size and
     * entries.
     */
    public static List<BaseInfo> buildLhzj(List<BasicNormInfo> basicList, List<FundsInfo> lhzjList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (basicList == null || basicList.isEmpty()) {
            return lineDataList;
        }

        // Same right alignment as the other server builders: with more bars than funds entries,
        // the oldest bars get NaN.
        int j = basicList.size() - lhzjList.size();
        for (int i = 0; i < basicList.size(); i++) {
            LHZJInfo lhzjInfo = new LHZJInfo(basicList.get(i).date);
            if (i < j) {
                lhzjInfo.nShortLine = Float.NaN;
                lineDataList.add(lhzjInfo);
            } else {
                FundsInfo lv1Info = lhzjList.get(i - j);
                // A fixed float sentinel returned by getZhuliNetTurnover marks a missing value and
                // becomes NaN; all other values pass through unscaled as the float that FundsInfo
                // returns.
                if (lv1Info.getZhuliNetTurnover() == 2.1474836E9f) {
                    lhzjInfo.nShortLine = Float.NaN;
                } else {
                    lhzjInfo.nShortLine = lv1Info.getZhuliNetTurnover();
                }
                lineDataList.add(lhzjInfo);
            }
        }
        return lineDataList;
    }

    /**
     * Unlike the positional builders, matches margin-trading records to bars by trading date, so
     * gaps or extra days in either list are tolerated.
     */
    public static List<BaseInfo> buildLiangRongChaE(List<BasicNormInfo> basicList, List<LiangRongChaE> lrceList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (basicList == null || lrceList == null || basicList.isEmpty() || lrceList.isEmpty()) {
            return lineDataList;
        }

        // Works on a copy so that matched records can be removed without changing the caller's
        // list; removal also keeps a record from filling a second bar.
        List<LiangRongChaE> tempList = new ArrayList<>(lrceList);
        for (int i = 0; i < basicList.size(); i++) {
            BasicNormInfo basic = basicList.get(i);

            LRCEInfo lrceInfo = new LRCEInfo(basic.date);
            // Each bar scans the remaining records from the front. A record dated after the bar
            // ends the scan with NaN. An equal date fills the bar and removes the record. An
            // earlier date sets NaN and the scan moves on.
            if (!tempList.isEmpty()) {
                for (int j = 0; j < tempList.size(); j++) {
                    LiangRongChaE lrce = tempList.get(j);
                    // basic.date must parse as an integer in the same form as tradedate, or
                    // Integer.parseInt throws NumberFormatException. Example: records dated 3 and
                    // 5 against a bar dated 5: record 3 sets NaN and the scan continues, then
                    // record 5 fills the bar and is removed. A following bar dated 6 sees record 3
                    // again and ends with NaN.
                    if (Integer.parseInt(basic.date) < lrce.tradedate) {
                        lrceInfo.buyBalance = Double.NaN;
                        lrceInfo.sellBalanceVal = Double.NaN;
                        lrceInfo.variation = Double.NaN;
                        lrceInfo.delta = Double.NaN;
                        break;
                    } else if (Integer.parseInt(basic.date) == lrce.tradedate) {
                        if (lrce.buyBalance == Integer.MAX_VALUE || lrce.buyBalance == AppConstants.INVALID_VALUE) {
                            lrceInfo.buyBalance = Double.NaN;
                        } else {
                            // Values are stored as doubles after division by 100, so 12345 becomes
                            // 123.45; each of the four fields is checked for missing values on its
                            // own.
                            lrceInfo.buyBalance = lrce.buyBalance / 100f;
                        }
                        if (lrce.sellBalanceVal == Integer.MAX_VALUE || lrce.sellBalanceVal == AppConstants.INVALID_VALUE) {
                            lrceInfo.sellBalanceVal = Double.NaN;
                        } else {
                            lrceInfo.sellBalanceVal = lrce.sellBalanceVal / 100f;
                        }
                        if (lrce.variation == Integer.MAX_VALUE || lrce.variation == AppConstants.INVALID_VALUE) {
                            lrceInfo.variation = Double.NaN;
                        } else {
                            lrceInfo.variation = lrce.variation / 100f;
                        }
                        if (lrce.delta == Integer.MAX_VALUE || lrce.delta == AppConstants.INVALID_VALUE) {
                            lrceInfo.delta = Double.NaN;
                        } else {
                            lrceInfo.delta = lrce.delta / 100f;
                        }
                        tempList.remove(j);
                        break;
                    } else {
                        lrceInfo.buyBalance = Double.NaN;
                        lrceInfo.sellBalanceVal = Double.NaN;
                        lrceInfo.variation = Double.NaN;
                        lrceInfo.delta = Double.NaN;
                    }
                }
            } else {
                // Once every record has been matched and removed, the remaining bars get NaN
                // without scanning.
                lrceInfo.buyBalance = Double.NaN;
                lrceInfo.sellBalanceVal = Double.NaN;
                lrceInfo.variation = Double.NaN;
                lrceInfo.delta = Double.NaN;
            }

            lineDataList.add(lrceInfo);
        }
        return lineDataList;
    }

    /**
     * Computes MACD with 12- and 26-period EMAs and a DEA of weight 2/10. The state is kept in
     * running floats rather than arrays, because each step needs only the previous value.
     */
    public static List<BaseInfo> buildMacd(List<BasicNormInfo> basicList, boolean formatDate) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (basicList == null || basicList.isEmpty()) {
            return lineDataList;
        }
        float e12 = 0;
        float e26 = 0;
        float dTemp = 0;
        float dd = 0;
        for (int i = 0; i < basicList.size(); i++) {
            BasicNormInfo basic = basicList.get(i);
            MACDInfo macdInfo = new MACDInfo();
            // With formatDate true, basic.date is re-parsed with PATTERN_DATE_TIME and
            // re-formatted with PATTERN_DISPLAY, so it must already be in PATTERN_DATE_TIME form.
            // With false, the text is kept as given.
            if (formatDate) {
                macdInfo.date = DateUtils.formatDate(DateUtils.parseDate(basic.date, DateUtils.PATTERN_DATE_TIME), DateUtils.PATTERN_DISPLAY);
            } else {
                macdInfo.date = basic.date;
            }
            float curPrice = basic.mClosePx;
            // Seeding both EMAs with the first close makes DIF start at exactly 0, instead of
            // ramping up from zero over many bars.
            if (i == 0) {
                e12 = curPrice;
                e26 = curPrice;
            } else {
                // Trace with closes 10 then 11: e12 = (22 + 110) / 13 ≈ 10.154 and e26 = (22 +
                // 250) / 27 ≈ 10.074, so DIF ≈ 0.080. DEA = (0.160 + 0) / 10 ≈ 0.016, and the
                // histogram is (0.080 - 0.016) * 2 ≈ 0.128.
                e12 = (2 * curPrice + 11 * e12) / 13;
                e26 = (2 * curPrice + 25 * e26) / 27;
            }
            float dif = e12 - e26;
            // dTemp starts at 0 rather than at the first DIF. On bar 0 DIF is 0 anyway, so DEA
            // stays 0 there.
            dTemp = (2 * dif + 8 * dTemp) / 10;
            dd = (dif - dTemp) * 2;
            macdInfo.dif = dif;
            macdInfo.dea = dTemp;
            macdInfo.macd = dd;
            lineDataList.add(macdInfo);
        }
        return lineDataList;
    }

    /**
     * Turns one session's intraday klines into BasicNormInfo rows stamped with synthesized minute
     * times for curDay, not with the klines' own times.
     */
    public static List<BasicNormInfo> convertMinuteKlines(List<Kline> klines, String curDay) {
        // klines must be non-null; only the empty case returns early.
        if (klines.size() == 0) {
            return new ArrayList<>();
        }
        List<BasicNormInfo> lineDataList = new ArrayList<>();
        // curDay must be in yyyyMMdd form. The three instants are the session start and the two
        // ends of the midday break, all parsed on that day.
        long start = DateUtils.parseDate(curDay + " 09:30:00", "yyyyMMdd HH:mm:ss").getTime();
        long noon1 = DateUtils.parseDate(curDay + " 11:30:00", "yyyyMMdd HH:mm:ss").getTime();
        long noon2 = DateUtils.parseDate(curDay + " 13:00:00", "yyyyMMdd HH:mm:ss").getTime();
        for (int i = 0; i < klines.size(); i++) {
            BasicNormInfo basicNormInfo = new BasicNormInfo();
            Kline kline = klines.get(i);
            // Bars with a non-positive last price are dropped and do not advance the clock, so
            // every later bar is stamped one minute earlier than it would otherwise be.
            if (kline.mLastPx > 0) {
                basicNormInfo.mSecurityID = kline.mSecurityID;
                // The stamp is taken before the clock advances, so the first kept bar is stamped
                // 09:30.
                basicNormInfo.date = DateUtils.formatMillis(start, DateUtils.PATTERN_DATE_TIME);
                basicNormInfo.mClosePx = kline.mLastPx / 10000f;
                basicNormInfo.volume = kline.mLlVolume;
                // Every row shares one previous close taken from the first kline, falling back to
                // that kline's open when its mPreClosePx is 0. Change rates therefore measure each
                // minute against the session reference, not against the minute before.
                if (klines.get(0).mPreClosePx == 0) {
                    basicNormInfo.preClosePx = klines.get(0).mOpenPx / 10000f;
                } else {
                    basicNormInfo.preClosePx = klines.get(0).mPreClosePx / 10000f;
                }
                // volume keeps the raw mLlVolume, while businessAmount and businessBalance are
                // divided by 100.
                basicNormInfo.businessAmount = kline.mLlVolume / 100;
                basicNormInfo.businessBalance = kline.mLlValue / 100;
                basicNormInfo.priceChange = (kline.mLastPx / 10000f) - basicNormInfo.preClosePx;
                // A zero previous close gives a change rate of 0 instead of a division by zero.
                if (basicNormInfo.preClosePx == 0) {
                    basicNormInfo.priceChangeRate = 0;
                } else {
                    basicNormInfo.priceChangeRate = ((kline.mLastPx / 10000f) - (basicNormInfo.preClosePx)) / (basicNormInfo.preClosePx);
                }
                // skip the midday break
                if (start >= noon1 && start < noon2) {
                    // The bar stamped 11:30 moves the clock straight to 13:00. The morning
                    // therefore covers stamps 09:30 through 11:30, which is 121 bars, and the next
                    // bar is stamped 13:00.
                    start = noon2;
                } else {
                    start += 60 * 1000;
                }
                // High and low are scaled by 10000 like the close; writing them after the clock
                // update does not affect the stamp already taken.
                basicNormInfo.mHighPx = kline.mHighPx / 10000f;
                basicNormInfo.mLowPx = kline.mLowPx / 10000f;
                lineDataList.add(basicNormInfo);
            }
        }

        return lineDataList;
    }


    /**
     * Builds the intraday price line with a running average price that restarts whenever the
     * calendar day in basic.date changes.
     */
    public static List<BaseInfo> buildMinuteLine(List<BasicNormInfo> basicList) {
        // basicList must be non-null; only the empty case returns early.
        if (basicList.size() == 0) {
            return new ArrayList<>();
        }
        List<BaseInfo> lineDataList = new ArrayList<>();
        String date = "";
        long businessBalance = 0;
        long volume = 0;
        for (int i = 0; i < basicList.size(); i++) {
            MinuteLineInfo info = new MinuteLineInfo();
            BasicNormInfo basic = basicList.get(i);
            // The day key comes from PATTERN_DAY, so bars from several sessions in one list each
            // get their own running totals.
            String curDay = DateUtils.convertDateFormat(basic.date, DateUtils.PATTERN_DATE_TIME, DateUtils.PATTERN_DAY);
            // date starts as an empty string, so the first bar resets the totals as the start of a
            // new day.
            if (!date.equals(curDay)) {
                businessBalance = 0;
                volume = 0;
                date = curDay;
            }
            businessBalance += basic.businessBalance;
            volume += basic.volume;
            // With no volume yet, the average falls back to the bar's close. Otherwise it is
            // cumulative balance over cumulative volume for the day, so 1000 over 100 gives 10.
            if (volume == 0) {
                info.average = basic.mClosePx;
            } else {
                info.average = businessBalance / (volume == 0 ? 1f : volume);
            }
            info.price = basic.mClosePx;
            info.date = DateUtils.formatDate(DateUtils.parseDate(basic.date, DateUtils.PATTERN_DATE_TIME), DateUtils.PATTERN_DISPLAY);
            info.maxPrice = basic.mHighPx;
            info.minPrice = basic.mLowPx;
            lineDataList.add(info);
        }
        return lineDataList;
    }

    /**
     * Builds volume bars, synchronized on the class, each tagged UP, DOWN or FLAT from the
     * direction of the close.
     */
    public synchronized static List<BaseInfo> buildVolume(List<BasicNormInfo> basicList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (basicList == null || basicList.isEmpty()) {
            return lineDataList;
        }
        for (int i = 0; i < basicList.size(); i++) {
            BasicNormInfo basic = basicList.get(i);
            VolumeInfo volumeInfo = new VolumeInfo();
            volumeInfo.date = DateUtils.formatDate(DateUtils.parseDate(basic.date, DateUtils.PATTERN_DATE_TIME), DateUtils.PATTERN_DISPLAY);
            // Volume is divided by 100 here, unlike buildVolumeType, which keeps it as given.
            volumeInfo.volume = basic.volume / 100;

            // The first bar compares its close with its own preClosePx, and later bars compare
            // with the previous bar's close. Example: with a previous close of 9.8, closes 10,
            // 10.5 and 10.5 give UP, UP and FLAT.
            if (i == 0) {
                if (basic.mClosePx > basic.preClosePx) {
                    volumeInfo.type = FloatStatus.UP;
                } else if (basic.mClosePx < basic.preClosePx) {
                    volumeInfo.type = FloatStatus.DOWN;
                } else {
                    volumeInfo.type = FloatStatus.FLAT;
                }
            } else {
                if (basic.mClosePx > basicList.get(i - 1).mClosePx) {
                    volumeInfo.type = FloatStatus.UP;
                } else if (basic.mClosePx < basicList.get(i - 1).mClosePx) {
                    volumeInfo.type = FloatStatus.DOWN;
                } else {
                    volumeInfo.type = FloatStatus.FLAT;
                }
            }
            lineDataList.add(volumeInfo);
        }
        return lineDataList;
    }

    /**
     * Right-aligns NiuXiongTianJi records and scales five lines by 10000, padding the oldest bars
     * with NaN.
     */
    public static List<BaseInfo> buildNiuXiongTianJi(List<BasicNormInfo> list, List<NiuXiongTianJi> nxtjList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (list == null || nxtjList == null || list.isEmpty() || nxtjList.isEmpty()) {
            return lineDataList;
        }
        int j = list.size() - nxtjList.size();
        for (int i = 0; i < list.size(); i++) {
            NXTJInfo nxtjInfo = new NXTJInfo(list.get(i).date);
            if (i < j) {
                nxtjInfo.zhiZunTianJi = Float.NaN;
                nxtjInfo.zhiZunTianXian = Float.NaN;
                nxtjInfo.zhiZunDiXian = Float.NaN;
                nxtjInfo.niuXiongShangGui = Float.NaN;
                nxtjInfo.niuXiongXiaGui = Float.NaN;
                lineDataList.add(nxtjInfo);
            } else {
                NiuXiongTianJi nxtj = nxtjList.get(i - j);
                // Each of the five fields is checked for Integer.MAX_VALUE and
                // AppConstants.INVALID_VALUE on its own, so one missing line leaves the others
                // drawn.
                if (nxtj.nNXSG == Integer.MAX_VALUE || nxtj.nNXSG == AppConstants.INVALID_VALUE) {
                    nxtjInfo.niuXiongShangGui = Float.NaN;
                } else {
                    nxtjInfo.niuXiongShangGui = nxtj.nNXSG / 10000f;
                }
                if (nxtj.nNXXG == Integer.MAX_VALUE || nxtj.nNXXG == AppConstants.INVALID_VALUE) {
                    nxtjInfo.niuXiongXiaGui = Float.NaN;
                } else {
                    nxtjInfo.niuXiongXiaGui = nxtj.nNXXG / 10000f;
                }
                // nTJX fills zhiZunDiXian and, further down, nNXDX fills zhiZunTianJi, while nNXTX
                // fills zhiZunTianXian. Keep this pairing when adding or moving fields.
                if (nxtj.nTJX == Integer.MAX_VALUE || nxtj.nTJX == AppConstants.INVALID_VALUE) {
                    nxtjInfo.zhiZunDiXian = Float.NaN;
                } else {
                    nxtjInfo.zhiZunDiXian = nxtj.nTJX / 10000f;
                }

                if (nxtj.nNXTX == Integer.MAX_VALUE || nxtj.nNXTX == AppConstants.INVALID_VALUE) {
                    nxtjInfo.zhiZunTianXian = Float.NaN;
                } else {
                    nxtjInfo.zhiZunTianXian = nxtj.nNXTX / 10000f;
                }

                if (nxtj.nNXDX == Integer.MAX_VALUE || nxtj.nNXDX == AppConstants.INVALID_VALUE) {
                    nxtjInfo.zhiZunTianJi = Float.NaN;
                } else {
                    nxtjInfo.zhiZunTianJi = nxtj.nNXDX / 10000f;
                }
                lineDataList.add(nxtjInfo);
            }
        }
        return lineDataList;
    }

    /**
     * Right-aligns QuShiChangYing records into two price lines plus two markers that are copied as
     * they are.
     */
    public static List<BaseInfo> buildQuShiChangYing(List<BasicNormInfo> list, List<QuShiChangYing> qscyList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (list == null || qscyList == null || list.isEmpty() || qscyList.isEmpty()) {
            return lineDataList;
        }
        int j = list.size() - qscyList.size();
        for (int i = 0; i < list.size(); i++) {
            QSCYInfo qscyInfo = new QSCYInfo(list.get(i).date);
            if (i < j) {
                qscyInfo.nUpLine = Float.NaN;
                qscyInfo.nDownLine = Float.NaN;
                // The dragon-scale marker is padded with 0, not NaN, and nDKDot keeps its default
                // on padded bars.
                qscyInfo.nDragonScaleLine = 0;
                lineDataList.add(qscyInfo);
            } else {
                QuShiChangYing qscy = qscyList.get(i - j);
                // nDragonScaleLine and nDKDot are copied without a sentinel check or scaling;
                // combineSlj later tests nDragonScaleLine == 1.
                qscyInfo.nDragonScaleLine = qscy.nDragonScaleLine;
                qscyInfo.nDKDot = qscy.nDKDot;
                // The up and down lines use the usual pair of sentinels and are divided by 10000,
                // so 105000 becomes 10.5.
                if (qscy.nUpLine == Integer.MAX_VALUE || qscy.nUpLine == AppConstants.INVALID_VALUE) {
                    qscyInfo.nUpLine = Float.NaN;
                } else {
                    qscyInfo.nUpLine = qscy.nUpLine / 10000f;
                }
                if (qscy.nDownLine == Integer.MAX_VALUE || qscy.nDownLine == AppConstants.INVALID_VALUE) {
                    qscyInfo.nDownLine = Float.NaN;
                } else {
                    qscyInfo.nDownLine = qscy.nDownLine / 10000f;
                }

                lineDataList.add(qscyInfo);
            }
        }
        return lineDataList;
    }

    /**
     * Right-aligns QuShiDaYan records into one scaled line and colors each point by how the raw
     * value moved from the record before it.
     */
    public static List<BaseInfo> buildQuShiDaYan(List<BasicNormInfo> list, List<QuShiDaYan> qsdyList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return lineDataList;
        }
        // Only the bar list is checked; qsdyList is read directly for its size.
        int j = list.size() - qsdyList.size();
        for (int i = 0; i < list.size(); i++) {
            QSDYInfo qsdyInfo = new QSDYInfo(list.get(i).date);
            if (i < j) {
                qsdyInfo.highMountain = Float.NaN;
                lineDataList.add(qsdyInfo);
            } else {
                QuShiDaYan qsdy;
                QuShiDaYan preqsdy;
                // The first aligned record has no predecessor, so it gets no color.
                if (i - j == 0) {
                    qsdy = qsdyList.get(i - j);
                    preqsdy = null;
                } else {
                    qsdy = qsdyList.get(i - j);
                    preqsdy = qsdyList.get(i - j - 1);
                }

                if (qsdy.nMountain == Integer.MAX_VALUE || qsdy.nMountain == AppConstants.INVALID_VALUE) {
                    qsdyInfo.highMountain = Float.NaN;
                } else {
                    qsdyInfo.highMountain = qsdy.nMountain / 10000f;
                }

                // Color depends on the sign of nMountain and its direction against the previous
                // record. Positive and rising, positive and falling, negative and rising, and
                // negative and falling each pick one of four colors. An equal value or a zero
                // value leaves the default. Example: previous 500 and current 800 select the first
                // color. The comparisons use the raw integers, so sentinel values take part in
                // them.
                if (preqsdy != null) {
                    if (qsdy.nMountain > 0 && qsdy.nMountain > preqsdy.nMountain) {
                        qsdyInfo.color = 0xFFFF0060;
                    }
                    if (qsdy.nMountain > 0 && qsdy.nMountain < preqsdy.nMountain) {
                        qsdyInfo.color = 0xFF00BBDD;
                    }
                    if (qsdy.nMountain < 0 && qsdy.nMountain > preqsdy.nMountain) {
                        qsdyInfo.color = 0xFFFFFF00;
                    }
                    if (qsdy.nMountain < 0 && qsdy.nMountain < preqsdy.nMountain) {
                        qsdyInfo.color = 0xFF00FF00;
                    }
                }
                lineDataList.add(qsdyInfo);
            }

        }
        return lineDataList;
    }

    /**
     * Checks only qzhqList for null or empty and reads list directly; right alignment and scaling
     * by 10000 follow the usual pattern.
     */
    public static List<BaseInfo> buildQiangZheHengQiang(List<BasicNormInfo> list, List<QiangZheHengQiang> qzhqList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (qzhqList == null || qzhqList.isEmpty()) {
            return lineDataList;
        }
        int j = list.size() - qzhqList.size();
        for (int i = 0; i < list.size(); i++) {
            QZHQInfo qzhqInfo = new QZHQInfo(list.get(i).date);
            if (i < j) {
                qzhqInfo.qc = Float.NaN;
                qzhqInfo.kdx = Float.NaN;
                qzhqInfo.mdx = Float.NaN;
                qzhqInfo.kdbj = Float.NaN;
                qzhqInfo.mdbj = Float.NaN;
                lineDataList.add(qzhqInfo);
            } else {
                QiangZheHengQiang qzhq = qzhqList.get(i - j);

                // Only AppConstants.INVALID_VALUE marks a missing value here; an Integer.MAX_VALUE
                // would be scaled like any other number.
                if (qzhq.qzhqCar == AppConstants.INVALID_VALUE) {
                    qzhqInfo.qc = Float.NaN;
                } else {
                    qzhqInfo.qc = qzhq.qzhqCar / 10000f;
                }
                if (qzhq.qzhqQuickCar == AppConstants.INVALID_VALUE) {
                    qzhqInfo.kdx = Float.NaN;
                } else {
                    qzhqInfo.kdx = qzhq.qzhqQuickCar / 10000f;
                }
                if (qzhq.qzhqLowCar == AppConstants.INVALID_VALUE) {
                    qzhqInfo.mdx = Float.NaN;
                } else {
                    qzhqInfo.mdx = qzhq.qzhqLowCar / 10000f;
                }
                if (qzhq.qzhqQuickCarLimit == AppConstants.INVALID_VALUE) {
                    qzhqInfo.kdbj = Float.NaN;
                } else {
                    qzhqInfo.kdbj = qzhq.qzhqQuickCarLimit / 10000f;
                }
                if (qzhq.qzhqLowCarLimit == AppConstants.INVALID_VALUE) {
                    qzhqInfo.mdbj = Float.NaN;
                } else {
                    qzhqInfo.mdbj = qzhq.qzhqLowCarLimit / 10000f;
                }

                lineDataList.add(qzhqInfo);
            }
        }
        return lineDataList;
    }

    /**
     * Builds a running interval change in percent from daily klines, keyed by the raw mTime as
     * text.
     */
    public static List<QJZFInfo> buildQjzf(List<Kline> klines) {
        List<QJZFInfo> lineDataList = new ArrayList<>();
        if (klines == null || klines.isEmpty()) {
            return lineDataList;
        }
        for (int i = 0; i < klines.size(); i++) {
            Kline kline = klines.get(i);
            QJZFInfo qjzfInfo = new QJZFInfo();
            qjzfInfo.date = String.valueOf(kline.mTime);
            // Uses each kline's own previous close; a zero mPreClosePx makes the float division
            // give NaN or infinity.
            float curFloat = (kline.mLastPx / 10000f - kline.mPreClosePx / 10000f) / (kline.mPreClosePx / 10000f);
            if (i == 0) {
                qjzfInfo.qujianzhangdie = curFloat * 100;
            } else {
                // Percentages are added, not compounded: +10% followed by -5% gives 5, not 4.5.
                qjzfInfo.qujianzhangdie = curFloat * 100 + lineDataList.get(i - 1).qujianzhangdie;
            }

            lineDataList.add(qjzfInfo);
        }
        return lineDataList;
    }

    /**
     * Computes RSI over 6, 12 and 24 bars using running smoothed averages of up-moves and absolute
     * moves, with weights 1/6, 1/12 and 1/24.
     */
    public static List<BaseInfo> buildRsi(List<BasicNormInfo> basicList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (basicList == null || basicList.isEmpty()) {
            return lineDataList;
        }
        float rsi1Up = 0;
        float rsi1Sum = 0;
        float rsi2Up = 0;
        float rsi2Sum = 0;
        float rsi3Up = 0;
        float rsi3Sum = 0;
        for (int i = 0; i < basicList.size(); i++) {
            BasicNormInfo basic = basicList.get(i);
            float curFloat = basic.mClosePx;
            // The first bar has no previous close, so all three values stay NaN.
            float rsi1 = Float.NaN;
            float rsi2 = Float.NaN;
            float rsi3 = Float.NaN;
            if (i == 0) {
                rsi1Up = 0;
                rsi1Sum = 0;
                rsi2Up = 0;
                rsi2Sum = 0;
                rsi3Up = 0;
                rsi3Sum = 0;
            } else {
                // curUp is the positive part of the change and curSum its absolute size. Trace
                // with closes 10, 11, 10.5: after bar 1, rsi1Up = rsi1Sum = 1/6, so RSI6 = 100.
                // After bar 2, rsi1Up = (0 + 5/6) / 6 ≈ 0.139 and rsi1Sum = (0.5 + 5/6) / 6 ≈
                // 0.222, so RSI6 = 62.5.
                float curUp = Math.max(0, curFloat - basicList.get(i - 1).mClosePx);
                float curSum = Math.abs(curFloat - basicList.get(i - 1).mClosePx);
                rsi1Up = (curUp + 5 * rsi1Up) / 6;
                rsi1Sum = (curSum + 5 * rsi1Sum) / 6;
                rsi2Up = (curUp + 11 * rsi2Up) / 12;
                rsi2Sum = (curSum + 11 * rsi2Sum) / 12;
                rsi3Up = (curUp + 23 * rsi3Up) / 24;
                rsi3Sum = (curSum + 23 * rsi3Sum) / 24;
                // If the close has not moved since the first bar, both averages are 0 and the
                // float 0/0 gives NaN.
                rsi1 = (rsi1Up / rsi1Sum) * 100;
                rsi2 = (rsi2Up / rsi2Sum) * 100;
                rsi3 = (rsi3Up / rsi3Sum) * 100;
            }
            RSIInfo rsiInfo = new RSIInfo(basic.date, rsi1, rsi2, rsi3);
            lineDataList.add(rsiInfo);
        }
        return lineDataList;
    }

    /**
     * Pairs holder records with bars by index, not by right alignment, so shxList needs at least
     * as many entries as list for get(i) to succeed.
     */
    public static List<BaseInfo> buildSanHuXian(List<BasicNormInfo> list, List<SanHuXian> shxList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (list == null || shxList == null || list.isEmpty() || shxList.isEmpty()) {
            return lineDataList;
        }
        for (int i = 0; i < list.size(); i++) {
            SHXInfo shxInfo = new SHXInfo(list.get(i).date);
            SanHuXian shx = shxList.get(i);
            // Holder counts are cast to int without scaling.
            shxInfo.gdNum = (int) shx.totHolder;
            shxInfo.preGdNum = (int) shx.preTotHolder;
            // The change is divided by 10000L in integer arithmetic before the int cast, so 123456
            // becomes 12 and the fraction is dropped.
            shxInfo.range = (int) (shx.range / 10000L);
            lineDataList.add(shxInfo);
        }
        return lineDataList;
    }

    /**
     * Right-aligns level-2 retail net turnover against the bars; only basicList is checked for
     * null or empty.
     */
    public static List<BaseInfo> buildShZj(List<BasicNormInfo> basicList, List<FundsLv2Info> sslList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (basicList == null || basicList.isEmpty()) {
            return lineDataList;
        }
        int j = basicList.size() - sslList.size();
        for (int i = 0; i < basicList.size(); i++) {
            SHZJInfo shzjInfo = new SHZJInfo(basicList.get(i).date);
            if (i < j) {
                shzjInfo.retailStreamIn = Float.NaN;
                lineDataList.add(shzjInfo);
            } else {
                FundsLv2Info info = sslList.get(i - j);
                // Both the fixed float sentinel and an exact 0 become NaN, so a day with zero
                // retail net flow appears as a gap rather than a zero.
                if (info.getSanhuNetTurnover() == 2.1474836E9f || info.getSanhuNetTurnover() == 0) {
                    shzjInfo.retailStreamIn = Float.NaN;
                } else {
                    shzjInfo.retailStreamIn = info.getSanhuNetTurnover();
                }
                lineDataList.add(shzjInfo);
            }
        }
        return lineDataList;
    }

    /**
     * Right-aligns ShuangLongBoYi records into six lines, each divided by 10000 and checked for
     * missing values on its own.
     */
    public static List<BaseInfo> buildShuangLongBoYi(List<BasicNormInfo> basicList, List<ShuangLongBoYi> slbyList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (basicList == null || slbyList == null || basicList.isEmpty() || slbyList.isEmpty()) {
            return lineDataList;
        }
        int j = basicList.size() - slbyList.size();
        for (int i = 0; i < basicList.size(); i++) {
            SLBYInfo slbyInfo = new SLBYInfo(basicList.get(i).date);
            if (i < j) {
                slbyInfo.diff = Float.NaN;
                slbyInfo.dif = Float.NaN;
                slbyInfo.deaf = Float.NaN;
                slbyInfo.dea = Float.NaN;
                slbyInfo.mainFund = Float.NaN;
                slbyInfo.marketFund = Float.NaN;
                lineDataList.add(slbyInfo);
            } else {
                ShuangLongBoYi slby = slbyList.get(i - j);
                if (slby.nDiff == Integer.MAX_VALUE || slby.nDiff == AppConstants.INVALID_VALUE) {
                    slbyInfo.diff = Float.NaN;
                } else {
                    slbyInfo.diff = slby.nDiff / 10000f;
                }
                if (slby.nDif == Integer.MAX_VALUE || slby.nDif == AppConstants.INVALID_VALUE) {
                    slbyInfo.dif = Float.NaN;
                } else {
                    slbyInfo.dif = slby.nDif / 10000f;
                }
                if (slby.nDeaf == Integer.MAX_VALUE || slby.nDeaf == AppConstants.INVALID_VALUE) {
                    slbyInfo.deaf = Float.NaN;
                } else {
                    slbyInfo.deaf = slby.nDeaf / 10000f;
                }
                if (slby.nDea == Integer.MAX_VALUE || slby.nDea == AppConstants.INVALID_VALUE) {
                    slbyInfo.dea = Float.NaN;
                } else {
                    slbyInfo.dea = slby.nDea / 10000f;
                }
                if (slby.nMainForcesFund == Integer.MAX_VALUE || slby.nMainForcesFund == AppConstants.INVALID_VALUE) {
                    slbyInfo.mainFund = Float.NaN;
                } else {
                    slbyInfo.mainFund = slby.nMainForcesFund / 10000f;
                }
                if (slby.nMarketFund == Integer.MAX_VALUE || slby.nMarketFund == AppConstants.INVALID_VALUE) {
                    slbyInfo.marketFund = Float.NaN;
                } else {
                    slbyInfo.marketFund = slby.nMarketFund / 10000f;
                }
                lineDataList.add(slbyInfo);
            }
        }
        return lineDataList;
    }


    /**
     * Combines three already-built series into 0/1 flags per bar: dragon-scale state, energy sign,
     * and middle- and short-term bull-versus-bear comparisons.
     */
    public static List<BaseInfo> combineSlj(List<BaseInfo> qscyList, List<BaseInfo> bhlnList, List<BaseInfo> dkjcList) {
        List<BaseInfo> slsjList = new ArrayList<>();
        // bhlnList and dkjcList must have the same size; any null, empty or size mismatch returns
        // an empty list.
        if (qscyList == null || bhlnList == null || dkjcList == null || qscyList.isEmpty() || bhlnList.isEmpty() || dkjcList.isEmpty() || bhlnList.size() != dkjcList.size()) {
            return slsjList;
        }
        // j is the largest pairwise size difference and k the largest size. With bhln and dkjc
        // equal, j is the gap between qscyList and them. Example: qscy 8 and the other two 10 give
        // j = 2 and k = 10; rows 0-1 get INVALID_VALUE and row i reads index i - 2 from each list.
        int j = Math.max(Math.max(Math.abs(qscyList.size() - bhlnList.size()), Math.abs(qscyList.size() - dkjcList.size())), Math.abs(bhlnList.size() - dkjcList.size()));

        int k = Math.max(Math.max(qscyList.size(), bhlnList.size()), dkjcList.size());
        for (int i = 0; i < k; i++) {
            // Row dates come from bhlnList at i, while the values come from index i - j of all
            // three lists.
            SLJSInfo sljsInfo = new SLJSInfo(bhlnList.get(i).date);
            if (i < j) {
                sljsInfo.llps = AppConstants.INVALID_VALUE;
                sljsInfo.bhln = AppConstants.INVALID_VALUE;
                sljsInfo.nMiddle = AppConstants.INVALID_VALUE;
                sljsInfo.nShort = AppConstants.INVALID_VALUE;
                slsjList.add(sljsInfo);
            } else {
                // The casts assume the lists hold QSCYInfo, BHLNInfo and DKJCInfo, as produced by
                // the qscy, bhln and dkjc builders; any other element type throws
                // ClassCastException.
                QSCYInfo qscy = (QSCYInfo) qscyList.get(i - j);
                BHLNInfo bhln = (BHLNInfo) bhlnList.get(i - j);
                DKJCInfo dkjc = (DKJCInfo) dkjcList.get(i - j);

                if (qscy.nDragonScaleLine == 1) {
                    sljsInfo.llps = 1;
                } else {
                    sljsInfo.llps = 0;
                }

                // Float.compare(x, Float.NaN) is 0 only when x is NaN, so a missing energy reading
                // counts as 1. The plain >= test is false for NaN, which is why the second branch
                // is needed.
                if (bhln.nEnergyInertia >= 0) {
                    sljsInfo.bhln = 1;
                } else if (Float.compare(bhln.nEnergyInertia, Float.NaN) == 0) {
                    sljsInfo.bhln = 1;
                } else {
                    sljsInfo.bhln = 0;
                }

                // The middle flag is 1 when bull >= bear, or when both are NaN. One NaN with the
                // other set gives 0; for example, bull NaN and bear 0.5 give 0. The short flag
                // below follows the same rule.
                if (dkjc.nMiddleBull >= dkjc.nMiddleBear) {
                    sljsInfo.nMiddle = 1;
                } else if (Float.compare(dkjc.nMiddleBull, Float.NaN) == 0 && Float.compare(dkjc.nMiddleBear, Float.NaN) == 0) {
                    sljsInfo.nMiddle = 1;
                } else {
                    sljsInfo.nMiddle = 0;
                }
                if (dkjc.nShortBull >= dkjc.nShortBear) {
                    sljsInfo.nShort = 1;
                } else if (Float.compare(dkjc.nShortBull, Float.NaN) == 0 && Float.compare(dkjc.nShortBear, Float.NaN) == 0) {
                    sljsInfo.nShort = 1;
                } else {
                    sljsInfo.nShort = 0;
                }
                slsjList.add(sljsInfo);
            }
        }
        return slsjList;
    }

    /**
     * Sums main-force net turnover over up to period funds entries ending at index - offset; used
     * by buildZlzjByPeriod.
     */
    private static float sumZhuliTurnover(List<FundsLv2Info> list, int index, int offset, int period) {
        float volume = 0;
        // offset is the alignment gap between bars and funds entries, so curIndex is the
        // funds-list index that belongs to bar index.
        int curIndex = index - offset;
        FundsLv2Info curLv2 = list.get(curIndex);
        // The window start clamps at 0, so early bars sum fewer entries. Example: period 5 at
        // curIndex 7 reads entries 3-6 in the loop plus entry 7 below; at curIndex 2 it reads 0-1
        // plus 2. A period of 0 or 1 leaves the loop empty.
        int startIndex = Math.max(0, curIndex - period + 1);
        for (int i = startIndex; i < curIndex; i++) {
            // Earlier entries holding the fixed float sentinel are skipped rather than added.
            if (list.get(i).getZhuliNetTurnover() != 2.1474836E9f) {
                volume += list.get(i).getZhuliNetTurnover();
            }
        }
        // The current entry is added after the loop without the sentinel check applied to the
        // earlier entries.
        volume += curLv2.getZhuliNetTurnover();
        return volume;
    }

    /**
     * Converts klines to BasicNormInfo rows dated from utcTime and formatted with the caller's
     * pattern.
     */
    public static List<BasicNormInfo> convertKlines(List<Kline> klines, String dateFormat) {
        List<BasicNormInfo> lineDataList = new ArrayList<>();
        if (klines == null || klines.isEmpty()) {
            return lineDataList;
        }
        for (int i = 0; i < klines.size(); i++) {
            Kline kline = klines.get(i);
            BasicNormInfo basicNormInfo = new BasicNormInfo();
            // utcTime is taken as seconds; multiplying by 1000L makes the product a long in
            // milliseconds. That value is formatted by DateUtils, re-parsed with PATTERN_DATE_TIME
            // and finally formatted with dateFormat.
            basicNormInfo.date = DateUtils.formatDate(DateUtils.parseDate(DateUtils.formatDateTime(kline.utcTime * 1000L), DateUtils.PATTERN_DATE_TIME), dateFormat);
            basicNormInfo.mHighPx = kline.mHighPx / 10000f;
            basicNormInfo.mLowPx = kline.mLowPx / 10000f;
            basicNormInfo.mOpenPx = kline.mOpenPx / 10000f;
            basicNormInfo.mClosePx = kline.mLastPx / 10000f;
            // volume and businessAmount both divide mLlVolume by 100, and businessBalance divides
            // mLlValue by 100f.
            basicNormInfo.volume = kline.mLlVolume / 100;
            basicNormInfo.preClosePx = kline.mPreClosePx / 10000f;
            basicNormInfo.businessAmount = kline.mLlVolume / 100;
            basicNormInfo.businessBalance = kline.mLlValue / 100f;
            basicNormInfo.priceChange = (kline.mLastPx / 10000f) - basicNormInfo.preClosePx;
            // A zero previous close gives a change rate of 0 instead of a division by zero.
            if (basicNormInfo.preClosePx == 0) {
                basicNormInfo.priceChangeRate = 0;
            } else {
                basicNormInfo.priceChangeRate = ((kline.mLastPx / 10000f) - (basicNormInfo.preClosePx)) / (basicNormInfo.preClosePx);
            }

            lineDataList.add(basicNormInfo);
        }
        return lineDataList;
    }

    /**
     * Tags each volume bar UP, DOWN or FLAT from the candle's own open, close, high and low
     * against the previous close, keeping date and volume as given.
     */
    public static List<BaseInfo> buildVolumeType(List<BasicNormInfo> basicList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (basicList == null || basicList.isEmpty()) {
            return lineDataList;
        }
        for (int i = 0; i < basicList.size(); i++) {
            BasicNormInfo basic = basicList.get(i);
            VolumeInfo volumeInfo = new VolumeInfo();
            volumeInfo.date = basic.date;
            volumeInfo.volume = basic.volume;
            // DOWN when the bar opens above its close, or when it opens and closes at the same
            // price below the previous close; otherwise UP.
            if (basic.mOpenPx > basic.mClosePx || (basic.mOpenPx == basic.mClosePx && basic.mOpenPx < basic.preClosePx)) {
                volumeInfo.type = FloatStatus.DOWN;
            } else {
                volumeInfo.type = FloatStatus.UP;
            }
            // Open, close and previous close all equal gives FLAT, overriding the test above.
            if (basic.mOpenPx == basic.mClosePx && basic.mClosePx == basic.preClosePx) {
                volumeInfo.type = FloatStatus.FLAT;
            }
            // A bar whose high equals its low overrides both tests: UP at or above the previous
            // close, DOWN below it. Example: high = low = 10.5 with a previous close of 10 gives
            // UP.
            if (basic.mHighPx == basic.mLowPx) {
                if (basic.mHighPx >= basic.preClosePx) {
                    volumeInfo.type = FloatStatus.UP;
                } else {
                    volumeInfo.type = FloatStatus.DOWN;
                }
            }
            lineDataList.add(volumeInfo);
        }
        return lineDataList;
    }

    /**
     * Right-aligns WuXianPu valuation records into nine lines, synchronized on the class. Each
     * line is checked for missing values on its own.
     */
    public synchronized static List<BaseInfo> buildWuXianPu(List<BasicNormInfo> list, List<WuXianPu> wxpList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (list == null || wxpList == null || list.isEmpty() || wxpList.isEmpty()) {
            return lineDataList;
        }
        int j = list.size() - wxpList.size();
        for (int i = 0; i < list.size(); i++) {
            WXPInfo wzpInfo = new WXPInfo(list.get(i).date);
            if (i < j) {
                wzpInfo.price = Float.NaN;
                wzpInfo.peCenter = Float.NaN;
                wzpInfo.lowest = Float.NaN;
                wzpInfo.highest = Float.NaN;
                wzpInfo.undervalued = Float.NaN;
                wzpInfo.overvalued = Float.NaN;
                wzpInfo.industryPE = Float.NaN;
                wzpInfo.quarterLast = Float.NaN;
                wzpInfo.peAvg = Float.NaN;
                lineDataList.add(wzpInfo);
            } else {
                WuXianPu wzp = wxpList.get(i - j);
                if (wzp.price == Integer.MAX_VALUE || wzp.price == AppConstants.INVALID_VALUE) {
                    wzpInfo.price = Float.NaN;
                } else {
                    wzpInfo.price = wzp.price / 10000f;
                }
                if (wzp.peCenter == Integer.MAX_VALUE || wzp.peCenter == AppConstants.INVALID_VALUE) {
                    wzpInfo.peCenter = Float.NaN;
                } else {
                    wzpInfo.peCenter = wzp.peCenter / 10000f;
                }
                if (wzp.lowest == Integer.MAX_VALUE || wzp.lowest == AppConstants.INVALID_VALUE) {
                    wzpInfo.lowest = Float.NaN;
                } else {
                    wzpInfo.lowest = wzp.lowest / 10000f;
                }
                if (wzp.highest == Integer.MAX_VALUE || wzp.highest == AppConstants.INVALID_VALUE) {
                    wzpInfo.highest = Float.NaN;
                } else {
                    wzpInfo.highest = wzp.highest / 10000f;
                }
                if (wzp.undervalued == Integer.MAX_VALUE || wzp.undervalued == AppConstants.INVALID_VALUE) {
                    wzpInfo.undervalued = Float.NaN;
                } else {
                    wzpInfo.undervalued = wzp.undervalued / 10000f;
                }
                if (wzp.overvalued == Integer.MAX_VALUE || wzp.overvalued == AppConstants.INVALID_VALUE) {
                    wzpInfo.overvalued = Float.NaN;
                } else {
                    wzpInfo.overvalued = wzp.overvalued / 10000f;
                }
                if (wzp.industryPE == Integer.MAX_VALUE || wzp.industryPE == AppConstants.INVALID_VALUE) {
                    wzpInfo.industryPE = Float.NaN;
                } else {
                    wzpInfo.industryPE = wzp.industryPE / 10000f;
                }
                if (wzp.quarterLast == Integer.MAX_VALUE || wzp.quarterLast == AppConstants.INVALID_VALUE) {
                    wzpInfo.quarterLast = Float.NaN;
                } else {
                    // quarterLast is copied without dividing by 10000, unlike the other eight
                    // lines.
                    wzpInfo.quarterLast = wzp.quarterLast;
                }
                if (wzp.peAvg == Integer.MAX_VALUE || wzp.peAvg == AppConstants.INVALID_VALUE) {
                    wzpInfo.peAvg = Float.NaN;
                } else {
                    wzpInfo.peAvg = wzp.peAvg / 10000f;
                }
                lineDataList.add(wzpInfo);
            }
        }
        return lineDataList;
    }

    /**
     * Computes MA5 through MA120 with running window sums, so each bar costs a constant amount of
     * work per average.
     */
    public static List<BaseInfo> buildMa(List<BasicNormInfo> basicList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (basicList == null || basicList.isEmpty()) {
            return lineDataList;
        }
        float mMA5 = 0;
        float mMA10 = 0;
        float mMA20 = 0;
        float mMA30 = 0;
        float mMA60 = 0;
        float mMA120 = 0;
        for (int i = 0; i < basicList.size(); i++) {
            BasicNormInfo basic = basicList.get(i);
            MAInfo maInfo = new MAInfo();
            maInfo.date = basic.date;

            float curPrice = basic.mClosePx;
            // Each sum takes the new close first; once the window is full, the close leaving the
            // window is subtracted.
            mMA5 += curPrice;
            mMA10 += curPrice;
            mMA20 += curPrice;
            mMA30 += curPrice;
            mMA60 += curPrice;
            mMA120 += curPrice;
            // Example with closes 1 to 6: at i = 4 the sum is 15 and MA5 is 3; at i = 5 the sum is
            // 21 - 1 = 20 and MA5 is 4. Bars before the first full window get NaN, and the longer
            // averages follow the same pattern.
            if (i >= 5) {
                mMA5 -= basicList.get(i - 5).mClosePx;
                maInfo.ma5 = mMA5 / 5;
            } else if (i == 4) {
                maInfo.ma5 = mMA5 / 5;
            } else {
                maInfo.ma5 = Float.NaN;
            }
            if (i >= 10) {
                mMA10 -= basicList.get(i - 10).mClosePx;
                maInfo.ma10 = mMA10 / 10;
            } else if (i == 9) {
                maInfo.ma10 = mMA10 / 10;
            } else {
                maInfo.ma10 = Float.NaN;
            }
            if (i >= 20) {
                mMA20 -= basicList.get(i - 20).mClosePx;
                maInfo.ma20 = mMA20 / 20;
            } else if (i == 19) {
                maInfo.ma20 = mMA20 / 20;
            } else {
                maInfo.ma20 = Float.NaN;
            }
            if (i >= 30) {
                mMA30 -= basicList.get(i - 30).mClosePx;
                maInfo.ma30 = mMA30 / 30;
            } else if (i == 29) {
                maInfo.ma30 = mMA30 / 30;
            } else {
                maInfo.ma30 = Float.NaN;
            }
            if (i >= 60) {
                mMA60 -= basicList.get(i - 60).mClosePx;
                maInfo.ma60 = mMA60 / 60;
            } else if (i == 59) {
                maInfo.ma60 = mMA60 / 60;
            } else {
                maInfo.ma60 = Float.NaN;
            }
            if (i >= 120) {
                mMA120 -= basicList.get(i - 120).mClosePx;
                maInfo.ma120 = mMA120 / 120;
            } else if (i == 119) {
                maInfo.ma120 = mMA120 / 120;
            } else {
                maInfo.ma120 = Float.NaN;
            }
            lineDataList.add(maInfo);
        }
        return lineDataList;
    }

    /**
     * Right-aligns foreign-holding records into a percentage line and a count line.
     */
    public static List<BaseInfo> buildWaiZiChiGu(List<BasicNormInfo> list, List<WaiZiChiGu> wzcgList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (list == null || wzcgList == null || list.isEmpty() || wzcgList.isEmpty()) {
            return lineDataList;
        }
        int j = list.size() - wzcgList.size();
        for (int i = 0; i < list.size(); i++) {
            WZCGInfo wxpInfo = new WZCGInfo(list.get(i).date);
            if (i < j) {
                wxpInfo.holdPct = Float.NaN;
                wxpInfo.holdNum = Float.NaN;
                lineDataList.add(wxpInfo);
            } else {
                WaiZiChiGu wzcg = wzcgList.get(i - j);
                if (wzcg.holdPct == Integer.MAX_VALUE || wzcg.holdPct == AppConstants.INVALID_VALUE) {
                    // A missing value becomes 0 rather than NaN, so the line drops to zero instead
                    // of breaking; only the padded bars are NaN.
                    wxpInfo.holdPct = 0f;
                } else {
                    wxpInfo.holdPct = wzcg.holdPct / 10000f;
                }
                if (wzcg.holdNum == Integer.MAX_VALUE || wzcg.holdNum == AppConstants.INVALID_VALUE) {
                    wxpInfo.holdNum = 0f;
                } else {
                    // holdNum is copied unscaled, while holdPct is divided by 10000.
                    wxpInfo.holdNum = wzcg.holdNum;
                }
                lineDataList.add(wxpInfo);
            }
        }
        return lineDataList;
    }

    /**
     * Right-aligns BingHuoLiangNeng records into one energy line divided by 10000; combineSlj
     * reads its sign later.
     */
    public static List<BaseInfo> buildBingHuoLiangNeng(List<BasicNormInfo> list, List<BingHuoLiangNeng> bhlnList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (list == null || bhlnList == null || list.isEmpty() || bhlnList.isEmpty()) {
            return lineDataList;
        }
        int j = list.size() - bhlnList.size();
        for (int i = 0; i < list.size(); i++) {
            BHLNInfo wzpInfo = new BHLNInfo(list.get(i).date);
            if (i < j) {
                wzpInfo.nEnergyInertia = Float.NaN;
                lineDataList.add(wzpInfo);
            } else {
                BingHuoLiangNeng bhln = bhlnList.get(i - j);
                if (bhln.nEnergyInertia == Integer.MAX_VALUE || bhln.nEnergyInertia == AppConstants.INVALID_VALUE) {
                    wzpInfo.nEnergyInertia = Float.NaN;
                } else {
                    wzpInfo.nEnergyInertia = bhln.nEnergyInertia / 10000f;
                }
                lineDataList.add(wzpInfo);
            }
        }
        return lineDataList;
    }

    /*MACD系列的函数*/
    public static List<BaseInfo> buildMacdKdjRsi(List<BasicNormInfo> basicList) {
        // Computes MACD, KDJ and RSI in one pass and flags a bottom and a top divergence for each,
        // storing everything on one MACDInfo per bar.
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (basicList == null || basicList.isEmpty()) {
            return lineDataList;
        }
        int size = basicList.size();
        // Every per-bar series gets a full-length array because the FinanceIndicators helpers look
        // back into earlier indices; each array is written at i before any helper reads it at i.
        float[] mClosePx = new float[size];
        float[] dif = new float[size];
        float[] dea = new float[size];
        float[] macd = new float[size];
        float[] rsiCrossUp = new float[size];
        float[] rsiCrossUpRef = new float[size];
        float[] kdjCrossUp = new float[size];
        float[] kdjCrossUpRef = new float[size];
        float[] macdCrossUp = new float[size];
        float[] macdCrossUpRef = new float[size];
        float[] highestClose = new float[size];
        float[] macdCrossDown = new float[size];
        float[] macdCrossDownRef = new float[size];
        float[] kdjCrossDown = new float[size];
        float[] kdjCrossDownRef = new float[size];
        float[] rsiCrossDown = new float[size];
        float[] rsiCrossDownRef = new float[size];
        float[] lowestClose = new float[size];
        float[] mLowPx = new float[size];
        float[] mHighPx = new float[size];
        float[] kReturn = new float[size];
        float[] rsv = new float[size];
        float[] k = new float[size];
        float[] d = new float[size];
        float[] rsi6 = new float[size];
        float[] rsi12 = new float[size];
        float[] rsi24 = new float[size];
        float[] preClose = new float[size];
        float[] upMove = new float[size];
        float[] absMove = new float[size];
        float[] upSma6 = new float[size];
        float[] absSma6 = new float[size];
        float[] upSma12 = new float[size];
        float[] absSma12 = new float[size];
        float[] upSma24 = new float[size];
        float[] absSma24 = new float[size];
        // Running MACD state: the short EMA weights the new close by 2/6 and the long EMA by 2/35,
        // and DEA smooths DIF with weight 2/6.
        float emaShort = 0;
        float emaLong = 0;
        float deaValue = 0;
        for (int i = 0; i < basicList.size(); i++) {
            BasicNormInfo basic = basicList.get(i);
            MACDInfo macdInfo = new MACDInfo();
            macdInfo.date = basic.date;
            float curPrice = basic.mClosePx;
            mClosePx[i] = curPrice;
            mLowPx[i] = basic.mLowPx;
            mHighPx[i] = basic.mHighPx;
            if (i == 0) {
                emaShort = curPrice;
                emaLong = emaShort;
            } else {
                // Trace with closes 10 then 11: emaShort = 10·4/6 + 22/6 ≈ 10.333 and emaLong =
                // 10·33/35 + 22/35 ≈ 10.057, so DIF ≈ 0.276. DEA = 0.276·2/6 ≈ 0.092, and the
                // histogram ≈ 0.368.
                float doubledPrice = curPrice * 2;
                emaShort = emaShort * 4 / 6 + doubledPrice / 6;
                emaLong = emaLong * 33 / 35 + doubledPrice / 35;
            }
            float curDif = emaShort - emaLong;
            // On bar 0 DIF is 0, so DEA stays 0.
            deaValue = deaValue * 4 / 6 + curDif * 2 / 6;
            float curMacd = (curDif - deaValue) * 2;
            dif[i] = curDif;
            dea[i] = deaValue;
            macd[i] = curMacd;
            macdInfo.dif = curDif;
            macdInfo.dea = deaValue;
            macdInfo.macd = curMacd;
            // difs and deas keep the current value only when it is not below the value
            // valueBarsAgo returns for one bar back; otherwise they are NaN, which splits out the
            // rising segments.
            macdInfo.difs = dif[i] >= FinanceIndicators.valueBarsAgo(dif, 1, i) ? dif[i] : Float.NaN;
            macdInfo.deas = dea[i] >= FinanceIndicators.valueBarsAgo(dea, 1, i) ? dea[i] : Float.NaN;
            // mm is 0.3 times the highest histogram value over the 240-bar window.
            macdInfo.mm = FinanceIndicators.highestInWindow(macd, 240, i) * 0.3f;

            // MACD bottom divergence
            macdCrossUp[i] = FinanceIndicators.crossOver(dif, dea, i) == 1f && dif[i] < 0f ? 1f : 0f;
            // Cross flags are shifted by one bar before barsSinceNonZero counts from them, and the
            // lookback offset used below is that count plus 1.
            macdCrossUpRef[i] = FinanceIndicators.valueBarsAgo(macdCrossUp, 1, i);
            float barsSinceMacdUp = FinanceIndicators.barsSinceNonZero(macdCrossUpRef, i);
            highestClose[i] = FinanceIndicators.highestInWindow(mClosePx, 6, i);
            // mb is 1 only when all of these hold: a DIF-over-DEA cross happens now with DIF below
            // zero; the count is at least 12; the 6-bar highest close at the offset is above
            // today's; and DIF at the offset is below today's. In short, price is lower while the
            // indicator is higher.
            macdInfo.mb = FinanceIndicators.valueBarsAgo(highestClose, (int) barsSinceMacdUp + 1, i) > highestClose[i]
                    && FinanceIndicators.valueBarsAgo(dif, barsSinceMacdUp + 1, i) < dif[i]
                    && FinanceIndicators.crossOver(dif, dea, i) == 1f && dif[i] < 0f && barsSinceMacdUp >= 12 ? 1f : 0f;

            // MACD top divergence
            macdCrossDown[i] = FinanceIndicators.crossOver(dea, dif, i) == 1f && dif[i] > 0f ? 1f : 0f;
            // The top-divergence flags mirror the bottom case, using crosses of DEA over DIF while
            // DIF is above zero.
            macdCrossDownRef[i] = FinanceIndicators.valueBarsAgo(macdCrossDown, 1, i);
            float barsSinceMacdDown = FinanceIndicators.barsSinceNonZero(macdCrossDownRef, i);
            lowestClose[i] = FinanceIndicators.lowestInWindow(mClosePx, 6, i);
            float macdDownOffset = (int) barsSinceMacdDown + 1;
            // mt is 1 only when all of these hold: that cross happens now; the count is at least
            // 12; the 6-bar lowest close at the offset is below today's; and DIF at the offset is
            // above today's.
            macdInfo.mt = FinanceIndicators.valueBarsAgo(lowestClose, macdDownOffset, i) < lowestClose[i]
                    && FinanceIndicators.valueBarsAgo(dif, macdDownOffset, i) > dif[i]
                    && FinanceIndicators.crossOver(dea, dif, i) == 1f && dif[i] > 0f && barsSinceMacdDown >= 12 ? 1f : 0f;

            // KDJ uses the same RSV and smoothing as buildKdj; d serves as its own smoothing
            // history, and k[i] is set before D reads it.
            float llv9 = FinanceIndicators.lowestInWindow(mLowPx, 9, i);
            rsv[i] = (mClosePx[i] - llv9) / (FinanceIndicators.highestInWindow(mHighPx, 9, i) - llv9) * 100f;
            kReturn[i] = FinanceIndicators.smoothedValue(rsv, 3, 1, i, kReturn);
            k[i] = kReturn[i];
            d[i] = FinanceIndicators.smoothedValue(k, 3, 1, i, d);
            macdInfo.kdj_k = k[i];
            macdInfo.kdj_d = d[i];
            macdInfo.kdj_j = macdInfo.kdj_k * 3 - macdInfo.kdj_d * 2;

            // KDJ cross flags are stored as 0 or 1 and shifted one bar, as with the MACD flags.
            kdjCrossUp[i] = FinanceIndicators.crossOver(k, d, i) == 1f ? 1f : 0f;
            kdjCrossUpRef[i] = FinanceIndicators.valueBarsAgo(kdjCrossUp, 1, i);
            float barsSinceKdjUp = FinanceIndicators.barsSinceNonZero(kdjCrossUpRef, i);
            float kdjUpOffset = barsSinceKdjUp + 1;
            // kb compares raw closes and K at the offset rather than window extremes, and needs
            // the count to be at least 9; kt below mirrors it with D crossing K.
            macdInfo.kb = FinanceIndicators.valueBarsAgo(mClosePx, kdjUpOffset, i) > mClosePx[i]
                    && FinanceIndicators.valueBarsAgo(k, kdjUpOffset, i) < k[i]
                    && FinanceIndicators.crossOver(k, d, i) == 1f && barsSinceKdjUp >= 9 ? 1f : 0f;

            kdjCrossDown[i] = FinanceIndicators.crossOver(d, k, i) == 1f ? 1f : 0f;
            kdjCrossDownRef[i] = FinanceIndicators.valueBarsAgo(kdjCrossDown, 1, i);
            float barsSinceKdjDown = FinanceIndicators.barsSinceNonZero(kdjCrossDownRef, i);
            float kdjDownOffset = barsSinceKdjDown + 1;
            macdInfo.kt = FinanceIndicators.valueBarsAgo(mClosePx, kdjDownOffset, i) < mClosePx[i]
                    && FinanceIndicators.valueBarsAgo(k, kdjDownOffset, i) > k[i]
                    && FinanceIndicators.crossOver(d, k, i) == 1f && barsSinceKdjDown >= 9 ? 1f : 0f;

            // RSI inputs come from the close one bar back via valueBarsAgo. Up-moves and absolute
            // moves are each smoothed over 6, 12 and 24 bars, and a flat stretch where both
            // averages are 0 gives NaN.
            preClose[i] = FinanceIndicators.valueBarsAgo(mClosePx, 1, i);
            upMove[i] = FinanceIndicators.maxOf(mClosePx[i] - preClose[i], 0);
            absMove[i] = FinanceIndicators.absolute(mClosePx[i] - preClose[i]);
            upSma6[i] = FinanceIndicators.smoothedValue(upMove, 6, 1, i, upSma6);
            absSma6[i] = FinanceIndicators.smoothedValue(absMove, 6, 1, i, absSma6);
            rsi6[i] = upSma6[i] / absSma6[i] * 100;
            upSma12[i] = FinanceIndicators.smoothedValue(upMove, 12, 1, i, upSma12);
            absSma12[i] = FinanceIndicators.smoothedValue(absMove, 12, 1, i, absSma12);
            rsi12[i] = upSma12[i] / absSma12[i] * 100;
            upSma24[i] = FinanceIndicators.smoothedValue(upMove, 24, 1, i, upSma24);
            absSma24[i] = FinanceIndicators.smoothedValue(absMove, 24, 1, i, absSma24);
            rsi24[i] = upSma24[i] / absSma24[i] * 100;
            macdInfo.rsi_r = rsi6[i];
            macdInfo.rsi_s = rsi12[i];
            macdInfo.rsi_i = rsi24[i];

            // The RSI cross arrays store crossOver's result directly, rather than mapping it to 0
            // or 1 as the MACD and KDJ flags do.
            rsiCrossUp[i] = FinanceIndicators.crossOver(rsi6, rsi12, i);
            rsiCrossUpRef[i] = FinanceIndicators.valueBarsAgo(rsiCrossUp, 1, i);
            float barsSinceRsiUp = FinanceIndicators.barsSinceNonZero(rsiCrossUpRef, i);
            float rsiUpOffset = barsSinceRsiUp + 1;
            // rb and rt need the count to be at least 6 and compare raw closes with RSI6 at the
            // offset.
            macdInfo.rb = FinanceIndicators.valueBarsAgo(mClosePx, rsiUpOffset, i) > mClosePx[i]
                    && FinanceIndicators.valueBarsAgo(rsi6, rsiUpOffset, i) < rsi6[i]
                    && FinanceIndicators.crossOver(rsi6, rsi12, i) == 1f && barsSinceRsiUp >= 6 ? 1f : 0f;

            rsiCrossDown[i] = FinanceIndicators.crossOver(rsi12, rsi6, i);
            rsiCrossDownRef[i] = FinanceIndicators.valueBarsAgo(rsiCrossDown, 1, i);
            float barsSinceRsiDown = FinanceIndicators.barsSinceNonZero(rsiCrossDownRef, i);
            float rsiDownOffset = barsSinceRsiDown + 1;
            macdInfo.rt = FinanceIndicators.valueBarsAgo(mClosePx, rsiDownOffset, i) < mClosePx[i]
                    && FinanceIndicators.valueBarsAgo(rsi6, rsiDownOffset, i) > rsi6[i]
                    && FinanceIndicators.crossOver(rsi12, rsi6, i) == 1f && barsSinceRsiDown >= 6 ? 1f : 0f;
            lineDataList.add(macdInfo);
        }
        return lineDataList;
    }


    /**
     * Computes BIAS6, BIAS12 and BIAS24: the close's percentage distance from its running mean
     * over each window.
     */
    public static List<BaseInfo> buildBias(List<BasicNormInfo> basicList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (basicList == null || basicList.isEmpty()) {
            return lineDataList;
        }
        float m1 = 0;
        float m2 = 0;
        float m3 = 0;
        for (int i = 0; i < basicList.size(); i++) {
            BasicNormInfo basic = basicList.get(i);
            BIASInfo biasInfo = new BIASInfo();
            biasInfo.date = basic.date;

            float curPrice = basic.mClosePx;
            m1 += curPrice;
            m2 += curPrice;
            m3 += curPrice;
            // BIAS6 stays NaN through bar 5, even though six closes are already summed there. From
            // bar 6 on, the close six bars back is subtracted, so the sum holds the last six
            // closes. Example: closes 10, 10, 10, 10, 10 and then 11 in that window give a mean of
            // 61/6 ≈ 10.167 and a BIAS6 of about 8.2.
            if (i >= 6) {
                m1 -= basicList.get(i - 6).mClosePx;
                float m = m1 / 6;
                biasInfo.BIAS6 = (curPrice - m) / m * 100;
            } else {
                biasInfo.BIAS6 = Float.NaN;
            }
            if (i >= 12) {
                m2 -= basicList.get(i - 12).mClosePx;
                float m = m2 / 12;
                biasInfo.BIAS12 = (curPrice - m) / m * 100;
            } else {
                biasInfo.BIAS12 = Float.NaN;
            }
            if (i >= 24) {
                m3 -= basicList.get(i - 24).mClosePx;
                float m = m3 / 24;
                biasInfo.BIAS24 = (curPrice - m) / m * 100;
            } else {
                biasInfo.BIAS24 = Float.NaN;
            }
            lineDataList.add(biasInfo);
        }
        return lineDataList;
    }

    /**
     * Right-aligns ZiJinDongLiang records into D and K lines plus a band whose top and bottom come
     * from b1Val and defenseLine.
     */
    public static List<BaseInfo> buildZiJinDongLiang(List<BasicNormInfo> list, List<ZiJinDongLiang> zjdlList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (list == null || zjdlList == null || list.isEmpty() || zjdlList.isEmpty()) {
            return lineDataList;
        }
        int j = list.size() - zjdlList.size();
        for (int i = 0; i < list.size(); i++) {
            ZJDLInfo zjdlHCInfo = new ZJDLInfo(list.get(i).date);
            if (i < j) {
                zjdlHCInfo.dValue = Float.NaN;
                zjdlHCInfo.kValue = Float.NaN;
                zjdlHCInfo.topValue = Float.NaN;
                zjdlHCInfo.bottomValue = Float.NaN;
                zjdlHCInfo.holdData = Float.NaN;
                zjdlHCInfo.emptyData = Float.NaN;
                lineDataList.add(zjdlHCInfo);
            } else {
                ZiJinDongLiang zjdl = zjdlList.get(i - j);
                if (zjdl.dVal == Integer.MAX_VALUE || zjdl.dVal == AppConstants.INVALID_VALUE) {
                    zjdlHCInfo.dValue = Float.NaN;
                } else {
                    zjdlHCInfo.dValue = zjdl.dVal / 10000f;
                }
                if (zjdl.kVal == Integer.MAX_VALUE || zjdl.kVal == AppConstants.INVALID_VALUE) {
                    zjdlHCInfo.kValue = Float.NaN;
                } else {
                    zjdlHCInfo.kValue = zjdl.kVal / 10000f;
                }
                // If either b1Val or defenseLine is missing, the band is NaN and the flags are
                // hold 0 and empty 1.
                if (zjdl.b1Val == Integer.MAX_VALUE || zjdl.b1Val == AppConstants.INVALID_VALUE || zjdl.defenseLine == Integer.MAX_VALUE || zjdl.defenseLine == AppConstants.INVALID_VALUE) {
                    zjdlHCInfo.topValue = Float.NaN;
                    zjdlHCInfo.bottomValue = Float.NaN;
                    zjdlHCInfo.holdData = 0;
                    zjdlHCInfo.emptyData = 1;
                } else {
                    // The larger value becomes the band top. Example: b1Val 120000 and defenseLine
                    // 100000 give top 12, bottom 10, hold 0 and empty 1; equal values or a larger
                    // defenseLine give hold 1 and empty 0.
                    if (zjdl.b1Val > zjdl.defenseLine) {
                        zjdlHCInfo.topValue = zjdl.b1Val / 10000f;
                        zjdlHCInfo.bottomValue = zjdl.defenseLine / 10000f;
                        zjdlHCInfo.holdData = 0;
                        zjdlHCInfo.emptyData = 1;
                    } else {
                        zjdlHCInfo.topValue = zjdl.defenseLine / 10000f;
                        zjdlHCInfo.bottomValue = zjdl.b1Val / 10000f;
                        zjdlHCInfo.holdData = 1;
                        zjdlHCInfo.emptyData = 0;
                    }
                }
                lineDataList.add(zjdlHCInfo);
            }
        }
        return lineDataList;
    }


    /**
     * Converts klines like convertKlines but keeps the raw mTime as the date text and also copies
     * mSecurityID.
     */
    public static List<BasicNormInfo> convertKlinesPlain(List<Kline> list) {
        List<BasicNormInfo> lineDataList = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return lineDataList;
        }
        for (int i = 0; i < list.size(); i++) {
            Kline kline = list.get(i);
            BasicNormInfo basicNormInfo = new BasicNormInfo();
            basicNormInfo.mSecurityID = kline.mSecurityID;
            basicNormInfo.date = String.valueOf(kline.mTime);
            basicNormInfo.mHighPx = kline.mHighPx / 10000f;
            basicNormInfo.mLowPx = kline.mLowPx / 10000f;
            basicNormInfo.mOpenPx = kline.mOpenPx / 10000f;
            basicNormInfo.mClosePx = kline.mLastPx / 10000f;
            basicNormInfo.volume = kline.mLlVolume / 100;
            basicNormInfo.preClosePx = kline.mPreClosePx / 10000f;
            basicNormInfo.businessAmount = kline.mLlVolume / 100;
            basicNormInfo.businessBalance = kline.mLlValue / 100f;
            basicNormInfo.priceChange = (kline.mLastPx / 10000f) - basicNormInfo.preClosePx;
            if (basicNormInfo.preClosePx == 0) {
                basicNormInfo.priceChangeRate = 0;
            } else {
                basicNormInfo.priceChangeRate = ((kline.mLastPx / 10000f) - (basicNormInfo.preClosePx)) / (basicNormInfo.preClosePx);
            }

            lineDataList.add(basicNormInfo);
        }
        return lineDataList;
    }

    /**
     * Right-aligns ZiJinShenDu records into a control type and two lines divided by 10000.
     */
    public static List<BaseInfo> buildZiJinShenDu(List<BasicNormInfo> list, List<ZiJinShenDu> zjsdList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (list == null || zjsdList == null || list.isEmpty() || zjsdList.isEmpty()) {
            return lineDataList;
        }
        int j = list.size() - zjsdList.size();
        for (int i = 0; i < list.size(); i++) {
            ZJSDInfo zjsdInfo = new ZJSDInfo(list.get(i).date);
            if (i < j) {
                zjsdInfo.controlType = 0;
                zjsdInfo.ctrlDishcurve = Float.NaN;
                zjsdInfo.price2 = Float.NaN;
                lineDataList.add(zjsdInfo);
            } else {
                ZiJinShenDu zjsd = zjsdList.get(i - j);
                // Null entries inside zjsdList are accepted and produce the same values as a
                // padded bar.
                if (zjsd == null) {
                    zjsdInfo.controlType = 0;
                    zjsdInfo.ctrlDishcurve = Float.NaN;
                    zjsdInfo.price2 = Float.NaN;
                    lineDataList.add(zjsdInfo);
                    continue;
                }
                // Missing curve or price values set type 0 and NaN lines, the same values as
                // padding.
                if (zjsd.ctrlDishcurve == Integer.MAX_VALUE || zjsd.price2 == Integer.MAX_VALUE || zjsd.ctrlDishcurve == AppConstants.INVALID_VALUE || zjsd.price2 == AppConstants.INVALID_VALUE) {
                    zjsdInfo.controlType = 0;
                    zjsdInfo.ctrlDishcurve = Float.NaN;
                    zjsdInfo.price2 = Float.NaN;
                } else {
                    // Integer division by 10000 maps any value from 10000 to 19999 to 1.
                    // heightCtrlDish is tested first and gives type 0, balanceCtrlDish gives type
                    // 1, and anything else gives type 2. Padded bars also report type 0.
                    if (zjsd.heightCtrlDish / 10000 == 1) {
                        zjsdInfo.controlType = 0;
                    } else if (zjsd.balanceCtrlDish / 10000 == 1) {
                        zjsdInfo.controlType = 1;
                    } else {
                        zjsdInfo.controlType = 2;
                    }
                    zjsdInfo.ctrlDishcurve = zjsd.ctrlDishcurve / 10000f;
                    zjsdInfo.price2 = zjsd.price2 / 10000f;
                }
                lineDataList.add(zjsdInfo);
            }
        }
        return lineDataList;
    }

    /**
     * Same conversion as convertKlines except that the date comes from mTime, taken as seconds,
     * instead of utcTime.
     */
    public static List<BasicNormInfo> convertKlinesWithFormat(List<Kline> list, String dateFormat) {
        List<BasicNormInfo> lineDataList = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return lineDataList;
        }
        for (int i = 0; i < list.size(); i++) {
            Kline kline = list.get(i);
            BasicNormInfo basicNormInfo = new BasicNormInfo();
            basicNormInfo.date = DateUtils.formatDate(DateUtils.parseDate(DateUtils.formatDateTime(kline.mTime * 1000L), DateUtils.PATTERN_DATE_TIME), dateFormat);
            basicNormInfo.mHighPx = kline.mHighPx / 10000f;
            basicNormInfo.mLowPx = kline.mLowPx / 10000f;
            basicNormInfo.mOpenPx = kline.mOpenPx / 10000f;
            basicNormInfo.mClosePx = kline.mLastPx / 10000f;
            basicNormInfo.volume = kline.mLlVolume / 100;
            basicNormInfo.preClosePx = kline.mPreClosePx / 10000f;
            basicNormInfo.businessAmount = kline.mLlVolume / 100;
            basicNormInfo.businessBalance = kline.mLlValue / 100f;
            basicNormInfo.priceChange = (kline.mLastPx / 10000f) - basicNormInfo.preClosePx;
            if (basicNormInfo.preClosePx == 0) {
                basicNormInfo.priceChangeRate = 0;
            } else {
                basicNormInfo.priceChangeRate = ((kline.mLastPx / 10000f) - (basicNormInfo.preClosePx)) / (basicNormInfo.preClosePx);
            }
            lineDataList.add(basicNormInfo);
        }
        return lineDataList;
    }

    /**
     * Right-aligns ZhuLiChouMa records into six lines, each divided by 10000 and checked for
     * missing values on its own.
     */
    public static List<BaseInfo> buildZhuLiChouMa(List<BasicNormInfo> list, List<ZhuLiChouMa> zlcmList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (list == null || zlcmList == null || list.isEmpty() || zlcmList.isEmpty()) {
            return lineDataList;
        }
        int j = list.size() - zlcmList.size();
        for (int i = 0; i < list.size(); i++) {
            ZLCMInfo zlcmInfo = new ZLCMInfo(list.get(i).date);
            if (i < j) {
                zlcmInfo.nEarlyWarning = Float.NaN;
                zlcmInfo.nDynamicDown = Float.NaN;
                zlcmInfo.nMainForcesGame = Float.NaN;
                zlcmInfo.nMarketGame = Float.NaN;
                zlcmInfo.nLaunch = Float.NaN;
                zlcmInfo.nShortSell = Float.NaN;
                lineDataList.add(zlcmInfo);
            } else {
                ZhuLiChouMa zlcm = zlcmList.get(i - j);
                if (zlcm.nEarlyWarning == Integer.MAX_VALUE || zlcm.nEarlyWarning == AppConstants.INVALID_VALUE) {
                    zlcmInfo.nEarlyWarning = Float.NaN;
                } else {
                    zlcmInfo.nEarlyWarning = zlcm.nEarlyWarning / 10000f;
                }
                if (zlcm.nDynamicDown == Integer.MAX_VALUE || zlcm.nDynamicDown == AppConstants.INVALID_VALUE) {
                    zlcmInfo.nDynamicDown = Float.NaN;
                } else {
                    zlcmInfo.nDynamicDown = zlcm.nDynamicDown / 10000f;
                }
                if (zlcm.nMainForcesGame == Integer.MAX_VALUE || zlcm.nMainForcesGame == AppConstants.INVALID_VALUE) {
                    zlcmInfo.nMainForcesGame = Float.NaN;
                } else {
                    zlcmInfo.nMainForcesGame = zlcm.nMainForcesGame / 10000f;
                }
                if (zlcm.nMarketGame == Integer.MAX_VALUE || zlcm.nMarketGame == AppConstants.INVALID_VALUE) {
                    zlcmInfo.nMarketGame = Float.NaN;
                } else {
                    zlcmInfo.nMarketGame = zlcm.nMarketGame / 10000f;
                }
                if (zlcm.nLaunch == Integer.MAX_VALUE || zlcm.nLaunch == AppConstants.INVALID_VALUE) {
                    zlcmInfo.nLaunch = Float.NaN;
                } else {
                    zlcmInfo.nLaunch = zlcm.nLaunch / 10000f;
                }
                if (zlcm.nShortSell == Integer.MAX_VALUE || zlcm.nShortSell == AppConstants.INVALID_VALUE) {
                    zlcmInfo.nShortSell = Float.NaN;
                } else {
                    zlcmInfo.nShortSell = zlcm.nShortSell / 10000f;
                }
                lineDataList.add(zlcmInfo);
            }
        }
        return lineDataList;
    }

    /**
     * Parses comma-separated text lines into BXZJInfo rows, one row per line, in input order.
     */
    public static List<BXZJInfo> parseBxzjLines(List<String> fileLines) {
        List<BXZJInfo> lineDataList = new ArrayList<>();
        for (String line : fileLines) {
            // Field 0 is the date and fields 1, 3 and 5 hold the three values; fields 2 and 4 are
            // not read. Example: "d,1.5,x,2,y,3.5" yields 15000, 20000 and 35000.
            String[] split = line.split(",");
            BXZJInfo bxzjInfo = new BXZJInfo();
            bxzjInfo.date = split[0];
            // A "-" in field 1 marks the whole row missing. A line with fewer than six fields, or
            // with non-numeric text in a value field, throws.
            if (split[1].equals("-")) {
                bxzjInfo.HGValue = Float.NaN;
                bxzjInfo.SGValue = Float.NaN;
                bxzjInfo.totalValue = Float.NaN;
                lineDataList.add(bxzjInfo);
            } else {
                // Values are multiplied by 10000 as floats.
                bxzjInfo.HGValue = Float.parseFloat(split[1]) * 10000;
                bxzjInfo.SGValue = Float.parseFloat(split[3]) * 10000;
                bxzjInfo.totalValue = Float.parseFloat(split[5]) * 10000;
                lineDataList.add(bxzjInfo);
            }
        }
        return lineDataList;
    }

    /**
     * Computes a control-degree line from a 35-bar high/low window: a smoothed distance-from-high
     * curve is compared with a KD-style D line.
     */
    public static List<BaseInfo> buildKongPanChengDu(List<BasicNormInfo> basicList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (basicList == null || basicList.isEmpty()) {
            return lineDataList;
        }

        int n = basicList.size();
        float[] close = new float[n];
        float[] open = new float[n];
        float[] low = new float[n];
        float[] high = new float[n];
        float[] distanceFromHigh = new float[n];
        float[] distanceSmooth = new float[n];
        float[] distanceLine = new float[n];
        float[] rsv = new float[n];
        float[] kLine = new float[n];
        float[] dLine = new float[n];
        float[] dLineShifted = new float[n];
        float[] spread = new float[n];
        float[] kongPanChengDu = new float[n];
        float[] ciJingXian = new float[n];

        for (int i = 0; i < n; i++) {
            close[i] = basicList.get(i).mClosePx;
            open[i] = basicList.get(i).mOpenPx;
            low[i] = basicList.get(i).mLowPx;
            high[i] = basicList.get(i).mHighPx;
            // Distance from the 35-bar high as a percentage of the 35-bar range, minus 35.
            // Example: high 12, low 8 and close 11 give (1/4)·100 - 35 = -10.
            distanceFromHigh[i] = (FinanceIndicators.highestInWindow(high, 35, i) - close[i]) / (FinanceIndicators.highestInWindow(high, 35, i) - FinanceIndicators.lowestInWindow(low, 35, i)) * 100 - 35;
            distanceSmooth[i] = FinanceIndicators.smoothedValue(distanceFromHigh, 35, 1, i, distanceSmooth);
            distanceLine[i] = distanceSmooth[i] + 100;
            // RSV over the same window: with those numbers, (11 - 8) / 4 · 100 = 75. K and D then
            // smooth it with arguments 3 and 1.
            rsv[i] = (close[i] - FinanceIndicators.lowestInWindow(low, 35, i)) / (FinanceIndicators.highestInWindow(high, 35, i) - FinanceIndicators.lowestInWindow(low, 35, i)) * 100;
            kLine[i] = FinanceIndicators.smoothedValue(rsv, 3, 1, i, kLine);
            dLine[i] = FinanceIndicators.smoothedValue(kLine, 3, 1, i, dLine);
            dLineShifted[i] = dLine[i] + 100;
            // Both lines carry +100, so the spread equals D minus the smoothed distance.
            spread[i] = dLineShifted[i] - distanceLine[i];
            // Only the part of the spread above 1 counts, scaled by 2.5: a spread of 5 gives 10,
            // and a spread of 0.5 gives 0.
            kongPanChengDu[i] = FinanceIndicators.ifElse(FinanceIndicators.isGreater(spread[i], 1), spread[i] - 1, 0) * 2.5f;
            ciJingXian[i] = 100;
            ZLKPInfo zlkpInfo = new ZLKPInfo();
            zlkpInfo.date = basicList.get(i).date;
            zlkpInfo.kongPanChengDu = kongPanChengDu[i];
            lineDataList.add(zlkpInfo);
        }
        return lineDataList;
    }

    /**
     * Maps north-bound fund history to BXZJInfo rows carrying only the summed net value; the two
     * sub-values are NaN, and the list must be non-null.
     */
    public static List<BXZJInfo> buildNorthFundHistory(List<HomeSnNorthFundHistory.HomeSnNorthFundHistoryData> northfundhistory) {
        List<BXZJInfo> lineDataList = new ArrayList<>();
        for (HomeSnNorthFundHistory.HomeSnNorthFundHistoryData data : northfundhistory) {
            BXZJInfo info = new BXZJInfo();
            info.date = String.valueOf(data.getTradeDate());
            info.SGValue = Float.NaN;
            info.HGValue = Float.NaN;
            info.totalValue = data.getNetValSum();
            lineDataList.add(info);
        }
        return lineDataList;
    }

    /**
     * Computes an entry-money signal from smoothed long-horizon price bands and a ratio of
     * low-price movements.
     */
    public static List<BaseInfo> buildZhuLiQuFen(List<BasicNormInfo> basicList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (basicList == null || basicList.isEmpty()) {
            return lineDataList;
        }

        int n = basicList.size();
        float[] close = new float[n];
        float[] open = new float[n];
        float[] low = new float[n];
        float[] high = new float[n];
        float[] highest500 = new float[n];
        float[] highest500Smooth = new float[n];
        float[] highest250 = new float[n];
        float[] highest250Smooth = new float[n];
        float[] highest90 = new float[n];
        float[] highest90Smooth = new float[n];
        float[] lowest500 = new float[n];
        float[] lowest500Smooth = new float[n];
        float[] lowest250 = new float[n];
        float[] lowest250Smooth = new float[n];
        float[] lowest90 = new float[n];
        float[] lowest90Smooth = new float[n];
        float[] lowerBandRaw = new float[n];
        float[] lowerBand = new float[n];
        float[] middleBandRaw = new float[n];
        float[] middleBand = new float[n];
        float[] upperBandRaw = new float[n];
        float[] upperBand = new float[n];
        float[] baseLineRaw = new float[n];
        float[] baseLine = new float[n];
        float[] preLow = new float[n];
        float[] lowMoveAbs = new float[n];
        float[] lowMoveUp = new float[n];
        float[] lowMoveAbsSma = new float[n];
        float[] lowMoveUpSma = new float[n];
        float[] lowMoveRatio = new float[n];
        float[] weightedRatio = new float[n];
        float[] weightedRatioSmooth = new float[n];
        float[] entryMoney = new float[n];
        float[] lowest30 = new float[n];
        float[] highestRatio30 = new float[n];
        float[] trendFlag = new float[n];
        float[] entrySignal = new float[n];
        float[] entrySignalSmooth = new float[n];

        // Prices are copied in a first pass, so any helper that reads these arrays sees every bar
        // filled.
        for (int i = 0; i < n; i++) {
            close[i] = basicList.get(i).mClosePx;
            open[i] = basicList.get(i).mOpenPx;
            low[i] = basicList.get(i).mLowPx;
            high[i] = basicList.get(i).mHighPx;
        }

        for (int i = 0; i < n; i++) {
            // Highs and lows over 500, 250 and 90 bars are each smoothed by smoothedSeries with
            // 21, giving six inputs for the bands.
            highest500[i] = FinanceIndicators.highestInWindow(high, 500, i);
            highest500Smooth[i] = FinanceIndicators.smoothedSeries(highest500, 21, i, highest500Smooth);
            highest250[i] = FinanceIndicators.highestInWindow(high, 250, i);
            highest250Smooth[i] = FinanceIndicators.smoothedSeries(highest250, 21, i, highest250Smooth);
            highest90[i] = FinanceIndicators.highestInWindow(high, 90, i);
            highest90Smooth[i] = FinanceIndicators.smoothedSeries(highest90, 21, i, highest90Smooth);
            lowest500[i] = FinanceIndicators.lowestInWindow(low, 500, i);
            lowest500Smooth[i] = FinanceIndicators.smoothedSeries(lowest500, 21, i, lowest500Smooth);
            lowest250[i] = FinanceIndicators.lowestInWindow(low, 250, i);
            lowest250Smooth[i] = FinanceIndicators.smoothedSeries(lowest250, 21, i, lowest250Smooth);
            lowest90[i] = FinanceIndicators.lowestInWindow(low, 90, i);
            lowest90Smooth[i] = FinanceIndicators.smoothedSeries(lowest90, 21, i, lowest90Smooth);
            // Each band weights the smoothed lows and highs differently; for example, the lower
            // band takes 0.96 of each low and 0.558 of each high. The sum is divided by 6 and
            // smoothed again with 21.
            lowerBandRaw[i] = (lowest500Smooth[i] * 0.96f + lowest250Smooth[i] * 0.96f + lowest90Smooth[i] * 0.96f + highest500Smooth[i] * 0.558f + highest250Smooth[i] * 0.558f + highest90Smooth[i] * 0.558f) / 6;
            lowerBand[i] = FinanceIndicators.smoothedSeries(lowerBandRaw, 21, i, lowerBand);
            middleBandRaw[i] = (lowest500Smooth[i] * 1.25f + lowest250Smooth[i] * 1.23f + lowest90Smooth[i] * 1.2f + highest500Smooth[i] * 0.55f + highest250Smooth[i] * 0.55f + highest90Smooth[i] * 0.65f) / 6;
            middleBand[i] = FinanceIndicators.smoothedSeries(middleBandRaw, 21, i, middleBand);
            upperBandRaw[i] = (lowest500Smooth[i] * 1.3f + lowest250Smooth[i] * 1.3f + lowest90Smooth[i] * 1.3f + highest500Smooth[i] * 0.68f + highest250Smooth[i] * 0.68f + highest90Smooth[i] * 0.68f) / 6;
            upperBand[i] = FinanceIndicators.smoothedSeries(upperBandRaw, 21, i, upperBand);
            // The base line weights the lower, middle and upper bands 3:2:1, divides by 6, scales
            // by 1.738, and is then smoothed.
            baseLineRaw[i] = (lowerBand[i] * 3f + middleBand[i] * 2f + upperBand[i]) / 6 * 1.738f;
            baseLine[i] = FinanceIndicators.smoothedSeries(baseLineRaw, 21, i, baseLine);
            preLow[i] = FinanceIndicators.valueBarsAgo(low, 1, i);
            lowMoveAbs[i] = FinanceIndicators.absolute(low[i] - preLow[i]);
            lowMoveUp[i] = FinanceIndicators.maxOf(low[i] - preLow[i], 0);
            lowMoveAbsSma[i] = FinanceIndicators.smoothedValue(lowMoveAbs, 3, 1, i, lowMoveAbsSma);
            lowMoveUpSma[i] = FinanceIndicators.smoothedValue(lowMoveUp, 3, 1, i, lowMoveUpSma);
            // A zero smoothed up-move gives a ratio of 0 instead of a division by zero.
            if (lowMoveUpSma[i] == 0) {
                lowMoveRatio[i] = 0;
            } else {
                // Example: a smoothed absolute move of 0.3 and an up-move of 0.2 give 0.3 / 0.2 ·
                // 100 = 150.
                lowMoveRatio[i] = lowMoveAbsSma[i] / lowMoveUpSma[i] * 100;
            }
            // The ratio is multiplied by 10 when close·1.35 is at or below the base line and
            // divided by 10 otherwise, so 150 becomes 1500 or 15.
            weightedRatio[i] = FinanceIndicators.ifElse(FinanceIndicators.isLessOrEqual(close[i] * 1.35f, baseLine[i]), lowMoveRatio[i] * 10, lowMoveRatio[i] / 10);
            weightedRatioSmooth[i] = FinanceIndicators.smoothedSeries(weightedRatio, 3, i, weightedRatioSmooth);
            lowest30[i] = FinanceIndicators.lowestInWindow(low, 30, i);
            highestRatio30[i] = FinanceIndicators.highestInWindow(weightedRatioSmooth, 30, i);
            trendFlag[i] = FinanceIndicators.ifElse(FinanceIndicators.averageOverPeriod(close, 58, i), 1, 0);
            // The signal is non-zero only when today's low is at or below the 30-bar lowest low;
            // it is then (smoothed ratio + 2 × its 30-bar high) / 2. Example: 15 and 20 give 27.5.
            entrySignal[i] = FinanceIndicators.ifElse(FinanceIndicators.isLessOrEqual(low[i], lowest30[i]), (weightedRatioSmooth[i] + highestRatio30[i] * 2) / 2, 0);
            entrySignalSmooth[i] = FinanceIndicators.smoothedSeries(entrySignal, 3, i, entrySignalSmooth);
            // Dividing by 618 and multiplying by trendFlag turns a smoothed signal of 27.5 into
            // about 0.0445 when the flag is 1, and into 0 when it is 0.
            entryMoney[i] = (entrySignalSmooth[i] / 618) * trendFlag[i];
            ZLQFInfo zlqfInfo = new ZLQFInfo();
            zlqfInfo.entryMoney = entryMoney[i];
            zlqfInfo.date = basicList.get(i).date;
            lineDataList.add(zlqfInfo);
        }
        return lineDataList;
    }


    /**
     * Computes one line giving where the close sits in the 40-bar high/low range, from 0 at the
     * low to 100 at the high.
     */
    public static List<BaseInfo> buildCdyt(List<BasicNormInfo> basicList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (basicList == null || basicList.isEmpty()) {
            return lineDataList;
        }
        int n = basicList.size();
        float[] close = new float[n];
        float[] open = new float[n];
        float[] low = new float[n];
        float[] high = new float[n];
        float[] distanceFromHigh = new float[n];
        float[] range = new float[n];
        float[] longTengSiHai = new float[n];

        for (int i = 0; i < n; i++) {
            close[i] = basicList.get(i).mClosePx;
            open[i] = basicList.get(i).mOpenPx;
            low[i] = basicList.get(i).mLowPx;
            high[i] = basicList.get(i).mHighPx;
        }

        for (int i = 0; i < n; i++) {
            distanceFromHigh[i] = FinanceIndicators.highestInWindow(high, 40, i) - close[i];
            range[i] = FinanceIndicators.highestInWindow(high, 40, i) - FinanceIndicators.lowestInWindow(low, 40, i);
            // Example: a 40-bar high of 12, a low of 8 and a close of 11 give 100 - 1·100/4 = 75.
            // A range of zero makes the float division give NaN or infinity.
            longTengSiHai[i] = 100 - (FinanceIndicators.highestInWindow(high, 40, i) - close[i]) * 100 / (FinanceIndicators.highestInWindow(high, 40, i) - FinanceIndicators.lowestInWindow(low, 40, i));
            CDYTInfo cdytInfo = new CDYTInfo();
            cdytInfo.date = basicList.get(i).date;
            cdytInfo.longTengSiHai = longTengSiHai[i];
            lineDataList.add(cdytInfo);
        }
        return lineDataList;
    }


    /**
     * Right-aligns level-2 main-force net turnover against the bars unscaled, with the sentinel
     * mapped to NaN; only list is checked for null or empty.
     */
    public static List<BaseInfo> buildZlzj(List<BasicNormInfo> list, List<FundsLv2Info> zlzjList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return lineDataList;
        }
        int j = list.size() - zlzjList.size();
        for (int i = 0; i < list.size(); i++) {
            ZLZJInfo zlzjInfo = new ZLZJInfo(list.get(i).date);
            if (i < j) {
                zlzjInfo.nShortLine = Float.NaN;
                lineDataList.add(zlzjInfo);
            } else {
                FundsLv2Info lv2Info = zlzjList.get(i - j);
                if (lv2Info.getZhuliNetTurnover() == 2.1474836E9f) {
                    zlzjInfo.nShortLine = Float.NaN;
                } else {
                    zlzjInfo.nShortLine = lv2Info.getZhuliNetTurnover();
                }
                lineDataList.add(zlzjInfo);
            }
        }
        return lineDataList;
    }

    /**
     * Right-aligns CIZhiBiao records, synchronized on the class. The market and block ids are
     * copied raw and padded with 0, and the two change totals are divided by 10000.
     */
    public synchronized static List<BaseInfo> buildCiZhiBiao(List<BasicNormInfo> list, List<CIZhiBiao> czbList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (list == null || czbList == null || list.isEmpty() || czbList.isEmpty()) {
            return lineDataList;
        }
        int j = list.size() - czbList.size();
        for (int i = 0; i < list.size(); i++) {
            CIZBInfo cizbInfo = new CIZBInfo(list.get(i).date);
            if (i < j) {
                cizbInfo.blockId = 0;
                cizbInfo.marketId = 0;
                cizbInfo.totalBlockZdf = Float.NaN;
                cizbInfo.totalMarketZdf = Float.NaN;
                lineDataList.add(cizbInfo);
            } else {
                CIZhiBiao czb = czbList.get(i - j);
                cizbInfo.marketId = czb.marketId;
                cizbInfo.blockId = czb.blockId;
                if (czb.totalMarketZdf == Integer.MAX_VALUE || czb.totalMarketZdf == AppConstants.INVALID_VALUE) {
                    cizbInfo.totalMarketZdf = Float.NaN;
                } else {
                    cizbInfo.totalMarketZdf = czb.totalMarketZdf / 10000f;
                }
                if (czb.totalBlockZdf == Integer.MAX_VALUE || czb.totalBlockZdf == AppConstants.INVALID_VALUE) {
                    cizbInfo.totalBlockZdf = Float.NaN;
                } else {
                    cizbInfo.totalBlockZdf = czb.totalBlockZdf / 10000f;
                }
                lineDataList.add(cizbInfo);
            }
        }
        return lineDataList;
    }


    /**
     * Marks five price levels across the last 120 bars and places zone labels at fixed distances
     * from the end.
     */
    public static List<BaseInfo> buildZhuQiLiangHe(List<BasicNormInfo> basicList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (basicList == null || basicList.isEmpty()) {
            return lineDataList;
        }
        int mJSize = basicList.size();


        List<BasicNormInfo> subList = basicList;
        int startIndex = 0;
        int centerIndex = 0;

        float max = 0;
        float min = 0;
        float z1 = 0;
        float z2 = 0;
        float z3 = 0;
        float z4 = 0;
        float z5 = 0;

        // With fewer than 120 bars, every row gets NaN values and empty labels.
        if (mJSize < 120) {
            for (int i = 0; i < mJSize; i++) {
                BasicNormInfo basic = basicList.get(i);
                ZQLHInfo info = new ZQLHInfo();
                info.date = basic.date;
                info.max = Float.NaN;
                info.min = Float.NaN;
                info.x = Float.NaN;
                info.y1 = Float.NaN;
                info.y2 = Float.NaN;
                info.y3 = Float.NaN;
                info.y4 = Float.NaN;
                info.y5 = Float.NaN;
                info.txtL1 = "";
                info.txtL2 = "";
                info.txtR1 = "";
                info.txtR2 = "";
                info.txtR3 = "";
                info.txtR4 = "";
                info.txtR5 = "";

                lineDataList.add(info);
            }
        } else {
            // startIndex marks the start of the last 120 bars and centerIndex the start of the
            // last 60. Example: 200 bars give start 80, center 140, left labels at 100 and right
            // labels at 160.
            startIndex = mJSize - 120;
            centerIndex = mJSize - 60;
            // With exactly 120 bars the whole list is already the window, so no subList view is
            // taken.
            if (mJSize > 120)
                subList = basicList.subList(startIndex, mJSize);

            // High and low over the window are seeded from its first bar and then widened bar by
            // bar.
            for (int i = 0; i < subList.size(); i++) {
                BasicNormInfo basic = subList.get(i);
                if (i == 0) {
                    max = basic.mHighPx;
                    min = basic.mLowPx;
                } else {
                    if (basic.mHighPx > max) {
                        max = basic.mHighPx;
                    }
                    if (basic.mLowPx < min) {
                        min = basic.mLowPx;
                    }
                }
            }

            // Levels sit at 3, 6, 8, 10 and 13 sixteenths of the range above the low. Example: min
            // 10 and max 26 give 13, 16, 18, 20 and 23.
            float scope = max - min;
            z1 = min + 3 * scope / 16;
            z2 = min + 6 * scope / 16;
            z3 = min + 8 * scope / 16;
            z4 = min + 10 * scope / 16;
            z5 = min + 13 * scope / 16;

            for (int i = 0; i < mJSize; i++) {
                BasicNormInfo basic = basicList.get(i);
                ZQLHInfo info = new ZQLHInfo();
                info.date = basic.date;

                info.txtL1 = "";
                info.txtL2 = "";
                info.txtR1 = "";
                info.txtR2 = "";
                info.txtR3 = "";
                info.txtR4 = "";
                info.txtR5 = "";

                if (i < startIndex) {
                    info.max = Float.NaN;
                    info.min = Float.NaN;
                    info.x = Float.NaN;
                    info.y1 = Float.NaN;
                    info.y2 = Float.NaN;
                    info.y3 = Float.NaN;
                    info.y4 = Float.NaN;
                    info.y5 = Float.NaN;
                } else {
                    info.max = max;
                    info.min = min;
                    // x = 1 marks only the window start and its midpoint; every other row gets
                    // NaN.
                    if (i == startIndex || i == centerIndex) info.x = 1f;
                    else info.x = Float.NaN;
                    // The five levels are drawn only across the last 60 bars.
                    if (i < centerIndex) {
                        info.y1 = Float.NaN;
                        info.y2 = Float.NaN;
                        info.y3 = Float.NaN;
                        info.y4 = Float.NaN;
                        info.y5 = Float.NaN;
                    } else {
                        info.y1 = z1;
                        info.y2 = z2;
                        info.y3 = z3;
                        info.y4 = z4;
                        info.y5 = z5;
                    }

                    // mJSize - 100 and mJSize - 40 both lie at or after startIndex, so the label
                    // rows always fall inside the window branch.
                    if (i == mJSize - 100) {
                        info.txtL1 = "[拉升区]";
                        info.txtL2 = "[持股区]";
                    }

                    // txtR6 is assigned only on this row; the reset block above does not touch it.
                    if (i == mJSize - 40) {
                        info.txtR1 = "[低吸区]";
                        info.txtR2 = "[洗盘区]";
                        info.txtR3 = "[拉升区]";
                        info.txtR4 = "[突破区]";
                        info.txtR5 = "[警示区]";
                        info.txtR6 = "[风险区]";
                    }
                }
                lineDataList.add(info);
            }
        }
        return lineDataList;
    }

    /**
     * Computes an adaptive average line whose smoothing factor is the close's relative deviation
     * from its 13-bar mean, plus derived lines shown when the adjusted line is at or below it.
     */
    public static List<BaseInfo> buildCpx(List<BasicNormInfo> basicList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (basicList == null || basicList.isEmpty()) {
            return lineDataList;
        }
        int n = basicList.size();
        float[] close = new float[n];
        float[] open = new float[n];
        float[] low = new float[n];
        float[] high = new float[n];
        float[] deviation = new float[n];
        float[] typicalPrice = new float[n];
        float[] closeRatio = new float[n];
        float[] adjustedPrice = new float[n];
        float[] adjustedAverage = new float[n];
        float[] offsetRatio = new float[n];
        float[] adjustedLine = new float[n];
        double[] jiAnXian = new double[n];
        double[] jaxj = new double[n];
        double[] jaxa = new double[n];
        double[] jaxx = new double[n];

        for (int i = 0; i < n; i++) {
            close[i] = basicList.get(i).mClosePx;
            open[i] = basicList.get(i).mOpenPx;
            low[i] = basicList.get(i).mLowPx;
            high[i] = basicList.get(i).mHighPx;
        }

        for (int i = 0; i < n; i++) {
            // The typical price is (2C + H + L) / 4, and the deviation is |typical - MA13| / MA13.
            // Example: close 10, high 11 and low 9 give a typical price of 10.
            deviation[i] = FinanceIndicators.absolute((close[i] * 2 + high[i] + low[i]) / 4 - FinanceIndicators.averageOverPeriod(close, 13, i)) / FinanceIndicators.averageOverPeriod(close, 13, i);
            typicalPrice[i] = (close[i] * 2 + low[i] + high[i]) / 4;
            // smoothDouble uses deviation[i] as its factor and reads jiAnXian as its own history,
            // which is why that array holds doubles.
            jiAnXian[i] = FinanceIndicators.smoothDouble(typicalPrice, deviation[i], i, jiAnXian);
            // Clamping to the long range caps extreme results before the float casts below.
            if (jiAnXian[i] > Long.MAX_VALUE) {
                jiAnXian[i] = Long.MAX_VALUE;
            }
            if (jiAnXian[i] < Long.MIN_VALUE) {
                jiAnXian[i] = Long.MIN_VALUE;
            }
            closeRatio[i] = (float) (close[i] / jiAnXian[i]);
            adjustedPrice[i] = closeRatio[i] * (close[i] * 2 + high[i] + low[i]) / 4;
            adjustedAverage[i] = FinanceIndicators.averageOverPeriod(adjustedPrice, 3, i);
            // offsetRatio is the adjusted average's relative gap to jiAnXian divided by 3.
            // Example: an average of 10.2 against 10 gives about 0.00667, so the adjusted line ≈
            // 10.2 · (1 - 0.00667) ≈ 10.132.
            offsetRatio[i] = (float) ((adjustedAverage[i] - jiAnXian[i]) / jiAnXian[i] / 3);
            adjustedLine[i] = adjustedAverage[i] - offsetRatio[i] * adjustedAverage[i];
            // JAXJ and JAXX hold values only when the adjusted line is at or below jiAnXian, and
            // are NaN otherwise; JAXA holds the adjusted line on every bar.
            jaxj[i] = FinanceIndicators.ifElse(FinanceIndicators.isLessOrEqual(adjustedLine[i], (float) jiAnXian[i]), (float) jiAnXian[i], Float.NaN);
            jaxa[i] = adjustedLine[i];
            jaxx[i] = FinanceIndicators.ifElse(FinanceIndicators.isLessOrEqual(adjustedLine[i], (float) jiAnXian[i]), adjustedLine[i], Float.NaN);
            CPXInfo cpxInfo = new CPXInfo();
            cpxInfo.date = basicList.get(i).date;
            cpxInfo.jiAnXian = (float) jiAnXian[i];
            cpxInfo.JAXA = (float) jaxa[i];
            cpxInfo.JAXJ = (float) jaxj[i];
            cpxInfo.JAXX = (float) jaxx[i];
            lineDataList.add(cpxInfo);
        }
        return lineDataList;
    }

    /**
     * Right-aligns CYC records into four lines divided by 10000; only basicList is checked, and
     * cycList is read directly.
     */
    public static List<BaseInfo> buildCyc(List<BasicNormInfo> basicList, List<CYC> cycList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (basicList == null || basicList.isEmpty()) {
            return lineDataList;
        }
        int j = basicList.size() - cycList.size();
        for (int i = 0; i < basicList.size(); i++) {
            CYCInfo cycInfo = new CYCInfo(basicList.get(i).date);
            if (i < j) {
                cycInfo.cyc5 = Float.NaN;
                cycInfo.cyc13 = Float.NaN;
                cycInfo.cyc34 = Float.NaN;
                cycInfo.cyc120 = Float.NaN;
                lineDataList.add(cycInfo);
            } else {
                CYC cyc = cycList.get(i - j);
                if (cyc.cbjxA1 == Integer.MAX_VALUE || cyc.cbjxA1 == AppConstants.INVALID_VALUE) {
                    cycInfo.cyc5 = Float.NaN;
                } else {
                    cycInfo.cyc5 = cyc.cbjxA1 / 10000f;
                }
                if (cyc.cbjxA2 == Integer.MAX_VALUE || cyc.cbjxA2 == AppConstants.INVALID_VALUE) {
                    cycInfo.cyc13 = Float.NaN;
                } else {
                    cycInfo.cyc13 = cyc.cbjxA2 / 10000f;
                }
                if (cyc.cbjxA3 == Integer.MAX_VALUE || cyc.cbjxA3 == AppConstants.INVALID_VALUE) {
                    cycInfo.cyc34 = Float.NaN;
                } else {
                    cycInfo.cyc34 = cyc.cbjxA3 / 10000f;
                }
                if (cyc.cbjxA4 == Integer.MAX_VALUE || cyc.cbjxA4 == AppConstants.INVALID_VALUE) {
                    cycInfo.cyc120 = Float.NaN;
                } else {
                    cycInfo.cyc120 = cyc.cbjxA4 / 10000f;
                }
                lineDataList.add(cycInfo);
            }
        }
        return lineDataList;
    }

    /**
     * Right-aligns CYE records into two lines divided by 10000; only basicList is checked.
     */
    public static List<BaseInfo> buildCye(List<BasicNormInfo> basicList, List<CYE> cyeList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (basicList == null || basicList.isEmpty()) {
            return lineDataList;
        }
        int j = basicList.size() - cyeList.size();
        for (int i = 0; i < basicList.size(); i++) {
            CYEInfo cyeInfo = new CYEInfo(basicList.get(i).date);
            if (i < j) {
                cyeInfo.cyel = Float.NaN;
                cyeInfo.cyes = Float.NaN;
                lineDataList.add(cyeInfo);
            } else {
                CYE cye = cyeList.get(i - j);
                if (cye.scqsCyel == Integer.MAX_VALUE || cye.scqsCyel == AppConstants.INVALID_VALUE) {
                    cyeInfo.cyel = Float.NaN;
                } else {
                    cyeInfo.cyel = cye.scqsCyel / 10000f;
                }
                if (cye.scqsCyes == Integer.MAX_VALUE || cye.scqsCyes == AppConstants.INVALID_VALUE) {
                    cyeInfo.cyes = Float.NaN;
                } else {
                    cyeInfo.cyes = cye.scqsCyes / 10000f;
                }
                lineDataList.add(cyeInfo);
            }
        }
        return lineDataList;
    }

    /**
     * Right-aligns CYR records into the ratio and its average, both divided by 10000; only
     * basicList is checked.
     */
    public static List<BaseInfo> buildCyr(List<BasicNormInfo> basicList, List<CYR> cyrList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (basicList == null || basicList.isEmpty()) {
            return lineDataList;
        }
        int j = basicList.size() - cyrList.size();
        for (int i = 0; i < basicList.size(); i++) {
            CYRInfo cyeInfo = new CYRInfo(basicList.get(i).date);
            if (i < j) {
                cyeInfo.cyr = Float.NaN;
                cyeInfo.macyr = Float.NaN;
                lineDataList.add(cyeInfo);
            } else {
                CYR cyr = cyrList.get(i - j);
                if (cyr.scqrCyr == Integer.MAX_VALUE || cyr.scqrCyr == AppConstants.INVALID_VALUE) {
                    cyeInfo.cyr = Float.NaN;
                } else {
                    cyeInfo.cyr = cyr.scqrCyr / 10000f;
                }
                if (cyr.scqrCyrMa == Integer.MAX_VALUE || cyr.scqrCyrMa == AppConstants.INVALID_VALUE) {
                    cyeInfo.macyr = Float.NaN;
                } else {
                    cyeInfo.macyr = cyr.scqrCyrMa / 10000f;
                }
                lineDataList.add(cyeInfo);
            }
        }
        return lineDataList;
    }

    /**
     * Right-aligns CYS records into one line divided by 10000; only basicList is checked.
     */
    public static List<BaseInfo> buildCys(List<BasicNormInfo> basicList, List<CYS> cysList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (basicList == null || basicList.isEmpty()) {
            return lineDataList;
        }
        int j = basicList.size() - cysList.size();
        for (int i = 0; i < basicList.size(); i++) {
            CYSInfo cyeInfo = new CYSInfo(basicList.get(i).date);
            if (i < j) {
                cyeInfo.cys = Float.NaN;
                lineDataList.add(cyeInfo);
            } else {
                CYS cys = cysList.get(i - j);
                if (cys.scykCys == Integer.MAX_VALUE || cys.scykCys == AppConstants.INVALID_VALUE) {
                    cyeInfo.cys = Float.NaN;
                } else {
                    cyeInfo.cys = cys.scykCys / 10000f;
                }
                lineDataList.add(cyeInfo);
            }
        }
        return lineDataList;
    }

    /**
     * Right-aligns DingDiKongJian records, synchronized on the class, with different scales per
     * field.
     */
    public synchronized static List<BaseInfo> buildDingDiKongJian(List<BasicNormInfo> list, List<DingDiKongJian> ddkjList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (list == null || ddkjList == null || list.isEmpty() || ddkjList.isEmpty()) {
            return lineDataList;
        }
        int j = list.size() - ddkjList.size();
        for (int i = 0; i < list.size(); i++) {
            DDKJInfo ddkjInfo = new DDKJInfo(list.get(i).date);
            if (i < j) {
                ddkjInfo.jdddA8Prices = Float.NaN;
                ddkjInfo.jdddPeakRatio = Float.NaN;
                ddkjInfo.jdddTroughRatio = Float.NaN;
                ddkjInfo.jdddPositionRatio = Float.NaN;
                ddkjInfo.jdddPeakValue = Float.NaN;
                ddkjInfo.jdddTroughValue = Float.NaN;
                ddkjInfo.jdddIsConfirm = Float.NaN;
                ddkjInfo.jdddConfirmType = Float.NaN;
                lineDataList.add(ddkjInfo);
            } else {
                DingDiKongJian ddkj = ddkjList.get(i - j);
                if (ddkj.jdddA8Prices == Integer.MAX_VALUE || ddkj.jdddA8Prices == AppConstants.INVALID_VALUE) {
                    ddkjInfo.jdddA8Prices = Float.NaN;
                } else {
                    ddkjInfo.jdddA8Prices = ddkj.jdddA8Prices / 10000f;
                }
                if (ddkj.jdddPeakRatio == Integer.MAX_VALUE || ddkj.jdddPeakRatio == AppConstants.INVALID_VALUE) {
                    ddkjInfo.jdddPeakRatio = Float.NaN;
                } else {
                    // The three ratios are divided by 100, so 4550 becomes 45.5, while the price
                    // fields use 10000.
                    ddkjInfo.jdddPeakRatio = ddkj.jdddPeakRatio / 100f;
                }
                if (ddkj.jdddTroughRatio == Integer.MAX_VALUE || ddkj.jdddTroughRatio == AppConstants.INVALID_VALUE) {
                    ddkjInfo.jdddTroughRatio = Float.NaN;
                } else {
                    ddkjInfo.jdddTroughRatio = ddkj.jdddTroughRatio / 100f;
                }
                if (ddkj.jdddPositionRatio == Integer.MAX_VALUE || ddkj.jdddPositionRatio == AppConstants.INVALID_VALUE) {
                    ddkjInfo.jdddPositionRatio = Float.NaN;
                } else {
                    ddkjInfo.jdddPositionRatio = ddkj.jdddPositionRatio / 100f;
                }
                if (ddkj.jdddPeakValue == Integer.MAX_VALUE || ddkj.jdddPeakValue == AppConstants.INVALID_VALUE) {
                    ddkjInfo.jdddPeakValue = Float.NaN;
                } else {
                    ddkjInfo.jdddPeakValue = ddkj.jdddPeakValue / 10000f;
                }
                if (ddkj.jdddTroughValue == Integer.MAX_VALUE || ddkj.jdddTroughValue == AppConstants.INVALID_VALUE) {
                    ddkjInfo.jdddTroughValue = Float.NaN;
                } else {
                    ddkjInfo.jdddTroughValue = ddkj.jdddTroughValue / 10000f;
                }
                if (ddkj.jdddIsConfirm == Integer.MAX_VALUE || ddkj.jdddIsConfirm == AppConstants.INVALID_VALUE) {
                    ddkjInfo.jdddIsConfirm = Float.NaN;
                } else {
                    // The confirmation fields are copied unscaled, keeping them as whole-number
                    // flags.
                    ddkjInfo.jdddIsConfirm = ddkj.jdddIsConfirm;
                }
                if (ddkj.jdddConfirmType == Integer.MAX_VALUE || ddkj.jdddConfirmType == AppConstants.INVALID_VALUE) {
                    ddkjInfo.jdddConfirmType = Float.NaN;
                } else {
                    ddkjInfo.jdddConfirmType = ddkj.jdddConfirmType;
                }
                lineDataList.add(ddkjInfo);
            }
        }
        return lineDataList;
    }

    /**
     * Right-aligns DuoKongJunCe records into middle and short bull/bear lines divided by 10000,
     * which combineSlj later compares.
     */
    public static List<BaseInfo> buildDuoKongJunCe(List<BasicNormInfo> list, List<DuoKongJunCe> dkjcList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (list == null || dkjcList == null || list.isEmpty() || dkjcList.isEmpty()) {
            return lineDataList;
        }
        int j = list.size() - dkjcList.size();
        for (int i = 0; i < list.size(); i++) {
            DKJCInfo dkjcInfo = new DKJCInfo(list.get(i).date);
            if (i < j) {
                dkjcInfo.nMiddleBear = Float.NaN;
                dkjcInfo.nShortBull = Float.NaN;
                dkjcInfo.nShortBear = Float.NaN;
                dkjcInfo.nMiddleBull = Float.NaN;
                lineDataList.add(dkjcInfo);
            } else {
                DuoKongJunCe dkjc = dkjcList.get(i - j);
                if (dkjc.nMiddleBear == Integer.MAX_VALUE || dkjc.nMiddleBear == AppConstants.INVALID_VALUE) {
                    dkjcInfo.nMiddleBear = Float.NaN;
                } else {
                    dkjcInfo.nMiddleBear = dkjc.nMiddleBear / 10000f;
                }
                if (dkjc.nShortBull == Integer.MAX_VALUE || dkjc.nShortBull == AppConstants.INVALID_VALUE) {
                    dkjcInfo.nShortBull = Float.NaN;
                } else {
                    dkjcInfo.nShortBull = dkjc.nShortBull / 10000f;
                }
                if (dkjc.nShortBear == Integer.MAX_VALUE || dkjc.nShortBear == AppConstants.INVALID_VALUE) {
                    dkjcInfo.nShortBear = Float.NaN;
                } else {
                    dkjcInfo.nShortBear = dkjc.nShortBear / 10000f;
                }
                if (dkjc.nMiddleBull == Integer.MAX_VALUE || dkjc.nMiddleBull == AppConstants.INVALID_VALUE) {
                    dkjcInfo.nMiddleBull = Float.NaN;
                } else {
                    dkjcInfo.nMiddleBull = dkjc.nMiddleBull / 10000f;
                }
                lineDataList.add(dkjcInfo);
            }
        }
        return lineDataList;
    }

    /**
     * Computes a bull/bear line from a 10-bar linear weighted price and splits it into rising and
     * non-rising segments.
     */
    public static List<BaseInfo> buildDkLj(List<BasicNormInfo> basicList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (basicList == null || basicList.isEmpty()) {
            return lineDataList;
        }
        int j = basicList.size();
        float[] close = new float[j];
        float[] open = new float[j];
        float[] high = new float[j];
        float[] low = new float[j];
        for (int i = 0; i < basicList.size(); i++) {
            BasicNormInfo basicNormInfo = basicList.get(i);
            close[i] = basicNormInfo.mClosePx;
            open[i] = basicNormInfo.mOpenPx;
            low[i] = basicNormInfo.mLowPx;
            high[i] = basicNormInfo.mHighPx;
        }
        float[] weightedPrice = new float[j];
        float[] weightedAverage = new float[j];
        float[] duoKongXian = new float[j];
        float[] duoTouCeLue = new float[j];
        float[] kongTouCeLue = new float[j];
        for (int i = 0; i < basicList.size(); i++) {
            // The close counts three times: close 10, open 9, low 8 and high 11 give (30 + 9 + 8 +
            // 11) / 6 ≈ 9.667.
            weightedPrice[i] = (close[i] * 3 + open[i] + low[i] + high[i]) / 6;
            // The 10-bar linear weighted average is then smoothed by smoothedSeries with 2, which
            // reads duoKongXian as its own history.
            weightedAverage[i] = FinanceIndicators.linearWeightedAverage(weightedPrice, 10, i);
            duoKongXian[i] = FinanceIndicators.smoothedSeries(weightedAverage, 2, i, duoKongXian);
            // Rising bars feed the bull series and the rest feed the bear series; a bar equal to
            // the previous value goes to the bear series.
            duoTouCeLue[i] = FinanceIndicators.ifElse(FinanceIndicators.isGreater(duoKongXian[i], FinanceIndicators.valueBarsAgo(duoKongXian, 1, i)), duoKongXian[i], Float.NaN);
            kongTouCeLue[i] = FinanceIndicators.ifElse(FinanceIndicators.isLessOrEqual(duoKongXian[i], FinanceIndicators.valueBarsAgo(duoKongXian, 1, i)), duoKongXian[i], Float.NaN);
            DKLJInfo dkljInfo = new DKLJInfo();
            dkljInfo.date = basicList.get(i).date;
            dkljInfo.duoTouCeLue = duoTouCeLue[i];
            dkljInfo.kongTouCeLue = kongTouCeLue[i];
            dkljInfo.duoKongXian = duoKongXian[i];
            lineDataList.add(dkljInfo);
        }
        return lineDataList;
    }

    /**
     * Right-aligns DongNengLinJie records into point markers, two energy lines and up to two
     * shaded bands; only list is checked for null or empty.
     */
    public static List<BaseInfo> buildDongNengLinJie(List<BasicNormInfo> list, List<DongNengLinJie> dnljList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return lineDataList;
        }
        int j = list.size() - dnljList.size();
        for (int i = 0; i < list.size(); i++) {
            DNLJInfo dnljInfo = new DNLJInfo(list.get(i).date);
            if (i < j) {
                dnljInfo.setAlertPoint(Float.NaN);
                dnljInfo.setHighPoint(Float.NaN);
                dnljInfo.setLowPoint(Float.NaN);
                dnljInfo.setLine1(Float.NaN);
                dnljInfo.setLine2(Float.NaN);
                dnljInfo.setTopValue(Float.NaN);
                dnljInfo.setTopValue2(Float.NaN);
                dnljInfo.setBottomValue(Float.NaN);
                dnljInfo.setBottomValue2(Float.NaN);
                lineDataList.add(dnljInfo);
            } else {
                DongNengLinJie dnlj = dnljList.get(i - j);
                // For the three marker flags, 0 also means absent, alongside INVALID_VALUE.
                if (dnlj.nAlert == 0 || dnlj.nAlert == AppConstants.INVALID_VALUE) {
                    dnljInfo.alertPoint = Float.NaN;
                } else {
                    // Markers are placed relative to nVol2 or nVol1. Example: nVol2 = 50000 gives
                    // 5, so the alert point is at 8 and the high point at 7.
                    dnljInfo.alertPoint = ((float) dnlj.nVol2 / 10000) + 3;
                }
                if (dnlj.nHighest == 0 || dnlj.nHighest == AppConstants.INVALID_VALUE) {
                    dnljInfo.setHighPoint(Float.NaN);
                } else {
                    dnljInfo.setHighPoint(((float) dnlj.nVol2 / 10000) + 2);
                }
                if (dnlj.nLow == 0 || dnlj.nLow == AppConstants.INVALID_VALUE) {
                    dnljInfo.setLowPoint(Float.NaN);
                } else {
                    // The low point sits 0.05 below nVol1 / 10000.
                    dnljInfo.setLowPoint(((float) dnlj.nVol1 / 10000) - 0.05f);
                }
                if (dnlj.nEnergyOfMotion == Integer.MAX_VALUE || dnlj.nEnergyOfMotion == AppConstants.INVALID_VALUE) {
                    dnljInfo.setLine2(Float.NaN);
                    dnljInfo.setLine1(Float.NaN);
                } else {
                    dnljInfo.setLine1((float) dnlj.nEnergyOfMotion / 10000);
                    // line2 repeats the energy line only where the energy is below nVol3, and is
                    // NaN elsewhere.
                    if (dnlj.nEnergyOfMotion < dnlj.nVol3) {
                        dnljInfo.setLine2((float) dnlj.nEnergyOfMotion / 10000);
                    } else {
                        dnljInfo.setLine2(Float.NaN);
                    }
                }
                // The strike color starts from nVol1 against nVol2, is overridden when nT1 is
                // non-zero, and again when nT2 is non-zero; with both set, nT2's color wins.
                if (dnlj.nVol1 > dnlj.nVol2) {
                    dnljInfo.setStrikeLineColor(0xFFFF4248);
                } else {
                    dnljInfo.setStrikeLineColor(0xFF009AFF);
                }
                // The band runs from nVol1 up to nVol3 by default; nT1 or nT2 swaps the top and
                // bottom.
                dnljInfo.setTopValue((float) dnlj.nVol3 / 10000);
                dnljInfo.setBottomValue((float) dnlj.nVol1 / 10000);
                if (dnlj.nT1 != 0) {
                    dnljInfo.setStrikeLineColor(0xFF56DAFF);
                    dnljInfo.setTopValue((float) dnlj.nVol1 / 10000);
                    dnljInfo.setBottomValue((float) dnlj.nVol3 / 10000);
                }
                if (dnlj.nT2 != 0) {
                    dnljInfo.setStrikeLineColor(0xffffbc00);
                    dnljInfo.setTopValue((float) dnlj.nVol1 / 10000);
                    dnljInfo.setBottomValue((float) dnlj.nVol3 / 10000);
                }
                // A second band from nVol2 to nVol2 + 4 is shown only when nVarG2 is negative.
                if (dnlj.nVarG2 >= 0) {
                    dnljInfo.setTopValue2(Float.NaN);
                    dnljInfo.setBottomValue2(Float.NaN);
                } else {
                    dnljInfo.setTopValue2(((float) dnlj.nVol2 / 10000) + 4);
                    dnljInfo.setBottomValue2((float) dnlj.nVol2 / 10000);
                }
                lineDataList.add(dnljInfo);
            }
        }
        return lineDataList;
    }

    /**
     * Right-aligns level-2 funds and sums main-force turnover over a period chosen by indicatorId.
     */
    public static List<BaseInfo> buildZlzjByPeriod(List<BasicNormInfo> list, List<FundsLv2Info> zlzjList, String indicatorId) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return lineDataList;
        }
        int j = list.size() - zlzjList.size();
        int realPeriod = 0;
        // An unrecognised id leaves realPeriod at 0, so each bar gets only its own aligned entry.
        switch (indicatorId) {
            case "Vice_ZLZJ_3":
                realPeriod = 3;
                break;
            case "Vice_ZLZJ_5":
                realPeriod = 5;
                break;
            case "Vice_ZLZJ_10":
                realPeriod = 10;
                break;
            case "Vice_ZLZJ_13":
                realPeriod = 13;
                break;
            case "Vice_ZLZJ_15":
                realPeriod = 15;
                break;
            default:
                break;
        }
        for (int i = 0; i < list.size(); i++) {
            ZLZJInfo zlzjInfo = new ZLZJInfo(list.get(i).date);
            if (i < j) {
                zlzjInfo.nShortLine = Float.NaN;
                lineDataList.add(zlzjInfo);
            } else {
                // Example: with "Vice_ZLZJ_5", a bar aligned to entry 7 gets the sum of entries 3
                // through 7, skipping sentinels in 3 through 6.
                zlzjInfo.nShortLine = sumZhuliTurnover(zlzjList, i, j, realPeriod);
                lineDataList.add(zlzjInfo);
            }
        }
        return lineDataList;
    }


    /**
     * Right-aligns DaShiCaoPan records into upper and lower lines divided by 10000, each checked
     * for missing values on its own.
     */
    public static List<BaseInfo> buildDaShiCaoPan(List<BasicNormInfo> list, List<DaShiCaoPan> cpList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (list == null || cpList == null || list.isEmpty() || cpList.isEmpty()) {
            return lineDataList;
        }
        int j = list.size() - cpList.size();
        for (int i = 0; i < list.size(); i++) {
            DSCPInfo dscpInfo = new DSCPInfo(list.get(i).date);
            if (i < j) {
                dscpInfo.nUpLineDscp = Float.NaN;
                dscpInfo.nDownLineDscp = Float.NaN;
                lineDataList.add(dscpInfo);
            } else {
                DaShiCaoPan cp = cpList.get(i - j);

                if (cp.nUpLineDscp == Integer.MAX_VALUE || cp.nUpLineDscp == AppConstants.INVALID_VALUE) {
                    dscpInfo.nUpLineDscp = Float.NaN;
                } else {
                    dscpInfo.nUpLineDscp = cp.nUpLineDscp / 10000f;
                }
                if (cp.nDownLineDscp == Integer.MAX_VALUE || cp.nDownLineDscp == AppConstants.INVALID_VALUE) {
                    dscpInfo.nDownLineDscp = Float.NaN;
                } else {
                    dscpInfo.nDownLineDscp = cp.nDownLineDscp / 10000f;
                }
                lineDataList.add(dscpInfo);
            }
        }
        return lineDataList;
    }

    /**
     * Right-aligns DuanXianXunLong records into a short line and an MA line divided by 10000.
     */
    public static List<BaseInfo> buildDuanXianXunLong(List<BasicNormInfo> list, List<DuanXianXunLong> duanXianXunLongList) {
        List<BaseInfo> lineDataList = new ArrayList<>();
        if (list == null || duanXianXunLongList == null || list.isEmpty() || duanXianXunLongList.isEmpty()) {
            return lineDataList;
        }
        int j = list.size() - duanXianXunLongList.size();
        for (int i = 0; i < list.size(); i++) {
            DXXLInfo duanXianXunLongInfo = new DXXLInfo(list.get(i).date);
            if (i < j) {
                duanXianXunLongInfo.nShortLine = Float.NaN;
                duanXianXunLongInfo.nMa1Line = Float.NaN;
                lineDataList.add(duanXianXunLongInfo);
            } else {
                DuanXianXunLong duanXianXunLong = duanXianXunLongList.get(i - j);
                if (duanXianXunLong.nShortLine == Integer.MAX_VALUE || duanXianXunLong.nShortLine == AppConstants.INVALID_VALUE) {
                    duanXianXunLongInfo.nShortLine = Float.NaN;
                } else {
                    duanXianXunLongInfo.nShortLine = (float) duanXianXunLong.nShortLine / 10000;
                }
                if (duanXianXunLong.nMa1Line == Integer.MAX_VALUE || duanXianXunLong.nMa1Line == AppConstants.INVALID_VALUE) {
                    duanXianXunLongInfo.nMa1Line = Float.NaN;
                } else {
                    duanXianXunLongInfo.nMa1Line = (float) duanXianXunLong.nMa1Line / 10000;
                }
                lineDataList.add(duanXianXunLongInfo);
            }
        }
        return lineDataList;
    }

    /**
     * Computes two smoothed close lines over 60 and 30 bars for an intraday chart; basicList must
     * be non-null.
     */
    public static List<BaseInfo> buildFsQk(List<BasicNormInfo> basicList) {
        if (basicList.size() == 0) {
            return new ArrayList<>();
        }
        List<BaseInfo> lineDataList = new ArrayList<>();
        int size = basicList.size();
        float[] closes = new float[size];
        float[] qianKunXian = new float[size];
        float[] caoPanXian = new float[size];
        float[] caoPanAbove = new float[size];
        float[] caoPanBelow = new float[size];
        float[] crossUp = new float[size];
        float[] crossDown = new float[size];
        for (int i = 0; i < basicList.size(); i++) {
            FSQKInfo fsqkInfo = new FSQKInfo();
            BasicNormInfo basic = basicList.get(i);
            fsqkInfo.price = basic.mClosePx;
            // The date is re-formatted from PATTERN_DATE_TIME to PATTERN_DISPLAY, so the input
            // must be in PATTERN_DATE_TIME form.
            fsqkInfo.date = DateUtils.formatDate(DateUtils.parseDate(basic.date, DateUtils.PATTERN_DATE_TIME), DateUtils.PATTERN_DISPLAY);
            closes[i] = basicList.get(i).mClosePx;
            // closes is filled only up to i, so the smoothing reads only current and earlier bars,
            // each series using its own output as history.
            qianKunXian[i] = FinanceIndicators.smoothedSeries(closes, 60, i, qianKunXian);
            caoPanXian[i] = FinanceIndicators.smoothedSeries(closes, 30, i, caoPanXian);
            // The 30-bar line is split into the part above the 60-bar line and the part at or
            // below it, with NaN filling the other side.
            caoPanAbove[i] = FinanceIndicators.ifElse(FinanceIndicators.isGreater(caoPanXian[i], qianKunXian[i]), caoPanXian[i], Float.NaN);
            caoPanBelow[i] = FinanceIndicators.ifElse(FinanceIndicators.isLessOrEqual(caoPanXian[i], qianKunXian[i]), caoPanXian[i], Float.NaN);
            crossUp[i] = FinanceIndicators.logicalAnd(FinanceIndicators.isLessOrEqual(FinanceIndicators.valueBarsAgo(caoPanXian, 1, i), FinanceIndicators.valueBarsAgo(qianKunXian, 1, i)), FinanceIndicators.isGreater(caoPanXian[i], qianKunXian[i]));
            crossDown[i] = FinanceIndicators.logicalAnd(FinanceIndicators.isGreaterOrEqual(FinanceIndicators.valueBarsAgo(caoPanXian, 1, i), FinanceIndicators.valueBarsAgo(qianKunXian, 1, i)), FinanceIndicators.isLess(caoPanXian[i], qianKunXian[i]));
            fsqkInfo.qianKunXian = qianKunXian[i];
            fsqkInfo.caoPanXian = caoPanXian[i];
            lineDataList.add(fsqkInfo);
        }
        return lineDataList;
    }

    /**
     * Computes a main-force suction value per bar, capped at 100, from a ratio of close-to-close
     * movements; basicList must be non-null.
     */
    public static List<BaseInfo> buildFsYy(List<BasicNormInfo> basicList) {
        if (basicList.size() == 0) {
            return new ArrayList<>();
        }
        List<BaseInfo> lineDataList = new ArrayList<>();
        int size = basicList.size();
        float[] preClose = new float[size];
        float[] change = new float[size];
        float[] absChange = new float[size];
        float[] upChange = new float[size];
        float[] absChangeSma = new float[size];
        float[] upChangeSma = new float[size];
        float[] ratio = new float[size];
        float[] weightedRatioSmooth = new float[size];
        float[] weightedRatio = new float[size];
        float[] lowest37 = new float[size];
        float[] highest37 = new float[size];
        float[] trendFlag = new float[size];
        float[] entrySignal = new float[size];
        float[] entrySignalSmooth = new float[size];
        float[] suction = new float[size];
        BigDecimal[] decimals = new BigDecimal[size];
        float[] closePrice = new float[size];
        float[] mClosePx = new float[size];
        // Closes are copied in a first pass so that the lookback helpers see every bar filled.
        for (int i = 0; i < size; i++) {
            BasicNormInfo basicNormInfo = basicList.get(i);
            closePrice[i] = basicNormInfo.mClosePx;
            mClosePx[i] = basicNormInfo.mClosePx;
        }
        for (int i = 0; i < size; i++) {
            FSYYInfo fsyyInfo = new FSYYInfo();
            preClose[i] = FinanceIndicators.valueBarsAgo(mClosePx, 1, i);
            change[i] = mClosePx[i] - preClose[i];
            absChange[i] = FinanceIndicators.absolute(change[i]);
            upChange[i] = FinanceIndicators.maxOf(change[i], 0);
            absChangeSma[i] = FinanceIndicators.smoothedValue(absChange, 3, 1, i, absChangeSma);
            upChangeSma[i] = FinanceIndicators.smoothedValue(upChange, 3, 1, i, upChangeSma);
            // A zero smoothed up-move gives a ratio of 0 instead of a division by zero; otherwise,
            // for example, 0.3 over 0.2 gives 150.
            if (upChangeSma[i] == 0) {
                ratio[i] = 0;
            } else {
                ratio[i] = absChangeSma[i] / upChangeSma[i] * 100;
            }
            weightedRatio[i] = FinanceIndicators.ifElse(FinanceIndicators.isGreater(closePrice[i], closePrice[i] * 1.30f), ratio[i] * 10, ratio[i] / 10);
            // The smoothing here uses smoothedSeriesSkipZero, unlike the plain smoothedSeries used
            // in buildZhuLiQuFen.
            weightedRatioSmooth[i] = FinanceIndicators.smoothedSeriesSkipZero(weightedRatio, 3, i, weightedRatioSmooth);
            lowest37[i] = FinanceIndicators.lowestInWindow(mClosePx, 37, i);
            highest37[i] = FinanceIndicators.highestInWindow(weightedRatioSmooth, 37, i);
            trendFlag[i] = FinanceIndicators.ifElse(FinanceIndicators.averageOverPeriod(closePrice, 2, i), 1, 0);
            // The entry signal is non-zero only when the close is at or below its 37-bar low; it
            // is then (ratio + 2 × its 37-bar high) / 2.
            entrySignal[i] = FinanceIndicators.ifElse(FinanceIndicators.isLessOrEqual(mClosePx[i], lowest37[i]), (weightedRatioSmooth[i] + highest37[i] * 2) / 2, 0);
            entrySignalSmooth[i] = FinanceIndicators.smoothedSeriesSkipZero(entrySignal, 3, i, entrySignalSmooth);
            suction[i] = entrySignalSmooth[i] / 618 * trendFlag[i];
            BigDecimal bigDecimal;
            // Values above 100 are capped at 100, and NaN becomes 0 through BigDecimal.ZERO,
            // because new BigDecimal(NaN) would throw NumberFormatException.
            float value = FinanceIndicators.ifElse(FinanceIndicators.isGreater(suction[i], 100), 100, suction[i]);
            if (Float.isNaN(value)) {
                bigDecimal = BigDecimal.ZERO;
            } else {
                bigDecimal = new BigDecimal(value);
            }
            decimals[i] = bigDecimal;
            fsyyInfo.mainForceSuctionX = decimals[i].floatValue();
            lineDataList.add(fsyyInfo);
        }
        return lineDataList;
    }

    /**
     * Builds the intraday line with a daily running average plus large- and small-order up/down
     * balances split by volume against circulating shares.
     */
    public static List<BaseInfo> buildMinuteFund(List<BasicNormInfo> basicList, int varietyId) {
        if (basicList.isEmpty()) {
            return new ArrayList<>();
        }
        List<BaseInfo> lineDataList = new ArrayList<>();
        int size = basicList.size();
        float[] closes = new float[size];
        float[] isHighest = new float[size];
        float[] barsSinceHighest = new float[size];
        float[] isLowest = new float[size];
        float[] barsSinceLowest = new float[size];
        float[] crossSignal = new float[size];
        float[] filledSignal = new float[size];
        float[] signalIndex = new float[size];
        float[] changeRate = new float[size];
        String date = "";
        long totalBalance = 0L;
        long totalVolume = 0L;
        float largeUpBalance = 0;
        float largeDownBalance = 0;
        float smallUpBalance = 0;
        float smallDownBalance = 0;
        SecurityInfo securityInfo = null;
        StockCache stockCache = null;
        // The StockCache lookup happens only for a valid varietyId. Without cached security info,
        // all four balance sums stay 0.
        if (varietyId != AppConstants.INVALID_VALUE) {
            stockCache = StockCache.find(varietyId);
        }
        if (stockCache != null) {
            securityInfo = stockCache.getSecurityInfo();
        }
        for (int i = 0; i < size; i++) {
            closes[i] = basicList.get(i).mClosePx;
            MinuteFundInfo info = new MinuteFundInfo();
            BasicNormInfo basic = basicList.get(i);
            String curDay = DateUtils.convertDateFormat(basic.date, DateUtils.PATTERN_DATE_TIME, DateUtils.PATTERN_DAY);
            // totalBalance and totalVolume restart at each new day, so the average is per session.
            if (!date.equals(curDay)) {
                date = curDay;
                totalBalance = 0L;
                totalVolume = 0L;
            }
            totalBalance += basic.businessBalance;
            totalVolume += basic.volume;
            if (totalVolume == 0) {
                info.average = basic.mClosePx;
            } else {
                info.average = totalBalance / (totalVolume == 0 ? 1f : totalVolume);
            }
            info.price = basic.mClosePx;
            info.date = DateUtils.formatDate(DateUtils.parseDate(basic.date, DateUtils.PATTERN_DATE_TIME), DateUtils.PATTERN_DISPLAY);
            info.maxPrice = basic.mHighPx;
            info.minPrice = basic.mLowPx;
            // The flags mark bars whose close equals the 60-bar high or low, and the counters give
            // bars since each flag.
            isHighest[i] = closes[i] == FinanceIndicators.highestInWindow(closes, 60, i) ? 1 : 0;
            barsSinceHighest[i] = FinanceIndicators.barsSinceNonZero(isHighest, i);
            isLowest[i] = basic.mClosePx == FinanceIndicators.lowestInWindow(closes, 60, i) ? 1 : 0;
            barsSinceLowest[i] = FinanceIndicators.barsSinceNonZero(isLowest, i);
            if (i == 0) {
                crossSignal[i] = 0;
            } else {
                crossSignal[i] = FinanceIndicators.crossOver(barsSinceLowest, barsSinceHighest, i);
            }
            // forwardFill is run on the whole crossSignal array each bar and only index i is kept;
            // entries after i are still 0 at that point.
            filledSignal[i] = FinanceIndicators.forwardFill(crossSignal, 242)[i];
            signalIndex[i] = FinanceIndicators.indexIfTrue(filledSignal, i) + 1;
            changeRate[i] = (basic.mClosePx - FinanceIndicators.valueBarsAgo(closes, 1, i)) * 100 / FinanceIndicators.valueBarsAgo(closes, 1, i);
            // The threshold is 0.0002 of circulating shares, so 1,000,000,000 shares give 200,000.
            // Volume exactly at the threshold counts in neither group.
            if (changeRate[i] >= 0 && securityInfo != null && basic.volume > securityInfo.mLlCirculatingShares * 0.0002) {
                largeUpBalance += basic.businessBalance;
            }
            if (changeRate[i] < 0 && securityInfo != null && basic.volume > securityInfo.mLlCirculatingShares * 0.0002) {
                largeDownBalance += basic.businessBalance;
            }
            if (changeRate[i] >= 0 && securityInfo != null && basic.volume < securityInfo.mLlCirculatingShares * 0.0002) {
                smallUpBalance += basic.businessBalance;
            }
            if (changeRate[i] < 0 && securityInfo != null && basic.volume < securityInfo.mLlCirculatingShares * 0.0002) {
                smallDownBalance += basic.businessBalance;
            }
            // The four balance sums run across the whole list without a daily reset, while
            // totalBalance resets each day, so these percentages mix spans.
            info.B31 = largeUpBalance * 100 / totalBalance;
            info.B32 = largeDownBalance * 100 / totalBalance;
            info.B33 = smallUpBalance * 100 / totalBalance;
            info.B34 = smallDownBalance * 100 / totalBalance;
            info.B21 = largeUpBalance;
            info.B22 = largeDownBalance;
            info.B23 = smallUpBalance;
            info.B24 = smallDownBalance;
            lineDataList.add(info);
        }
        return lineDataList;
    }

    /*
     * Minute klines whose change is measured against the given base price
     * */
    public static List<BasicNormInfo> convertKlinesWithBase(List<Kline> list, float basePx) {
        // Converts minute klines with change measured against a caller-supplied base price rather
        // than each kline's previous close; list must be non-null.
        if (list.size() == 0) {
            return new ArrayList<>();
        }
        List<BasicNormInfo> lineDataList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            long startTime;
            BasicNormInfo basicNormInfo = new BasicNormInfo();
            Kline kline = list.get(i);
            // mTime is taken as seconds, formatted by DateUtils, parsed back to milliseconds and
            // formatted again with PATTERN_DATE_TIME.
            startTime = DateUtils.parseDate(DateUtils.formatDateTime(kline.mTime * 1000L), DateUtils.PATTERN_DATE_TIME).getTime();
            basicNormInfo.date = DateUtils.formatMillis(startTime, DateUtils.PATTERN_DATE_TIME);
            basicNormInfo.mClosePx = kline.mLastPx / 10000f;
            // volume keeps the raw mLlVolume, while businessAmount and businessBalance are divided
            // by 100.
            basicNormInfo.volume = kline.mLlVolume;
            // Example: a last price of 105000 with basePx 10 gives 10.5, a change of 0.5 and a
            // rate of 0.05. A basePx of 0 makes the rate NaN or infinite.
            basicNormInfo.priceChange = (kline.mLastPx / 10000f) - basePx;
            basicNormInfo.priceChangeRate = ((kline.mLastPx / 10000f) - basePx) / basePx;
            basicNormInfo.businessAmount = kline.mLlVolume / 100;
            basicNormInfo.businessBalance = kline.mLlValue / 100;
            lineDataList.add(basicNormInfo);
        }
        return lineDataList;
    }

    /**
     * Builds an intraday line whose average resets each calendar day; with calculateAverage false,
     * average keeps its default while price and date are still filled.
     */
    public static List<BaseInfo> buildMinuteAverage(List<BasicNormInfo> basicList, boolean calculateAverage) {
        if (basicList.size() == 0) {
            return new ArrayList<>();
        }
        List<BaseInfo> lineDataList = new ArrayList<>();
        float businessBalance = 0;
        int volume = 0;
        for (int i = 0; i < basicList.size(); i++) {
            MinuteLineInfo info = new MinuteLineInfo();
            BasicNormInfo basic = basicList.get(i);
            // The day key uses PATTERN_DATE and is compared with the previous bar's key rather
            // than with tracked state.
            String curDay = DateUtils.formatDate(DateUtils.parseDate(basic.date, DateUtils.PATTERN_DATE_TIME), DateUtils.PATTERN_DATE);
            String preDay = "";
            if (i != 0) {
                BasicNormInfo preBasic = basicList.get(i - 1);
                preDay = DateUtils.formatDate(DateUtils.parseDate(preBasic.date, DateUtils.PATTERN_DATE_TIME), DateUtils.PATTERN_DATE);
            }

            // The first bar's average is its own close, and its balance and volume start the
            // totals.
            if (i == 0) {
                if (calculateAverage) {
                    info.average = basic.mClosePx;
                    businessBalance += basic.businessBalance;
                    volume += basic.volume;
                }
            } else {
                // On the first bar of a new day, the average is that bar's close and the totals
                // restart from that bar.
                if (!curDay.equals(preDay)) {
                    if (calculateAverage) {
                        info.average = basic.mClosePx;
                        businessBalance = 0;
                        volume = 0;
                        businessBalance += basic.businessBalance;
                        volume += basic.volume;
                    }
                } else {
                    if (calculateAverage) {
                        businessBalance += basic.businessBalance;
                        volume += basic.volume;
                        // Example: a day's first bar with 1000 and 100 and a second bar with 2100
                        // and 200 give a second-bar average of 3100 / 300 ≈ 10.33; zero balance or
                        // volume falls back to the close.
                        if (businessBalance == 0 || volume == 0) {
                            info.average = basic.mClosePx;
                        } else {
                            info.average = businessBalance / volume;
                        }
                    }
                }
            }
            info.price = basic.mClosePx;
            info.date = DateUtils.formatDate(DateUtils.parseDate(basic.date, DateUtils.PATTERN_DATE_TIME), DateUtils.PATTERN_DISPLAY);
            lineDataList.add(info);
        }
        return lineDataList;
    }

    // Other names the signal builder and presenters call for the builders above.

    public static List<BaseInfo> buildQscy(List<BasicNormInfo> list, List<QuShiChangYing> qscyList) {
        // Delegates unchanged to buildQuShiChangYing.
        return buildQuShiChangYing(list, qscyList);
    }

    public static List<BaseInfo> buildDkjc(List<BasicNormInfo> list, List<DuoKongJunCe> dkjcList) {
        // Delegates unchanged to buildDuoKongJunCe.
        return buildDuoKongJunCe(list, dkjcList);
    }

    public static List<BaseInfo> buildBhln(List<BasicNormInfo> list, List<BingHuoLiangNeng> bhlnList) {
        // Delegates unchanged to buildBingHuoLiangNeng.
        return buildBingHuoLiangNeng(list, bhlnList);
    }

    public static List<BaseInfo> buildLrce(List<BasicNormInfo> list, List<LiangRongChaE> lrceList) {
        return buildLiangRongChaE(list, lrceList);
    }

    public static List<BaseInfo> buildSlby(List<BasicNormInfo> list, List<ShuangLongBoYi> slbyList) {
        return buildShuangLongBoYi(list, slbyList);
    }

    public static List<BaseInfo> buildJgnl(List<BasicNormInfo> list, List<JiGouNengLiang> jgnlList) {
        return buildJiGouNengLiang(list, jgnlList);
    }

    public static List<BaseInfo> buildZjdl(List<BasicNormInfo> list, List<ZiJinDongLiang> zjdlList) {
        return buildZiJinDongLiang(list, zjdlList);
    }

    public static List<BaseInfo> buildZjsd(List<BasicNormInfo> list, List<ZiJinShenDu> zjsdList) {
        return buildZiJinShenDu(list, zjsdList);
    }

    public static List<BaseInfo> buildDnlj(List<BasicNormInfo> list, List<DongNengLinJie> dnljList) {
        return buildDongNengLinJie(list, dnljList);
    }

    public static List<BaseInfo> buildDxxl(List<BasicNormInfo> list, List<DuanXianXunLong> dxxlList) {
        return buildDuanXianXunLong(list, dxxlList);
    }

    public static List<BaseInfo> buildWzcg(List<BasicNormInfo> list, List<WaiZiChiGu> wzcgList) {
        return buildWaiZiChiGu(list, wzcgList);
    }

    public static List<BaseInfo> buildZlcm(List<BasicNormInfo> list, List<ZhuLiChouMa> zlcmList) {
        return buildZhuLiChouMa(list, zlcmList);
    }

    public static List<BaseInfo> buildCizb(List<BasicNormInfo> list, List<CIZhiBiao> czbList) {
        return buildCiZhiBiao(list, czbList);
    }

    public static List<BaseInfo> buildShzj(List<BasicNormInfo> list, List<FundsLv2Info> sslList) {
        return buildShZj(list, sslList);
    }

    public static List<BaseInfo> buildShx(List<BasicNormInfo> list, List<SanHuXian> shxList) {
        return buildSanHuXian(list, shxList);
    }

    public static List<BaseInfo> buildQzhq(List<BasicNormInfo> list, List<QiangZheHengQiang> qzhqList) {
        return buildQiangZheHengQiang(list, qzhqList);
    }

    public static List<BaseInfo> buildWxp(List<BasicNormInfo> list, List<WuXianPu> wxpList) {
        return buildWuXianPu(list, wxpList);
    }

    public static List<BaseInfo> buildQsdy(List<BasicNormInfo> list, List<QuShiDaYan> qsdyList) {
        return buildQuShiDaYan(list, qsdyList);
    }

    public static List<BaseInfo> buildLfyt(List<BasicNormInfo> list, List<LongFengYunTu> lfytList) {
        return buildLongFengYunTu(list, lfytList);
    }

    public static List<BaseInfo> buildHcsw(List<BasicNormInfo> list, List<HuoChouSanWei> hcswList) {
        return buildHuoChouSanWei(list, hcswList);
    }

    public static List<BaseInfo> buildNxtj(List<BasicNormInfo> list, List<NiuXiongTianJi> nxtjList) {
        return buildNiuXiongTianJi(list, nxtjList);
    }

    public static List<BaseInfo> buildDscp(List<BasicNormInfo> list, List<DaShiCaoPan> cpList) {
        return buildDaShiCaoPan(list, cpList);
    }

    public static List<BaseInfo> buildDdkj(List<BasicNormInfo> list, List<DingDiKongJian> ddkjList) {
        return buildDingDiKongJian(list, ddkjList);
    }

    public static List<BaseInfo> buildDrzl(List<BasicNormInfo> list, List<FundsLv2Info> zlzjList, String indicatorId) {
        // Delegates to buildZlzjByPeriod, so indicatorId picks the summing period and an unknown
        // id gives per-entry values.
        return buildZlzjByPeriod(list, zlzjList, indicatorId);
    }

    public static List<BaseInfo> buildSljs(List<BaseInfo> qscyList, List<BaseInfo> bhlnList, List<BaseInfo> dkjcList) {
        // Delegates to combineSlj; the three lists must come from the qscy, bhln and dkjc
        // builders, in that order.
        return combineSlj(qscyList, bhlnList, dkjcList);
    }

    public static List<BaseInfo> buildFundBaseInfos(List<BasicNormInfo> basicList, int varietyId) {
        // Delegates to buildMinuteFund; varietyId selects the StockCache entry used for the
        // large/small split.
        return buildMinuteFund(basicList, varietyId);
    }
}
