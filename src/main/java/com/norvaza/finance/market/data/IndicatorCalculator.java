/*
 * Computes the newest value of many chart indicators for one security. Inputs are a bar history of
 * BasicNormInfo whose last element is the newest bar, a live snapshot, or both, and most methods
 * return one info bean. Many methods read the last record of a stored array, divide its
 * fixed-point fields by 10000, and pass them as previous values to ema, smooth or
 * weightedAverageDecimal together with the newest bar. Beans are keyed by the DataClient user key,
 * a cycle number or a bar date. FundsCache and StockCache supply live funds data, and
 * calcDingDiKongJian changes the caller's list in place.
 */
package com.norvaza.finance.market.data;

import com.market.data.bean.BaseInfo;
import com.market.data.bean.norm.BHLNInfo;
import com.market.data.bean.norm.BasicNormInfo;
import com.market.data.bean.norm.CIZBInfo;
import com.market.data.bean.norm.CYCInfo;
import com.market.data.bean.norm.CYEInfo;
import com.market.data.bean.norm.CYRInfo;
import com.market.data.bean.norm.CYSInfo;
import com.market.data.bean.norm.DKJCInfo;
import com.market.data.bean.norm.DNLJInfo;
import com.market.data.bean.norm.DSCPInfo;
import com.market.data.bean.norm.DXXLInfo;
import com.market.data.bean.norm.HCSWInfo;
import com.market.data.bean.norm.JGNLInfo;
import com.market.data.bean.norm.LFYTInfo;
import com.market.data.bean.norm.NXTJInfo;
import com.market.data.bean.norm.QSCYInfo;
import com.market.data.bean.norm.QSDYInfo;
import com.market.data.bean.norm.QZHQInfo;
import com.market.data.bean.norm.SHXInfo;
import com.market.data.bean.norm.SLBYInfo;
import com.market.data.bean.norm.WXPInfo;
import com.market.data.bean.norm.ZJDLInfo;
import com.market.data.bean.norm.ZJSDInfo;
import com.market.data.bean.norm.ZLCMInfo;
import com.market.data.bean.norm.ZLZJInfo;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.bean.BarsLastChangeType;
import com.norvaza.finance.bean.StockCalcBarsLastInfo;
import com.norvaza.finance.utils.ComparisonType;
import com.norvaza.finance.utils.NumberConstants;
import com.norvaza.finance.utils.FloatUtils;
import com.norvaza.libbase.utils.TextHelper;
import com.norvaza.security.bean.norm.BingHuoLiangNeng;
import com.norvaza.security.bean.norm.CIZhiBiao;
import com.norvaza.security.bean.norm.DaShiCaoPan;
import com.norvaza.security.bean.norm.DingDiKongJian;
import com.norvaza.security.bean.norm.DongNengLinJie;
import com.norvaza.security.bean.norm.DuanXianXunLong;
import com.norvaza.security.bean.norm.HuoChouSanWei;
import com.norvaza.security.bean.norm.JiGouNengLiang;
import com.norvaza.security.bean.norm.LongFengYunTu;
import com.norvaza.security.bean.norm.NiuXiongTianJi;
import com.norvaza.security.bean.norm.QuShiChangYing;
import com.norvaza.security.bean.norm.QuShiDaYan;
import com.norvaza.security.bean.norm.SanHuXian;
import com.norvaza.security.bean.norm.ShuangLongBoYi;
import com.norvaza.security.bean.norm.WuXianPu;
import com.norvaza.security.bean.norm.ZhuLiChouMa;
import com.norvaza.security.bean.norm.ZiJinDongLiang;
import com.norvaza.security.bean.norm.ZiJinShenDu;
import com.norvaza.security.bean.vo.FundsLv2Info;
import com.norvaza.security.bean.vo.SecurityInfo;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.DataClient;
import com.norvaza.security.StockCache;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IndicatorCalculator {

    /**
     * Sums getZhuliNetTurnover over a window of up to period funds entries ending at index i -
     * offset, where offset is how many more bars the kline list holds than the funds list.
     * Example: i 12, offset 2 and period 5 give curIdx 10 and start 6, so entries 6 to 9 plus
     * entry 10 are summed. Near the list start the window is clamped at index 0. A period of 0 or
     * 1 leaves the loop empty, so only the current entry counts.
     */
    private static float sumZhuliNetTurnover(List<FundsLv2Info> bars, int i, int offset, int period) {

        int curIdx = i - offset;
        FundsLv2Info cur = bars.get(curIdx);
        float sum = 0f;
        int start = Math.max(0, curIdx - period + 1);

        for (int j = start; j < curIdx; j++) {
            // Earlier entries equal to 2147483648f are left out of the sum; the current entry,
            // added after the loop, goes through no such test.
            if (bars.get(j).getZhuliNetTurnover() != 2147483648f) {
                sum += bars.get(j).getZhuliNetTurnover();
            }
        }

        // 累加当前日
        sum += cur.getZhuliNetTurnover();
        return sum;
    }

    /**
     * Unboxes a Float list into a new array of the same length. A null list yields an empty array,
     * and a null element throws NullPointerException on unboxing.
     */
    private static float[] toFloatArray(List<Float> list) {

        if (list == null) {
            return new float[0];
        }
        float[] result = new float[list.size()];
        for (int index = 0; index < list.size(); index++) {
            result[index] = list.get(index);
        }

        return result;
    }

    /**
     * Builds one entry per kline bar, in kline order, by matching each bar's numeric date against
     * a working copy of result. A matched entry is the same object held in result, and it is
     * removed from the copy so no later bar can claim it. An unmatched bar gets a new entry with
     * every level field set to AppConstants.INVALID_VALUE. Example: bar dates 1, 2, 3 against
     * result dates 2, 3 give an invalid entry for 1 followed by the result entries for 2 and 3.
     * Null or empty input returns an empty list.
     */
    private static List<DingDiKongJian> alignDingDiKongJian(List<DingDiKongJian> result, List<BasicNormInfo> list) {

        List<DingDiKongJian> resultCopy = new ArrayList<>();

        if (list == null || result == null || list.isEmpty() || result.isEmpty()) {
            return resultCopy;
        }

        List<DingDiKongJian> resultNext = new ArrayList<>(result);

        for (int i = 0; i < list.size(); i++) {

            BasicNormInfo baseInfo = list.get(i);
            // Integer.parseInt throws NumberFormatException for a date that is not a plain
            // integer.
            DingDiKongJian temp1Info = new DingDiKongJian(Integer.parseInt(baseInfo.date));

            if (!resultNext.isEmpty()) {

                for (int j = 0; j < resultNext.size(); j++) {

                    DingDiKongJian temp2Info = resultNext.get(j);

                    // The scan relies on result being in date order: once an entry later than the
                    // bar is met, no match can follow, so the bar stays invalid and the scan
                    // stops.
                    if (Integer.parseInt(baseInfo.date) < temp2Info.nTradeDate) {

                        temp1Info.jdddA8Prices = AppConstants.INVALID_VALUE;
                        temp1Info.jdddPeakRatio = AppConstants.INVALID_VALUE;
                        temp1Info.jdddTroughRatio = AppConstants.INVALID_VALUE;
                        temp1Info.jdddPositionRatio = AppConstants.INVALID_VALUE;
                        temp1Info.jdddPeakValue = AppConstants.INVALID_VALUE;
                        temp1Info.jdddTroughValue = AppConstants.INVALID_VALUE;
                        temp1Info.jdddIsConfirm = AppConstants.INVALID_VALUE;
                        temp1Info.jdddConfirmType = AppConstants.INVALID_VALUE;
                        break;
                    }

                    // Removing the match means the copy keeps only unclaimed entries, so each
                    // result entry is used for at most one bar.
                    if (Integer.parseInt(baseInfo.date) == temp2Info.nTradeDate) {

                        temp1Info = temp2Info;
                        resultNext.remove(j);
                        break;
                    }

                    // Reached when the bar is later than this entry; the bar is marked invalid for
                    // now and the scan goes on. A later match replaces temp1Info with the stored
                    // object, discarding these invalid fields. Unmatched older entries stay in the
                    // copy and are scanned again for each later bar.
                    temp1Info.jdddA8Prices = AppConstants.INVALID_VALUE;
                    temp1Info.jdddPeakRatio = AppConstants.INVALID_VALUE;
                    temp1Info.jdddTroughRatio = AppConstants.INVALID_VALUE;
                    temp1Info.jdddPositionRatio = AppConstants.INVALID_VALUE;
                    temp1Info.jdddPeakValue = AppConstants.INVALID_VALUE;
                    temp1Info.jdddTroughValue = AppConstants.INVALID_VALUE;
                    temp1Info.jdddIsConfirm = AppConstants.INVALID_VALUE;
                    temp1Info.jdddConfirmType = AppConstants.INVALID_VALUE;
                }
            }
            else {

                // No stored entries remain, so this bar and every bar after it gets an invalid
                // entry.
                temp1Info.jdddA8Prices = AppConstants.INVALID_VALUE;
                temp1Info.jdddPeakRatio = AppConstants.INVALID_VALUE;
                temp1Info.jdddTroughRatio = AppConstants.INVALID_VALUE;
                temp1Info.jdddPositionRatio = AppConstants.INVALID_VALUE;
                temp1Info.jdddPeakValue = AppConstants.INVALID_VALUE;
                temp1Info.jdddTroughValue = AppConstants.INVALID_VALUE;
                temp1Info.jdddIsConfirm = AppConstants.INVALID_VALUE;
                temp1Info.jdddConfirmType = AppConstants.INVALID_VALUE;
            }

            resultCopy.add(temp1Info);
        }

        return resultCopy;
    }

    /**
     * Runs two chained ema steps of period 16 over the snapshot's relative deviation. The first
     * starts from the stored nTempEnergyEma and the second from the stored nEnergyInertia, each
     * divided by 10000. Only the second result is reported, and a null result becomes NaN.
     */
    public static BHLNInfo calcBingHuoLiangNeng(SnapShotInfo kline, BingHuoLiangNeng hlnengBasicNorm) {

        BHLNInfo hlnengNorm = new BHLNInfo(DataClient.getInstance().getUserKey());
        BigDecimal a12 = calcRelativeDeviation(kline);
        BigDecimal a13 = IndicatorCalc.ema(16, a12, BigDecimal.valueOf(hlnengBasicNorm.nTempEnergyEma / 10000.0));
        BigDecimal a10 = IndicatorCalc.ema(16, a13, BigDecimal.valueOf(hlnengBasicNorm.nEnergyInertia / 10000.0));
        hlnengNorm.nEnergyInertia = (a10 == null ? Float.NaN : a10.floatValue());
        return hlnengNorm;
    }

    /**
     * Moves the last stored block and market totals forward by the security's move relative to
     * each group. The snapshot's change ratio and the FundsCache values are multiplied by 100 and
     * added to 100, so they act as fractions. A cached value of -100 makes the stored total,
     * divided by 10000, be used as is. Example: change 0.02, block 0.01 and stored total 50000
     * give a19 = 102 / 101 ≈ 1.0099 and ((0.05 + 1) × 1.0099 - 1) × 100 ≈ 6.04. Null or empty data
     * returns null.
     */
    public static CIZBInfo calcCiZhiBiao(SnapShotInfo kline, List<CIZhiBiao> data, int cycle) {

        if (data != null && !data.isEmpty()) {

            CIZBInfo cizbInfo = new CIZBInfo(String.valueOf(cycle));
            CIZhiBiao bar = data.get(data.size() - 1);
            float blockZdf = FundsCache.getInstance().getValue(bar.blockId + "");
            float marketZdf = FundsCache.getInstance().getValue(bar.marketId + "");
            cizbInfo.blockId = bar.blockId;
            cizbInfo.marketId = bar.marketId;
            if (blockZdf == -100F) {
                cizbInfo.totalBlockZdf = bar.totalBlockZdf / 10000F;
            }
            else {
                float a19 = (kline.mPxChgRatio * 100F + 100F) / (blockZdf * 100F + 100F);
                cizbInfo.totalBlockZdf = ((bar.totalBlockZdf / 10000F / 100F + 1F) * a19 - 1F) * 100F;
            }

            if (marketZdf == -100F) {
                cizbInfo.totalMarketZdf = bar.totalMarketZdf / 10000F;
            }
            else {
                float a19 = (kline.mPxChgRatio * 100F + 100F) / (marketZdf * 100F + 100F);
                cizbInfo.totalMarketZdf = ((bar.totalMarketZdf / 10000F / 100F + 1F) * a19 - 1F) * 100F;
            }
            return cizbInfo;
        }
        return null;
    }

    /**
     * Needs at least 120 bars, otherwise all four fields are NaN. For each bar it smooths trade
     * balance and volume with smoothedSeries over 5, 13, 34 and 120 bars, then divides smoothed
     * balance by smoothed volume and scales by 0.01. Example: smoothed balance 1,000,000 over
     * smoothed volume 10,000 gives 1,000,000 × 0.01 / 10,000 = 1.0. A zero smoothed volume gives
     * 0. A bean is built for every bar, but only the last one is returned.
     */
    public static CYCInfo calcCyc(List<BasicNormInfo> dataList) {

        List<CYCInfo> list = new ArrayList<>();
        CYCInfo cycInfo = new CYCInfo(DataClient.getInstance().getUserKey());
        List<BasicNormInfo> x = new ArrayList<>(dataList);
        if (x.size() < 120) {

            cycInfo.cyc5 = Float.NaN;
            cycInfo.cyc13 = Float.NaN;
            cycInfo.cyc34 = Float.NaN;
            cycInfo.cyc120 = Float.NaN;
            return cycInfo;
        }

        float[] y = new float[x.size()];
        float[] y1_5 = new float[x.size()];
        float[] y1_13 = new float[x.size()];
        float[] y1_34 = new float[x.size()];
        float[] y1_120 = new float[x.size()];
        float[] y2 = new float[x.size()];

        float[] y2_5 = new float[x.size()];
        float[] y2_13 = new float[x.size()];
        float[] y2_34 = new float[x.size()];
        float[] y2_120 = new float[x.size()];

        float[] y3_5 = new float[x.size()];
        float[] y3_13 = new float[x.size()];
        float[] y3_34 = new float[x.size()];
        float[] y3_120 = new float[x.size()];

        for (int i = 0; i < x.size(); i++) {

            BasicNormInfo baseInfo = x.get(i);

            // The inputs must be stored at index i before the smoothing calls below, which are
            // handed index i together with their own output arrays filled so far.
            y[i] = baseInfo.businessBalance;
            y2[i] = baseInfo.volume;

            y1_5[i] = FinanceIndicators.smoothedSeries(y, 5, i, y1_5);
            y2_5[i] = FinanceIndicators.smoothedSeries(y2, 5, i, y2_5);
            y3_5[i] = y2_5[i] != 0 ? y1_5[i] * 0.01F / y2_5[i] : 0F;

            y1_13[i] = FinanceIndicators.smoothedSeries(y, 13, i, y1_13);
            y2_13[i] = FinanceIndicators.smoothedSeries(y2, 13, i, y2_13);
            y3_13[i] = y2_13[i] != 0 ? y1_13[i] * 0.01F / y2_13[i] : 0F;

            y1_34[i] = FinanceIndicators.smoothedSeries(y, 34, i, y1_34);
            y2_34[i] = FinanceIndicators.smoothedSeries(y2, 34, i, y2_34);
            y3_34[i] = y2_34[i] != 0 ? y1_34[i] * 0.01F / y2_34[i] : 0F;

            y1_120[i] = FinanceIndicators.smoothedSeries(y, 120, i, y1_120);
            y2_120[i] = FinanceIndicators.smoothedSeries(y2, 120, i, y2_120);
            y3_120[i] = y2_120[i] != 0 ? y1_120[i] * 0.01F / y2_120[i] : 0F;

            CYCInfo temp = new CYCInfo(dataList.get(i).date);

            temp.cyc5 = y3_5[i];
            temp.cyc13 = y3_13[i];
            temp.cyc34 = y3_34[i];
            temp.cyc120 = y3_120[i];
            list.add(temp);
        }
        return list.get(x.size() - 1);
    }

    /**
     * Needs 20 bars, otherwise both fields are NaN. cyel is the bar-to-bar percent change of the
     * 5-bar close average. cyes is the same change for a 5-bar average of the 20-bar average.
     * Example: a 5-bar average moving from 10.0 to 10.2 gives (10.2 - 10.0) / 10.0 × 100 = 2.0.
     * The first bar and any zero previous average give 0.
     */
    public static CYEInfo calcCye(List<BasicNormInfo> dataList) {

        List<CYEInfo> list = new ArrayList<>();
        CYEInfo cyeInfo = new CYEInfo(DataClient.getInstance().getUserKey());
        List<BasicNormInfo> x = new ArrayList<>(dataList);

        if (x.size() < 20) {

            cyeInfo.cyel = Float.NaN;
            cyeInfo.cyes = Float.NaN;
            return cyeInfo;
        }

        float[] y = new float[x.size()];
        float[] y2 = new float[x.size()];
        float[] y3 = new float[x.size()];
        float[] y4 = new float[x.size()];
        float[] y5 = new float[x.size()];
        float[] y6 = new float[x.size()];

        for (int i = 0; i < x.size(); i++) {

            BasicNormInfo baseInfo = x.get(i);

            y[i] = baseInfo.mClosePx;

            y2[i] = FinanceIndicators.averageOverPeriod(y, 5, i);

            y3[i] = FinanceIndicators.averageOverPeriod(y, 20, i);

            y4[i] = FinanceIndicators.averageOverPeriod(y3, 5, i);

            if (i == 0) {
                y5[i] = 0F;
            }
            else {

                y5[i] = y2[i - 1] != 0 ? (y2[i] - y2[i - 1]) / y2[i - 1] * 100.0F : 0F;
            }

            if (i == 0) {
                y6[i] = 0F;
            }
            else {

                y6[i] = y4[i - 1] != 0 ? (y4[i] - y4[i - 1]) / y4[i - 1] * 100.0F : 0F;
            }

            CYEInfo temp = new CYEInfo(baseInfo.date);
            temp.cyel = y5[i];
            temp.cyes = y6[i];

            list.add(temp);
        }

        return list.get(x.size() - 1);
    }

    /**
     * Needs 13 bars. The 13-bar balance-over-volume ratio, built as in calcCyc, becomes a percent
     * change against the previous bar, and macyr is the 5-bar average of that change. Example: a
     * ratio rising from 10 to 10.5 gives (10.5 / 10 - 1) × 100 = 5.0. A zero previous ratio gives
     * 0, and only the newest bar's bean is returned.
     */
    public static CYRInfo calcCyr(List<BasicNormInfo> dataList) {

        List<CYRInfo> list = new ArrayList<>();
        CYRInfo cyrInfo = new CYRInfo(DataClient.getInstance().getUserKey());
        List<BasicNormInfo> x = new ArrayList<>(dataList);

        if (x.size() < 13) {

            cyrInfo.cyr = Float.NaN;
            cyrInfo.macyr = Float.NaN;
            return cyrInfo;
        }

        float[] y = new float[x.size()];
        float[] y2 = new float[x.size()];
        float[] y3 = new float[x.size()];
        float[] y4 = new float[x.size()];
        float[] y5 = new float[x.size()];
        float[] y6 = new float[x.size()];
        float[] y7 = new float[x.size()];

        for (int i = 0; i < x.size(); i++) {

            BasicNormInfo baseInfo = x.get(i);

            y[i] = baseInfo.businessBalance;
            y3[i] = baseInfo.volume;

            y2[i] = FinanceIndicators.smoothedSeries(y, 13, i, y2);
            y4[i] = FinanceIndicators.smoothedSeries(y3, 13, i, y4);

            y5[i] = y4[i] != 0 ? y2[i] * 0.01F / y4[i] : 0F;

            if (i == 0) {
                y6[i] = 0F;
            }
            else {
                y6[i] = y5[i - 1] != 0 ? (y5[i] / y5[i - 1] - 1.0F) * 100.0F : 0F;
            }

            y7[i] = FinanceIndicators.averageOverPeriod(y6, 5, i);

            CYRInfo temp = new CYRInfo(baseInfo.date);
            temp.cyr = y6[i];
            temp.macyr = y7[i];
            list.add(temp);
        }

        return list.get(x.size() - 1);
    }

    /**
     * Needs 13 bars. cys is how far the close sits above the 13-bar balance-over-volume ratio, in
     * percent. Example: close 11 against a ratio of 10 gives 100 × (11 - 10) / 10 = 10. A zero
     * ratio gives 0.
     */
    public static CYSInfo calcCys(List<BasicNormInfo> dataList) {

        List<CYSInfo> list = new ArrayList<>();
        CYSInfo cysInfo = new CYSInfo(DataClient.getInstance().getUserKey());
        List<BasicNormInfo> x = new ArrayList<>(dataList);

        if (x.size() < 13) {
            cysInfo.cys = Float.NaN;
            return cysInfo;
        }

        float[] y = new float[x.size()];
        float[] y2 = new float[x.size()];
        float[] y3 = new float[x.size()];
        float[] y4 = new float[x.size()];
        float[] y5 = new float[x.size()];
        float[] y6 = new float[x.size()];

        for (int i = 0; i < x.size(); i++) {

            BasicNormInfo baseInfo = x.get(i);

            y[i] = baseInfo.businessBalance;
            y3[i] = baseInfo.volume;

            y2[i] = FinanceIndicators.smoothedSeries(y, 13, i, y2);
            y4[i] = FinanceIndicators.smoothedSeries(y3, 13, i, y4);

            y5[i] = y4[i] != 0 ? y2[i] * 0.01F / y4[i] : 0F;
            y6[i] = y5[i] != 0 ? 100.0F * ((baseInfo.mClosePx - y5[i]) / y5[i]) : 0F;

            CYSInfo temp = new CYSInfo(baseInfo.date);
            temp.cys = y6[i];

            list.add(temp);
        }

        return list.get(x.size() - 1);
    }

    /**
     * Bends the tail of the stored level series toward the live snapshot, then hands the result to
     * IndicatorBuilder. It extends result to the newest kline date and aligns it with the kline
     * bars. It then finds confirmed entries of type 1, 2 and 3 or 4. Finally it rewrites
     * jdddA8Prices of the newest entries as a straight line ending at the snapshot high or low
     * times 10000, with ratios measured against the found entries. A null result or an empty list
     * returns null.
     */
    public static List<BaseInfo> calcDingDiKongJian(SnapShotInfo kline, List<DingDiKongJian> result, List<BasicNormInfo> list) {

        if (result == null || list.isEmpty()) {
            return null;
        }
        DingDiKongJian value1 = null;
        DingDiKongJian value2 = null;
        DingDiKongJian value3 = null;

        String lastDate = list.get(list.size() - 1).date;

        // When the kline history has a newer numeric date than the last stored entry, a copy of
        // that entry carrying the new date is appended to the caller's list.
        if (TextHelper.isAllDigits(lastDate) && result.get(result.size() - 1).nTradeDate < Integer.parseInt(lastDate)) {
            DingDiKongJian tempInfo = DingDiKongJian.copy(result.get(result.size() - 1), Integer.parseInt(lastDate));
            result.add(tempInfo);
        }

        // 与K线日期对齐后的数据
        List<DingDiKongJian> aligned = result;
        // When the sizes already match, aligned is the caller's own list, so the writes below land
        // in result. After alignment, the matched entries are still shared objects. Either way
        // aligned has one entry per kline bar.
        if (result.size() != list.size()) {
            aligned = alignDingDiKongJian(result, list);
        }

        // The reversed copy is scanned newest first. Each later match of a type overwrites the
        // earlier one, so every value ends at the oldest match seen before all three kinds are
        // present or the list ends. Example: types 1, 1, 2, 3 newest first leave value1 at the
        // second entry.
        List<DingDiKongJian> resultCopy = new ArrayList<>(aligned);
        Collections.reverse(resultCopy);

        for (DingDiKongJian temp : resultCopy) {

            if (temp.jdddConfirmType == 1) {
                value1 = temp;
            }
            else if (temp.jdddConfirmType == 2) {
                value2 = temp;
            }
            else if (temp.jdddConfirmType == 3 || temp.jdddConfirmType == 4) {
                value3 = temp;
            }

            if (value1 != null && value2 != null && value3 != null) {
                break;
            }
        }

        // The oldest aligned entry gets zero peak and trough ratios before any branch runs; an
        // empty aligned list would throw here.
        aligned.get(0).jdddPeakRatio = 0;
        aligned.get(0).jdddTroughRatio = 0;

        // The rewrite needs a snapshot with non-zero open and last price. Otherwise the aligned
        // entries reach the builder unchanged apart from the first entry's ratios.
        if (kline != null && kline.mOpenPx != 0 && kline.mLastPx != 0) {

            // With no type 1 or 2 entry, the whole aligned series is redrawn. It falls toward the
            // snapshot low when the first stored price exceeds the last one, and otherwise rises
            // toward the high.
            if (value1 == null && value2 == null) {

                if (result.size() > 1) {

                    if (result.get(0).jdddA8Prices > result.get(result.size() - 1).jdddA8Prices) {

                        // The step divides the drop by the entry count and then subtracts 1.0.
                        // Example: first price 110000, low 10 and 5 entries give (110000 - 100000)
                        // / 5 - 1.0 = 1999. The entries become 108001, 106002 and 104003, and the
                        // last one is set to 100000 directly.
                        float bKstep = (aligned.get(0).jdddA8Prices - kline.mLowPx * 10000F) / aligned.size() - 1.0F;

                        for (int i = 0; i < aligned.size() - 1; i++) {

                            if (i == aligned.size() - 2) {
                                aligned.get(i + 1).jdddA8Prices = (int)(kline.mLowPx * 10000F);
                            }
                            else {
                                aligned.get(i + 1).jdddA8Prices = (int)(aligned.get(i).jdddA8Prices - bKstep);
                            }

                            aligned.get(i + 1).jdddPeakRatio = 0;
                            aligned.get(i + 1).jdddTroughRatio = 0;
                        }
                    }
                    else {

                        // The rising step is cut to int after the same divide and subtract, and
                        // the last entry is again set straight to the high times 10000.
                        float aKstep = (int)((kline.mHighPx * 10000F - aligned.get(0).jdddA8Prices) / aligned.size() - 1.0F);

                        for (int i = 0; i < aligned.size() - 1; i++) {

                            if (i == aligned.size() - 2) {
                                aligned.get(i + 1).jdddA8Prices = (int)(kline.mHighPx * 10000F);
                            }
                            else {
                                aligned.get(i + 1).jdddA8Prices = (int)(aligned.get(i).jdddA8Prices + aKstep);
                            }

                            aligned.get(i + 1).jdddPeakRatio = 0;
                            aligned.get(i + 1).jdddTroughRatio = 0;
                        }
                    }
                }
            }
            else {

                // Without a type 3 or 4 entry, the newest aligned entry is used as value3. Its own
                // type then picks the branch: 3 takes the first branch, and any other type takes
                // the second.
                if (value3 == null) {
                    value3 = aligned.get(aligned.size() - 1);
                }

                // Type 3: if the snapshot high exceeds value3's price, the line climbs from
                // value1, or from the oldest entry, to the high. Otherwise it falls from value3 to
                // the snapshot low.
                if (value3.jdddConfirmType == 3) {

                    if (kline.mHighPx * 10000F > value3.jdddA8Prices) {

                        // count is how many bars back value1 lies, found by date in the
                        // newest-first copy; the loop keeps the last index with that date. With no
                        // value1, the line spans every entry. Example: value1 at index 3 makes the
                        // loop below rewrite the three newest entries.
                        int count;
                        if (value1 == null) {
                            count = resultCopy.size() - 1;
                        }
                        else {
                            count = 0;
                            for (int i = 0; i < resultCopy.size(); i++) {

                                if (resultCopy.get(i).nTradeDate == value1.nTradeDate) {
                                    count = i;
                                }
                            }
                        }

                        // A count of 0 means value1 is the newest entry, so nothing is rewritten
                        // and the division below is not reached.
                        if (count != 0) {

                            // pK is the per-bar rise in the same times-10000 units, cut to int.
                            // Example: high 10.5 and a start of 100000 over 5 bars give (105000 -
                            // 100000) / 5 = 1000.
                            int pK = (int)((kline.mHighPx * 10000F - (value1 == null ? aligned.get(0).jdddA8Prices : value1.jdddA8Prices)) / count);
                            for (int i = aligned.size() - 1 - count; i < aligned.size() - 1; i++) {

                                if (i == aligned.size() - 2) {
                                    aligned.get(i + 1).jdddA8Prices = (int)(kline.mHighPx * 10000F);
                                }
                                else {
                                    aligned.get(i + 1).jdddA8Prices = aligned.get(i).jdddA8Prices + pK;
                                }

                                if (value2 == null) {
                                    aligned.get(i + 1).jdddPeakRatio = 0;
                                }
                                else {

                                    if (value2.jdddA8Prices == 0) {
                                        aligned.get(i + 1).jdddPeakRatio = 0;
                                    }
                                    else {
                                        // aligned and list have the same length here, so index i +
                                        // 1 names the same bar in both. Ratios compare that bar's
                                        // kline low with the reference price, in ten-thousandths.
                                        // Example: low 10.2 against 100000 gives (102000 / 100000
                                        // - 1) × 10000 = 200. A zero reference price gives 0.
                                        aligned.get(i + 1).jdddPeakRatio = (int)((list.get(i + 1).mLowPx * 10000F / value2.jdddA8Prices - 1.0F) * 10000.0F);
                                    }
                                }

                                if (value1 == null) {
                                    aligned.get(i + 1).jdddTroughRatio = 0;
                                }
                                else {

                                    if (value1.jdddA8Prices == 0) {
                                        aligned.get(i + 1).jdddTroughRatio = 0;
                                    }
                                    else {
                                        aligned.get(i + 1).jdddTroughRatio = (int)((list.get(i + 1).mLowPx * 10000F / value1.jdddA8Prices - 1.0F) * 10000F);
                                    }
                                }
                            }
                        }
                    }
                    else {

                        // High not above value3: the line falls from value3 to the snapshot low
                        // over the bars since value3, and value3 itself becomes the peak
                        // reference.
                        int count1 = 0;
                        for (int i = 0; i < resultCopy.size(); i++) {

                            if (resultCopy.get(i).nTradeDate == value3.nTradeDate) {
                                count1 = i;
                            }
                        }

                        // A count1 of 0 means value3 is the newest entry, so there is no span to
                        // redraw.
                        if (count1 != 0) {

                            int bK = (int)((value3.jdddA8Prices - kline.mLowPx * 10000F) / count1);
                            for (int i = aligned.size() - 1 - count1; i < aligned.size() - 1; i++) {
                                if (i == aligned.size() - 2) {
                                    aligned.get(i + 1).jdddA8Prices = (int)(kline.mLowPx * 10000F);
                                }
                                else {
                                    aligned.get(i + 1).jdddA8Prices = aligned.get(i).jdddA8Prices - bK;
                                }

                                if (value3.jdddA8Prices == 0) {
                                    aligned.get(i + 1).jdddPeakRatio = 0;
                                }
                                else {
                                    aligned.get(i + 1).jdddPeakRatio = (int)((list.get(i + 1).mLowPx * 10000F / value3.jdddA8Prices - 1.0F) * 10000F);
                                }

                                if (value1 == null) {
                                    aligned.get(i + 1).jdddTroughRatio = 0;
                                }
                                else {

                                    if (value1.jdddA8Prices == 0) {
                                        aligned.get(i + 1).jdddTroughRatio = 0;
                                    }
                                    else {
                                        aligned.get(i + 1).jdddTroughRatio = (int)((list.get(i + 1).mLowPx * 10000F / value1.jdddA8Prices - 1.0F) * 10000F);
                                    }
                                }
                            }
                        }
                    }
                }
                else {

                    // Type 4, or another type taken from the newest entry: a low below value3's
                    // price draws a falling line from value1 or the oldest entry. Otherwise a
                    // rising line runs from value3 to the high.
                    if (kline.mLowPx * 10000F < value3.jdddA8Prices) {

                        int count2;
                        if (value1 == null) {
                            count2 = resultCopy.size() - 1;
                        }
                        else {
                            count2 = 0;
                            for (int i = 0; i < resultCopy.size(); i++) {
                                if (resultCopy.get(i).nTradeDate == value1.nTradeDate) {
                                    count2 = i;
                                }
                            }
                        }

                        if (count2 != 0) {

                            float base = value1 == null ? aligned.get(0).jdddA8Prices : value1.jdddA8Prices;
                            int bK = (int)((base - kline.mLowPx * 10000F) / count2);
                            for (int i = aligned.size() - 1 - count2; i < aligned.size() - 1; i++) {
                                if (i == aligned.size() - 2) {
                                    aligned.get(i + 1).jdddA8Prices = (int)(kline.mLowPx * 10000F);
                                }
                                else {
                                    aligned.get(i + 1).jdddA8Prices = aligned.get(i).jdddA8Prices - bK;
                                }

                                // value1 and value2 cannot both be null in this branch, so when
                                // value1 is null, value2 is set and supplies the peak ratio while
                                // the trough ratio is 0.
                                if (value1 == null) {

                                    if (value2.jdddA8Prices == 0) {
                                        aligned.get(i + 1).jdddPeakRatio = 0;
                                    }
                                    else {
                                        aligned.get(i + 1).jdddPeakRatio = (int)((list.get(i + 1).mLowPx * 10000F / value2.jdddA8Prices - 1.0F) * 10000F);
                                    }

                                    aligned.get(i + 1).jdddTroughRatio = 0;
                                }
                                else {

                                    aligned.get(i + 1).jdddPeakRatio = 0;
                                    if (value1.jdddA8Prices == 0) {
                                        aligned.get(i + 1).jdddTroughRatio = 0;
                                    }
                                    else {
                                        aligned.get(i + 1).jdddTroughRatio = (int)((list.get(i + 1).mLowPx * 10000F / value1.jdddA8Prices - 1F) * 10000F);
                                    }
                                }
                            }
                        }
                    }
                    else {

                        int count3 = 0;
                        for (int i = 0; i < resultCopy.size(); i++) {
                            if (resultCopy.get(i).nTradeDate == value3.nTradeDate) {
                                count3 = i;
                            }
                        }

                        if (count3 != 0) {

                            // Rising case from value3: pK spreads the gap to the high over count3
                            // bars, and value3 also serves as the trough reference.
                            int pK = (int)((kline.mHighPx * 10000F - value3.jdddA8Prices) / count3);
                            for (int i = aligned.size() - 1 - count3; i < aligned.size() - 1; i++) {
                                if (i == aligned.size() - 2) {
                                    aligned.get(i + 1).jdddA8Prices = (int)(kline.mHighPx * 10000F);
                                }
                                else {
                                    aligned.get(i + 1).jdddA8Prices = aligned.get(i).jdddA8Prices + pK;
                                }

                                if (value2 == null) {
                                    aligned.get(i + 1).jdddPeakRatio = 0;
                                }
                                else {

                                    if (value2.jdddA8Prices == 0) {
                                        aligned.get(i + 1).jdddPeakRatio = 0;
                                    }
                                    else {
                                        aligned.get(i + 1).jdddPeakRatio = (int)((list.get(i + 1).mLowPx * 10000F / value2.jdddA8Prices - 1F) * 10000F);
                                    }
                                }

                                if (value3.jdddA8Prices == 0) {
                                    aligned.get(i + 1).jdddTroughRatio = 0;
                                }
                                else {
                                    aligned.get(i + 1).jdddTroughRatio = (int)((list.get(i + 1).mLowPx * 10000F / value3.jdddA8Prices - 1F) * 10000F);
                                }
                            }
                        }
                    }
                }
            }
        }

        // The builder receives the kline bars and the aligned entries, including any rewritten
        // tail.
        return IndicatorBuilder.buildDingDiKongJian(list, aligned);
    }

    /**
     * Reports where the close sits in its recent high-low range, smoothed twice, over a 7-bar and
     * a 38-bar window. Example: low 9, high 11 and close 10.5 place the close at (10.5 - 9) / 2 ×
     * 100 = 75. A flat range gives NaN for that bar. Infinite final values are reported as 0,
     * while NaN passes through.
     */
    public static DKJCInfo calcBullBearStrength(List<BasicNormInfo> dataList) {

        DKJCInfo dkjcNorm = new DKJCInfo(DataClient.getInstance().getUserKey());

        List<BasicNormInfo> x = new ArrayList<>(dataList);

        // Both branches keep every bar up to 100 bars and only the last 100 beyond that.
        if (x.size() < 38) {
            x = x.subList(0, x.size());
        }
        else {

            int a1 = x.size() > 100 ? (x.size() - 100) : 0;
            x = x.subList(a1, x.size());
        }
        BasicNormInfo cur = x.get(x.size() - 1);

        float[] lowPx = new float[x.size()];
        float[] highPx = new float[x.size()];

        for (int i = 0; i < x.size(); i++) {
            BasicNormInfo z = x.get(i);
            lowPx[i] = z.mLowPx;
            highPx[i] = z.mHighPx;
        }

        float[] a2 = new float[x.size()];
        float[] a3 = new float[x.size()];

        int m = x.size();
        float[] a4 = new float[m];

        m = x.size();
        float[] a5 = new float[m];

        m = x.size();
        float[] a6 = new float[m];

        m = x.size();
        float[] a7 = new float[m];

        for (int i = 0; i < x.size(); i++) {

            BasicNormInfo baseInfo = x.get(i);

            // 短线: 7日区间
            float range7 = FinanceIndicators.highestInWindow(highPx, 7f, i) - FinanceIndicators.lowestInWindow(lowPx, 7f, i);
            a2[i] = range7 == 0 ? Float.NaN : (baseInfo.mClosePx - FinanceIndicators.lowestInWindow(lowPx, 7f, i)) / range7 * 100f;
            // smoothedValue gets the input series, the period, weight 1, the index and its own
            // output so far. a5 smooths a4, so a4[i] must be set first; the same holds for a6 and
            // a7.
            a4[i] = FinanceIndicators.smoothedValue(a2, 3f, 1f, i, a4);
            a5[i] = FinanceIndicators.smoothedValue(a4, 3f, 1f, i, a5);

            // 中线: 38日区间
            float range38 = FinanceIndicators.highestInWindow(highPx, 38f, i) - FinanceIndicators.lowestInWindow(lowPx, 38f, i);
            a3[i] = range38 == 0 ? Float.NaN : (baseInfo.mClosePx - FinanceIndicators.lowestInWindow(lowPx, 38f, i)) / range38 * 100f;
            a6[i] = FinanceIndicators.smoothedValue(a3, 5f, 1f, i, a6);
            a7[i] = FinanceIndicators.smoothedValue(a6, 10f, 1f, i, a7);
        }

        float g1 = a4[a4.length - 1];
        float g2 = a5[a5.length - 1];
        float m1 = a6[a6.length - 1];
        float m2 = a7[a7.length - 1];

        g1 = Float.isInfinite(g1) ? 0 : g1;
        g2 = Float.isInfinite(g2) ? 0 : g2;
        m1 = Float.isInfinite(m1) ? 0 : m1;
        m2 = Float.isInfinite(m2) ? 0 : m2;

        dkjcNorm.nShortBull = g1;
        dkjcNorm.nShortBear = g2;
        dkjcNorm.nMiddleBull = m1;
        dkjcNorm.nMiddleBear = m2;

        return dkjcNorm;
    }

    /**
     * Continues several saved lines from the last stored record with the newest bar and derives
     * drawing values from them. timedDnljInfos must hold at least one record, as its last element
     * is read before the size check. Stored history fills windows of 100 slots with the newest
     * record in slot 99. Window functions therefore see stored history followed by today's value
     * written into the last slot. Outputs are two averaged lines, a top and bottom value with a
     * line color, and three marker points that are NaN when their condition fails.
     */
    public static DNLJInfo calcDongNengLinJie(List<BasicNormInfo> dataList, DongNengLinJie[] timedDnljInfos) {

        DNLJInfo dnljInfo = new DNLJInfo(DataClient.getInstance().getUserKey());
        DongNengLinJie curDnlj = timedDnljInfos[timedDnljInfos.length - 1];
        List<BasicNormInfo> x = new ArrayList<>(dataList);

        if (x.size() == 0) {

            dnljInfo.line1 = Float.NaN;
            dnljInfo.line2 = Float.NaN;
            dnljInfo.topValue = Float.NaN;
            dnljInfo.bottomValue = Float.NaN;
            dnljInfo.topValue2 = Float.NaN;
            dnljInfo.bottomValue2 = Float.NaN;
            dnljInfo.strikeLineColor = 0;
            return dnljInfo;
        }

        int a1 = x.size() > 100 ? x.size() - 100 : 0;
        x = x.subList(a1, x.size());

        // y1 has 101 slots: the 100 newest stored nVol1 values in slots 0 to 99, and today's r98
        // in slot 100 once computed. The other arrays hold only the stored 100, and some get slot
        // 99 overwritten with today's value below.
        float[] y1 = new float[101];
        float[] y2 = new float[100];
        float[] y3 = new float[100];
        float[] y4 = new float[100];
        float[] y5 = new float[100];
        float[] y6 = new float[100];

        // Slots for positions before the start of the stored array stay 0. Example: with 30 stored
        // records, i starts at -70, so slots 0 to 69 are 0 and slots 70 to 99 take the records.
        for (int i = timedDnljInfos.length - 100, j = 0; i < timedDnljInfos.length; i++, j++) {

            if (i < 0) {

                y1[j] = 0F;
                y2[j] = 0F;
                y3[j] = 0F;
                y4[j] = 0F;
                y5[j] = 0F;
                y6[j] = 0F;
            }
            else {

                DongNengLinJie d = timedDnljInfos[i];
                y1[j] = d.nVol1 / 10000F;
                y2[j] = d.nVol2 / 10000F;
                y3[j] = d.nVol3 / 10000F;
                y4[j] = d.nLow / 10000F;
                y5[j] = d.nTempCci / 10000F;
                y6[j] = d.nTempRsi / 10000F;
            }
        }

        float[] a5 = new float[x.size()];
        float[] a6 = new float[x.size()];
        float[] a7 = new float[x.size()];

        int barLastFull = x.size() - 1;

        BasicNormInfo cur1 = x.get(x.size() - 1);

        for (int i = 0; i < x.size(); i++) {
            BasicNormInfo p = x.get(i);
            a5[i] = p.mLowPx;
            a6[i] = p.mHighPx;
            a7[i] = p.mClosePx;
        }

        // r97 is the close's position in the 32-bar range times 1.2 times the close. Example: low
        // 9, high 11 and close 10.5 give 0.75 × 1.2 × 10.5 = 9.45. A flat range gives 0.
        BigDecimal r97 = FinanceIndicators.highestInWindow(a6, 32f, barLastFull) - FinanceIndicators.lowestInWindow(a5, 32f, barLastFull) == 0 ?
            BigDecimal.ZERO :
            BigDecimal.valueOf(((cur1.mClosePx - FinanceIndicators.lowestInWindow(a5, 32f, barLastFull)) / (FinanceIndicators.highestInWindow(a6, 32f, barLastFull) - FinanceIndicators.lowestInWindow(a5, 32f, barLastFull)) * 1.2 * cur1.mClosePx));
        // Each ema, with periods 3, 5 and 7, starts from the newest stored value of its own line,
        // divided by 10000.
        BigDecimal r98 = IndicatorCalc.ema(3, r97, BigDecimal.valueOf(y1[99]));
        BigDecimal r99 = IndicatorCalc.ema(5, r97, BigDecimal.valueOf(y2[y2.length - 1]));
        BigDecimal nTopLine = IndicatorCalc.ema(7, r97, BigDecimal.valueOf(y3[y3.length - 1]));

        y1[y1.length - 1] = r98.floatValue();
        // r107 is the 6-slot average of y1 ending at today's value. a12 then holds the 6-slot
        // average ending at every slot, with NaN results left as 0. r109, r110 and r111 are 2-, 4-
        // and 6-slot averages of those averages.
        float a10 = FinanceIndicators.averageOverPeriod(y1, 6, y1.length - 1);
        BigDecimal r107 = FloatUtils.toBigDecimal(a10);
        float[] a12 = new float[101];
        for (int d = 0; d < a12.length; d++) {

            a10 = FinanceIndicators.averageOverPeriod(y1, 6, d);

            if (Float.isNaN(a10) == false) {
                a12[d] = BigDecimal.valueOf(a10).floatValue();
            }
        }

        a10 = FinanceIndicators.averageOverPeriod(a12, 2, a12.length - 1);
        BigDecimal r109 = BigDecimal.valueOf(a10);
        a10 = FinanceIndicators.averageOverPeriod(a12, 4, a12.length - 1);
        BigDecimal r110 = BigDecimal.valueOf(a10);
        a10 = FinanceIndicators.averageOverPeriod(a12, 6, a12.length - 1);
        BigDecimal r111 = BigDecimal.valueOf(a10);
        // The four averages get equal weight, and the division keeps 12 decimal places with
        // HALF_UP.
        BigDecimal nFengGuangXian = (r109).add(r110).add(r107).add(r111)
            .divide(BigDecimal.valueOf(4L), NumberConstants.TWELVE.intValue(), RoundingMode.HALF_UP);

        BigDecimal zwkh = BigDecimal.ZERO;
        // zwkh needs r99 at or above the top line while r98 is below the newest stored nVol1 in
        // slot 99. zdkh is the opposite pair, so at most one of the two is set.
        if (r99.compareTo(nTopLine) >= 0 && r98.compareTo(BigDecimal.valueOf(y1[y1.length - 2])) < 0) {
            zwkh = BigDecimal.ONE;
        }

        BigDecimal zdkh = BigDecimal.ZERO;
        if (r99.compareTo(nTopLine) < 0 && r98.compareTo(BigDecimal.valueOf(y1[y1.length - 2])) > 0) {
            zdkh = BigDecimal.ONE;
        }

        BigDecimal.valueOf(FinanceIndicators.highestInWindow(y1, 10f, y1.length - 1));
        BigDecimal.valueOf(FinanceIndicators.lowestInWindow(y1, 10f, y1.length - 1));
        BigDecimal r100 = BigDecimal.valueOf(FinanceIndicators.valueBarsAgo(a7, 1f, barLastFull));
        BigDecimal.valueOf(FinanceIndicators.valueBarsAgo(a7, 1f, x.size()));

        // cci compares the close with its 14-bar average, divides by 0.015 times the mean
        // deviation, then by 4, and adds 50. Example: close 10.3, average 10 and deviation 0.2
        // give 0.3 / 0.003 / 4 + 50 = 75. A zero deviation gives 0. The value replaces slot 99 of
        // y5 for the 10-bar low test below.
        float r100Float = IndicatorCalc.meanAbsDeviation(14, a7).floatValue();
        BigDecimal cci = r100Float == 0 ?
            BigDecimal.ZERO :
            BigDecimal.valueOf((cur1.mClosePx - FinanceIndicators.averageOverPeriod(a7, 14, barLastFull)) / (r100Float * 0.015) / 4.0 + 50.0);
        y5[y5.length - 1] = cci.floatValue();

        // rsiUp and rsiAbs continue two saved averages, of the rise and of the absolute move from
        // the close one bar back. Their ratio is mapped by × 150 - 30. Example: 0.5 over 1 gives
        // 45. rsiAbs must be non-zero, since BigDecimal.divide throws ArithmeticException on a
        // zero divisor.
        BigDecimal rsiUp = FinanceIndicators.weightedAverageDecimal(
            BigDecimal.valueOf(FinanceIndicators.maxOf(cur1.mClosePx - r100.floatValue(), 0F)), 6f, 1f,
            BigDecimal.valueOf(curDnlj.nTempRsiSmaMax / 10000D));
        BigDecimal rsiAbs = FinanceIndicators.weightedAverageDecimal(
            BigDecimal.valueOf(Math.abs(cur1.mClosePx - r100.floatValue())), 6f, 1f,
            BigDecimal.valueOf(curDnlj.nTempRsiSmaAbs / 10000D));
        BigDecimal nRSI = rsiUp.divide(rsiAbs, NumberConstants.TWELVE.intValue(), RoundingMode.HALF_UP)
            .multiply(BigDecimal.valueOf(150L)).subtract(BigDecimal.valueOf(30L));

        y6[y6.length - 1] = nRSI.floatValue();

        // nBottomPoint takes NumberConstants.FORTY when the cci and rsi windows both dipped below
        // zero within 10 bars and today's close and low are both the 10-bar lowest.
        BigDecimal nBottomPoint = BigDecimal.ZERO;
        if (FinanceIndicators.lowestInWindow(y5, 10f, barLastFull) < 0 && FinanceIndicators.lowestInWindow(y6, 10f, barLastFull) < 0
            && cur1.mClosePx == FinanceIndicators.lowestInWindow(a7, 10f, barLastFull)
            && cur1.mLowPx == FinanceIndicators.lowestInWindow(a5, 10f, barLastFull)) {
            nBottomPoint = NumberConstants.FORTY;
        }

        BigDecimal nBottomPointTip = BigDecimal.ZERO;
        // Writing the flag into slot 99 of y4 lets isNewlySatisfied test stored history plus
        // today. The call passes period 5, the last index and the value 40 with Type_eq.
        y4[y4.length - 1] = nBottomPoint.floatValue();
        if (IndicatorCalc.isNewlySatisfied(5, y4.length - 1, y4, BigDecimal.valueOf(40L), ComparisonType.Type_eq)) {
            nBottomPointTip = BigDecimal.valueOf(50L);
        }

        float f1 = 20;
        BigDecimal a24 = FinanceIndicators.weightedAverageDecimal(
            BigDecimal.valueOf((cur1.mClosePx - FinanceIndicators.lowestInWindow(a5, f1, barLastFull))
                / (FinanceIndicators.highestInWindow(a6, f1, barLastFull) - FinanceIndicators.lowestInWindow(a5, f1, barLastFull)) * 100F),
            5f, 1f, BigDecimal.valueOf(curDnlj.nTempVarSma1G2 / 10000D));
        BigDecimal a25 = FinanceIndicators.weightedAverageDecimal(a24, 3f, 1f, BigDecimal.valueOf(curDnlj.nTempVarSma2G2 / 10000D));
        BigDecimal.valueOf(a24.floatValue() * 3F - a25.floatValue() * 2F);

        float r106 = FinanceIndicators.lowestInWindow(a5, 10f, a5.length - 1);
        float g167 = FinanceIndicators.highestInWindow(a6, 25f, a6.length - 1);
        float g168 = f1 / 10F;
        float g169 = 32 / 10F;
        // g170 continues a saved line, period 4, of the close's position between the 10-bar low
        // and the 25-bar high, times 4. The two crossOver calls test whether it moved from the
        // stored value to today's value across 2.0 (20 / 10) and 3.2 (32 / 10).
        BigDecimal g170 = IndicatorCalc.ema(4,
            BigDecimal.valueOf((cur1.mClosePx - r106) / (g167 - r106) * 4F),
            BigDecimal.valueOf(curDnlj.nTempPowerLine1 / 10000D));

        float g171 = FinanceIndicators.crossOver(new float[] {curDnlj.nTempPowerLine1 / 10000F, g170.floatValue()}, new float[] {g168, g168}, 1);
        // A cross places its marker 3 or 2 above r99. No cross leaves 0, which is reported as NaN.
        float cur1Val = g171 == 1.0F ? r99.floatValue() + 3.0F : 0.0F;

        g171 = FinanceIndicators.crossOver(new float[] {curDnlj.nTempPowerLine1 / 10000F, g170.floatValue()}, new float[] {g169, g169}, 1);
        float cur2Val = g171 == 1.0F ? r99.floatValue() + 2.0F : 0.0F;

        dnljInfo.alertPoint = cur1Val == 0F ? Float.NaN : cur1Val;
        dnljInfo.setHighPoint(cur2Val == 0F ? Float.NaN : cur2Val);
        // The low point sits 0.05 below r98 when the bottom tip fired, and is NaN otherwise.
        dnljInfo.setLowPoint(nBottomPointTip.compareTo(BigDecimal.ZERO) == 0 ? Float.NaN : r98.floatValue() - 0.05F);

        // A line whose intValue equals Integer.MAX_VALUE is reported as NaN. line2 is drawn only
        // while the averaged line is below the top line.
        if (nFengGuangXian.intValue() == Integer.MAX_VALUE) {
            dnljInfo.setLine2(Float.NaN);
            dnljInfo.setLine1(Float.NaN);
        }
        else {
            dnljInfo.setLine1(nFengGuangXian.floatValue());
            if (nFengGuangXian.compareTo(nTopLine) < 0) {
                dnljInfo.setLine2(nFengGuangXian.floatValue());
            }
            else {
                dnljInfo.setLine2(Float.NaN);
            }
        }

        // r98 above r99 picks one color constant, otherwise another. zwkh or zdkh then override
        // the color and swap top and bottom, so that r98 is reported on top.
        if (r98.compareTo(r99) > 0) {
            dnljInfo.setStrikeLineColor(-48568);
        }
        else {
            dnljInfo.setStrikeLineColor(-16737537);
        }

        dnljInfo.setTopValue(nTopLine.floatValue());
        dnljInfo.setBottomValue(r98.floatValue());

        if (zwkh.compareTo(BigDecimal.ZERO) != 0) {
            dnljInfo.setStrikeLineColor(-11085057);
            dnljInfo.setTopValue(r98.floatValue());
            dnljInfo.setBottomValue(nTopLine.floatValue());
        }

        if (zdkh.compareTo(BigDecimal.ZERO) != 0) {
            dnljInfo.setStrikeLineColor(-17408);
            dnljInfo.setTopValue(r98.floatValue());
            dnljInfo.setBottomValue(nTopLine.floatValue());
        }

        return dnljInfo;
    }

    /**
     * Continues two saved averages of the close with weightedAverageDecimal, periods 6.5 and 13.5
     * with weight 1, from the newest stored record divided by 10000. dscpBasicNorm must be
     * non-empty whenever klines is not, as its last element is read without a check.
     */
    public static DSCPInfo calcDaShiCaoPan(DaShiCaoPan[] dscpBasicNorm, List<BasicNormInfo> klines) {

        DSCPInfo dscpNorm = new DSCPInfo(DataClient.getInstance().getUserKey());

        if (klines.size() == 0) {
            dscpNorm.nUpLineDscp = Float.NaN;
            dscpNorm.nDownLineDscp = Float.NaN;
            return dscpNorm;
        }

        DaShiCaoPan dscp = dscpBasicNorm[dscpBasicNorm.length - 1];
        BasicNormInfo cur = klines.get(klines.size() - 1);

        BigDecimal upLineDscp = FinanceIndicators.weightedAverageDecimal(BigDecimal.valueOf(cur.mClosePx), 6.5f, 1f, BigDecimal.valueOf(dscp.nUpLineDscp / 10000D));
        BigDecimal downLineDscp = FinanceIndicators.weightedAverageDecimal(BigDecimal.valueOf(cur.mClosePx), 13.5f, 1f, BigDecimal.valueOf(dscp.nDownLineDscp / 10000D));

        dscpNorm.nUpLineDscp = upLineDscp.floatValue();
        dscpNorm.nDownLineDscp = downLineDscp.floatValue();

        return dscpNorm;
    }

    /**
     * Builds a volume-weighted buying-minus-selling pressure for the newest bar and smooths it two
     * ways from saved values. It reports the difference of the two and that difference's 10-slot
     * average. It uses at most the last 100 bars and the last 10 stored records.
     */
    public static DXXLInfo calcDuanXianXunLong(DuanXianXunLong[] dxxlBasic, List<BasicNormInfo> list) {

        DXXLInfo dxxlInfo = new DXXLInfo(DataClient.getInstance().getUserKey());
        List<BasicNormInfo> z = new ArrayList<>(list);

        if (dxxlBasic.length == 0 || z.size() == 0) {
            dxxlInfo.nMa1Line = Float.NaN;
            dxxlInfo.nShortLine = Float.NaN;
            return dxxlInfo;
        }

        int a1 = z.size() > 100 ? z.size() - 100 : 0;
        z = z.subList(a1, z.size());
        DuanXianXunLong dxxl = dxxlBasic[dxxlBasic.length - 1];

        // arrAl has 11 slots: up to 10 stored nShortLine values from slot 0 on, and today's value
        // in slot 10. With fewer than 10 records, the slots between them and slot 10 stay 0.
        float arrAl[] = new float[11];
        for (int i = Math.max(0, dxxlBasic.length - 10), j = 0; i < dxxlBasic.length; i++, j++) {
            arrAl[j] = dxxlBasic[i].nShortLine / 10000F;
        }

        int barLastFull = z.size() - 1;
        BasicNormInfo cur = z.get(barLastFull);
        float[] a5 = new float[z.size()];
        for (int i = 0; i < z.size(); i++) {
            a5[i] = z.get(i).mClosePx;
        }

        // Buying pressure r26 adds any gap from the close one bar back up to the high to the
        // close-minus-low span. Selling pressure r28 adds any gap down to the low to the
        // high-minus-close span. Example: previous close 10, high 10.5, low 9.8 and close 10.2
        // give r26 = 0.5 + 0.4 = 0.9 and r28 = 0.2 + 0.3 = 0.5.
        float a3 = cur.mHighPx > FinanceIndicators.valueBarsAgo(a5, 1f, barLastFull) ? 1 : 0;

        float a4 = cur.mHighPx - FinanceIndicators.valueBarsAgo(a5, 1f, barLastFull);

        BigDecimal r26 = FloatUtils.toBigDecimal(FinanceIndicators.ifElse(a3, a4 + cur.mClosePx - cur.mLowPx,
            cur.mClosePx - cur.mLowPx));
        a3 = FinanceIndicators.valueBarsAgo(a5, 1f, barLastFull) > cur.mLowPx ? 1f : 0f;

        float a6 = FinanceIndicators.valueBarsAgo(a5, 1f, barLastFull) - cur.mLowPx;
        BigDecimal r28 = FloatUtils.toBigDecimal(FinanceIndicators.ifElse(a3, a6 + cur.mHighPx - cur.mClosePx,
            cur.mHighPx - cur.mClosePx));

        // r29 = (r26 - r28) × volume / (r26 + r28) / 100. Example: with the values above and
        // volume 14000, 0.4 × 14000 / 1.4 / 100 = 40. It stays null when the two pressures sum to
        // 0, and the smoothing then receives null.
        BigDecimal r29 = null;
        if (r26 != null && (r26.add(r28)).compareTo(BigDecimal.ZERO) != 0) {
            r29 =
                r26.subtract(r28).multiply(BigDecimal.valueOf(cur.volume)).divide(r26.add(r28), NumberConstants.TWELVE.intValue(), RoundingMode.HALF_UP).
                    divide(NumberConstants.ONE_HUNDRED, NumberConstants.TWELVE.intValue(), RoundingMode.HALF_UP);
        }
        // r30 and r31 continue two saved values with factors 0.1 and 0.05. Their difference r32
        // becomes today's slot in arrAl and the reported short line.
        BigDecimal r30 = IndicatorCalc.smooth(
            BigDecimal.valueOf(0.1),
            BigDecimal.valueOf(dxxl.nTempVol0 / 10000D),
            r29);
        BigDecimal r31 = IndicatorCalc.smooth(
            BigDecimal.valueOf(0.05),
            BigDecimal.valueOf(dxxl.nTempVol1 / 10000D),
            r29);
        BigDecimal r32 = (r30 == null || r31 == null) ? null : r30.subtract(r31);
        arrAl[arrAl.length - 1] = r32 == null ? Float.NaN : r32.floatValue();

        // A NaN average is reported as NaN.
        float a7 = FinanceIndicators.averageOverPeriod(arrAl, 10, arrAl.length - 1);
        BigDecimal nMa1Line = Float.isNaN(a7) ? null : BigDecimal.valueOf(a7);

        dxxlInfo.nShortLine = r32 == null ? Float.NaN : r32.floatValue();
        dxxlInfo.nMa1Line = nMa1Line == null ? Float.NaN : nMa1Line.floatValue();

        return dxxlInfo;
    }

    /**
     * Measures how far the last price is from the midpoint of high and low, relative to that
     * midpoint, times the square root of mLlVolumeBigD / 100. Example: high 11, low 9, last 10.5
     * and 40000 give 0.5 / 10 × √400 = 1.0. A zero high-plus-low returns 0. Any exception, such as
     * BigDecimal.valueOf rejecting the NaN from a negative square root, makes the result null.
     */
    private static BigDecimal calcRelativeDeviation(SnapShotInfo kline) {
        BigDecimal mid = BigDecimal.valueOf(kline.mHighPx + kline.mLowPx);

        if (mid != null && mid.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }

        mid = mid.divide(NumberConstants.TWO, NumberConstants.TWELVE.intValue(), RoundingMode.HALF_UP);

        BigDecimal deviation = null;
        try {
            deviation = BigDecimal.valueOf(kline.mLastPx)
                .subtract(mid)
                .divide(mid, NumberConstants.TWELVE.intValue(), RoundingMode.HALF_UP)
                .multiply(BigDecimal.valueOf(Math.sqrt(kline.mLlVolumeBigD / 100.0)));
        } catch (Exception e) {
            deviation = null;
        }

        return deviation;
    }

    /**
     * Adds today's live net turnover, as a percent of circulating value, to the last stored main
     * ratio. Example: stored 25000 reads as 2.5, and a net turnover of 1,000,000 against
     * 500,000,000 adds 0.2, giving 2.7. Without security info or with a zero circulating value,
     * only the stored ratio is reported.
     */
    public static HCSWInfo calcHuoChouSanWei(List<HuoChouSanWei> dataList) {

        HCSWInfo hcswInfo = new HCSWInfo(DataClient.getInstance().getUserKey());

        if (dataList == null || dataList.isEmpty()) {
            hcswInfo.ratio = Float.NaN;
            return hcswInfo;
        }

        // The live funds record comes from the FundsCache singleton, and its security id picks the
        // StockCache entry; dataList plays no part here.
        FundsLv2Info fundsLv2Info = FundsCache.getInstance().getFundsLv2Info();
        SecurityInfo securityInfo = StockCache.getOrCreate(fundsLv2Info.nSecurityID).getSecurityInfo();

        HuoChouSanWei hcswdcInfo = dataList.get(dataList.size() - 1);

        float r = hcswdcInfo.hcswMainRatio / 10000.0F;

        if (securityInfo != null && securityInfo.mLlCirculatingValue != 0f) {
            r += fundsLv2Info.llNetTurnover * 100f / securityInfo.mLlCirculatingValue;
        }

        hcswInfo.ratio = r;
        return hcswInfo;
    }

    /**
     * emptyEnergy continues a saved average of how far the close is below the 36-bar high, as a
     * percent of that range. muchEnergy continues a saved average of the close's place in the
     * 9-bar range. Example: 36-bar high 12, low 8 and close 11 give (12 - 11) / 4 × 100 = 25. Flat
     * ranges give 0.
     */
    public static JGNLInfo calcJiGouNengLiang(List<BasicNormInfo> dataList, JiGouNengLiang[] jgnlBasic) {

        JGNLInfo jgnlNorm = new JGNLInfo(DataClient.getInstance().getUserKey());
        List<BasicNormInfo> x = new ArrayList<>(dataList);

        if (jgnlBasic.length == 0 || x.size() == 0) {
            jgnlNorm.muchEnergy = Float.NaN;
            jgnlNorm.emptyEnergy = Float.NaN;
            return jgnlNorm;
        }

        int a1 = x.size() > 100 ? x.size() - 100 : 0;
        x = x.subList(a1, x.size());
        JiGouNengLiang jgnl = jgnlBasic[jgnlBasic.length - 1];

        float[] y1 = new float[x.size()];
        float[] y2 = new float[x.size()];
        int barLastFull = x.size() - 1;
        BasicNormInfo cur1 = x.get(x.size() - 1);
        for (int i = 0; i < x.size(); i++) {
            BasicNormInfo p = x.get(i);
            y1[i] = p.mLowPx;
            y2[i] = p.mHighPx;
        }
        float a3 = FinanceIndicators.highestInWindow(y2, 36f, barLastFull) - FinanceIndicators.lowestInWindow(y1, 36f, barLastFull);
        BigDecimal c1 = FinanceIndicators.weightedAverageDecimal(a3 == 0 ?
            BigDecimal.ZERO :
            FloatUtils.toBigDecimal((FinanceIndicators.highestInWindow(y2, 36f, barLastFull) - cur1.mClosePx) / (a3) * 100F), 3f, 1f, BigDecimal.valueOf(jgnl.nOrganBear / 10000D));
        float low9 = FinanceIndicators.lowestInWindow(y1, 9f, barLastFull);
        float range9 = FinanceIndicators.highestInWindow(y2, 9f, barLastFull) - low9;
        BigDecimal j1 = range9 == 0 ? BigDecimal.ZERO : BigDecimal.valueOf(((cur1.mClosePx - low9) / range9 * 100F));
        // NumberConstants.EIGHT is added to the saved value before the average and taken off the
        // result again.
        BigDecimal k1 = FinanceIndicators.weightedAverageDecimal(j1, 5f, 1f,
            BigDecimal.valueOf(jgnl.nOrganBull / 10000D).add(NumberConstants.EIGHT));
        k1 = k1.subtract(NumberConstants.EIGHT);

        jgnlNorm.emptyEnergy = c1.floatValue();
        jgnlNorm.muchEnergy = k1.floatValue();

        return jgnlNorm;
    }

    /**
     * r126 is a period-13 ema of where a weighted price sits in the 34-bar range, and r127 is a
     * period-3 ema of r126. Both start from the stored record. Example: close 10, high 11, low 9
     * and open 10 weight to (20 + 11 + 9 + 10) / 5 = 10, which in a range of 8 to 12 is 50. Buy
     * and sell levels switch between fixed values when the two lines cross.
     */
    public static LFYTInfo calcLongFengYunTu(List<BasicNormInfo> dataList, int cycle, LongFengYunTu[] lfytBasic) {

        LFYTInfo lfytNorm = new LFYTInfo(String.valueOf(cycle));
        List<BasicNormInfo> x = new ArrayList<>(dataList);

        if (lfytBasic.length == 0 || x.size() == 0) {
            lfytNorm.nWhiteDragon = Float.NaN;
            lfytNorm.nRedPhoenix = Float.NaN;
            lfytNorm.nBuyLfyt = Float.NaN;
            lfytNorm.nSaleLfyt = Float.NaN;
            return lfytNorm;
        }

        int a1 = x.size() > 100 ? x.size() - 100 : 0;
        x = x.subList(a1, x.size());

        LongFengYunTu lfyt = lfytBasic[lfytBasic.length - 1];
        int barLastFull = x.size() - 1;

        float[] y1 = new float[x.size()];
        float[] y2 = new float[x.size()];
        float[] y3 = new float[x.size()];
        BasicNormInfo cur = x.get(barLastFull);

        for (int i = 0; i < x.size(); i++) {
            BasicNormInfo d = x.get(i);
            y1[i] = d.mLowPx;
            y2[i] = d.mHighPx;
            y3[i] = d.mClosePx;
        }

        BigDecimal a1_2 = BigDecimal.valueOf((cur.mClosePx * 2F + cur.mHighPx + cur.mLowPx + cur.mOpenPx) / 5F);
        BigDecimal a2 = FloatUtils.toBigDecimal(FinanceIndicators.lowestInWindow(y1, 34f, barLastFull));
        BigDecimal a3 = FloatUtils.toBigDecimal(FinanceIndicators.highestInWindow(y2, 34f, barLastFull));

        BigDecimal r126 = IndicatorCalc.ema(13, a3.compareTo(a2) == 0 ? BigDecimal.ZERO : a1_2.subtract(a2).divide(a3.subtract(a2), NumberConstants.TWELVE.intValue(), RoundingMode.HALF_UP).multiply(NumberConstants.ONE_HUNDRED),
            BigDecimal.valueOf(lfyt.nWhiteDragon).divide(NumberConstants.TEN_THOUSAND, NumberConstants.TWELVE.intValue(), RoundingMode.HALF_UP));
        BigDecimal r127 = IndicatorCalc.ema(3, r126, BigDecimal.valueOf(lfyt.nRedPhoenix).divide(NumberConstants.TEN_THOUSAND, NumberConstants.TWELVE.intValue(), RoundingMode.HALF_UP));

        // Each crossOver compares a pair of stored and new values for each line. A cross up gives
        // buy level 40 instead of 22, and a cross down gives sell level 60 instead of 78.
        float r128 = FinanceIndicators.crossOver(
            new float[] {lfyt.nWhiteDragon, r126.floatValue()},
            new float[] {lfyt.nRedPhoenix, r127.floatValue()},
            1);
        BigDecimal r129 = r128 == 1 ? BigDecimal.valueOf(40L) : BigDecimal.valueOf(22L);

        float r130 = FinanceIndicators.crossOver(
            new float[] {lfyt.nRedPhoenix, r127.floatValue()},
            new float[] {lfyt.nWhiteDragon, r126.floatValue()},
            1);
        BigDecimal r131 = r130 == 1 ? BigDecimal.valueOf(60L) : BigDecimal.valueOf(78L);

        lfytNorm.nWhiteDragon = r126.floatValue();
        lfytNorm.nRedPhoenix = r127.floatValue();
        lfytNorm.nBuyLfyt = r129.floatValue();
        lfytNorm.nSaleLfyt = r131.floatValue();

        return lfytNorm;
    }

    /**
     * Sums main net turnover over the last n funds entries for the newest bar, with n chosen by
     * the key. The funds list is aligned to the bar list at their ends, so bar i maps to funds
     * entry i - zLen. Example: 250 bars and 240 funds entries give zLen 10, and bar 249 uses funds
     * entry 239. Bars before zLen have no funds entry and get NaN. Only the last bean is returned.
     */
    public static BaseInfo calcZhuliZijinSeries(List<BasicNormInfo> dataList, List<FundsLv2Info> fundsLv2List, String key) {

        List<BaseInfo> list = new ArrayList<>();

        if (dataList == null || dataList.isEmpty()) {
            return new BaseInfo(DataClient.getInstance().getUserKey());
        }

        int zLen = dataList.size() - fundsLv2List.size();

        int n = 0;
        // A key outside these cases leaves n at 0, so each sum covers only the current entry.
        switch (key) {
            case "Vice_ZLZJ_3":
                n = 3;
                break;
            case "Vice_ZLZJ_5":
                n = 5;
                break;
            case "Vice_ZLZJ_10":
                n = 10;
                break;
            case "Vice_ZLZJ_13":
                n = 13;
                break;
            case "Vice_ZLZJ_15":
                n = 15;
                break;
        }

        for (int i = 0; i < dataList.size(); i++) {

            ZLZJInfo zlzjtemp = new ZLZJInfo(dataList.get(i).date);
            if (i < zLen) {

                zlzjtemp.nShortLine = Float.NaN;
                list.add(zlzjtemp);
            }
            else {

                zlzjtemp.nShortLine = sumZhuliNetTurnover(fundsLv2List, i, zLen, n);
                list.add(zlzjtemp);
            }
        }

        return list.get(list.size() - 1);
    }

    /**
     * r89 is the 21-bar close average. It goes into slot 60 of y1 after up to 60 stored nNXDX
     * values, and r90 is the highest of the last 3 slots. r91 = r89 - (r90 - r89) mirrors r90
     * below r89. Example: r89 10 and r90 10.4 give 9.6. The two track values are 21-point averages
     * ending at the last entry of the lists from rollingTail and rollingTailAlt. Null conversions
     * become NaN.
     */
    public static NXTJInfo calcNiuXiongTianJi(List<BasicNormInfo> dataList, NiuXiongTianJi[] nxtjBasic) {

        NXTJInfo nxtjInfo = new NXTJInfo(DataClient.getInstance().getUserKey());
        List<BasicNormInfo> x = new ArrayList<>(dataList);

        if (nxtjBasic.length == 0 || dataList.size() == 0) {
            nxtjInfo.zhiZunTianJi = Float.NaN;
            nxtjInfo.zhiZunTianXian = Float.NaN;
            nxtjInfo.zhiZunDiXian = Float.NaN;
            nxtjInfo.niuXiongShangGui = Float.NaN;
            nxtjInfo.niuXiongXiaGui = Float.NaN;
            return nxtjInfo;
        }

        int a1 = x.size() > 100 ? x.size() - 100 : 0;
        x = x.subList(a1, x.size());

        // y1 has 61 slots: stored values from slot 0 and today's r89 in slot 60. With fewer than
        // 60 records, the unfilled slots before 60 stay 0.
        float[] y1 = new float[61];
        for (int i = Math.max(0, nxtjBasic.length - 60), j = 0; i < nxtjBasic.length; i++, j++) {
            y1[j] = nxtjBasic[i].nNXDX / 10000F;
        }

        float[] y2 = new float[x.size()];

        int barLastFull = x.size() - 1;
        for (int i = 0; i < x.size(); i++) {
            BasicNormInfo nn = x.get(i);
            y2[i] = nn.mClosePx;
        }

        float a1_2 = FinanceIndicators.averageOverPeriod(y2, 21, barLastFull);
        BigDecimal r89 = FloatUtils.toBigDecimal(a1_2);
        if (r89 != null) {
            y1[y1.length - 1] = r89.floatValue();
        }

        BigDecimal r90 = FloatUtils.toBigDecimal(FinanceIndicators.highestInWindow(y1, 3f, y1.length - 1));
        BigDecimal r91 = r89 == null || r90 == null ? null : r89.subtract(r90.subtract(r89));

        float[] upperTrack = toFloatArray(IndicatorCalc.rollingTail(21, y2));
        float[] lowerTrack = toFloatArray(IndicatorCalc.rollingTailAlt(30, y2));
        BigDecimal r92 = FloatUtils.toBigDecimal(FinanceIndicators.averageOverPeriod(upperTrack, 21, upperTrack.length - 1));
        BigDecimal r93 = FloatUtils.toBigDecimal(FinanceIndicators.averageOverPeriod(lowerTrack, 21, lowerTrack.length - 1));

        nxtjInfo.zhiZunTianJi = r89 == null ? Float.NaN : r89.floatValue();
        nxtjInfo.zhiZunTianXian = r90 == null ? Float.NaN : r90.floatValue();
        nxtjInfo.zhiZunDiXian = r91 == null ? Float.NaN : r91.floatValue();
        nxtjInfo.niuXiongShangGui = r92 == null ? Float.NaN : r92.floatValue();
        nxtjInfo.niuXiongXiaGui = r93 == null ? Float.NaN : r93.floatValue();

        return nxtjInfo;
    }

    /**
     * Continues a long chain of saved signal flags and counters from the newest of up to 30 stored
     * records, using at most the last 100 bars. It reports an up line, a down line, a dot code and
     * a scale-line code. Fewer than 20 stored records gives NaN lines, and fewer than 22 bars
     * gives the lines alone. Anything short of 100 bars reports the lines with the stored scale
     * line and a dot of 0. Stored fields are read as fixed-point values divided by 10000.
     */
    public static QSCYInfo calcQuShiChangYing(List<BasicNormInfo> dataList, QuShiChangYing[] qscyBasic) {

        QSCYInfo qscyInfo = new QSCYInfo(String.valueOf(DataClient.getInstance().getUserKey()));
        List<BasicNormInfo> x = new ArrayList<>(dataList);

        List<QuShiChangYing> list = new ArrayList<>();
        if (qscyBasic.length == 0 || x.size() == 0) {

            qscyInfo.nUpLine = Float.NaN;
            qscyInfo.nDownLine = Float.NaN;
            qscyInfo.nDKDot = 0;
            qscyInfo.nDragonScaleLine = 0;

            return qscyInfo;
        }

        int a1 = x.size() > 100 ? x.size() - 100 : 0;
        x = x.subList(a1, x.size());

        int g1 = qscyBasic.length > 30 ? qscyBasic.length - 30 : 0;
        list.addAll(Arrays.asList(qscyBasic).subList(g1, qscyBasic.length));

        int barLastFull = x.size() - 1;
        BasicNormInfo cur = x.get(barLastFull);
        QuShiChangYing timedQscyInfos = list.get(list.size() - 1);
        float[] g2 = new float[x.size()];
        float[] g3 = new float[x.size()];
        float[] g4 = new float[x.size()];
        List<Float> g45 = new ArrayList<>();
        for (int i = 0; i < x.size(); i++) {
            BasicNormInfo p = x.get(i);
            g2[i] = p.mClosePx;
            g3[i] = p.mOpenPx;
            g4[i] = p.volume;
            g45.add(p.mClosePx);
        }
        // g5 weights the close three times: (3 × C + O + L + H) / 6. Example: close 10, open 9.8,
        // low 9.7 and high 10.3 give 59.8 / 6 ≈ 9.967.
        BigDecimal g5 = BigDecimal.valueOf((cur.mClosePx * 3F + cur.mOpenPx + cur.mLowPx + cur.mHighPx) / 6F);

        if (list.size() < 20) {

            qscyInfo.nUpLine = Float.NaN;
            qscyInfo.nDownLine = Float.NaN;
            qscyInfo.nDKDot = 0;
            qscyInfo.nDragonScaleLine = timedQscyInfos.nDragonScaleLine;

            return qscyInfo;
        }

        // Today's g5 gets weight 20, and the last 20 stored qscyTempDa values get weights 1 to 19
        // from oldest to newest through g26. The weights total 20 + 1 + 2 + … + 19 = 210, the
        // divisor used after the loop.
        int a6 = list.size() > 20 ? list.size() - 20 : 0;
        BigDecimal g29 = BigDecimal.ZERO.add(g5.multiply(NumberConstants.TWENTY));
        BigDecimal g26 = BigDecimal.ONE;
        int a8 = 1;
        // 加权累加, 第二个元素不参与
        for (; a6 < list.size(); a6++) {

            if (a8 == 2) {
                a8 += 1;
            }
            else {
                BigDecimal weighted = g26.multiply(BigDecimal.valueOf(list.get(a6).qscyTempDa / 10000D));
                g26 = g26.add(BigDecimal.ONE);
                g29 = g29.add(weighted);
                a8 += 1;
            }
        }
        g29 = g29.divide(NumberConstants.TWO_HUNDRED_TEN, NumberConstants.TWELVE.intValue(), RoundingMode.HALF_UP);
        float g30 = 0;

        a6 = list.size() > 4 ? list.size() - 4 : 0;
        for (; a6 < list.size(); a6++) {
            g30 += list.get(a6).nUpLine / 10000F;
        }
        BigDecimal downLine = g29.add(BigDecimal.valueOf(g30)).divide(BigDecimal.valueOf(list.size() > 4 ? 5L : list.size() + 1), NumberConstants.TWELVE.intValue(), RoundingMode.HALF_UP);

        // a31 is a double period-8 ema of the close, turned into its change against the saved
        // qscyTempFund in thousandths; a zero saved value makes it null. a32 flags a positive
        // change and c27 a zero or negative one, and both are 0 when a31 is null.
        BigDecimal a31 = IndicatorCalc.ema(8, IndicatorCalc.ema(8, BigDecimal.valueOf(cur.mClosePx), BigDecimal.valueOf(timedQscyInfos.qscyTempFundEm8 / 10000D)),
            BigDecimal.valueOf(timedQscyInfos.qscyTempFund / 10000D));
        BigDecimal g31 = BigDecimal.valueOf(timedQscyInfos.qscyTempFund / 10000D);

        if (g31 != null && g31.compareTo(BigDecimal.ZERO) != 0) {
            a31 = a31.subtract(g31).multiply(NumberConstants.THOUSAND).divide(g31, NumberConstants.TWELVE.intValue(), RoundingMode.HALF_UP);
        }
        else {
            a31 = null;
        }

        BigDecimal a32 = a31 != null && (a31.compareTo(BigDecimal.ZERO)) > 0 ? BigDecimal.ONE : BigDecimal.ZERO;
        BigDecimal c27 = a31 != null && (a31.compareTo(BigDecimal.ZERO)) <= 0 ? BigDecimal.ONE : BigDecimal.ZERO;

        //计算买入区
        BigDecimal e14 = IndicatorCalc.ema(3, BigDecimal.valueOf(cur.mClosePx), BigDecimal.valueOf(timedQscyInfos.qscyTempBuyLine / 10000D));

        // With fewer than 22 bars, the 22-bar high below is not computed and only the two lines
        // are reported.
        if (x.size() < 22) {

            qscyInfo.nUpLine = g29.floatValue();
            qscyInfo.nDownLine = downLine.floatValue();
            qscyInfo.nDKDot = 0;
            qscyInfo.nDragonScaleLine = timedQscyInfos.nDragonScaleLine;

            return qscyInfo;
        }

        // e21 continues a period-54 line of 20 times the 22-bar highest close plus the close.
        // buyCross and sellCross test whether e14 crossed e21 upward or downward between the
        // stored and the new values.
        BigDecimal hhv10_20 = BigDecimal.valueOf(FinanceIndicators.highestInWindow(g2, 22, barLastFull));
        BigDecimal e21 = IndicatorCalc.ema(54,
            hhv10_20.multiply(NumberConstants.TWENTY).add(BigDecimal.valueOf(cur.mClosePx)),
            BigDecimal.valueOf(timedQscyInfos.qscyTempSellLine / 10000D));

        float buyCross = FinanceIndicators.crossOver(new float[] {timedQscyInfos.qscyTempBuyLine / 10000F, e14.floatValue()},
            new float[] {timedQscyInfos.qscyTempSellLine / 10000F, e21.floatValue()}, 1);
        BigDecimal e23 = BigDecimal.valueOf(buyCross);

        float sellCross = FinanceIndicators.crossOver(
            new float[] {timedQscyInfos.qscyTempSellLine / 10000F, e21.floatValue()},
            new float[] {timedQscyInfos.qscyTempBuyLine / 10000F, e14.floatValue()},
            1);
        BigDecimal g27 = BigDecimal.valueOf(sellCross);

        //计算买标志
        StockCalcBarsLastInfo bu1_giResult = IndicatorCalc.buildBarsLastInfo(BigDecimal.valueOf(timedQscyInfos.qscyTempSel1BarDay / 10000D), g27);
        float bu1_g65 = bu1_giResult.barsDay;
        FinanceIndicators.logicalAnd(e23.floatValue(), c27.floatValue());
        IndicatorCalc.adjustBarsCount(timedQscyInfos.qscyTempBu2IffCount / 10000,
            BigDecimal.valueOf(FinanceIndicators.logicalAnd(timedQscyInfos.qscyTempBu1 / 10000F, timedQscyInfos.qscyTempNoControl / 10000F)),
            BigDecimal.valueOf(FinanceIndicators.logicalAnd(e23.floatValue(), c27.floatValue())), bu1_giResult.TYPE);
        if (e23.compareTo(BigDecimal.ONE) == 0 && c27.compareTo(BigDecimal.ONE) == 0) {
            int bu2IffCount = timedQscyInfos.qscyTempBu2IffCount / 10000;
        }

        BigDecimal bu1;
        // The stored counter is divided as an int, so any stored value from 10000 to 19999 reads
        // as 1. bu1 is set when that counter is 1 and a31 crosses above 0, or below when buyCross
        // coincides with a positive a31.
        if (timedQscyInfos.qscyTempBu2IffCount / 10000 == 1.0F && FinanceIndicators.crossOver(
            new float[] {timedQscyInfos.qscyTempFundCarry / 10000F, a31 != null ? a31.floatValue() : Float.NaN},
            new float[] {0F, 0F},
            1) == 1F) {
            bu1 = BigDecimal.ONE;
        }
        else {
            bu1 = BigDecimal.ZERO;
        }

        if (FinanceIndicators.logicalAnd(e23.floatValue(), a32.floatValue()) == 1F) {
            bu1 = BigDecimal.ONE;
        }
        // bu2 continues a stored flag through adjustBarsCount, using the type buildBarsLastInfo
        // gave for the sell cross g27. bu becomes null only when bu2 is NaN, and 1 when bu1 and
        // bu2 are both 1.
        float bu2 = IndicatorCalc.adjustBarsCount(timedQscyInfos.qscyTempBu2CountForSel1BarDay / 10000, BigDecimal.valueOf(timedQscyInfos.qscyTempBu2 / 10000D), bu1, bu1_giResult.TYPE);
        BigDecimal bu;

        if (bu1 != null && !Float.isNaN(bu2)) {
            bu = BigDecimal.ZERO;
        }
        else {
            bu = null;
        }

        if (bu1 != null && bu1.compareTo(BigDecimal.ONE) == 0 && bu2 == 1F) {
            bu = BigDecimal.ONE;
        }

        //计算卖标志
        BigDecimal se1 = g27 == null ? null : BigDecimal.ZERO;

        // g62 is the bar count buildBarsLastInfo gives for bu, starting from the stored bu bar
        // day. The open that many bars back is the reference for the stop test below.
        StockCalcBarsLastInfo g62_giResult = IndicatorCalc.buildBarsLastInfo(BigDecimal.valueOf(timedQscyInfos.qscyTempBuBarDay / 10000D), bu);
        float g62 = g62_giResult.barsDay;

        float se1_r77 = IndicatorCalc.adjustBarsCount(timedQscyInfos.qscyTempSel1CountForBuBarDay / 10000, BigDecimal.valueOf(
            timedQscyInfos.qscyTempSel / 10000D), g27, g62_giResult.TYPE);

        // se1 is 1 when sellCross fires while the sel flag, continued through adjustBarsCount from
        // the bu bar count, equals 1.
        if (g27 != null && g27.compareTo(BigDecimal.ONE) == 0 && BigDecimal.valueOf(se1_r77).compareTo(BigDecimal.ONE) == 0) {
            se1 = BigDecimal.ONE;
        }

        //计算止损标志
        BigDecimal sl1 = BigDecimal.ZERO;
        int openLast = g3.length - 1;
        float sl1_g63 = FinanceIndicators.valueBarsAgo(g3, g62, openLast);
        float sl1_G66 = IndicatorCalc.adjustBarsCount(timedQscyInfos.qscyTempBuCount / 10000, BigDecimal.valueOf(
            timedQscyInfos.qscyTempBu / 10000D), bu, g62_giResult.TYPE);
        float sl1_G60 = IndicatorCalc.adjustBarsCount(timedQscyInfos.qscyTempSelCountForBuBar / 10000, BigDecimal.valueOf(
            timedQscyInfos.qscyTempSel / 10000D), se1, g62_giResult.TYPE);

        // A zero reference open skips the ratio, so no division by it happens. Otherwise sl1 needs
        // the close below RATIO_0_93 of that open, the bu flag held, and the sel flag clear.
        if (sl1_g63 == 0F) {
            sl1 = BigDecimal.ZERO;
        }
        else if (BigDecimal.valueOf(cur.mClosePx / sl1_g63).compareTo(NumberConstants.RATIO_0_93) < 0
            && sl1_G66 == 1F && sl1_G60 == 0F) {
            sl1 = BigDecimal.ONE;
        }

        float stopLossFlag = IndicatorCalc.adjustBarsCount(timedQscyInfos.qscyTempStopLossCountForBuBar / 10000,
            BigDecimal.valueOf(timedQscyInfos.qscyTempStopLoss / 10000D), sl1, g62_giResult.TYPE);
        // sl3 is 1 when sl1 fires while the stop flag is 1, or when se1 fires while it is 0.
        BigDecimal sl3 = BigDecimal.valueOf(FinanceIndicators.ifElse(
            FinanceIndicators.logicalAnd(sl1.floatValue(), stopLossFlag == 1F ? 1F : 0F), 1F,
            FinanceIndicators.ifElse(FinanceIndicators.logicalAnd(se1.floatValue(), stopLossFlag == 0F ? 1F : 0F), 1F, 0F)));

        BigDecimal sl2 = BigDecimal.ZERO;
        // sl2 tests whether the last two closes cross above RATIO_0_965 of the stored and the
        // current reference opens. At least 22 bars are present here, so both closes exist.
        if (stopLossFlag >= 1F) {

            float[] closePair = new float[] {g2[g2.length - 2], g2[g2.length - 1]};
            float[] refPair = new float[2];
            refPair[0] = NumberConstants.RATIO_0_965.multiply(BigDecimal.valueOf(timedQscyInfos.qscyTempOpRefBuDay / 10000D)).floatValue();
            refPair[1] = sl1_g63 * NumberConstants.RATIO_0_965.floatValue();

            if (FinanceIndicators.crossOver(closePair, refPair, 1) == 1F) {
                sl2 = BigDecimal.ONE;
            }
        }

        BigDecimal r25_r2 = BigDecimal.ZERO;

        // The rebuy block repeats the stop test, using the open at the last sl2 bar as reference
        // and continuing the rebuy and sel flags through adjustBarsCount.
        StockCalcBarsLastInfo r25_r14_giResult = IndicatorCalc.buildBarsLastInfo(BigDecimal.valueOf(timedQscyInfos.qscyTempRebuyBarDay / 10000D), sl2);

        float r25_r1 = FinanceIndicators.valueBarsAgo(g3, r25_r14_giResult.barsDay, openLast);
        float r25_r12 = IndicatorCalc.adjustBarsCount(timedQscyInfos.qscyTempRebuyCount / 10000, BigDecimal.valueOf(
            timedQscyInfos.qscyTempReBuy / 10000D), sl2, r25_r14_giResult.TYPE);
        float r25_r11 = IndicatorCalc.adjustBarsCount(timedQscyInfos.qscyTempSelCountForRebuyBarDay / 10000, BigDecimal.valueOf(
            timedQscyInfos.qscyTempSel / 10000D), se1, r25_r14_giResult.TYPE);

        if (r25_r1 == 0F) {
            r25_r2 = BigDecimal.ZERO;
        }
        else if (BigDecimal.valueOf(cur.mClosePx / r25_r1).compareTo(NumberConstants.RATIO_0_93) < 0 && r25_r12 == 1F
            && r25_r11 == 0F) {
            r25_r2 = BigDecimal.ONE;
        }

        BigDecimal f7 = BigDecimal.ZERO;
        // f7 is 0 only when sl2 and sl3 are both 1. r33 needs f7 plus either bu without sl3, or
        // sl2.
        if (sl2.compareTo(BigDecimal.ONE) != 0 || sl3.compareTo(BigDecimal.ONE) != 0) {
            f7 = BigDecimal.ONE;
        }

        BigDecimal sl8;
        if (sl3.compareTo(BigDecimal.ONE) == 0) {
            sl8 = BigDecimal.ONE;
        }
        else {
            sl8 = BigDecimal.ZERO;
        }

        BigDecimal r33 = BigDecimal.ZERO;
        if ((bu.compareTo(BigDecimal.ONE) == 0 && sl3.compareTo(BigDecimal.ZERO) == 0 || sl2.compareTo(BigDecimal.ONE) == 0)
            && f7.compareTo(BigDecimal.ONE) == 0) {
            r33 = BigDecimal.ONE;
        }

        BigDecimal rb3 = BigDecimal.ZERO;
        StockCalcBarsLastInfo qb_xj_giResult = IndicatorCalc.buildBarsLastInfo(BigDecimal.valueOf(timedQscyInfos.qscyTempBunew2BarDay / 10000D), r33);

        float qb_xj_g65 = qb_xj_giResult.barsDay;
        float qb_xj_r12 = IndicatorCalc.adjustBarsCount(timedQscyInfos.qscyTempReBuyCountForBunew2BarDay / 10000, BigDecimal.valueOf(
            timedQscyInfos.qscyTempReBuy / 10000D), sl2, qb_xj_giResult.TYPE);

        // rb3 fires on se1 while the continued rebuy flag is 1, or on r25_r2 when the stored
        // stop-loss-2 sum is 0.
        if (se1.compareTo(BigDecimal.ONE) == 0 && qb_xj_r12 == 1F || (r25_r2.compareTo(BigDecimal.ONE) == 0
            && BigDecimal.valueOf(
            timedQscyInfos.qscyTempStopLoss2Sum / 10000D).add(r25_r2).compareTo(BigDecimal.ONE) == 0)) {
            rb3 = BigDecimal.ONE;
        }

        // f19 is 0 only when rb3 and r33 are both 1.
        BigDecimal f19 = rb3.compareTo(BigDecimal.ONE) != 0 || r33.compareTo(BigDecimal.ONE) != 0
            ? BigDecimal.ONE : BigDecimal.ZERO;

        BigDecimal qs_xj5 = BigDecimal.ZERO;
        float qs_xj5_r12 = IndicatorCalc.adjustBarsCount(timedQscyInfos.qscyTempSelnewCountForBunew2Bar / 10000, BigDecimal.valueOf(
            timedQscyInfos.qscyTempSelnew / 10000D), sl3, qb_xj_giResult.TYPE);

        // qs_xj5 is 1 when sl3 fires with the continued selnew flag at 1, or when rb3 fires
        // without r33.
        if ((sl3.compareTo(BigDecimal.ONE) == 0 && qs_xj5_r12 == 1F) || (rb3.compareTo(BigDecimal.ONE) == 0
            && f19.compareTo(BigDecimal.ONE) == 0)) {
            qs_xj5 = BigDecimal.ONE;
        }

        BigDecimal qb_xj6 = BigDecimal.ZERO;
        StockCalcBarsLastInfo qed2_qb2_giResult = IndicatorCalc.buildBarsLastInfo(BigDecimal.valueOf(timedQscyInfos.qscyTempSelnew2BarDay / 10000D), qs_xj5);

        float qed2_qb2_g65 = qed2_qb2_giResult.barsDay;
        float qed2_qb2_g64 = IndicatorCalc.adjustBarsCount(timedQscyInfos.qscyTempBunew2CountForSelnew2Bar / 10000, BigDecimal.valueOf(
            timedQscyInfos.qscyTempBunew2 / 10000D), r33, qed2_qb2_giResult.TYPE);

        // qb_xj6 needs r33 together with the continued bunew2 flag; pmld2 below needs qs_xj5
        // together with the continued selnew2 flag.
        if (r33.compareTo(BigDecimal.ONE) == 0 && BigDecimal.valueOf(qed2_qb2_g64).compareTo(BigDecimal.ONE) == 0) {
            qb_xj6 = BigDecimal.ONE;
        }

        BigDecimal pmld2 = BigDecimal.ZERO;
        StockCalcBarsLastInfo qb_qb3_giResult = IndicatorCalc.buildBarsLastInfo(BigDecimal.valueOf(timedQscyInfos.qscyTempBunew3BarDay / 10000D), qb_xj6);

        float qb_qb3_g65 = qb_qb3_giResult.barsDay;
        float qb_qb3_g64 = IndicatorCalc.adjustBarsCount(timedQscyInfos.qscyTempSelnew2CountForBunew3Bar / 10000, BigDecimal.valueOf(
            timedQscyInfos.qscyTempSelnew2 / 10000D), qs_xj5, qb_qb3_giResult.TYPE);

        if (qs_xj5.compareTo(BigDecimal.ONE) == 0 && BigDecimal.valueOf(qb_qb3_g64).compareTo(BigDecimal.ONE) == 0) {
            pmld2 = BigDecimal.ONE;
        }

        BigDecimal qs_qb3_c1 = BigDecimal.ZERO;

        float qs_qb3_c2 = IndicatorCalc.adjustBarsCount(timedQscyInfos.qscyTempSelnew3CountForBunew3BarDay / 10000, BigDecimal.valueOf(
            timedQscyInfos.qscyTempSelnew3 / 10000D), pmld2, qb_qb3_giResult.TYPE);
        // qb_qb3_g65 + 1 ≥ 1 holds when the bar count is 0 or more. Together with a continued
        // selnew3 flag of 0, it sets qs_qb3_c1.
        if (BigDecimal.valueOf(qb_qb3_g65 + 1f).compareTo(BigDecimal.ONE) > -1 && BigDecimal.valueOf((qs_qb3_c2)).compareTo(BigDecimal.ZERO) == 0) {
            qs_qb3_c1 = BigDecimal.ONE;
        }

        BigDecimal qs_qb3 = BigDecimal.ZERO;

        int qscyTempSelnew3BarDay = timedQscyInfos.qscyTempSelnew3BarDay;
        StockCalcBarsLastInfo qs_qb3_giResult;
        // A stored bar day equal to AppConstants.INVALID_VALUE skips the bar-count lookup.
        // adjustBarsCount then gets Type_New, and qs_qb3 stays 0 because its bar count is null.
        if (qscyTempSelnew3BarDay != AppConstants.INVALID_VALUE) {
            qs_qb3_giResult = IndicatorCalc.buildBarsLastInfo(BigDecimal.valueOf(qscyTempSelnew3BarDay / 10000D), pmld2);
        }
        else {
            qs_qb3_giResult = null;
        }

        BigDecimal qs_qb3_g65;
        if (qs_qb3_giResult == null) {
            qs_qb3_g65 = null;
        }
        else {
            qs_qb3_g65 = BigDecimal.valueOf(qs_qb3_giResult.barsDay);
        }

        float qs_qb3_g64 = IndicatorCalc.adjustBarsCount(timedQscyInfos.qscyTempBunew3CountForSelnew3BarDay / 10000, BigDecimal.valueOf(
            timedQscyInfos.qscyTempBunew3 / 10000D), qb_xj6, qs_qb3_giResult == null ? BarsLastChangeType.Type_New : qs_qb3_giResult.TYPE);

        if (qs_qb3_g65 != null && qs_qb3_g65.compareTo(BigDecimal.ZERO) >= 0 && BigDecimal.valueOf(qs_qb3_g64).compareTo(BigDecimal.ZERO) == 0) {
            qs_qb3 = BigDecimal.ONE;
        }

        BigDecimal pm_qb3 = BigDecimal.ZERO;

        BigDecimal qb_qb3_v1;

        // qb_qb3_v1 and qb_qb3_v2 are the stored selnew3 and bunew3 counts, each raised by one
        // when pmld2 or qb_xj6 fired on this bar. pm_qb3 needs both to be 0.
        if (pmld2.compareTo(BigDecimal.ZERO) != 0) {
            qb_qb3_v1 = BigDecimal.valueOf(timedQscyInfos.qscyTempSelnew3Count / 10000D).add(BigDecimal.ONE);
        }
        else {
            qb_qb3_v1 = BigDecimal.valueOf(timedQscyInfos.qscyTempSelnew3Count / 10000D);
        }

        BigDecimal qb_qb3_v2;

        if (qb_xj6.compareTo(BigDecimal.ONE) == 0) {
            qb_qb3_v2 = BigDecimal.valueOf(timedQscyInfos.qscyTempBunew3Count / 10000D).add(BigDecimal.ONE);
        }
        else {
            qb_qb3_v2 = BigDecimal.valueOf(timedQscyInfos.qscyTempBunew3Count / 10000D);
        }

        if (qb_qb3_v1.compareTo(BigDecimal.ZERO) == 0 && qb_qb3_v2.compareTo(BigDecimal.ZERO) == 0) {
            pm_qb3 = BigDecimal.ONE;
        }

        // y2 is the change of a double period-9 ema of the close against the saved var1, in
        // thousandths. A zero saved var1 leaves y2 null, and both panel flags stay 0.
        BigDecimal ema_y1 = IndicatorCalc.ema(9, IndicatorCalc.ema(9, BigDecimal.valueOf(cur.mClosePx), BigDecimal.valueOf(timedQscyInfos.qscyTempVar1Ema / 10000D)),
            BigDecimal.valueOf(timedQscyInfos.qscyTempVar1 / 10000D));
        BigDecimal y1 = BigDecimal.valueOf(timedQscyInfos.qscyTempVar1 / 10000D);

        BigDecimal y2 = null;
        if (y1.compareTo(BigDecimal.ZERO) != 0) {
            y2 = ema_y1.subtract(y1).multiply(NumberConstants.THOUSAND).divide(y1, NumberConstants.TWELVE.intValue(), RoundingMode.HALF_UP);
        }

        BigDecimal qb_pm = pm_qb3.compareTo(BigDecimal.ONE) == 0 ? NumberConstants.TWO : BigDecimal.ZERO;

        BigDecimal qb_pm4 = BigDecimal.ZERO;
        BigDecimal panelNode;
        if (y2 != null) {
            float y2Up_a3 = FinanceIndicators.crossOver(new float[] {timedQscyInfos.qscyTempControlPanel / 10000F, (y2.floatValue())},
                new float[] {0F, 0F}, 1);
            // Float.compare treats NaN as equal to NaN, so this term excludes only a NaN cross
            // result. panelNode is 1 when pm_qb3 holds and y2 crosses above 0 from the stored
            // control-panel value.
            if (pm_qb3.compareTo(BigDecimal.ONE) == 0 && Float.compare(y2Up_a3, Float.NaN) != 0 && BigDecimal.valueOf(y2Up_a3).compareTo(BigDecimal.ONE) == 0) {
                panelNode = BigDecimal.ONE;
            }
            else {
                panelNode = qb_pm4;
            }

            // push_a3 is the downward cross. qb_pm4 also needs the stored correction count, plus
            // one for a new panelNode, to be at least 1.
            float push_a3 = FinanceIndicators.crossOver(new float[] {0F, 0F},
                new float[] {timedQscyInfos.qscyTempControlPanel / 10000F, (y2.floatValue())}, 1);

            BigDecimal r2 = BigDecimal.valueOf(timedQscyInfos.qscyTempListedCorrectionBCount / 10000D);
            if (panelNode.compareTo(BigDecimal.ONE) == 0) {
                r2 = r2.add(BigDecimal.ONE);
            }

            if (pm_qb3.compareTo(BigDecimal.ONE) == 0 && BigDecimal.valueOf(push_a3).compareTo(BigDecimal.ONE) == 0 && r2.compareTo(BigDecimal.ONE) >= 0) {
                qb_pm4 = BigDecimal.ONE;
            }
        }
        else {

            panelNode = qb_pm4;
        }

        BigDecimal e7 = BigDecimal.ZERO;

        StockCalcBarsLastInfo ltqbgd_giResult7 = IndicatorCalc.buildBarsLastInfo(BigDecimal.valueOf(timedQscyInfos.qscyTempListedCorrectionBBarDay / 10000D), panelNode);

        BigDecimal ltqbgd_n7 = BigDecimal.valueOf(IndicatorCalc.adjustBarsCount(timedQscyInfos.qscyTempListedCorrectionBBCount / 10000, BigDecimal.valueOf(
            timedQscyInfos.qscyTempListedCorrectionB / 10000D), panelNode, ltqbgd_giResult7.TYPE));
        BigDecimal ltqbgd_s7 = BigDecimal.valueOf(IndicatorCalc.adjustBarsCount(timedQscyInfos.qscyTempListedCorrectionSBCount / 10000, BigDecimal.valueOf(
            timedQscyInfos.qscyTempListedCorrectionS / 10000D), qb_pm4, ltqbgd_giResult7.TYPE));

        // e7 needs the continued correction-B flag at 1, the correction-S flag at 0, and a zero
        // qb_qb3_v1. e8 below mirrors it for the S side with a zero qb_qb3_v2.
        if ((ltqbgd_n7.compareTo(BigDecimal.ONE) == 0 && ltqbgd_s7.compareTo(BigDecimal.ZERO) == 0) && (qb_qb3_v1.compareTo(BigDecimal.ZERO) == 0)) {
            e7 = BigDecimal.ONE;
        }

        BigDecimal e8 = BigDecimal.ZERO;

        StockCalcBarsLastInfo e8_ltqbgd_giResult6 = IndicatorCalc.buildBarsLastInfo(BigDecimal.valueOf(timedQscyInfos.qscyTempListedCorrectionSBarDay / 10000D), qb_pm4);

        BigDecimal e8_ltqbgd_s6 = BigDecimal.valueOf(IndicatorCalc.adjustBarsCount(timedQscyInfos.qscyTempListedCorrectionSSCount / 10000, BigDecimal.valueOf(
            timedQscyInfos.qscyTempListedCorrectionS / 10000D), qb_pm4, e8_ltqbgd_giResult6.TYPE));

        BigDecimal e8_ltqbgd_n6 = BigDecimal.valueOf(IndicatorCalc.adjustBarsCount(timedQscyInfos.qscyTempListedCorrectionBSCount / 10000, BigDecimal.valueOf(
            timedQscyInfos.qscyTempListedCorrectionB / 10000D), panelNode, e8_ltqbgd_giResult6.TYPE));

        if ((e8_ltqbgd_s6.compareTo(BigDecimal.ONE) == 0 && e8_ltqbgd_n6.compareTo(BigDecimal.ZERO) == 0) && (qb_qb3_v2.compareTo(BigDecimal.ZERO) == 0)) {
            e8 = BigDecimal.ONE;
        }

        BigDecimal add1 = BigDecimal.valueOf(timedQscyInfos.qscyTempListedCorrectionBCount / 10000D);
        if (panelNode.compareTo(BigDecimal.ONE) == 0) {
            add1 = add1.add(BigDecimal.ONE);
        }

        // From here qb_xj6 takes panelNode's value whenever pm_qb3 holds. e7 and e8 above used the
        // earlier value, while add2, buyBars and finalBuy below use this one.
        if (pm_qb3.compareTo(BigDecimal.ONE) == 0) {
            qb_xj6 = panelNode;
        }

        BigDecimal add2 = BigDecimal.valueOf(timedQscyInfos.qscyTempQbCpGtZeroCount / 10000D);
        if (qb_xj6.compareTo(BigDecimal.ONE) == 0) {
            add2 = add2.add(BigDecimal.ONE);
        }

        // hasCount is 1 when either raised count is non-zero.
        BigDecimal hasCount = BigDecimal.ZERO;

        if (add1.compareTo(BigDecimal.ZERO) != 0 || add2.compareTo(BigDecimal.ZERO) != 0) {
            hasCount = BigDecimal.ONE;
        }

        BigDecimal run = BigDecimal.ZERO;

        // run and runFlag reach the same value, as do exitRun and exitFlag; idle is 1 only when
        // neither the run nor the exit flag is set.
        if (qs_qb3_c1.compareTo(BigDecimal.ONE) == 0 || e7.compareTo(BigDecimal.ONE) == 0) {
            run = BigDecimal.ONE;
        }

        if (cur.mClosePx == 0f && (qs_qb3_c1.compareTo(BigDecimal.ONE) == 0 || e7.compareTo(BigDecimal.ONE) == 0)) {
            run = BigDecimal.ONE;
        }

        BigDecimal exitRun = BigDecimal.ZERO;

        if (qs_qb3.compareTo(BigDecimal.ONE) == 0 && hasCount.compareTo(BigDecimal.ONE) == 0
            || e8.compareTo(BigDecimal.ONE) == 0) {
            exitRun = BigDecimal.ONE;
        }

        if (cur.mClosePx == 0f && qs_qb3.compareTo(BigDecimal.ONE) == 0 && hasCount.compareTo(BigDecimal.ONE) == 0) {
            exitRun = BigDecimal.ONE;
        }

        BigDecimal runFlag = qs_qb3_c1.compareTo(BigDecimal.ONE) != 0 && e7.compareTo(BigDecimal.ONE) != 0
            ? BigDecimal.ZERO : BigDecimal.ONE;
        BigDecimal exitFlag = qs_qb3.compareTo(BigDecimal.ONE) == 0 && hasCount.compareTo(BigDecimal.ONE) == 0
            || e8.compareTo(BigDecimal.ONE) == 0 ? BigDecimal.ONE : BigDecimal.ZERO;

        BigDecimal idle = BigDecimal.ZERO;
        if (runFlag.compareTo(BigDecimal.ZERO) == 0 && exitFlag.compareTo(BigDecimal.ZERO) == 0) {
            idle = BigDecimal.ONE;
        }

        BigDecimal buyBars = BigDecimal.valueOf(IndicatorCalc.buildBarsLastInfo(BigDecimal.valueOf(timedQscyInfos.qscyTempQbBarDay / 10000D),
            qb_xj6).barsDay);

        BigDecimal buyCount;
        if (panelNode.compareTo(BigDecimal.ONE) == 0) {
            buyCount = BigDecimal.valueOf(timedQscyInfos.qscyTempSsxzbzsCount / 10000D).add(BigDecimal.ONE);
        }
        else {
            buyCount = BigDecimal.valueOf(timedQscyInfos.qscyTempSsxzbzsCount / 10000D);
        }

        BigDecimal sellCount;
        if (qb_pm4.compareTo(BigDecimal.ONE) == 0) {
            sellCount = BigDecimal.valueOf(timedQscyInfos.qscyTempSsxzszsCount / 10000D).add(BigDecimal.ONE);
        }
        else {
            sellCount = BigDecimal.valueOf(timedQscyInfos.qscyTempSsxzszsCount / 10000D);
        }

        // sellSignal comes from qb_pm4 when pm_qb3 holds, and from pmld2 otherwise. Either form
        // also needs a non-positive buy count, unequal buy and sell counts, or non-zero raised
        // counts. The two forms differ in testing qb_qb3_v1 against 1 or against 0.
        BigDecimal sellSignal = qb_pm4.compareTo(BigDecimal.ONE) == 0 && (buyCount.compareTo(BigDecimal.ZERO) <= 0
            || sellCount == null || buyCount.compareTo(sellCount) != 0
            || qb_qb3_v1.compareTo(BigDecimal.ONE) != 0 || qb_qb3_v2.compareTo(BigDecimal.ZERO) != 0)
            ? BigDecimal.ONE : BigDecimal.ZERO;

        BigDecimal altSellSignal = BigDecimal.ZERO;
        if (pmld2.compareTo(BigDecimal.ONE) == 0 && (buyCount.compareTo(BigDecimal.ZERO) <= 0
            || sellCount == null || buyCount.compareTo(sellCount) != 0
            || qb_qb3_v1.compareTo(BigDecimal.ZERO) != 0 || qb_qb3_v2.compareTo(BigDecimal.ZERO) != 0)) {
            altSellSignal = BigDecimal.ONE;
        }

        if (pm_qb3.compareTo(BigDecimal.ONE) != 0) {
            sellSignal = altSellSignal;
        }

        BigDecimal sellBars = BigDecimal.valueOf(IndicatorCalc.buildBarsLastInfo(BigDecimal.valueOf(timedQscyInfos.qscyTempQsBarDay / 10000D),
            sellSignal).barsDay);

        // 最近一次信号方向: 1 买, 2 卖
        BigDecimal lastSide = BigDecimal.ZERO;
        // With both bar counts present and idle set, fewer bars since the buy than since the sell
        // gives 1, more gives 2, and equal counts leave 0.
        if (buyBars != null && sellBars != null && idle.compareTo(BigDecimal.ONE) == 0) {
            if (buyBars.compareTo(sellBars) < 0) {
                lastSide = BigDecimal.ONE;
            }
            else if (buyBars.compareTo(sellBars) > 0) {
                lastSide = NumberConstants.TWO;
            }
        }

        // dragonScale is 2 on an exit or a last sell side, else 1 on a run or a last buy side,
        // else 0.
        BigDecimal dragonScale = BigDecimal.valueOf(FinanceIndicators.ifElse(exitRun.compareTo(BigDecimal.ONE) != 0
                && lastSide.compareTo(BigDecimal.valueOf(2L)) != 0 ? 0.0F : 1.0F, 2.0F,
            FinanceIndicators.ifElse(run.compareTo(BigDecimal.ONE) != 0 && lastSide.compareTo(BigDecimal.ONE) != 0 ? 0.0F
                : 1.0F, 1.0F, 0.0F)));

        // x was cut to at most 100 bars, so the dot is computed only with exactly 100 bars, which
        // also keeps the 72-bar average in range.
        if (x.size() < 100) {

            qscyInfo.nUpLine = g29.floatValue();
            qscyInfo.nDownLine = downLine.floatValue();
            qscyInfo.nDKDot = 0;
            qscyInfo.nDragonScaleLine = timedQscyInfos.nDragonScaleLine;

            return qscyInfo;
        }

        BigDecimal ma5 = BigDecimal.valueOf(FinanceIndicators.averageOverPeriod(g2, 5, barLastFull));
        BigDecimal ma10 = BigDecimal.valueOf(FinanceIndicators.averageOverPeriod(g2, 10, barLastFull));
        BigDecimal ma20 = BigDecimal.valueOf(FinanceIndicators.averageOverPeriod(g2, 20, barLastFull));
        BigDecimal ma30 = BigDecimal.valueOf(FinanceIndicators.averageOverPeriod(g2, 30, barLastFull));
        BigDecimal ma72 = BigDecimal.valueOf(FinanceIndicators.averageOverPeriod(g2, 72, barLastFull));

        BigDecimal maMid;
        if (ma30 != null && ma72 != null) {
            maMid = ma30.add(ma72).divide(NumberConstants.TWO, NumberConstants.TWELVE.intValue(), RoundingMode.HALF_UP);
        }
        else {
            maMid = null;
        }
        if (maMid != null) {
            maMid.multiply(NumberConstants.SEVENTY);
        }
        if (maMid != null) {
            maMid.multiply(NumberConstants.RATIO_0_75);
        }
        if (maMid != null) {
            maMid.multiply(NumberConstants.RATIO_0_71);
        }
        if (maMid != null) {
            maMid.multiply(NumberConstants.RATIO_0_68);
        }

        int volumeLast = g4.length - 1;
        BigDecimal volMa6 = BigDecimal.valueOf(FinanceIndicators.averageOverPeriod(g4, 6, volumeLast));
        BigDecimal volMa12 = BigDecimal.valueOf(FinanceIndicators.averageOverPeriod(g4, 12, volumeLast));

        // maRising is 1 when the 5-, 10-, 20- and 30-bar averages are strictly stacked from short
        // to long. maBreak adds a close above the 5-bar average and an open below the 20-bar one.
        BigDecimal maRising;
        if (ma5 != null && ma10 != null && ma20 != null && ma30 != null) {
            maRising = BigDecimal.ZERO;
        }
        else {
            maRising = null;
        }

        if (ma5 != null && ma10 != null && ma20 != null && ma30 != null
            && ma5.compareTo(ma10) > 0 && ma10.compareTo(ma20) > 0 && ma20.compareTo(ma30) > 0) {
            maRising = BigDecimal.ONE;
        }

        BigDecimal maBreak = maRising != null && ma5 != null && ma20 != null ? BigDecimal.ZERO : null;
        if (maRising.compareTo(BigDecimal.ONE) == 0 && ma5 != null && ma20 != null
            && BigDecimal.valueOf(cur.mClosePx).compareTo(ma5) > 0 && BigDecimal.valueOf(cur.mOpenPx).compareTo(ma20) < 0) {
            maBreak = BigDecimal.ONE;
        }

        // buyPending and sellPending mark a run or exit start while the stored D or K flag is not
        // 1. settled needs a zero stored indeterminacy count and neither start.
        BigDecimal tempD = BigDecimal.valueOf(timedQscyInfos.qscyTempD / 10000D);
        BigDecimal tempK = BigDecimal.valueOf(timedQscyInfos.qscyTempK / 10000D);
        BigDecimal buyPending = qs_qb3_c1.compareTo(BigDecimal.ONE) == 0 && tempD.compareTo(BigDecimal.ONE) != 0
            ? BigDecimal.ONE : BigDecimal.ZERO;
        BigDecimal sellPending = qs_qb3.compareTo(BigDecimal.ONE) == 0 && tempK.compareTo(BigDecimal.ONE) != 0
            ? BigDecimal.ONE : BigDecimal.ZERO;

        BigDecimal indeterminacyCount = BigDecimal.valueOf(timedQscyInfos.qscyTempIndeterminacyCount / 10000D);
        if (buyPending.compareTo(BigDecimal.ONE) == 0 || sellPending.compareTo(BigDecimal.ONE) == 0) {
            indeterminacyCount.add(BigDecimal.ONE);
        }

        BigDecimal settled = indeterminacyCount.compareTo(BigDecimal.ZERO) == 0 && qs_qb3_c1.compareTo(BigDecimal.ONE) != 0
            && qs_qb3.compareTo(BigDecimal.ONE) != 0 ? BigDecimal.ONE : BigDecimal.ZERO;

        // neutral needs qb_pm at 0, which means pm_qb3 was not 1. The confirm flags below then
        // pass the panel signals on to the final buy and sell.
        BigDecimal neutral = BigDecimal.ZERO;
        if (qb_pm.compareTo(BigDecimal.ZERO) == 0 && settled.compareTo(BigDecimal.ONE) == 0) {
            neutral = BigDecimal.ONE;
        }

        BigDecimal sellConfirm = qb_pm4.compareTo(BigDecimal.ONE) == 0 && neutral.compareTo(BigDecimal.ONE) == 0
            ? BigDecimal.ONE : BigDecimal.ZERO;

        BigDecimal finalSell = BigDecimal.ZERO;
        if (sellSignal.compareTo(BigDecimal.ONE) == 0 || sellConfirm.compareTo(BigDecimal.ONE) == 0) {
            finalSell = BigDecimal.ONE;
        }

        BigDecimal buyConfirm = panelNode.compareTo(BigDecimal.ONE) == 0 && neutral.compareTo(BigDecimal.ONE) == 0
            ? BigDecimal.ONE : BigDecimal.ZERO;

        BigDecimal finalBuy = BigDecimal.ZERO;
        if (qb_xj6.compareTo(BigDecimal.ONE) == 0 || buyConfirm.compareTo(BigDecimal.ONE) == 0) {
            finalBuy = BigDecimal.ONE;
        }

        BigDecimal strongBuy = BigDecimal.ZERO;
        // freshSell is 1 when the bar count since finalSell, continued from the stored value,
        // equals 1. strongBuy also needs maBreak, the close above the 5-bar average, a 6-bar
        // volume average above the 12-bar one, and a change rate strictly between SIGNAL_LEVEL_LOW
        // and EIGHT.
        BigDecimal freshSell = BigDecimal.valueOf(IndicatorCalc.buildBarsLastInfo(BigDecimal.valueOf(timedQscyInfos.qscyTempFinallySBarDay / 10000D),
            finalSell).barsDay).compareTo(BigDecimal.ONE) == 0 ? BigDecimal.ONE : BigDecimal.ZERO;
        BigDecimal.valueOf(x.get(x.size() - 2).mClosePx);
        BigDecimal changeRate = BigDecimal.valueOf(cur.priceChangeRate);
        if (maBreak.compareTo(BigDecimal.ONE) == 0 && freshSell.compareTo(BigDecimal.ONE) == 0
            && BigDecimal.valueOf(cur.mClosePx).compareTo(ma5) > 0 && volMa6.compareTo(volMa12) > 0
            && changeRate.compareTo(NumberConstants.SIGNAL_LEVEL_LOW) > 0 && changeRate.compareTo(NumberConstants.EIGHT) < 0) {
            strongBuy = BigDecimal.ONE;
        }

        // 近10日最低价是否低于均线的 0.68 / 0.71 / 0.75 倍
        float[] below68 = new float[10];
        float[] below71 = new float[10];
        float[] below75 = new float[10];
        // For each of the 10 newest bars, flags whether its low is below 0.68, 0.71 or 0.75 times
        // the mean of the 30- and 72-bar close averages. The size check above keeps the window
        // start g45.size() - 73 - 9 non-negative. Each window ends before its own bar's close.
        for (int barsBack = 0; barsBack < 10; barsBack++) {
            float[] closeWindow = toFloatArray(g45.subList(g45.size() - 73 - barsBack, g45.size() - 1 - barsBack));
            BigDecimal maMidAt = BigDecimal.valueOf(FinanceIndicators.averageOverPeriod(closeWindow, 30, closeWindow.length - 1))
                .add(BigDecimal.valueOf(FinanceIndicators.averageOverPeriod(closeWindow, 72, closeWindow.length - 1)))
                .divide(NumberConstants.TWO, NumberConstants.TWELVE.intValue(), RoundingMode.HALF_UP);
            int barIndex = barLastFull - barsBack;
            if (BigDecimal.valueOf(x.get(barIndex).mLowPx)
                .compareTo(maMidAt.multiply(BigDecimal.valueOf(0.68))) < 0) {
                below68[barsBack] = 1.0F;
            }
            else {
                below68[barsBack] = 0.0F;
            }
            if (BigDecimal.valueOf(x.get(barIndex).mLowPx)
                .compareTo(maMidAt.multiply(BigDecimal.valueOf(0.71))) < 0) {
                below71[barsBack] = 1.0F;
            }
            else {
                below71[barsBack] = 0.0F;
            }
            if (BigDecimal.valueOf(x.get(barIndex).mLowPx)
                .compareTo(maMidAt.multiply(BigDecimal.valueOf(0.75))) < 0) {
                below75[barsBack] = 1.0F;
            }
            else {
                below75[barsBack] = 0.0F;
            }
        }

        BigDecimal touch68 = BigDecimal.ZERO;
        // The flag arrays hold the newest bar at index 0, and countTrue is asked for 10 entries at
        // index 9, the whole array. Any touch within those 10 bars counts, provided finalBuy
        // holds.
        if (finalBuy.compareTo(BigDecimal.ONE) == 0 && FinanceIndicators.countTrue(below68, 10.0F, 9) >= 1.0F) {
            touch68 = BigDecimal.ONE;
        }
        BigDecimal touch71 = BigDecimal.ZERO;
        if (finalBuy.compareTo(BigDecimal.ONE) == 0 && FinanceIndicators.countTrue(below71, 10.0F, 9) >= 1.0F) {
            touch71 = BigDecimal.ONE;
        }
        BigDecimal touch75 = BigDecimal.ZERO;
        if (finalBuy.compareTo(BigDecimal.ONE) == 0 && FinanceIndicators.countTrue(below75, 10.0F, 9) >= 1.0F) {
            touch75 = BigDecimal.ONE;
        }

        // Each location flag is 1 when its touch or the stored exist flag is set and sl2 and
        // finalBuy both hold. location71 and location75 state the same rule in negated form.
        BigDecimal location68;
        if ((touch68.compareTo(BigDecimal.ZERO) != 0
            || BigDecimal.valueOf(timedQscyInfos.qscyTempLocationB68Exist / 10000D).compareTo(BigDecimal.ZERO) != 0)
            && (sl2.compareTo(BigDecimal.ONE) == 0 && finalBuy.compareTo(BigDecimal.ONE) == 0)) {
            location68 = BigDecimal.ONE;
        }
        else {
            location68 = BigDecimal.ZERO;
        }
        BigDecimal location71 = touch71.compareTo(BigDecimal.ZERO) == 0
            && BigDecimal.valueOf(timedQscyInfos.qscyTempLocationB71Exist / 10000D).compareTo(BigDecimal.ZERO) == 0
            || sl2.compareTo(BigDecimal.ONE) != 0 || finalBuy.compareTo(BigDecimal.ONE) != 0
            ? BigDecimal.ZERO : BigDecimal.ONE;
        BigDecimal location75 = touch75.compareTo(BigDecimal.ZERO) == 0
            && BigDecimal.valueOf(timedQscyInfos.qscyTempLocationB75Exist / 10000D).compareTo(BigDecimal.ZERO) == 0
            || sl2.compareTo(BigDecimal.ONE) != 0 || finalBuy.compareTo(BigDecimal.ONE) != 0
            ? BigDecimal.ZERO : BigDecimal.ONE;

        // A touch68 leaves level at 0; otherwise touch71 gives SIGNAL_LEVEL_MID and touch75 gives
        // SIGNAL_LEVEL_LOW. The location flags follow the same order, and a level of 0 or less
        // falls back to the location level.
        BigDecimal level;
        if (touch68.compareTo(BigDecimal.ONE) != 0) {
            if (touch71.compareTo(BigDecimal.ONE) == 0) {
                level = NumberConstants.SIGNAL_LEVEL_MID;
            }
            else if (touch75.compareTo(BigDecimal.ONE) == 0) {
                level = NumberConstants.SIGNAL_LEVEL_LOW;
            }
            else {
                level = BigDecimal.ZERO;
            }
        }
        else {
            level = BigDecimal.ZERO;
        }
        BigDecimal locationLevel;
        if (location68.compareTo(BigDecimal.ONE) != 0) {
            if (location71.compareTo(BigDecimal.ONE) == 0) {
                locationLevel = NumberConstants.SIGNAL_LEVEL_MID;
            }
            else if (location75.compareTo(BigDecimal.ONE) == 0) {
                locationLevel = NumberConstants.SIGNAL_LEVEL_LOW;
            }
            else {
                locationLevel = BigDecimal.ZERO;
            }
        }
        else {
            locationLevel = BigDecimal.ZERO;
        }
        if (level.compareTo(BigDecimal.ZERO) <= 0) {
            level = locationLevel;
        }
        // strongBuy lifts the dot level to SIGNAL_LEVEL_HIGH. weakBuy is a final buy whose level
        // stays below SIGNAL_LEVEL_LOW without strongBuy.
        BigDecimal dotLevel = strongBuy.compareTo(BigDecimal.ONE) == 0 ? NumberConstants.SIGNAL_LEVEL_HIGH : level;
        BigDecimal weakBuy = BigDecimal.ZERO;
        if (finalBuy.compareTo(BigDecimal.ONE) == 0 && dotLevel.compareTo(NumberConstants.SIGNAL_LEVEL_LOW) < 0
            && strongBuy.compareTo(BigDecimal.ZERO) == 0) {
            weakBuy = BigDecimal.ONE;
        }
        // dkDot is 2 on a final sell. Otherwise it is 1 on a weak buy, a low or mid level, or a
        // strong buy, and 0 in every other case.
        BigDecimal dkDot = BigDecimal.ZERO;
        if (finalSell.compareTo(BigDecimal.ONE) == 0) {
            dkDot = NumberConstants.TWO;
        }
        else if (weakBuy.compareTo(BigDecimal.ONE) == 0 || level.compareTo(NumberConstants.SIGNAL_LEVEL_LOW) == 0
            || level.compareTo(NumberConstants.SIGNAL_LEVEL_MID) == 0
            || weakBuy.compareTo(BigDecimal.ZERO) == 0 && strongBuy.compareTo(BigDecimal.ONE) == 0) {
            dkDot = BigDecimal.ONE;
        }

        qscyInfo.nUpLine = g29.floatValue();
        qscyInfo.nDownLine = downLine.floatValue();
        qscyInfo.nDKDot = dkDot.intValue();
        qscyInfo.nDragonScaleLine = dragonScale.intValue();
        return qscyInfo;
    }

    /**
     * Continues a chain of saved lines from the newest stored record. A triple period-2 ema of the
     * close is compared with the saved water value, and the relative change times 1000 passes
     * through two period-11 emas. Their sum, less a period-2 ema of their difference, is smoothed
     * once more into highMountain. Empty inputs return the bean with no field set. The saved water
     * value must be non-zero, since BigDecimal.divide throws ArithmeticException on a zero
     * divisor.
     */
    public static QSDYInfo calcQuShiDaYan(QuShiDaYan[] qsdyBasic, List<BasicNormInfo> dataList) {

        QSDYInfo qsdyInfo = new QSDYInfo(DataClient.getInstance().getUserKey());

        if (qsdyBasic.length == 0 || dataList.size() == 0) {
            return qsdyInfo;
        }

        QuShiDaYan qsdy = qsdyBasic[qsdyBasic.length - 1];
        BasicNormInfo cur = dataList.get(dataList.size() - 1);
        BigDecimal close = BigDecimal.valueOf(cur.mClosePx);
        BigDecimal savedWaterEma1 = BigDecimal.valueOf(qsdy.nTempWaterEma1 / 10000D);
        BigDecimal savedWaterEma2 = BigDecimal.valueOf(qsdy.nTempWaterEma2 / 10000D);
        BigDecimal savedWater = BigDecimal.valueOf(qsdy.nTempWater / 10000D);
        BigDecimal savedRiver = BigDecimal.valueOf(qsdy.nTempRiver / 10000D);
        BigDecimal savedLake = BigDecimal.valueOf(qsdy.nTempLake / 10000D);
        BigDecimal savedRiverLake = BigDecimal.valueOf(qsdy.nTempRiverLake / 10000D);
        BigDecimal savedMountain = BigDecimal.valueOf(qsdy.nMountain / 10000D);

        BigDecimal s1 = IndicatorCalc.ema(2, close, savedWaterEma1);
        BigDecimal s2 = IndicatorCalc.ema(2, s1, savedWaterEma2);
        BigDecimal s3 = IndicatorCalc.ema(2, s2, savedWater);
        // Example: s3 at 10.1 against a saved 10.0 gives 0.01, which the next step scales to 10.
        BigDecimal s4 = s3.subtract(savedWater).divide(savedWater, NumberConstants.TWELVE.intValue(), RoundingMode.HALF_UP);
        BigDecimal waterMine = IndicatorCalc.ema(11, s4.multiply(NumberConstants.THOUSAND), savedRiver);
        BigDecimal water = IndicatorCalc.ema(11, waterMine, savedLake);
        BigDecimal w1 = waterMine.add(water);
        BigDecimal w2 = waterMine.subtract(water);
        BigDecimal w3 = IndicatorCalc.ema(2, w2, savedRiverLake);
        BigDecimal w4 = w1.subtract(w3);
        BigDecimal mountain = IndicatorCalc.ema(11, w4, savedMountain);
        qsdyInfo.highMountain = mountain.floatValue();
        return qsdyInfo;
    }

    /**
     * Uses the last 40 bars and needs at least 40. For each bar, y6 is how far the close sits
     * above the 8-bar balance-over-amount ratio, in percent. The bands are its 20-bar average plus
     * or minus 1.6 and 2.5 standard deviations. Example: average 2 and deviation 1 give 3.6 and
     * 0.4, then 4.5 and -0.5. Only the newest bar's bean is returned.
     */
    public static BaseInfo calcQzhq(List<BasicNormInfo> dataList) {

        if (dataList == null || dataList.isEmpty() || dataList.size() < 40) {
            return new QZHQInfo(DataClient.getInstance().getUserKey());
        }

        List<QZHQInfo> list = new ArrayList<>();
        List<BasicNormInfo> z = dataList.subList(dataList.size() - 40, dataList.size());

        float a1, a2, a3, a4, a5;
        float[] y1 = new float[z.size()];
        float[] y2 = new float[z.size()];
        float[] y3 = new float[z.size()];
        float[] y4 = new float[z.size()];
        float[] y5 = new float[z.size()];
        float[] y6 = new float[z.size()];

        for (int i = 0; i < z.size(); i++) {

            BasicNormInfo baseInfo1 = z.get(i);
            y1[i] = baseInfo1.mClosePx;
            y2[i] = baseInfo1.businessBalance;
            y3[i] = baseInfo1.businessAmount;

            y4[i] = FinanceIndicators.smoothedSeries(y2, 8, i, y4);
            y5[i] = FinanceIndicators.smoothedSeries(y3, 8, i, y5);

            // A zero smoothed amount gives a ratio of 0, and a zero ratio gives y6 of 0 instead of
            // a division by it.
            a1 = y5[i] == 0 ? 0 : y4[i] * 0.01f / y5[i];
            y6[i] = a1 == 0 ? 0 : (y1[i] - a1) / a1 * 100.0f;

            a2 = FinanceIndicators.averageOverPeriod(y6, 20, i);
            a3 = (float)FinanceIndicators.standardDeviation(y6, 20, i);

            a4 = 1.6F * a3;
            a5 = a3 * 2.5F;

            QZHQInfo temp = new QZHQInfo(baseInfo1.date, y6[i], a2 + a4, a2 - a4, a2 + a5, a2 - a5);
            list.add(temp);
        }

        return list.get(list.size() - 1);
    }

    /**
     * Copies the holder counts of the newest record, cast to int, which drops any fraction. A null
     * or empty list returns null.
     */
    public static SHXInfo calcSanHuXian(List<SanHuXian> basicNorm, int cycle) {

        if (basicNorm == null || basicNorm.isEmpty()) {
            return null;
        }

        SHXInfo shxInfo = new SHXInfo(String.valueOf(cycle));
        SanHuXian shx = basicNorm.get(basicNorm.size() - 1);
        shxInfo.gdNum = (int)shx.totHolder;
        shxInfo.preGdNum = (int)shx.preTotHolder;
        return shxInfo;
    }

    /**
     * diff is 0.7 times the gap between period-10 and period-20 emas of the close, and deaf is its
     * period-8 ema. dif is the gap between period-5 and period-26 emas, and dea is its period-2
     * ema. All of them start from the newest stored record. mainFund and marketFund are the
     * midpoints of each pair. Example: dif 0.3 and dea 0.1 give mainFund 0.2.
     */
    public static SLBYInfo calcShuangLongBoYi(List<BasicNormInfo> dataList, ShuangLongBoYi[] slbyBasic) {

        SLBYInfo slbyInfo = new SLBYInfo(DataClient.getInstance().getUserKey());
        List<BasicNormInfo> x = new ArrayList<>(dataList);

        if (slbyBasic.length < 1 || x.size() < 1) {

            slbyInfo.diff = Float.NaN;
            slbyInfo.dif = Float.NaN;
            slbyInfo.deaf = Float.NaN;
            slbyInfo.dea = Float.NaN;
            slbyInfo.mainFund = Float.NaN;
            slbyInfo.marketFund = Float.NaN;
            return slbyInfo;
        }

        ShuangLongBoYi slby = slbyBasic[slbyBasic.length - 1];
        BasicNormInfo cur = x.get(x.size() - 1);

        BigDecimal diff = IndicatorCalc.ema(10, BigDecimal.valueOf(cur.mClosePx), BigDecimal.valueOf(slby.nTempDiffEmaShort / 10000D)).subtract(
            IndicatorCalc.ema(20, BigDecimal.valueOf(cur.mClosePx),
                BigDecimal.valueOf(slby.nTempDiffEmaLong / 10000D)))
            .multiply(BigDecimal.valueOf(0.7));

        BigDecimal deaf = IndicatorCalc.ema(8, diff, BigDecimal.valueOf(slby.nDeaf / 10000D));
        BigDecimal dif = IndicatorCalc.ema(5, BigDecimal.valueOf(cur.mClosePx), BigDecimal.valueOf(slby.nTempDifEmaShort / 10000D)).
            subtract(IndicatorCalc.ema(26, BigDecimal.valueOf(cur.mClosePx), BigDecimal.valueOf(slby.nTempDifEmaLong / 10000D)));
        BigDecimal dea = IndicatorCalc.ema(2, dif, BigDecimal.valueOf(slby.nDea / 10000D));
        BigDecimal mainFund = dif.add(dea).divide(NumberConstants.TWO, NumberConstants.TWELVE.intValue(), RoundingMode.HALF_UP);
        BigDecimal marketFund = diff.add(deaf).divide(NumberConstants.TWO, NumberConstants.TWELVE.intValue(), RoundingMode.HALF_UP);

        slbyInfo.diff = diff.floatValue();
        slbyInfo.deaf = deaf.floatValue();
        slbyInfo.dif = dif.floatValue();
        slbyInfo.dea = dea.floatValue();
        slbyInfo.mainFund = mainFund.floatValue();
        slbyInfo.marketFund = marketFund.floatValue();

        return slbyInfo;
    }

    /**
     * Copies the newest valuation record, dividing each fixed-point field by 10000, and takes the
     * price from the snapshot. Example: a stored peCenter of 152300 reads as 15.23. quarterLast is
     * copied unscaled, and a null or empty list returns null.
     */
    public static WXPInfo calcWuXianPu(SnapShotInfo kline, List<WuXianPu> basicNorm, int cycle) {

        if (basicNorm == null || basicNorm.isEmpty()) {
            return null;
        }

        WXPInfo wxpInfo = new WXPInfo(String.valueOf(cycle));
        WuXianPu wxp = basicNorm.get(basicNorm.size() - 1);
        wxpInfo.price = kline.mLastPx;
        wxpInfo.peCenter = wxp.peCenter / 10000.0F;

        wxpInfo.lowest = wxp.lowest / 10000.0F;

        wxpInfo.highest = wxp.highest / 10000.0F;

        wxpInfo.undervalued = wxp.undervalued / 10000.0F;

        wxpInfo.overvalued = wxp.overvalued / 10000.0F;

        wxpInfo.industryPE = wxp.industryPE / 10000.0F;

        wxpInfo.quarterLast = wxp.quarterLast;

        return wxpInfo;
    }

    /**
     * zlentemp is a period-8 ema of where (2 × C + H + L) / 4 sits in the 34-bar range, times 100,
     * and zrenTemp is a period-5 ema of it. K and D come from the close's place in the 9-bar range
     * through two weighted averages, then one more. Example: close 10, high 11 and low 9 weight to
     * 10, which in a range of 8 to 12 is 50. A flat range gives 0.
     */
    public static ZJDLInfo calcZiJinDongLiang(List<BasicNormInfo> dataList, ZiJinDongLiang[] zjdlBasic) {

        ZJDLInfo zjdlInfo = new ZJDLInfo(DataClient.getInstance().getUserKey());
        List<BasicNormInfo> x = new ArrayList<>(dataList);

        if (zjdlBasic.length == 0 || x.size() == 0) {

            zjdlInfo.dValue = Float.NaN;
            zjdlInfo.kValue = Float.NaN;
            zjdlInfo.topValue = Float.NaN;
            zjdlInfo.bottomValue = Float.NaN;
            zjdlInfo.holdData = Float.NaN;
            zjdlInfo.emptyData = Float.NaN;
            return zjdlInfo;
        }

        int a1 = x.size() > 100 ? x.size() - 100 : 0;
        x = x.subList(a1, x.size());
        ZiJinDongLiang zijdl = zjdlBasic[zjdlBasic.length - 1];

        float[] y1 = new float[x.size()];
        float[] y2 = new float[x.size()];
        int barLastFull = x.size() - 1;

        BasicNormInfo cur = x.get(x.size() - 1);

        for (int i = 0; i < x.size(); i++) {
            BasicNormInfo d = x.get(i);
            y1[i] = d.mLowPx;
            y2[i] = d.mHighPx;
        }

        BigDecimal zlentemp_A = BigDecimal.valueOf((cur.mClosePx * 2F + cur.mHighPx + cur.mLowPx) / 4F);

        BigDecimal zlentemp_B = FloatUtils.toBigDecimal(FinanceIndicators.lowestInWindow(y1, 34f, barLastFull));
        BigDecimal zlentemp_C = FloatUtils.toBigDecimal(FinanceIndicators.highestInWindow(y2, 34f, barLastFull));

        zlentemp_C = zlentemp_C.subtract(zlentemp_B);
        BigDecimal zlentemp = zlentemp_C.compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ZERO :
            zlentemp_A.subtract(zlentemp_B).divide(zlentemp_C, NumberConstants.TWELVE.intValue(), RoundingMode.HALF_UP).multiply(NumberConstants.ONE_HUNDRED);

        zlentemp = IndicatorCalc.ema(8, zlentemp, BigDecimal.valueOf(zijdl.defenseLine / 10000D));

        BigDecimal zrenTemp = IndicatorCalc.ema(5, zlentemp, BigDecimal.valueOf(zijdl.b1Val / 10000D));

        //基础值
        float range9 = FinanceIndicators.highestInWindow(y2, 9f, barLastFull) - FinanceIndicators.lowestInWindow(y1, 9f, barLastFull);
        BigDecimal Rsv = range9 == 0 ? BigDecimal.ZERO
            : BigDecimal.valueOf((cur.mClosePx - FinanceIndicators.lowestInWindow(y1, 9f, barLastFull)) / range9 * 100F);
        BigDecimal K = FinanceIndicators.weightedAverageDecimal(
            FinanceIndicators.weightedAverageDecimal(Rsv, 3f, 1f, BigDecimal.valueOf(zijdl.nTempFastK / 10000D)),
            3f, 1f, BigDecimal.valueOf(zijdl.kVal / 10000D));

        BigDecimal D = FinanceIndicators.weightedAverageDecimal(K, 2f, 1f, BigDecimal.valueOf(zijdl.dVal / 10000D));

        // A value whose intValue equals Integer.MAX_VALUE is reported as NaN.
        if (D.intValue() == Integer.MAX_VALUE) {
            zjdlInfo.dValue = Float.NaN;
        }
        else {
            zjdlInfo.dValue = D.floatValue();
        }
        if (K.intValue() == Integer.MAX_VALUE) {
            zjdlInfo.kValue = Float.NaN;
        }
        else {
            zjdlInfo.kValue = K.floatValue();
        }

        // The larger line is the top. holdData is 1 and emptyData 0 when zlentemp is at least
        // zrenTemp, and the reverse when zrenTemp is higher.
        if (zrenTemp.compareTo(zlentemp) > 0) {

            zjdlInfo.topValue = zrenTemp.floatValue();
            zjdlInfo.bottomValue = zlentemp.floatValue();
            zjdlInfo.holdData = 0;
            zjdlInfo.emptyData = 1;
        }
        else {

            zjdlInfo.topValue = zlentemp.floatValue();
            zjdlInfo.bottomValue = zrenTemp.floatValue();
            zjdlInfo.holdData = 1;
            zjdlInfo.emptyData = 0;
        }

        return zjdlInfo;
    }

    /**
     * Combines a scaled period-34 ema of the close with the change measure y4 to pick a control
     * type and a price band value. The newest stored record supplies every previous value, and
     * only the newest of the last 100 bars is read.
     */
    public static ZJSDInfo calcZiJinShenDu(List<BasicNormInfo> dataList, ZiJinShenDu[] timedZjsdInfos) {

        ZJSDInfo zjsdInfo = new ZJSDInfo(DataClient.getInstance().getUserKey());
        List<BasicNormInfo> x = new ArrayList<>(dataList);

        if (timedZjsdInfos.length == 0 || x.size() == 0) {

            zjsdInfo.controlType = 0;
            zjsdInfo.ctrlDishcurve = Float.NaN;
            zjsdInfo.price2 = Float.NaN;
            return zjsdInfo;
        }

        int a1 = x.size() > 100 ? x.size() - 100 : 0;
        x = x.subList(a1, x.size());
        ZiJinShenDu zjsd = timedZjsdInfos[timedZjsdInfos.length - 1];
        BasicNormInfo cur = x.get(x.size() - 1);

        // result scales the period-34 ema by 0.5234. Two period-2 emas then turn it into test_1,
        // the reported curve.
        BigDecimal result = IndicatorCalc.ema(34, BigDecimal.valueOf(cur.mClosePx), BigDecimal.valueOf(zjsd.nTempEma34 / 10000D)).multiply(BigDecimal.valueOf(0.5234));
        // Double EMA9 of the close. y4 is its change against the saved var1, in thousandths.
        // Example: 10.05 against 10.00 gives 5. A zero saved var1 leaves y4 at 0, so a3, a4 and
        // a5 all stay 0.
        BigDecimal y3 = IndicatorCalc.ema(9, IndicatorCalc.ema(9, BigDecimal.valueOf(cur.mClosePx), BigDecimal.valueOf(zjsd.nTempEma9 / 10000D)), BigDecimal.valueOf(zjsd.nTempVar1 / 10000D));
        BigDecimal y4 = BigDecimal.ZERO;
        if (zjsd.nTempVar1 != 0) {
            y4 = y3.subtract(BigDecimal.valueOf(zjsd.nTempVar1 / 10000D)).divide(BigDecimal.valueOf(zjsd.nTempVar1 / 10000D), NumberConstants.TWELVE.intValue(), RoundingMode.HALF_UP);
        }
        y4 = y4.multiply(NumberConstants.THOUSAND);
        BigDecimal controlDish = y4.subtract(BigDecimal.valueOf(zjsd.nTempCtrlDish / 10000D));
        // a3 marks y4 above both the saved control value and 0; a4 marks y4 above 0 without a3; a5
        // marks y4 below 0. Each also needs positive volume, so at most one of them is 1.
        BigDecimal a3 = BigDecimal.ZERO;
        if (y4.compareTo(BigDecimal.valueOf(zjsd.nTempCtrlDish / 10000D)) > 0 && y4.compareTo(BigDecimal.ZERO) > 0 && cur.volume > 0L) {
            a3 = BigDecimal.ONE;
        }

        BigDecimal a4 = BigDecimal.ZERO;
        if (y4.compareTo(a4) > 0 && a3.compareTo(BigDecimal.ZERO) == 0 && cur.volume > 0L) {
            a4 = BigDecimal.ONE;
        }
        BigDecimal a5 = BigDecimal.ZERO;

        if (y4.compareTo(a5) < 0 && cur.volume > 0L) {
            a5 = BigDecimal.ONE;
        }

        BigDecimal test_1 = IndicatorCalc.ema(2, IndicatorCalc.ema(2, result, BigDecimal.valueOf(zjsd.nTempCtrlDishcurve / 10000D)), BigDecimal.valueOf(zjsd.ctrlDishcurve / 10000D));

        // price2 starts as test_1 minus |controlDish| × 10000 and keeps that value only when a5 is
        // set. a3 or a4 switch it to test_1 plus that amount, and with none of the three it
        // becomes 0. Example: test_1 5 and controlDish -0.0002 give 3 or 7.
        BigDecimal price2 = test_1.subtract(controlDish.abs().multiply(NumberConstants.TEN_THOUSAND));
        BigDecimal test_4 = test_1.add(controlDish.abs().multiply(NumberConstants.TEN_THOUSAND));

        if (a5.compareTo(BigDecimal.ZERO) <= 0) {
            if (a3.compareTo(BigDecimal.ZERO) > 0 || a4.compareTo(BigDecimal.ZERO) > 0) {
                price2 = test_4;
            } else {
                price2 = BigDecimal.ZERO;
            }
        }

        if (test_1.intValue() == Integer.MAX_VALUE || price2.intValue() == Integer.MAX_VALUE) {
            zjsdInfo.controlType = 0;
            zjsdInfo.ctrlDishcurve = Float.NaN;
            zjsdInfo.price2 = Float.NaN;
        }
        else {

            // controlType is 0 for a3, 1 for a4, and 2 otherwise, including a5 and the case with
            // no flag.
            if (a3.compareTo(BigDecimal.ONE) == 0) {
                zjsdInfo.controlType = 0;
            }
            else if (a4.compareTo(BigDecimal.ONE) == 0) {
                zjsdInfo.controlType = 1;
            }
            else {
                zjsdInfo.controlType = 2;
            }

            zjsdInfo.ctrlDishcurve = test_1.floatValue();
            zjsdInfo.price2 = price2.floatValue();
        }

        return zjsdInfo;
    }

    /**
     * Continues several saved lines from the newest stored record and at most the last 100 bars.
     * nMainForcesGame and nMarketGame are two chained averages of the close's place in the 27-bar
     * range. nEarlyWarning and nDynamicDown come from averages of moves in the low. nLaunch and
     * nShortSell switch to fixed levels when the two game lines cross.
     */
    public static ZLCMInfo calcZhuLiChouMa(ZhuLiChouMa[] timedZlcmInfos, List<BasicNormInfo> dataList) {

        ZLCMInfo zlcm = new ZLCMInfo(DataClient.getInstance().getUserKey());
        List<BasicNormInfo> x = new ArrayList<>(dataList);

        if (timedZlcmInfos.length == 0 || x.size() == 0) {

            zlcm.nEarlyWarning = Float.NaN;
            zlcm.nDynamicDown = Float.NaN;
            zlcm.nMainForcesGame = Float.NaN;
            zlcm.nMarketGame = Float.NaN;
            zlcm.nLaunch = Float.NaN;
            zlcm.nShortSell = Float.NaN;
            return zlcm;
        }

        int a1 = x.size() > 100 ? x.size() - 100 : 0;
        x = x.subList(a1, x.size());
        ZhuLiChouMa zlcmInfo = timedZlcmInfos[timedZlcmInfos.length - 1];

        // y1 has 39 slots: up to 38 stored nTempVar24 values from slot 0, and today's var24 in
        // slot 38.
        float[] y1 = new float[39];
        for (int i = Math.max(0, timedZlcmInfos.length - 38), j = 0; i < timedZlcmInfos.length; j++, i++) {
            y1[j] = timedZlcmInfos[i].nTempVar24 / 10000F;
        }

        float[] y2 = new float[x.size()];
        float[] y3 = new float[x.size()];
        int barLastFull = x.size() - 1;

        BasicNormInfo cur = x.get(x.size() - 1);

        for (int i = 0; i < x.size(); i++) {

            BasicNormInfo baseInfo = x.get(i);

            y2[i] = baseInfo.mLowPx;
            y3[i] = baseInfo.mHighPx;
        }

        float range27 = FinanceIndicators.highestInWindow(y3, 27f, barLastFull) - FinanceIndicators.lowestInWindow(y2, 27f, barLastFull);
        BigDecimal r21 = FinanceIndicators.weightedAverageDecimal(range27 == 0 ? BigDecimal.ZERO
                : BigDecimal.valueOf((cur.mClosePx - FinanceIndicators.lowestInWindow(y2, 27f, barLastFull)) / range27 * 100F),
            3f, 1f, BigDecimal.valueOf(zlcmInfo.nTempVar21 / 10000D));
        BigDecimal r22 = FloatUtils.toBigDecimal(FinanceIndicators.valueBarsAgo(y2, 1f, barLastFull));
        // r23 is the change of the low from the previous bar's low, with a null conversion read as
        // 0. r24 is the saved average of its absolute size over the saved average of its rises,
        // times 100. Example: averages 0.3 and 0.15 give 200. A zero rise average gives 0.
        float r23 = cur.mLowPx - (r22 == null ? 0F : r22.floatValue());

        BigDecimal r23_gxpl = FinanceIndicators.weightedAverageDecimal(BigDecimal.valueOf(FinanceIndicators.absolute(r23)), 3f, 1f,
            BigDecimal.valueOf(zlcmInfo.nTempVar23SmaAbs / 10000D));
        BigDecimal r24_gxpl = FinanceIndicators.weightedAverageDecimal(BigDecimal.valueOf(FinanceIndicators.maxOf(r23, 0F)), 3f, 1f,
            BigDecimal.valueOf(zlcmInfo.nTempVar23SmaMax / 10000D));
        BigDecimal r24 = r24_gxpl.compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ZERO :
            r23_gxpl.divide(r24_gxpl, NumberConstants.TWELVE.intValue(), RoundingMode.HALF_UP).multiply(NumberConstants.ONE_HUNDRED);
        // ifElse chooses between r24 × 10 and r24 / 10, with close × 1.2 as its condition.
        BigDecimal r26 = FloatUtils.toBigDecimal(FinanceIndicators.ifElse((float)(cur.mClosePx * 1.2), r24.floatValue() * 10F, r24.floatValue() / 10F));
        long zlcmTempVar24Long = zlcmInfo.zlcmTempVar24Long;
        BigDecimal nEarlyWarning = null;
        // A saved var24 of 999999999 passes null to ema as the previous value; var28 below is
        // handled the same way.
        BigDecimal var24 = IndicatorCalc.ema(3, r26,
            zlcmTempVar24Long == 999999999L ? null : BigDecimal.valueOf(zlcmTempVar24Long / 10000D));

        BigDecimal r27 = FloatUtils.toBigDecimal(FinanceIndicators.lowestInWindow(y2, 38f, barLastFull));
        y1[y1.length - 1] = var24 == null ? Float.NaN : var24.floatValue();
        // The window ends at slot 38, the last slot of y1.
        BigDecimal r28 = FloatUtils.toBigDecimal(FinanceIndicators.highestInWindow(y1, 38f, y1.length - 1));
        BigDecimal r29 = FloatUtils.toBigDecimal(FinanceIndicators.ifElse(FinanceIndicators.lowestInWindow(y2, 90f, barLastFull), 1F, 0F));
        // r30 is (var24 + 2 × r28) / 2 when today's low is at or below the 38-bar low, and 0
        // otherwise.
        BigDecimal r30 = FloatUtils.toBigDecimal(FinanceIndicators.ifElse(cur.mLowPx <= (r27 == null ?
                Float.NaN : r27.floatValue()) ? 1 : 0,
            ((var24 == null ? Float.NaN : var24.floatValue()) +
                (r28 == null ? Float.NaN : r28.floatValue()) * 2F) / 2F, 0F));

        long zlcmTempVar28Long = zlcmInfo.zlcmTempVar28Long;
        BigDecimal var28 = IndicatorCalc.ema(3, r30,
            zlcmTempVar28Long == 999999999L ? null : BigDecimal.valueOf(zlcmTempVar28Long / 10000D));
        // nEarlyWarning is var28 / 618 times r29. Example: var28 61.8 with r29 1 gives 0.1. It
        // stays null, and is reported as NaN, when either input is null.
        if (var28 != null && r29 != null) {
            nEarlyWarning = BigDecimal.valueOf(var28.doubleValue() / 618.0 * r29.doubleValue());
        }

        BigDecimal r31_gxpl = FinanceIndicators.weightedAverageDecimal(
            BigDecimal.valueOf(FinanceIndicators.absolute(cur.mLowPx - FinanceIndicators.valueBarsAgo(y2, 1f, barLastFull))), 30f, 1f,
            BigDecimal.valueOf(zlcmInfo.nTempDynamicDownSmaAbs / 10000D));
        BigDecimal r32_gxpl = FinanceIndicators.weightedAverageDecimal(
            FloatUtils.toBigDecimal(FinanceIndicators.maxOf(cur.mLowPx - FinanceIndicators.valueBarsAgo(y2, 1f, barLastFull), 0F)), 30f, 1f,
            BigDecimal.valueOf(zlcmInfo.nTempDynamicDownSmaMax / 10000D));
        // nDynamicDown feeds r32 to the period-3 ema only when today's low touches the 30-bar low,
        // and 0 otherwise. The saved value is divided by 10 beyond the usual 10000, and the result
        // is multiplied by NumberConstants.SIX.
        int lowTouch = cur.mLowPx <= FinanceIndicators.lowestInWindow(y2, 30f, barLastFull) ? 1 : 0;
        BigDecimal r32 = BigDecimal.ZERO.compareTo(r32_gxpl) == 0 ? BigDecimal.ZERO :
            r31_gxpl.divide(r32_gxpl, NumberConstants.TWELVE.intValue(), RoundingMode.HALF_UP);
        BigDecimal nDynamicDown = IndicatorCalc.ema(3, lowTouch == 0 ? BigDecimal.ZERO : r32,
            BigDecimal.valueOf(zlcmInfo.nDynamicDown / 10000D / 10D)).multiply(NumberConstants.SIX);

        BigDecimal nMainForcesGame = FinanceIndicators.weightedAverageDecimal(r21, 3f, 1f, BigDecimal.valueOf(zlcmInfo.nMainForcesGame / 10000D));
        BigDecimal nMarketGame = FinanceIndicators.weightedAverageDecimal(nMainForcesGame, 3f, 1f, BigDecimal.valueOf(zlcmInfo.nMarketGame / 10000D));
        BigDecimal nLaunch = BigDecimal.ZERO;
        // nLaunch becomes NumberConstants.TWENTY when the main line crosses above the market line
        // while below THIRTY, and stays 0 otherwise. nShortSell becomes EIGHTY_FIVE on the
        // opposite cross while the market line is above SEVENTY_FIVE, and stays ONE_HUNDRED
        // otherwise.
        nLaunch = FinanceIndicators.crossOver(new float[] {zlcmInfo.nMainForcesGame / 10000F, nMainForcesGame.floatValue()},
            new float[] {zlcmInfo.nMarketGame / 10000F, nMarketGame.floatValue()}, 1) == 1F && nMainForcesGame.compareTo(NumberConstants.THIRTY) < 0 ?
            NumberConstants.TWENTY :
            nLaunch;

        BigDecimal nShortSell = NumberConstants.ONE_HUNDRED;
        nShortSell = FinanceIndicators.crossOver(new float[] {zlcmInfo.nMarketGame / 10000F, nMarketGame.floatValue()},
            new float[] {zlcmInfo.nMainForcesGame / 10000F, nMainForcesGame.floatValue()}, 1) == 1F && nMarketGame.compareTo(NumberConstants.SEVENTY_FIVE) > 0 ?
            NumberConstants.EIGHTY_FIVE :
            nShortSell;

        zlcm.nEarlyWarning = nEarlyWarning == null ? Float.NaN : nEarlyWarning.floatValue();
        zlcm.nDynamicDown = nDynamicDown.floatValue();
        zlcm.nMainForcesGame = nMainForcesGame.floatValue();
        zlcm.nMarketGame = nMarketGame.floatValue();
        zlcm.nLaunch = nLaunch.floatValue();
        zlcm.nShortSell = nShortSell.floatValue();
        return zlcm;
    }
}
