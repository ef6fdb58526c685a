/*
 * Drives a security's detail chart. It loads daily bars for up to three adjustment series, keyed
 * 95 (forward), 96 (backward) and 90 (unadjusted), and turns them into BasicNormInfo lists in
 * klineInfo. loadKlineBlock and applyChartData then build per-indicator main and sub chart data
 * sets for each series and hand the displayed series' maps to the view. Each sub-chart tag added
 * through addViceIndicator starts its own dataset request, whose callback pads the data to
 * currentDate, stores it on klineInfo and rebuilds that tag through buildIndicatorMaps. A Handler
 * timer started in the constructor folds the latest snapshot into today's bar every 3 seconds and
 * replaces the last chart points. initKLine or reloadKLine must run first, because they set
 * securityId, klineType, adjustType and currentDate, which every other path reads; unsubscribe
 * stops the timer and clears the caches.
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
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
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
 * 股票详情页presenter
 */
public class StockPresenter implements FinanceContract.FinancePresenter {
    /**
     * Collects the Rx subscriptions of the one-off detail requests (executives, dragon-tiger,
     * block trading, pre-IPO, shareholding, event reports) so that unsubscribe can cancel them
     * together.
     */
    @NonNull
    CompositeSubscription subscriptions;
    /**
     * Set once in the constructor; every callback reports to it, and getContext() from it feeds
     * the chart builders and preference reads.
     */
    FinanceContract.FinanceView view;
    /**
     * Latest WaiZiChiGu response; buildWzcgList overwrites its mList with one entry per bar before
     * it is attached to klineInfo.
     */
    private HttpEntity<WaiZiChiGu> wzcgEntity;
    /**
     * Latest SanHuXian response; buildShxList consumes its raw list and replaces it with one entry
     * per bar.
     */
    private HttpEntity<SanHuXian> shxEntity;
    /**
     * Latest level-2 funds quote from showFundsLv2Info; IndicatorUtils.addFundsLv2 merges it into
     * klineInfo.fundsInfos under currentDate on each timer refresh and after each level-2 fetch.
     */
    private FundsLv2Info lv2Funds;
    /**
     * Latest level-1 funds quote from showFundsInfo, merged into klineInfo.fundsLv1Infos by
     * IndicatorUtils.addFunds in the same way.
     */
    private FundsInfo lv1Funds;
    /**
     * Last quote accepted by updateSnapshot for the current securityId; null until the first one
     * arrives and again after resetCaches, and every reader checks it before use.
     */
    private SnapShotInfo snapShot;
    // 复权K线指标数据
    private final KLineInfo klineInfo;
    // 不复权数据集合
    private final List<Kline> noKlineList = new ArrayList<>();
    // 前复权数据集合
    private final List<Kline> forwardKlineList = new ArrayList<>();
    // 后复权数据集合
    private final List<Kline> behindKlineList = new ArrayList<>();
    /**
     * Read by isStockSecurity, so it must be assigned before resolveKlineType or any of the
     * series-selection branches run; initKLine, reloadKLine and updateSignInfo set it.
     */
    private int securityId;
    /**
     * Selects the displayed series: 95 maps to the forward lists and maps, 96 to the backward
     * ones, and every other value to the unadjusted ones, in getNormInfos, getChartData,
     * getSignChartData and getAdjustedKlineList alike.
     */
    private int klineType;
    /**
     * Used only by reportEvent.
     */
    private final HomeApiProxy dataRepository;
    /**
     * Backs the popup detail requests (executives, dragon-tiger, block trading, pre-IPO list,
     * shareholding text).
     */
    private final MarketDataApiProxy apiService;
    /**
     * Same singleton as DataClient.getInstance(); used here for the bar request in
     * requestKlineData and the level-2 funds request.
     */
    private final DataClient securityManager;

    // 后复权k线图表图形数据集合
    private final Map<String, List<BaseData>> behindChartData = new ConcurrentHashMap<>();
    // 不复权k线图表图形数据集合
    private final Map<String, List<BaseData>> noChartData = new ConcurrentHashMap<>();
    // 前复权k线图表图形数据集合
    private final Map<String, List<BaseData>> forwardChartData = new ConcurrentHashMap<>();
    // 后复权K线图表副图图形数据集合
    private final Map<String, List<BaseData>> behindOverlayData = new ConcurrentHashMap<>();
    // 不复权K线图表副图图形数据集合
    private final Map<String, List<BaseData>> noOverlayData = new ConcurrentHashMap<>();
    // 前复权K线图表副图图形数据集合
    private final Map<String, List<BaseData>> forwardOverlayData = new ConcurrentHashMap<>();
    /**
     * Passed to KlineUtils.groupKlinesByPeriod and the IndicatorUtils list lookups; the value 90
     * also routes loadKlineBlock to its signal branch and the timer to its norm-append branch.
     */
    private int adjustType;
    /**
     * Today's trading date as an int parsed from DataClient's user key; it is compared with
     * Kline.mTime and each dataset's trade date, so those must use the same integer form. It is
     * re-read in initKLine, reloadKLine and both funds requests.
     */
    private int currentDate;
    private final AtomicInteger requestCounter = new AtomicInteger(0);
    /**
     * Static, so it is shared by every presenter instance. Both the bar load and the WZCG response
     * increment it, and buildWzcgList runs on the increment that takes it past 1, i.e. when the
     * second of the pair arrives.
     */
    private static final AtomicInteger wzcgCounter = new AtomicInteger(0);
    /**
     * Pairs the bar load with the SHX response in the same way as wzcgCounter, gating
     * buildShxList.
     */
    private static final AtomicInteger shxCounter = new AtomicInteger(0);
    /**
     * Indicator key to per-bar BaseInfo list for the main chart. loadKlineBlock adds to it with
     * putAll, so a later build of the same key replaces the earlier list; refreshChartData and the
     * timer's updateIndicators read it.
     */
    private final Map<String, List<BaseInfo>> mainInfoMap = new ConcurrentHashMap<>();
    /**
     * Sub-chart counterpart of mainInfoMap, filled and read by the same methods.
     */
    private final Map<String, List<BaseInfo>> subInfoMap = new ConcurrentHashMap<>();
    /**
     * Becomes true in finishLoad; until then refreshChartData returns without touching the chart,
     * so the timer cannot patch data sets that were never shown.
     */
    private boolean initialized = false;
    /**
     * 获取当前最后一个k线数据是否是今日
     * true 是的。false:不是今天。
     */
    private boolean reachedToday;
    /**
     * A single instance that the sign callbacks in updateSignInfo mutate in place; every
     * main-chart build receives it, so the marks show up on the next rebuild.
     */
    private final KLineSignInfo klineSignInfo = new KLineSignInfo();
    /**
     * Used as a set of active sub-chart tags (each key maps to itself); the timer reads it to
     * decide which funds lists to refresh.
     */
    private final Map<String, String> viceItemKeys = new HashMap<>();
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter, so that
     * thread must have one; the timer's run() executes there.
     */
    private final Handler handler = new Handler();
    /**
     * Timer body: run() throttles on the snapshot and hands the work to refresh() on
     * BackgroundExecutor, so the chart rebuild stays off the Handler thread.
     */
    private final Runnable refreshTask = new Runnable() {
        // Snapshot seen on the last tick that went on to refresh, compared with the current one to
        // detect a quiet quote.
        private SnapShotInfo lastSnapShot;
        // Ticks since the snapshot last changed; it is reset to 0 whenever the snapshot differs.
        private int unchangedCount = 0;

        @Override
        public void run() {
            // Re-posts itself before any early return, so the 3000 ms cycle keeps running through
            // skipped ticks; only removeCallbacks in unsubscribe stops it.
            handler.postDelayed(this, 3000);
            // Nothing to update before bars are loaded or a quote exists, and a quote for another
            // securityId is one left over from before a switch.
            if (getNormInfos().isEmpty() || snapShot == null || snapShot.mSecurityID != securityId) {
                return;
            }
            // Trace with an unchanged quote: after the tick on which it changed resets the count,
            // the next three ticks reach 1, 2 and 3 and still refresh; from the fourth tick the
            // count exceeds 3 and ticks are skipped until the quote changes again.
            unchangedCount++;
            if (SnapShotInfo.isEquals(lastSnapShot, snapShot)) {
                if (unchangedCount > 3) {
                    return;
                }
            } else unchangedCount = 0;
            lastSnapShot = snapShot;
            // refresh reads the shared fields on the executor thread while updateSnapshot and the
            // callbacks can replace them, which is why the methods it ends in are synchronized.
            BackgroundExecutor.getInstance().execute(this::refresh);
        }

        // Merges live funds, rebuilds every series' chart maps, folds the snapshot into today's
        // bar, and if the last bar is today, patches the last chart points. Exceptions are only
        // logged, and the next tick is already posted.
        private void refresh() {
            try {
                // Level-2 funds are merged only while a capital-flow tag is shown and a fetch has
                // filled the list; addFundsLv2 needs the history to attach today's value to.
                if (hasCapitalFlowItem() &&
                        !klineInfo.fundsInfos.isEmpty()) {
                    IndicatorUtils.addFundsLv2(lv2Funds, currentDate, klineInfo.fundsInfos);
                }
                // The same gate for level-1 funds, keyed on the single Vice_LHZJ tag.
                if (hasLhzjItem()) {
                    if (!klineInfo.fundsLv1Infos.isEmpty()) {
                        IndicatorUtils.addFunds(lv1Funds, currentDate, klineInfo.fundsLv1Infos);
                    }
                }

                // Rebuilds all series from the current norm lists first; the snapshot appended
                // below reaches the screen through refreshChartData at the end.
                refreshChartView(true);

                // With adjustType 90 the snapshot is appended straight into the BasicNormInfo
                // lists; otherwise the raw Kline lists are patched and regrouped, and the norm
                // lists are rebuilt from them.
                if (adjustType == 90) {
                    // The last bar is today: the displayed series gets today's values, and the
                    // indicator infos are recomputed on the series the signal path builds on.
                    if (reachedToday) {
                        IndicatorUtils.appendNormInfo(klineType, snapShot, currentDate, getNormInfos());

                        // Stocks compute indicators on the forward series (the one loadKlineBlock
                        // uses for signals); other securities only have the unadjusted series.
                        if (isStockSecurity()) {
                            IndicatorUtils.appendNormInfo(
                                    95,
                                    snapShot,
                                    currentDate,
                                    klineInfo.forwardKLine);
                            IndicatorUtils.updateIndicators(
                                    view.getAllSpecialNorms(),
                                    klineInfo,
                                    mainInfoMap,
                                    subInfoMap,
                                    snapShot,
                                    currentDate,
                                    klineInfo.forwardKLine);
                        } else {
                            IndicatorUtils.appendNormInfo(
                                    90,
                                    snapShot,
                                    currentDate,
                                    klineInfo.noKLine);
                            IndicatorUtils.updateIndicators(
                                    view.getAllSpecialNorms(),
                                    klineInfo,
                                    mainInfoMap,
                                    subInfoMap,
                                    snapShot,
                                    currentDate,
                                    klineInfo.noKLine);
                        }
                    } else {
                        // The last bar is not yet today: every series gets the snapshot appended,
                        // so each one gains today's bar; the indicator infos wait until a later
                        // tick finds reachedToday true.
                        if (isStockSecurity()) {
                            IndicatorUtils.appendNormInfo(
                                    95,
                                    snapShot,
                                    currentDate,
                                    klineInfo.forwardKLine);
                            IndicatorUtils.appendNormInfo(
                                    96,
                                    snapShot,
                                    currentDate,
                                    klineInfo.behindKLine);
                        }
                        IndicatorUtils.appendNormInfo(
                                90,
                                snapShot,
                                currentDate,
                                klineInfo.noKLine);
                    }
                } else {
                    // A snapshot with a zero open price builds no bar, so this tick stops here.
                    if (snapShot == null || snapShot.mOpenPx == 0)
                        return;
                    // snapShotInfotoKLine builds today's bar from the quote and the displayed raw
                    // list; applyKlineToList replaces or appends it and refreshes the matching
                    // klineInfo slot.
                    if (reachedToday) {
                        Kline kline = Kline.snapShotInfotoKLine(klineType, currentDate, snapShot, getAdjustedKlineList());
                        applyKlineToList(klineType, kline, getAdjustedKlineList());
                    } else {
                        // Stocks keep three raw lists and each is patched with its own type, so
                        // switching series later shows today's bar too.
                        if (isStockSecurity()) {
                            Kline forward = Kline.snapShotInfotoKLine(95, currentDate, snapShot, forwardKlineList);
                            applyKlineToList(95, forward, forwardKlineList);

                            Kline behind = Kline.snapShotInfotoKLine(96, currentDate, snapShot, behindKlineList);
                            applyKlineToList(96, behind, behindKlineList);
                        }

                        Kline no = Kline.snapShotInfotoKLine(90, currentDate, snapShot, noKlineList);
                        applyKlineToList(90, no, noKlineList);
                    }
                }
                // Pushes only the last points; when today's bar does not exist yet, the full
                // rebuild above is all that happens.
                if (reachedToday)
                    refreshChartData();
            } catch (Exception e) {
                // The tag differs from the class name; searching logs for this class name will not
                // find these lines.
                AppLogger.INSTANCE.error("StockNewPresenter", "------定时器异常：" + e.getMessage());
            }
        }
    };

    /**
     * Wires the presenter and the view to each other and starts the refresh timer; loading waits
     * for initKLine or reloadKLine.
     */
    public StockPresenter(@NonNull FinanceContract.FinanceView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.klineInfo = new KLineInfo();
        this.dataRepository = HomeApiProxy.getInstance();
        this.apiService = MarketDataApiProxy.getInstance();
        this.securityManager = DataClient.getInstance();
        view.setPresenter(this);
        // First tick after 1000 ms; from then on the task re-posts itself every 3000 ms.
        handler.postDelayed(refreshTask, 1000);
    }

    /**
     * Builds main and sub data sets for one series from the given info maps and stores them in
     * that series' maps (the parameters shadow the forward fields but receive whichever series is
     * passed): they are filled on first build and merged afterwards. It also updates reachedToday
     * from the list's last date.
     */
    private void applyChartData(Map<String, List<BaseData>> forwardChartData, Map<String, List<BaseData>> forwardOverlayData, Map<String,
            List<BaseInfo>> mainInfoMap, Map<String, List<BaseInfo>> subInfoMap, List<BasicNormInfo> forwardKLine) {

        // No bars or no main infos means nothing to plot; an empty sub map alone does not stop the
        // build.
        if (forwardKLine.isEmpty() || mainInfoMap.isEmpty())
            return;

        // 构建图形数据 先构建主图指标 再构建副图指标
        Map<String, List<BaseData>> mainChartDataSets = MarketSignalBuilder.buildMainChartDataSets(view.getContext(), mainInfoMap, forwardKLine, klineSignInfo);
        Map<String, List<BaseData>> subChartDataSets = MarketSignalBuilder.buildChartDataSets(view.getContext(), forwardKLine, subInfoMap);

        // On first build the map takes the new sets directly; later builds go through
        // mergeOverlayData, which keeps the existing BaseData objects the view already holds and
        // replaces their entries.
        if (forwardChartData.isEmpty()) {
            forwardChartData.putAll(mainChartDataSets);
        } else {
            mergeOverlayData(mainChartDataSets, forwardChartData);
        }
        if (forwardOverlayData.isEmpty()) {
            forwardOverlayData.putAll(subChartDataSets);
        } else {
            mergeOverlayData(subChartDataSets, forwardOverlayData);
        }
        // reachedToday drives the timer; it is true only when the final bar's date equals
        // currentDate, which happens after a snapshot or padding bar carries today's date.
        if (!forwardKLine.isEmpty())
            reachedToday = Integer.parseInt(forwardKLine.get(forwardKLine.size() - 1).date) == currentDate;
    }

    /**
     * Aligns SanHuXian records to the bars: each bar takes the latest record whose enddate is not
     * after the bar's date, and bars before the first record get a zero-filled record. Example
     * with records at 10 and 20 and bars 5, 10, 15, 25: bar 5 is zero, 10 takes record 10, 15
     * keeps record 10, and 25 takes record 20.
     */
    private void buildShxList() {
        // Called both after the bar load and after the SHX response, and it needs both; the
        // shxCounter pairing lets whichever arrives second run it.
        if (shxEntity == null || shxEntity.mList.isEmpty() || getNormInfos().isEmpty())
            return;

        // The sorted list is consumed in place with remove(0), so after this method the raw
        // response no longer exists apart from the aligned list stored below.
        List<SanHuXian> shxList = shxEntity.mList;
        // The walk below needs enddate ascending; it relies on SanHuXian's natural ordering giving
        // that.
        Collections.sort(shxList);

        SanHuXian jiushxInfo = null;
        SanHuXian shxInfo;
        List<SanHuXian> list = new ArrayList<>();
        // Carried-forward entries are the record objects themselves, so several bars can share one
        // object, and its enddate stays the record's, not the bar's.
        for (int i = 0; i < getNormInfos().size(); i++) {
            shxInfo = null;
            String date = getNormInfos().get(i).date;
            SanHuXian info = new SanHuXian();
            info.enddate = Integer.parseInt(date);
            if (!shxList.isEmpty()) {
                shxInfo = shxList.get(0);
                // The bar is before the next unconsumed record: it repeats the last consumed
                // record, or gets zeros when none has been consumed yet.
                if (Integer.parseInt(date) < shxInfo.enddate) {
                    if (jiushxInfo == null) {
                        info.totHolder = 0;
                        info.preTotHolder = 0;
                    } else {
                        info = jiushxInfo;
                    }
                } else {
                    // Every record up to this date is consumed; the last removed record is
                    // carried forward for the following dates.
                    shxList.remove(0);
                    jiushxInfo = shxInfo;
                    // Consumes every further record up to the bar's date, so when two records fall
                    // between bars only the later one is kept.
                    while (!shxList.isEmpty() && shxList.get(0).enddate <= Integer.parseInt(date)) {
                        jiushxInfo = shxList.remove(0);
                    }
                    info = jiushxInfo;
                }
            } else if (jiushxInfo != null) {
                info = jiushxInfo;
            } else {
                info.totHolder = 0;
                info.preTotHolder = 0;
                info.range = 0;
            }
            list.add(info);
        }

        // The aligned list replaces the raw one; a second call with the same entity would align
        // the already-aligned list.
        shxEntity.mList = list;
        klineInfo.shxData = shxEntity;
    }

    /**
     * Gives each bar a WaiZiChiGu value chosen within the bar's own month: records are grouped by
     * month key and then by their end date, and a bar in a month without records gets zeros.
     */
    private void buildWzcgList() {
        if (wzcgEntity == null || wzcgEntity.mList.isEmpty() || getNormInfos().isEmpty())
            return;
        List<WaiZiChiGu> wzcgList = wzcgEntity.mList;
        Map<String, Map<String, WaiZiChiGu>> monthWzcgMap = new HashMap<>();
        for (WaiZiChiGu wzcgBean : wzcgList) {
            // Records with the same end date replace each other, so each month keeps one record
            // per date.
            String key = DateUtils.getMonthKey(String.valueOf(wzcgBean.endDate), DateUtils.DATE_PATTERN);
            if (monthWzcgMap.containsKey(key)) {
                Map<String, WaiZiChiGu> map = monthWzcgMap.get(key);
                map.put(String.valueOf(wzcgBean.endDate), wzcgBean);
            } else {
                Map<String, WaiZiChiGu> map = new HashMap<>();
                map.put(String.valueOf(wzcgBean.endDate), wzcgBean);
                monthWzcgMap.put(DateUtils.getMonthKey(String.valueOf(wzcgBean.endDate), DateUtils.DATE_PATTERN), map);
            }
        }
        List<WaiZiChiGu> list = new ArrayList<>();
        // The output has one entry per bar, in bar order, as the chart builder indexes it by bar
        // position.
        for (int i = 0; i < getNormInfos().size(); i++) {
            String date = getNormInfos().get(i).date;
            WaiZiChiGu info = new WaiZiChiGu();
            String monthKey = DateUtils.getMonthKey(date, DateUtils.DATE_PATTERN);
            if (monthWzcgMap.containsKey(monthKey)) { //月 有数据
                Map<String, WaiZiChiGu> map = monthWzcgMap.get(monthKey);
                if (map == null)
                    break;
                Set<String> keySet = map.keySet();
                // The keys are date strings, so their sort matches date order only while every key
                // has the same digit layout.
                List<String> keyList = new ArrayList(keySet);
                Collections.sort(keyList);
                // With several records in the month, the first record covers bars inside
                // getDateRange of its own key; each later record covers bars after the previous
                // key's date, up to and including its own. Example with keys A<B: a bar after A
                // and not after B takes B.
                if (map.size() > 1) {
                    for (int j = 0; j < keyList.size(); j++) {
                        String key = keyList.get(j);
                        WaiZiChiGu wzcgBean = map.get(key);
                        if (j == 0) {
                            List<Integer> dateList = DateUtils.getDateRange(key, DateUtils.DATE_PATTERN);
                            if (Integer.parseInt(date) >= dateList.get(0) && Integer.parseInt(date) <= dateList.get(1) && wzcgBean != null) {
                                info.holdNum = wzcgBean.holdNum;
                                info.holdPct = wzcgBean.holdPct;
                                break;
                            }
                            // Reset to zero after the first record misses, so a bar that no later
                            // record matches stays zero.
                            info.holdNum = 0L;
                            info.holdPct = 0;
                        } else {
                            if (Integer.parseInt(date) > Integer.parseInt(keyList.get(j - 1)) && Integer.parseInt(date) <= Integer.parseInt(keyList.get(j))) {

                                if (wzcgBean != null) {
                                    info.holdNum = wzcgBean.holdNum;
                                    info.holdPct = wzcgBean.holdPct;
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    // A single record in the month: the bar takes it when its date lies inside
                    // getDateRange of that record's date.
                    for (String key : keySet) {
                        List<Integer> dateList = DateUtils.getDateRange(key, DateUtils.DATE_PATTERN);
                        WaiZiChiGu wzcgBean = map.get(key);
                        if (Integer.parseInt(date) >= dateList.get(0) && Integer.parseInt(date) <= dateList.get(1) && wzcgBean != null) {
                            info.holdNum = wzcgBean.holdNum;
                            info.holdPct = wzcgBean.holdPct;
                        }
                    }
                }
            } else {
                info.holdNum = 0L;
                info.holdPct = 0;
            }
            list.add(info);
        }
        wzcgEntity.mList = list;
        // Once attached to klineInfo, the chart builder reads the aligned list.
        klineInfo.wzcgData = wzcgEntity;
    }

    /**
     * Stocks use the saved "fuquan" preference, defaulting to 95 (forward); other securities
     * always use 90, the unadjusted series, since only that one is loaded for them.
     */
    private int resolveKlineType() {

        if (isStockSecurity())
            return PreferenceUtil.getInt4(view.getContext(), "fuquan", 95);

        return 90;
    }

    // 返回日期所在下标，找不到时返回列表长度
    private int findDateIndex(List<StockEntry> dates, String date) {
        // A null or empty date gives 0, the same as a match on the first entry.
        if (TextUtils.isEmpty(date)) return 0;
        // Linear scan; the result is the match position, or dates.size() when nothing matches.
        // Example: with dates [a, b, c], "b" gives 1 and "z" gives 3.
        int flag = 0;
        while (flag < dates.size() && !date.equals(dates.get(flag).getDate())) {
            flag++;
        }
        return flag;
    }

    /**
     * Builds indicator infos for one series and applies them to that series' maps; it is
     * synchronized because the timer thread and network callbacks both call it. finishLoad runs
     * only for the series that is displayed.
     */
    private synchronized void loadKlineBlock(List<BasicNormInfo> normInfos, Map<String, List<BaseData>> chartData,
                                             Map<String, List<BaseData>> overlayData, int type) {

        // Hides the spinner and stops when the series has no bars yet, for example while its
        // request is still in flight.
        if (normInfos.isEmpty()) {
            view.hideLoading();
            return;
        }
        // && binds tighter than ||, so this reads (adjustType 90 and a stock's forward series) or
        // (adjustType 90 and a non-stock). Only these cases compute funds-aware signal infos and
        // store them in the shared info maps.
        if (adjustType == 90 && type == 95
                && isStockSecurity() || adjustType == 90 && !isStockSecurity()) {

            List<String> mainIndicators = IndicatorUtils.getIndicatorList(adjustType, isStockSecurity(), true, type);
            List<String> subIndicators = IndicatorUtils.getIndicatorList(adjustType, isStockSecurity(), false, type);

            if (isStockSecurity()) {
                // The infos are built with the funds lists, then collectSignalInfos adds the
                // signal data from the snapshot and klineInfo; putAll makes the results the shared
                // main infos that the timer later updates.
                Map<String, List<BaseInfo>> maMainInfo = MarketSignalBuilder.createBaseInfoMapWithFunds(
                        mainIndicators, normInfos, klineInfo.fundsInfos, klineInfo.fundsLv1Infos, securityId);
                Map<String, List<BaseInfo>> main = MarketSignalBuilder.collectSignalInfos(mainIndicators, snapShot, currentDate, maMainInfo, normInfos, klineInfo);
                mainInfoMap.putAll(main);


                Map<String, List<BaseInfo>> maSubInfo = MarketSignalBuilder.createBaseInfoMapWithFunds(
                        subIndicators, normInfos, klineInfo.fundsInfos, klineInfo.fundsLv1Infos, securityId);
                Map<String, List<BaseInfo>> sub = MarketSignalBuilder.collectSignalInfos(subIndicators, snapShot, currentDate, maSubInfo, normInfos, klineInfo);
                subInfoMap.putAll(sub);

                // The shared maps, not just this build's result, are applied, so keys added
                // earlier by other builds are drawn too.
                applyChartData(chartData, overlayData, mainInfoMap, subInfoMap, normInfos);

                // For a stock the forward series is always loaded, but it is shown only when
                // klineType is 95.
                if (klineType == type)
                    finishLoad();
            } else {
                Map<String, List<BaseInfo>> maMainInfo = MarketSignalBuilder.createBaseInfoMapWithFunds(
                        mainIndicators, normInfos, klineInfo.fundsInfos, klineInfo.fundsLv1Infos, securityId);
                Map<String, List<BaseInfo>> main = MarketSignalBuilder.collectSignalInfos(mainIndicators, snapShot, currentDate, maMainInfo, normInfos, klineInfo);
                mainInfoMap.putAll(main);


                Map<String, List<BaseInfo>> maSubInfo = MarketSignalBuilder.createBaseInfoMapWithFunds(
                        subIndicators, normInfos, klineInfo.fundsInfos, klineInfo.fundsLv1Infos, securityId);
                Map<String, List<BaseInfo>> sub = MarketSignalBuilder.collectSignalInfos(subIndicators, snapShot, currentDate, maSubInfo, normInfos, klineInfo);
                subInfoMap.putAll(sub);

                applyChartData(chartData, overlayData, mainInfoMap, subInfoMap, normInfos);
                // Non-stocks have only this series, so it is always the displayed one.
                finishLoad();
            }
        } else {
            // Other series or adjust types get plain infos from the bars alone, kept local and
            // never written to mainInfoMap or subInfoMap.
            List<String> indicatorList = IndicatorUtils.getIndicatorList(adjustType, isStockSecurity(), true, type);
            List<String> viceIndicatorList = IndicatorUtils.getIndicatorList(adjustType, isStockSecurity(), false, type);
            Map<String, List<BaseInfo>> maMainInfoMap = MarketSignalBuilder.createBaseInfoMap(indicatorList, normInfos);
            Map<String, List<BaseInfo>> maSubInfoMap = MarketSignalBuilder.createBaseInfoMap(viceIndicatorList, normInfos);
            applyChartData(chartData, overlayData, maMainInfoMap, maSubInfoMap, normInfos);

            if (klineType == type)
                finishLoad();
        }
    }

    /**
     * true rebuilds every loaded series through loadKlineBlock (forward, backward and unadjusted
     * for stocks, unadjusted otherwise); false only hands the displayed maps, already changed in
     * place, to the view. Nothing is drawn until the base series has set isKLine.
     */
    private void refreshChartView(boolean resetChart) {
        if (!klineInfo.isKLine) {
            view.hideLoading();
            return;
        }
        if (resetChart) {
            if (isStockSecurity()) {
                loadKlineBlock(klineInfo.forwardKLine, forwardChartData, forwardOverlayData, 95);
                loadKlineBlock(klineInfo.behindKLine, behindChartData, behindOverlayData, 96);
            }
            loadKlineBlock(klineInfo.noKLine, noChartData, noOverlayData, 90);
        } else
            view.updateChartData(getChartData(), getSignChartData());
    }

    /**
     * 请求k线 基础数据
     */
    private void requestKlineData(int type, int userKey, List<BasicNormInfo> normInfos) {

        // A virtual security (see isVirtualSecurity) has no bar history to fetch: it gets a single
        // placeholder bar for today, and the counters are bumped as if the bars had arrived, so a
        // WZCG or SHX response that comes later still passes its pairing check.
        if (isVirtualSecurity(securityId)) {
            normInfos.addAll(IndicatorBuilder.convertKlinesPlain(createTodayKlineList()));
            wzcgCounter.incrementAndGet();
            shxCounter.incrementAndGet();
            // The snapshot is written into the placeholder only when the request is for today,
            // which holds when userKey is currentDate, as in initKLine.
            if (snapShot != null && userKey == currentDate) {
                IndicatorUtils.appendNormInfo(type, snapShot, currentDate, normInfos);
            }

            // isKLine opens every chart path; only the base series (forward for stocks, unadjusted
            // otherwise) sets it, so a secondary series arriving first stays unrendered until the
            // base one lands.
            if (isStockSecurity()) {
                if (type == 95)
                    klineInfo.isKLine = true;
            } else {
                if (type == 90)
                    klineInfo.isKLine = true;
            }
            refreshChartView(true);
            return;
        }

        securityManager.requestKlines(securityId, type, new RequestCallback<List<Kline>>() {
            @Override
            public void onSuccess(List<Kline> klines) {
                super.onSuccess(klines);

                // The bars are copied so padding never alters the list the callback was given.
                List<Kline> tempList = new ArrayList<>();

                // An empty history still yields one bar for today, so the chart and the date
                // alignment have a slot to fill.
                if (klines.isEmpty()) {
                    tempList.addAll(createTodayKlineList());
                } else {
                    Kline lastKline = klines.get(klines.size() - 1);
                    // When the last bar is before today, a copy of it dated currentDate is
                    // appended; the snapshot and live funds then update that bar in place instead
                    // of adding one.
                    if (lastKline.mTime < currentDate) {
                        tempList.addAll(klines);
                        tempList.add(Kline.copy(klines.get(klines.size() - 1), currentDate));
                    } else {
                        tempList.addAll(klines);
                    }
                }

                // Norm infos are appended, not replaced; initKLine clears the forward list
                // beforehand.
                normInfos.addAll(IndicatorBuilder.convertKlinesPlain(tempList));

                // The bar side of the WZCG pairing: if the dataset is already here, this call
                // aligns it; otherwise the later WZCG callback does.
                if (wzcgCounter.incrementAndGet() > 1 && wzcgEntity != null)
                    buildWzcgList();

                // The same pairing for SHX.
                if (shxCounter.incrementAndGet() > 1 && shxEntity != null)
                    buildShxList();

                if (snapShot != null && userKey == currentDate)
                    IndicatorUtils.appendNormInfo(type, snapShot, currentDate, normInfos);

                if (isStockSecurity()) {
                    if (type == 95)
                        klineInfo.isKLine = true;
                } else {
                    if (type == 90)
                        klineInfo.isKLine = true;
                }

                // Rebuilds every series, not just this type, as loadKlineBlock skips series whose
                // bars have not arrived.
                refreshChartView(true);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                // Only the series the chart is built on reports, so one load shows one error.
                if (type == (isStockSecurity() ? 95 : 90)) {
                    view.hideLoading();
                    view.showKLineError(message);
                }
            }
        });

    }

    /**
     * 获取上一天的日期
     */
    private String previousDate(String date) {
        // The parsed date goes through a Calendar whose day is set one lower; the default lenient
        // Calendar rolls day 0 back to the previous month's last day, so the first of a month
        // yields the last day of the month before.
        Date dateFor = DateUtils.parseDateSafe(date, DateUtils.DATE_PATTERN);
        Calendar c = Calendar.getInstance();
        c.setTime(dateFor);
        int day = c.get(Calendar.DATE);
        c.set(Calendar.DATE, day - 1);
        Date dateTmp = c.getTime();
        return DateUtils.formatDate(dateTmp, DateUtils.DATE_PATTERN);
    }

    /**
     * The same level-2 tags that loadViceIndicator routes to requestFundsLv2; the timer only
     * merges live level-2 funds while one of them is shown.
     */
    private boolean hasCapitalFlowItem() {
        return viceItemKeys.containsKey("Vice_SHZJ") ||
                viceItemKeys.containsKey("Vice_ZLZJ") ||
                viceItemKeys.containsKey("Vice_ZLZJ_3") ||
                viceItemKeys.containsKey("Vice_ZLZJ_5") ||
                viceItemKeys.containsKey("Vice_ZLZJ_10") ||
                viceItemKeys.containsKey("Vice_ZLZJ_13") ||
                viceItemKeys.containsKey("Vice_ZLZJ_15");
    }

    /**
     * 请求数据后 构建图形数据
     */
    private void buildIndicatorMaps(String tag, Map<String, List<BaseData>> chartData,
                                    Map<String, List<BaseData>> chartDataIndex) {
        // Until the base series has loaded, the tag cannot be built on its own, so a full rebuild
        // is asked for instead; that rebuild is a no-op until isKLine is set.
        if (!klineInfo.isKLine || getNormInfos() == null || getNormInfos().isEmpty()) {
            refreshChartView(true);
            return;
        }

        if (view != null) {
            // The norm list is copied because the timer may append to it while this build runs.
            MarketSignalBuilder.buildDataSetForKey(
                    view.getContext(),
                    tag,
                    klineInfo,
                    snapShot,
                    currentDate,
                    new ArrayList<>(getNormInfos()),
                    mainInfoMap,
                    subInfoMap,
                    chartData,
                    chartDataIndex,
                    klineSignInfo);
        }

        // The target maps were changed in place, so the view only needs them handed over again.
        refreshChartView(false);
    }

    /**
     * Vice_SLJS needs all three datasets (QSCY, DKJC, BHLN); each of the three callbacks calls
     * this, and the build happens only on the call that finds all three present.
     */
    private void applySljsData(KLineInfo klineInfo, Map<String, List<BaseData>> forwardChartData,
                               Map<String, List<BaseData>> forwardOverlayData) {
        if (klineInfo.qscyData == null || klineInfo.qscyData.mList.isEmpty())
            return;

        if (klineInfo.dkjcData == null || klineInfo.dkjcData.mList.isEmpty())
            return;

        if (klineInfo.bhlnData == null || klineInfo.bhlnData.mList.isEmpty())
            return;

        buildIndicatorMaps("Vice_SLJS", forwardChartData, forwardOverlayData);
    }

    /**
     * Only stocks can be virtual: a listing date of 0 (none cached) or a listing date equal to
     * today's user key means no history is fetched, and one placeholder bar is used instead.
     */
    private boolean isVirtualSecurity(int securityId) {
        if (isStockSecurity()) {
            int openDate = StockCache.getListingDate(securityId);
            if (openDate == 0 || DataClient.getInstance().getUserKey().equals(String.valueOf(openDate)))
                return true;
        }
        return false;
    }

    /**
     * 新数据在前，拼接已有数据中晚于新数据最后日期的部分
     */
    private synchronized Map<String, List<BaseData>> mergeOverlayData(Map<String, List<BaseData>> newData,
                                                                      Map<String, List<BaseData>> targetData) {
        for (String key : newData.keySet()) {
            List<BaseData> newList = newData.get(key);
            if (targetData.containsKey(key)) {
                List<BaseData> oldList = targetData.get(key);
                // Index i goes over the old list and reads the new one, so the new list must have
                // at least as many data sets per key.
                for (int i = 0; i < oldList.size(); i++) {
                    BaseData oldItem = oldList.get(i);
                    BaseData newItem = newList.get(i);
                    List oldEntries = oldItem.getEntries();
                    List newEntries = newItem.getEntries();
                    List mergedEntries = new ArrayList<>();
                    mergedEntries.addAll(newEntries);
                    // If the new last date is not in the old entries, findDateIndex returns the
                    // size and nothing old is appended.
                    int index = findDateIndex(oldEntries, ((StockEntry) newEntries.get(newEntries.size() - 1)).getDate());
                    while (++index < oldEntries.size()) {
                        mergedEntries.add((StockEntry) oldEntries.get(index));
                    }
                    oldItem.getEntries().clear();
                    oldItem.getEntries().addAll(mergedEntries);
                }
                continue;
            }
            targetData.put(key, newList);
        }
        return targetData;
    }

    /**
     * 用新数据的最后一个点替换已有数据的最后一个点
     */
    private Map<String, List<BaseData>> replaceLastEntries(Map<String, List<BaseData>> newData,
                                                           Map<String, List<BaseData>> targetData, int size) {
        if (targetData.isEmpty()) {
            return targetData;
        }
        for (Map.Entry<String, List<BaseData>> entry : newData.entrySet()) {
            List<BaseData> newList = entry.getValue();
            if (targetData.containsKey(entry.getKey())) {
                List<BaseData> oldList = targetData.get(entry.getKey());
                for (int i = 0; i < oldList.size(); i++) {
                    BaseData oldItem = oldList.get(i);
                    BaseData newItem = newList.get(i);
                    List oldEntries = oldItem.getEntries();
                    List newEntries = newItem.getEntries();
                    // Each old entry list must be non-empty, and the new one must be too, since
                    // the last element is read from both.
                    oldEntries.remove(oldEntries.size() - 1);
                    oldEntries.add(newEntries.get(newEntries.size() - 1));
                }
            }
        }
        return targetData;
    }

    /**
     * Starts the data load for one sub or main chart tag. Funds tags go to the funds requests;
     * every other known tag fetches its dataset, pads it to today, stores it on klineInfo and
     * builds that tag into the given maps. Unknown tags do nothing.
     */
    private void loadViceIndicator(String tag, Map<String, List<BaseData>> forwardChartData,
                                   Map<String, List<BaseData>> forwardOverlayData) {

        switch (tag) {

            /* ================== 资金流向（挂 Lv1 数据重新拉） ================== */
            case "Vice_LHZJ":

                // The level-1 request refreshes currentDate, then builds Vice_LHZJ when the data
                // comes back.
                requestFundsLv1(securityId);
                break;

            /* ================== 资金流向（挂 Lv2 数据重新拉） ================== */
            case "Vice_SHZJ":
            case "Vice_ZLZJ":
            case "Vice_ZLZJ_3":
            case "Vice_ZLZJ_5":
            case "Vice_ZLZJ_10":
            case "Vice_ZLZJ_13":
            case "Vice_ZLZJ_15":

                // All level-2 tags share one funds fetch; the tag only decides which data set is
                // built afterwards.
                requestFundsLv2(securityId, tag);
                break;

            /* ================= 主图 ================= */
            case "Main_QSCY_QSX":
            case "Main_QSCY_DKD":
            case "Main_QSCY_LLPS": {
                // The three QSCY tags share one dataset, so any of them fetches it once and builds
                // all three.
                NormDataRequester.requestNormData(securityId, tag,
                        new RequestCallback<HttpEntity<QuShiChangYing>>() {
                            @Override
                            public void onSuccess(HttpEntity<QuShiChangYing> res) {
                                super.onSuccess(res);
                                if (res == null) return;
                                List<QuShiChangYing> list = res.mList;
                                if (list.isEmpty()) return;
                                // Padding rule shared by the dataset cases below: a last record
                                // dated before currentDate is copied to currentDate, and the is*
                                // flag is set only when that copy is made, so a response already
                                // reaching today leaves the flag false.
                                if (list.get(list.size() - 1).nTradeDate < currentDate) {
                                    klineInfo.isQSCY = true;
                                    list.add(QuShiChangYing.copy(list.get(list.size() - 1), currentDate));
                                }
                                klineInfo.qscyData = res;

                                // Without bars the three keys cannot be built, so a full rebuild
                                // is asked for instead.
                                if (!klineInfo.isKLine || getNormInfos() == null || getNormInfos().isEmpty()) {
                                    refreshChartView(true);
                                } else {
                                    MarketSignalBuilder.buildDataSetForKey(
                                            view.getContext(),
                                            "Main_QSCY_QSX",
                                            klineInfo,
                                            snapShot,
                                            currentDate,
                                            new ArrayList<>(getNormInfos()),
                                            mainInfoMap,
                                            subInfoMap,
                                            forwardChartData,
                                            forwardOverlayData,
                                            klineSignInfo);
                                    MarketSignalBuilder.buildDataSetForKey(
                                            view.getContext(),
                                            "Main_QSCY_LLPS",
                                            klineInfo,
                                            snapShot,
                                            currentDate,
                                            new ArrayList<>(getNormInfos()),
                                            mainInfoMap,
                                            subInfoMap,
                                            forwardChartData,
                                            forwardOverlayData,
                                            klineSignInfo);
                                    MarketSignalBuilder.buildDataSetForKey(
                                            view.getContext(),
                                            "Main_QSCY_DKD",
                                            klineInfo,
                                            snapShot,
                                            currentDate,
                                            new ArrayList<>(getNormInfos()),
                                            mainInfoMap,
                                            subInfoMap,
                                            forwardChartData,
                                            forwardOverlayData,
                                            klineSignInfo);
                                    refreshChartView(false);
                                }
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                super.onFailure(code, message);
                                view.showIndicatorError(code, message);
                            }
                        });
                break;
            }

            case "Main_CYC": {
                NormDataRequester.requestNormData(securityId, tag,
                        new RequestCallback<HttpEntity<CYC>>() {
                            @Override
                            public void onFailure(int code, String message) {
                                super.onFailure(code, message);
                                if (view != null)
                                    view.showIndicatorError(code, message);
                            }

                            @Override
                            public void onSuccess(HttpEntity<CYC> res) {
                                super.onSuccess(res);
                                if (res == null) return;
                                List<CYC> list = res.mList;
                                if (list.isEmpty()) return;
                                if (list.get(list.size() - 1).nTradeDate < currentDate) {
                                    klineInfo.isCYC = true;
                                    list.add(CYC.copy(list.get(list.size() - 1), currentDate));
                                }
                                klineInfo.cycData = res;

                                buildIndicatorMaps(tag, forwardChartData, forwardOverlayData);
                            }
                        });
                break;
            }

            case "Main_DDKJ": {
                NormDataRequester.requestNormData(securityId, tag,
                        new RequestCallback<HttpEntity<DingDiKongJian>>() {
                            @Override
                            public void onFailure(int code, String message) {
                                super.onFailure(code, message);
                                if (view != null)
                                    view.showIndicatorError(code, message);
                            }

                            @Override
                            public void onSuccess(HttpEntity<DingDiKongJian> res) {
                                super.onSuccess(res);
                                if (res == null) return;
                                List<DingDiKongJian> list = res.mList;
                                if (list.isEmpty()) return;
                                if (list.get(list.size() - 1).nTradeDate < currentDate) {
                                    klineInfo.isDDKJ = true;
                                    list.add(DingDiKongJian.copy(list.get(list.size() - 1), currentDate));
                                }
                                klineInfo.ddkjData = res;
                                buildIndicatorMaps(tag, forwardChartData, forwardOverlayData);
                            }
                        });
                break;
            }

            case "Main_NXTJ": {
                NormDataRequester.requestNormData(securityId, tag,
                        new RequestCallback<HttpEntity<NiuXiongTianJi>>() {
                            @Override
                            public void onFailure(int code, String message) {
                                super.onFailure(code, message);
                                view.showIndicatorError(code, message);
                            }

                            @Override
                            public void onSuccess(HttpEntity<NiuXiongTianJi> res) {
                                super.onSuccess(res);
                                if (res == null) return;
                                List<NiuXiongTianJi> list = res.mList;
                                if (list.isEmpty()) return;
                                if (list.get(list.size() - 1).nTradeDate < currentDate) {
                                    klineInfo.isNXTJ = true;
                                    list.add(NiuXiongTianJi.copy(list.get(list.size() - 1), currentDate));
                                }
                                klineInfo.nxtjData = res;

                                buildIndicatorMaps(tag, forwardChartData, forwardOverlayData);
                            }
                        });
                break;
            }

            case "Main_DSCP": {
                NormDataRequester.requestNormData(securityId, tag,
                        new RequestCallback<HttpEntity<DaShiCaoPan>>() {
                            @Override
                            public void onFailure(int code, String message) {
                                super.onFailure(code, message);
                                view.showIndicatorError(code, message);
                            }

                            @Override
                            public void onSuccess(HttpEntity<DaShiCaoPan> res) {
                                super.onSuccess(res);
                                if (res == null) return;
                                List<DaShiCaoPan> list = res.mList;
                                if (list.isEmpty()) return;
                                if (list.get(list.size() - 1).nTradeDate < currentDate) {
                                    klineInfo.isDSCP = true;
                                    list.add(DaShiCaoPan.copy(list.get(list.size() - 1), currentDate));
                                }
                                klineInfo.dscpData = res;

                                buildIndicatorMaps(tag, forwardChartData, forwardOverlayData);
                            }
                        });
                break;
            }

            /* ================= 副图 ================= */

            case "Vice_CYS": {
                NormDataRequester.requestNormData(securityId, tag,
                        new RequestCallback<HttpEntity<CYS>>() {
                            @Override
                            public void onFailure(int code, String message) {
                                super.onFailure(code, message);
                                if (view != null)
                                    view.showIndicatorError(code, message);
                            }

                            @Override
                            public void onSuccess(HttpEntity<CYS> res) {
                                super.onSuccess(res);
                                if (res == null) return;
                                List<CYS> list = res.mList;
                                if (list.isEmpty()) return;
                                if (list.get(list.size() - 1).nTradeDate < currentDate) {
                                    klineInfo.isCYS = true;
                                    list.add(CYS.copy(list.get(list.size() - 1), currentDate));
                                }
                                klineInfo.cysData = res;
                                buildIndicatorMaps(tag, forwardChartData, forwardOverlayData);
                            }
                        });
                break;
            }

            case "Vice_CYR": {
                NormDataRequester.requestNormData(securityId, tag,
                        new RequestCallback<HttpEntity<CYR>>() {
                            @Override
                            public void onFailure(int code, String message) {
                                super.onFailure(code, message);
                                if (view != null)
                                    view.showIndicatorError(code, message);
                            }

                            @Override
                            public void onSuccess(HttpEntity<CYR> res) {
                                super.onSuccess(res);
                                if (res == null) return;
                                List<CYR> list = res.mList;
                                if (list.isEmpty()) return;
                                if (list.get(list.size() - 1).nTradeDate < currentDate) {
                                    klineInfo.isCYR = true;
                                    list.add(CYR.copy(list.get(list.size() - 1), currentDate));
                                }
                                klineInfo.cyrData = res;
                                buildIndicatorMaps(tag, forwardChartData, forwardOverlayData);
                            }
                        });
                break;
            }

            case "Vice_CYE": {
                NormDataRequester.requestNormData(securityId, tag,
                        new RequestCallback<HttpEntity<CYE>>() {
                            @Override
                            public void onFailure(int code, String message) {
                                super.onFailure(code, message);
                                if (view != null)
                                    view.showIndicatorError(code, message);
                            }

                            @Override
                            public void onSuccess(HttpEntity<CYE> res) {
                                super.onSuccess(res);
                                if (res == null) return;

                                List<CYE> list = res.mList;
                                if (list.isEmpty()) return;
                                if (list.get(list.size() - 1).nTradeDate < currentDate) {
                                    klineInfo.isCYE = true;
                                    list.add(CYE.copy(list.get(list.size() - 1), currentDate));
                                }
                                klineInfo.cyeData = res;
                                buildIndicatorMaps(tag, forwardChartData, forwardOverlayData);
                            }
                        });
                break;
            }

            case "Vice_WZCG": {
                NormDataRequester.requestNormData(securityId, tag,
                        new RequestCallback<HttpEntity<WaiZiChiGu>>() {
                            @Override
                            public void onFailure(int code, String message) {
                                super.onFailure(code, message);
                            }

                            @Override
                            public void onSuccess(HttpEntity<WaiZiChiGu> res) {
                                super.onSuccess(res);
                                if (res == null) return;

                                List<WaiZiChiGu> list = res.mList;
                                if (list.isEmpty()) return;
                                // WaiZiChiGu uses tradeDate for padding, while the month alignment
                                // in buildWzcgList groups by endDate.
                                if (list.get(list.size() - 1).tradeDate < currentDate) {
                                    klineInfo.isWZCG = true;
                                    list.add(WaiZiChiGu.copy(list.get(list.size() - 1), currentDate));
                                }
                                wzcgEntity = res;

                                // The dataset side of the WZCG pairing: if the bars are already
                                // here, alignment and build run on the background executor;
                                // otherwise the build runs on raw data now, and the bar callback
                                // aligns it later.
                                if (wzcgCounter.incrementAndGet() > 1) {
                                    BackgroundExecutor.getInstance().execute(() -> {
                                        buildWzcgList();
                                        buildIndicatorMaps(tag, forwardChartData, forwardOverlayData);
                                    });
                                } else {
                                    buildIndicatorMaps(tag, forwardChartData, forwardOverlayData);
                                }
                            }
                        });
                break;
            }

            case "Vice_SHX": {
                NormDataRequester.requestNormData(securityId, tag,
                        new RequestCallback<HttpEntity<SanHuXian>>() {
                            @Override
                            public void onFailure(int code, String message) {
                                super.onFailure(code, message);
                                if (view != null)
                                    view.showIndicatorError(code, message);
                            }

                            @Override
                            public void onSuccess(HttpEntity<SanHuXian> res) {
                                super.onSuccess(res);
                                if (res == null) return;

                                shxEntity = res;
                                // SHX sets its flag on every success and appends no padding row
                                // here; buildShxList gives every bar, including today's, an entry.
                                klineInfo.isSHX = true;
                                // Alignment runs only when the bars have already counted in; the
                                // tag is built either way.
                                if (shxCounter.incrementAndGet() > 1)
                                    buildShxList();
                                buildIndicatorMaps(tag, forwardChartData, forwardOverlayData);
                            }
                        });
                break;
            }

            case "Vice_LRCE": {
                NormDataRequester.requestNormData(securityId, tag,
                        new RequestCallback<HttpEntity<LiangRongChaE>>() {

                            @Override
                            public void onSuccess(HttpEntity<LiangRongChaE> res) {
                                super.onSuccess(res);
                                if (res == null) return;

                                List<LiangRongChaE> list = res.mList;
                                if (list.isEmpty()) return;
                                // For this dataset only the flag is set when the last record is
                                // older than today; the list is stored as received.
                                if (list.get(list.size() - 1).tradedate < currentDate) {
                                    klineInfo.isLRCE = true;
                                }
                                klineInfo.lrceData = res;
                                buildIndicatorMaps(tag, forwardChartData, forwardOverlayData);
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                super.onFailure(code, message);
                            }
                        });
                break;
            }

            case "Vice_DKJC": {
                NormDataRequester.requestNormData(securityId, tag,
                        new RequestCallback<HttpEntity<DuoKongJunCe>>() {
                            @Override
                            public void onFailure(int code, String message) {
                                super.onFailure(code, message);
                                view.showIndicatorError(code, message);
                            }

                            @Override
                            public void onSuccess(HttpEntity<DuoKongJunCe> res) {
                                super.onSuccess(res);
                                if (res == null) return;

                                List<DuoKongJunCe> list = res.mList;
                                if (list.isEmpty()) return;
                                if (list.get(list.size() - 1).nTradeDate < currentDate) {
                                    klineInfo.isDKJC = true;
                                    list.add(DuoKongJunCe.copy(list.get(list.size() - 1), currentDate));
                                }
                                klineInfo.dkjcData = res;

                                buildIndicatorMaps(tag, forwardChartData, forwardOverlayData);
                            }
                        });
                break;
            }

            case "Vice_DXXL": {
                NormDataRequester.requestNormData(securityId, tag,
                        new RequestCallback<HttpEntity<DuanXianXunLong>>() {
                            @Override
                            public void onFailure(int code, String message) {
                                super.onFailure(code, message);
                                view.showIndicatorError(code, message);
                            }

                            @Override
                            public void onSuccess(HttpEntity<DuanXianXunLong> res) {
                                super.onSuccess(res);
                                if (res == null) return;

                                List<DuanXianXunLong> list = res.mList;
                                if (list.isEmpty()) return;
                                if (list.get(list.size() - 1).nTradeDate < currentDate) {
                                    klineInfo.isDXXL = true;
                                    list.add(DuanXianXunLong.copy(list.get(list.size() - 1), currentDate));
                                }
                                klineInfo.dxxlData = res;
                                buildIndicatorMaps(tag, forwardChartData, forwardOverlayData);
                            }
                        });
                break;
            }

            case "Vice_CIZB": {
                NormDataRequester.requestNormData(securityId, tag,
                        new RequestCallback<HttpEntity<CIZhiBiao>>() {
                            @Override
                            public void onFailure(int code, String message) {
                                super.onFailure(code, message);
                                if (view != null)
                                    view.showIndicatorError(code, message);
                            }

                            @Override
                            public void onSuccess(HttpEntity<CIZhiBiao> res) {
                                super.onSuccess(res);
                                if (res == null) return;

                                List<CIZhiBiao> list = res.mList;
                                if (list.isEmpty()) return;
                                // CIZhiBiao pads by tradeDate rather than nTradeDate.
                                if (list.get(list.size() - 1).tradeDate < currentDate) {
                                    klineInfo.isCIZB = true;
                                    list.add(CIZhiBiao.copy(list.get(list.size() - 1), currentDate));
                                }
                                // The first record of the list is also shown on its own in the
                                // view, apart from the chart.
                                if (view != null)
                                    view.showCiZhiBiao(res.mList.get(0));
                                klineInfo.cizbData = res;
                                buildIndicatorMaps(tag, forwardChartData, forwardOverlayData);
                            }
                        });
                break;
            }

            case "Vice_DNLJ": {
                NormDataRequester.requestNormData(securityId, tag,
                        new RequestCallback<HttpEntity<DongNengLinJie>>() {
                            @Override
                            public void onFailure(int code, String message) {
                                super.onFailure(code, message);
                                view.showIndicatorError(code, message);
                            }

                            @Override
                            public void onSuccess(HttpEntity<DongNengLinJie> res) {
                                super.onSuccess(res);
                                if (res == null) return;

                                List<DongNengLinJie> list = res.mList;
                                if (list.isEmpty()) return;
                                if (list.get(list.size() - 1).nTradeDate < currentDate) {
                                    klineInfo.isDNLJ = true;
                                    list.add(DongNengLinJie.copy(list.get(list.size() - 1), currentDate));
                                }
                                klineInfo.dnljData = res;
                                buildIndicatorMaps(tag, forwardChartData, forwardOverlayData);
                            }
                        });
                break;
            }

            case "Vice_BHLN":
                NormDataRequester.requestNormData(securityId, tag, new RequestCallback<HttpEntity<BingHuoLiangNeng>>() {
                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        view.showIndicatorError(code, message);

                    }

                    @Override
                    public void onSuccess(HttpEntity<BingHuoLiangNeng> result) {
                        super.onSuccess(result);
                        // This callback also guards against a null list, which the other dataset
                        // callbacks do not check.
                        if (result == null || result.mList == null || result.mList.isEmpty()) return;
                        List<BingHuoLiangNeng> list = result.mList;

                        if (list.get(list.size() - 1).nTradeDate < currentDate) {
                            klineInfo.isBHLN = true;
                            list.add(BingHuoLiangNeng.copy(list.get(list.size() - 1), currentDate));
                        }
                        klineInfo.bhlnData = result;
                        buildIndicatorMaps(tag, forwardChartData, forwardOverlayData);
                    }
                });
                break;
            case "Vice_HCSW":
                NormDataRequester.requestNormData(securityId, tag, new RequestCallback<HttpEntity<HuoChouSanWei>>() {
                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);

                        if (view != null)
                            view.showIndicatorError(code, message);
                    }

                    @Override
                    public void onSuccess(HttpEntity<HuoChouSanWei> result) {
                        super.onSuccess(result);
                        if (result == null || result.mList == null || result.mList.isEmpty()) return;
                        List<HuoChouSanWei> list = result.mList;
                        if (list.get(list.size() - 1).tradeDate < currentDate) {
                            klineInfo.isHCSW = true;
                            list.add(HuoChouSanWei.copy(list.get(list.size() - 1), currentDate));
                        }
                        klineInfo.hcswData = result;
                        buildIndicatorMaps(tag, forwardChartData, forwardOverlayData);
                    }
                });
                break;

            case "Vice_SLBY": {
                NormDataRequester.requestNormData(securityId, tag,
                        new RequestCallback<HttpEntity<ShuangLongBoYi>>() {
                            @Override
                            public void onFailure(int code, String message) {
                                super.onFailure(code, message);
                                view.showIndicatorError(code, message);
                            }

                            @Override
                            public void onSuccess(HttpEntity<ShuangLongBoYi> res) {
                                super.onSuccess(res);
                                if (res == null) return;

                                List<ShuangLongBoYi> list = res.mList;
                                if (list.isEmpty()) return;
                                if (list.get(list.size() - 1).nTradeDate < currentDate) {
                                    klineInfo.isSLBY = true;
                                    list.add(ShuangLongBoYi.copy(list.get(list.size() - 1), currentDate));
                                }
                                klineInfo.slbyData = res;
                                buildIndicatorMaps(tag, forwardChartData, forwardOverlayData);
                            }
                        });
                break;
            }

            case "Vice_JGNL":
                NormDataRequester.requestNormData(securityId, tag, new RequestCallback<HttpEntity<JiGouNengLiang>>() {
                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        view.showIndicatorError(code, message);
                    }

                    @Override
                    public void onSuccess(HttpEntity<JiGouNengLiang> result) {
                        super.onSuccess(result);
                        if (result == null) return;
                        List<JiGouNengLiang> list = result.mList;
                        if (list.isEmpty()) return;

                        if (list.get(list.size() - 1).nTradeDate < currentDate) {
                            klineInfo.isJGNL = true;
                            list.add(JiGouNengLiang.copy(list.get(list.size() - 1), currentDate));
                        }
                        klineInfo.jgnlData = result;
                        buildIndicatorMaps(tag, forwardChartData, forwardOverlayData);
                    }
                });
                break;
            case "Vice_LFYT":
                NormDataRequester.requestNormData(securityId, tag, new RequestCallback<HttpEntity<LongFengYunTu>>() {
                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        view.showIndicatorError(code, message);
                    }

                    @Override
                    public void onSuccess(HttpEntity<LongFengYunTu> result) {
                        super.onSuccess(result);
                        if (result == null) return;
                        List<LongFengYunTu> list = result.mList;
                        if (list.isEmpty()) return;
                        if (list.get(list.size() - 1).nTradeDate < currentDate) {
                            klineInfo.isLFYT = true;
                            list.add(LongFengYunTu.copy(list.get(list.size() - 1), currentDate));
                        }
                        klineInfo.lfytData = result;
                        buildIndicatorMaps(tag, forwardChartData, forwardOverlayData);
                    }
                });
                break;

            case "Vice_ZLCM": {
                NormDataRequester.requestNormData(securityId, tag,
                        new RequestCallback<HttpEntity<ZhuLiChouMa>>() {
                            @Override
                            public void onFailure(int code, String message) {
                                super.onFailure(code, message);
                                view.showIndicatorError(code, message);
                            }

                            @Override
                            public void onSuccess(HttpEntity<ZhuLiChouMa> res) {
                                super.onSuccess(res);
                                if (res == null) return;

                                List<ZhuLiChouMa> list = res.mList;
                                if (list.isEmpty()) return;
                                if (list.get(list.size() - 1).nTradeDate < currentDate) {
                                    klineInfo.isZLCM = true;
                                    list.add(ZhuLiChouMa.copy(list.get(list.size() - 1), currentDate));
                                }
                                klineInfo.zlcmData = res;
                                buildIndicatorMaps(tag, forwardChartData, forwardOverlayData);
                            }
                        });
                break;
            }

            case "Vice_ZJDL": {
                NormDataRequester.requestNormData(securityId, tag,
                        new RequestCallback<HttpEntity<ZiJinDongLiang>>() {
                            @Override
                            public void onFailure(int code, String message) {
                                super.onFailure(code, message);
                                view.showIndicatorError(code, message);
                            }

                            @Override
                            public void onSuccess(HttpEntity<ZiJinDongLiang> res) {
                                super.onSuccess(res);
                                if (res == null) return;
                                List<ZiJinDongLiang> list = res.mList;
                                if (list.isEmpty()) return;
                                if (list.get(list.size() - 1).nTradeDate < currentDate) {
                                    klineInfo.isZJDL = true;
                                    list.add(ZiJinDongLiang.copy(list.get(list.size() - 1), currentDate));
                                }
                                klineInfo.zjdlData = res;
                                buildIndicatorMaps(tag, forwardChartData, forwardOverlayData);
                            }
                        });
                break;
            }

            case "Vice_ZJSD": {
                NormDataRequester.requestNormData(securityId, tag,
                        new RequestCallback<HttpEntity<ZiJinShenDu>>() {
                            @Override
                            public void onFailure(int code, String message) {
                                super.onFailure(code, message);
                                view.showIndicatorError(code, message);
                            }

                            @Override
                            public void onSuccess(HttpEntity<ZiJinShenDu> res) {
                                super.onSuccess(res);

                                if (res == null) return;

                                List<ZiJinShenDu> list = res.mList;
                                if (list.isEmpty()) return;
                                if (list.get(list.size() - 1).nTradeDate < currentDate) {
                                    klineInfo.isZJSD = true;
                                    list.add(ZiJinShenDu.copy(list.get(list.size() - 1), currentDate));
                                }
                                klineInfo.zjsdData = res;

                                buildIndicatorMaps(tag, forwardChartData, forwardOverlayData);
                            }
                        });
                break;
            }

            case "Vice_QSDY": {
                NormDataRequester.requestNormData(securityId, tag,
                        new RequestCallback<HttpEntity<QuShiDaYan>>() {
                            @Override
                            public void onFailure(int code, String message) {
                                super.onFailure(code, message);
                                view.showIndicatorError(code, message);
                            }

                            @Override
                            public void onSuccess(HttpEntity<QuShiDaYan> res) {
                                super.onSuccess(res);
                                if (res == null) return;

                                List<QuShiDaYan> list = res.mList;
                                if (list.isEmpty()) return;
                                if (list.get(list.size() - 1).nTradeDate < currentDate) {
                                    klineInfo.isQSDY = true;
                                    list.add(QuShiDaYan.copy(list.get(list.size() - 1), currentDate));
                                }
                                klineInfo.qsdyData = res;
                                buildIndicatorMaps(tag, forwardChartData, forwardOverlayData);
                            }
                        });
                break;
            }

            case "Vice_QZHQ":
                NormDataRequester.requestNormData(securityId, tag, new RequestCallback<HttpEntity<QiangZheHengQiang>>() {
                    @Override
                    public void onSuccess(HttpEntity<QiangZheHengQiang> result) {
                        super.onSuccess(result);
                        if (result == null || result.mList == null || result.mList.isEmpty()) return;
                        List<QiangZheHengQiang> list = result.mList;
                        if (list.get(list.size() - 1).tradedate < currentDate) {
                            klineInfo.isQZHQ = true;
                            list.add(QiangZheHengQiang.copy(list.get(list.size() - 1), currentDate));
                        }
                        klineInfo.qzhqData = result;
                        buildIndicatorMaps(tag, forwardChartData, forwardOverlayData);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                    }
                });
                break;
            case "Vice_WXP": {
                NormDataRequester.requestNormData(securityId, tag,
                        new RequestCallback<HttpEntity<WuXianPu>>() {
                            @Override
                            public void onFailure(int code, String message) {
                                super.onFailure(code, message);
                                if (view != null)
                                    view.showIndicatorError(code, message);
                            }

                            @Override
                            public void onSuccess(HttpEntity<WuXianPu> res) {
                                super.onSuccess(res);
                                if (res == null) return;

                                List<WuXianPu> list = res.mList;
                                if (list.isEmpty()) return;
                                if (list.get(list.size() - 1).tradeDate < currentDate) {
                                    klineInfo.isWXP = true;
                                    list.add(WuXianPu.copy(list.get(list.size() - 1), currentDate));
                                }
                                klineInfo.wxpData = res;

                                buildIndicatorMaps(tag, forwardChartData, forwardOverlayData);
                            }
                        });
                break;
            }

            // 需要 QSCY、BHLN、DKJC 三组数据都到齐后才构建
            case "Vice_SLJS":
                // isQSCY is true only when an earlier QSCY response was padded; otherwise the
                // dataset is fetched again. Each of the three checks ends in applySljsData, which
                // builds only when all three datasets are present.
                if (!klineInfo.isQSCY) {
                    NormDataRequester.requestNormData(securityId, "Main_QSCY_LLPS",
                            new RequestCallback<HttpEntity<QuShiChangYing>>() {
                                @Override
                                public void onFailure(int code, String message) {
                                    super.onFailure(code, message);
                                    view.showIndicatorError(code, message);
                                }

                                @Override
                                public void onSuccess(HttpEntity<QuShiChangYing> result) {
                                    super.onSuccess(result);
                                    if (result == null) return;
                                    List<QuShiChangYing> list = result.mList;
                                    if (list.isEmpty()) return;
                                    if (list.get(list.size() - 1).nTradeDate < currentDate) {
                                        klineInfo.isQSCY = true;
                                        list.add(QuShiChangYing.copy(list.get(list.size() - 1), currentDate));
                                    }
                                    klineInfo.qscyData = result;

                                    applySljsData(klineInfo, forwardChartData, forwardOverlayData);

                                }
                            });
                } else {
                    applySljsData(klineInfo, forwardChartData, forwardOverlayData);
                }
                // The BHLN leg of the three-way wait; it fetches when the flag is false, otherwise
                // tries to build with the stored data.
                if (!klineInfo.isBHLN) {
                    NormDataRequester.requestNormData(securityId, "Vice_BHLN",
                            new RequestCallback<HttpEntity<BingHuoLiangNeng>>() {
                                @Override
                                public void onFailure(int code, String message) {
                                    super.onFailure(code, message);
                                    view.showIndicatorError(code, message);

                                }

                                @Override
                                public void onSuccess(HttpEntity<BingHuoLiangNeng> result) {
                                    super.onSuccess(result);
                                    if (result == null || result.mList == null || result.mList.isEmpty())
                                        return;
                                    List<BingHuoLiangNeng> list = result.mList;
                                    if (list.get(list.size() - 1).nTradeDate < currentDate) {
                                        klineInfo.isBHLN = true;
                                        list.add(BingHuoLiangNeng.copy(list.get(list.size() - 1), currentDate));
                                    }
                                    klineInfo.bhlnData = result;

                                    applySljsData(klineInfo, forwardChartData, forwardOverlayData);

                                }
                            });
                } else {
                    applySljsData(klineInfo, forwardChartData, forwardOverlayData);
                }
                // The DKJC leg; same pattern as the two above.
                if (!klineInfo.isDKJC) {
                    NormDataRequester.requestNormData(securityId, "Vice_DKJC",
                            new RequestCallback<HttpEntity<DuoKongJunCe>>() {
                                @Override
                                public void onFailure(int code, String message) {
                                    super.onFailure(code, message);
                                    view.showIndicatorError(code, message);
                                }

                                @Override
                                public void onSuccess(HttpEntity<DuoKongJunCe> res) {
                                    super.onSuccess(res);
                                    if (res == null) return;

                                    List<DuoKongJunCe> list = res.mList;
                                    if (list.isEmpty()) return;
                                    if (list.get(list.size() - 1).nTradeDate < currentDate) {
                                        klineInfo.isDKJC = true;
                                        list.add(DuoKongJunCe.copy(list.get(list.size() - 1), currentDate));
                                    }
                                    klineInfo.dkjcData = res;
                                    applySljsData(klineInfo, forwardChartData, forwardOverlayData);
                                }
                            });
                } else {
                    applySljsData(klineInfo, forwardChartData, forwardOverlayData);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Puts today's bar into a raw list: a last bar already dated currentDate is replaced,
     * otherwise the bar is appended. The list is then grouped by adjustType and converted into the
     * klineInfo slot picked by type. An empty list is left alone, since there is no history to
     * extend.
     */
    private void applyKlineToList(int type, Kline kline, List<Kline> normList) {
        if (normList.isEmpty())
            return;
        if (normList.get(normList.size() - 1).mTime == currentDate)
            normList.remove(normList.size() - 1);
        normList.add(kline);
        // Grouping the whole list on every tick keeps any grouped bar that spans today in step
        // with the new daily values.
        List<Kline> groupsDataList = KlineUtils.groupKlinesByPeriod(normList, adjustType);
        if (type == 95)
            klineInfo.forwardKLine = IndicatorBuilder.convertKlinesPlain(groupsDataList);
        else if (type == 96)
            klineInfo.behindKLine = IndicatorBuilder.convertKlinesPlain(groupsDataList);
        else
            klineInfo.noKLine = IndicatorBuilder.convertKlinesPlain(groupsDataList);
    }

    /**
     * The placeholder bar carries only its date, taken from the same user key as currentDate; its
     * price fields keep their defaults until a snapshot fills them.
     */
    private List<Kline> createTodayKlineList() {
        List<Kline> list = new ArrayList<>();
        Kline kline = new Kline();
        kline.mTime = Integer.parseInt(DataClient.getInstance().getUserKey());
        list.add(kline);
        return list;
    }

    /**
     * Patches the latest chart points from the last 60 bars instead of rebuilding whole series,
     * then hands the updated maps to the view. It does nothing before finishLoad has marked the
     * chart initialized.
     */
    private synchronized void refreshChartData() {
        // A copy is used so the timer's appends cannot change the list while sub-lists are taken
        // from it.
        List<BasicNormInfo> normList = new ArrayList<>(getNormInfos());
        if (normList.isEmpty())
            return;
        List<BasicNormInfo> normList_60;
        // Example: 250 bars give the view over indices 190 to 249; with 60 or fewer bars the whole
        // list is used.
        if (normList.size() > 60) {
            normList_60 = normList.subList(normList.size() - 60, normList.size());
        } else {
            normList_60 = normList;
        }
        if (initialized) {
            // Plain infos are built from the filtered indicator lists; the special norms below
            // replace them with the stored signal infos.
            List<String> indicatorList = IndicatorUtils.getFilteredIndicatorList(adjustType, securityId, true, klineType);
            List<String> viceIndicatorList = IndicatorUtils.getFilteredIndicatorList(adjustType, securityId, false, klineType);

            Map<String, List<BaseInfo>> fms = MarketSignalBuilder.createBaseInfoMap(indicatorList, normList_60);

            for (String key : view.getAllSpecialNorms()) {
                if (IndicatorUtils.isMainChartIndicator(key)) {
                    List<BaseInfo> infoList = mainInfoMap.get(key);
                    if (infoList == null || infoList.isEmpty())
                        continue;
                    // Stored infos are trimmed the same way, so their last element matches the
                    // last bar of the 60-bar window.
                    if (infoList.size() > 60) {
                        int size = infoList.size() - 60;
                        infoList = infoList.subList(size, infoList.size());
                    }
                    fms.put(key, infoList);
                }
            }
            if (fms.isEmpty())
                return;

            if (view == null)
                return;
            Map<String, List<BaseData>> mainChartDataSets = MarketSignalBuilder.buildMainChartDataSets(
                    view.getContext(),
                    fms,
                    normList_60,
                    klineSignInfo);

            // Only the last entry of each main data set is swapped; the count argument plays no
            // part in the swap.
            replaceLastEntries(mainChartDataSets, getChartData(), indicatorList.size());

            Map<String, List<BaseInfo>> maSubInfoMap = MarketSignalBuilder.createBaseInfoMap(viceIndicatorList, normList_60);
            // Sub infos are filled with the security's extra indicator data before the stored
            // special-norm infos replace their own keys.
            MarketSignalBuilder.fillIndicatorInfos(viceIndicatorList, maSubInfoMap, normList_60, securityId);

            for (String key : view.getAllSpecialNorms()) {
                if (!IndicatorUtils.isMainChartIndicator(key)) {
                    List<BaseInfo> infoList = subInfoMap.get(key);
                    if (infoList == null || infoList.isEmpty())
                        continue;
                    if (infoList.size() > 60) {
                        int size = infoList.size() - 60;
                        infoList = infoList.subList(size, infoList.size());
                    }
                    maSubInfoMap.put(key, infoList);
                }
            }

            if (view == null)
                return;
            // The sub data sets are built from the full copied list, while their infos come from
            // the 60-bar window.
            Map<String, List<BaseData>> chartDataSets = MarketSignalBuilder.buildChartDataSets(view.getContext(), normList, maSubInfoMap);

            replaceLastEntries(chartDataSets, getSignChartData(), viceIndicatorList.size());

            if (view == null)
                return;
            // The view takes the changed maps and redraws only the newest points.
            view.refreshLatestChartData(getChartData(), getSignChartData());
        }
    }

    /**
     * Hands the displayed maps to both charts and then marks the chart initialized, which lets
     * refreshChartData start patching it.
     */
    private void finishLoad() {
        view.setMainChartData(getChartData());
        view.setViceChartData(getSignChartData());
        initialized = true;
    }

    @Override
    public void requestSeniorExecutive(final NormPressBean normPressBean, final String statType) {
        Map<String, String> params = new HashMap<>();
        params.put("stockCode", String.valueOf(normPressBean.getCode()).substring(3));
        params.put("statType", statType);
        params.put("deadline", normPressBean.getRemark().replace("/", ""));
        if (TextUtils.equals(statType, "3"))
            params.put("dayType", "9");
        Subscription subscription = apiService.fetchSeniorExecutive(params)
                .subscribe(new ApiSubscriber<SeniorExecutiveRes>() {
                    @Override
                    public void onFailure(String message, int code) {
                        ToastUtils.showSingle(view.getContext(), message);
                    }

                    @Override
                    public void onSuccess(SeniorExecutiveRes seniorExecutiveRes) {
                        if (seniorExecutiveRes != null) {
                            view.showSeniorExecutive(seniorExecutiveRes.getList(), normPressBean);
                        }

                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 请求L1资金流入流出 并重新渲染 挂性指标
     */
    @Override
    public void requestFundsLv1(int securityId) {
        // currentDate is refreshed so that funds fetched after midnight attach to the new day.
        currentDate = Integer.parseInt(DataClient.getInstance().getUserKey());

        // Virtual securities skip the fetch: only the live quote is merged into whatever history
        // exists, and every series is rebuilt.
        if (isVirtualSecurity(securityId)) {
            IndicatorUtils.addFunds(lv1Funds, currentDate, klineInfo.fundsLv1Infos);
            refreshChartView(true);
            return;
        }
        fetchLv1Funds(securityId);
    }

    /**
     * Drops the live data, all norm lists, the chart maps and the info maps, so the next load
     * rebuilds everything from new requests.
     */
    public void resetCaches() {

        lv2Funds = null;
        snapShot = null;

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

        forwardOverlayData.clear();
        behindOverlayData.clear();
        noOverlayData.clear();

        mainInfoMap.clear();
        subInfoMap.clear();
    }

    @Override
    public void requestFundsLv2(int securityId, String tag) {
        // The level-2 twin of requestFundsLv1: it refreshes the date, takes the virtual shortcut,
        // or fetches and then builds the given tag.
        currentDate = Integer.parseInt(DataClient.getInstance().getUserKey());

        if (isVirtualSecurity(securityId)) {
            IndicatorUtils.addFundsLv2(lv2Funds, currentDate, klineInfo.fundsInfos);
            refreshChartView(true);
            return;
        }
        fetchLv2Funds(securityId, tag);
    }

    /**
     * The raw Kline list behind the displayed series, which the timer patches with each snapshot.
     */
    public List<Kline> getAdjustedKlineList() {
        if (klineType == 95)
            return forwardKlineList;
        else if (klineType == 96)
            return behindKlineList;
        else
            return noKlineList;
    }

    @Override
    public void requestShareholding(OrgHldDetailRequest request, String name) {
        // The response is a comma-separated list of "date-value" pairs.
        Subscription subscription = apiService.fetchEventText(CommonParams.toMap(request)).subscribe(new ApiSubscriber<String>() {
            @Override
            public void onFailure(String message, int code) {
                if (view != null)
                    ToastUtils.showSingle(view.getContext(), message);
            }

            @Override
            public void onSuccess(String result) {

                // Pairs are grouped as month key, then date, then value; a pair without a "-" is
                // skipped, and a value that is not a number makes Float.parseFloat throw.
                HashMap<String, Map<String, Float>> map = new HashMap<>();
                String[] strings = result.split(",");
                for (String s : strings) {
                    String[] item = s.split("-");
                    if (item.length > 1) {
                        Map<String, Float> childBeanMap = new HashMap<>();
                        String str = DateUtils.getMonthKey(item[0], DateUtils.DATE_PATTERN);
                        if (map.containsKey(str)) {
                            Map<String, Float> childMap = map.get(str);
                            childMap.put(item[0], Float.parseFloat(item[1]));
                        } else {
                            childBeanMap.put(item[0], Float.parseFloat(item[1]));
                            map.put(DateUtils.getMonthKey(item[0], DateUtils.DATE_PATTERN), childBeanMap);
                        }
                    }
                }

                List<SMBDInfo> smdbList = new ArrayList<>();
                // Each bar gets one SMBDInfo, chosen within its month the same way buildWzcgList
                // picks WaiZiChiGu values.
                for (int i = 0; i < getNormInfos().size(); i++) {
                    String date = getNormInfos().get(i).date;
                    SMBDInfo smbd = new SMBDInfo(date);
                    String month = DateUtils.getMonthKey(date, DateUtils.DATE_PATTERN);
                    if (map.containsKey(month)) {
                        Map<String, Float> childMap = map.get(month);
                        if (childMap == null)
                            break;
                        Set<String> keys = childMap.keySet();
                        List<String> childKeys = new ArrayList(keys);
                        Collections.sort(childKeys);
                        // With several dates in the month, the first covers bars inside its
                        // getDateRange; each later date covers bars from the previous date up to
                        // and including its own. Example with dates A<B: a bar dated A that missed
                        // the first range takes B's value.
                        if (childMap.size() > 1) {
                            for (int j = 0; j < childKeys.size(); j++) {
                                String childKey = childKeys.get(j);
                                Float value = childMap.get(childKey);
                                if (j == 0) {
                                    List<Integer> dateList = DateUtils.getDateRange(childKey, DateUtils.DATE_PATTERN);
                                    if (Integer.parseInt(date) >= dateList.get(0) && Integer.parseInt(date) <= dateList.get(1) && value != null) {
                                        smbd.shareholding = value;
                                        break;
                                    }
                                    // Cleared after a miss, so a bar that no later date matches
                                    // ends at zero.
                                    smbd.shareholding = 0.0f;
                                } else {
                                    if (Integer.parseInt(date) >= Integer.parseInt(childKeys.get(j - 1)) && Integer.parseInt(date) <= Integer.parseInt(childKey) && value != null) {
                                        smbd.shareholding = value;
                                        break;
                                    }
                                    smbd.shareholding = 0.0f;
                                }
                            }
                        } else {
                            // The month map holds one entry, so the loop runs once: the value when
                            // the bar is inside its range, zero otherwise.
                            for (String childKey : keys) {
                                Float value = childMap.get(childKey);
                                List<Integer> dateList = DateUtils.getDateRange(childKey, DateUtils.DATE_PATTERN);
                                if (Integer.parseInt(date) >= dateList.get(0) && Integer.parseInt(date) <= dateList.get(1) && value != null) {
                                    smbd.shareholding = value;
                                } else {
                                    smbd.shareholding = 0.0f;
                                }
                            }
                        }
                    } else {
                        smbd.shareholding = 0.0f;
                    }
                    // Every bar carries the caller's name, which the bar chart builder receives
                    // along with the values.
                    smbd.name = name;
                    smdbList.add(smbd);
                }
                List<BaseData> barChartData = NormDataBuild.getSMBDDataSet(view.getContext(), smdbList);
                view.showShareholding(barChartData);
            }
        });
        subscriptions.add(subscription);
    }

    @Override
    public void requestDragonTiger(final NormPressBean item) {
        Map<String, String> params = new HashMap<>();
        params.put("tradeDate", item.getRemark().replace("/", ""));
        params.put("onListCode", String.valueOf(item.getCode()).substring(3));
        Subscription subscription = apiService.fetchDragonTiger(params)
                .subscribe(new ApiSubscriber<List<DragonTirgerBean>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        ToastUtils.showSingle(view.getContext(), message);
                    }

                    @Override
                    public void onSuccess(List<DragonTirgerBean> dragonTirgerBeans) {
                        // Only the first result's stock list is shown; an empty or null result
                        // shows nothing.
                        if (dragonTirgerBeans == null || dragonTirgerBeans.isEmpty()) {
                            return;
                        }
                        view.showDragonTiger(dragonTirgerBeans.get(0).getStockList(), item);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public Map<String, List<BaseData>> getSignChartData() {
        if (klineType == 95)
            return forwardOverlayData;
        else if (klineType == 96)
            return behindOverlayData;
        else
            return noOverlayData;
    }

    @Override
    public Map<String, List<BaseData>> getChartData() {
        if (klineType == 95)
            return forwardChartData;
        else if (klineType == 96)
            return behindChartData;
        else
            return noChartData;
    }

    @Override
    public List<BasicNormInfo> getNormInfos() {
        if (klineType == 95)
            return klineInfo.forwardKLine;
        else if (klineType == 96)
            return klineInfo.behindKLine;
        else
            return klineInfo.noKLine;
    }

    @Override
    public void updateSnapshot(SnapShotInfo snapShotInfo) {
        if (snapShotInfo == null || snapShotInfo.mSecurityID != securityId)
            return;
        snapShot = snapShotInfo;
        IndicatorUtils.appendNormInfo(klineType, snapShotInfo, currentDate, getNormInfos());
    }

    @Override
    public void addViceIndicator(String tag) {
        viceItemKeys.put(tag, tag);
        if (isStockSecurity()) {
            if (isVirtualSecurity(securityId))
                return;
            // Stocks build sub-chart tags into the forward maps, other securities into the
            // unadjusted ones.
            loadViceIndicator(tag, forwardChartData, forwardOverlayData);
        } else {
            loadViceIndicator(tag, noChartData, noOverlayData);
        }
    }

    @Override
    public void refreshKLine() {
        klineType = resolveKlineType();
        //带入数据
        view.onKLineTypeChanged(getChartData(), getSignChartData());
    }

    @Override
    public void showFundsInfo(FundsInfo fundsInfo) {
        if (fundsInfo == null || fundsInfo.nSecurityID != securityId)
            return;
        fundsInfo.nTime = Integer.parseInt(DataClient.getInstance().getUserKey());
        this.lv1Funds = fundsInfo;
    }

    @Override
    public void reportEvent(EventInfoRequest request) {
        if (!NetworkUtils.isNetworkConnected(BaseApplication.getAppContext()))
            return;
        ReportChangeRequest submitFundsRequest = new ReportChangeRequest(request);
        submitFundsRequest.eventExtra = request.eventExtra;
        Subscription subscription = dataRepository.submitReportChange(submitFundsRequest)
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                    }

                    @Override
                    public void onFailure(String message, int code) {
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void initKLine(int securityId, int adjustType) {
        this.securityId = securityId;
        this.adjustType = adjustType;

        this.klineType = resolveKlineType();

        this.currentDate = Integer.parseInt(DataClient.getInstance().getUserKey());

        klineType = resolveKlineType();
        if (isStockSecurity()) {
            // Only the forward list is emptied before its request, since requestKlineData appends
            // to the list it is given.
            if (!klineInfo.forwardKLine.isEmpty()) klineInfo.forwardKLine.clear();
            requestKlineData(95, currentDate, klineInfo.forwardKLine);
            if (klineType == 90)
                requestKlineData(90, currentDate, klineInfo.noKLine);
            else if (klineType == 96)
                requestKlineData(96, currentDate, klineInfo.behindKLine);
        } else
            requestKlineData(90, currentDate, klineInfo.noKLine);
    }

    @Override
    public void reloadKLine(int securityId, int adjustType) {
        forwardKlineList.clear();
        behindKlineList.clear();
        noKlineList.clear();
        this.securityId = securityId;
        this.klineType = resolveKlineType();
        this.adjustType = adjustType;
        this.currentDate = Integer.parseInt(DataClient.getInstance().getUserKey());

        if (isVirtualSecurity(securityId)) {
            List<Kline> normList = new ArrayList<>(createTodayKlineList());

            // The placeholder's date comes from the same user key as currentDate, so the date
            // check holds; the snapshot then replaces the placeholder with a priced bar.
            if (snapShot != null && snapShot.mOpenPx != 0
                    && normList.get(normList.size() - 1).mTime == currentDate) {
                Kline kline = Kline.snapShotInfotoKLine(klineType, currentDate, snapShot, normList);
                applyKlineToList(klineType, kline, normList);
            }
            // The raw bars are kept in the series' Kline list, where the timer later patches
            // today's bar.
            if (klineType == 95)
                forwardKlineList.addAll(normList);
            else if (klineType == 96)
                behindKlineList.addAll(normList);
            else
                noKlineList.addAll(normList);

            List<Kline> groupsDataList = KlineUtils.groupKlinesByPeriod(normList, adjustType);
            if (klineType == 95)
                klineInfo.forwardKLine = IndicatorBuilder.convertKlinesPlain(groupsDataList);
            else if (klineType == 96)
                klineInfo.behindKLine = IndicatorBuilder.convertKlinesPlain(groupsDataList);
            else
                klineInfo.noKLine = IndicatorBuilder.convertKlinesPlain(groupsDataList);
            // Virtual securities open the chart path here as well, so the single bar is drawn.
            klineInfo.isKLine = true;
            refreshChartView(true);
        } else {
            // Bars already loaded for this series: they are shown again without a request.
            if (!getNormInfos().isEmpty()) {
                finishLoad();
                return;
            }
            DataClient.getInstance().requestKlines(securityId, klineType, new RequestCallback<List<Kline>>() {
                @Override
                public void onFailure(int code, String message) {
                    super.onFailure(code, message);
                    view.showKLineError(message);
                }

                @Override
                public void onSuccess(List<Kline> normList) {
                    super.onSuccess(normList);

                    List<Kline> tempList = new ArrayList<>();

                    if (normList.isEmpty()) {
                        tempList.addAll(createTodayKlineList());
                    } else {
                        Kline lastKline = normList.get(normList.size() - 1);
                        if (lastKline.mTime < currentDate) {
                            tempList.addAll(normList);
                            // The same today padding as requestKlineData, made with copyOther
                            // instead of copy.
                            tempList.add(Kline.copyOther(normList.get(normList.size() - 1), currentDate));
                        } else {
                            tempList.addAll(normList);
                        }
                    }
                    Kline kline;
                    // With a priced snapshot, today's padded bar is replaced by one built from the
                    // quote; applyKlineToList also fills the klineInfo slot, which is then
                    // overwritten below from the same list.
                    if (snapShot != null && snapShot.mOpenPx != 0 && tempList.get(tempList.size() - 1).mTime == currentDate) {
                        kline = Kline.snapShotInfotoKLine(klineType, currentDate, snapShot, tempList);
                        applyKlineToList(klineType, kline, tempList);
                    }

                    if (klineType == 95)
                        forwardKlineList.addAll(tempList);
                    else if (klineType == 96)
                        behindKlineList.addAll(tempList);
                    else
                        noKlineList.addAll(tempList);

                    // The grouped bars become the norm list of the displayed series, replacing any
                    // earlier list object.
                    List<Kline> groupsDataList = KlineUtils.groupKlinesByPeriod(tempList, adjustType);

                    if (klineType == 95)
                        klineInfo.forwardKLine = IndicatorBuilder.convertKlinesPlain(groupsDataList);
                    else if (klineType == 96)
                        klineInfo.behindKLine = IndicatorBuilder.convertKlinesPlain(groupsDataList);
                    else
                        klineInfo.noKLine = IndicatorBuilder.convertKlinesPlain(groupsDataList);

                    klineInfo.isKLine = true;
                    refreshChartView(true);
                }
            });
        }
    }

    @Override
    public void showFundsLv2Info(FundsLv2Info fundsLv2Info) {
        if (fundsLv2Info == null)
            return;
        fundsLv2Info.nTime = Integer.parseInt(DataClient.getInstance().getUserKey());
        this.lv2Funds = fundsLv2Info;
        FundsCache.getInstance().setFundsLv2Info(fundsLv2Info);
    }

    @Override
    public void unsubscribe() {

        subscriptions.clear();
        handler.removeCallbacks(refreshTask);
        resetCaches();
    }

    @Override
    public void requestBlockTrading(final NormPressBean normPressBean) {
        Map<String, String> params = new HashMap<>();
        params.put("stockCode", String.valueOf(normPressBean.getCode()).substring(3));
        params.put("dateType", "5");
        if (!TextUtils.isEmpty(normPressBean.getRemark()))
            params.put("endDate", normPressBean.getRemark().replace("/", "-"));
        Subscription subscription = apiService.fetchBlockTrading(params)
                .subscribe(new ApiSubscriber<BlockTradingRes>() {
                    @Override
                    public void onFailure(String message, int code) {
                        ToastUtils.showSingle(view.getContext(), message);
                    }

                    @Override
                    public void onSuccess(BlockTradingRes res) {
                        if (res != null) {
                            view.showBlockTrading(res.getRecords(), normPressBean);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void clearKLineData() {
        klineInfo.forwardKLine.clear();
        klineInfo.behindKLine.clear();
        klineInfo.noKLine.clear();
    }

    @Override
    public void requestPreIpo(final NormPressBean normPressBean, final int currentPosition) {
        Map<String, String> params = new HashMap<>();
        params.put("stockId", String.valueOf(normPressBean.getCode()));
        params.put("originalDeclareDate", normPressBean.getExtra().replace("/", ""));

        switch (normPressBean.getName()) {
            case "私募新进&增持":
                if (currentPosition == 1)
                    params.put("holdingStatus", "1");
                else
                    params.put("holdingStatus", "2");
                break;
            case "私募减持&退出":
                if (currentPosition == 3)
                    params.put("holdingStatus", "3");
                else
                    params.put("holdingStatus", "4");
                break;
        }

        Subscription subscription = apiService.fetchPreIpoList(params)
                .subscribe(new ApiSubscriber<List<PreIPOBean2>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        ToastUtils.showSingle(view.getContext(), message);
                    }

                    @Override
                    public void onSuccess(List<PreIPOBean2> preIPOBeans) {
                        if (view != null)
                            view.showPreIpo(preIPOBeans, normPressBean, currentPosition);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void updateSignInfo(int currentKeyCode, Map<Integer, Boolean> switchStaus) {
        securityId = currentKeyCode;
        if (isVirtualSecurity(currentKeyCode))
            return;
        List<NormPressBean> list = JsonUtils.parseList(AppPrefs.getString(view.getContext(), "VICE_ITEM_SWITCH", ""), NormPressBean.class);

        boolean mainIndicators = false;
        boolean viceIndicators = false;

        for (int i = 0; i < list.size(); i++) {
            NormPressBean normPressBean = list.get(i);

            if (normPressBean.getType() == 2 || normPressBean.getType() == 3) {
                if (normPressBean.isSwitchOn()) {
                    viceIndicators = true;
                }
            } else {
                if (normPressBean.isSwitchOn()) {
                    mainIndicators = true;
                }
            }
        }
        if (mainIndicators) {
            DataClient.getInstance().requestKlineSign(0, currentKeyCode, new RequestCallback<KLineSignEntity>() {
                @Override
                public void onFailure(int code, String message) {
                    super.onFailure(code, message);
                    if (view != null)
                        view.onSignRequestFailed();
                }

                @Override
                public void onSuccess(KLineSignEntity entity) {
                    super.onSuccess(entity);
                    if (entity != null) {
                        // The signs are written into the shared klineSignInfo; a full rebuild runs
                        // only when bars and main infos already exist, otherwise the next load
                        // picks them up.
                        KLineSignInfo.convertKLineSignInfo(klineSignInfo, entity, switchStaus);
                        if (!getNormInfos().isEmpty() && !mainInfoMap.isEmpty())
                            refreshChartView(true);
                    }
                }
            });
        }
        if (viceIndicators) {
            DataClient.getInstance().requestSiMuSign(0, currentKeyCode, new RequestCallback<KLineSignEntity>() {
                @Override
                public void onFailure(int code, String message) {
                    super.onFailure(code, message);
                    if (view != null)
                        view.onSignRequestFailed();
                }

                @Override
                public void onSuccess(KLineSignEntity entity) {
                    super.onSuccess(entity);
                    if (entity != null) {
                        // Sub-chart signs go into the same shared klineSignInfo and trigger the
                        // same conditional rebuild.
                        KLineSignInfo.convertSiMuSignInfo(klineSignInfo, entity, switchStaus);
                        if (!getNormInfos().isEmpty() && !mainInfoMap.isEmpty())
                            refreshChartView(true);
                    }
                }
            });
        }
    }

    private boolean hasLhzjItem() {
        return viceItemKeys.containsKey("Vice_LHZJ");
    }

    private boolean isStockSecurity() {
        // Integer division takes the id's leading part: for example 800123456 / 1000000 is 800, so
        // that id is not treated as a stock even when tradable.
        return DataClient.isTradableSecurity(securityId) && securityId / 1000000 != 800;
    }

    /**
     * 请求L2资金 并重新渲染副图
     */
    private void fetchLv2Funds(int securityId, String tag) {
        // On success the history is replaced only by a non-empty list, so an empty response keeps
        // the previous data; the live quote is merged under today, and then the requested tag is
        // built.
        securityManager.requestFundsLv2(securityId, new RequestCallback<List<FundsLv2Info>>() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                if (view != null) view.showFundsError("L2资金请求失败" + code);
            }

            @Override
            public void onSuccess(List<FundsLv2Info> fundsInfos) {
                super.onSuccess(fundsInfos);

                if (!fundsInfos.isEmpty()) {
                    klineInfo.fundsInfos.clear();
                    // The list was just cleared, so inserting at 0 is a plain copy of the
                    // response.
                    klineInfo.fundsInfos.addAll(0, fundsInfos);
                }
                IndicatorUtils.addFundsLv2(lv2Funds, currentDate, klineInfo.fundsInfos);
                buildIndicatorMaps(tag, forwardChartData, forwardOverlayData);
            }
        });
    }

    private void fetchLv1Funds(int securityId) {
        // The level-1 twin of fetchLv2Funds; it always builds Vice_LHZJ, the only tag that uses
        // these funds.
        DataClient.getInstance().requestFundsLv1(securityId, new RequestCallback<List<FundsInfo>>() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                if (view != null) view.showFundsError("L1资金请求失败" + code);
            }

            @Override
            public void onSuccess(List<FundsInfo> fundsInfos) {
                super.onSuccess(fundsInfos);
                if (!fundsInfos.isEmpty()) {
                    klineInfo.fundsLv1Infos.clear();
                    klineInfo.fundsLv1Infos.addAll(0, fundsInfos);
                }
                IndicatorUtils.addFunds(lv1Funds, currentDate, klineInfo.fundsLv1Infos);
                buildIndicatorMaps("Vice_LHZJ", forwardChartData, forwardOverlayData);
            }
        });
    }

    @Override
    public void removeViceIndicator(String tag) {
        viceItemKeys.remove(tag);
    }

    @Override
    public void onStop() {
    }

    @Override
    public void resetKlineType() {
        klineType = resolveKlineType();
    }
}
