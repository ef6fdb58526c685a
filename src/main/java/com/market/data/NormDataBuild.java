/*
 * Turns lists of market-indicator beans into chart series for the charting library. Each public
 * static method targets one indicator. It casts every item of its input list to that indicator's
 * bean type and walks the items by index, filling parallel entry lists keyed by the item's date.
 * Where a series has nothing for a date it usually adds a NaN placeholder instead of skipping the
 * date. It then wraps each list through a ShapeDataBuild factory with a colour, a label and flags,
 * and returns the wrapped series as a List<BaseData>. Methods that draw over the price chart also
 * take normInfos, paired with infos by index, and a KLineSignInfo; they add candles from
 * getCandleDataSet, marker series from getKLineSignData and a closing-price line. No state is kept
 * between calls.
 */
package com.market.data;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.quarator.chartlib.data.BarSeries;
import com.quarator.chartlib.data.BaseData;
import com.quarator.chartlib.data.CandleData;
import com.quarator.chartlib.data.LineData;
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
import com.market.data.bean.norm.KLineSignInfo;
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
import com.market.data.bean.norm.SMBDInfo;
import com.market.data.bean.norm.TwoMarketVolumeInfo;
import com.market.data.bean.norm.VolumeInfo;
import com.market.data.bean.norm.WXPInfo;
import com.market.data.bean.norm.WZCGInfo;
import com.market.data.bean.norm.ZDJMInfo;
import com.market.data.bean.norm.ZJDLInfo;
import com.market.data.bean.norm.ZJSDInfo;
import com.market.data.bean.norm.ZLCMInfo;
import com.market.data.bean.norm.ZLKPInfo;
import com.market.data.bean.norm.ZLQFInfo;
import com.market.data.bean.norm.ZLZJInfo;
import com.market.data.bean.norm.ZQLHInfo;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.DataClient;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import chart.entry.BarEntry;
import chart.entry.CandleEntry;
import chart.entry.CodedValueEntry;
import chart.entry.DetailedEntry;
import chart.entry.ExtendedEntry;
import chart.entry.ExtraValueEntry;
import chart.entry.HeaderedEntry;
import chart.entry.IndexedValueEntry;
import chart.entry.RangeEntry;
import chart.entry.ScalarEntry;
import chart.entry.SingleValueEntry;
import chart.entry.SpanEntry;

/**
 * Holds only static builders and no fields, so calls are independent and can be made in any order.
 * Each call allocates fresh entry lists and a fresh result list, and theme-dependent colours are
 * read from the given Context at call time through ContextCompat.getColor.
 */
public class NormDataBuild {

    /**
     * Energy-inertia chart built from nEnergyInertia. Positive values feed one line plus five
     * stick bands stepping down toward zero, and negative values feed a mirrored line and five
     * bands below zero. All twelve lists receive exactly one entry per item, so they stay
     * index-aligned with each other and with the input. Items must be BHLNInfo or the cast throws
     * ClassCastException.
     */
    public static List<BaseData> getBHLNDataSet(List<? extends BaseInfo> items) {
        List<CodedValueEntry> entries = new ArrayList<>();
        List<CodedValueEntry> entries21 = new ArrayList<>();

        List<HeaderedEntry> groupListP1 = new ArrayList<>();
        List<HeaderedEntry> groupListP2 = new ArrayList<>();
        List<HeaderedEntry> groupListP3 = new ArrayList<>();
        List<HeaderedEntry> groupListP4 = new ArrayList<>();
        List<HeaderedEntry> groupListP5 = new ArrayList<>();

        List<HeaderedEntry> groupListN1 = new ArrayList<>();
        List<HeaderedEntry> groupListN2 = new ArrayList<>();
        List<HeaderedEntry> groupListN3 = new ArrayList<>();
        List<HeaderedEntry> groupListN4 = new ArrayList<>();
        List<HeaderedEntry> groupListN5 = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            BHLNInfo info = (BHLNInfo) items.get(i);
            float value = info.nEnergyInertia;
            // Positive branch. Each band is a top/bottom pair taken as fractions of value. For
            // value 10: P1 runs 9.5 to 8.5, P2 8 to 6.5, P3 6 to 4.5, P4 4 to 2.5 and P5 2 to 0.5,
            // so each band is 15% of the value tall with 5% gaps, ending just above zero. Zero,
            // negative and NaN values take the NaN branch.
            if (value > 0) {
                entries.add(new CodedValueEntry(info.date, value));
                groupListP1.add(new HeaderedEntry(info.date, value - value * 0.05f, value - value * 0.15f));
                groupListP2.add(new HeaderedEntry(info.date, value - value * 0.2f, value - value * 0.35f));
                groupListP3.add(new HeaderedEntry(info.date, value - value * 0.4f, value - value * 0.55f));
                groupListP4.add(new HeaderedEntry(info.date, value - value * 0.6f, value - value * 0.75f));
                groupListP5.add(new HeaderedEntry(info.date, value - value * 0.8f, value - value * 0.95f));
            } else {
                entries.add(new CodedValueEntry(info.date, Float.NaN));
                groupListP1.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
                groupListP2.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
                groupListP3.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
                groupListP4.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
                groupListP5.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
            }

            // The second test is independent of the first. A value of 0 or NaN fails both "> 0"
            // and "< 0", so both the positive and the negative groups get NaN for that date. Any
            // other value lands in exactly one side.
            value = info.nEnergyInertia;
            if (value < 0) {
                entries21.add(new CodedValueEntry(info.date, value));
                // Mirror of the positive bands for a negative value, so subtracting a fraction of
                // a negative number moves toward zero. For value -10: N1 runs -9.5 to -8.5 and N5
                // runs -2 to -0.5, and the bands again shrink toward the zero axis.
                groupListN1.add(new HeaderedEntry(info.date, value - 0.05f * value, value - 0.15f * value));
                groupListN2.add(new HeaderedEntry(info.date, value - 0.2f * value, value - 0.35f * value));
                groupListN3.add(new HeaderedEntry(info.date, value - 0.4f * value, value - 0.55f * value));
                groupListN4.add(new HeaderedEntry(info.date, value - 0.6f * value, value - 0.75f * value));
                groupListN5.add(new HeaderedEntry(info.date, value - 0.8f * value, value - 0.95f * value));
            } else {
                entries21.add(new CodedValueEntry(info.date, Float.NaN));
                groupListN1.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
                groupListN2.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
                groupListN3.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
                groupListN4.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
                groupListN5.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
            }
        }

        List<BaseData> baseDataList = new ArrayList<>();
        // Result order is fixed: positive line, negative line, then P1 to P5 and N1 to N5 as
        // width-4 sticks. Only the two lines are created with a label and the true flag; the ten
        // bands get an empty label and false.
        BaseData topLineData = ShapeDataBuild.getLineData(entries, 0xffcc0000, "能量喷发区", true);
        baseDataList.add(topLineData);

        BaseData taskBottomData = ShapeDataBuild.getLineData(entries21, 0xff00ffff, "能量冻结区", true);
        baseDataList.add(taskBottomData);

        BaseData shapeP1 = ShapeDataBuild.getStickData(groupListP1, 0xffcc0000, 4, "", false);
        baseDataList.add(shapeP1);

        BaseData shapeP2 = ShapeDataBuild.getStickData(groupListP2, 0xffd52c00, 4, "", false);
        baseDataList.add(shapeP2);

        BaseData shapeP3 = ShapeDataBuild.getStickData(groupListP3, 0xffe16700, 4, "", false);
        baseDataList.add(shapeP3);

        BaseData shapeP4 = ShapeDataBuild.getStickData(groupListP4, 0xffeeac00, 4, "", false);
        baseDataList.add(shapeP4);

        BaseData shapeP5 = ShapeDataBuild.getStickData(groupListP5, 0xffffff00, 4, "", false);
        baseDataList.add(shapeP5);

        BaseData shapeN1 = ShapeDataBuild.getStickData(groupListN1, 0xff0033ff, 4, "", false);
        baseDataList.add(shapeN1);

        BaseData shapeN2 = ShapeDataBuild.getStickData(groupListN2, 0xff0052ff, 4, "", false);
        baseDataList.add(shapeN2);

        BaseData shapeN3 = ShapeDataBuild.getStickData(groupListN3, 0xff0094ff, 4, "", false);
        baseDataList.add(shapeN3);

        BaseData shapeN4 = ShapeDataBuild.getStickData(groupListN4, 0xff00caff, 4, "", false);
        baseDataList.add(shapeN4);

        BaseData shapeN5 = ShapeDataBuild.getStickData(groupListN5, 0xff00ffff, 4, "", false);
        baseDataList.add(shapeN5);
        return baseDataList;
    }

    /**
     * Three BIAS lines for the 6-, 12- and 24-period values, one CodedValueEntry per item on each
     * line. Items must be BIASInfo.
     */
    public static List<BaseData> getBIASDataSet(Context context, List<? extends BaseInfo> infos) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();
        List<CodedValueEntry> entries3 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            BIASInfo indexInfo = (BIASInfo) infos.get(i);
            entries1.add(new CodedValueEntry(indexInfo.date, indexInfo.BIAS6));
            entries2.add(new CodedValueEntry(indexInfo.date, indexInfo.BIAS12));
            entries3.add(new CodedValueEntry(indexInfo.date, indexInfo.BIAS24));
        }

        // The first two colours come from resources, so they can follow the app theme; the third
        // is a fixed ARGB constant.
        int c1 = ContextCompat.getColor(context, R.color.color_text_light);
        int c2 = ContextCompat.getColor(context, R.color.market_yellow);
        int c3 = 0xffe020e6;

        List<BaseData> baseDataList = new ArrayList<>();
        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, c1, "BIAS1", true);
        baseDataList.add(lineData1);

        BaseData lineData2 = ShapeDataBuild.getLineData(entries2, c2, "BIAS2", true);
        baseDataList.add(lineData2);

        BaseData lineData3 = ShapeDataBuild.getLineData(entries3, c3, "BIAS3", true);
        baseDataList.add(lineData3);

        return baseDataList;
    }

    /**
     * Three flow lines from BXZJInfo: HGValue, SGValue and totalValue, each with one entry per
     * item and a fixed ARGB colour. The Context parameter is not read here.
     */
    public static List<BaseData> getBXZJData(Context context, List<BXZJInfo> infos) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();
        List<CodedValueEntry> entries3 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            BXZJInfo info = infos.get(i);
            entries1.add(new CodedValueEntry(info.date, info.HGValue));
            entries2.add(new CodedValueEntry(info.date, info.SGValue));
            entries3.add(new CodedValueEntry(info.date, info.totalValue));
        }

        int c1 = 0xff3a6dda;
        int c2 = 0xffef3e46;
        int c3 = 0xffec9138;

        List<BaseData> baseDataList = new ArrayList<>();
        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, c1, "沪股通", true);
        baseDataList.add(lineData1);

        BaseData lineData2 = ShapeDataBuild.getLineData(entries2, c2, "深股通", true);
        baseDataList.add(lineData2);

        BaseData lineData3 = ShapeDataBuild.getLineData(entries3, c3, "北向资金", true);
        baseDataList.add(lineData3);

        return baseDataList;
    }

    /**
     * Splits totalValue into two stick series so positive and negative days can be coloured
     * separately, both anchored at zero.
     */
    public static List<BaseData> getBXZJHistoryData(Context context, List<BXZJInfo> infos) {
        List<HeaderedEntry> groupList1 = new ArrayList<>();
        List<HeaderedEntry> groupList2 = new ArrayList<>();
        for (int i = 0; i < infos.size(); i++) {
            BXZJInfo info = infos.get(i);
            // Zero counts as positive and becomes a zero-height (0, 0) stick in groupList1. A
            // negative total becomes (0, total) in groupList2. NaN fails both tests, so both lists
            // get NaN for that date. Otherwise each date has a real value in exactly one list.
            if (info.totalValue >= 0)
                groupList1.add(new HeaderedEntry(info.date, info.totalValue, 0));
            else
                groupList1.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
            if (info.totalValue < 0)
                groupList2.add(new HeaderedEntry(info.date, 0, info.totalValue));
            else
                groupList2.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
        }

        List<BaseData> baseDataList = new ArrayList<>();

        int c1 = ContextCompat.getColor(context, R.color.market_red);
        int c2 = ContextCompat.getColor(context, R.color.market_green);

        // Both stick series share the same label, width 12 and the true flag, and setShadow(true)
        // is set on each before they are added red first, then green.
        BaseData shape1 = ShapeDataBuild.getStickData(groupList1, c1, 12, "北向资金", true);
        shape1.setShadow(true);
        BaseData shape2 = ShapeDataBuild.getStickData(groupList2, c2, 12, "北向资金", true);
        shape2.setShadow(true);

        baseDataList.add(shape1);
        baseDataList.add(shape2);

        return baseDataList;
    }

    /**
     * CDYT chart: three constant reference lines at 80, 50 and 20 plus the longTengSiHai indicator
     * line, each with one entry per item.
     */
    public static List<BaseData> getCDYTDataSet(Context context, List<? extends BaseInfo> infos) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();
        List<CodedValueEntry> entries3 = new ArrayList<>();
        List<CodedValueEntry> entries4 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            CDYTInfo indexInfo = (CDYTInfo) infos.get(i);
            entries1.add(new CodedValueEntry(indexInfo.date, 80));
            entries2.add(new CodedValueEntry(indexInfo.date, 50));
            entries3.add(new CodedValueEntry(indexInfo.date, 20));
            entries4.add(new CodedValueEntry(indexInfo.date, indexInfo.longTengSiHai));
        }

        int c1 = 0xffcc9999;
        int c2 = 0xffcc9966;
        int c3 = 0xff99cc99;
        int c4 = 0xffff0066;

        List<BaseData> baseDataList = new ArrayList<>();
        // Of the three reference lines only the 50 line is given a label and the true flag; the 80
        // and 20 lines are built with an empty label and false.
        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, c1, "", false);
        baseDataList.add(lineData1);

        BaseData lineData2 = ShapeDataBuild.getLineData(entries2, c2, "腾飞线", true);
        baseDataList.add(lineData2);

        BaseData lineData3 = ShapeDataBuild.getLineData(entries3, c3, "", false);
        baseDataList.add(lineData3);

        BaseData lineData4 = ShapeDataBuild.getLineData(entries4, c4, "抄短云图", true);
        baseDataList.add(lineData4);

        return baseDataList;
    }

    /**
     * CI chart. Always yields the whole-market line (totalMarketZdf) and adds a block line
     * (totalBlockZdf) only when the security qualifies.
     */
    public static List<BaseData> getCIDataSet(Context context, List<BasicNormInfo> codeinfos, List<? extends BaseInfo> infos) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();

        // Only the first element of codeinfos decides the security ID. An empty list falls back to
        // 0 rather than throwing, and the result for 0 then depends on
        // DataClient.isTradableSecurity.
        int secid = codeinfos.isEmpty() ? 0 : codeinfos.get(0).mSecurityID;
        // Both conditions must hold. The integer division drops the last six digits: 800123456 /
        // 1000000 = 800, so IDs from 800000000 to 800999999 never show the block line, while
        // 600123456 gives 600 and passes the second test.
        boolean isshowBlock = DataClient.isTradableSecurity(secid) && secid / 1000000 != 800;

        int c1 = ContextCompat.getColor(context, R.color.color_ff4248);
        int c2 = ContextCompat.getColor(context, R.color.color_3275C2);

        for (int i = 0; i < infos.size(); i++) {
            CIZBInfo indexInfo = (CIZBInfo) infos.get(i);
            entries1.add(new CodedValueEntry(indexInfo.date, indexInfo.totalMarketZdf));
            // entries2 is filled under the same flag that later decides whether its series is
            // built, so the result holds one series or two and never an empty block series.
            if (isshowBlock)
                entries2.add(new CodedValueEntry(indexInfo.date, indexInfo.totalBlockZdf));
        }


        List<BaseData> baseDataList = new ArrayList<>();
        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, c1, "CI1", true);
        baseDataList.add(lineData1);

        if (isshowBlock) {
            BaseData lineData2 = ShapeDataBuild.getLineData(entries2, c2, "CI2", true);
            baseDataList.add(lineData2);
        }

        return baseDataList;
    }

    /**
     * CPX overlay on the price chart: candles, the 操盘线 line, three unlabeled band lines, the sign
     * markers and a closing-price line. normInfos is read by the same index as infos and must be
     * at least as long, or get(i) throws IndexOutOfBoundsException. Items are paired by position,
     * not by date.
     */
    public static List<BaseData> getCPXDataSet(Context context, List<? extends BaseInfo> infos, List<BasicNormInfo> normInfos, KLineSignInfo klineSignInfo) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();
        List<CodedValueEntry> entries3 = new ArrayList<>();
        List<CodedValueEntry> entries4 = new ArrayList<>();
        List<CodedValueEntry> entries5 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            CPXInfo info = (CPXInfo) infos.get(i);
            BasicNormInfo basicNormInfo = normInfos.get(i);
            entries1.add(new CodedValueEntry(info.date, info.jiAnXian));
            entries2.add(new CodedValueEntry(info.date, info.JAXJ));
            entries3.add(new CodedValueEntry(info.date, info.JAXA));
            entries4.add(new CodedValueEntry(info.date, info.JAXX));
            // The close-price line comes from the norm bean at the same index, so a shift between
            // the two lists would misplace prices against dates.
            entries5.add(new CodedValueEntry(info.date, basicNormInfo.mClosePx));
        }

        int c1 = ContextCompat.getColor(context, R.color.market_red);
        int c2 = ContextCompat.getColor(context, R.color.market_green);
        int c3 = ContextCompat.getColor(context, R.color.market_blue);
        int c5 = ContextCompat.getColor(context, R.color.market_yellow);

        List<BaseData> baseDataList = new ArrayList<>();

        // Candles are built from the whole normInfos list, which can hold more dates than infos.
        baseDataList.add(getCandleDataSet(context, normInfos));
        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, c1, "操盘线", true);
        baseDataList.add(lineData1);

        // JAXJ, JAXA and JAXX are drawn with resource colours but with an empty label and false,
        // unlike the labelled main line.
        BaseData lineData2 = ShapeDataBuild.getLineData(entries2, c2, "", false);
        baseDataList.add(lineData2);

        BaseData lineData3 = ShapeDataBuild.getLineData(entries3, c5, "", false);
        baseDataList.add(lineData3);

        BaseData lineData4 = ShapeDataBuild.getLineData(entries4, c3, "", false);
        baseDataList.add(lineData4);

        // Appends one series per marker list from getKLineSignData; there are nine when normInfos
        // covers infos and none when it is shorter.
        List<List<DetailedEntry>> signList = getKLineSignData(infos, normInfos, klineSignInfo);
        for (List<DetailedEntry> list : signList) {
            BaseData lineDataSign = ShapeDataBuild.getLabelKLineSignDataEntry(context, list, 0xff3275c2, "", false);
            baseDataList.add(lineDataSign);
        }

        // The closing-price line uses the five-argument getLineData overload with two false flags
        // and is the last series in the result.
        BaseData lineData5 = ShapeDataBuild.getLineData(entries5, 0xff3275c2, "", false, false);
        baseDataList.add(lineData5);

        return baseDataList;
    }

    /**
     * CYC overlay with the same layout as getCPXDataSet: candles, four labelled averages (cyc5,
     * cyc13, cyc34, cyc120), the marker series and a closing-price line. normInfos must be at
     * least as long as infos because it is read by index.
     */
    public static List<BaseData> getCYCDataSet(Context context, List<? extends BaseInfo> infos, List<BasicNormInfo> normInfos, KLineSignInfo klineSignInfo) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();
        List<CodedValueEntry> entries3 = new ArrayList<>();
        List<CodedValueEntry> entries4 = new ArrayList<>();
        List<CodedValueEntry> entries5 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            CYCInfo info = (CYCInfo) infos.get(i);
            BasicNormInfo basicNormInfo = normInfos.get(i);
            entries1.add(new CodedValueEntry(info.date, info.cyc5));
            entries2.add(new CodedValueEntry(info.date, info.cyc13));
            entries3.add(new CodedValueEntry(info.date, info.cyc34));
            entries4.add(new CodedValueEntry(info.date, info.cyc120));
            entries5.add(new CodedValueEntry(info.date, basicNormInfo.mClosePx));
        }

        int c1 = ContextCompat.getColor(context, R.color.color_333333_to_ffffff);
        int c2 = ContextCompat.getColor(context, R.color.color_FF9C00_to_FFD511);
        int c3 = ContextCompat.getColor(context, R.color.color_FC008C);
        int c4 = ContextCompat.getColor(context, R.color.color_38DB02_to_6DFF3B);

        List<BaseData> baseDataList = new ArrayList<>();

        baseDataList.add(getCandleDataSet(context, normInfos));
        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, c1, "CYC5", true);
        baseDataList.add(lineData1);

        BaseData lineData2 = ShapeDataBuild.getLineData(entries2, c2, "C-13", true);
        baseDataList.add(lineData2);

        BaseData lineData3 = ShapeDataBuild.getLineData(entries3, c3, "C-34", true);
        baseDataList.add(lineData3);

        BaseData lineData4 = ShapeDataBuild.getLineData(entries4, c4, "C-120", true);
        baseDataList.add(lineData4);

        List<List<DetailedEntry>> signList = getKLineSignData(infos, normInfos, klineSignInfo);
        for (List<DetailedEntry> list : signList) {
            BaseData lineDataSign = ShapeDataBuild.getLabelKLineSignDataEntry(context, list, 0xff3275c2, "", false);
            baseDataList.add(lineDataSign);
        }

        BaseData lineData5 = ShapeDataBuild.getLineData(entries5, 0xff3275c2, "", false, false);
        baseDataList.add(lineData5);

        return baseDataList;
    }

    /**
     * CYE chart: two lines from cyel and cyes, one entry per item, with theme colours from
     * resources.
     */
    public static List<BaseData> getCYEDataSet(Context context, List<? extends BaseInfo> infos) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            CYEInfo indexInfo = (CYEInfo) infos.get(i);
            entries1.add(new CodedValueEntry(indexInfo.date, indexInfo.cyel));
            entries2.add(new CodedValueEntry(indexInfo.date, indexInfo.cyes));
        }

        int c1 = ContextCompat.getColor(context, R.color.color_text_light);
        int c2 = ContextCompat.getColor(context, R.color.color_0088FF);

        List<BaseData> baseDataList = new ArrayList<>();
        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, c1, "CYEL", true);
        baseDataList.add(lineData1);

        BaseData lineData2 = ShapeDataBuild.getLineData(entries2, c2, "CYES", true);
        baseDataList.add(lineData2);

        return baseDataList;
    }

    /**
     * CYR chart: the cyr line and its companion macyr line, one entry per item.
     */
    public static List<BaseData> getCYRDataSet(Context context, List<? extends BaseInfo> infos) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            CYRInfo indexInfo = (CYRInfo) infos.get(i);
            entries1.add(new CodedValueEntry(indexInfo.date, indexInfo.cyr));
            entries2.add(new CodedValueEntry(indexInfo.date, indexInfo.macyr));
        }

        int c1 = ContextCompat.getColor(context, R.color.color_text_light);
        int c2 = ContextCompat.getColor(context, R.color.color_FF9C00_to_FFD511);

        List<BaseData> baseDataList = new ArrayList<>();
        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, c1, "CYR", true);
        baseDataList.add(lineData1);

        BaseData lineData2 = ShapeDataBuild.getLineData(entries2, c2, "MACYR", true);
        baseDataList.add(lineData2);

        return baseDataList;
    }

    /**
     * CYS chart: a single line from the cys field. entries2 is declared alongside it but receives
     * nothing.
     */
    public static List<BaseData> getCYSDataSet(Context context, List<? extends BaseInfo> infos) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            CYSInfo indexInfo = (CYSInfo) infos.get(i);
            entries1.add(new CodedValueEntry(indexInfo.date, indexInfo.cys));
        }

        int c1 = ContextCompat.getColor(context, R.color.color_AB26FF);

        List<BaseData> baseDataList = new ArrayList<>();
        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, c1, "CYS", true);
        baseDataList.add(lineData1);

        return baseDataList;
    }

    /**
     * Shared candle builder used by every price-overlay method in this class. It makes one
     * CandleEntry per bean carrying high, low, open, close and previous close, so the candle count
     * equals items.size(). Rise, fall and unchanged colours come from resources, and
     * setStroked(true) is applied before the data is returned.
     */
    public static BaseData getCandleDataSet(Context context, List<BasicNormInfo> items) {
        List<CandleEntry> entries = new ArrayList<>();

        for (BasicNormInfo info : items)
            entries.add(new CandleEntry(info.date, info.mHighPx, info.mLowPx, info.mOpenPx, info.mClosePx, info.preClosePx));

        CandleData<CandleEntry> candleData = ShapeDataBuild.getCandleDataEntry(entries);
        candleData.setRiseColor(ContextCompat.getColor(context, R.color.market_red));
        candleData.setFallColor(ContextCompat.getColor(context, R.color.market_green));
        candleData.setEqualColor(ContextCompat.getColor(context, R.color.market_gray));
        candleData.setStroked(true);
        return candleData;
    }

    /**
     * DDKJ overlay. The distance-to-top and distance-to-bottom ratios travel as text on
     * zero-valued entries, next to the jdddA8Prices line, candles and a closing-price line.
     * normInfos is read by index and must cover infos.
     */
    public static List<BaseData> getDDKJDataSet(Context context, List<? extends BaseInfo> infos, List<BasicNormInfo> normInfos, KLineSignInfo klineSignInfo) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();
        List<CodedValueEntry> entries3 = new ArrayList<>();
        List<CodedValueEntry> entries4 = new ArrayList<>();

        int c3 = ContextCompat.getColor(context, R.color.color_text_light);

        for (int i = 0; i < infos.size(); i++) {
            DDKJInfo info = (DDKJInfo) infos.get(i);
            BasicNormInfo basicNormInfo = normInfos.get(i);
            entries1.add(new CodedValueEntry(info.date, info.jdddA8Prices));
            // The plotted value is fixed at 0 and the ratio is carried only as text through string
            // concatenation. A peak ratio of 12.5f becomes the text "12.5", shown with the caption
            // 距离顶部%.
            entries2.add(new CodedValueEntry(info.date, 0, "距离顶部%", "" + info.jdddPeakRatio));
            entries3.add(new CodedValueEntry(info.date, 0, "距离底部%", "" + info.jdddTroughRatio));
            entries4.add(new CodedValueEntry(info.date, basicNormInfo.mClosePx));
        }


        List<BaseData> baseDataList = new ArrayList<>();

        // In this method the marker series are appended first, before any line or candle, so they
        // come earlier in the result than in getCPXDataSet.
        List<List<DetailedEntry>> signList = getKLineSignData(infos, normInfos, klineSignInfo);
        for (List<DetailedEntry> list : signList) {
            BaseData lineDataSign = ShapeDataBuild.getLabelKLineSignDataEntry(context, list, 0xff3275c2, "", false);
            baseDataList.add(lineDataSign);
        }

        int c5 = ContextCompat.getColor(context, R.color.color_FD7825);
        BaseData lineData5 = ShapeDataBuild.getLineData(entries2, c5, "距离顶部", true);
        baseDataList.add(lineData5);

        int c6 = ContextCompat.getColor(context, R.color.color_FF00FF);
        BaseData lineData6 = ShapeDataBuild.getLineData(entries3, c6, "距离底部", true);
        baseDataList.add(lineData6);

        // The 顶底值 line gets a label but the false flag, and the candles are added only after all
        // three lines.
        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, c3, "顶底值", false);
        baseDataList.add(lineData1);

        baseDataList.add(getCandleDataSet(context, normInfos));

        BaseData lineData4 = ShapeDataBuild.getLineData(entries4, 0xff3275c2, "", false, false);
        baseDataList.add(lineData4);

        return baseDataList;
    }

    /**
     * DKD overlay: buy/sell dot icons placed relative to each bar, plus the marker series and a
     * closing-price line. Items are read as QSCYInfo and paired with normInfos by index.
     */
    public static List<BaseData> getDKDDataSet(Context context, List<? extends BaseInfo> infos, List<BasicNormInfo> normInfos, KLineSignInfo klineSignInfo) {
        List<IndexedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries4 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            QSCYInfo info = (QSCYInfo) infos.get(i);
            BasicNormInfo basicNormInfo = normInfos.get(i);
            // nDKDot 1 puts the d icon at the bar's low with code 1. nDKDot 2 puts the k icon at
            // the bar's high with code 2. Any other value adds a NaN entry with code 0, so the
            // list still has one entry per date.
            if (info.nDKDot == 1) {
                entries1.add(new IndexedValueEntry(info.date, R.mipmap.d, basicNormInfo.getLowPx(), 1));
            } else if (info.nDKDot == 2) {
                entries1.add(new IndexedValueEntry(info.date, R.mipmap.k, basicNormInfo.getHighPx(), 2));
            } else {
                entries1.add(new IndexedValueEntry(info.date, R.mipmap.k, Float.NaN, 0));
            }
            entries4.add(new CodedValueEntry(info.date, basicNormInfo.mClosePx));
        }

        List<BaseData> baseDataList = new ArrayList<>();

        List<List<DetailedEntry>> signList = getKLineSignData(infos, normInfos, klineSignInfo);
        for (List<DetailedEntry> list : signList) {
            BaseData lineDataSign = ShapeDataBuild.getLabelKLineSignDataEntry(context, list, 0xff3275c2, "", false);
            baseDataList.add(lineDataSign);
        }

        // Label series coloured market_blue from resources, with an empty label and false.
        BaseData labelData1 = ShapeDataBuild.getLabelDataEntry(context, entries1, ContextCompat.getColor(context, R.color.market_blue), "", false);
        baseDataList.add(labelData1);

        BaseData lineData4 = ShapeDataBuild.getLineData(entries4, 0xff3275c2, "", false, false);
        baseDataList.add(lineData4);

        return baseDataList;
    }

    /**
     * DKJC chart. Four lines for the middle and short bull/bear values, two constant spot series,
     * and four 3D stick series that fill the gap between each bull/bear pair, coloured by which
     * side is higher.
     */
    public static List<BaseData> getDKJCDataSet(Context context, List<? extends BaseInfo> items) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();
        List<CodedValueEntry> entries3 = new ArrayList<>();
        List<CodedValueEntry> entries4 = new ArrayList<>();

        List<HeaderedEntry> groupList1 = new ArrayList<>();
        List<HeaderedEntry> groupList2 = new ArrayList<>();
        List<HeaderedEntry> groupList3 = new ArrayList<>();
        List<HeaderedEntry> groupList4 = new ArrayList<>();

        List<ScalarEntry> data5 = new ArrayList<>();
        List<ScalarEntry> data6 = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            DKJCInfo indexInfo = (DKJCInfo) items.get(i);
            entries1.add(new CodedValueEntry(indexInfo.date, indexInfo.nMiddleBear));
            entries2.add(new CodedValueEntry(indexInfo.date, indexInfo.nMiddleBull));
            entries3.add(new CodedValueEntry(indexInfo.date, indexInfo.nShortBull));
            entries4.add(new CodedValueEntry(indexInfo.date, indexInfo.nShortBear));
            // Constant reference levels 85 and 15 are added for every date.
            data5.add(new ScalarEntry(indexInfo.date, 85));
            data6.add(new ScalarEntry(indexInfo.date, 15));

            // The larger value is always the top of the stick. For bull 70 and bear 40, groupList2
            // gets (70, 40) and groupList1 gets NaN. For bull 40 and bear 70, groupList1 gets (70,
            // 40). A tie such as 50/50 falls to groupList1 as (50, 50).
            if (indexInfo.nMiddleBull > indexInfo.nMiddleBear) {
                groupList2.add(new HeaderedEntry(indexInfo.date, indexInfo.nMiddleBull, indexInfo.nMiddleBear));
                groupList1.add(new HeaderedEntry(indexInfo.date, Float.NaN, Float.NaN));
            } else {
                groupList1.add(new HeaderedEntry(indexInfo.date, indexInfo.nMiddleBear, indexInfo.nMiddleBull));
                groupList2.add(new HeaderedEntry(indexInfo.date, Float.NaN, Float.NaN));
            }

            // Same split for the short pair, except that a tie or NaN lands in groupList4 (bear
            // side) because only a strictly greater bull value picks groupList3.
            if (indexInfo.nShortBull > indexInfo.nShortBear) {
                groupList3.add(new HeaderedEntry(indexInfo.date, indexInfo.nShortBull, indexInfo.nShortBear));
                groupList4.add(new HeaderedEntry(indexInfo.date, Float.NaN, Float.NaN));
            } else {
                groupList3.add(new HeaderedEntry(indexInfo.date, Float.NaN, Float.NaN));
                groupList4.add(new HeaderedEntry(indexInfo.date, indexInfo.nShortBear, indexInfo.nShortBull));
            }
        }

        int red = ContextCompat.getColor(context, R.color.market_EA2827_FF4248);
        int green = ContextCompat.getColor(context, R.color.market_02C465);
        int blue = ContextCompat.getColor(context, R.color.market_blue);

        int yellow = ContextCompat.getColor(context, R.color.market_EE942A_FFFF00);

        List<BaseData> baseDataList = new ArrayList<>();


        BaseData scatterData5 = ShapeDataBuild.getSpotData(data5, green, "", false);
        baseDataList.add(scatterData5);

        BaseData scatterData6 = ShapeDataBuild.getSpotData(data6, red, "", false);
        baseDataList.add(scatterData6);

        BaseData lineData3 = ShapeDataBuild.getLineData(entries3, red, "短多", true);
        baseDataList.add(lineData3);

        BaseData lineData4 = ShapeDataBuild.getLineData(entries4, yellow, "短空", true);
        baseDataList.add(lineData4);

        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, green, "中空", true);
        baseDataList.add(lineData1);

        BaseData lineData2 = ShapeDataBuild.getLineData(entries2, blue, "中多", true);
        baseDataList.add(lineData2);

        // Each 3D stick gets a two-stop gradient at positions 0 and 1, width 6 and a last argument
        // of 1. The stop order is reversed between the bull-over-bear and bear-over-bull groups so
        // the two cases are told apart.
        baseDataList.add(ShapeDataBuild.getStick3DDataSet(groupList2, new int[]{blue, green}, new float[]{0f, 1f}, 6, 1));

        baseDataList.add(ShapeDataBuild.getStick3DDataSet(groupList1, new int[]{green, blue}, new float[]{0f, 1f}, 6, 1));

        baseDataList.add(ShapeDataBuild.getStick3DDataSet(groupList3, new int[]{red, yellow}, new float[]{0f, 1f}, 6, 1));

        baseDataList.add(ShapeDataBuild.getStick3DDataSet(groupList4, new int[]{yellow, red}, new float[]{0f, 1f}, 6, 1));

        return baseDataList;
    }

    /**
     * DKLJ overlay: candles, the duoKongXian line, the long-strategy and short-strategy lines, the
     * marker series and a closing-price line. normInfos must cover infos by index.
     */
    public static List<BaseData> getDKLJDataSet(Context context, List<? extends BaseInfo> infos, List<BasicNormInfo> normInfos, KLineSignInfo klineSignInfo) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();
        List<CodedValueEntry> entries3 = new ArrayList<>();
        List<CodedValueEntry> entries4 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            DKLJInfo info = (DKLJInfo) infos.get(i);
            BasicNormInfo basicNormInfo = normInfos.get(i);
            entries1.add(new CodedValueEntry(info.date, info.duoKongXian));
            entries2.add(new CodedValueEntry(info.date, info.duoTouCeLue));
            entries3.add(new CodedValueEntry(info.date, info.kongTouCeLue));
            entries4.add(new CodedValueEntry(info.date, basicNormInfo.mClosePx));
        }

        int c1 = ContextCompat.getColor(context, R.color.market_red);

        List<BaseData> baseDataList = new ArrayList<>();

        baseDataList.add(getCandleDataSet(context, normInfos));
        // duoKongXian shares the red resource colour with the 多头 line but has no label and the
        // false flag.
        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, c1, "", false);
        baseDataList.add(lineData1);

        BaseData lineData2 = ShapeDataBuild.getLineData(entries2, c1, "多头", true);
        baseDataList.add(lineData2);

        BaseData lineData3 = ShapeDataBuild.getLineData(entries3, 0xff44f8ff, "空头", true);
        baseDataList.add(lineData3);

        List<List<DetailedEntry>> signList = getKLineSignData(infos, normInfos, klineSignInfo);
        for (List<DetailedEntry> list : signList) {
            BaseData lineDataSign = ShapeDataBuild.getLabelKLineSignDataEntry(context, list, 0xff3275c2, "", false);
            baseDataList.add(lineDataSign);
        }

        BaseData lineData4 = ShapeDataBuild.getLineData(entries4, 0xff3275c2, "", false, false);
        baseDataList.add(lineData4);

        return baseDataList;
    }

    /**
     * DNLJ chart with a momentum line, a second line, a stacked range stick coloured per entry,
     * and three circle series for the low, alert and high points.
     */
    public static List<BaseData> getDNLJDataSet(List<? extends BaseInfo> items) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();
        List<CodedValueEntry> entries4 = new ArrayList<>();

        List<RangeEntry> groupList1 = new ArrayList<>();

        List<BarEntry> data12 = new ArrayList<>();
        List<BarEntry> data13 = new ArrayList<>();
        List<BarEntry> data14 = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            DNLJInfo indexInfo = (DNLJInfo) items.get(i);

            if (indexInfo.line1 != Float.NaN)
                entries1.add(new CodedValueEntry(indexInfo.date, indexInfo.line1));

            if (indexInfo.line2 != Float.NaN)
                entries2.add(new CodedValueEntry(indexInfo.date, indexInfo.line2));

            // A strikeLineColor of 0 means no stick for that date: the entry gets NaN ends and no
            // colour. Otherwise the entry carries topValue/bottomValue and the colour from
            // getStrikeLineColor().
            if (indexInfo.strikeLineColor != 0)
                groupList1.add(new RangeEntry(indexInfo.date, indexInfo.topValue, indexInfo.bottomValue, indexInfo.getStrikeLineColor()));
            else
                groupList1.add(new RangeEntry(indexInfo.date, Float.NaN, Float.NaN));

            if (indexInfo.lowPoint != Float.NaN)
                data12.add(new BarEntry(indexInfo.date, indexInfo.getLowPoint(), 2));

            if (indexInfo.alertPoint != Float.NaN)
                data13.add(new BarEntry(indexInfo.date, indexInfo.getAlertPoint(), 2));

            if (indexInfo.highPoint != Float.NaN)
                data14.add(new BarEntry(indexInfo.date, indexInfo.getHighPoint(), 2));

            // Float.compare treats NaN as equal to NaN and returns 0, so this test keeps only
            // dates where getTopValue2() is a real number.
            if (Float.compare(Float.NaN, indexInfo.getTopValue2()) != 0)
                entries4.add(new CodedValueEntry(indexInfo.date, indexInfo.topValue2));
        }

        List<BaseData> baseDataList = new ArrayList<>();

        // The range-stick series is marked stacked and shadowed before being added as the first
        // series of the result.
        LineData<RangeEntry> shape1 = ShapeDataBuild.getStickLineData(groupList1, 0xffff4248, "", false);
        shape1.setStacked(true);
        shape1.setShadow(true);
        baseDataList.add(shape1);

        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, 0xff00c25f, "动能", true);
        baseDataList.add(lineData1);

        BaseData lineData2 = ShapeDataBuild.getLineData(entries2, 0xffff4248, "", false);
        baseDataList.add(lineData2);

        // Circle markers for low, alert and high points: each gets its own fixed colour, the true
        // flag passed before the label, and a label with the true flag.
        BaseData circleData1 = ShapeDataBuild.getCircleData(data12, 0xff00c25f, true, "低位", true);
        baseDataList.add(circleData1);

        BaseData circleData2 = ShapeDataBuild.getCircleData(data13, 0xffe020e6, true, "警戒 ", true);
        baseDataList.add(circleData2);

        BaseData circleData3 = ShapeDataBuild.getCircleData(data14, 0xff55d9ff, true, "逢高", true);
        baseDataList.add(circleData3);

        return baseDataList;
    }

    /**
     * Net-flow stick chart from the nShortLine field of ZLZJInfo. It is built exactly as
     * getZLZJDataSet is, and each date yields one entry.
     */
    public static List<BaseData> getDRZLDataSet(Context context, List<? extends BaseInfo> items) {
        List<HeaderedEntry> groupList1 = new ArrayList<>();

        int c1 = ContextCompat.getColor(context, R.color.market_red);
        int c2 = ContextCompat.getColor(context, R.color.market_green);
        int c3 = Color.parseColor("#00ffffff");

        for (int i = 0; i < items.size(); i++) {
            ZLZJInfo indexInfo = (ZLZJInfo) items.get(i);
            float value = indexInfo.nShortLine;
            if (value > 0) {
                // Positive values stick up from 0 in red. Negative values hang down from 0 in
                // green. Exactly 0 takes the transparent colour. The colour is stored on each
                // entry because getEntryColorStickData takes no series colour.
                groupList1.add(new HeaderedEntry(indexInfo.date, value, 0, c1));
            } else if (value == 0)
                groupList1.add(new HeaderedEntry(indexInfo.date, 0, 0, c3));
            else
                groupList1.add(new HeaderedEntry(indexInfo.date, 0, value, c2));
        }

        List<BaseData> baseDataList = new ArrayList<>();

        // getEntryColorStickData takes a width of 4, the label "净 " and true; the shadow is
        // switched on before the series is returned as the only element.
        BaseData shape1 = ShapeDataBuild.getEntryColorStickData(groupList1, 4, "净 ", true);
        shape1.setShadow(true);
        baseDataList.add(shape1);

        return baseDataList;
    }

    /**
     * DSCP overlay: candles, then red and green sticks that span between the up and down lines,
     * with the marker series listed between the two stick series. normInfos is read by index and
     * must cover infos.
     */
    public static List<BaseData> getDSCPDataSet(Context context, List<? extends BaseInfo> infos, List<BasicNormInfo> normInfos, KLineSignInfo klineSignInfo) {
        List<HeaderedEntry> groupList1 = new ArrayList<>();
        List<HeaderedEntry> groupList2 = new ArrayList<>();
        for (int i = 0; i < infos.size(); i++) {
            DSCPInfo info = (DSCPInfo) infos.get(i);
            BasicNormInfo basicNormInfo = normInfos.get(i);
            // Up above down gives a red stick (up, down) in groupList1. Up below down gives a
            // green stick (down, up) in groupList2, so the larger value is always the top. Equal
            // values or NaN give NaN in both. Example: up 12, down 10 gives red (12, 10).
            if (info.nUpLineDscp > info.nDownLineDscp)
                groupList1.add(new HeaderedEntry(info.date, info.nUpLineDscp, info.nDownLineDscp));
            else
                groupList1.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
            if (info.nUpLineDscp < info.nDownLineDscp)
                groupList2.add(new HeaderedEntry(info.date, info.nDownLineDscp, info.nUpLineDscp));
            else
                groupList2.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
        }

        List<BaseData> baseDataList = new ArrayList<>();

        baseDataList.add(getCandleDataSet(context, normInfos));

        int red = ContextCompat.getColor(context, R.color.market_red);
        int green = ContextCompat.getColor(context, R.color.market_green);

        // Order here is candles, red sticks, marker series, then green sticks, so the markers sit
        // between the two stick series in the list.
        BaseData color1 = ShapeDataBuild.getStickData(groupList1, red, 6, "", false);
        baseDataList.add(color1);

        List<List<DetailedEntry>> signList = getKLineSignData(infos, normInfos, klineSignInfo);
        for (List<DetailedEntry> list : signList) {
            BaseData lineDataSign = ShapeDataBuild.getLabelKLineSignDataEntry(context, list, 0xff3275c2, "", false);
            baseDataList.add(lineDataSign);
        }

        BaseData color2 = ShapeDataBuild.getStickData(groupList2, green, 6, "", false);
        baseDataList.add(color2);

        return baseDataList;
    }

    /**
     * DXXL chart: red/green zero-anchored sticks from nShortLine, plus lines for nShortLine and
     * nMa1Line.
     */
    public static List<BaseData> getDXXLDataSet(Context context, List<? extends BaseInfo> items) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();
        List<HeaderedEntry> groupList1 = new ArrayList<>();
        List<HeaderedEntry> groupList2 = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            DXXLInfo indexInfo = (DXXLInfo) items.get(i);
            entries1.add(new CodedValueEntry(indexInfo.date, indexInfo.nShortLine));
            entries2.add(new CodedValueEntry(indexInfo.date, indexInfo.nMa1Line));

            float value = indexInfo.nShortLine;
            // Positive values make a red stick from the value down to 0 and negative values a
            // green stick from 0 down to the value. Exactly 0 or NaN puts NaN in both lists.
            if (value > 0) {
                groupList1.add(new HeaderedEntry(indexInfo.date, value, 0));
            } else {
                groupList1.add(new HeaderedEntry(indexInfo.date, Float.NaN, Float.NaN));
            }

            value = indexInfo.nShortLine;
            if (value < 0) {
                groupList2.add(new HeaderedEntry(indexInfo.date, 0, value));
            } else {
                groupList2.add(new HeaderedEntry(indexInfo.date, Float.NaN, Float.NaN));
            }
        }

        List<BaseData> baseDataList = new ArrayList<>();

        int red = ContextCompat.getColor(context, R.color.market_red);
        int green = ContextCompat.getColor(context, R.color.market_green);

        // Both stick series are width 8 with no label; the two lines that follow carry the SHORT
        // and MA1 labels.
        BaseData shape1 = ShapeDataBuild.getStickData(groupList1, red, 8, "", false);
        baseDataList.add(shape1);

        BaseData shape2 = ShapeDataBuild.getStickData(groupList2, green, 8, "", false);
        baseDataList.add(shape2);

        int c1 = ContextCompat.getColor(context, R.color.color_text_light);
        int c2 = 0xffffbf3e;

        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, c1, "SHORT", true);
        baseDataList.add(lineData1);

        BaseData lineData2 = ShapeDataBuild.getLineData(entries2, c2, "MA1", true);
        baseDataList.add(lineData2);

        return baseDataList;
    }

    /**
     * FSQK intraday chart: the price line, the qianKunXian line, and caoPanXian split into two
     * lines by whether it sits at or above qianKunXian.
     */
    public static List<BaseData> getFSQKDataSet(List<? extends BaseInfo> items) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();
        List<CodedValueEntry> entries3 = new ArrayList<>();
        List<CodedValueEntry> entries4 = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            FSQKInfo indexInfo = (FSQKInfo) items.get(i);
            entries1.add(new CodedValueEntry(indexInfo.date, indexInfo.price));
            entries2.add(new CodedValueEntry(indexInfo.date, indexInfo.qianKunXian));

            // Each date gives caoPanXian to exactly one of the two lines and NaN to the other,
            // with a tie going to entries3. Example: caoPanXian 10.2 and qianKunXian 10.0 give
            // entries3 10.2 and entries4 NaN. NaN on either side fails ">=" and so goes to
            // entries4 as NaN.
            if (indexInfo.caoPanXian >= indexInfo.qianKunXian)
                entries3.add(new CodedValueEntry(indexInfo.date, indexInfo.caoPanXian));
            else
                entries3.add(new CodedValueEntry(indexInfo.date, Float.NaN));

            if (indexInfo.caoPanXian < indexInfo.qianKunXian)
                entries4.add(new CodedValueEntry(indexInfo.date, indexInfo.caoPanXian));
            else
                entries4.add(new CodedValueEntry(indexInfo.date, Float.NaN));
        }

        List<BaseData> baseDataList = new ArrayList<>();
        int c1 = 0xff3275c2;
        int c2 = 0xffffbf3e;
        int c3 = 0xffea2827;
        int c4 = 0xff44f8ff;

        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, c1, "", false);
        baseDataList.add(lineData1);

        BaseData lineData2 = ShapeDataBuild.getLineData(entries2, c2, "做T决策", true);
        baseDataList.add(lineData2);

        BaseData lineData3 = ShapeDataBuild.getLineData(entries3, c3, "多线", true);
        baseDataList.add(lineData3);

        BaseData lineData4 = ShapeDataBuild.getLineData(entries4, c4, "空线", true);
        baseDataList.add(lineData4);

        return baseDataList;
    }

    /**
     * FSYY chart: mainForceSuctionX scaled by 0.33 and drawn both as a zero-anchored stick and as
     * a line over it.
     */
    public static List<BaseData> getFSYYDataSet(List<? extends BaseInfo> items) {
        List<RangeEntry> groupList1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            FSYYInfo info = (FSYYInfo) items.get(i);
            // The same scaled value feeds the stick top and the line, so the line runs through the
            // stick tips. Example: 300 becomes 99 for both.
            groupList1.add(new RangeEntry(info.date, info.mainForceSuctionX * 0.33f, 0));
            entries2.add(new CodedValueEntry(info.date, info.mainForceSuctionX * 0.33f));
        }

        List<BaseData> baseDataList = new ArrayList<>();

        // Range sticks use width 6.5 with a label but false, and the line uses width 1 with no
        // label.
        LineData<RangeEntry> shape1 = ShapeDataBuild.getStickLineData(groupList1, 0xffff9900, 6.5f, "主力吸筹X", false);
        baseDataList.add(shape1);

        BaseData lineData2 = ShapeDataBuild.getLineData(entries2, 0xfff50057, 1f, "", false);
        baseDataList.add(lineData2);

        return baseDataList;
    }

    /**
     * GXJK chart: three constant stick series whose top equals their bottom (40, 20 and 50) and
     * the duoTouNengLiang line.
     */
    public static List<BaseData> getGXJKDataSet(Context context, List<? extends BaseInfo> items) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<HeaderedEntry> groupList1 = new ArrayList<>();
        List<HeaderedEntry> groupList2 = new ArrayList<>();
        List<HeaderedEntry> groupList3 = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            GXJKInfo info = (GXJKInfo) items.get(i);

            groupList1.add(new HeaderedEntry(info.date, 40f, 40));
            groupList2.add(new HeaderedEntry(info.date, 20f, 20));
            groupList3.add(new HeaderedEntry(info.date, 50f, 50));
            entries1.add(new CodedValueEntry(info.date, info.duoTouNengLiang));
        }

        int red = ContextCompat.getColor(context, R.color.market_red);
        int yellow = ContextCompat.getColor(context, R.color.market_yellow);
        int d3 = ContextCompat.getColor(context, R.color.color_text_light);

        List<BaseData> baseDataList = new ArrayList<>();

        baseDataList.add(ShapeDataBuild.getStickData(groupList1, d3, 4, "", false));

        baseDataList.add(ShapeDataBuild.getStickData(groupList2, d3, 4, "", false));

        baseDataList.add(ShapeDataBuild.getStickData(groupList3, yellow, 4, "", false));

        // Only the value line carries a label and the true flag; the three constant series are
        // unlabeled.
        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, red, "股性值", true);
        baseDataList.add(lineData1);

        return baseDataList;
    }

    /**
     * HCSW chart: one line of ExtraValueEntry points, each carrying a colour level picked by ratio
     * thresholds and a two-decimal text.
     */
    public static List<BaseData> getHCSWDataSet(Context context, List<? extends BaseInfo> items) {
        List<ExtraValueEntry> entries1 = new ArrayList<>();
        int c1 = ContextCompat.getColor(context, R.color.color_ED11FC);
        int c2 = ContextCompat.getColor(context, R.color.color_ff9c00);
        int c3 = ContextCompat.getColor(context, R.color.color_ff4248);

        for (int i = 0; i < items.size(); i++) {
            HCSWInfo indexInfo = (HCSWInfo) items.get(i);
            // The caption and formatted text travel with every entry, so each point holds its own
            // display string.
            ExtraValueEntry entry = new ExtraValueEntry(indexInfo.date, indexInfo.ratio, "D机构控盘度",
                    NumberFormatter.formatTwoDecimal(indexInfo.ratio));

            // Every entry is created with setSelected(true).
            entry.setSelected(true);
            // Thresholds: below 64 gets c2, above 80 gets c3, and 64 to 80 inclusive gets c1.
            // Example: 70 gives c1 and 85 gives c3. NaN fails both tests and gets c1. setLevel
            // receives a colour int here.
            if (indexInfo.ratio < 64) {
                entry.setLevel(c2);
            } else if (indexInfo.ratio > 80) {
                entry.setLevel(c3);
            } else {
                entry.setLevel(c1);
            }
            entries1.add(entry);
        }
        int c = ContextCompat.getColor(context, R.color.color_333333_to_c9c9d1);

        List<BaseData> baseDataList = new ArrayList<>();
        // getColorLineData is called with the series colour c, width 2, a label and two true
        // flags.
        BaseData lineData1 = ShapeDataBuild.getColorLineData(entries1, c, 2, "D机构控盘度", true, true);
        baseDataList.add(lineData1);

        return baseDataList;
    }

    /**
     * Single intraday price line for an index, one entry per MinuteLineInfo.
     */
    public static List<BaseData> getIndexMinLineDataSet(List<? extends BaseInfo> infos) {
        List<CodedValueEntry> entries1 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            MinuteLineInfo indexInfo = (MinuteLineInfo) infos.get(i);
            entries1.add(new CodedValueEntry(indexInfo.date, indexInfo.price));
        }

        List<BaseData> baseDataList = new ArrayList<>();
        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, 0xff3275c2, "价", true);
        baseDataList.add(lineData1);
        return baseDataList;
    }

    /**
     * JGNL chart: short-energy and long-energy lines plus constant spot series at 20, 50 and 80.
     */
    public static List<BaseData> getJGNLDataSet(Context context, List<? extends BaseInfo> items) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();

        List<ScalarEntry> data3 = new ArrayList<>();
        List<ScalarEntry> data4 = new ArrayList<>();
        List<ScalarEntry> data5 = new ArrayList<>();

        int c1 = ContextCompat.getColor(context, R.color.market_02A355_00C25F);
        int d1 = ContextCompat.getColor(context, R.color.market_9595a7_FFFFFF);

        for (int i = 0; i < items.size(); i++) {
            JGNLInfo indexInfo = (JGNLInfo) items.get(i);
            entries1.add(new CodedValueEntry(indexInfo.date, indexInfo.muchEnergy));
            entries2.add(new CodedValueEntry(indexInfo.date, indexInfo.emptyEnergy));
            data3.add(new ScalarEntry(indexInfo.date, 20));
            data4.add(new ScalarEntry(indexInfo.date, 50));
            data5.add(new ScalarEntry(indexInfo.date, 80));
        }

        List<BaseData> baseDataList = new ArrayList<>();

        // The emptyEnergy series is added before the muchEnergy series, and each gets its own
        // colour and label.
        BaseData lineData1 = ShapeDataBuild.getLineData(entries2, c1, "机构做空能量线 ", true);
        baseDataList.add(lineData1);

        BaseData lineData2 = ShapeDataBuild.getLineData(entries1, 0xffff4248, "机构做多能量线 ", true);
        baseDataList.add(lineData2);

        // Constant spot levels: 20 in the same colour as the short line, 50 in d1, and 80 in a
        // fixed ARGB colour.
        BaseData scatterData3 = ShapeDataBuild.getSpotData(data3, c1, "", false);
        baseDataList.add(scatterData3);

        BaseData scatterData4 = ShapeDataBuild.getSpotData(data4, d1, "", false);
        baseDataList.add(scatterData4);

        BaseData scatterData5 = ShapeDataBuild.getSpotData(data5, 0xffe020e6, "", false);
        baseDataList.add(scatterData5);
        return baseDataList;
    }

    /**
     * KDJ chart: K, D and J lines with fixed ARGB colours and one entry per KDJInfo.
     */
    public static List<BaseData> getKDJDataSet(Context context, List<? extends BaseInfo> infos) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();
        List<CodedValueEntry> entries3 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            KDJInfo info = (KDJInfo) infos.get(i);
            entries1.add(new CodedValueEntry(info.date, info.k));
            entries2.add(new CodedValueEntry(info.date, info.d));
            entries3.add(new CodedValueEntry(info.date, info.j));
        }

        int c1 = 0xffffe90d;
        int c2 = 0xff1bcffa;
        int c3 = 0xffcf7eff;

        List<BaseData> baseDataList = new ArrayList<>();

        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, c1, "K", true);
        baseDataList.add(lineData1);

        BaseData lineData2 = ShapeDataBuild.getLineData(entries2, c2, "D", true);
        baseDataList.add(lineData2);

        BaseData lineData3 = ShapeDataBuild.getLineData(entries3, c3, "J", true);
        baseDataList.add(lineData3);
        return baseDataList;
    }

    /**
     * Builds nine marker lists for event icons over the price chart, each holding one
     * DetailedEntry per date. A date with no event gets a NaN position, so the lists stay aligned
     * with dayInfos. Each list has a fixed icon and an integer code (1 to 8 or 10). Real entries
     * sit at the bar's low, except management decreases, which sit at the high. Callers turn each
     * returned list into its own series.
     */
    private static List<List<DetailedEntry>> getKLineSignData(List<? extends BaseInfo> dayInfos, List<BasicNormInfo> normInfos, KLineSignInfo klineSignInfo) {
        List<List<DetailedEntry>> list = new ArrayList<>();

        // Start null so that a null klineSignInfo, or any null map inside it, leads to placeholder
        // entries rather than lookups.
        Map<String, KLineSignInfo.PublicOnList> publicOnLists = null;
        Map<String, KLineSignInfo.SiMuOnList> niuSimuNewLists = null;
        Map<String, String> manageDecrOnLists = null;
        Map<String, String> manageIncrOnLists = null;
        Map<String, KLineSignInfo.TradeOnList> tradeOnLists = null;
        Map<String, KLineSignInfo.StockHeroOnList> stockHeroOnLists = null;
        Map<String, KLineSignInfo.StarLevelOnList> starLevelLists = null;
        Map<String, KLineSignInfo.SiMuOnList> simuNewAndAddOnlists = null;
        Map<String, KLineSignInfo.SiMuOnList> simuDecrAndQuitOnlists = null;

        if (klineSignInfo != null) {
            publicOnLists = klineSignInfo.publicOnLists;
            niuSimuNewLists = klineSignInfo.niuSimuNewLists;
            manageDecrOnLists = klineSignInfo.manageDecrOnLists;
            manageIncrOnLists = klineSignInfo.manageIncrOnLists;
            tradeOnLists = klineSignInfo.tradeOnLists;
            stockHeroOnLists = klineSignInfo.stockHeroOnLists;
            starLevelLists = klineSignInfo.starLevelLists;
            simuNewAndAddOnlists = klineSignInfo.simuNewAndAddOnlists;
            simuDecrAndQuitOnlists = klineSignInfo.simuDecrAndQuitOnlists;
        }

        List<DetailedEntry> publicOnLists1 = new ArrayList<>();
        List<DetailedEntry> simuNewAndAddOnlists2 = new ArrayList<>();
        List<DetailedEntry> simuDecrAndQuitOnlists3 = new ArrayList<>();
        List<DetailedEntry> niuSimuNewLists4 = new ArrayList<>();
        List<DetailedEntry> manageDecrOnLists5 = new ArrayList<>();
        List<DetailedEntry> manageIncrOnLists6 = new ArrayList<>();
        List<DetailedEntry> tradeOnLists7 = new ArrayList<>();
        List<DetailedEntry> stockHeroOnLists8 = new ArrayList<>();
        List<DetailedEntry> starLevelLists9 = new ArrayList<>();

        // Each pass appends exactly one entry to all nine lists, placeholder or real, so their
        // lengths track the number of dates processed.
        for (int i = 0; i < dayInfos.size(); i++) {
            BaseInfo dayInfo = dayInfos.get(i);
            // If normInfos has fewer elements than dayInfos, this returns the outer list before
            // any inner list has been added to it, so the caller gets an empty list and draws no
            // markers at all.
            if (i >= normInfos.size()) return list;
            BasicNormInfo basicNormInfo = normInfos.get(i);
            //gm
            if (publicOnLists != null) {
                // Lookups use dayInfo.date as the key, so a marker appears only when the map key
                // matches that date string exactly.
                KLineSignInfo.PublicOnList info1 = publicOnLists.get(dayInfo.date);
                if (info1 != null) {
                    // A found entry places the icon at the bar's low and carries reportDate plus a
                    // caption. A miss keeps the same icon and code 1 with a NaN position.
                    publicOnLists1.add(new DetailedEntry(dayInfo.date, R.mipmap.kline_sign_gm_icon, basicNormInfo.getLowPx(), 1, info1.reportDate, "公募变动"));
                } else {
                    publicOnLists1.add(new DetailedEntry(dayInfo.date, R.mipmap.kline_sign_gm_icon, Float.NaN, 1));
                }
            } else {
                publicOnLists1.add(new DetailedEntry(dayInfo.date, R.mipmap.kline_sign_gm_icon, Float.NaN, 1));
            }
            //smjc
            if (simuNewAndAddOnlists != null) {
                KLineSignInfo.SiMuOnList info1 = simuNewAndAddOnlists.get(dayInfo.date);
                if (info1 != null) {
                    // Private-fund new and increased holdings: code 2, placed at the low, with
                    // originalDisclosureDate as detail text.
                    simuNewAndAddOnlists2.add(new DetailedEntry(dayInfo.date, R.mipmap.kline_sign_smjc_icon, basicNormInfo.getLowPx(), 2, info1.originalDisclosureDate, "私募新进&增持"));
                } else {
                    simuNewAndAddOnlists2.add(new DetailedEntry(dayInfo.date, R.mipmap.kline_sign_smjc_icon, Float.NaN, 2));
                }
            } else {
                simuNewAndAddOnlists2.add(new DetailedEntry(dayInfo.date, R.mipmap.kline_sign_smjc_icon, Float.NaN, 2));
            }
            //sm
            if (simuDecrAndQuitOnlists != null) {
                KLineSignInfo.SiMuOnList info2 = simuDecrAndQuitOnlists.get(dayInfo.date);
                if (info2 != null) {
                    // Private-fund decreases and exits: code 3, placed at the low, with
                    // originalDisclosureDate.
                    simuDecrAndQuitOnlists3.add(new DetailedEntry(dayInfo.date, R.mipmap.kline_sign_sm_jian, basicNormInfo.getLowPx(), 3, info2.originalDisclosureDate, "私募减持&退出"));
                } else {
                    simuDecrAndQuitOnlists3.add(new DetailedEntry(dayInfo.date, R.mipmap.kline_sign_sm_jian, Float.NaN, 3));
                }
            } else {
                simuDecrAndQuitOnlists3.add(new DetailedEntry(dayInfo.date, R.mipmap.kline_sign_sm_jian, Float.NaN, 3));
            }

            //niu_sm
            if (niuSimuNewLists != null) {
                KLineSignInfo.SiMuOnList info2 = niuSimuNewLists.get(dayInfo.date);
                if (info2 != null) {
                    // Code 10 list. It is built fourth in the loop but appended last to the
                    // result.
                    niuSimuNewLists4.add(new DetailedEntry(dayInfo.date, R.mipmap.kline_sign_nsm_icon, basicNormInfo.getLowPx(), 10, info2.originalDisclosureDate, "牛私募变动"));
                } else {
                    niuSimuNewLists4.add(new DetailedEntry(dayInfo.date, R.mipmap.kline_sign_nsm_icon, Float.NaN, 10));
                }
            } else {
                niuSimuNewLists4.add(new DetailedEntry(dayInfo.date, R.mipmap.kline_sign_nsm_icon, Float.NaN, 10));
            }


            if (manageDecrOnLists != null) {
                String info = manageDecrOnLists.get(dayInfo.date);
                // TextUtils.isEmpty treats both a null and an empty string as no event. A hit is
                // placed at the bar's high, unlike every other marker.
                if (!TextUtils.isEmpty(info))
                    manageDecrOnLists5.add(new DetailedEntry(dayInfo.date, R.mipmap.kline_sign_ggjc_icon, basicNormInfo.getHighPx(), 4, "高管减仓"));
                else {
                    manageDecrOnLists5.add(new DetailedEntry(dayInfo.date, R.mipmap.kline_sign_ggjc_icon, Float.NaN, 4));
                }
            } else {
                manageDecrOnLists5.add(new DetailedEntry(dayInfo.date, R.mipmap.kline_sign_ggjc_icon, Float.NaN, 4));
            }

            if (manageIncrOnLists != null) {
                String info1 = manageIncrOnLists.get(dayInfo.date);
                // Management increases: code 5, placed at the low; same null/empty handling as the
                // decrease map.
                if (!TextUtils.isEmpty(info1))
                    manageIncrOnLists6.add(new DetailedEntry(dayInfo.date, R.mipmap.kline_sign_ggjia_icon, basicNormInfo.getLowPx(), 5, "高管增仓"));
                else {
                    manageIncrOnLists6.add(new DetailedEntry(dayInfo.date, R.mipmap.kline_sign_ggjia_icon, Float.NaN, 5));
                }
            } else {
                manageIncrOnLists6.add(new DetailedEntry(dayInfo.date, R.mipmap.kline_sign_ggjia_icon, Float.NaN, 5));
            }

            if (tradeOnLists != null) {
                KLineSignInfo.TradeOnList info1 = tradeOnLists.get(dayInfo.date);
                if (info1 != null) {
                    // conversionRate picks the icon: 1 gives kline_sign_dz_yi_icon, 2 gives
                    // kline_sign_dz_zhe_icon, and any other value gives kline_sign_dz_ping_icon.
                    // The entry is placed at the low with code 6.
                    DetailedEntry entry = new DetailedEntry(dayInfo.date, info1.conversionRate == 1 ? R.mipmap.kline_sign_dz_yi_icon :
                            (info1.conversionRate == 2 ? R.mipmap.kline_sign_dz_zhe_icon : R.mipmap.kline_sign_dz_ping_icon), basicNormInfo.getLowPx(), 6, "大宗交易");
                    tradeOnLists7.add(entry);
                } else {
                    tradeOnLists7.add(new DetailedEntry(dayInfo.date, R.mipmap.kline_sign_ggjia_icon, Float.NaN, 6));
                }
            } else {
                tradeOnLists7.add(new DetailedEntry(dayInfo.date, R.mipmap.kline_sign_ggjia_icon, Float.NaN, 6));
            }

            if (stockHeroOnLists != null) {
                KLineSignInfo.StockHeroOnList info1 = stockHeroOnLists.get(dayInfo.date);
                if (info1 != null) {
                    // Stock-hero list: code 7 and placed at the low. Only the presence of a map
                    // entry matters; none of its fields are read.
                    stockHeroOnLists8.add(new DetailedEntry(dayInfo.date, R.mipmap.kline_sign_lhbd_icon, basicNormInfo.getLowPx(), 7, "龙虎席位"));
                } else {
                    stockHeroOnLists8.add(new DetailedEntry(dayInfo.date, R.mipmap.kline_sign_lhbd_icon, Float.NaN, 7));
                }
            } else {
                stockHeroOnLists8.add(new DetailedEntry(dayInfo.date, R.mipmap.kline_sign_lhbd_icon, Float.NaN, 7));
            }


            if (starLevelLists != null) {
                KLineSignInfo.StarLevelOnList info2 = starLevelLists.get(dayInfo.date);
                if (info2 != null) {
                    // A star level of 0 counts as no event even when the date is in the map. Level
                    // 1 uses lh1, level 2 uses lh2, and any other non-zero value, negative
                    // included, uses lh3.
                    if (info2.starLevel == 0) {
                        starLevelLists9.add(new DetailedEntry(dayInfo.date, R.mipmap.kline_sign_lh1_icon, Float.NaN, 8));
                    } else {
                        DetailedEntry entry = new DetailedEntry(dayInfo.date, info2.starLevel == 1 ? R.mipmap.kline_sign_lh1_icon :
                                (info2.starLevel == 2 ? R.mipmap.kline_sign_lh2_icon : R.mipmap.kline_sign_lh3_icon), basicNormInfo.getLowPx(), 8, "龙虎星级");
                        starLevelLists9.add(entry);
                    }
                } else {
                    starLevelLists9.add(new DetailedEntry(dayInfo.date, R.mipmap.kline_sign_lh1_icon, Float.NaN, 8));
                }
            } else {
                starLevelLists9.add(new DetailedEntry(dayInfo.date, R.mipmap.kline_sign_lh1_icon, Float.NaN, 8));
            }
        }
        // The output order differs from the build order: the code-10 list is appended after the
        // star-level list, so it is the ninth element.
        list.add(publicOnLists1);
        list.add(simuNewAndAddOnlists2);
        list.add(simuDecrAndQuitOnlists3);
        list.add(manageDecrOnLists5);
        list.add(manageIncrOnLists6);
        list.add(tradeOnLists7);
        list.add(stockHeroOnLists8);
        list.add(starLevelLists9);
        list.add(niuSimuNewLists4);

        return list;
    }

    /**
     * Compares up to five close-price series, one line per inner list, coloured by the list's
     * position. titles must hold an element for every position from 0 up to the last handled
     * index, or titles.get throws.
     */
    public static List<BaseData> getKLineZouShi(Context context, List<String> titles, List<List<KXZSInfo>> infos) {
        List<BaseData> baseDataList = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            List<KXZSInfo> values = infos.get(i);
            List<CodedValueEntry> entries1 = new ArrayList<>();
            for (int j = 0; j < values.size(); j++) {
                entries1.add(new CodedValueEntry(values.get(j).date, values.get(j).mClosePx));
            }

            // Only indices 0 to 4 have a case. A sixth or later inner list is still converted into
            // entries but never added, so the result has at most five series.
            switch (i) {
                case 0:
                    BaseData lineData = ShapeDataBuild.getLineData(entries1, ContextCompat.getColor(context, R.color.market_red), titles.get(i), true);
                    baseDataList.add(lineData);
                    break;
                case 1:
                    BaseData lineData2 = ShapeDataBuild.getLineData(entries1, ContextCompat.getColor(context, R.color.market_blue), titles.get(i), true);
                    baseDataList.add(lineData2);
                    break;
                case 2:
                    BaseData lineData3 = ShapeDataBuild.getLineData(entries1, ContextCompat.getColor(context, R.color.market_green), titles.get(i), true);
                    baseDataList.add(lineData3);
                    break;
                case 3:
                    BaseData lineData4 = ShapeDataBuild.getLineData(entries1, ContextCompat.getColor(context, R.color.color_F38921), titles.get(i), true);
                    baseDataList.add(lineData4);
                    break;
                case 4:
                    BaseData lineData5 = ShapeDataBuild.getLineData(entries1, ContextCompat.getColor(context, R.color.color_FFBDBD), titles.get(i), true);
                    baseDataList.add(lineData5);
                    break;
            }
        }
        return baseDataList;
    }

    /**
     * LFYT chart: two indicator lines, three constant guide lines at 90, 10 and 45, and buy/sell
     * lines.
     */
    public static List<BaseData> getLFYTDataSet(Context context, List<? extends BaseInfo> infos) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();
        List<CodedValueEntry> entries3 = new ArrayList<>();
        List<CodedValueEntry> entries4 = new ArrayList<>();
        List<CodedValueEntry> entries5 = new ArrayList<>();
        List<CodedValueEntry> entries6 = new ArrayList<>();
        List<CodedValueEntry> entries7 = new ArrayList<>();

        int red = ContextCompat.getColor(context, R.color.market_red);
        int d1 = ContextCompat.getColor(context, R.color.market_9595a7_FFFFFF);
        int c1 = ContextCompat.getColor(context, R.color.market_02A355_00C25F);

        ContextCompat.getColor(context, R.color.market_17BBFF_2CFFFF);
        ContextCompat.getColor(context, R.color.market_FABE2E_FFFF00);

        for (int i = 0; i < infos.size(); i++) {
            LFYTInfo indexInfo = (LFYTInfo) infos.get(i);
            entries1.add(new CodedValueEntry(indexInfo.date, indexInfo.nWhiteDragon));
            entries2.add(new CodedValueEntry(indexInfo.date, indexInfo.nRedPhoenix));
            // Constant guide values added for every date: 90, 10 and 45.
            entries3.add(new CodedValueEntry(indexInfo.date, 90));
            entries4.add(new CodedValueEntry(indexInfo.date, 10));
            entries5.add(new CodedValueEntry(indexInfo.date, 45));
            entries6.add(new CodedValueEntry(indexInfo.date, indexInfo.nBuyLfyt));
            entries7.add(new CodedValueEntry(indexInfo.date, indexInfo.nSaleLfyt));
        }

        List<BaseData> baseDataList = new ArrayList<>();

        BaseData lineData6 = ShapeDataBuild.getLineData(entries1, d1, "白龙", true);
        baseDataList.add(lineData6);

        BaseData lineData7 = ShapeDataBuild.getLineData(entries2, red, "红凤", true);
        baseDataList.add(lineData7);

        BaseData lineData3 = ShapeDataBuild.getLineData(entries3, 0xff00ffff, "高抛", false);
        baseDataList.add(lineData3);

        BaseData lineData4 = ShapeDataBuild.getLineData(entries4, 0xffff80ff, "低吸", false);
        baseDataList.add(lineData4);

        BaseData lineData5 = ShapeDataBuild.getLineData(entries5, 0xff00ffff, "强弱分界", false);
        baseDataList.add(lineData5);

        // The sell line (nSaleLfyt) is added before the buy line (nBuyLfyt), each with a label and
        // the true flag.
        BaseData lineData1 = ShapeDataBuild.getLineData(entries7, ContextCompat.getColor(context, R.color.market_FF9A98), "卖出", true);
        baseDataList.add(lineData1);

        BaseData lineData2 = ShapeDataBuild.getLineData(entries6, c1, "买进", true);
        baseDataList.add(lineData2);

        return baseDataList;
    }

    /**
     * LHZJ net-flow stick chart from LHZJInfo.nShortLine, built with the same three-way sign split
     * and colours as getDRZLDataSet.
     */
    public static List<BaseData> getLHZJDataSet(Context context, List<? extends BaseInfo> items) {
        List<HeaderedEntry> groupList2 = new ArrayList<>();

        int c1 = ContextCompat.getColor(context, R.color.market_red);
        int c2 = ContextCompat.getColor(context, R.color.market_green);
        int c3 = Color.parseColor("#00ffffff");

        for (int i = 0; i < items.size(); i++) {
            LHZJInfo info = (LHZJInfo) items.get(i);
            float value = info.nShortLine;
            if (value > 0) {
                groupList2.add(new HeaderedEntry(info.date, value, 0, c1));
            } else if (value == 0)
                groupList2.add(new HeaderedEntry(info.date, 0, 0, c3));
            else
                groupList2.add(new HeaderedEntry(info.date, 0, value, c2));
        }

        List<BaseData> baseDataList = new ArrayList<>();

        // Same stick call as the other net-flow charts: width 4, label "净 " and shadow on.
        BaseData shape2 = ShapeDataBuild.getEntryColorStickData(groupList2, 4, "净 ", true);
        shape2.setShadow(true);
        baseDataList.add(shape2);
        return baseDataList;
    }

    /**
     * Margin chart: a difference line from delta and red/green change sticks from variation.
     */
    public static List<BaseData> getLRCEDataSet(Context context, List<? extends BaseInfo> items) {
        int red = ContextCompat.getColor(context, R.color.market_red);

        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<HeaderedEntry> groupList1 = new ArrayList<>();
        List<HeaderedEntry> groupList2 = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            LRCEInfo info = (LRCEInfo) items.get(i);
            // delta is cast to float. A NaN or a value equal to Integer.MAX_VALUE counts as
            // missing and becomes NaN, so that value is never plotted.
            if (!Float.isNaN((float) info.delta) && info.delta != Integer.MAX_VALUE) {
                entries1.add(new CodedValueEntry(info.date, (float) info.delta));
            } else
                entries1.add(new CodedValueEntry(info.date, Float.NaN));

            // Negative variation goes to the green list as (0, v). Anything else goes to the red
            // list unless it is missing. Example: -3 gives green (0, -3), 5 gives red (5, 0), and
            // Integer.MAX_VALUE gives NaN in both. NaN fails "< 0" and is caught by isNan in the
            // else branch.
            if (info.variation < 0) {
                groupList1.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
                groupList2.add(new HeaderedEntry(info.date, 0, (float) info.variation));
            } else {
                boolean isNan = info.variation == Integer.MAX_VALUE || Float.isNaN((float) info.variation);
                groupList1.add(new HeaderedEntry(info.date, isNan ? Float.NaN : (float) info.variation,
                        isNan ? Float.NaN : 0));
                groupList2.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
            }
        }

        List<BaseData> baseDataList = new ArrayList<>();
        // The line and both stick series use labels padded with spaces and the true flag; both
        // stick series use width 4 with the shadow on.
        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, 0xffffa200, " 两融差额 ", true);
        baseDataList.add(lineData1);

        BaseData shape1 = ShapeDataBuild.getStickData(groupList1, red, 4, " 变化量 ", true);
        shape1.setShadow(true);
        baseDataList.add(shape1);

        BaseData shape2 = ShapeDataBuild.getStickData(groupList2, 0xff00c25f, 4, " 变化量 ", true);
        shape2.setShadow(true);
        baseDataList.add(shape2);

        return baseDataList;
    }

    /**
     * Classic MACD chart: histogram split into red and green range sticks, plus the DIF and DEA
     * lines.
     */
    public static List<BaseData> getMACDDataSet(Context context, List<? extends BaseInfo> infos) {
        List<RangeEntry> groupList1 = new ArrayList<>();
        List<RangeEntry> groupList2 = new ArrayList<>();
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            MACDInfo indexInfo = (MACDInfo) infos.get(i);
            float value = indexInfo.macd;
            RangeEntry red, green;
            // Only a strictly positive value is red as (value, 0). Zero and negative values are
            // green as (0, value), so 0 becomes a zero-height green entry, and NaN also takes the
            // green branch.
            if (value > 0) {
                red = new RangeEntry(indexInfo.date, value, 0);
                green = new RangeEntry(indexInfo.date, Float.NaN, Float.NaN);
            } else {
                green = new RangeEntry(indexInfo.date, 0, value);
                red = new RangeEntry(indexInfo.date, Float.NaN, Float.NaN);
            }

            groupList1.add(red);
            groupList2.add(green);
            entries1.add(new CodedValueEntry(indexInfo.date, indexInfo.dif));
            entries2.add(new CodedValueEntry(indexInfo.date, indexInfo.dea));
        }

        int c1 = ContextCompat.getColor(context, R.color.market_red);
        int c2 = ContextCompat.getColor(context, R.color.market_green);
        int c3 = ContextCompat.getColor(context, R.color.color_text_light);
        int c4 = ContextCompat.getColor(context, R.color.market_yellow);

        List<BaseData> baseDataList = new ArrayList<>();

        // Both histogram halves share the "MACD" label, so they carry the same caption.
        LineData<RangeEntry> shape1 = ShapeDataBuild.getStickLineData(groupList1, c1, "MACD", true);
        baseDataList.add(shape1);

        LineData<RangeEntry> shape2 = ShapeDataBuild.getStickLineData(groupList2, c2, "MACD", true);
        baseDataList.add(shape2);

        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, c3, "DIFF", true);
        baseDataList.add(lineData1);

        BaseData lineData2 = ShapeDataBuild.getLineData(entries2, c4, "DEA", true);
        baseDataList.add(lineData2);

        return baseDataList;
    }

    /**
     * MA overlay: candles, the 5-, 10-, 20- and 60-period averages, the marker series and a
     * closing-price line. normInfos is read by index and must cover infos.
     */
    public static List<BaseData> getMADataSet(Context context, List<? extends BaseInfo> infos, List<BasicNormInfo> normInfos, KLineSignInfo
            klineSignInfo) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();
        List<CodedValueEntry> entries3 = new ArrayList<>();
        List<CodedValueEntry> entries4 = new ArrayList<>();

        List<CodedValueEntry> entries6 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            MAInfo info = (MAInfo) infos.get(i);
            BasicNormInfo basicNormInfo = normInfos.get(i);
            entries1.add(new CodedValueEntry(info.date, info.ma5));
            entries2.add(new CodedValueEntry(info.date, info.ma10));
            entries3.add(new CodedValueEntry(info.date, info.ma20));
            entries4.add(new CodedValueEntry(info.date, info.ma60));
            entries6.add(new CodedValueEntry(info.date, basicNormInfo.mClosePx));
        }

        int c1 = ContextCompat.getColor(context, R.color.color_text_light);

        List<BaseData> baseDataList = new ArrayList<>();
        baseDataList.add(getCandleDataSet(context, normInfos));

        // The labels are just the period numbers, each line with its own colour.
        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, c1, "5", true);
        baseDataList.add(lineData1);

        BaseData lineData2 = ShapeDataBuild.getLineData(entries2, 0xffffbf3e, "10", true);
        baseDataList.add(lineData2);

        BaseData lineData3 = ShapeDataBuild.getLineData(entries3, 0xffe020e6, "20", true);
        baseDataList.add(lineData3);

        BaseData lineData4 = ShapeDataBuild.getLineData(entries4, 0xff7534f8, "60", true);
        baseDataList.add(lineData4);

        List<List<DetailedEntry>> signList = getKLineSignData(infos, normInfos, klineSignInfo);
        for (List<DetailedEntry> list : signList) {
            BaseData lineDataSign = ShapeDataBuild.getLabelKLineSignDataEntry(context, list, 0xff3275c2, "", false);
            baseDataList.add(lineDataSign);
        }

        BaseData lineData6 = ShapeDataBuild.getLineData(entries6, 0xff3275c2, "", false, false);
        baseDataList.add(lineData6);

        return baseDataList;
    }

    /**
     * Intraday fund chart with price and average lines. entries3 and entries4 are declared but
     * receive nothing.
     */
    public static List<BaseData> getMinFundDataSet(Context context, List<? extends BaseInfo> infos) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();
        List<CodedValueEntry> entries3 = new ArrayList<>();
        List<CodedValueEntry> entries4 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            MinuteFundInfo info = (MinuteFundInfo) infos.get(i);
            entries1.add(new CodedValueEntry(info.date, info.price));
            entries2.add(new CodedValueEntry(info.date, info.average));
        }

        List<BaseData> baseDataList = new ArrayList<>();
        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, 0xff3275c2, "价", true);
        baseDataList.add(lineData1);

        BaseData lineData2 = ShapeDataBuild.getLineData(entries2, 0xffffbf3e, "均", true);
        baseDataList.add(lineData2);

        return baseDataList;
    }

    /**
     * Four intraday flow lines from B31 to B34. Each entry carries its own caption, a rounded text
     * value and a colour matching its series.
     */
    public static List<BaseData> getMinFundViceDataSet(List<? extends BaseInfo> infos) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();
        List<CodedValueEntry> entries3 = new ArrayList<>();
        List<CodedValueEntry> entries4 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            MinuteFundInfo info = (MinuteFundInfo) infos.get(i);
            // Math.round on a float returns an int, so 12.6 shows as "13" and -2.5 shows as "-2"
            // (half rounds upward).
            entries1.add(new CodedValueEntry(info.date, info.B31, "主买", "" + Math.round(info.B31), 0xffff73e3));
            entries2.add(new CodedValueEntry(info.date, info.B32, "主卖", "" + Math.round(info.B32), 0xff00fffc));
            entries3.add(new CodedValueEntry(info.date, info.B33, "散买", "" + Math.round(info.B33), 0xfffd8e3c));
            entries4.add(new CodedValueEntry(info.date, info.B34, "散卖", "" + Math.round(info.B34), 0xff42ff42));
        }

        List<BaseData> baseDataList = new ArrayList<>();
        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, 0xffff73e3, "主买", true);
        baseDataList.add(lineData1);

        BaseData lineData2 = ShapeDataBuild.getLineData(entries2, 0xff00fffc, "主卖", true);
        baseDataList.add(lineData2);

        BaseData lineData3 = ShapeDataBuild.getLineData(entries3, 0xfffd8e3c, "散买", true);
        baseDataList.add(lineData3);

        BaseData lineData4 = ShapeDataBuild.getLineData(entries4, 0xff42ff42, "散卖", true);
        baseDataList.add(lineData4);

        return baseDataList;
    }

    /**
     * Intraday price and average lines for MinuteLineInfo, coloured like getMinFundDataSet.
     */
    public static List<BaseData> getMinLineDataSet(List<? extends BaseInfo> infos) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            MinuteLineInfo indexInfo = (MinuteLineInfo) infos.get(i);
            entries1.add(new CodedValueEntry(indexInfo.date, indexInfo.price));
            entries2.add(new CodedValueEntry(indexInfo.date, indexInfo.average));
        }

        List<BaseData> baseDataList = new ArrayList<>();
        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, 0xff3275c2, "价", true);
        baseDataList.add(lineData1);

        BaseData lineData2 = ShapeDataBuild.getLineData(entries2, 0xffffbf3e, "均", true);
        baseDataList.add(lineData2);

        return baseDataList;
    }

    /**
     * Intraday volume as three thin range-stick series (width 0.5), one each for up, down and flat
     * minutes.
     */
    public static List<BaseData> getMinVolDataSet(List<? extends BaseInfo> infos) {
        List<RangeEntry> groupList1 = new ArrayList<>();
        List<RangeEntry> groupList2 = new ArrayList<>();
        List<RangeEntry> groupList3 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            VolumeInfo info = (VolumeInfo) infos.get(i);
            // Each date has a real volume in at most one of the three lists. A type other than UP,
            // DOWN or FLAT leaves NaN in all three.
            RangeEntry red = (info.type == FloatStatus.UP) ? new RangeEntry(info.date, info.volume, 0)
                    : new RangeEntry(info.date, Float.NaN, Float.NaN);
            RangeEntry green = (info.type == FloatStatus.DOWN) ? new RangeEntry(info.date, info.volume, 0)
                    : new RangeEntry(info.date, Float.NaN, Float.NaN);
            RangeEntry blue = (info.type == FloatStatus.FLAT) ? new RangeEntry(info.date, info.volume, 0)
                    : new RangeEntry(info.date, Float.NaN, Float.NaN);

            groupList1.add(red);
            groupList2.add(green);
            groupList3.add(blue);
        }

        List<BaseData> baseDataList = new ArrayList<>();

        LineData<RangeEntry> shape1 = ShapeDataBuild.getStickLineData(groupList1, 0xffea2827, 0.5f, "VOL", true);
        baseDataList.add(shape1);

        LineData<RangeEntry> shape2 = ShapeDataBuild.getStickLineData(groupList2, 0xff00a200, 0.5f, "VOL", true);
        baseDataList.add(shape2);

        LineData<RangeEntry> shape3 = ShapeDataBuild.getStickLineData(groupList3, 0xff72767e, 0.5f, "VOL", true);
        baseDataList.add(shape3);

        return baseDataList;
    }

    /**
     * NXTJ overlay: candles, three labelled lines, two icon series for the upper and lower rails,
     * the marker series and a closing-price line. normInfos is read by index and must cover infos.
     */
    public static List<BaseData> getNXTJDataSet(Context context, List<? extends BaseInfo> infos, List<BasicNormInfo> normInfos, KLineSignInfo
            klineSignInfo) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();
        List<CodedValueEntry> entries3 = new ArrayList<>();

        List<IndexedValueEntry> entries4 = new ArrayList<>();
        List<IndexedValueEntry> entries5 = new ArrayList<>();
        List<CodedValueEntry> entries6 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            NXTJInfo info = (NXTJInfo) infos.get(i);

            entries1.add(new CodedValueEntry(info.date, info.zhiZunTianJi));
            entries2.add(new CodedValueEntry(info.date, info.zhiZunTianXian));
            entries3.add(new CodedValueEntry(info.date, info.zhiZunDiXian));
            // The rail icons are placed at the rail values themselves, with code 3 for both
            // series.
            entries4.add(new IndexedValueEntry(info.date, R.mipmap.nxsg, info.niuXiongShangGui, 3));
            entries5.add(new IndexedValueEntry(info.date, R.mipmap.nxxg, info.niuXiongXiaGui, 3));
            entries6.add(new CodedValueEntry(info.date, normInfos.get(i).mClosePx));
        }

        List<BaseData> baseDataList = new ArrayList<>();
        baseDataList.add(getCandleDataSet(context, normInfos));
        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, 0xff00c25f, "牛熊地线", true);
        baseDataList.add(lineData1);

        BaseData lineData2 = ShapeDataBuild.getLineData(entries2, 0xff17bbff, "牛熊天线", true);
        baseDataList.add(lineData2);

        BaseData lineData3 = ShapeDataBuild.getLineData(entries3, 0xffff4248, "天玑线", true);
        baseDataList.add(lineData3);

        // Both rail label series get resource colours, a label and the true flag.
        BaseData labelData1 = ShapeDataBuild.getLabelDataEntry(context, entries4, ContextCompat.getColor(context, R.color.market_FFA200), "牛熊上轨", true);
        baseDataList.add(labelData1);

        BaseData labelData2 = ShapeDataBuild.getLabelDataEntry(context, entries5, ContextCompat.getColor(context, R.color.market_8048F0), "牛熊下轨", true);
        baseDataList.add(labelData2);

        List<List<DetailedEntry>> signList = getKLineSignData(infos, normInfos, klineSignInfo);
        for (List<DetailedEntry> list : signList) {
            BaseData lineDataSign = ShapeDataBuild.getLabelKLineSignDataEntry(context, list, 0xff3275c2, "", false);
            baseDataList.add(lineDataSign);
        }

        BaseData lineData6 = ShapeDataBuild.getLineData(entries6, 0xff3275c2, "", false, false);
        baseDataList.add(lineData6);


        return baseDataList;
    }

    /**
     * QSCY overlay: bars are redrawn by nDragonScaleLine state. State 0 gets ordinary candles,
     * state 1 red 3D bodies with wicks, state 2 green ones; after them come the marker series and
     * a closing-price line. normInfos is read by index and must cover dayInfos.
     */
    public static List<BaseData> getQSCYDataSet(Context context, List<? extends BaseInfo> dayInfos, List<BasicNormInfo> normInfos, KLineSignInfo
            klineSignInfo) {
        List<HeaderedEntry> groupList1 = new ArrayList<>();
        List<HeaderedEntry> groupList2 = new ArrayList<>();

        List<RangeEntry> groupList3 = new ArrayList<>();
        List<RangeEntry> groupList4 = new ArrayList<>();

        List<CandleEntry> groupList5 = new ArrayList<>();
        List<CandleEntry> groupList6 = new ArrayList<>();

        List<CodedValueEntry> entries2 = new ArrayList<>();
        for (int i = 0; i < dayInfos.size(); i++) {
            QSCYInfo info = (QSCYInfo) dayInfos.get(i);
            BasicNormInfo basicNormInfo = normInfos.get(i);

            // nDragonScaleLine decides where a bar goes. 0 gives a full candle in groupList6. 1
            // gives body (open, close) and wick (high, low) in the red lists. 2 does the same in
            // the green lists. Any other value leaves NaN in all of these, so that bar appears
            // only through groupList5.
            if (info.nDragonScaleLine == 0) {
                groupList6.add(new CandleEntry(info.date, basicNormInfo.mHighPx, basicNormInfo.mLowPx, basicNormInfo.mOpenPx, basicNormInfo.mClosePx, basicNormInfo.preClosePx));
            } else {
                groupList6.add(new CandleEntry(info.date, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN));
            }

            if (info.nDragonScaleLine == 1) {
                groupList1.add(new HeaderedEntry(info.date, basicNormInfo.mOpenPx, basicNormInfo.mClosePx));
                groupList3.add(new RangeEntry(info.date, basicNormInfo.mHighPx, basicNormInfo.mLowPx));
            } else {
                groupList1.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
                groupList3.add(new RangeEntry(info.date, Float.NaN, Float.NaN));
            }

            if (info.nDragonScaleLine == 2) {
                groupList2.add(new HeaderedEntry(info.date, basicNormInfo.mOpenPx, basicNormInfo.mClosePx));
                groupList4.add(new RangeEntry(info.date, basicNormInfo.mHighPx, basicNormInfo.mLowPx));
            } else {
                groupList2.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
                groupList4.add(new RangeEntry(info.date, Float.NaN, Float.NaN));
            }

            entries2.add(new CodedValueEntry(info.date, basicNormInfo.mClosePx));
            // groupList5 gets a full candle for every date whatever the state, and feeds the
            // up/down stick series.
            groupList5.add(new CandleEntry(info.date, basicNormInfo.mHighPx, basicNormInfo.mLowPx, basicNormInfo.mOpenPx, basicNormInfo.mClosePx, basicNormInfo.preClosePx));
        }

        // Candles come only from the state-0 list. Unlike getCandleDataSet, setStroked is not
        // called here.
        CandleData<CandleEntry> candleData = ShapeDataBuild.getCandleDataEntry(groupList6);
        candleData.setRiseColor(ContextCompat.getColor(context, R.color.market_red));
        candleData.setFallColor(ContextCompat.getColor(context, R.color.market_green));
        candleData.setEqualColor(ContextCompat.getColor(context, R.color.market_gray));


        List<BaseData> baseDataList = new ArrayList<>();

        int h1 = ContextCompat.getColor(context, R.color.qscy_red_1);
        int h2 = ContextCompat.getColor(context, R.color.qscy_red_2);
        int f1 = ContextCompat.getColor(context, R.color.qscy_green_1);
        int f2 = ContextCompat.getColor(context, R.color.qscy_green_2);


        int red = ContextCompat.getColor(context, R.color.market_red);
        int green = ContextCompat.getColor(context, R.color.market_green);

        LineData<RangeEntry> shape3 = ShapeDataBuild.getStickLineData(groupList3, red, "", false);
        baseDataList.add(shape3);

        LineData<RangeEntry> shape4 = ShapeDataBuild.getStickLineData(groupList4, green, "", false);
        baseDataList.add(shape4);

        BaseData shape5 = ShapeDataBuild.getStickUpDownLineData(groupList5, green, "", false);
        baseDataList.add(shape5);

        // Three-stop gradients (edge, centre, edge at 0, 0.5 and 1) with width 4 and a last
        // argument of 0 for both 3D body series.
        int[] redColors = new int[]{h1, h2, h1};
        float[] r_positions = new float[]{0f, 0.5f, 1f};
        BaseData shape1 = ShapeDataBuild.getStick3DDataSet(groupList1, redColors, r_positions, 4, 0);
        baseDataList.add(shape1);

        int[] fallColors = new int[]{f1, f2, f1};
        float[] f_positions = new float[]{0f, 0.5f, 1f};
        BaseData shape2 = ShapeDataBuild.getStick3DDataSet(groupList2, fallColors, f_positions, 4, 0);
        baseDataList.add(shape2);

        // The state-0 candles are added after the wick, up/down and 3D body series, and before the
        // markers and the close line.
        baseDataList.add(candleData);

        List<List<DetailedEntry>> signList = getKLineSignData(dayInfos, normInfos, klineSignInfo);
        for (List<DetailedEntry> list : signList) {
            BaseData lineDataSign = ShapeDataBuild.getLabelKLineSignDataEntry(context, list, 0xff3275c2, "", false);
            baseDataList.add(lineDataSign);
        }

        BaseData lineData2 = ShapeDataBuild.getLineData(entries2, 0xff3275c2, "", false, false);
        baseDataList.add(lineData2);
        return baseDataList;
    }

    /**
     * QSDY chart: highMountain split into positive and negative sticks, each entry taking its
     * colour from the bean.
     */
    public static List<BaseData> getQSDYDataSet(List<? extends BaseInfo> items) {
        List<HeaderedEntry> groupList1 = new ArrayList<>();
        List<HeaderedEntry> groupList2 = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            QSDYInfo indexInfo = (QSDYInfo) items.get(i);
            float value = indexInfo.highMountain;
            if (value > 0) {
                HeaderedEntry headered1 = new HeaderedEntry(indexInfo.date, value, 0);
                // The bean's colour is copied onto every real entry. Zero or NaN gives NaN in both
                // lists.
                headered1.color = indexInfo.color;
                groupList1.add(headered1);
            } else {
                groupList1.add(new HeaderedEntry(indexInfo.date, Float.NaN, Float.NaN));
            }

            value = indexInfo.highMountain;
            if (value < 0) {
                HeaderedEntry headered2 = new HeaderedEntry(indexInfo.date, 0, value);
                headered2.color = indexInfo.color;
                groupList2.add(headered2);
            } else {
                groupList2.add(new HeaderedEntry(indexInfo.date, Float.NaN, Float.NaN));
            }
        }

        List<BaseData> baseDataList = new ArrayList<>();
        BaseData shape1 = ShapeDataBuild.getStickData(groupList1, 0xffff4248, 4, "", false);
        baseDataList.add(shape1);

        BaseData shape2 = ShapeDataBuild.getStickData(groupList2, 0xffffff00, 4, "", false);
        baseDataList.add(shape2);
        return baseDataList;
    }

    /**
     * QSX overlay: upper and lower lines, the marker series and a closing-price line, with no
     * candle series. normInfos must cover infos.
     */
    public static List<BaseData> getQSXDataSet(Context context, List<? extends BaseInfo> infos, List<BasicNormInfo> normInfos, KLineSignInfo
            klineSignInfo) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();
        List<CodedValueEntry> entries4 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            QSCYInfo info = (QSCYInfo) infos.get(i);
            entries1.add(new CodedValueEntry(info.date, info.nUpLine));
            entries2.add(new CodedValueEntry(info.date, info.nDownLine));
            // The close price is taken from normInfos at the same index, not matched by date.
            entries4.add(new CodedValueEntry(info.date, normInfos.get(i).mClosePx));
        }

        List<BaseData> baseDataList = new ArrayList<>();

        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, 0xff642cd3, "上线", true);
        baseDataList.add(lineData1);

        BaseData lineData2 = ShapeDataBuild.getLineData(entries2, 0xffffbf3e, "下线", true);
        baseDataList.add(lineData2);

        List<List<DetailedEntry>> signList = getKLineSignData(infos, normInfos, klineSignInfo);
        for (List<DetailedEntry> list : signList) {
            BaseData lineDataSign = ShapeDataBuild.getLabelKLineSignDataEntry(context, list, 0xff3275c2, "", false);
            baseDataList.add(lineDataSign);
        }

        BaseData lineData4 = ShapeDataBuild.getLineData(entries4, 0xff3275c2, "", false, false);
        baseDataList.add(lineData4);

        return baseDataList;
    }

    /**
     * QZHQ chart: the Q line, a QC icon at each Q value, two dashed lines (K, M) and two thin
     * lines (KB, MB). A zero on the dashed and thin lines means no value.
     */
    public static List<BaseData> getQZHQDataSet(Context context, List<? extends BaseInfo> items) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<SingleValueEntry> data2 = new ArrayList<>();
        List<SingleValueEntry> data3 = new ArrayList<>();
        List<CodedValueEntry> data4 = new ArrayList<>();
        List<CodedValueEntry> data5 = new ArrayList<>();
        List<IndexedValueEntry> data6 = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            QZHQInfo indexInfo = (QZHQInfo) items.get(i);
            entries1.add(new CodedValueEntry(indexInfo.date, indexInfo.qc));
            // The icon sits at the qc value itself with code 4, so it follows the Q line.
            data6.add(new IndexedValueEntry(indexInfo.date, R.mipmap.icon_qzhq_qc, indexInfo.qc, 4));
            // A value of exactly 0 becomes NaN. Since -0.0f == 0 is true in Java, negative zero is
            // treated as missing too. Example: kdx 0 gives NaN and kdx 3.2 gives 3.2.
            if (indexInfo.kdx == 0)
                data2.add(new SingleValueEntry(indexInfo.date, Float.NaN));
            else
                data2.add(new SingleValueEntry(indexInfo.date, indexInfo.kdx));
            if (indexInfo.mdx == 0)
                data3.add(new SingleValueEntry(indexInfo.date, Float.NaN));
            else
                data3.add(new SingleValueEntry(indexInfo.date, indexInfo.mdx));
            if (indexInfo.kdbj == 0)
                data4.add(new CodedValueEntry(indexInfo.date, Float.NaN));
            else
                data4.add(new CodedValueEntry(indexInfo.date, indexInfo.kdbj));
            if (indexInfo.mdbj == 0)
                data5.add(new CodedValueEntry(indexInfo.date, Float.NaN));
            else
                data5.add(new CodedValueEntry(indexInfo.date, indexInfo.mdbj));
        }

        List<BaseData> baseDataList = new ArrayList<>();

        int line1Color = ContextCompat.getColor(context, R.color.color_ed11fc_to_FABE2E);
        int line2Color = ContextCompat.getColor(context, R.color.r_bottom);
        int line3Color = ContextCompat.getColor(context, R.color.color_ea2827);
        int line4Color = ContextCompat.getColor(context, R.color.macd_negetive_down);
        int line5Color = ContextCompat.getColor(context, R.color.color_00a200);

        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, line1Color, "Q", true, false);
        baseDataList.add(lineData1);

        // Dashed series use width 0.5 and the KB/MB lines width 0.6, all with a label and the true
        // flag.
        BaseData lineData2 = ShapeDataBuild.getDashData(data2, line2Color, 0.5f, "K", true);
        baseDataList.add(lineData2);

        BaseData lineData3 = ShapeDataBuild.getDashData(data3, line4Color, 0.5f, "M", true);
        baseDataList.add(lineData3);

        BaseData lineData4 = ShapeDataBuild.getLineData(data4, line3Color, 0.6f, "KB", true);
        baseDataList.add(lineData4);

        BaseData lineData5 = ShapeDataBuild.getLineData(data5, line5Color, 0.6f, "MB", true);
        baseDataList.add(lineData5);

        BaseData labelData1 = ShapeDataBuild.getLabelDataEntry(context, data6, line1Color, "QC", false);
        baseDataList.add(labelData1);

        return baseDataList;
    }

    /**
     * Interval-change comparison built like getKLineZouShi but from qujianzhangdie. At most five
     * series are returned, coloured by position, and titles must cover every position used.
     */
    public static List<BaseData> getQuJianTongJiData(Context context, List<String> titles, List<List<QJZFInfo>> infos) {
        List<BaseData> baseDataList = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            List<QJZFInfo> values = infos.get(i);
            List<CodedValueEntry> entries1 = new ArrayList<>();
            for (int j = 0; j < values.size(); j++) {
                entries1.add(new CodedValueEntry(values.get(j).date, values.get(j).qujianzhangdie));
            }
            switch (i) {
                case 0:
                    BaseData lineData = ShapeDataBuild.getLineData(entries1, ContextCompat.getColor(context, R.color.market_red), titles.get(i), true);
                    baseDataList.add(lineData);
                    break;
                case 1:
                    BaseData lineData2 = ShapeDataBuild.getLineData(entries1, ContextCompat.getColor(context, R.color.market_blue), titles.get(i), true);
                    baseDataList.add(lineData2);
                    break;
                case 2:
                    BaseData lineData3 = ShapeDataBuild.getLineData(entries1, ContextCompat.getColor(context, R.color.market_green), titles.get(i), true);
                    baseDataList.add(lineData3);
                    break;
                case 3:
                    BaseData lineData4 = ShapeDataBuild.getLineData(entries1, ContextCompat.getColor(context, R.color.color_F38921), titles.get(i), true);
                    baseDataList.add(lineData4);
                    break;
                case 4:
                    BaseData lineData5 = ShapeDataBuild.getLineData(entries1, ContextCompat.getColor(context, R.color.color_FFBDBD), titles.get(i), true);
                    baseDataList.add(lineData5);
                    break;
            }
        }
        return baseDataList;
    }

    /**
     * RSI chart with the 6-, 12- and 24-period lines, labelled R, S and I.
     */
    public static List<BaseData> getRSIDataSet(Context context, List<? extends BaseInfo> infos) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();
        List<CodedValueEntry> entries3 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            RSIInfo info = (RSIInfo) infos.get(i);
            entries1.add(new CodedValueEntry(info.date, info.rsi6));
            entries2.add(new CodedValueEntry(info.date, info.rsi12));
            entries3.add(new CodedValueEntry(info.date, info.rsi24));
        }

        int c1 = ContextCompat.getColor(context, R.color.color_text_light);
        int c2 = ContextCompat.getColor(context, R.color.market_yellow);
        int c3 = 0xffe020e6;

        List<BaseData> baseDataList = new ArrayList<>();
        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, c1, "R", true);
        baseDataList.add(lineData1);

        BaseData lineData2 = ShapeDataBuild.getLineData(entries2, c2, "S", true);
        baseDataList.add(lineData2);

        BaseData lineData3 = ShapeDataBuild.getLineData(entries3, c3, "I", true);
        baseDataList.add(lineData3);
        return baseDataList;
    }

    /**
     * Shareholder-count chart: a colour-levelled count line and two zero-valued lines that carry
     * the percentage change from the previous count as text, split by sign.
     */
    public static List<BaseData> getSHXDataSet(Context context, List<? extends BaseInfo> items) {
        List<ExtraValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();
        List<CodedValueEntry> entries3 = new ArrayList<>();
        int c1 = ContextCompat.getColor(context, R.color.color_00a200);
        int c2 = ContextCompat.getColor(context, R.color.color_ff9c00);
        int c3 = ContextCompat.getColor(context, R.color.color_ea2827);

        for (int i = 0; i < items.size(); i++) {
            SHXInfo indexInfo = (SHXInfo) items.get(i);
            // Each point shows the count formatted with formatIntegerUnit, under the caption 股东人数.
            ExtraValueEntry entry1 = new ExtraValueEntry(indexInfo.date, indexInfo.gdNum, "股东人数", NumberFormatter.formatIntegerUnit(indexInfo.gdNum));
            // range below 30 gets c3, above 70 gets c1, and 30 to 70 inclusive gets c2.
            if (indexInfo.range < 30) {
                entry1.setLevel(c3);
            } else if (indexInfo.range > 70) {
                entry1.setLevel(c1);
            } else {
                entry1.setLevel(c2);
            }
            entries1.add(entry1);

            // The cast applies to the difference, so the division is done in floating point.
            // Example: 9000 against a previous 10000 gives -0.1, and rate * 100 = -10 goes to the
            // formatter. A previous count of 0 gives a rate of 0 instead of a division by zero.
            float rate = (indexInfo.preGdNum != 0) ? (float) (indexInfo.gdNum - indexInfo.preGdNum) / indexInfo.preGdNum : 0;
            // Both lists get an entry with the same change text for each date. A negative rate
            // puts 0 in entries3 and NaN in entries2; a zero or positive rate does the reverse.
            if (rate < 0) {
                entries2.add(new CodedValueEntry(indexInfo.date, Float.NaN, "距离上次变化", NumberFormatter.formatTwoDecimal(rate * 100) + "%"));
                entries3.add(new CodedValueEntry(indexInfo.date, 0, "距离上次变化", NumberFormatter.formatTwoDecimal(rate * 100) + "%"));
            } else {
                entries2.add(new CodedValueEntry(indexInfo.date, 0, "距离上次变化", NumberFormatter.formatTwoDecimal(rate * 100) + "%"));
                entries3.add(new CodedValueEntry(indexInfo.date, Float.NaN, "距离上次变化", NumberFormatter.formatTwoDecimal(rate * 100) + "%"));
            }
        }
        int c = ContextCompat.getColor(context, R.color.color_333333_to_c9c9d1);

        List<BaseData> baseDataList = new ArrayList<>();
        BaseData lineData1 = ShapeDataBuild.getColorLineData(entries1, c, "股东人数", true, true);
        baseDataList.add(lineData1);

        // entries3 (falls) gets colour c3 and entries2 (rises or no change) gets c1, both through
        // the five-argument overload.
        BaseData lineData2 = ShapeDataBuild.getLineData(entries3, c3, "距离上次变化", true, false);
        baseDataList.add(lineData2);

        BaseData lineData3 = ShapeDataBuild.getLineData(entries2, c1, "距离上次变化", true, false);
        baseDataList.add(lineData3);

        return baseDataList;
    }

    /**
     * Retail net-inflow chart split into positive and negative zero-anchored sticks.
     */
    public static List<BaseData> getSHZJDataSet(List<? extends BaseInfo> items) {
        List<HeaderedEntry> groupList1 = new ArrayList<>();
        List<HeaderedEntry> groupList2 = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            SHZJInfo info = (SHZJInfo) items.get(i);
            // Zero counts as inflow and becomes a (0, 0) stick in the first list; NaN fails both
            // tests and gives NaN in both.
            if (info.retailStreamIn >= 0)
                groupList1.add(new HeaderedEntry(info.date, info.retailStreamIn, 0));
            else
                groupList1.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
            if (info.retailStreamIn < 0)
                groupList2.add(new HeaderedEntry(info.date, 0, info.retailStreamIn));
            else
                groupList2.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
        }

        List<BaseData> baseDataList = new ArrayList<>();

        BaseData shape1 = ShapeDataBuild.getStickData(groupList1, 0xfffabe2e, 4, "散户净流入 ", true);
        shape1.setShadow(true);
        baseDataList.add(shape1);

        BaseData shape2 = ShapeDataBuild.getStickData(groupList2, 0xff17bbff, 4, "散户净流入 ", true);
        shape2.setShadow(true);
        baseDataList.add(shape2);

        return baseDataList;
    }

    /**
     * SLBY chart: four unlabeled lines (diff, deaf, dif, dea), a constant 0.01 line, and two
     * labelled fund lines.
     */
    public static List<BaseData> getSLBYDataSet(Context context, List<? extends BaseInfo> infos) {
        int c1 = ContextCompat.getColor(context, R.color.market_FFA200);

        int baseLineColor = ContextCompat.getColor(context, R.color.market_02A355_00C25F);
        int baseLineColor1 = ContextCompat.getColor(context, R.color.market_9595a7_FFFFFF);

        List<CodedValueEntry> groupList1 = new ArrayList<>();
        List<CodedValueEntry> groupList2 = new ArrayList<>();
        List<CodedValueEntry> groupList3 = new ArrayList<>();
        List<CodedValueEntry> groupList4 = new ArrayList<>();

        List<CodedValueEntry> groupList5 = new ArrayList<>();

        List<CodedValueEntry> groupList6 = new ArrayList<>();
        List<CodedValueEntry> groupList7 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            SLBYInfo info = (SLBYInfo) infos.get(i);

            groupList1.add(new CodedValueEntry(info.date, info.diff));
            groupList2.add(new CodedValueEntry(info.date, info.deaf));
            groupList3.add(new CodedValueEntry(info.date, info.dif));
            groupList4.add(new CodedValueEntry(info.date, info.dea));

            // Constant 0.01 for every date, drawn in baseLineColor1 without a label.
            groupList5.add(new CodedValueEntry(info.date, 0.01f));

            groupList6.add(new CodedValueEntry(info.date, info.mainFund));
            groupList7.add(new CodedValueEntry(info.date, info.marketFund));
        }

        List<BaseData> baseDataList = new ArrayList<>();

        BaseData lineData1 = ShapeDataBuild.getLineData(groupList1, 0xffff4248, "", false);
        baseDataList.add(lineData1);

        BaseData lineData2 = ShapeDataBuild.getLineData(groupList2, baseLineColor, "", false);
        baseDataList.add(lineData2);

        BaseData lineData3 = ShapeDataBuild.getLineData(groupList3, 0xffe020e6, "", false);
        baseDataList.add(lineData3);

        BaseData lineData4 = ShapeDataBuild.getLineData(groupList4, c1, "", false);
        baseDataList.add(lineData4);

        BaseData lineData5 = ShapeDataBuild.getLineData(groupList5, baseLineColor1, "", false);
        baseDataList.add(lineData5);

        // Only the two fund lines get labels, through the five-argument overload.
        BaseData lineData6 = ShapeDataBuild.getLineData(groupList6, c1, "主力资金", true, false);
        baseDataList.add(lineData6);

        BaseData lineData7 = ShapeDataBuild.getLineData(groupList7, baseLineColor, "市场资金", true, false);
        baseDataList.add(lineData7);

        return baseDataList;
    }

    /**
     * Four-signal status chart for llps, bhln, nMiddle and nShort. Each signal gets a range series
     * coloured per entry and a red/green pair of fixed-height sticks. Constant series at -0.1, 2
     * and from 1.86 down to 0 are added as well.
     */
    public static List<BaseData> getSLJSDataSet(Context context, List<? extends BaseInfo> infos) {
        int c = ContextCompat.getColor(context, R.color.color_333333_to_c9c9d1);

        List<RangeEntry> groupList1 = new ArrayList<>();
        List<RangeEntry> groupList2 = new ArrayList<>();
        List<RangeEntry> groupList3 = new ArrayList<>();
        List<RangeEntry> groupList4 = new ArrayList<>();

        List<RangeEntry> groupList5 = new ArrayList<>();
        List<RangeEntry> groupList6 = new ArrayList<>();

        List<HeaderedEntry> redGroupList1 = new ArrayList<>();
        List<HeaderedEntry> redGroupList2 = new ArrayList<>();
        List<HeaderedEntry> redGroupList3 = new ArrayList<>();
        List<HeaderedEntry> redGroupList4 = new ArrayList<>();

        List<HeaderedEntry> greenGroupList1 = new ArrayList<>();
        List<HeaderedEntry> greenGroupList2 = new ArrayList<>();
        List<HeaderedEntry> greenGroupList3 = new ArrayList<>();
        List<HeaderedEntry> greenGroupList4 = new ArrayList<>();

        List<HeaderedEntry> greenGroupList5 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            SLJSInfo info = (SLJSInfo) infos.get(i);

            // Constant series added for every date: greenGroupList5 from 1.86 down to 0,
            // groupList5 at -0.1 and groupList6 at 2.
            greenGroupList5.add(new HeaderedEntry(info.date, 1.86f, 0));

            groupList5.add(new RangeEntry(info.date, -0.1f, -0.1f));
            groupList6.add(new RangeEntry(info.date, 2, 2));

            // The range entry sits at the flag value itself and is coloured by the flag: 1 gives
            // one fixed colour and any other value the second. The same rule is repeated for bhln,
            // nMiddle and nShort.
            if (info.llps == 1) {
                groupList1.add(new RangeEntry(info.date, info.llps, info.llps, 0xffea2827));
            } else {
                groupList1.add(new RangeEntry(info.date, info.llps, info.llps, 0xff00a200));
            }

            if (info.bhln == 1) {
                groupList2.add(new RangeEntry(info.date, info.bhln, info.bhln, 0xffea2827));
            } else {
                groupList2.add(new RangeEntry(info.date, info.bhln, info.bhln, 0xff00a200));
            }

            if (info.nMiddle == 1) {
                groupList3.add(new RangeEntry(info.date, info.nMiddle, info.nMiddle, 0xffea2827));
            } else {
                groupList3.add(new RangeEntry(info.date, info.nMiddle, info.nMiddle, 0xff00a200));
            }

            if (info.nShort == 1) {
                groupList4.add(new RangeEntry(info.date, info.nShort, info.nShort, 0xffea2827));
            } else {
                groupList4.add(new RangeEntry(info.date, info.nShort, info.nShort, 0xff00a200));
            }

            // Fixed bands, top to bottom: llps 1.42 to 1.67, bhln 0.98 to 1.23, nMiddle 0.54 to
            // 0.79, nShort 0.10 to 0.35. Each is 0.25 tall with 0.19 gaps, so the four rows never
            // overlap.
            if (info.llps == 1) {
                redGroupList1.add(new HeaderedEntry(info.date, 1.6700001f, 1.4200001f));
            } else {
                redGroupList1.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
            }

            // The red and green lists for one signal are complementary: a flag of 1 fills red and
            // leaves green NaN, any other value does the reverse, so each row shows one colour per
            // date.
            if (info.llps == 1) {
                greenGroupList1.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
            } else {
                greenGroupList1.add(new HeaderedEntry(info.date, 1.6700001f, 1.4200001f));
            }

            if (info.bhln == 1) {
                redGroupList2.add(new HeaderedEntry(info.date, 1.23f, 0.98f));
            } else {
                redGroupList2.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
            }

            if (info.bhln == 1) {
                greenGroupList2.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
            } else {
                greenGroupList2.add(new HeaderedEntry(info.date, 1.23f, 0.98f));
            }

            if (info.nMiddle == 1) {
                redGroupList3.add(new HeaderedEntry(info.date, 0.79f, 0.53999996f));
            } else {
                redGroupList3.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
            }

            if (info.nMiddle == 1) {
                greenGroupList3.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
            } else {
                greenGroupList3.add(new HeaderedEntry(info.date, 0.79f, 0.53999996f));
            }

            if (info.nShort == 1) {
                redGroupList4.add(new HeaderedEntry(info.date, 0.35f, 0.10f));
            } else {
                redGroupList4.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
            }

            if (info.nShort == 1) {
                greenGroupList4.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
            } else {
                greenGroupList4.add(new HeaderedEntry(info.date, 0.35f, 0.10f));
            }
        }

        List<BaseData> baseDataList = new ArrayList<>();

        // The two constant range series use a fixed ARGB colour, 0, and false flags, with an empty
        // label.
        baseDataList.add(ShapeDataBuild.getRadiusLineData(groupList5, 0xff333333, 0, false, "", false, false));

        baseDataList.add(ShapeDataBuild.getRadiusLineData(groupList6, 0xff333333, 0, false, "", false, false));

        baseDataList.add(ShapeDataBuild.getRadiusLineData(groupList1, c, 0, false, "趋势", true, false));

        baseDataList.add(ShapeDataBuild.getRadiusLineData(groupList2, c, 0, false, "量能", true, false));

        baseDataList.add(ShapeDataBuild.getRadiusLineData(groupList3, c, 0, false, "中期", true, false));

        baseDataList.add(ShapeDataBuild.getRadiusLineData(groupList4, c, 0, false, "短期", true, false));

        // Red/green pairs share the signal's label with false and stick width 8, in the order
        // trend, volume, middle, short.
        baseDataList.add(ShapeDataBuild.getStickData(redGroupList1, 0xffea2827, 8, "趋势", false));
        baseDataList.add(ShapeDataBuild.getStickData(greenGroupList1, 0xff00a200, 8, "趋势", false));

        baseDataList.add(ShapeDataBuild.getStickData(redGroupList2, 0xffea2827, 8, "量能", false));
        baseDataList.add(ShapeDataBuild.getStickData(greenGroupList2, 0xff00a200, 8, "量能", false));


        baseDataList.add(ShapeDataBuild.getStickData(redGroupList3, 0xffea2827, 8, "中期", false));
        baseDataList.add(ShapeDataBuild.getStickData(greenGroupList3, 0xff00a200, 8, "中期", false));


        baseDataList.add(ShapeDataBuild.getStickData(redGroupList4, 0xffea2827, 8, "短期", false));
        baseDataList.add(ShapeDataBuild.getStickData(greenGroupList4, 0xff00a200, 8, "短期", false));

        // The 1.86-to-0 constant band goes through getStickShapeData with width 4 and is the last
        // series.
        baseDataList.add(ShapeDataBuild.getStickShapeData(greenGroupList5, 0xff9898a6, 4, "", false));

        return baseDataList;
    }

    /**
     * Shareholding-change chart for one holder. Three stick series carry the name, the
     * shareholding amount and the quarter-report name as per-entry text; only the amount series
     * has height.
     */
    public static List<BaseData> getSMBDDataSet(Context context, List<? extends BaseInfo> items) {
        List<HeaderedEntry> groupList1 = new ArrayList<>();
        List<HeaderedEntry> groupList2 = new ArrayList<>();
        List<HeaderedEntry> groupList3 = new ArrayList<>();

        int c1 = ContextCompat.getColor(context, R.color.market_FFA200);

        // The name comes from the first item only; an empty list gives "" and the loop then adds
        // nothing.
        String name = items.isEmpty() ? "" : ((SMBDInfo) items.get(0)).name;
        for (int i = 0; i < items.size(); i++) {
            SMBDInfo info = (SMBDInfo) items.get(i);
            String temp = name;
            // Names longer than six characters keep five and gain "...": an 8-character name
            // becomes 5 characters plus "...". A name of exactly six characters is kept whole.
            // Length counts UTF-16 units.
            if (name.length() > 6)
                temp = name.substring(0, 5) + "...";

            // Zero-height entries whose only job is to carry the short name as header text.
            groupList1.add(new HeaderedEntry(info.date, 0, 0, c1, temp, ""));

            // Amounts beyond plus or minus 10000 use the unit formatter. Example: 25000 goes to
            // formatTwoDecimalUnit, while 500 and exactly 10000 go to formatTwoDecimal. Both get
            // the 股 suffix.
            boolean isw = info.shareholding > 10000 || info.shareholding < -10000;
            groupList2.add(new HeaderedEntry(info.date, info.shareholding, 0, c1, "", isw ? NumberFormatter.formatTwoDecimalUnit(info.shareholding) + "股"
                    : NumberFormatter.formatTwoDecimal(info.shareholding) + "股"));

            // The date text is the quarter-report name that DateUtils.toQuarterReportName derives
            // from the date using PATTERN_YMD.
            String dateInfo = DateUtils.toQuarterReportName(info.date, DateUtils.PATTERN_YMD);
            groupList3.add(new HeaderedEntry(info.date, 0, 0, c1, "", dateInfo));
        }

        List<BaseData> baseDataList = new ArrayList<>();

        // The six-argument overload gets the untruncated name as the series label, while the
        // entries carry the shortened form; shadow is turned on for the amount series only.
        BarSeries<HeaderedEntry> shape1 = ShapeDataBuild.getStickData(groupList1, c1, 4, name, true, true);
        BarSeries<HeaderedEntry> shape2 = ShapeDataBuild.getStickData(groupList2, c1, 4, "", true, false);
        BarSeries<HeaderedEntry> shape3 = ShapeDataBuild.getStickData(groupList3,
                ContextCompat.getColor(context, R.color.color_text_middle), 4, "报告期", true, false);

        shape2.setShadow(true);

        baseDataList.add(shape1);
        baseDataList.add(shape2);
        baseDataList.add(shape3);

        return baseDataList;
    }


    /**
     * Two-market volume history: every date but the last becomes a 3D stick in one gradient, the
     * last date is a stick in a second gradient, and a constant 10000 stick series is added for
     * every date.
     */
    public static List<BaseData> getTwoMarketVolHistoryDataSet(Context context, List<? extends BaseInfo> items) {
        List<HeaderedEntry> groupList1 = new ArrayList<>();
        List<HeaderedEntry> groupList2 = new ArrayList<>();
        List<HeaderedEntry> groupList3 = new ArrayList<>();

        // The format is built once before the loop and reused for each item.
        DecimalFormat twoDecimals =
                new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        for (int i = 0; i < items.size(); i++) {
            TwoMarketVolumeInfo info = (TwoMarketVolumeInfo) items.get(i);
            // Only the final item goes to groupList2, so a one-item list has a real value only
            // there, and an empty list gives three empty series.
            if (i == items.size() - 1) {
                groupList1.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));

                // The volume is rounded to two decimals through its text form and parsed back, with
                // a dot as the separator whatever the device's locale.
                groupList2.add(new HeaderedEntry(info.date, Float.parseFloat(twoDecimals.format(info.volume * 1.0)), 0));
            } else {
                // Same rounding as the last-date branch. Example: a volume of 1234.567 becomes the
                // text "1234.57" and then 1234.57f.
                groupList1.add(new HeaderedEntry(info.date, Float.parseFloat(twoDecimals.format(info.volume * 1.0)), 0));
                groupList2.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
            }
            // Constant entry with top and bottom both at 10000 for every date.
            groupList3.add(new HeaderedEntry(info.date, 10000, 10000));
        }

        List<BaseData> baseDataList = new ArrayList<>();

        baseDataList.add(ShapeDataBuild.getStick3DDataSet(groupList1, new int[]{0xffeea210, 0xfff56d55}, new float[]{0f, 1f}, 6, 1));

        baseDataList.add(ShapeDataBuild.getStick3DDataSet(groupList2, new int[]{0xffea231c, 0xfff56d55}, new float[]{0f, 1f}, 6, 1));

        baseDataList.add(ShapeDataBuild.getStickData(groupList3, 0xfff6cc45, 8, "", false));

        return baseDataList;
    }

    /**
     * Daily volume: three stick series for up, flat and down bars, each filled through
     * volume2Stick.
     */
    public static List<BaseData> getVolumeDataSet(Context context, List<? extends BaseInfo> infos) {

        List<HeaderedEntry> groupList1 = new ArrayList<>();
        List<HeaderedEntry> groupList2 = new ArrayList<>();
        List<HeaderedEntry> groupList3 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            VolumeInfo info = (VolumeInfo) infos.get(i);
            // volume2Stick puts a real value in only the list matching info.type; the other two
            // lists get NaN for that date.
            groupList1.add(volume2Stick(info, FloatStatus.UP));
            groupList2.add(volume2Stick(info, FloatStatus.FLAT));
            groupList3.add(volume2Stick(info, FloatStatus.DOWN));
        }

        int c1 = ContextCompat.getColor(context, R.color.market_red);
        int c2 = ContextCompat.getColor(context, R.color.market_green);
        int c3 = ContextCompat.getColor(context, R.color.market_gray);

        List<BaseData> baseDataList = new ArrayList<>();
        // The up series is built with false as the boolean argument, while the flat and down
        // series pass true; all three share the "VOL" label.
        BaseData shape1 = ShapeDataBuild.getStickData(groupList1, c1, false, "VOL", true);
        baseDataList.add(shape1);

        BaseData shape3 = ShapeDataBuild.getStickData(groupList2, c3, true, "VOL", true);
        baseDataList.add(shape3);

        BaseData shape2 = ShapeDataBuild.getStickData(groupList3, c2, true, "VOL", true);
        baseDataList.add(shape2);

        return baseDataList;
    }

    /**
     * Valuation-band chart: price and PE-centre lines, lowest, highest, undervalued and overvalued
     * lines, and two shaded spans.
     */
    public static List<BaseData> getWXPDataSet(Context context, List<? extends BaseInfo> infos) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();
        List<CodedValueEntry> entries3 = new ArrayList<>();
        List<CodedValueEntry> entries4 = new ArrayList<>();
        List<CodedValueEntry> entries5 = new ArrayList<>();
        List<CodedValueEntry> entries6 = new ArrayList<>();

        List<SpanEntry> groupList7 = new ArrayList<>();
        List<SpanEntry> groupList8 = new ArrayList<>();

        int c1 = ContextCompat.getColor(context, R.color.color_ED11FC);

        int c2 = ContextCompat.getColor(context, R.color.color_7F86E0);
        int c3 = ContextCompat.getColor(context, R.color.macd_negetive_down);
        int c4 = ContextCompat.getColor(context, R.color.r_bottom);
        int c5 = ContextCompat.getColor(context, R.color.color_00a200);
        int c6 = ContextCompat.getColor(context, R.color.color_ea2827);

        int upperShadowColor = ContextCompat.getColor(context, R.color.color_fef4f4_to_2c1b22);
        int lowerShadowColor = ContextCompat.getColor(context, R.color.color_f2faf2_to_14271E);


        for (int i = 0; i < infos.size(); i++) {
            WXPInfo info = (WXPInfo) infos.get(i);

            entries1.add(new CodedValueEntry(info.date, info.price));
            entries2.add(new CodedValueEntry(info.date, info.peCenter));
            entries3.add(new CodedValueEntry(info.date, info.lowest));
            entries4.add(new CodedValueEntry(info.date, info.highest));
            entries5.add(new CodedValueEntry(info.date, info.undervalued));
            entries6.add(new CodedValueEntry(info.date, info.overvalued));
            // Spans run from overvalued to highest (upper) and from undervalued to lowest (lower),
            // one SpanEntry each per date.
            groupList7.add(new SpanEntry(info.date, info.overvalued, info.highest));
            groupList8.add(new SpanEntry(info.date, info.undervalued, info.lowest));
        }

        List<BaseData> baseDataList = new ArrayList<>();
        // The spans are added first; the lines follow with their own widths, and the 1.3-wide
        // price line is added last.
        BaseData shape2 = ShapeDataBuild.getShadowData(groupList7, upperShadowColor, "上影", false);
        baseDataList.add(shape2);

        BaseData shape3 = ShapeDataBuild.getShadowData(groupList8, lowerShadowColor, "下影", false);
        baseDataList.add(shape3);


        BaseData lineData2 = ShapeDataBuild.getLineData(entries2, c2, 0.8f, "PE中枢", true);
        baseDataList.add(lineData2);

        BaseData lineData3 = ShapeDataBuild.getLineData(entries3, c3, 0.6f, "次低", false);
        baseDataList.add(lineData3);

        BaseData lineData4 = ShapeDataBuild.getLineData(entries4, c4, 0.6f, "次高", false);
        baseDataList.add(lineData4);

        BaseData lineData5 = ShapeDataBuild.getLineData(entries5, c5, 0.6f, "低估", true);
        baseDataList.add(lineData5);

        BaseData lineData6 = ShapeDataBuild.getLineData(entries6, c6, 0.6f, "高估", true);
        baseDataList.add(lineData6);

        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, c1, 1.3f, "现价", true);
        baseDataList.add(lineData1);

        return baseDataList;
    }

    /**
     * Shareholding chart: holding-percentage sticks with per-entry text, and a holding-amount
     * line.
     */
    public static List<BaseData> getWZCGDataSet(Context context, List<? extends BaseInfo> infos) {
        int c1 = ContextCompat.getColor(context, R.color.market_red);

        List<HeaderedEntry> groupList1 = new ArrayList<>();
        List<CodedValueEntry> data2 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            WZCGInfo indexInfo = (WZCGInfo) infos.get(i);
            // The percentage text is formatTwoDecimal of holdPct with a "%" suffix.
            String value1 = NumberFormatter.formatTwoDecimal(indexInfo.holdPct) + "%";
            // Same 10000 threshold as getSMBDDataSet: larger magnitudes use the unit formatter,
            // others the plain two-decimal form, and both gain the 股 suffix.
            boolean isw = indexInfo.holdNum > 10000 || indexInfo.holdNum < -10000;

            String value2 = isw ? NumberFormatter.formatTwoDecimalUnit(indexInfo.holdNum)
                    : NumberFormatter.formatTwoDecimal(indexInfo.holdNum);
            groupList1.add(new HeaderedEntry(indexInfo.date, indexInfo.holdPct, 0, c1, " 持股比例 ", value1));
            data2.add(new CodedValueEntry(indexInfo.date, indexInfo.holdNum, " 持股量 ", value2 + "股"));

        }

        List<BaseData> baseDataList = new ArrayList<>();
        BaseData shape = ShapeDataBuild.getStickData(groupList1, c1, 8, " 持股比例 ", true);
        shape.setShadow(true);
        // The amount line is added before the percentage sticks, even though the sticks are
        // created first.
        baseDataList.add(ShapeDataBuild.getLineData(data2, c1, " 持股量", true, false));

        baseDataList.add(shape);
        return baseDataList;

    }

    /**
     * Extended MACD. The histogram is split four ways by sign and by whether the value rose from
     * the previous bar. Top and bottom divergence flags become marker sticks, and the DIF and DEA
     * lines are drawn with their companion lines.
     */
    public static List<BaseData> getYNMACDDataSet(Context context, List<? extends BaseInfo> infos) {
        int c2 = ContextCompat.getColor(context, R.color.macd_positive_up);
        int c3 = ContextCompat.getColor(context, R.color.macd_positive_down);
        int c4 = ContextCompat.getColor(context, R.color.macd_negetive_up);
        int c5 = ContextCompat.getColor(context, R.color.macd_negetive_down);
        int c6 = ContextCompat.getColor(context, R.color.m_bottom);
        int c7 = ContextCompat.getColor(context, R.color.m_top);

        int c8 = ContextCompat.getColor(context, R.color.k_bottom);
        int c9 = ContextCompat.getColor(context, R.color.k_top);
        int c10 = ContextCompat.getColor(context, R.color.r_bottom);
        int c11 = ContextCompat.getColor(context, R.color.r_top);

        int d1 = ContextCompat.getColor(context, R.color.dif);
        int d2 = ContextCompat.getColor(context, R.color.dif_s);
        int d3 = ContextCompat.getColor(context, R.color.dea);
        int d4 = ContextCompat.getColor(context, R.color.dea_s);

        ContextCompat.getColor(context, R.color.kdj_j);
        ContextCompat.getColor(context, R.color.rsi);

        List<RangeEntry> groupList2 = new ArrayList<>();
        List<RangeEntry> groupList3 = new ArrayList<>();
        List<RangeEntry> groupList4 = new ArrayList<>();
        List<RangeEntry> groupList5 = new ArrayList<>();

        List<RangeEntry> groupList6 = new ArrayList<>();
        List<RangeEntry> groupList7 = new ArrayList<>();
        List<RangeEntry> groupList8 = new ArrayList<>();
        List<RangeEntry> groupList9 = new ArrayList<>();
        List<RangeEntry> groupListA = new ArrayList<>();
        List<RangeEntry> groupListB = new ArrayList<>();

        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> data1 = new ArrayList<>();
        List<CodedValueEntry> entries3 = new ArrayList<>();
        List<CodedValueEntry> data3 = new ArrayList<>();

        // Previous histogram value, starting at 0 so the first bar is compared against zero.
        float old = 0;
        for (int i = 0; i < infos.size(); i++) {
            MACDInfo info = (MACDInfo) infos.get(i);
            CodedValueEntry temp1 = new CodedValueEntry(info.date, info.dif);
            CodedValueEntry temp2 = new CodedValueEntry(info.date, info.difs);

            CodedValueEntry temp3 = new CodedValueEntry(info.date, info.dea);
            CodedValueEntry temp4 = new CodedValueEntry(info.date, info.deas);

            entries1.add(temp1);
            data1.add(temp2);

            entries3.add(temp3);
            data3.add(temp4);
            // All ten range entries start as NaN for every date, so the ten lists stay one entry
            // per date and only the branches taken below fill in real values.
            RangeEntry entry1 = new RangeEntry(info.date, Float.NaN, Float.NaN);
            RangeEntry entry11 = new RangeEntry(info.date, Float.NaN, Float.NaN);
            RangeEntry entry2 = new RangeEntry(info.date, Float.NaN, Float.NaN);
            RangeEntry entry22 = new RangeEntry(info.date, Float.NaN, Float.NaN);

            RangeEntry entry3 = new RangeEntry(info.date, Float.NaN, Float.NaN, c7, "M顶背", "");
            RangeEntry entry33 = new RangeEntry(info.date, Float.NaN, Float.NaN, c6, "M底背", "");

            RangeEntry entry4 = new RangeEntry(info.date, Float.NaN, Float.NaN, c9, "K顶背", "");
            RangeEntry entry44 = new RangeEntry(info.date, Float.NaN, Float.NaN, c8, "K底背", "");

            RangeEntry entry5 = new RangeEntry(info.date, Float.NaN, Float.NaN, c11, "R顶背", "");
            RangeEntry entry55 = new RangeEntry(info.date, Float.NaN, Float.NaN, c10, "R底背", "");

            float value = info.macd;
            // Four buckets. Positive and rising (>= old) goes to entry1; positive and falling to
            // entry2; zero or negative and rising to entry11; zero or negative and falling to
            // entry22. Trace for 1, 2, 1.5, -0.5, -1, -0.8: entry1, entry1, entry2, entry22,
            // entry22, entry11.
            if (value > 0) {
                if (value >= old) {
                    entry1.start = value;
                    entry1.end = 0;
                } else {
                    entry2.start = value;
                    entry2.end = 0;
                }
            } else {
                if (value >= old) {
                    entry11.start = 0;
                    entry11.end = value;
                } else {
                    entry22.start = 0;
                    entry22.end = value;
                }
            }

            // A positive top flag (rt, kt or mt) raises a stick from mm down to 0 and tags it
            // "1.00"; the three flags are independent, so several can fire on one date.
            if (info.rt > 0) {
                entry5.start = info.mm;
                entry5.end = 0;
                entry5.setTag("1.00");
            }

            if (info.kt > 0) {
                entry4.start = info.mm;
                entry4.end = 0;
                entry4.setTag("1.00");
            }

            if (info.mt > 0) {
                entry3.start = info.mm;
                entry3.end = 0;
                entry3.setTag("1.00");
            }

            // Bottom flags mirror the top ones below zero, from 0 down to -mm, using the same mm
            // magnitude.
            if (info.rb > 0) {
                entry55.start = 0;
                entry55.end = -info.mm;
                entry55.setTag("1.00");
            }

            if (info.kb > 0) {
                entry44.start = 0;
                entry44.end = -info.mm;
                entry44.setTag("1.00");
            }

            if (info.mb > 0) {
                entry33.start = 0;
                entry33.end = -info.mm;
                entry33.setTag("1.00");
            }


            // old is updated only after both comparisons, so the next bar is compared with this
            // bar's value.
            old = info.macd;
            // List mapping: entry1 goes to groupList2, entry2 to groupList3, entry11 to
            // groupList4, entry22 to groupList6; tops go to groupList5/7/A and bottoms to
            // groupList9/8/B.
            groupList3.add(entry2);
            groupList5.add(entry3);

            groupList8.add(entry44);
            groupList7.add(entry4);

            groupListB.add(entry55);
            groupListA.add(entry5);

            groupList4.add(entry11);
            groupList2.add(entry1);

            groupList9.add(entry33);
            groupList6.add(entry22);
        }

        List<BaseData> baseDataList = new ArrayList<>();

        // Colour mapping: positive-falling c3, positive-rising c2, non-positive-rising c4,
        // non-positive-falling c5; all share the "MACD" label.
        LineData<RangeEntry> shape2 = ShapeDataBuild.getStickLineData(groupList3, c3, "MACD", true);
        baseDataList.add(shape2);

        LineData<RangeEntry> shape3 = ShapeDataBuild.getStickLineData(groupList2, c2, "MACD", true);
        baseDataList.add(shape3);

        LineData<RangeEntry> shape4 = ShapeDataBuild.getStickLineData(groupList4, c4, "MACD", true);
        baseDataList.add(shape4);

        LineData<RangeEntry> shape5 = ShapeDataBuild.getStickLineData(groupList6, c5, "MACD", true);
        baseDataList.add(shape5);

        // Divergence marker series use width 3; each colour matches the one given to its entries.
        BaseData shape6 = ShapeDataBuild.getStickLineData(groupListA, c11, 3f, "R顶背", true);
        baseDataList.add(shape6);

        BaseData shape7 = ShapeDataBuild.getStickLineData(groupList7, c9, 3f, "K顶背", true);

        baseDataList.add(shape7);

        BaseData shape8 = ShapeDataBuild.getStickLineData(groupList5, c7, 3f, "M顶背", true);

        baseDataList.add(shape8);

        BaseData shape9 = ShapeDataBuild.getStickLineData(groupListB, c10, 3f, "R底背", true);

        baseDataList.add(shape9);

        BaseData shape10 = ShapeDataBuild.getStickLineData(groupList8, c8, 3f, "K底背", true);
        baseDataList.add(shape10);

        BaseData shape11 = ShapeDataBuild.getStickLineData(groupList9, c6, 3f, "M底背", true);
        baseDataList.add(shape11);

        // DIF, DEA and their companion lines (difs, deas) are built with labels but the false
        // flag.
        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, d1, "DIFF", false);
        baseDataList.add(lineData1);

        BaseData lineData12 = ShapeDataBuild.getLineData(data1, d2, "DIFF", false);
        baseDataList.add(lineData12);

        BaseData lineData2 = ShapeDataBuild.getLineData(entries3, d3, "DEA", false);
        baseDataList.add(lineData2);

        BaseData lineData22 = ShapeDataBuild.getLineData(data3, d4, "DEA", false);
        baseDataList.add(lineData22);

        return baseDataList;
    }

    /**
     * ZDJM chart: a single labelled nShortLine line with the shadow turned on.
     */
    public static List<BaseData> getZDJMDataSet(Context context, List<? extends BaseInfo> items) {
        List<CodedValueEntry> entries1 = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            ZDJMInfo indexInfo = (ZDJMInfo) items.get(i);
            entries1.add(new CodedValueEntry(indexInfo.date, indexInfo.nShortLine));
        }

        List<BaseData> baseDataList = new ArrayList<>();
        BaseData lineData = ShapeDataBuild.getLineData(entries1, ContextCompat.getColor(context, R.color.market_red), "净 ", true);
        lineData.setShadow(true);
        baseDataList.add(lineData);

        return baseDataList;
    }

    /**
     * ZJDL hold/empty chart: red hold sticks, green empty sticks, 1/0 flag lines for each state, a
     * 47-to-53 band on empty dates, and constant lines at 90, 80, 50 and 19.
     */
    public static List<BaseData> getZJDLDataSet(Context context, List<? extends BaseInfo> items) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();
        List<CodedValueEntry> entries3 = new ArrayList<>();
        List<CodedValueEntry> entries4 = new ArrayList<>();

        List<HeaderedEntry> groupList1 = new ArrayList<>();
        List<HeaderedEntry> groupList2 = new ArrayList<>();
        List<RangeEntry> data5 = new ArrayList<>();
        List<RangeEntry> data6 = new ArrayList<>();
        List<RangeEntry> data7 = new ArrayList<>();

        int c = ContextCompat.getColor(context, R.color.market_02A355_00C25F);
        ContextCompat.getColor(context, R.color.market_17BBFF_2CFFFF);
        int c2 = ContextCompat.getColor(context, R.color.market_FABE2E_FFFF00);
        int c3 = ContextCompat.getColor(context, R.color.market_9595a7_FFFFFF);

        for (int i = 0; i < items.size(); i++) {
            ZJDLInfo info = (ZJDLInfo) items.get(i);
            // Constant guide values added for every date: 90, 80, 50 and 19.
            entries1.add(new CodedValueEntry(info.date, 90));
            entries2.add(new CodedValueEntry(info.date, 80));
            entries3.add(new CodedValueEntry(info.date, 50));
            entries4.add(new CodedValueEntry(info.date, 19));

            // holdData > 0 marks a hold date and == 0 an empty date. A negative value or NaN marks
            // neither: both flag lines get 0 and both stick lists get NaN.
            if (info.holdData > 0) {
                groupList1.add(new HeaderedEntry(info.date, info.topValue, info.bottomValue));

                data6.add(new RangeEntry(info.date, 1, 1));
            } else {
                data6.add(new RangeEntry(info.date, 0, 0));
                groupList1.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
            }

            if (info.holdData == 0) {
                data5.add(new RangeEntry(info.date, 1, 1));
                groupList2.add(new HeaderedEntry(info.date, info.topValue, info.bottomValue));
                // The 47-to-53 band appears only on empty dates.
                data7.add(new RangeEntry(info.date, 53, 47));
            } else {
                data5.add(new RangeEntry(info.date, 0, 0));
                groupList2.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
                data7.add(new RangeEntry(info.date, Float.NaN, Float.NaN));
            }
        }

        List<BaseData> baseDataList = new ArrayList<>();

        BaseData shape1 = ShapeDataBuild.getStickData(groupList1, 0xffff4248, false, "持有 ", false);
        shape1.setShadow(true);
        baseDataList.add(shape1);

        BaseData shape2 = ShapeDataBuild.getStickData(groupList2, c, true, "空仓 ", false);
        shape2.setShadow(true);
        baseDataList.add(shape2);

        // The flag lines pass the same colour twice, with false, a label and true.
        baseDataList.add(ShapeDataBuild.getRadiusLineData(data6, 0xffff4248, 0xffff4248, false, "持有", true));

        baseDataList.add(ShapeDataBuild.getRadiusLineData(data5, c, c, false, "空仓", true));

        // The band series is stacked and shadowed like the strike sticks in getDNLJDataSet.
        LineData<RangeEntry> shape3 = ShapeDataBuild.getStickLineData(data7, c2, "", false);
        shape3.setStacked(true);
        shape3.setShadow(true);
        baseDataList.add(shape3);

        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, 0xffff4248, "", false);
        baseDataList.add(lineData1);

        BaseData lineData2 = ShapeDataBuild.getLineData(entries2, 0xffcd36de, "", false);
        baseDataList.add(lineData2);

        BaseData lineData3 = ShapeDataBuild.getLineData(entries3, c3, "", false);
        baseDataList.add(lineData3);

        BaseData lineData4 = ShapeDataBuild.getLineData(entries4, c, "", false);
        baseDataList.add(lineData4);

        return baseDataList;
    }

    /**
     * Control-degree chart. Each date picks one of three control groups from controlType and from
     * how ctrlDishcurve compares with price2. Sticks span the gap between the two values, and 1/0
     * flag lines show which group is active.
     */
    public static List<BaseData> getZJSDDataSet(Context context, List<? extends BaseInfo> items) {
        List<HeaderedEntry> groupList2 = new ArrayList<>();
        List<HeaderedEntry> groupList3 = new ArrayList<>();
        List<HeaderedEntry> groupList4 = new ArrayList<>();

        List<RangeEntry> data4 = new ArrayList<>();
        List<RangeEntry> data5 = new ArrayList<>();
        List<RangeEntry> data6 = new ArrayList<>();

        int c2 = ContextCompat.getColor(context, R.color.market_00DBF5_2CFFFF);

        for (int i = 0; i < items.size(); i++) {
            ZJSDInfo info = (ZJSDInfo) items.get(i);

            // Only when ctrlDishcurve is below price2 does controlType choose the group. A
            // controlType other than 0, 1 or 2 then marks no group, leaving all flags at 0 and all
            // sticks NaN.
            if (info.ctrlDishcurve < info.price2) {
                if (info.controlType == 0) {
                    data4.add(new RangeEntry(info.date, 1, 1));
                    // Types 0 and 1 span from price2 down to ctrlDishcurve; type 2 passes
                    // ctrlDishcurve first.
                    groupList2.add(new HeaderedEntry(info.date, info.price2, info.ctrlDishcurve));
                } else {
                    data4.add(new RangeEntry(info.date, 0, 0));
                    groupList2.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
                }

                if (info.controlType == 1) {
                    data5.add(new RangeEntry(info.date, 1, 1));
                    groupList3.add(new HeaderedEntry(info.date, info.price2, info.ctrlDishcurve));
                } else {
                    data5.add(new RangeEntry(info.date, 0, 0));
                    groupList3.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
                }

                if (info.controlType == 2) {
                    data6.add(new RangeEntry(info.date, 1, 1));
                    groupList4.add(new HeaderedEntry(info.date, info.ctrlDishcurve, info.price2));
                } else {
                    data6.add(new RangeEntry(info.date, 0, 0));
                    groupList4.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
                }
            } else {
                // When ctrlDishcurve is at or above price2, the date goes to the third group
                // whatever controlType holds. NaN on either side also takes this branch.
                data4.add(new RangeEntry(info.date, 0, 0));

                groupList2.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));

                data5.add(new RangeEntry(info.date, 0, 0));

                groupList3.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));

                data6.add(new RangeEntry(info.date, 1, 1));
                groupList4.add(new HeaderedEntry(info.date, info.ctrlDishcurve, info.price2));
            }
        }

        List<BaseData> baseDataList = new ArrayList<>();

        BaseData shape3 = ShapeDataBuild.getStickData(groupList2, 0xffff4248, 4, " 高度控盘 ", false);
        shape3.setShadow(true);
        BaseData shape4 =
                ShapeDataBuild.getStickData(groupList3, 0xffffa200, 4, " 平衡控盘 ", false);
        shape4.setShadow(true);
        BaseData shape5 = ShapeDataBuild.getStickData(groupList4, c2, 4, " 无序控盘 ", false);
        shape5.setShadow(true);

        // The flag lines are added first with width 4 and their labels; the three shadowed stick
        // series follow.
        baseDataList.add(ShapeDataBuild.getRadiusLineData(data4, 0xffff4248, 4, false, " 高度控盘 ", true));
        baseDataList.add(ShapeDataBuild.getRadiusLineData(data5,
                ContextCompat.getColor(context, R.color.market_FFA200_FFE328), 4, false,
                " 平衡控盘 ", true));
        baseDataList.add(ShapeDataBuild.getRadiusLineData(data6, c2, 4, false, " 无序控盘 ", true));

        baseDataList.add(shape3);
        baseDataList.add(shape4);
        baseDataList.add(shape5);

        return baseDataList;
    }

    /**
     * ZLCM chart: zero-anchored sticks for nEarlyWarning and nDynamicDown, plus four unlabeled
     * lines.
     */
    public static List<BaseData> getZLCMDataSet(Context context, List<? extends BaseInfo> items) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> entries2 = new ArrayList<>();
        List<CodedValueEntry> entries3 = new ArrayList<>();
        List<CodedValueEntry> entries4 = new ArrayList<>();

        List<HeaderedEntry> groupList3 = new ArrayList<>();
        List<HeaderedEntry> groupList4 = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            ZLCMInfo info = (ZLCMInfo) items.get(i);
            entries1.add(new CodedValueEntry(info.date, info.nMainForcesGame));
            entries2.add(new CodedValueEntry(info.date, info.nMarketGame));
            entries3.add(new CodedValueEntry(info.date, info.nLaunch));
            entries4.add(new CodedValueEntry(info.date, info.nShortSell));

            // Both stick lists get an entry from the value down to 0 for every date, with no sign
            // or NaN filtering.
            groupList3.add(new HeaderedEntry(info.date, info.nEarlyWarning, 0));
            groupList4.add(new HeaderedEntry(info.date, info.nDynamicDown, 0));
        }

        int c1 = ContextCompat.getColor(context, R.color.market_red);
        int c2 = ContextCompat.getColor(context, R.color.market_green);

        List<BaseData> baseDataList = new ArrayList<>();

        baseDataList.add(ShapeDataBuild.getStickData(groupList3, c1, false, "黄金筹码预警", true));

        baseDataList.add(ShapeDataBuild.getStickData(groupList4, 0xffffbf3e, 7, "动态底部", true));
        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, c1, "", false);
        baseDataList.add(lineData1);

        BaseData lineData2 = ShapeDataBuild.getLineData(entries2, 0xffffbf3e, "", false);
        baseDataList.add(lineData2);

        BaseData lineData3 = ShapeDataBuild.getLineData(entries3, c1, "", false);
        baseDataList.add(lineData3);

        BaseData lineData4 = ShapeDataBuild.getLineData(entries4, c2, "", false);
        baseDataList.add(lineData4);

        return baseDataList;
    }

    /**
     * Control-level chart: a thick line, a constant line at 100, a full-height stick and an excess
     * stick above 100.
     */
    public static List<BaseData> getZLKPDataSet(Context context, List<? extends BaseInfo> items) {
        List<CodedValueEntry> entries1 = new ArrayList<>();
        List<CodedValueEntry> data3 = new ArrayList<>();
        List<HeaderedEntry> groupList2 = new ArrayList<>();
        List<HeaderedEntry> groupList3 = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            ZLKPInfo info = (ZLKPInfo) items.get(i);
            entries1.add(new CodedValueEntry(info.date, info.kongPanChengDu));
            data3.add(new CodedValueEntry(info.date, 100));

            groupList2.add(new HeaderedEntry(info.date, info.kongPanChengDu, 0));
            float value3 = info.kongPanChengDu;
            // Only values above 100 get an excess stick from the value down to 100. Example: 120
            // gives (120, 100), while 100 or below gives NaN.
            if (value3 > 100)
                groupList3.add(new HeaderedEntry(info.date, value3, 100));
            else
                groupList3.add(new HeaderedEntry(info.date, Float.NaN, Float.NaN));
        }

        int c2 = ContextCompat.getColor(context, R.color.market_red);

        int c1 = ContextCompat.getColor(context, R.color.market_FFDE00);

        List<BaseData> baseDataList = new ArrayList<>();
        BaseData lineData1 = ShapeDataBuild.getLineData(entries1, c1, 5f, "控盘程度", true);
        baseDataList.add(lineData1);

        BaseData lineData3 = ShapeDataBuild.getLineData(data3, c2, "控盘度", true);
        baseDataList.add(lineData3);

        // These use the four-argument getStickData overload, without a width.
        baseDataList.add(ShapeDataBuild.getStickData(groupList2, c1, "", false));
        baseDataList.add(ShapeDataBuild.getStickData(groupList3, c2, "", false));
        return baseDataList;
    }

    /**
     * ZLQF chart: five zero-anchored sticks scaled from entryMoney, with the raw value as a
     * labelled line.
     */
    public static List<BaseData> getZLQFDataSet(Context context, List<? extends BaseInfo> infos) {

        List<HeaderedEntry> groupList1 = new ArrayList<>();
        List<HeaderedEntry> groupList2 = new ArrayList<>();
        List<HeaderedEntry> groupList3 = new ArrayList<>();
        List<HeaderedEntry> groupList4 = new ArrayList<>();
        List<HeaderedEntry> groupList5 = new ArrayList<>();

        List<CodedValueEntry> entries1 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            ZLQFInfo indexInfo = (ZLQFInfo) infos.get(i);

            // Example: entryMoney 100 gives sticks of 120, 80, 60, 40 and 20. Only the 1.2 stick
            // rises above the line value.
            groupList1.add(new HeaderedEntry(indexInfo.date, indexInfo.entryMoney * 1.2f, 0));
            groupList2.add(new HeaderedEntry(indexInfo.date, indexInfo.entryMoney * 0.8f, 0));
            groupList3.add(new HeaderedEntry(indexInfo.date, indexInfo.entryMoney * 0.6f, 0));
            groupList4.add(new HeaderedEntry(indexInfo.date, indexInfo.entryMoney * 0.4f, 0));
            groupList5.add(new HeaderedEntry(indexInfo.date, indexInfo.entryMoney * 0.2f, 0));

            entries1.add(new CodedValueEntry(indexInfo.date, indexInfo.entryMoney));
        }

        List<BaseData> baseDataList = new ArrayList<>();
        // The sticks are added from largest to smallest scale, each with its own fixed colour.
        baseDataList.add(ShapeDataBuild.getStickData(groupList1, 0xffea2827, true, "", false));

        baseDataList.add(ShapeDataBuild.getStickData(groupList2, 0xffff6804, true, "", false));

        baseDataList.add(ShapeDataBuild.getStickData(groupList3, 0xffffa304, true, "", false));

        baseDataList.add(ShapeDataBuild.getStickData(groupList4, 0xffffc104, true, "", false));

        baseDataList.add(ShapeDataBuild.getStickData(groupList5, 0xfffff100, true, "", false));

        baseDataList.add(ShapeDataBuild.getLineData(entries1, 0xffea2827, "潜伏能量", true));

        return baseDataList;
    }

    /**
     * ZLZJ net-flow sticks: the same three-way sign split and colours as getDRZLDataSet, so
     * positive, zero and negative nShortLine values each get their own entry colour.
     */
    public static List<BaseData> getZLZJDataSet(Context context, List<? extends BaseInfo> items) {
        List<HeaderedEntry> groupList2 = new ArrayList<>();

        int c1 = ContextCompat.getColor(context, R.color.market_red);
        int c2 = ContextCompat.getColor(context, R.color.market_green);
        int c3 = Color.parseColor("#00ffffff");

        for (int i = 0; i < items.size(); i++) {
            ZLZJInfo info = (ZLZJInfo) items.get(i);
            float value = info.nShortLine;
            if (value > 0) {
                groupList2.add(new HeaderedEntry(info.date, value, 0, c1));
            } else if (value == 0)
                groupList2.add(new HeaderedEntry(info.date, 0, 0, c3));
            else
                groupList2.add(new HeaderedEntry(info.date, 0, value, c2));
        }

        List<BaseData> baseDataList = new ArrayList<>();

        BaseData shape2 = ShapeDataBuild.getEntryColorStickData(groupList2, 4, "净 ", true);
        shape2.setShadow(true);
        baseDataList.add(shape2);

        return baseDataList;
    }

    /**
     * ZQLH overlay: candles, the marker series, one ExtendedEntry per date carrying the bean's
     * coordinates, bounds and text slots, and a closing-price line. normInfos is read by index and
     * must cover infos.
     */
    public static List<BaseData> getZQLHDataSet(Context context, List<? extends BaseInfo> infos, List<BasicNormInfo> normInfos, KLineSignInfo klineSignInfo) {
        List<ExtendedEntry> entries = new ArrayList<>();

        List<CodedValueEntry> entries5 = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            ZQLHInfo info = (ZQLHInfo) infos.get(i);
            // The extended entry is dated from normInfos, while the close line below uses
            // info.date, so the two lists must line up by index.
            ExtendedEntry extendedEntry = new ExtendedEntry(normInfos.get(i).date, "", "");
            extendedEntry.setX(info.x);
            extendedEntry.setY1(info.y1);
            extendedEntry.setY2(info.y2);
            extendedEntry.setY3(info.y3);
            extendedEntry.setY4(info.y4);
            extendedEntry.setY5(info.y5);

            extendedEntry.setMax(info.max);
            extendedEntry.setMin(info.min);

            extendedEntry.setTxtL1(info.txtL1);
            extendedEntry.setTxtL2(info.txtL2);

            extendedEntry.setTxtR1(info.txtR1);
            extendedEntry.setTxtR2(info.txtR2);
            extendedEntry.setTxtR3(info.txtR3);
            extendedEntry.setTxtR4(info.txtR4);
            extendedEntry.setTxtR5(info.txtR5);
            extendedEntry.setTxtR6(info.txtR6);

            entries.add(extendedEntry);

            CodedValueEntry entry5 = new CodedValueEntry(info.date, normInfos.get(i).mClosePx);
            entries5.add(entry5);
        }

        List<BaseData> baseDataList = new ArrayList<>();
        baseDataList.add(getCandleDataSet(context, normInfos));

        List<List<DetailedEntry>> signList = getKLineSignData(infos, normInfos, klineSignInfo);
        for (List<DetailedEntry> list : signList) {
            BaseData lineDataSign = ShapeDataBuild.getLabelKLineSignDataEntry(context, list, 0xff3275c2, "", false);
            baseDataList.add(lineDataSign);
        }

        // getBigALineData receives the extended entries with a fixed colour, the DAHF label and
        // false.
        BaseData shape3 = ShapeDataBuild.getBigALineData(entries, 0xffffe90d, "DAHF", false);
        baseDataList.add(shape3);

        BaseData lineData5 = ShapeDataBuild.getLineData(entries5, 0xff3275c2, "", false, false);
        baseDataList.add(lineData5);

        return baseDataList;
    }

    /**
     * Gives a zero-anchored volume stick when info.type equals the requested status, otherwise a
     * NaN entry for the same date, so that the three lists in getVolumeDataSet stay the same
     * length.
     */
    private static HeaderedEntry volume2Stick(VolumeInfo info, FloatStatus type) {
        return info.type == type ? new HeaderedEntry(info.date, info.volume, 0) : new HeaderedEntry(info.date, Float.NaN, Float.NaN);
    }

}
