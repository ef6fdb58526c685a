/*
 * Turns minute klines into chart data sets for a minute-chart view and pushes them to it.
 * handleMinuteKLine passes the work to a shared task executor. There, applyData converts the
 * klines into normInfos, builds the main-chart sets and the two selected indicator sets, and sends
 * them to the view. loadViceData and loadThirdData later rebuild a single indicator from the
 * stored normInfos. setViceNorm and setThirdNorm must be called before data arrives, because
 * applyData calls equals on both names.
 */
package com.norvaza.finance.market.presenter;

import androidx.annotation.NonNull;

import com.quarator.chartlib.data.BaseData;
import com.market.data.NormDataBuild;
import com.market.data.bean.BaseInfo;
import com.market.data.bean.norm.BasicNormInfo;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.market.data.IndicatorBuilder;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.Kline;
import com.norvaza.security.bean.vo.SnapShotInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.contract.ChartContract;
import executor.TaskExecutor;

/**
 * 图表加载，数据解析，计算
 */
public class ChartDataPresenter implements ChartContract.ChartPresenter {

    /**
     * Names of the indicators selected for the two sub charts; they key chartCache and decide
     * which sets applyData builds.
     */
    private String primaryIndicator, secondaryIndicator;


    ChartContract.ChartView view;

    private List<BasicNormInfo> normInfos;

    private SnapShotInfo snapShotInfo;

    /**
     * Maps an indicator name to its last built sets, with null for an unhandled name; entries are
     * overwritten on each update and never removed.
     */
    private Map<String, List<BaseData>> chartCache = new HashMap<>();

    public ChartDataPresenter(@NonNull ChartContract.ChartView view) {
        this.view = view;
        this.view.setPresenter(this);
    }


    /**
     * Returns null until applyData has stored both normInfos and a snapshot, and also for any name
     * other than the four handled here. As a side effect, the ZLKP branch also pushes the fund
     * base infos to the bar chart.
     */
    private List<BaseData> buildIndicator(String indicator) {
        if (normInfos == null) {
            return null;
        }
        if (snapShotInfo == null) {
            return null;
        }
        List<BaseData> indicatorSets = null;
        if (indicator.equals("Vice_MACD")) {
            indicatorSets = NormDataBuild.getMACDDataSet(view.getViewContext(), IndicatorBuilder.buildMacd(normInfos, true));
        } else if (indicator.equals("Vice_VOLUME")) {
            indicatorSets = NormDataBuild.getMinVolDataSet(IndicatorBuilder.buildVolume(normInfos));
        } else if (indicator.equals("Vice_FSYY")) {
            indicatorSets = NormDataBuild.getFSYYDataSet(IndicatorBuilder.buildFsYy(normInfos));
        } else if (indicator.equals("Vice_ZLKP")) {

            // Fund data is tagged with the first entry's security id, or with the app default when
            // there are no entries.
            List<BaseInfo> baseInfos = IndicatorBuilder.buildFundBaseInfos(normInfos, normInfos.isEmpty() ? AppConstants.DEFAULT_SECURITY_ID : normInfos.get(0).mSecurityID);
            if (view != null) {
                view.showBarChart(baseInfos);
            }
            indicatorSets = NormDataBuild.getMinFundViceDataSet(baseInfos);
        }

        return indicatorSets;
    }

    /**
     * Runs on the executor thread via handleMinuteKLine.
     */
    private void applyData(SnapShotInfo snapShotInfo, List<Kline> klines, boolean isAStock) {
        // The snapshot is stored even when null, and in that case every later buildIndicator call
        // returns null.
        this.snapShotInfo = snapShotInfo;
        normInfos = IndicatorBuilder.convertMinuteKlines(klines, DataClient.getInstance().getUserKey());

        // showMainChart receives the sets in this order: minute line, FSQK, then fund data.
        List<List<BaseData>> objects = new ArrayList<>();
        List<BaseData> minuteLineSets;
        if (isAStock) {
            minuteLineSets = NormDataBuild.getMinLineDataSet(IndicatorBuilder.buildMinuteLine(normInfos));
        } else {
            minuteLineSets = NormDataBuild.getIndexMinLineDataSet(IndicatorBuilder.buildMinuteLine(normInfos));
        }
        objects.add(minuteLineSets);

        objects.add(NormDataBuild.getFSQKDataSet(IndicatorBuilder.buildFsQk(normInfos)));
        List<BaseInfo> baseInfos = IndicatorBuilder.buildFundBaseInfos(normInfos, normInfos.isEmpty() ? AppConstants.DEFAULT_SECURITY_ID : normInfos.get(0).mSecurityID);
        // After unsubscribe the view is null and building stops here, since the view context is
        // needed for the fund data set.
        if (view == null) {
            return;
        }
        objects.add(NormDataBuild.getMinFundDataSet(view.getViewContext(), baseInfos));
        // Both indicators are rebuilt on every update; when the two names are equal, the second
        // put replaces the first with an identical build.
        chartCache.put(primaryIndicator, buildIndicator(primaryIndicator));
        chartCache.put(secondaryIndicator, buildIndicator(secondaryIndicator));
        if (view == null) {
            return;
        }
        view.showMinuteList(baseInfos);
        // For ZLKP the bar chart is fed here, in addition to the feed inside buildIndicator.
        if (primaryIndicator.equals("Vice_ZLKP") || secondaryIndicator.equals("Vice_ZLKP")) {
            if (view != null) {
                view.showBarChart(baseInfos);
            }
        }
        if (view == null) {
            return;
        }
        view.showMainChart(objects);
        if (view == null) {
            return;
        }
        // The whole cache is passed on, including entries left from indicators selected earlier.
        view.showChartDataMap(chartCache);
    }

    @Override
    public void loadViceData(String indicator) {
        if (normInfos == null) {
            return;
        }
        // Rebuilt from the stored data on each call rather than read from chartCache.
        List<BaseData> indicatorSets = buildIndicator(indicator);

        if (view == null) {
            return;
        }
        view.showViceChart(indicatorSets);
    }


    @Override
    public void loadThirdData(String indicator) {
        if (normInfos == null) {
            return;
        }
        List<BaseData> indicatorSets = buildIndicator(indicator);

        if (view == null) {
            return;
        }
        view.showMacdChart(indicatorSets);
    }

    @Override
    public void setThirdNorm(String secondaryIndicator) {
        this.secondaryIndicator = secondaryIndicator;
    }

    @Override
    public void handleMinuteKLine(List<Kline> klines, boolean isAStock, SnapShotInfo snapShotInfo) {
        boolean finalIsAStock = isAStock;
        // The work runs asynchronously on the shared executor, and the lambda holds the caller's
        // klines list itself rather than a copy.
        TaskExecutor.getInstance().execute(() -> applyData(snapShotInfo, klines, finalIsAStock));
    }


    @Override
    public List<BasicNormInfo> getNormInfos() {
        return normInfos;
    }


    @Override
    public void setViceNorm(String primaryIndicator) {
        this.primaryIndicator = primaryIndicator;
    }


    @Override
    public void unsubscribe() {
        // Only the view reference is dropped; normInfos and chartCache are kept, and a task
        // already running stops at its next view check.
        if (view != null) {
            view = null;
        }
    }
}
