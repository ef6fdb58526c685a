package com.norvaza.finance.ui.pk.presenter;

import androidx.annotation.NonNull;

import com.market.data.ShapeDataBuild;
import com.norvaza.finance.ui.pk.fragment.PkChartFragment;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.Kline;
import com.norvaza.security.listener.RequestCallback;
import com.quarator.chartlib.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import chart.entry.CodedValueEntry;
import pkcontract.PKContract;
import pkmodel.SelectedStock;

/**
 * Loads the compared stocks' day K-lines of the last dayRange days from the market-data socket
 * and hands the view two sets of lines: the change in percent since the stock's first day, and the
 * closing prices, each over the days of the longest line. A load started while an earlier one
 * runs replaces it.
 */
public class PkDetailsPresenter implements PKContract.Presenter {

    /** Day K-lines, as the socket's K-line request numbers them. */
    private static final int DAY_KLINE = 90;

    @NonNull
    private final PKContract.View2 view;
    private int generation;

    public PkDetailsPresenter(@NonNull PKContract.View2 view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadCompareData(int dayRange, ArrayList<SelectedStock> stockList) {
        final int load = ++generation;
        final List<SelectedStock> stocks = new ArrayList<>(stockList);
        final List<List<Kline>> klines = new ArrayList<>();
        for (int i = 0; i < stocks.size(); i++) {
            klines.add(null);
        }
        for (int i = 0; i < stocks.size(); i++) {
            final int index = i;
            DataClient.getInstance().requestKlines(StockUtils.parseStockCode(stocks.get(i).getStockCode()), 0, dayRange,
                    DAY_KLINE, new RequestCallback<List<Kline>>() {
                        @Override
                        public void onSuccess(List<Kline> data) {
                            arrived(load, stocks, klines, index, data == null ? new ArrayList<>() : data);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            arrived(load, stocks, klines, index, new ArrayList<>());
                        }
                    });
        }
    }

    private synchronized void arrived(int load, List<SelectedStock> stocks, List<List<Kline>> klines, int index, List<Kline> data) {
        if (load != generation) {
            return;
        }
        klines.set(index, data);
        if (klines.contains(null)) {
            return;
        }
        List<BaseData> change = new ArrayList<>();
        List<BaseData> close = new ArrayList<>();
        // Every line runs over the days of the longest, so the same day is at the same place.
        List<Kline> days = new ArrayList<>();
        for (List<Kline> bars : klines) {
            days = bars.size() > days.size() ? bars : days;
        }
        for (int i = 0; i < stocks.size(); i++) {
            List<CodedValueEntry> changePoints = new ArrayList<>();
            List<CodedValueEntry> closePoints = new ArrayList<>();
            List<Kline> bars = klines.get(i);
            float first = bars.isEmpty() ? 0 : bars.get(0).mLastPx;
            int next = 0;
            for (Kline day : days) {
                while (next < bars.size() && bars.get(next).mTime < day.mTime) {
                    next++;
                }
                // A day the stock has no bar for (before its first, or suspended) is left blank.
                Kline bar = next < bars.size() && bars.get(next).mTime == day.mTime ? bars.get(next) : null;
                changePoints.add(new CodedValueEntry(String.valueOf(day.mTime), bar == null ? Float.NaN : first == 0 ? 0 : (bar.mLastPx / first - 1) * 100));
                closePoints.add(new CodedValueEntry(String.valueOf(day.mTime), bar == null ? Float.NaN : bar.mLastPx / 10000f));
            }
            String name = stocks.get(i).getStockName();
            change.add(ShapeDataBuild.getLineData(changePoints, PkChartFragment.lineColor(i), name, true));
            close.add(ShapeDataBuild.getLineData(closePoints, PkChartFragment.lineColor(i), name, true));
        }
        view.showZhangDieData(change);
        view.showKLineData(close);
        view.hideLoading();
    }

    @Override
    public void unsubscribe() {
        generation++;
    }
}
