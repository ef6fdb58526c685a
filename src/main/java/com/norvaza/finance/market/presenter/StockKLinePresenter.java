/*
 * Loads K-line bars for one security, turns them into main-chart and sub-chart datasets for each
 * price-adjustment list, and keeps today's bar current. initKLine or reloadKLine fetch bars
 * through DataClient, or build a single blank bar for today when isMarketTimeMatched reports no
 * history. refreshCharts then runs loadChartData and mergeChartData into per-type maps, and
 * notifyDataReady hands them to the view. A Handler task every three seconds folds the latest
 * snapshot into the bars on the background executor, while indicator requests store series in
 * klineInfo for applyIndicator to build. unsubscribe stops the timer, clears the caches and
 * detaches the view.
 */
package com.norvaza.finance.market.presenter;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import chart.entry.NormPressBean;
import chart.entry.StockEntry;

import com.quarator.chartlib.data.BaseData;
import com.market.data.NormDataBuild;
import com.market.data.bean.BaseInfo;
import com.market.data.bean.norm.BasicNormInfo;
import com.market.data.bean.norm.KLineSignInfo;
import com.market.data.bean.norm.SMBDInfo;
import com.norvaza.common.utils.JsonUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.bean.KLineInfo;
import com.norvaza.finance.bean.request.EventInfoRequest;
import com.norvaza.finance.bean.request.OrgHldDetailRequest;
import com.norvaza.finance.bean.request.ReportChangeRequest;
import com.norvaza.finance.bean.response.BlockTradingRes;
import com.norvaza.finance.bean.response.DragonTirgerBean;
import com.norvaza.finance.bean.response.PreIPOBean2;
import com.norvaza.finance.bean.response.SeniorExecutiveRes;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.market.data.FundsCache;
import com.norvaza.finance.market.data.IndicatorBuilder;
import com.norvaza.finance.ui.market.NormDataRequester;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.utils.NetworkUtils;
import com.norvaza.libbase.BaseApplication;
import com.norvaza.libbase.utils.AppLogger;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.security.DataClient;
import com.norvaza.security.StockCache;
import com.norvaza.security.bean.HttpEntity;
import com.norvaza.security.bean.KLineSignEntity;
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
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.listener.RequestCallback;
import com.norvaza.security.utils.KlineUtils;

import app.mvp.contract.FinanceContract;

import api.proxy.HomeApiProxy;
import api.proxy.MarketDataApiProxy;

import executor.BackgroundExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.prefs.AppPrefs;
import app.prefs.PreferenceUtil;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import market.signal.MarketSignalBuilder;

/**
 * The view is attached in the constructor and detached by unsubscribe; asynchronous callbacks that
 * reach the view after that see null, which is why most of them test it before use.
 */
public class StockKLinePresenter implements FinanceContract.FinancePresenter {
    /**
     * Holds the three converted bar lists, the L1 and L2 funds lists, each indicator's series with
     * its flag, and isKLine. appendKLine and reloadKLine assign fresh bar lists to its fields, so
     * a list reference taken from getNormInfos earlier may no longer be the one the charts are
     * built from.
     */
    private final KLineInfo klineInfo;
    private final HomeApiProxy orgApi;
    private final MarketDataApiProxy stockApi;
    /**
     * Collects the Rx subscriptions of the HTTP requests; unsubscribe calls clear, which
     * unsubscribes them all but leaves the composite usable for later requests.
     */
    @NonNull CompositeSubscription subscriptions;
    /**
     * Package-private and non-final because unsubscribe sets it to null; every later use has to
     * tolerate that.
     */
    FinanceContract.FinanceView view;
    /*K线周期*/
    private int cycle;
    /*K线复权类型*/
    private int klineType;
    /*当前交易日期*/
    private int currentDate;
    /*网络错误重试次数计数器*/
    private int retryCount;
    /* 最新快照数据*/
    private SnapShotInfo snapshot;

    /*前复权原始K线数据*/
    private final List<Kline> forwardRawKLines = new ArrayList<>();
    /*后复权原始K线数据*/
    private final List<Kline> behindRawKLines = new ArrayList<>();
    /*不复权原始K线数据*/
    private final List<Kline> noRawKLines = new ArrayList<>();

    /*主图基础信息数据*/
    private final Map<String, List<BaseInfo>> forwardBaseInfos = new ConcurrentHashMap<>();
    /*副图基础信息数据*/
    private final Map<String, List<BaseInfo>> behindBaseInfos = new ConcurrentHashMap<>();
    /*前复权主图图表数据*/
    private final Map<String, List<BaseData>> forwardChartData = new ConcurrentHashMap<>();
    /*后复权主图图表数据*/
    private final Map<String, List<BaseData>> behindChartData = new ConcurrentHashMap<>();
    /*不复权主图图表数据*/
    private final Map<String, List<BaseData>> noChartData = new ConcurrentHashMap<>();
    /*前复权副图图表数据*/
    private final Map<String, List<BaseData>> forwardSignChartData = new ConcurrentHashMap<>();
    /*后复权副图图表数据*/
    private final Map<String, List<BaseData>> behindSignChartData = new ConcurrentHashMap<>();
    /*不复权副图数据*/
    private final Map<String, List<BaseData>> noSignChartData = new ConcurrentHashMap<>();

    /*标识是否已完成图表数据初始化*/
    private boolean initialized = false;
    /*标识最后一个数据项是否为当前日期*/
    private boolean lastDateIsToday;
    /*当前选中的股票ID*/
    private int securityId;
    /*K线信号标记数据*/
    private KLineSignInfo signInfo = new KLineSignInfo();
    /*已添加的副图指标集合*/
    private final Map<String, String> viceIndicatorKeys = new HashMap<>();

    /*Handler实例(用于定时刷新)*/
    private final Handler handler = new Handler();
    /*刷新任务*/
    private final Runnable refreshTask = new Runnable() {
        /*上个快照数据*/
        private SnapShotInfo lastSnapshot;
        /*行情数据没有改变计数器*/
        private int unchangedCount = 0;

        // Runs on the Handler's looper thread. It reposts itself before doing anything else, so an
        // early return or an exception inside the executor work never stops the three-second
        // cycle; only unsubscribe removing the callback does.
        @Override
        public void run() {
            //每3秒刷新一次
            handler.postDelayed(this, 3000);
            // With no bars for the current adjustment type there is nothing to extend, so the tick
            // ends without touching the unchanged counter.
            if (getNormInfos().isEmpty()) {
                return;
            }

            // A snapshot belonging to another security is ignored, since securityId can be
            // switched by initKLine, reloadKLine or updateSignInfo while an older snapshot is
            // still stored.
            if (snapshot != null && snapshot.mSecurityID == securityId) {
                // Throttling: the counter rises on every tick and resets only when the snapshot
                // differs from the last one used. With an unchanged snapshot the ticks where the
                // count is 1, 2 and 3 still rebuild, and from the fourth on each tick returns
                // early until a different snapshot arrives.
                unchangedCount++;
                if (SnapShotInfo.isEquals(lastSnapshot, snapshot)) {
                    if (unchangedCount > 3) {
                        return;
                    }
                } else {
                    unchangedCount = 0;
                }
                // Remembered only on ticks that go on to rebuild; skipped ticks keep the earlier
                // snapshot, which is equal to the current one anyway.
                lastSnapshot = snapshot;
                // Chart work runs on the background executor, concurrently with network callbacks,
                // snapshots and stock switches. It holds this presenter's lock, as do the K line
                // loads and their callbacks, updateSnapshot and clearCache, which change the same
                // bar lists.
                BackgroundExecutor.getInstance().execute(() -> {
                    synchronized (StockKLinePresenter.this) {
                        updateCharts();
                    }
                });
            }
        }

        /**
         * 更新图表数据
         */
        private void updateCharts() {
            // Everything here runs under the presenter lock taken by the caller. Any exception is
            // only logged, so a failed tick leaves the data as it was and the next tick simply
            // tries again.
            try {
                //更新资金数据
                if (hasViceIndicatorKeys() && !klineInfo.fundsInfos.isEmpty()) {
                    // Folds the live L2 funds record into the funds list at currentDate, but only
                    // while an L2 funds indicator is active and the list already holds history.
                    IndicatorUtils.addFundsLv2(fundsLv2Info, currentDate, klineInfo.fundsInfos);
                }
                // Same for the live L1 record, gated by the Vice_LHZJ key that addViceIndicator
                // records.
                if (isFundsLv1Enabled() && !klineInfo.fundsLv1Infos.isEmpty()) {
                    IndicatorUtils.addFunds(fundsLv1Info, currentDate, klineInfo.fundsLv1Infos);
                }
                // Rebuilds every dataset from the current bar lists before today's bar is
                // extended, so the view gets the funds merged above and this call also recomputes
                // lastDateIsToday; the bar changes made below reach the charts through
                // updateLatestData or the next tick's rebuild.
                refreshCharts(true);
                // For cycle 90 the converted lists are edited in place with appendNormInfo. For
                // any other cycle today's bar is rebuilt as a Kline from the snapshot, put into
                // the raw list and regrouped by appendKLine, since those converted lists come from
                // raw bars grouped by groupKlinesByPeriod.
                if (cycle == 90) {
                    // When the last bar is today, the current type's list gets the snapshot, then
                    // the forward list (outside forward mode the unadjusted list) gets it again
                    // under its own type, and updateIndicators refreshes the view's special
                    // indicators over that same list.
                    if (lastDateIsToday) {
                        IndicatorUtils.appendNormInfo(klineType, snapshot, currentDate, getNormInfos());
                        if (isForwardKLineMode()) {
                            IndicatorUtils.appendNormInfo(95, snapshot, currentDate, klineInfo.forwardKLine);
                            if (view != null) {
                                IndicatorUtils.updateIndicators(view.getAllSpecialNorms(), klineInfo, forwardBaseInfos, behindBaseInfos, snapshot, currentDate, klineInfo.forwardKLine);
                            }
                        } else {
                            IndicatorUtils.appendNormInfo(90, snapshot, currentDate, klineInfo.noKLine);
                            if (view != null) {
                                IndicatorUtils.updateIndicators(view.getAllSpecialNorms(), klineInfo, forwardBaseInfos, behindBaseInfos, snapshot, currentDate, klineInfo.noKLine);
                            }
                        }
                    } else {
                        // When the last bar is not yet today, each list refreshCharts builds from
                        // gets the snapshot: the forward and behind lists only in forward mode,
                        // the unadjusted list always.
                        if (isForwardKLineMode()) {
                            IndicatorUtils.appendNormInfo(95, snapshot, currentDate, klineInfo.forwardKLine);
                            IndicatorUtils.appendNormInfo(96, snapshot, currentDate, klineInfo.behindKLine);
                        }

                        IndicatorUtils.appendNormInfo(90, snapshot, currentDate, klineInfo.noKLine);
                    }
                } else {
                    // Without a snapshot, or with one whose open price is zero, no bar is built,
                    // and the tick also skips updateLatestData.
                    if (snapshot == null || snapshot.mOpenPx == 0) {
                        return;
                    }
                    // With today already present, only the raw list of the current type is
                    // extended, chosen as 95, 96 or anything else; outside forward mode klineType
                    // is always 90, so the unadjusted raw list is used.
                    if (lastDateIsToday) {
                        if (isForwardKLineMode()) {
                            if (klineType == 95) {
                                // snapShotInfotoKLine also receives the raw list, and appendKLine
                                // then swaps the result in as the last raw bar. appendKLine does
                                // nothing while the raw list is empty, and only reloadKLine fills
                                // these raw lists.
                                Kline forwardKline = Kline.snapShotInfotoKLine(95, currentDate, snapshot, forwardRawKLines);
                                appendKLine(95, forwardKline, forwardRawKLines);
                            } else if (klineType == 96) {
                                Kline forwardKline = Kline.snapShotInfotoKLine(96, currentDate, snapshot, behindRawKLines);
                                appendKLine(96, forwardKline, behindRawKLines);
                            } else {
                                Kline noKline = Kline.snapShotInfotoKLine(90, currentDate, snapshot, noRawKLines);
                                appendKLine(90, noKline, noRawKLines);
                            }
                        } else {
                            Kline forwardKline = Kline.snapShotInfotoKLine(90, currentDate, snapshot, noRawKLines);
                            appendKLine(90, forwardKline, noRawKLines);
                        }
                    } else {
                        // Before a bar for today exists, every raw list this mode uses gets a new
                        // one, matching the set of lists refreshCharts rebuilds.
                        if (isForwardKLineMode()) {
                            Kline forwardKline = Kline.snapShotInfotoKLine(95, currentDate, snapshot, forwardRawKLines);
                            appendKLine(95, forwardKline, forwardRawKLines);
                            Kline behindKline = Kline.snapShotInfotoKLine(96, currentDate, snapshot, behindRawKLines);
                            appendKLine(96, behindKline, behindRawKLines);
                        }
                        Kline noKline = Kline.snapShotInfotoKLine(90, currentDate, snapshot, noRawKLines);
                        appendKLine(90, noKline, noRawKLines);
                    }
                }

                // lastDateIsToday was recomputed by the refreshCharts call above, so chart tails
                // are patched only once today's bar is in the data those datasets came from.
                if (lastDateIsToday) {
                    updateLatestData();
                }
            } catch (Exception e) {
                AppLogger.logger.log("StockNewPresenter", "------定时器异常：" + e.getMessage());
            }
        }
    };
    /*外资持股*/
    private HttpEntity<WaiZiChiGu> wzcgEntity;
    /*三户线*/
    private HttpEntity<SanHuXian> shxEntity;
    /*L2资金流向*/
    private FundsLv2Info fundsLv2Info;
    /*L1资金流向*/
    private FundsInfo fundsLv1Info;

    /**
     * Static counters shared by all presenter instances, used as a two-party rendezvous: the bar
     * load and the indicator response each increment once, and whichever sees a value above 1 runs
     * the fill, since it needs both. Example: bars first give 1 with no entity, then the Vice_WZCG
     * response gives 2 and fills; in the other order the response stores wzcgEntity at 1 and the
     * bar callback fills at 2. clearCache resets both to 0.
     */
    private static final AtomicInteger wzcgCounter = new AtomicInteger(0);
    /**
     * Same rendezvous for the Vice_SHX records and fillSanHuXianData.
     */
    private static final AtomicInteger shxCounter = new AtomicInteger(0);

    /**
     * The no-argument Handler created with the fields binds to the looper of the constructing
     * thread, so the presenter must be created on a thread that has a looper, and refreshTask runs
     * on that thread.
     */
    public StockKLinePresenter(@NonNull FinanceContract.FinanceView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        klineInfo = new KLineInfo();
        orgApi = HomeApiProxy.getInstance();
        stockApi = MarketDataApiProxy.getInstance();

        // Registration happens before any load starts, so the view holds the presenter while every
        // chart map is still empty.
        view.setPresenter(this);//绑定presenter对象

        // The first tick runs one second after construction and later ticks every three seconds;
        // ticks return at once until bars exist.
        handler.postDelayed(refreshTask, 1000);
    }

    /**
     * Starts a fresh load for a security and cycle. klineType is resolved right after securityId
     * because isForwardKLineMode depends on it and the requests below pick their target lists by
     * it. Only the forward list is cleared here, and requestKLine appends to whatever list it is
     * given.
     */
    @Override
    public synchronized void initKLine(int securityId, int cycle) {
        this.securityId = securityId;
        this.cycle = cycle;
        this.klineType = resolveKLineType();

        // getUserKey, parsed as an integer, serves as today's date in every comparison with bar
        // dates; a non-numeric key makes parseInt throw NumberFormatException.
        currentDate = Integer.parseInt(DataClient.getInstance().getUserKey());
        // Resets the network attempt counter, which the list requests started below share.
        retryCount = 0;

        if (isForwardKLineMode()) {
            //前复权需要更新2个图表
            if (!klineInfo.forwardKLine.isEmpty()) {
                klineInfo.forwardKLine.clear();
            }
            // 95 always goes to the forward list in forward mode, so even a 96 choice loads
            // forward bars, and it is the forward load that sets isKLine.
            requestKLine(95, currentDate, klineInfo.forwardKLine);

            // Type 95 needs no second request because the forward list was requested just above.
            switch (klineType) {
                case 90:
                    requestKLine(90, currentDate, klineInfo.noKLine);
                    break;
                case 96:
                    requestKLine(96, currentDate, klineInfo.behindKLine);
                    break;
            }
        } else {
            // Outside forward mode klineType is 90, so this loads exactly the list getNormInfos
            // returns.
            requestKLine(90, currentDate, klineInfo.noKLine);
        }
    }

    /**
     * 生成只含当前日期的空白K线列表
     */
    private List<Kline> createEmptyKLineList() {
        // The list holds one default Kline stamped with today's date key; it stands in for history
        // when none can be requested or the server returns none.
        List<Kline> emptyList = new ArrayList<>();
        Kline emptyKline = new Kline();
        emptyKline.mTime = Integer.parseInt(DataClient.getInstance().getUserKey());
        emptyList.add(emptyKline);
        return emptyList;
    }

    /**
     * 请求K线数据
     */
    private void requestKLine(int klineType, int date, List<BasicNormInfo> klineInfos) {
        // Appends converted bars for one adjustment type to klineInfos and marks klineInfo.isKLine
        // when the list that drives the charts is done, so refreshCharts can start building. date
        // is compared with currentDate to decide whether the live snapshot may be folded into the
        // result.
        boolean match = isMarketTimeMatched(securityId);
        //没有历史K线可请求，直接使用当天的空白数据
        if (match) {
            // No-history path: the blank bar for today is added synchronously and both rendezvous
            // counters are bumped as if bars had arrived, but no fill runs here even if indicator
            // data is already stored.
            klineInfos.addAll(IndicatorBuilder.convertKlinesPlain(createEmptyKLineList()));
            wzcgCounter.incrementAndGet();
            shxCounter.incrementAndGet();
            if (snapshot != null && date == currentDate) {
                //用快照数据补齐当天K线
                IndicatorUtils.appendNormInfo(klineType, snapshot, currentDate, klineInfos);
            }

            // Only the primary list sets isKLine, 95 in forward mode and 90 otherwise; in forward
            // mode the 90 or 96 list may land before or after it without enabling chart building.
            if (isForwardKLineMode()) {
                if (klineType == 95) {
                    klineInfo.isKLine = true;
                }
            } else {
                if (klineType == 90) {
                    klineInfo.isKLine = true;
                }
            }

            refreshCharts(true);
            return;
        }

        // Counted before the request so onError can compare it with the retry limit.
        retryCount++;
        // onSuccess takes the presenter lock because it changes lists the timer task reads on the
        // executor; onError does not take it.
        DataClient.getInstance().requestKLines(securityId, klineType, new RequestCallback<List<Kline>>() {
            @Override
            public void onSuccess(List<Kline> klines) {
                synchronized (StockKLinePresenter.this) {
                    super.onSuccess(klines);
                    List<Kline> localKlines = new ArrayList<>();
                    // Normalising the response: an empty one becomes the blank bar for today; if
                    // the last bar is older than today, Kline.copy of that bar dated today is
                    // appended so the series ends on today; otherwise the bars are kept as sent.
                    // Example: bars ending at 7 with today 9 give 7 followed by a bar 9 copied
                    // from bar 7.
                    if (klines.isEmpty()) {
                        localKlines.addAll(createEmptyKLineList());
                    } else if (klines.get(klines.size() - 1).mTime < currentDate) {
                        localKlines.addAll(klines);
                        Kline kline = Kline.copy(klines.get(klines.size() - 1), currentDate);
                        localKlines.add(kline);
                    } else {
                        localKlines.addAll(klines);
                    }
                    // Appended rather than assigned, so bars already in the list stay ahead of
                    // these.
                    klineInfos.addAll(IndicatorBuilder.convertKlinesPlain(localKlines));

                    // Bars are now present, so if the foreign-holding series arrived first this
                    // call performs the deferred per-bar fill; the counter is incremented even
                    // when wzcgEntity is still null.
                    if (wzcgCounter.incrementAndGet() > 1 && wzcgEntity != null) {
                        fillWaiZiChiGuData();
                    }

                    if (shxCounter.incrementAndGet() > 1 && shxEntity != null) {
                        fillSanHuXianData();
                    }

                    // date is the value captured at request time; if currentDate has moved on
                    // meanwhile, the snapshot is not folded in.
                    if (snapshot != null && date == currentDate) {
                        //用快照数据补齐当天K线
                        IndicatorUtils.appendNormInfo(klineType, snapshot, currentDate, klineInfos);
                    }

                    if (isForwardKLineMode()) {
                        if (klineType == 95) {
                            klineInfo.isKLine = true;
                        }
                    } else {
                        if (klineType == 90) {
                            klineInfo.isKLine = true;
                        }
                    }

                    // Rebuilds all datasets; lists still empty are skipped inside loadChartData.
                    refreshCharts(true);
                }
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                // Each retry calls requestKLine again, which increments retryCount; once the count
                // reaches AppConstants.MAX_RETRY_COUNT the error goes to the view instead.
                // initKLine resets the count, and the list requests it starts share it.
                if (retryCount < AppConstants.MAX_RETRY_COUNT) {
                    AppLogger.logger.log("Download", "requestKLineNum----------" + retryCount);
                    requestKLine(klineType, date, klineInfos);
                } else {
                    if (view != null) {
                        view.showKLineError(error);
                    }
                }
            }

        });
    }

    /**
     * 用最新K线替换原始K线中当天的数据，并重新生成基础数据
     *
     * @param newKline  最新K线数据
     * @param rawKLines 原始K线数据
     */
    private void appendKLine(int klineType, Kline newKline, List<Kline> rawKLines) {
        // The new bar replaces a raw bar already dated today or is added after the last one, then
        // the whole raw list is regrouped by cycle and the converted list of klineType is
        // replaced. Example: raw bars dated 5, 6, 9 with today 9 become 5, 6, new; raw bars 5, 6
        // become 5, 6, new. An empty raw list is left alone, so nothing happens before reloadKLine
        // has filled it.
        if (rawKLines.isEmpty()) {
            return;
        }
        if (rawKLines.get(rawKLines.size() - 1).mTime == currentDate) {
            rawKLines.remove(rawKLines.size() - 1);
        }
        rawKLines.add(newKline);
        List<Kline> localKlines = KlineUtils.groupKlinesByPeriod(rawKLines, cycle);
        // klineType chooses the target: 95 the forward list, 96 the behind list, any other value
        // the unadjusted list. The list object is replaced, not cleared, so references held
        // elsewhere keep the old bars.
        if (klineType == 95) {
            klineInfo.forwardKLine = IndicatorBuilder.convertKlinesPlain(localKlines);
        } else if (klineType == 96) {
            klineInfo.behindKLine = IndicatorBuilder.convertKlinesPlain(localKlines);
        } else {
            klineInfo.noKLine = IndicatorBuilder.convertKlinesPlain(localKlines);
        }
    }

    /**
     * 加载图表数据
     */
    private synchronized void loadChartData(List<BasicNormInfo> klineInfo, Map<String, List<BaseData>> mainMaps, Map<String, List<BaseData>> viceMaps, int loadkLineType) {
        // Synchronized like the other loaders, so builds for different lists do not interleave. An
        // empty bar list builds nothing and leaves its maps as they were.
        if (klineInfo.isEmpty()) {
            return;
        }

        // The funds-aware path runs only for cycle 90, and in forward mode only for the forward
        // list; the behind and unadjusted lists of forward mode and every list of other cycles
        // take the plain path below. Example: cycle 90, forward mode, loadkLineType 96 takes the
        // plain path.
        if (cycle == 90 && loadkLineType == 95 && isForwardKLineMode() || cycle == 90 && !isForwardKLineMode()) {
            //日K需要结合资金数据生成指标信息
            List<String> mainKeys = IndicatorUtils.getIndicatorList(cycle, isForwardKLineMode(), true, loadkLineType);
            List<String> viceKeys = IndicatorUtils.getIndicatorList(cycle, isForwardKLineMode(), false, loadkLineType);
            // Both branches build the same data; they differ only in when notifyDataReady is
            // called.
            if (isForwardKLineMode()) {
                //创建初始的BaseInfo数据
                Map<String, List<BaseInfo>> localMaps = MarketSignalBuilder.createBaseInfoMapWithFunds(mainKeys, klineInfo, this.klineInfo.fundsInfos, this.klineInfo.fundsLv1Infos, this.securityId);
                // Main keys produce base infos stored in forwardBaseInfos and sub keys base infos
                // stored in behindBaseInfos, both merged by putAll, so each rebuild overwrites the
                // keys it computes and keeps the rest. applyIndicator and the signal callbacks
                // also read these two maps.
                forwardBaseInfos.putAll(MarketSignalBuilder.collectSignalInfos(mainKeys, snapshot, currentDate, localMaps, klineInfo, this.klineInfo));
                Map<String, List<BaseInfo>> localViceMaps = MarketSignalBuilder.createBaseInfoMapWithFunds(viceKeys, klineInfo, this.klineInfo.fundsInfos, this.klineInfo.fundsLv1Infos, this.securityId);
                behindBaseInfos.putAll(MarketSignalBuilder.collectSignalInfos(viceKeys, snapshot, currentDate, localViceMaps, klineInfo, this.klineInfo));
                // Builds this type's main and sub datasets from the base infos just collected and
                // merges them into mainMaps and viceMaps.
                mergeChartData(mainMaps, viceMaps, forwardBaseInfos, behindBaseInfos, klineInfo);
                //发送历史数据改变的指令
                if (klineType == loadkLineType) {
                    // notifyDataReady always pushes the current type's maps, so calling it after
                    // building another type would only resend unchanged data.
                    notifyDataReady();
                }
            } else {
                //创建初始的BaseInfo数据
                Map<String, List<BaseInfo>> localMaps = MarketSignalBuilder.createBaseInfoMapWithFunds(mainKeys, klineInfo, this.klineInfo.fundsInfos, this.klineInfo.fundsLv1Infos, this.securityId);
                // Outside forward mode the unadjusted list is always the current type, so this
                // branch notifies unconditionally.
                forwardBaseInfos.putAll(MarketSignalBuilder.collectSignalInfos(mainKeys, snapshot, currentDate, localMaps, klineInfo, this.klineInfo));
                Map<String, List<BaseInfo>> localViceMaps = MarketSignalBuilder.createBaseInfoMapWithFunds(viceKeys, klineInfo, this.klineInfo.fundsInfos, this.klineInfo.fundsLv1Infos, this.securityId);
                behindBaseInfos.putAll(MarketSignalBuilder.collectSignalInfos(viceKeys, snapshot, currentDate, localViceMaps, klineInfo, this.klineInfo));
                mergeChartData(mainMaps, viceMaps, forwardBaseInfos, behindBaseInfos, klineInfo);
                //发送历史数据改变的指令
                notifyDataReady();
            }
        } else {
            // Plain path: base infos come from the bars alone, without funds or signal infos, and
            // are not kept in forwardBaseInfos or behindBaseInfos; they are built fresh on each
            // call and merged in.
            List<String> mainKeys = IndicatorUtils.getIndicatorList(cycle, isForwardKLineMode(), true, loadkLineType);
            List<String> viceKeys = IndicatorUtils.getIndicatorList(cycle, isForwardKLineMode(), false, loadkLineType);
            mergeChartData(mainMaps, viceMaps, MarketSignalBuilder.createBaseInfoMap(mainKeys, klineInfo), MarketSignalBuilder.createBaseInfoMap(viceKeys, klineInfo), klineInfo);
            //发送历史数据改变的指令
            if (klineType == loadkLineType) {
                notifyDataReady();
            }
        }

    }

    /**
     * 合并图表数据
     */
    private void mergeChartData(Map<String, List<BaseData>> mainMaps, Map<String, List<BaseData>> viceMaps, Map<String, List<BaseInfo>> mainDatas, Map<String, List<BaseInfo>> viceDatas, List<BasicNormInfo> klineData) {
        // Nothing is built while the bars or the main base infos are empty, or once the view is
        // gone, since building needs its context.
        if (klineData.isEmpty() || mainDatas.isEmpty()) {
            return;
        }

        if (view == null) {
            return;
        }

        // signInfo supplies the signal marks drawn on the main chart, so replacing or refilling it
        // in updateSignInfo shows up on the next rebuild.
        Map<String, List<BaseData>> localMaps = MarketSignalBuilder.buildMainChartDataSets(view.getContext(), mainDatas, klineData, signInfo);
        // Checked again because unsubscribe, which is not synchronized, can null the view while
        // the main datasets are being built.
        if (view == null) {
            return;
        }
        Map<String, List<BaseData>> localViceData = MarketSignalBuilder.buildChartDataSets(view.getContext(), klineData, viceDatas);

        // The first build fills an empty map directly; later builds go through mergeSignMaps, so
        // stored entries dated after the new data's last date are kept.
        if (mainMaps.isEmpty()) {
            mainMaps.putAll(localMaps);
        } else {
            mergeSignMaps(localMaps, mainMaps);
        }
        if (viceMaps.isEmpty()) {
            viceMaps.putAll(localViceData);
        } else {
            mergeSignMaps(localViceData, viceMaps);
        }

        // The last list merged decides the flag, and refreshCharts merges forward, then behind,
        // then unadjusted, skipping empty ones. Example: a last bar dated 9 with currentDate 9
        // sets it true, and the timer then takes its today branches and calls updateLatestData.
        if (!klineData.isEmpty()) {
            lastDateIsToday = Integer.parseInt(klineData.get(klineData.size() - 1).date) == currentDate;
        }
    }

    /**
     * 刷新图表数据
     */
    private void refreshCharts(boolean needRefresh) {
        // Nothing happens until isKLine is set by a finished primary load. needRefresh true
        // rebuilds datasets from the bar lists, adding the forward and behind lists before the
        // unadjusted one in forward mode; false only hands the current type's existing maps to the
        // view, as applyIndicator does after adding one dataset.
        if (!klineInfo.isKLine) {
            return;
        }
        if (needRefresh) {
            if (isForwardKLineMode()) {
                loadChartData(klineInfo.forwardKLine, forwardChartData, forwardSignChartData, 95);
                loadChartData(klineInfo.behindKLine, behindChartData, behindSignChartData, 96);
            }
            loadChartData(klineInfo.noKLine, noChartData, noSignChartData, 90);
        } else {
            if (view != null) {
                view.updateChartData(getChartData(), getSignChartData());
            }
        }
    }

    @Override
    public void showFundsLv2Info(FundsLv2Info fundsLv2Info) {
        // Records for other securities are dropped. An accepted record is stamped with today's
        // date key, kept for the timer and requestFundsLv2, and published to FundsCache.
        if (fundsLv2Info != null && fundsLv2Info.nSecurityID == securityId) {
            fundsLv2Info.nTime = Integer.parseInt(DataClient.getInstance().getUserKey());
            this.fundsLv2Info = fundsLv2Info;
            FundsCache.getInstance().setFundsLv2Info(fundsLv2Info);
        }
    }

    @Override
    public Map<String, List<BaseData>> getSignChartData() {
        // Same type mapping as getChartData and getNormInfos: 95 forward, 96 behind, any other
        // value the unadjusted maps. The live map is returned, so callers see later merges.
        if (klineType == 95) {
            return forwardSignChartData;
        } else if (klineType == 96) {
            return behindSignChartData;
        } else {
            return noSignChartData;
        }
    }

    /**
     * 获取图表数据
     *
     * @return 图表数据
     */
    @Override
    public Map<String, List<BaseData>> getChartData() {
        // Returns the live main-chart map of the current type; refreshKLine relies on this mapping
        // to switch types without rebuilding.
        if (klineType == 95) {
            return forwardChartData;
        } else if (klineType == 96) {
            return behindChartData;
        } else {
            return noChartData;
        }
    }

    /**
     * 加载三户线数据
     */
    private void fillSanHuXianData() {
        // Turns the sparse Vice_SHX records into one record per bar so the indicator lines up with
        // the bars. It runs only when both records and bars exist; the rendezvous counter decides
        // when that is.
        if (shxEntity != null && !shxEntity.mList.isEmpty() && !getNormInfos().isEmpty()) {
            List<SanHuXian> gdkhs = shxEntity.mList;
            // Sorted in place by the type's natural order before the scans below, which walk
            // records from the front.
            Collections.sort(gdkhs);
            // The first bar's date is the lower bound: records ending before it are removed.
            // Example: a first bar at 10 with records ending 5, 20 and 40 leaves 20 and 40.
            String lastUpdateDate = getNormInfos().get(0).date;
            for (int i = 0; i < gdkhs.size(); i++) {
                if (gdkhs.get(i).enddate < Integer.parseInt(lastUpdateDate)) {
                    // Removing shifts later elements down, so i is stepped back to recheck the
                    // same index.
                    gdkhs.remove(i);
                    i--;
                }
            }
            List<SanHuXian> extendKhhs = new ArrayList<>();
            SanHuXian previous = null;
            for (int i = 0; i < getNormInfos().size(); i++) {
                String today = getNormInfos().get(i).date;
                // A fresh record dated with the bar is kept only for zero entries; the other cases
                // reuse a record object, so several bars may share one instance.
                SanHuXian current = new SanHuXian();
                current.enddate = Integer.parseInt(today);
                // Forward fill. A bar dated before the next record's enddate repeats the previous
                // record, or gets zeros if none has been reached yet. A bar on or after that
                // enddate consumes every record up to its date and takes the last. Example: records
                // ending 20 and 40 with bars dated 10, 20, 30, 40, 50 give zero, r20, r20, r40, r40.
                if (!gdkhs.isEmpty()) {
                    SanHuXian next = gdkhs.get(0);
                    if (Integer.parseInt(today) < next.enddate) {
                        if (previous == null) {
                            current.totHolder = 0;
                            current.range = 0;
                            current.preTotHolder = 0;
                        } else {
                            current = previous;
                        }
                    } else {
                        // The first pending record is consumed, then any further ones ending on or
                        // before this bar, and the last consumed becomes previous.
                        gdkhs.remove(0);
                        current = next;
                        while (!gdkhs.isEmpty() && gdkhs.get(0).enddate <= Integer.parseInt(today)) {
                            current = gdkhs.remove(0);
                        }
                        previous = current;
                    }
                } else {
                    // Once every record is consumed, the remaining bars repeat the last one, or
                    // get zeros if none was ever reached.
                    if (previous == null) {
                        current.totHolder = 0;
                        current.preTotHolder = 0;
                        current.range = 0;
                    } else {
                        current = previous;
                    }
                }
                extendKhhs.add(current);
            }
            // The entity's list now holds exactly one entry per bar, in bar order, and
            // klineInfo.shxData exposes it to the chart builders.
            shxEntity.mList = extendKhhs;
            klineInfo.shxData = shxEntity;
        }
    }

    /**
     * 查找日期索引位置，找不到时返回列表长度
     */
    private int findDateIndex(List<StockEntry> entries, String date) {
        // Linear scan by date string. Returns the first matching index, the list size when nothing
        // matches, and 0 for an empty or null date. mergeSignMaps pre-increments the result, so a
        // match at 7 resumes copying at 8, a miss copies nothing, and an empty date resumes at 1.
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        int index = 0;
        for (; index < entries.size(); index++) {
            StockEntry entry = entries.get(index);
            if (entry != null && TextUtils.equals(date, entry.getDate())) {
                break;
            }
        }
        return index;
    }

    /**
     * 加载外资持股数据
     */
    private void fillWaiZiChiGuData() {
        // Spreads the quarterly Vice_WZCG records over the bars: each bar gets the holding number
        // and percentage of a record from its own quarter, or zeros. Needs both records and bars.
        if (wzcgEntity == null || wzcgEntity.mList.isEmpty() || getNormInfos().isEmpty()) {
            return;
        }
        List<WaiZiChiGu> gdkhs = wzcgEntity.mList;
        // Records are grouped by the quarter key of their end date, then by end date text; a later
        // record with the same end date replaces the earlier one.
        Map<String, Map<String, WaiZiChiGu>> quarterEntries = new HashMap<>();
        for (WaiZiChiGu entry :
                gdkhs) {
            String quarterKey = DateUtils.toQuarterKey(String.valueOf(entry.endDate), DateUtils.PATTERN_YMD);
            Map<String, WaiZiChiGu> entries = null;
            if (quarterEntries.containsKey(quarterKey)) {
                entries = quarterEntries.get(quarterKey);
                entries.put(String.valueOf(entry.endDate), entry);
            } else {
                entries = new HashMap<>();
                entries.put(String.valueOf(entry.endDate), entry);
                quarterEntries.put(DateUtils.toQuarterKey(String.valueOf(entry.endDate), DateUtils.PATTERN_YMD), entries);
            }
        }

        List<WaiZiChiGu> waiZiChiGuList = new ArrayList<>();
        for (int i = 0; i < getNormInfos().size(); i++) {
            String today = getNormInfos().get(i).date;
            WaiZiChiGu current = new WaiZiChiGu();
            // A bar whose quarter has no record gets zeros.
            String quarterKey = DateUtils.toQuarterKey(today, DateUtils.PATTERN_YMD);
            if (quarterEntries.containsKey(quarterKey)) {
                Map<String, WaiZiChiGu> entries = quarterEntries.get(quarterKey);
                if (entries == null) {
                    break;
                }
                Set<String> endQuarterDates = entries.keySet();
                List<String> sortedDates = new ArrayList<>(endQuarterDates);
                Collections.sort(sortedDates);
                // With several records in the quarter, end dates are sorted ascending. The
                // earliest record wins when the bar lies inside the range getQuarterDateRange
                // returns for its end date; otherwise the bar is zeroed and each later record is
                // tried for bars after the previous end date up to its own. Example: end dates A
                // before B and a bar outside A's range with A < bar <= B takes B.
                if (entries.size() > 1) {
                    for (int j = 0; j < sortedDates.size(); j++) {
                        String endQuarterDate = sortedDates.get(j);
                        WaiZiChiGu entry = entries.get(endQuarterDate);
                        if (j == 0) {
                            List<Integer> ranges = DateUtils.getQuarterDateRange(endQuarterDate, DateUtils.PATTERN_YMD);
                            if (Integer.parseInt(today) >= ranges.get(0) && Integer.parseInt(today) <= ranges.get(1) && entry != null) {
                                current.holdNum = entry.holdNum;
                                current.holdPct = entry.holdPct;
                                break;
                            }
                            current.holdNum = 0;
                            current.holdPct = 0;
                        } else {
                            if (Integer.parseInt(today) > Integer.parseInt(sortedDates.get(j - 1)) && Integer.parseInt(today) <= Integer.parseInt(endQuarterDate) && entry != null) {
                                current.holdNum = entry.holdNum;
                                current.holdPct = entry.holdPct;
                                break;
                            }
                        }
                    }
                } else {
                    // With a single record, the bar takes it when inside that record's quarter
                    // range; otherwise the fields stay as the new WaiZiChiGu has them.
                    for (String endDate : endQuarterDates) {
                        List<Integer> ranges = DateUtils.getQuarterDateRange(endDate, DateUtils.PATTERN_YMD);
                        WaiZiChiGu entry = entries.get(endDate);
                        if (Integer.parseInt(today) >= ranges.get(0) && Integer.parseInt(today) <= ranges.get(1)) {
                            if (entry != null) {
                                current.holdNum = entry.holdNum;
                                current.holdPct = entry.holdPct;
                            }
                        }
                    }
                }
            } else {
                current.holdNum = 0;
                current.holdPct = 0;
            }
            waiZiChiGuList.add(current);
        }
        // Replaces the entity's list with one entry per bar carrying only holdNum and holdPct, and
        // exposes it as klineInfo.wzcgData.
        wzcgEntity.mList = waiZiChiGuList;
        klineInfo.wzcgData = wzcgEntity;
    }

    /**
     * 请求并加载指标数据
     */
    private synchronized void loadViceIndicator(String viceType, Map<String, List<BaseData>> chartData, Map<String, List<BaseData>> chartSignData) {
        // Fetches the series a key needs and hands it to applyIndicator, which builds that key's
        // datasets into chartData and chartSignData. Most cases follow one pattern: ignore a null
        // or empty response, and if the last record predates currentDate, set the key's flag and
        // append a copy of that record dated today so the series has a value for today's bar.
        // Unknown keys do nothing. The callbacks do not take the presenter lock themselves.
        switch (viceType) {
            // Vice_SLJS combines three series: the trend series fetched under Main_QSCY_LLPS,
            // Vice_BHLN and Vice_DKJC. Each is reused when its flag is set and requested
            // otherwise, and every arrival calls loadSljsWhenReady, which builds only once all
            // three are non-empty.
            case "Vice_SLJS":
                if (klineInfo.isQSCY) {
                    loadSljsWhenReady(klineInfo, chartData, chartSignData);
                } else {
                    NormDataRequester.requestNormData(securityId, "Main_QSCY_LLPS", new RequestCallback<HttpEntity<QuShiChangYing>>() {
                        @Override
                        public void onSuccess(HttpEntity<QuShiChangYing> qscyHttpEntity) {
                            super.onSuccess(qscyHttpEntity);
                            if (qscyHttpEntity == null || qscyHttpEntity.mList == null || qscyHttpEntity.mList.isEmpty()) {
                                return;
                            }
                            // The flag is set only when today's copy is appended; a series that
                            // already reaches today leaves it false, so the next Vice_SLJS request
                            // fetches it again.
                            if (qscyHttpEntity.mList.get(qscyHttpEntity.mList.size() - 1).nTradeDate < currentDate) {
                                klineInfo.isQSCY = true;
                                qscyHttpEntity.mList.add(QuShiChangYing.copy(qscyHttpEntity
                                        .mList.get(qscyHttpEntity.mList.size() - 1), currentDate));
                            }

                            klineInfo.qscyData = qscyHttpEntity;
                            loadSljsWhenReady(klineInfo, chartData, chartSignData);
                        }

                        @Override
                        public void onError(int code, String error) {
                            super.onError(code, error);
                            if (view != null) {
                                view.showIndicatorError(code, IndicatorUtils.getIndicatorTitle(viceType) + error);
                            }
                        }
                    });
                }
                if (klineInfo.isBHLN) {
                    loadSljsWhenReady(klineInfo, chartData, chartSignData);
                } else {
                    NormDataRequester.requestNormData(securityId, "Vice_BHLN", new RequestCallback<HttpEntity<BingHuoLiangNeng>>() {
                        @Override
                        public void onSuccess(HttpEntity<BingHuoLiangNeng> bhlnHttpEntity) {
                            super.onSuccess(bhlnHttpEntity);
                            if (bhlnHttpEntity == null || bhlnHttpEntity.mList == null || bhlnHttpEntity.mList.isEmpty()) {
                                return;
                            }
                            if (bhlnHttpEntity.mList.get(bhlnHttpEntity.mList.size() - 1).nTradeDate < currentDate) {
                                klineInfo.isBHLN = true;
                                bhlnHttpEntity.mList.add(BingHuoLiangNeng.copy(bhlnHttpEntity
                                        .mList.get(bhlnHttpEntity.mList.size() - 1), currentDate));
                            }

                            klineInfo.bhlnData = bhlnHttpEntity;
                            loadSljsWhenReady(klineInfo, chartData, chartSignData);
                        }

                        @Override
                        public void onError(int code, String error) {
                            super.onError(code, error);
                            if (view != null) {
                                view.showIndicatorError(code, IndicatorUtils.getIndicatorTitle(viceType) + error);
                            }
                        }
                    });
                }
                if (klineInfo.isDKJC) {
                    loadSljsWhenReady(klineInfo, chartData, chartSignData);
                    break;
                }
                NormDataRequester.requestNormData(securityId, "Vice_DKJC", new RequestCallback<HttpEntity<DuoKongJunCe>>() {
                    @Override
                    public void onSuccess(HttpEntity<DuoKongJunCe> dkjcHttpEntity) {
                        super.onSuccess(dkjcHttpEntity);
                        if (dkjcHttpEntity == null || dkjcHttpEntity.mList == null || dkjcHttpEntity.mList.isEmpty()) {
                            return;
                        }
                        if (dkjcHttpEntity.mList.get(dkjcHttpEntity.mList.size() - 1).nTradeDate < currentDate) {
                            klineInfo.isDKJC = true;
                            dkjcHttpEntity.mList.add(DuoKongJunCe.copy(dkjcHttpEntity
                                    .mList.get(dkjcHttpEntity.mList.size() - 1), currentDate));
                        }

                        klineInfo.dkjcData = dkjcHttpEntity;
                        loadSljsWhenReady(klineInfo, chartData, chartSignData);
                    }

                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        AppLogger.logger.log("Download---", "多孔决策 " + error);

                        if (view != null) {
                            view.showIndicatorError(code, IndicatorUtils.getIndicatorTitle(viceType) + error);
                        }
                    }
                });
                break;
            // The funds keys load through the funds requests, whose callbacks apply the key
            // themselves.
            case "Vice_LHZJ":
                requestFundsLv1(securityId);
                break;
            case "Vice_SHZJ":
            case "Vice_ZLZJ":
            case "Vice_ZLZJ_3":
            case "Vice_ZLZJ_5":
            case "Vice_ZLZJ_10":
            case "Vice_ZLZJ_13":
            case "Vice_ZLZJ_15":
                requestFundsLv2(securityId, viceType);
                break;
            // Vice_WZCG takes part in the rendezvous with the bar load; its failures are not
            // reported to the view.
            case "Vice_WZCG":
                NormDataRequester.requestNormData(securityId, viceType, new RequestCallback<HttpEntity<WaiZiChiGu>>() {
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                    }

                    @Override
                    public void onSuccess(HttpEntity<WaiZiChiGu> waiZiChiGuHttpEntity) {
                        super.onSuccess(waiZiChiGuHttpEntity);
                        if (waiZiChiGuHttpEntity == null || waiZiChiGuHttpEntity.mList == null || waiZiChiGuHttpEntity.mList.isEmpty()) {
                            return;
                        }

                        if (waiZiChiGuHttpEntity.mList.get(waiZiChiGuHttpEntity.mList.size() - 1).tradeDate < currentDate) {
                            klineInfo.isWZCG = true;
                            waiZiChiGuHttpEntity.mList.add(WaiZiChiGu.copy(waiZiChiGuHttpEntity
                                    .mList.get(waiZiChiGuHttpEntity.mList.size() - 1), currentDate));
                        }
                        wzcgEntity = waiZiChiGuHttpEntity;
                        // The response side of the rendezvous: the fill runs here only if the bar
                        // load was counted first.
                        if (wzcgCounter.incrementAndGet() > 1) {
                            fillWaiZiChiGuData();
                        }
                        // applyIndicator runs even when the fill was deferred; the datasets then
                        // use whatever klineInfo.wzcgData holds.
                        applyIndicator(viceType, chartData, chartSignData);
                    }
                });
                break;
            case "Vice_LRCE":
                NormDataRequester.requestNormData(securityId, viceType, new RequestCallback<HttpEntity<LiangRongChaE>>() {
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                    }

                    @Override
                    public void onSuccess(HttpEntity<LiangRongChaE> lrceHttpEntity) {
                        super.onSuccess(lrceHttpEntity);
                        if (lrceHttpEntity == null || lrceHttpEntity.mList == null || lrceHttpEntity.mList.isEmpty()) {
                            return;
                        }

                        // Vice_LRCE sets its flag for a series ending before today but, unlike the
                        // other cases, appends no copy for today.
                        if (lrceHttpEntity.mList.get(lrceHttpEntity.mList.size() - 1).tradedate < currentDate) {
                            klineInfo.isLRCE = true;
                        }
                        klineInfo.lrceData = lrceHttpEntity;

                        applyIndicator(viceType, chartData, chartSignData);
                    }
                });
                break;
            case "Main_DDKJ":
                NormDataRequester.requestNormData(securityId, viceType, new RequestCallback<HttpEntity<DingDiKongJian>>() {
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (view != null) {
                            view.showIndicatorError(code, IndicatorUtils.getIndicatorTitle(viceType) + error);
                        }
                    }

                    @Override
                    public void onSuccess(HttpEntity<DingDiKongJian> ddkjHttpEntity) {
                        super.onSuccess(ddkjHttpEntity);
                        if (ddkjHttpEntity == null || ddkjHttpEntity.mList == null || ddkjHttpEntity.mList.isEmpty()) {
                            return;
                        }
                        if (ddkjHttpEntity.mList.get(ddkjHttpEntity.mList.size() - 1).nTradeDate < currentDate) {
                            klineInfo.isDDKJ = true;
                            ddkjHttpEntity.mList.add(DingDiKongJian.copy(ddkjHttpEntity.mList.get(ddkjHttpEntity.mList.size() - 1), currentDate));
                        }

                        klineInfo.ddkjData = ddkjHttpEntity;
                        applyIndicator(viceType, chartData, chartSignData);
                    }
                });
                break;
            case "Vice_SHX":
                NormDataRequester.requestNormData(securityId, viceType, new RequestCallback<HttpEntity<SanHuXian>>() {
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (view != null) {
                            view.showIndicatorError(code, IndicatorUtils.getIndicatorTitle(viceType) + error);
                        }
                    }

                    @Override
                    public void onSuccess(HttpEntity<SanHuXian> sanHuXianHttpEntity) {
                        super.onSuccess(sanHuXianHttpEntity);
                        if (sanHuXianHttpEntity == null || sanHuXianHttpEntity.mList == null || sanHuXianHttpEntity.mList.isEmpty()) {
                            return;
                        }
                        shxEntity = sanHuXianHttpEntity;
                        // Stored for the rendezvous; isSHX is set on every non-empty response, and
                        // no copy for today is appended here.
                        klineInfo.isSHX = true;
                        if (shxCounter.incrementAndGet() > 1) {
                            fillSanHuXianData();
                        }
                        applyIndicator(viceType, chartData, chartSignData);
                    }
                });
                break;
            case "Vice_QZHQ":
                NormDataRequester.requestNormData(securityId, viceType, new RequestCallback<HttpEntity<QiangZheHengQiang>>() {
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (view != null) {
                            view.showIndicatorError(code, IndicatorUtils.getIndicatorTitle(viceType) + error);
                        }
                    }

                    @Override
                    public void onSuccess(HttpEntity<QiangZheHengQiang> qzhqHttpEntity) {
                        super.onSuccess(qzhqHttpEntity);
                        if (qzhqHttpEntity == null || qzhqHttpEntity.mList == null || qzhqHttpEntity.mList.isEmpty()) {
                            return;
                        }
                        if (qzhqHttpEntity.mList.get(qzhqHttpEntity.mList.size() - 1).tradedate < currentDate) {
                            klineInfo.isQZHQ = true;
                            qzhqHttpEntity.mList.add(QiangZheHengQiang.copy(qzhqHttpEntity.mList.get(qzhqHttpEntity.mList.size() - 1), currentDate));
                        }

                        klineInfo.qzhqData = qzhqHttpEntity;
                        applyIndicator(viceType, chartData, chartSignData);
                    }
                });
                break;
            case "Vice_WXP":
                NormDataRequester.requestNormData(securityId, viceType, new RequestCallback<HttpEntity<WuXianPu>>() {
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (view != null) {
                            view.showIndicatorError(code, IndicatorUtils.getIndicatorTitle(viceType) + error);
                        }
                    }

                    @Override
                    public void onSuccess(HttpEntity<WuXianPu> wuXianPuHttpEntity) {
                        super.onSuccess(wuXianPuHttpEntity);
                        if (wuXianPuHttpEntity == null || wuXianPuHttpEntity.mList == null || wuXianPuHttpEntity.mList.isEmpty()) {
                            return;
                        }
                        if (wuXianPuHttpEntity.mList.get(wuXianPuHttpEntity.mList.size() - 1).tradeDate < currentDate) {
                            klineInfo.isWXP = true;
                            wuXianPuHttpEntity.mList.add(WuXianPu.copy(wuXianPuHttpEntity
                                    .mList.get(wuXianPuHttpEntity.mList.size() - 1), currentDate));
                        }

                        klineInfo.wxpData = wuXianPuHttpEntity;
                        applyIndicator(viceType, chartData, chartSignData);
                    }
                });
                break;
            case "Vice_CIZB":
                NormDataRequester.requestNormData(securityId, viceType, new RequestCallback<HttpEntity<CIZhiBiao>>() {
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (view != null) {
                            view.showIndicatorError(code, IndicatorUtils.getIndicatorTitle(viceType) + error);
                        }
                    }

                    @Override
                    public void onSuccess(HttpEntity<CIZhiBiao> cizbHttpEntity) {
                        super.onSuccess(cizbHttpEntity);
                        if (cizbHttpEntity == null || cizbHttpEntity.mList == null || cizbHttpEntity.mList.isEmpty()) {
                            return;
                        }
                        if (cizbHttpEntity.mList.get(cizbHttpEntity.mList.size() - 1).tradeDate < currentDate) {
                            klineInfo.isCIZB = true;
                            CIZhiBiao current = CIZhiBiao.copy(cizbHttpEntity
                                    .mList.get(cizbHttpEntity.mList.size() - 1), currentDate);
                            cizbHttpEntity.mList.add(current);
                        }

                        // showCiZhiBiao receives the first record of the list, after today's copy
                        // has been appended at the end.
                        if (view != null) {
                            view.showCiZhiBiao(cizbHttpEntity.mList.get(0));
                        }

                        klineInfo.cizbData = cizbHttpEntity;
                        applyIndicator(viceType, chartData, chartSignData);
                    }
                });
                break;
            case "Main_CYC":
                NormDataRequester.requestNormData(securityId, viceType, new RequestCallback<HttpEntity<CYC>>() {
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (view != null) {
                            view.showIndicatorError(code, IndicatorUtils.getIndicatorTitle(viceType) + error);
                        }
                    }

                    @Override
                    public void onSuccess(HttpEntity<CYC> cycHttpEntity) {
                        super.onSuccess(cycHttpEntity);
                        if (cycHttpEntity == null || cycHttpEntity.mList == null || cycHttpEntity.mList.isEmpty()) {
                            return;
                        }

                        if (cycHttpEntity.mList.get(cycHttpEntity.mList.size() - 1).nTradeDate < currentDate) {
                            klineInfo.isCYC = true;
                            cycHttpEntity.mList.add(CYC.copy(cycHttpEntity.
                                    mList.get(cycHttpEntity.mList.size() - 1), currentDate));
                        }

                        klineInfo.cycData = cycHttpEntity;
                        applyIndicator(viceType, chartData, chartSignData);
                    }
                });
                break;
            case "Vice_CYS":
                NormDataRequester.requestNormData(securityId, viceType, new RequestCallback<HttpEntity<CYS>>() {
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (view != null) {
                            view.showIndicatorError(code, IndicatorUtils.getIndicatorTitle(viceType) + error);
                        }
                    }

                    @Override
                    public void onSuccess(HttpEntity<CYS> cysHttpEntity) {
                        super.onSuccess(cysHttpEntity);
                        if (cysHttpEntity == null || cysHttpEntity.mList == null || cysHttpEntity.mList.isEmpty()) {
                            return;
                        }

                        if (cysHttpEntity.mList.get(cysHttpEntity.mList.size() - 1).nTradeDate < currentDate) {
                            klineInfo.isCYS = true;
                            cysHttpEntity.mList.add(CYS.copy(cysHttpEntity.
                                    mList.get(cysHttpEntity.mList.size() - 1), currentDate));
                        }

                        klineInfo.cysData = cysHttpEntity;
                        applyIndicator(viceType, chartData, chartSignData);
                    }
                });
                break;
            case "Vice_CYE":
                NormDataRequester.requestNormData(securityId, viceType, new RequestCallback<HttpEntity<CYE>>() {
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (view != null) {
                            view.showIndicatorError(code, IndicatorUtils.getIndicatorTitle(viceType) + error);
                        }
                    }

                    @Override
                    public void onSuccess(HttpEntity<CYE> cyeHttpEntity) {
                        super.onSuccess(cyeHttpEntity);
                        if (cyeHttpEntity == null || cyeHttpEntity.mList == null || cyeHttpEntity.mList.isEmpty()) {
                            return;
                        }

                        if (cyeHttpEntity.mList.get(cyeHttpEntity.mList.size() - 1).nTradeDate < currentDate) {
                            klineInfo.isCYE = true;
                            cyeHttpEntity.mList.add(CYE.copy(cyeHttpEntity.
                                    mList.get(cyeHttpEntity.mList.size() - 1), currentDate));
                        }

                        klineInfo.cyeData = cyeHttpEntity;
                        applyIndicator(viceType, chartData, chartSignData);
                    }
                });
                break;
            case "Vice_CYR":
                NormDataRequester.requestNormData(securityId, viceType, new RequestCallback<HttpEntity<CYR>>() {
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (view != null) {
                            view.showIndicatorError(code, IndicatorUtils.getIndicatorTitle(viceType) + error);
                        }
                    }

                    @Override
                    public void onSuccess(HttpEntity<CYR> cyrHttpEntity) {
                        super.onSuccess(cyrHttpEntity);
                        if (cyrHttpEntity == null || cyrHttpEntity.mList == null || cyrHttpEntity.mList.isEmpty()) {
                            return;
                        }

                        if (cyrHttpEntity.mList.get(cyrHttpEntity.mList.size() - 1).nTradeDate < currentDate) {
                            klineInfo.isCYR = true;
                            cyrHttpEntity.mList.add(CYR.copy(cyrHttpEntity.
                                    mList.get(cyrHttpEntity.mList.size() - 1), currentDate));
                        }

                        klineInfo.cyrData = cyrHttpEntity;
                        applyIndicator(viceType, chartData, chartSignData);
                    }
                });
                break;
            case "Vice_HCSW":
                NormDataRequester.requestNormData(securityId, viceType, new RequestCallback<HttpEntity<HuoChouSanWei>>() {
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (view != null) {
                            // Vice_HCSW errors reach the view without the indicator title prefix
                            // the other cases add.
                            view.showIndicatorError(code, error);
                        }
                    }

                    @Override
                    public void onSuccess(HttpEntity<HuoChouSanWei> hcswHttpEntity) {
                        super.onSuccess(hcswHttpEntity);
                        if (hcswHttpEntity == null || hcswHttpEntity.mList == null || hcswHttpEntity.mList.isEmpty()) {
                            return;
                        }
                        if (hcswHttpEntity.mList.get(hcswHttpEntity.mList.size() - 1).tradeDate < currentDate) {
                            klineInfo.isHCSW = true;
                            hcswHttpEntity.mList.add(HuoChouSanWei.copy(hcswHttpEntity
                                    .mList.get(hcswHttpEntity.mList.size() - 1), currentDate));
                        }

                        klineInfo.hcswData = hcswHttpEntity;
                        applyIndicator(viceType, chartData, chartSignData);
                    }
                });
                break;
            case "Main_NXTJ":
                NormDataRequester.requestNormData(securityId, viceType, new RequestCallback<HttpEntity<NiuXiongTianJi>>() {
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (view != null) {
                            view.showIndicatorError(code, IndicatorUtils.getIndicatorTitle(viceType) + error);
                        }
                    }

                    @Override
                    public void onSuccess(HttpEntity<NiuXiongTianJi> nxtjHttpEntity) {
                        super.onSuccess(nxtjHttpEntity);
                        if (nxtjHttpEntity == null || nxtjHttpEntity.mList == null || nxtjHttpEntity.mList.isEmpty()) {
                            return;
                        }
                        if (nxtjHttpEntity.mList.get(nxtjHttpEntity.mList.size() - 1).nTradeDate < currentDate) {
                            klineInfo.isNXTJ = true;
                            nxtjHttpEntity.mList.add(NiuXiongTianJi.copy(nxtjHttpEntity
                                    .mList.get(nxtjHttpEntity.mList.size() - 1), currentDate));
                        }

                        klineInfo.nxtjData = nxtjHttpEntity;
                        applyIndicator(viceType, chartData, chartSignData);
                    }
                });
                break;
            case "Vice_ZLCM":
                NormDataRequester.requestNormData(securityId, viceType, new RequestCallback<HttpEntity<ZhuLiChouMa>>() {
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (view != null) {
                            view.showIndicatorError(code, IndicatorUtils.getIndicatorTitle(viceType) + error);
                        }
                    }

                    @Override
                    public void onSuccess(HttpEntity<ZhuLiChouMa> zlcmHttpEntity) {
                        super.onSuccess(zlcmHttpEntity);
                        if (zlcmHttpEntity == null || zlcmHttpEntity.mList == null || zlcmHttpEntity.mList.isEmpty()) {
                            return;
                        }
                        if (zlcmHttpEntity.mList.get(zlcmHttpEntity.mList.size() - 1).nTradeDate < currentDate) {
                            klineInfo.isZLCM = true;
                            zlcmHttpEntity.mList.add(ZhuLiChouMa.copy(zlcmHttpEntity
                                    .mList.get(zlcmHttpEntity.mList.size() - 1), currentDate));
                        }

                        klineInfo.zlcmData = zlcmHttpEntity;
                        applyIndicator(viceType, chartData, chartSignData);
                    }
                });
                break;
            case "Vice_LFYT":
                NormDataRequester.requestNormData(securityId, viceType, new RequestCallback<HttpEntity<LongFengYunTu>>() {
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (view != null) {
                            view.showIndicatorError(code, IndicatorUtils.getIndicatorTitle(viceType) + error);
                        }
                    }

                    @Override
                    public void onSuccess(HttpEntity<LongFengYunTu> lfytHttpEntity) {
                        super.onSuccess(lfytHttpEntity);
                        if (lfytHttpEntity == null || lfytHttpEntity.mList == null || lfytHttpEntity.mList.isEmpty()) {
                            return;
                        }
                        if (lfytHttpEntity.mList.get(lfytHttpEntity.mList.size() - 1).nTradeDate < currentDate) {
                            klineInfo.isLFYT = true;
                            lfytHttpEntity.mList.add(LongFengYunTu.copy(lfytHttpEntity
                                    .mList.get(lfytHttpEntity.mList.size() - 1), currentDate));
                        }

                        klineInfo.lfytData = lfytHttpEntity;
                        applyIndicator(viceType, chartData, chartSignData);
                    }
                });
                break;
            case "Main_DSCP":
                NormDataRequester.requestNormData(securityId, viceType, new RequestCallback<HttpEntity<DaShiCaoPan>>() {
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (view != null) {
                            view.showIndicatorError(code, IndicatorUtils.getIndicatorTitle(viceType) + error);
                        }
                    }

                    @Override
                    public void onSuccess(HttpEntity<DaShiCaoPan> dscpHttpEntity) {
                        super.onSuccess(dscpHttpEntity);
                        if (dscpHttpEntity == null || dscpHttpEntity.mList == null || dscpHttpEntity.mList.isEmpty()) {
                            return;
                        }
                        if (dscpHttpEntity.mList.get(dscpHttpEntity.mList.size() - 1).nTradeDate < currentDate) {
                            klineInfo.isDSCP = true;
                            dscpHttpEntity.mList.add(DaShiCaoPan.copy(dscpHttpEntity
                                    .mList.get(dscpHttpEntity.mList.size() - 1), currentDate));
                        }

                        klineInfo.dscpData = dscpHttpEntity;
                        applyIndicator(viceType, chartData, chartSignData);
                    }
                });
                break;
            case "Vice_DXXL":
                NormDataRequester.requestNormData(securityId, viceType, new RequestCallback<HttpEntity<DuanXianXunLong>>() {
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (view != null) {
                            view.showIndicatorError(code, IndicatorUtils.getIndicatorTitle(viceType) + error);
                        }
                    }

                    @Override
                    public void onSuccess(HttpEntity<DuanXianXunLong> dxxlHttpEntity) {
                        super.onSuccess(dxxlHttpEntity);
                        if (dxxlHttpEntity == null || dxxlHttpEntity.mList == null || dxxlHttpEntity.mList.isEmpty()) {
                            return;
                        }
                        if (dxxlHttpEntity.mList.get(dxxlHttpEntity.mList.size() - 1).nTradeDate < currentDate) {
                            klineInfo.isDXXL = true;
                            dxxlHttpEntity.mList.add(DuanXianXunLong.copy(dxxlHttpEntity
                                    .mList.get(dxxlHttpEntity.mList.size() - 1), currentDate));
                        }

                        klineInfo.dxxlData = dxxlHttpEntity;
                        applyIndicator(viceType, chartData, chartSignData);
                    }
                });
                break;
            case "Vice_ZJSD":
                NormDataRequester.requestNormData(securityId, viceType, new RequestCallback<HttpEntity<ZiJinShenDu>>() {
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (view != null) {
                            view.showIndicatorError(code, IndicatorUtils.getIndicatorTitle(viceType) + error);
                        }
                    }

                    @Override
                    public void onSuccess(HttpEntity<ZiJinShenDu> zjsdHttpEntity) {
                        super.onSuccess(zjsdHttpEntity);
                        if (zjsdHttpEntity == null || zjsdHttpEntity.mList == null || zjsdHttpEntity.mList.isEmpty()) {
                            return;
                        }
                        if (zjsdHttpEntity.mList.get(zjsdHttpEntity.mList.size() - 1).nTradeDate < currentDate) {
                            klineInfo.isZJSD = true;
                            zjsdHttpEntity.mList.add(ZiJinShenDu.copy(zjsdHttpEntity
                                    .mList.get(zjsdHttpEntity.mList.size() - 1), currentDate));
                        }

                        klineInfo.zjsdData = zjsdHttpEntity;
                        applyIndicator(viceType, chartData, chartSignData);
                    }
                });
                break;
            case "Vice_ZJDL":
                NormDataRequester.requestNormData(securityId, viceType, new RequestCallback<HttpEntity<ZiJinDongLiang>>() {
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (view != null) {
                            view.showIndicatorError(code, IndicatorUtils.getIndicatorTitle(viceType) + error);
                        }
                    }

                    @Override
                    public void onSuccess(HttpEntity<ZiJinDongLiang> zjdlHttpEntity) {
                        super.onSuccess(zjdlHttpEntity);
                        if (zjdlHttpEntity == null || zjdlHttpEntity.mList == null || zjdlHttpEntity.mList.isEmpty()) {
                            return;
                        }
                        if (zjdlHttpEntity.mList.get(zjdlHttpEntity.mList.size() - 1).nTradeDate < currentDate) {
                            klineInfo.isZJDL = true;
                            zjdlHttpEntity.mList.add(ZiJinDongLiang.copy(zjdlHttpEntity
                                    .mList.get(zjdlHttpEntity.mList.size() - 1), currentDate));
                        }

                        klineInfo.zjdlData = zjdlHttpEntity;
                        applyIndicator(viceType, chartData, chartSignData);
                    }
                });
                break;
            case "Vice_SLBY":
                NormDataRequester.requestNormData(securityId, viceType, new RequestCallback<HttpEntity<ShuangLongBoYi>>() {
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (view != null) {
                            view.showIndicatorError(code, IndicatorUtils.getIndicatorTitle(viceType) + error);
                        }
                    }

                    @Override
                    public void onSuccess(HttpEntity<ShuangLongBoYi> slbyHttpEntity) {
                        super.onSuccess(slbyHttpEntity);
                        if (slbyHttpEntity == null || slbyHttpEntity.mList == null || slbyHttpEntity.mList.isEmpty()) {
                            return;
                        }
                        if (slbyHttpEntity.mList.get(slbyHttpEntity.mList.size() - 1).nTradeDate < currentDate) {
                            klineInfo.isSLBY = true;
                            slbyHttpEntity.mList.add(ShuangLongBoYi.copy(slbyHttpEntity
                                    .mList.get(slbyHttpEntity.mList.size() - 1), currentDate));
                        }

                        klineInfo.slbyData = slbyHttpEntity;
                        applyIndicator(viceType, chartData, chartSignData);
                    }
                });
                break;
            case "Vice_QSDY":
                NormDataRequester.requestNormData(securityId, viceType, new RequestCallback<HttpEntity<QuShiDaYan>>() {
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (view != null) {
                            view.showIndicatorError(code, IndicatorUtils.getIndicatorTitle(viceType) + error);
                        }
                    }

                    @Override
                    public void onSuccess(HttpEntity<QuShiDaYan> qsdyHttpEntity) {
                        super.onSuccess(qsdyHttpEntity);
                        if (qsdyHttpEntity == null || qsdyHttpEntity.mList == null || qsdyHttpEntity.mList.isEmpty()) {
                            return;
                        }
                        if (qsdyHttpEntity.mList.get(qsdyHttpEntity.mList.size() - 1).nTradeDate < currentDate) {
                            klineInfo.isQSDY = true;
                            qsdyHttpEntity.mList.add(QuShiDaYan.copy(qsdyHttpEntity
                                    .mList.get(qsdyHttpEntity.mList.size() - 1), currentDate));
                        }

                        klineInfo.qsdyData = qsdyHttpEntity;
                        applyIndicator(viceType, chartData, chartSignData);
                    }
                });
                break;
            // The three trend keys share one series, so a response for any of them rebuilds all
            // three.
            case "Main_QSCY_QSX":
            case "Main_QSCY_LLPS":
            case "Main_QSCY_DKD":
                NormDataRequester.requestNormData(securityId, viceType, new RequestCallback<HttpEntity<QuShiChangYing>>() {
                    @Override
                    public void onSuccess(HttpEntity<QuShiChangYing> qscyHttpEntity) {
                        super.onSuccess(qscyHttpEntity);
                        if (qscyHttpEntity == null || qscyHttpEntity.mList == null || qscyHttpEntity.mList.isEmpty()) {
                            return;
                        }
                        if (qscyHttpEntity.mList.get(qscyHttpEntity.mList.size() - 1).nTradeDate < currentDate) {
                            klineInfo.isQSCY = true;
                            qscyHttpEntity.mList.add(QuShiChangYing.copy(qscyHttpEntity
                                    .mList.get(qscyHttpEntity.mList.size() - 1), currentDate));
                        }

                        klineInfo.qscyData = qscyHttpEntity;
                        //三条趋势线共用一份数据，一起生成
                        if (klineInfo.isKLine && getNormInfos() != null && !getNormInfos().isEmpty()) {
                            if (view != null) {
                                MarketSignalBuilder.buildDataSetForKey(view.getContext(), "Main_QSCY_QSX", klineInfo, snapshot, currentDate, new ArrayList<>(getNormInfos()), forwardBaseInfos, behindBaseInfos, chartData, chartSignData, signInfo);
                            }
                            if (view != null) {
                                MarketSignalBuilder.buildDataSetForKey(view.getContext(), "Main_QSCY_LLPS", klineInfo, snapshot, currentDate, new ArrayList<>(getNormInfos()), forwardBaseInfos, behindBaseInfos, chartData, chartSignData, signInfo);
                            }
                            if (view != null) {
                                MarketSignalBuilder.buildDataSetForKey(view.getContext(), "Main_QSCY_DKD", klineInfo, snapshot, currentDate, new ArrayList<>(getNormInfos()), forwardBaseInfos, behindBaseInfos, chartData, chartSignData, signInfo);
                            }
                            refreshCharts(false);
                            return;
                        }
                        refreshCharts(true);
                    }

                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (view != null) {
                            view.showIndicatorError(code, IndicatorUtils.getIndicatorTitle(viceType) + error);
                        }
                    }
                });
                break;
            case "Vice_BHLN":
                NormDataRequester.requestNormData(securityId, viceType, new RequestCallback<HttpEntity<BingHuoLiangNeng>>() {
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (view != null) {
                            view.showIndicatorError(code, IndicatorUtils.getIndicatorTitle(viceType) + error);
                        }
                    }

                    @Override
                    public void onSuccess(HttpEntity<BingHuoLiangNeng> bhlnHttpEntity) {
                        super.onSuccess(bhlnHttpEntity);
                        if (bhlnHttpEntity == null || bhlnHttpEntity.mList == null || bhlnHttpEntity.mList.isEmpty()) {
                            return;
                        }
                        if (bhlnHttpEntity.mList.get(bhlnHttpEntity.mList.size() - 1).nTradeDate < currentDate) {
                            klineInfo.isBHLN = true;
                            bhlnHttpEntity.mList.add(BingHuoLiangNeng.copy(bhlnHttpEntity
                                    .mList.get(bhlnHttpEntity.mList.size() - 1), currentDate));
                        }

                        klineInfo.bhlnData = bhlnHttpEntity;
                        applyIndicator(viceType, chartData, chartSignData);
                    }
                });
                break;
            case "Vice_DKJC":
                NormDataRequester.requestNormData(securityId, viceType, new RequestCallback<HttpEntity<DuoKongJunCe>>() {
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (view != null) {
                            view.showIndicatorError(code, IndicatorUtils.getIndicatorTitle(viceType) + error);
                        }
                    }

                    @Override
                    public void onSuccess(HttpEntity<DuoKongJunCe> dkjcHttpEntity) {
                        super.onSuccess(dkjcHttpEntity);
                        if (dkjcHttpEntity == null || dkjcHttpEntity.mList == null || dkjcHttpEntity.mList.isEmpty()) {
                            return;
                        }
                        if (dkjcHttpEntity.mList.get(dkjcHttpEntity.mList.size() - 1).nTradeDate < currentDate) {
                            klineInfo.isDKJC = true;
                            dkjcHttpEntity.mList.add(DuoKongJunCe.copy(dkjcHttpEntity
                                    .mList.get(dkjcHttpEntity.mList.size() - 1), currentDate));
                        }

                        klineInfo.dkjcData = dkjcHttpEntity;
                        applyIndicator(viceType, chartData, chartSignData);
                    }
                });
                break;
            case "Vice_DNLJ":
                NormDataRequester.requestNormData(securityId, viceType, new RequestCallback<HttpEntity<DongNengLinJie>>() {
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (view != null) {
                            view.showIndicatorError(code, IndicatorUtils.getIndicatorTitle(viceType) + error);
                        }
                    }

                    @Override
                    public void onSuccess(HttpEntity<DongNengLinJie> dnljHttpEntity) {
                        super.onSuccess(dnljHttpEntity);
                        if (dnljHttpEntity == null || dnljHttpEntity.mList == null || dnljHttpEntity.mList.isEmpty()) {
                            return;
                        }
                        if (dnljHttpEntity.mList.get(dnljHttpEntity.mList.size() - 1).nTradeDate < currentDate) {
                            klineInfo.isDNLJ = true;
                            dnljHttpEntity.mList.add(DongNengLinJie.copy(dnljHttpEntity.mList
                                    .get(dnljHttpEntity.mList.size() - 1), currentDate));
                        }

                        klineInfo.dnljData = dnljHttpEntity;
                        applyIndicator(viceType, chartData, chartSignData);
                    }
                });
                break;
            case "Vice_JGNL":
                NormDataRequester.requestNormData(securityId, viceType, new RequestCallback<HttpEntity<JiGouNengLiang>>() {
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (view != null) {
                            view.showIndicatorError(code, IndicatorUtils.getIndicatorTitle(viceType) + error);
                        }
                    }

                    @Override
                    public void onSuccess(HttpEntity<JiGouNengLiang> jgnlHttpEntity) {
                        super.onSuccess(jgnlHttpEntity);
                        if (jgnlHttpEntity == null || jgnlHttpEntity.mList == null || jgnlHttpEntity.mList.isEmpty()) {
                            return;
                        }
                        if (jgnlHttpEntity.mList.get(jgnlHttpEntity.mList.size() - 1).nTradeDate < currentDate) {
                            klineInfo.isJGNL = true;
                            jgnlHttpEntity.mList.add(JiGouNengLiang.copy(jgnlHttpEntity
                                    .mList.get(jgnlHttpEntity.mList.size() - 1), currentDate));
                        }
                        klineInfo.jgnlData = jgnlHttpEntity;
                        applyIndicator(viceType, chartData, chartSignData);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 是否支持复权K线
     *
     * @return true 支持复权
     */
    private boolean isForwardKLineMode() {
        // True for tradable securities unless the id divided by 1,000,000 gives 800. Example:
        // 800000123 / 1000000 is 800, so it is excluded; 600000123 gives 600 and passes if
        // tradable. This decides which lists are requested, built and refreshed throughout the
        // presenter.
        return DataClient.isTradableSecurity(securityId) && securityId / 1000000 != 800;
    }

    /**
     * K线前复权 后复权 不复权切换
     *
     * @return K线复权类型
     */
    private int resolveKLineType() {
        // Forward mode reads the saved int under "fuquan", defaulting to 95, and falls back to 95
        // when the view or its context is gone. Any other security gets 90, so getNormInfos and
        // the map getters then use the unadjusted lists.
        if (isForwardKLineMode()) {
            if (view != null && view.getContext() != null) {
                return PreferenceUtil.getInt4(view.getContext(), "fuquan", 95);
            }
            return 95;
        }
        return 90;
    }

    /**
     * 加载K线指标
     *
     * @param viceType      指标类型
     * @param chartData     主图图表数据
     * @param chartSignData 副图图表数据
     */
    private void applyIndicator(String viceType, Map<String, List<BaseData>> chartData, Map<String, List<BaseData>> chartSignData) {
        // 是否加载完成历史数据
        if (!klineInfo.isKLine || getNormInfos() == null || getNormInfos().isEmpty()) {
            // Bars are not ready: the stored series wait in klineInfo, and a full rebuild is
            // requested instead, covering whatever lists already have bars.
            refreshCharts(true);
            return;
        }

        if (view != null) {
            // The builder gets a copy of the current bars, so later edits by the timer or
            // updateSnapshot do not change the list it iterates.
            MarketSignalBuilder.buildDataSetForKey(view.getContext(), viceType, klineInfo, snapshot, currentDate, new ArrayList<>(getNormInfos()), forwardBaseInfos, behindBaseInfos, chartData, chartSignData, signInfo);
        }
        // Only the maps are handed to the view; no other dataset is rebuilt.
        refreshCharts(false);
    }

    /**
     * 趋势、并火量能、多空决策数据都就绪后加载SLJS指标
     *
     * @param klineInfo     K线数据
     * @param chartData     主图图表数据
     * @param chartSignData 副图图表数据
     */
    private void loadSljsWhenReady(KLineInfo klineInfo, Map<String, List<BaseData>> chartData, Map<String, List<BaseData>> chartSignData) {
        // Builds Vice_SLJS only when the trend, DKJC and BHLN series are all present and
        // non-empty; each of the three callbacks calls this, so the last one to arrive triggers
        // the build. The klineInfo parameter shadows the field and is that same object at every
        // call site.
        if (klineInfo.qscyData != null && !klineInfo.qscyData.mList.isEmpty()) {
            if (klineInfo.dkjcData != null && !klineInfo.dkjcData.mList.isEmpty()) {
                if (klineInfo.bhlnData != null && !klineInfo.bhlnData.mList.isEmpty()) {
                    applyIndicator("Vice_SLJS", chartData, chartSignData);
                }
            }
        }
    }

    /**
     * 取消订阅
     */
    @Override
    public void unsubscribe() {
        // Teardown order: pending HTTP subscriptions are cancelled, the timer's pending run is
        // removed so it stops reposting itself, the caches are cleared under the lock, and the
        // view is detached last.
        subscriptions.clear();
        handler.removeCallbacks(refreshTask);
        clearCache();
        if (view != null) {
            view = null;
        }
    }

    /**
     * 清理缓存
     */
    public synchronized void clearCache() {
        // Drops the live L2 funds and the snapshot, empties the converted bar lists in place,
        // every chart map and both base-info maps, and resets the static rendezvous counters,
        // which affects every presenter instance. The raw bar lists are emptied by reloadKLine
        // instead.
        fundsLv2Info = null;
        snapshot = null;
        if (klineInfo != null) {
            klineInfo.fundsInfos.clear();
            klineInfo.fundsLv1Infos.clear();
            klineInfo.forwardKLine.clear();
            klineInfo.behindKLine.clear();
            klineInfo.noKLine.clear();
        }
        forwardChartData.clear();
        behindChartData.clear();
        noChartData.clear();
        forwardSignChartData.clear();
        behindSignChartData.clear();
        noSignChartData.clear();
        forwardBaseInfos.clear();
        behindBaseInfos.clear();
        shxCounter.set(0);
        wzcgCounter.set(0);
    }

    /**
     * 刷新K线
     */
    @Override
    public void refreshKLine() {
        // Switching adjustment type needs no rebuild because each type keeps its own maps; the
        // view just receives the maps of the newly resolved type. klineType is updated even when
        // the view is gone.
        klineType = resolveKLineType();

        if (view == null) {
            return;
        }
        view.onKLineTypeChanged(getChartData(), getSignChartData());
    }

    /**
     * 合并标记数据
     *
     * @param newEntries   新数据
     * @param originalData 原始数据集合
     * @return 合并后的数据
     */
    private synchronized Map<String, List<BaseData>> mergeSignMaps(Map<String, List<BaseData>> newEntries, Map<String, List<BaseData>> originalData) {
        // For each key, the new values replace the stored ones from the start, and stored entries
        // dated after the new data's last entry are kept at the end. Example: stored dates 1 to 10
        // and new dates 1 to 8: date 8 is found at index 7, copying resumes at 8, giving new 1 to
        // 8 then stored 9 and 10. Values are rewritten inside the stored BaseData objects.
        try {
            for (String chartKey : newEntries.keySet()) {
                List<BaseData> newDSList = newEntries.get(chartKey);
                if (originalData.containsKey(chartKey)) {
                    List<BaseData> originDSList = originalData.get(chartKey);
                    // The new dataset at the same index is read for each stored one, so a new key
                    // needs at least as many datasets; otherwise get throws and the catch below
                    // ends the merge with earlier keys already updated.
                    for (int i = 0; i < originDSList.size(); i++) {
                        BaseData originEntry = originDSList.get(i);
                        BaseData newEntry = newDSList.get(i);
                        List originStock = originEntry.getValues();
                        List subStockEntries = newEntry.getValues();
                        List newStockEntries = new ArrayList<>();
                        newStockEntries.addAll(subStockEntries);
                        int lastDateIndex;
                        // With no new entries, -1 pre-increments to 0, so every stored entry is
                        // kept.
                        if (subStockEntries.size() == 0) {
                            lastDateIndex = -1;
                        } else {
                            lastDateIndex = findDateIndex(originStock, ((StockEntry) subStockEntries.get(subStockEntries.size() - 1)).getDate());
                        }
                        //追加原始数据中在新数据之后的部分
                        while (++lastDateIndex < originStock.size()) {
                            newStockEntries.add((StockEntry) originStock.get(lastDateIndex));
                        }
                        originEntry.getValues().clear();
                        originEntry.getValues().addAll(newStockEntries);
                    }
                    continue;
                }
                // A key not stored yet is added with the new list itself.
                originalData.put(chartKey, newDSList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return originalData;
    }

    /**
     * 用新数据的最后一项替换原始数据的最后一项
     *
     * @param newEntries   新数据
     * @param originalData 原始数据集合
     * @return 替换后的数据
     */
    private Map<String, List<BaseData>> replaceLastEntries(Map<String, List<BaseData>> newEntries, Map<String, List<BaseData>> originalData) {
        // Patches only the newest point of each dataset: for keys in both maps, each stored
        // dataset's last value is swapped for the new dataset's last value. Example: 250 stored
        // values and a new set built from 60 bars: value 250 becomes the new 60th. Keys only in
        // newEntries are ignored, an empty stored map is returned untouched, and every stored and
        // new value list must be non-empty.
        if (originalData.isEmpty()) {
            return originalData;
        }
        for (Map.Entry<String, List<BaseData>> entry : newEntries.entrySet()) {
            List<BaseData> newDSList = entry.getValue();
            if (originalData.containsKey(entry.getKey())) {
                List<BaseData> originDSList = originalData.get(entry.getKey());
                for (int i = 0; i < originDSList.size(); i++) {
                    BaseData originEntry = originDSList.get(i);
                    BaseData newEntry = newDSList.get(i);
                    List originStock = originEntry.getValues();
                    List newStock = newEntry.getValues();
                    originStock.remove(originStock.size() - 1);
                    originStock.add(newStock.get(newStock.size() - 1));
                }
            }
        }
        return originalData;
    }

    /**
     * 触发数据改变通知
     */
    private void notifyDataReady() {
        // Pushes the current type's live maps to the view as main and sub data, then sets
        // initialized, which updateLatestData waits for. Each view call is guarded on its own
        // because the view can be detached in between.
        if (view != null) {
            view.setMainChartData(getChartData());
        }
        if (view != null) {
            view.setViceChartData(getSignChartData());
        }
        initialized = true;
    }

    /**
     * 用最近的K线数据更新图表最后一项
     */
    private synchronized void updateLatestData() {
        // Tail refresh used by the timer when the last bar is today: recomputes the latest
        // indicator keys and replaces only the last point of each dataset. It works on a copy of
        // the bar list and does nothing before the first notifyDataReady.
        List<BasicNormInfo> normInfos = new ArrayList<>(getNormInfos());
        if (normInfos.isEmpty()) {
            return;
        }
        //只取最近60条数据计算
        List<BasicNormInfo> recentInfos;
        // Limits the main computation to the newest 60 bars. Example: 250 bars use indices 190 to
        // 249; 40 bars use all 40. subList is a view of the copy, not of the live list.
        if (normInfos.size() > 60) {
            recentInfos = normInfos.subList(normInfos.size() - 60, normInfos.size());
        } else {
            recentInfos = normInfos;
        }
        if (initialized) {
            // The latest-key lists are chosen by securityId, cycle and type.
            List<String> mainKeys = IndicatorUtils.getLatestIndicatorList(cycle, securityId, true, klineType);
            List<String> viceKeys = IndicatorUtils.getLatestIndicatorList(cycle, securityId, false, klineType);
            Map<String, List<BaseInfo>> mainInfos = MarketSignalBuilder.createBaseInfoMap(mainKeys, recentInfos);
            // No main base infos means nothing to patch, and the method returns before touching
            // the sub datasets too.
            if (mainInfos.isEmpty()) {
                return;
            }
            if (view == null) {
                return;
            }
            // Main datasets built from the recent bars give their last points to the current
            // type's main map.
            replaceLastEntries(MarketSignalBuilder.buildMainChartDataSets(view.getContext(), mainInfos, recentInfos, signInfo), getChartData());
            Map<String, List<BaseInfo>> viceInfos = MarketSignalBuilder.createBaseInfoMap(viceKeys, recentInfos);
            // fillIndicatorInfos adds indicator data for the sub keys before their datasets are
            // built; those are built over the full copy normInfos rather than the recent slice.
            MarketSignalBuilder.fillIndicatorInfos(viceKeys, viceInfos, recentInfos, securityId);
            if (view == null) {
                return;
            }
            replaceLastEntries(MarketSignalBuilder.buildChartDataSets(view.getContext(), normInfos, viceInfos), getSignChartData());
            if (view == null) {
                return;
            }
            // Tells the view that only the chart tails changed.
            view.refreshLatestChartData(getChartData(), getSignChartData());
        }
    }

    /**
     * 更新K线信号标记
     *
     * @param securityId 股票ID
     */
    @Override
    public void updateSignInfo(int securityId, Map<Integer, Boolean> currentSigns) {
        // securityId is stored first, which also changes isForwardKLineMode for later calls.
        // Signals are skipped when isMarketTimeMatched reports no history. The saved
        // VICE_ITEM_SWITCH list decides which requests run.
        this.securityId = securityId;

        boolean isLimit = isMarketTimeMatched(securityId);

        if (isLimit) {
            return;
        }

        List<NormPressBean> list = JsonUtils.parseList(AppPrefs.getString(view.getContext(), "VICE_ITEM_SWITCH", ""), NormPressBean.class);
        boolean localHasSignalRequest = false;
        boolean localHasSiMuRequest = false;
        for (int i = 0; i < list.size(); i++) {
            NormPressBean bean = list.get(i);

            // Checked items of type 2 or 3 ask for private-fund signals, any other checked item
            // asks for the general signals; an item counts toward at most one request, and
            // unchecked items count toward neither.
            if ((bean.getType() == 2 || bean.getType() == 3) && bean.isChecked()) {
                localHasSiMuRequest = true;
            } else {
                if (bean.isChecked()) {
                    localHasSignalRequest = true;
                }
            }
        }

        // 是否有信号请求
        if (localHasSignalRequest) {
            // 请求信号
            DataClient.getInstance().requestKLineSigns(0, securityId, new RequestCallback<KLineSignEntity>() {
                @Override
                public void onError(int code, String error) {
                    super.onError(code, error);
                    if (view != null) {
                        view.onSignRequestFailed();
                    }
                }

                @Override
                public void onSuccess(KLineSignEntity signEntity) {
                    super.onSuccess(signEntity);
                    if (signEntity != null) {
                        // The response is merged into the shared signInfo together with
                        // currentSigns; a rebuild runs only once bars and main base infos exist,
                        // because mergeChartData draws the marks from signInfo.
                        KLineSignInfo.convertKLineSignInfo(signInfo, signEntity, currentSigns);
                        if (!getNormInfos().isEmpty() && !forwardBaseInfos.isEmpty()) {
                            refreshCharts(true);
                        }
                    }
                }
            });
        } else {
            // 清理一下数据
            signInfo.manageDecrOnLists = null;
            // Clearing these lists means the next rebuild draws none of the general signal marks.
            signInfo.manageIncrOnLists = null;

            signInfo.publicOnLists = null;
            signInfo.stockHeroOnLists = null;
            signInfo.starLevelLists = null;
            signInfo.tradeOnLists = null;
        }

        // 是否有私募信号请求
        if (localHasSiMuRequest) {
            // 私募信号请求
            DataClient.getInstance().requestSiMuSigns(0, securityId, new RequestCallback<KLineSignEntity>() {
                @Override
                public void onError(int errorCode, String error) {
                    super.onError(errorCode, error);
                    if (view != null) {
                        view.onSignRequestFailed();
                    }
                }

                @Override
                public void onSuccess(KLineSignEntity signalsResponse) {
                    super.onSuccess(signalsResponse);
                    if (signalsResponse != null) {
                        KLineSignInfo.convertSiMuSignInfo(signInfo, signalsResponse, currentSigns);
                        if (!getNormInfos().isEmpty() && !forwardBaseInfos.isEmpty()) {
                            refreshCharts(true);
                        }
                    }
                }
            });
        } else {
            // 清理一下数据
            signInfo.simuNewAndAddOnlists = null;
            // Same clearing for the private-fund mark lists.
            signInfo.simuDecrAndQuitOnlists = null;
            signInfo.niuSimuNewLists = null;
        }

        // With nothing checked, signInfo is replaced by an empty one and the charts are rebuilt at
        // once, since no request callback would do it.
        if (!localHasSignalRequest && !localHasSiMuRequest) {
            signInfo = new KLineSignInfo();
            if (!getNormInfos().isEmpty() && !forwardBaseInfos.isEmpty()) {
                refreshCharts(true);
            }
        }
    }

    @Override
    public void reportEvent(EventInfoRequest eventInfoRequest) {
        // Fire-and-forget report: skipped without a network connection, and both outcomes are
        // ignored. The subscription is kept so unsubscribe cancels it.
        if (!NetworkUtils.isNetworkConnected(BaseApplication.getAppContext())) {
            return;
        }

        ReportChangeRequest reportChangeRequest = new ReportChangeRequest(eventInfoRequest);
        reportChangeRequest.eventExtra = eventInfoRequest.eventExtra;
        Subscription subscribe = orgApi
                .submitReportChange(reportChangeRequest)
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String message) {

                    }

                    @Override
                    public void onFailure(String message, int errorType) {

                    }
                });
        subscriptions.add(subscribe);
    }

    /**
     * 请求L1资金数据
     *
     * @param securityId 股票ID
     */
    @Override
    public void requestFundsLv1(int securityId) {
        // Today's date key is read again first, since the live record is filed under it. Without
        // history only the live L1 record is added to the list and a full rebuild runs; otherwise
        // the history request applies Vice_LHZJ when it returns.
        currentDate = Integer.parseInt(DataClient.getInstance().getUserKey());
        if (isMarketTimeMatched(securityId)) {
            IndicatorUtils.addFunds(fundsLv1Info, currentDate, klineInfo.fundsLv1Infos);
            refreshCharts(true);
            return;
        }
        requestFundsLv1Data(securityId);
    }

    /**
     * 请求L2资金数据
     *
     * @param securityId 股票ID
     * @param viceType   指标类型
     */
    @Override
    public void requestFundsLv2(int securityId, String viceType) {
        // Same as requestFundsLv1 for L2 funds; viceType is the key applied once the history
        // request returns.
        currentDate = Integer.parseInt(DataClient.getInstance().getUserKey());
        if (isMarketTimeMatched(securityId)) {
            IndicatorUtils.addFundsLv2(fundsLv2Info, currentDate, klineInfo.fundsInfos);
            refreshCharts(true);
            return;
        }
        requestFundsLv2Data(securityId, viceType);
    }

    /**
     * 请求L2资金流向数据
     *
     * @param securityId 股票ID
     * @param viceType   指标类型
     */
    private void requestFundsLv2Data(int securityId, String viceType) {
        // A non-empty response replaces the whole L2 list and an empty one keeps the old list. The
        // live record is then added for currentDate and the key applied to the forward maps
        // whatever the mode.
        DataClient.getInstance().requestFundsLv2(securityId, new RequestCallback<List<FundsLv2Info>>() {
            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                if (view != null) {
                    view.showFundsError("L2资金请求失败" + code);
                }
            }

            @Override
            public void onSuccess(List<FundsLv2Info> fundsLv2Infos) {
                super.onSuccess(fundsLv2Infos);
                if (!fundsLv2Infos.isEmpty()) {
                    klineInfo.fundsInfos.clear();
                    klineInfo.fundsInfos.addAll(0, fundsLv2Infos);
                }

                IndicatorUtils.addFundsLv2(fundsLv2Info, currentDate, klineInfo.fundsInfos);
                applyIndicator(viceType, forwardChartData, forwardSignChartData);
            }
        });
    }

    /**
     * 请求L1资金流向数据
     *
     * @param securityId 股票ID
     */
    private void requestFundsLv1Data(int securityId) {
        // Same as the L2 variant for L1: a non-empty response replaces fundsLv1Infos, the live
        // record is added for currentDate, and Vice_LHZJ is applied to the forward maps.
        DataClient.getInstance().requestFundsLv1(securityId, new RequestCallback<List<FundsInfo>>() {
            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                if (view != null) {
                    view.showFundsError("L1资金请求失败" + code);
                }
            }

            @Override
            public void onSuccess(List<FundsInfo> fundsInfos) {
                super.onSuccess(fundsInfos);
                if (!fundsInfos.isEmpty()) {
                    klineInfo.fundsLv1Infos.clear();
                    klineInfo.fundsLv1Infos.addAll(0, fundsInfos);
                }

                IndicatorUtils.addFunds(fundsLv1Info, currentDate, klineInfo.fundsLv1Infos);
                applyIndicator("Vice_LHZJ", forwardChartData, forwardSignChartData);
            }
        });
    }

    /**
     * 查询机构持股明细数据
     *
     * @param request 持股明细请求数据
     */
    @Override
    public void requestShareholding(OrgHldDetailRequest request, String viceType) {
        // Fetches holding points as text and turns them into one SMBDInfo per bar, then shows the
        // built dataset. The text is a comma-separated list of date and value pairs joined by '-';
        // a part without '-' is skipped and the value is parsed as a float. Example: "A-2.5,B-3"
        // files 2.5 under A and 3 under B, grouped by each date's quarter key.
        Subscription subscription = stockApi.fetchEventText(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String message) {
                        String[] cpgs = message.split(",");
                        Map<String, Map<String, Float>> quarterEntries = new HashMap<>();
                        for (String cpg : cpgs) {
                            String[] cpgInfos = cpg.split("-");
                            if (cpgInfos.length > 1) {
                                Map<String, Float> entries = new HashMap<>();
                                String quarterKey = DateUtils.toQuarterKey(cpgInfos[0], DateUtils.PATTERN_YMD);
                                if (quarterEntries.containsKey(quarterKey)) {
                                    entries = quarterEntries.get(quarterKey);
                                    entries.put(cpgInfos[0], Float.parseFloat(cpgInfos[1]));
                                } else {
                                    entries.put(cpgInfos[0], Float.parseFloat(cpgInfos[1]));
                                    quarterEntries.put(DateUtils.toQuarterKey(cpgInfos[0], DateUtils.PATTERN_YMD), entries);
                                }
                            }
                        }

                        List<SMBDInfo> shareholdings = new ArrayList<>();
                        // The per-bar lookup follows fillWaiZiChiGuData: zero when the bar's
                        // quarter has no point; with several points the earliest wins inside its
                        // quarter range, else a later point applies from the previous end date,
                        // inclusive here, up to its own; a single point applies inside its quarter
                        // range.
                        for (int i = 0; i < getNormInfos().size(); i++) {
                            String today = getNormInfos().get(i).date;
                            SMBDInfo current = new SMBDInfo(today);
                            String quarterKey = DateUtils.toQuarterKey(today, DateUtils.PATTERN_YMD);
                            if (quarterEntries.containsKey(quarterKey)) {
                                Map<String, Float> entries = quarterEntries.get(quarterKey);
                                if (entries == null) {
                                    break;
                                }
                                Set<String> endQuarterDates = entries.keySet();
                                List<String> sortedDates = new ArrayList<>(endQuarterDates);
                                Collections.sort(sortedDates);
                                if (entries.size() > 1) {
                                    for (int j = 0; j < sortedDates.size(); j++) {
                                        String endQuarterDate = sortedDates.get(j);
                                        Float entry = entries.get(endQuarterDate);
                                        if (j == 0) {
                                            List<Integer> ranges = DateUtils.getQuarterDateRange(endQuarterDate, DateUtils.PATTERN_YMD);
                                            if (Integer.parseInt(today) >= ranges.get(0) && Integer.parseInt(today) <= ranges.get(1) && entry != null) {
                                                current.shareholding = entry;
                                                break;
                                            }
                                            current.shareholding = 0f;
                                        } else {
                                            if (Integer.parseInt(today) >= Integer.parseInt(sortedDates.get(j - 1)) && Integer.parseInt(today) <= Integer.parseInt(endQuarterDate) && entry != null) {
                                                current.shareholding = entry;
                                                break;
                                            }
                                            current.shareholding = 0f;
                                        }
                                    }
                                } else {
                                    for (String endDate : endQuarterDates) {
                                        Float entry = entries.get(endDate);
                                        List<Integer> ranges = DateUtils.getQuarterDateRange(endDate, DateUtils.PATTERN_YMD);
                                        if (Integer.parseInt(today) >= ranges.get(0) && Integer.parseInt(today) <= ranges.get(1) && entry != null) {
                                            current.shareholding = entry;
                                        } else {
                                            current.shareholding = 0f;
                                        }
                                    }
                                }
                            } else {
                                current.shareholding = 0f;
                            }
                            // Every entry carries the requested key as its name.
                            current.name = viceType;
                            shareholdings.add(current);
                        }

                        // The dataset is built with the view's context and shown directly.
                        List<BaseData> entries = NormDataBuild.getSMBDDataSet(view.getContext(), shareholdings);
                        view.showShareholding(entries);
                    }

                    @Override
                    public void onFailure(String message, int errorType) {
                        if (view != null) {
                            ToastUtils.showSingle(view.getContext(), message);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 是否开启了L1资金
     */
    private boolean isFundsLv1Enabled() {
        // Follows addViceIndicator and removeViceIndicator; gates the timer's L1 funds update.
        return viceIndicatorKeys.containsKey("Vice_LHZJ");
    }

    /**
     * 是否有L2资金指标
     *
     * @return true表示有资金指标
     */
    private boolean hasViceIndicatorKeys() {
        // True when any of the seven keys that loadViceIndicator routes to requestFundsLv2 is
        // active; gates the timer's L2 funds update.
        return viceIndicatorKeys.containsKey("Vice_SHZJ")
                || viceIndicatorKeys.containsKey("Vice_ZLZJ")
                || viceIndicatorKeys.containsKey("Vice_ZLZJ_3")
                || viceIndicatorKeys.containsKey("Vice_ZLZJ_5")
                || viceIndicatorKeys.containsKey("Vice_ZLZJ_10")
                || viceIndicatorKeys.containsKey("Vice_ZLZJ_13")
                || viceIndicatorKeys.containsKey("Vice_ZLZJ_15");
    }


    /**
     * 更新L1资金数据
     */
    @Override
    public void showFundsInfo(FundsInfo fundsInfo) {
        // Keeps the live L1 record for the current security, stamped with today's date key; the
        // timer and requestFundsLv1 add it to the list. Unlike the L2 variant it is not published
        // to FundsCache.
        if (fundsInfo != null && fundsInfo.nSecurityID == securityId) {
            fundsInfo.nTime = Integer.parseInt(DataClient.getInstance().getUserKey());
            this.fundsLv1Info = fundsInfo;
        }
    }

    /**
     * 请求K线大宗交易数据
     */
    @Override
    public void requestBlockTrading(final NormPressBean bean) {
        // stockCode is the item's code as decimal text without its first three characters
        // (123456789 gives 456789), dateType is fixed at 5, and endDate is the remark with '/'
        // turned into '-' when a remark exists. A code shorter than three characters makes
        // substring throw.
        Map<String, String> params = new HashMap<>();
        params.put("stockCode", String.valueOf(bean.getCode()).substring(3));
        params.put("dateType", "5");
        if (!TextUtils.isEmpty(bean.getRemark())) {
            params.put("endDate", bean.getRemark().replace("/", "-"));
        }

        Subscription subscription = stockApi.fetchBlockTrading(params).subscribe(new ApiSubscriber<BlockTradingRes>() {
            @Override
            public void onSuccess(BlockTradingRes entity) {
                if (entity != null && view != null) {
                    view.showBlockTrading(entity.getRecords(), bean);

                }
            }

            @Override
            public void onFailure(String message, int errorType) {
                if (view != null) {
                    ToastUtils.showSingle(view.getContext(), message);
                }
            }
        });
        subscriptions.add(subscription);
    }

    @Override
    public void clearKLineData() {
        // Empties the three converted lists in place but leaves the chart maps, raw lists and
        // isKLine, so the timer and the getters see no bars until a load refills them.
        klineInfo.forwardKLine.clear();
        klineInfo.behindKLine.clear();
        klineInfo.noKLine.clear();
    }

    /**
     * 请求上市前数据
     *
     * @param bean 指标项数据
     */
    @Override
    public void requestPreIpo(final NormPressBean bean, final int lastestFlag) {
        // originalDeclareDate is the item's extra text with '/' removed. holdingStatus follows the
        // item's name: for the reduce-and-exit item, flag 3 sends 3 and anything else 4; for the
        // new-and-increase item, flag 1 sends 1 and anything else 2; other names send no status.
        Map<String, String> params = new HashMap<>();
        params.put("stockId", String.valueOf(bean.getCode()));
        params.put("originalDeclareDate", bean.getExtra().replace("/", ""));

        switch (bean.getName()) {
            case "私募减持&退出":
                if (lastestFlag == 3) {
                    params.put("holdingStatus", "3");
                } else {
                    params.put("holdingStatus", "4");
                }
                break;
            case "私募新进&增持":
                if (lastestFlag == 1) {
                    params.put("holdingStatus", "1");
                } else {
                    params.put("holdingStatus", "2");
                }
                break;
        }

        Subscription subscription = stockApi.fetchPreIpoList(params)
                .subscribe(new ApiSubscriber<List<PreIPOBean2>>() {
                    @Override
                    public void onSuccess(List<PreIPOBean2> response) {
                        if (view != null) {
                            view.showPreIpo(response, bean, lastestFlag);
                        }
                    }

                    @Override
                    public void onFailure(String message, int errorType) {
                        if (view != null) {
                            ToastUtils.showSingle(view.getContext(), message);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void requestSeniorExecutive(NormPressBean bean, String statisticsCycle) {
        // statType is passed through, deadline is the remark without '/', and dayType 9 is added
        // only when statType is "3".
        Map<String, String> params = new HashMap<>();
        params.put("stockCode", String.valueOf(bean.getCode()).substring(3));
        params.put("statType", statisticsCycle);
        params.put("deadline", bean.getRemark().replace("/", ""));
        if (TextUtils.equals(statisticsCycle, "3")) {
            params.put("dayType", "9");
        }

        Subscription subscription = stockApi.fetchSeniorExecutive(params).subscribe(new ApiSubscriber<SeniorExecutiveRes>() {
            @Override
            public void onSuccess(SeniorExecutiveRes response) {
                if (response != null && view != null) {
                    view.showSeniorExecutive(response.getList(), bean);
                }
            }

            @Override
            public void onFailure(String message, int errorType) {
                if (view != null) {
                    ToastUtils.showSingle(view.getContext(), message);
                }
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * 请求龙虎榜数据
     *
     * @param bean 指标项数据
     */
    @Override
    public void requestDragonTiger(final NormPressBean bean) {
        // Only the stock list of the first returned record is shown; an empty or null response
        // shows nothing and gives no message.
        Map<String, String> params = new HashMap<>();

        params.put("tradeDate", bean.getRemark().replace("/", ""));
        params.put("onListCode", String.valueOf(bean.getCode()).substring(3));

        Subscription subscription = stockApi.fetchDragonTiger(params)
                .subscribe(new ApiSubscriber<List<DragonTirgerBean>>() {
                    @Override
                    public void onSuccess(List<DragonTirgerBean> response) {
                        if (response != null && !response.isEmpty() && view != null) {
                            view.showDragonTiger(response.get(0).getStockList(), bean);
                        }
                    }

                    @Override
                    public void onFailure(String message, int errorType) {
                        if (view != null) {
                            ToastUtils.showSingle(view.getContext(), message);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 获取当前复权类型的基础数据
     *
     * @return 基础数据
     */
    @Override
    public List<BasicNormInfo> getNormInfos() {
        // Returns the live converted list of the current type. appendKLine and reloadKLine replace
        // these list objects, so a caller that keeps the result across ticks may hold a list the
        // charts no longer use.
        if (klineType == 95) {
            return klineInfo.forwardKLine;
        } else if (klineType == 96) {
            return klineInfo.behindKLine;
        } else {
            return klineInfo.noKLine;
        }
    }

    /**
     * 更新快照
     *
     * @param snapshotInfo 快照信息
     */
    @Override
    public synchronized void updateSnapshot(SnapShotInfo snapshotInfo) {
        // Keeps only snapshots for the current security. Besides storing it for the timer, it
        // folds the snapshot into the current type's list at once; the timer does the rest.
        if (snapshotInfo == null || snapshotInfo.mSecurityID != securityId) {
            return;
        }
        snapshot = snapshotInfo;
        IndicatorUtils.appendNormInfo(klineType, snapshotInfo, currentDate, getNormInfos());
    }

    @Override
    public void onStop() {
        // Only hides the loading indicator; the timer and requests keep running until unsubscribe.
        if (view != null) {
            view.hideLoading();
        }
    }

    /**
     * 添加图表数据信息
     *
     * @param key 指标key
     */
    @Override
    public void addViceIndicator(String key) {
        // The key is recorded before loading, which turns on the timer's funds updates for funds
        // keys. Datasets go to the forward maps in forward mode and to the unadjusted maps
        // otherwise; the behind maps are never targeted here.
        viceIndicatorKeys.put(key, key);

        if (isForwardKLineMode()) {
            loadViceIndicator(key, forwardChartData, forwardSignChartData);
        } else {
            loadViceIndicator(key, noChartData, noSignChartData);
        }
    }

    /**
     * 移除图标数据信息
     *
     * @param key 指标英文名
     */
    @Override
    public void removeViceIndicator(String key) {
        // Only forgets the key, which stops the timer's funds updates for it; datasets already
        // built stay in the maps.
        viceIndicatorKeys.remove(key);
    }

    /**
     * 更新k线类型
     */
    @Override
    public void resetKlineType() {
        // Re-resolves the type without notifying the view; refreshKLine does the same and also
        // pushes the maps.
        this.klineType = resolveKLineType();
    }

    /**
     * 重新加载数据(切换周期数据)
     *
     * @param securityId 股票ID
     * @param cycle      周期
     */
    @Override
    public synchronized void reloadKLine(final int securityId, final int cycle) {
        // Reloads for a new security or cycle and fills only the current type. The raw lists are
        // emptied first because appendKLine regroups from them and the timer extends them.
        forwardRawKLines.clear();
        behindRawKLines.clear();
        noRawKLines.clear();
        this.securityId = securityId;
        this.klineType = resolveKLineType();
        this.cycle = cycle;
        this.currentDate = Integer.parseInt(DataClient.getInstance().getUserKey());

        // No-history path: today's blank bar, replaced by a bar built from the snapshot when one
        // with a non-zero open price exists, becomes the raw list and, grouped by cycle, the
        // converted list.
        boolean m = isMarketTimeMatched(securityId);
        if (m) {
            final List<Kline> localKlines = new ArrayList<>(createEmptyKLineList());
            // The date check holds for the blank bar whenever the date key has not changed since
            // currentDate was read.
            if (snapshot != null && snapshot.mOpenPx != 0 && localKlines.get(localKlines.size() - 1).mTime == currentDate) {
                Kline forwardKline = Kline.snapShotInfotoKLine(klineType, currentDate, snapshot, localKlines);
                // appendKLine also assigns the converted list, which the grouping below overwrites
                // from the same bars.
                appendKLine(klineType, forwardKline, localKlines);
            }

            if (klineType == 95) {
                forwardRawKLines.addAll(localKlines);
            } else if (klineType == 96) {
                behindRawKLines.addAll(localKlines);
            } else {
                noRawKLines.addAll(localKlines);
            }
            List<Kline> localKlines2 = KlineUtils.groupKlinesByPeriod(localKlines, cycle);
            if (klineType == 95) {
                klineInfo.forwardKLine = IndicatorBuilder.convertKlinesPlain(localKlines2);
            } else if (klineType == 96) {
                klineInfo.behindKLine = IndicatorBuilder.convertKlinesPlain(localKlines2);
            } else {
                klineInfo.noKLine = IndicatorBuilder.convertKlinesPlain(localKlines2);
            }

            klineInfo.isKLine = true;
            refreshCharts(true);
            return;
        }

        // Bars already loaded for this type are reused as they are, and the view just receives the
        // maps.
        if (!getNormInfos().isEmpty()) {
            notifyDataReady();
            return;
        }

        // Unlike requestKLine there is no retry; an error goes straight to the view.
        DataClient.getInstance().requestKLines(securityId, klineType, new RequestCallback<List<Kline>>() {
            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                if (view == null) {
                    return;
                }
                view.showKLineError(error);

            }

            @Override
            public void onSuccess(List<Kline> klines) {
                synchronized (StockKLinePresenter.this) {
                    super.onSuccess(klines);
                    List<Kline> emptyList = new ArrayList<>();
                    if (klines.isEmpty()) {
                        emptyList.addAll(createEmptyKLineList());
                    } else if (klines.get(klines.size() - 1).mTime < currentDate) {
                        emptyList.addAll(klines);
                        Kline kline = Kline.copyOther(klines.get(klines.size() - 1), currentDate);
                        emptyList.add(kline);
                    } else {
                        emptyList.addAll(klines);
                    }

                    // Today's bar is replaced with one built from the snapshot when it has a
                    // non-zero open price, before the list is kept as the raw history.
                    if (snapshot != null && snapshot.mOpenPx != 0 && emptyList.get(emptyList.size() - 1).mTime == currentDate) {
                        Kline forwardKline = Kline.snapShotInfotoKLine(klineType, currentDate, snapshot, emptyList);
                        appendKLine(klineType, forwardKline, emptyList);
                    }

                    if (klineType == 95) {
                        forwardRawKLines.addAll(emptyList);
                    } else if (klineType == 96) {
                        behindRawKLines.addAll(emptyList);
                    } else {
                        noRawKLines.addAll(emptyList);
                    }

                    // Grouped by cycle and converted, the result replaces the current type's list
                    // rather than appending to it.
                    List<Kline> localKlines2 = KlineUtils.groupKlinesByPeriod(emptyList, cycle);

                    if (klineType == 95) {
                        klineInfo.forwardKLine = IndicatorBuilder.convertKlinesPlain(localKlines2);
                    } else if (klineType == 96) {
                        klineInfo.behindKLine = IndicatorBuilder.convertKlinesPlain(localKlines2);
                    } else {
                        klineInfo.noKLine = IndicatorBuilder.convertKlinesPlain(localKlines2);
                    }

                    // isKLine is set whatever the type here, unlike requestKLine, because only the
                    // current type is loaded.
                    klineInfo.isKLine = true;
                    refreshCharts(true);
                }
            }
        });
    }

    /**
     * 是否没有历史K线可请求(未取到上市日期或当天上市)
     *
     * @param securityId 股票ID
     * @return true表示只使用当天数据
     */
    private boolean isMarketTimeMatched(int securityId) {
        // Outside forward mode the result is always false, so history is always requested. In
        // forward mode it is false only when StockCache knows a listing date and it differs from
        // today's key; an unknown listing date (0) or a listing today gives true. Example: a
        // listing date equal to the key text gives true, so only the blank bar for today is used.
        if (isForwardKLineMode()) {
            int listingDate = StockCache.getListingDate(securityId);
            if (listingDate != 0 && !DataClient.getInstance().getUserKey().equals(String.valueOf(listingDate))) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }
}
