/*
 * Builds a multi-day time-share chart from earlier trading days plus the current day's minute
 * klines. loadKlines requests the data and splits it by calendar day into groupedKlines and
 * klines. buildChartData then runs on the task executor: it converts each earlier day with its own
 * previous close, appends today, and pushes date titles, minute line, volume and MACD sets to the
 * view. showKlines replaces only today's klines and rebuilds. A failed request is retried once,
 * and unsubscribe drops the view so that later pushes are skipped.
 */
package com.norvaza.finance.market.presenter;

import androidx.annotation.NonNull;

import com.quarator.chartlib.data.BaseData;
import com.market.data.NormDataBuild;
import com.market.data.bean.norm.BasicNormInfo;
import com.norvaza.finance.market.data.IndicatorBuilder;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.Kline;
import com.norvaza.security.listener.RequestCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import chart.entry.CodedValueEntry;
import app.mvp.contract.NormContract;
import executor.TaskExecutor;

public class TimeSharePresenter implements NormContract.NormPresenter {


    NormContract.NormView view;
    private float preClose;

    private List<Kline> klines;
    private List<List<Kline>> groupedKlines = new ArrayList<>();

    private final List<BasicNormInfo> normInfos = new ArrayList<>();

    private boolean retrying;


    public TimeSharePresenter(@NonNull NormContract.NormView view) {
        this.view = view;
        this.view.setPresenter(this);
    }


    /**
     * synchronized covers only handing the task to the executor; the build itself runs on the
     * executor thread without this lock.
     */
    private synchronized void loadData(boolean isAStock) {
        boolean finalIsAStock = isAStock;
        TaskExecutor.getInstance().execute(() -> buildChartData(finalIsAStock));

    }


    /**
     * 分发日期
     */

    private void dispatchDateTitles() {
        // Holds up to five titles, one for each run of identical consecutive month-day dates;
        // further days are ignored and missing days leave null slots.
        String[] dates = new String[5];
        String tempDate = "";
        int index = 0;
        for (int i = 0; i < normInfos.size(); i++) {
            BasicNormInfo normInfo = this.normInfos.get(i);
            String date = DateUtils.formatDateWithPattern(DateUtils.parseDateSafe(normInfo.date, DateUtils.PATTERN_DATE_TIME), DateUtils.PATTERN_MONTH_DAY);

            // Only consecutive repeats are skipped, so each day appears once only if the data is
            // in time order.
            if (tempDate.equals(date)) {
                continue;
            }

            if (index < 5) {
                dates[index++] = date;
            }

            tempDate = date;
        }

        if (view == null) {
            return;
        }
        view.showTimePeriods(dates);
    }


    /**
     * Returns the previous close for the day at dataIndex divided by 10000, so 123400 gives 12.34.
     * With no earlier days it reads today's first kline and returns -1 when there is none or its
     * value is not positive. With earlier days it uses the first kline of that day without the
     * positive check.
     */
    private float getPreClose(int dataIndex) {
        int preClose;
        if (groupedKlines.isEmpty()) {
            if (klines.isEmpty()) {
                return -1;
            }
            preClose = klines.get(0).mPreClosePx;
            if (preClose <= 0) {
                return -1;
            }
        } else {
            preClose = groupedKlines.get(dataIndex).get(0).mPreClosePx;
        }
        return preClose / 10000f;
    }

    private void buildChartData(boolean isAStock) {
        List<List<BasicNormInfo>> regrouped = new ArrayList<>(); // 五日数据
        try {
            // The preClose handed to showChart is the oldest earlier day's, or today's when no
            // earlier days exist.
            preClose = getPreClose(0);
            for (int i = 0; i < groupedKlines.size(); i++) {
                regrouped.add(IndicatorBuilder.convertKlinesWithBase(groupedKlines.get(i), getPreClose(i)));
            }
            // Today's data is converted with the user key instead of a previous-close base.
            List<BasicNormInfo> oneDayNormInfo = IndicatorBuilder.convertMinuteKlines(klines, DataClient.getInstance().getUserKey()); // 当日数据
            // normInfos is rebuilt in place, oldest day first and today last; it is the same list
            // that getNormInfos returns.
            normInfos.clear();
            // 合并五日数据
            for (int i = 0; i < regrouped.size(); i++) {
                List<BasicNormInfo> oneDay = regrouped.get(i);
                normInfos.addAll(oneDay);
            }
            // 合并当日数据
            normInfos.addAll(oneDayNormInfo);

            dispatchDateTitles();
            List<BaseData> minuteLineSets;
            if (isAStock) {
                minuteLineSets = NormDataBuild.getMinLineDataSet(IndicatorBuilder.buildMinuteLine(normInfos));
            } else {
                minuteLineSets = NormDataBuild.getIndexMinLineDataSet(IndicatorBuilder.buildMinuteLine(normInfos));
            }

            // 隐藏每日最后一个点，使各日分时线断开
            for (int i = 0; i < minuteLineSets.size(); i++) {
                List entries = minuteLineSets.get(i).getValues();
                int idx = -1;
                for (int j = 0; j < regrouped.size(); j++) {
                    idx += regrouped.get(j).size();
                    ((CodedValueEntry) entries.get(idx)).setVisible(false);
                }
            }

            List<BaseData> minuteVolumeSets = NormDataBuild.getMinVolDataSet(IndicatorBuilder.buildVolume(normInfos));
            // view is checked again before each push because unsubscribe can clear it while this
            // runs on the executor thread.
            if (view == null) {
                return;
            }
            List<BaseData> macdSets = NormDataBuild.getMACDDataSet(view.getContext(), IndicatorBuilder.buildMacd(normInfos, true));
            if (view == null) {
                return;
            }

            view.showChart(minuteLineSets, preClose);

            if (view == null) {
                return;
            }
            view.showMinute(minuteVolumeSets);
            if (view == null) {
                return;
            }
            view.showLine(macdSets);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Splits klines into lists of consecutive entries that share one year-month-day value, keeping
     * input order. mTime is in seconds and is widened to long before multiplying, so the
     * millisecond value cannot overflow int. Null input returns null and empty input returns an
     * empty list.
     */
    private List<List<Kline>> groupByDay(List<Kline> klines) {
        if (klines == null) {
            return null;
        }
        List<List<Kline>> groupedKlines = new ArrayList<>();
        int prevDay = -1;
        List<Kline> dailyKlines = null;
        for (int i = 0; i < klines.size(); i++) {
            Kline kline = klines.get(i);
            int day = Integer.parseInt(DateUtils.formatDateWithPattern(
                    DateUtils.parseDateSafe(DateUtils.formatUtcTimestamp(((long) kline.mTime) * 1000), DateUtils.PATTERN_DATE_TIME),
                    DateUtils.PATTERN_YMD
            ));
            if (day == prevDay) {
                dailyKlines.add(kline);
            } else {
                dailyKlines = new ArrayList<>();
                dailyKlines.add(kline);
                groupedKlines.add(dailyKlines);
                prevDay = day;
            }
        }
        return groupedKlines;
    }

    @Override
    public void showKlines(List<Kline> klines, boolean isAStock) {
        // Only today's klines are replaced; the earlier days from the last load are reused.
        this.klines = klines;
        if (groupedKlines == null) {
            return;
        }
        loadData(isAStock);
    }

    public void clearNormInfo() {
        if (normInfos != null) {
            this.normInfos.clear();
        }
    }

    /**
     * Encodes the local date as year*10000 + month*100 + day, so day 7 of month 3 adds 307 to
     * year*10000. Calendar months start at 0, hence the +1.
     */
    public int getToday() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DATE);
        return year * 10000 + month * 100 + day;
    }

    @Override
    public void loadKlines(int securityId) {
        int today = getToday();
        // Consumes the flag set by the error path, so this request counts as a retry exactly when
        // the previous one failed and scheduled it.
        final boolean isRetry = retrying;
        retrying = false;
        DataClient.getInstance().requestKlines(securityId, today, 5, 300, new RequestCallback<List<Kline>>() {

            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                // After an error the same request is sent again once, unless unsubscribe has
                // cleared view.
                if (view == null || isRetry) {
                    return;
                }
                retrying = true;
                loadKlines(securityId);
            }
            @Override
            public void onSuccess(List<Kline> result) {
                super.onSuccess(result);
                if (view == null) {
                    return;
                }
                // An empty result leaves the previously loaded data untouched.
                if (result.isEmpty()) {
                    return;
                }
                // The last kline's day is compared with the user key parsed as an integer, to
                // decide whether the result ends with the current day.
                int date = Integer.parseInt(DateUtils.formatDateWithPattern(
                        DateUtils.parseDateSafe(DateUtils.formatUtcTimestamp(((long) result.get(result.size() - 1).mTime * 1000)), DateUtils.PATTERN_DATE_TIME),
                        DateUtils.PATTERN_YMD
                ));
                int today = Integer.parseInt(DataClient.getInstance().getUserKey());
                List<List<Kline>> groupedKlines = groupByDay(result);
                // When the last group is that day, it becomes klines and the remaining groups
                // become the earlier days. Otherwise klines keeps its old value and, when there
                // are five groups, the oldest is dropped so four earlier days remain.
                if (date == today) {
                    klines = groupedKlines.remove(groupedKlines.size() - 1);
                    TimeSharePresenter.this.groupedKlines = groupedKlines;
                } else {
                    if (groupedKlines.size() == 5) {
                        groupedKlines.remove(0);
                    }
                    TimeSharePresenter.this.groupedKlines = groupedKlines;
                }
                // klines is still null when no load has yet produced a current day, so nothing is
                // built.
                if (klines == null) {
                    return;
                }
                // The tradable-security check selects the stock line style over the index style.
                loadData(DataClient.isTradableSecurity(securityId));
            }
        });
    }


    @Override
    public List<BasicNormInfo> getNormInfos() {
        return normInfos;
    }


    @Override
    public void unsubscribe() {
        if (view != null) {
            view = null;
        }
    }
}
