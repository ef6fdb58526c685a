/*
 * Shows a home-screen strip of market indices and up to three of the user's chosen stocks, each in
 * its own horizontal list that auto-scrolls one item per timer tick. loadData builds the index
 * entries and starts the timer. Stock lists arrive from the presenter, a sticky EventBus event or
 * local storage, and all of them pass through setSelfChoice, which replaces the list and
 * re-subscribes quotes. Snapshot and minute-line events then update entries in place in the lists
 * the adapters hold, and each is followed by a full adapter refresh. Quote subscriptions are
 * requested on resume or when shown and dropped on pause or when hidden, each time gated on
 * isUserVisible.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.PlateAdapter;
import com.norvaza.finance.adapter.MarketTrendAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.WrapStockInfo;
import com.norvaza.finance.bean.eventmodel.ChoiceSelfStockEvent;
import com.norvaza.finance.bean.eventmodel.HomeMarketEvent;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.eventmodel.MainJumpEvent;
import com.norvaza.finance.bean.market.AppSnapShotInfo;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.DingPanInfo;
import com.norvaza.finance.bean.response.LiveActiveInfo;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.ui.MainActivity;
import com.norvaza.finance.ui.home.presenter.HomeMarketPresenter;
import com.norvaza.finance.ui.market.activity.SearchActivity;
import com.norvaza.finance.ui.mine.login.activity.LoginActivity;
import com.norvaza.finance.utils.DoubledRangeLayoutManager;
import com.norvaza.finance.utils.ScrollEnabledRecyclerView;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.finance.utils.PollingTimer;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.Kline;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.event.MinKLineEvent;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.SnapShotEvent;

import viewpoint.MarketContract;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页 -- 大盘指数与自选股行情滚动展示
 */
public class HomeMarketFragment extends BaseFragment<MarketContract.Presenter>
        implements MarketContract.View {

    /**
     * Argument key under which newInstance stores the index id list; loadData reads it back with
     * the same key.
     */
    private static final String DAPAN = "param1";

    @BindView(R.id.view_commentBack) View viewCommentBack;
    @BindView(R.id.view_OptionalBack) View viewOptionalBack;
    @BindView(R.id.tv_add) TextView tvAdd;
    @BindView(R.id.tv_login) TextView tvLogin;
    @BindView(R.id.rv_da_pan) ScrollEnabledRecyclerView rvDaPan;
    @BindView(R.id.rv_self_choice) ScrollEnabledRecyclerView rvSelfChoice;
    /**
     * Layout managers that do the scrolling; the DoubledRangeLayoutManager fields below are only
     * handed to their startSmoothScroll with a target position.
     */
    private LinearLayoutManager daPanLayoutManager;
    private LinearLayoutManager selfChoiceLayoutManager;
    /**
     * Wraps the selfChoiceStocks instance itself, so that list must be cleared and refilled, never
     * reassigned, for notifyDataSetChanged to show changes.
     */
    private MarketTrendAdapter selfChoiceAdapter;
    /**
     * Filled in the same loop as selfChoiceStocks, so both hold the same codes in the same order;
     * every subscribe and unsubscribe call passes this list.
     */
    private ArrayList<Integer> selfChoiceCodes = new ArrayList<>();//已订阅行情的自选股代码
    /**
     * Wraps the daPanInfos instance itself, so updates made to that list show after
     * notifyDataSetChanged.
     */
    private PlateAdapter daPanAdapter;
    private DoubledRangeLayoutManager daPanScroller;
    private DoubledRangeLayoutManager selfChoiceScroller;

    /**
     * Set from the arguments in loadData; the snapshot and minute-line handlers call contains on
     * it, so it must be set before those events arrive.
     */
    private ArrayList<Integer> selectedIndexIds;//大盘指数的代码
    /**
     * Holds one entry per index position, built in loadData, updated in place by the snapshot and
     * minute-line handlers.
     */
    private ArrayList<AppSnapShotInfo> daPanInfos = new ArrayList<>();
    private ArrayList<WrapStockInfo> selfChoiceStocks = new ArrayList<>();//自选股
    /**
     * Replaced only by onHomeMarketEvent; here only its size is read, to wrap liveActiveIndex.
     */
    private ArrayList<LiveActiveInfo> liveActiveList = new ArrayList<>();
    private static final String TAG = "HomeMarketFragment";
    private PollingTimer rollTimer;
    /**
     * Auto-scroll positions, all advanced on each tick and wrapped to 0 at the end of their list;
     * each is reset to 0 when its list is replaced.
     */
    private int daPanIndex = 0, selfChoiceIndex = 0, liveActiveIndex = 0;

    public HomeMarketFragment() {
    }

    /**
     * Opens the login screen only when no token is stored; with a token a tap does nothing.
     */
    private static void checkLogin(Void v) {
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            LoginActivity.launch();
        }
    }

    /**
     * Stores the index id list in the fragment arguments, which survive fragment recreation;
     * loadData reads it back.
     */
    public static HomeMarketFragment newInstance(ArrayList<Integer> param1) {
        HomeMarketFragment fragment = new HomeMarketFragment();
        Bundle args = new Bundle();
        args.putIntegerArrayList(DAPAN, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 向行情SDK订阅自选股行情
     */
    private void subscribeQuotes() {
        // Subscribes only while the user can see the fragment; onResume and setUserVisibleHint
        // call this again when that changes.
        if (!isUserVisible()) {
            return;
        }
        // An empty code list sends no request.
        if (selfChoiceCodes.size() > 0) {
            QuoteManager.getInstance().subscribe(selfChoiceCodes,
                    100,
                    102,
                    120);
        }
    }

    /**
     * 把自选股包装为 WrapStockInfo，并同步列表中已有的同代码条目
     */
    private WrapStockInfo wrapAndMerge(final AppStockInfo info) {
        // Only the id and name are filled here; the loop then copies this wrapper's price fields
        // onto any existing entry with the same id. Because setSelfChoice clears the list first,
        // only an earlier duplicate of the same code in the same input can match.
        WrapStockInfo wrapStockInfo = new WrapStockInfo();
        wrapStockInfo.mSecurityID = StockUtils.toSecurityId(info.getStockCode());
        wrapStockInfo.mSzSecurityName = info.getStockName();
        for (int i = 0; i < selfChoiceStocks.size(); i++) {
            WrapStockInfo wi = selfChoiceStocks.get(i);
            if (wi.mSecurityID == wrapStockInfo.mSecurityID) {
                if (wi.mLastPx == 0) {
                    wi.mLastPx = wrapStockInfo.mLastPx;
                    if (TextUtils.isEmpty(wi.mSzSecurityName)) {
                        wi.mSzSecurityName = wrapStockInfo.mSzSecurityName;
                    }
                    wi.mPxChgRatio = wrapStockInfo.mPxChgRatio;
                    wi.mPreClosePx = wrapStockInfo.mPreClosePx;
                }
                wi.mLastPx = wrapStockInfo.mLastPx;
                if (TextUtils.isEmpty(wi.mSzSecurityName)) {
                    wi.mSzSecurityName = wrapStockInfo.mSzSecurityName;
                }
                // Status 3 leaves the ratio as it is. For 0, 1 or 2, a drop in ratio sets 2, a
                // rise sets 1, and an equal ratio keeps the status. For example, 0.05 falling to
                // 0.03 gives 2. The new ratio is then stored.
                if (wi.mAnimatorStatus != 3) {
                    if (wi.mAnimatorStatus == 1 || wi.mAnimatorStatus == 2) {
                        if (wi.mPxChgRatio > wrapStockInfo.mPxChgRatio) {
                            wi.mAnimatorStatus = 2;
                        } else if (wi.mPxChgRatio < wrapStockInfo.mPxChgRatio) {
                            wi.mAnimatorStatus = 1;
                        }
                        wi.mPxChgRatio = wrapStockInfo.mPxChgRatio;
                    } else if (wi.mAnimatorStatus == 0) {
                        if (wi.mPxChgRatio > wrapStockInfo.mPxChgRatio) {
                            wi.mAnimatorStatus = 2;
                        } else if (wi.mPxChgRatio < wrapStockInfo.mPxChgRatio) {
                            wi.mAnimatorStatus = 1;
                        }
                        wi.mPxChgRatio = wrapStockInfo.mPxChgRatio;
                    }
                }
            }
        }
        return wrapStockInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_market;
    }

    /**
     * 取消订阅自选股行情
     */
    private void unsubscribeQuotes() {
        // This is the inverse gate of subscribeQuotes: it unsubscribes only when the fragment is
        // not user-visible, so a pause while still visible keeps the subscription.
        if (isUserVisible()) {
            return;
        }
        if (selfChoiceCodes.size() > 0) {
            QuoteManager.getInstance().unsubscribe(selfChoiceCodes,
                    100,
                    102,
                    120);
        }
    }

    @Override
    public void onSelfStocks(List<AppStockInfo> stocks) {
        setSelfChoice(stocks);
    }

    /**
     * 设置自选股列表（最多3只，排除大盘指数）并订阅行情
     */
    private void setSelfChoice(List<AppStockInfo> stocks) {
        // Resetting here keeps the scroll position inside the new list, which may be shorter.
        selfChoiceIndex = 0;
        if (stocks != null && stocks.size() > 0) {
            // The old codes are unsubscribed before the list is cleared; after that they could no
            // longer be reached.
            if (selfChoiceCodes.size() != 0) {
                QuoteManager.getInstance().unsubscribe(selfChoiceCodes, 100, 102, 120);
            }
            selfChoiceStocks.clear();
            selfChoiceCodes.clear();
            for (int i = 0; i < stocks.size(); i++) {
                // At most 3 stocks are kept. The six excluded ids are the index ids set up in
                // loadData, and skipped entries do not count toward the limit. For input
                // [100000001, A, B, C, D] the list becomes A, B, C.
                if (selfChoiceStocks.size() < 3) {
                    if (!(StockUtils.toSecurityId(stocks.get(i).getStockCode()) == 100000001
                            || StockUtils.toSecurityId(stocks.get(i).getStockCode()) == 200399001
                            || StockUtils.toSecurityId(stocks.get(i).getStockCode()) == 200399006
                            || StockUtils.toSecurityId(stocks.get(i).getStockCode()) == 100000300
                            || StockUtils.toSecurityId(stocks.get(i).getStockCode()) == 200399005
                            || StockUtils.toSecurityId(stocks.get(i).getStockCode()) == 100000016)) {
                        selfChoiceCodes.add(StockUtils.toSecurityId(stocks.get(i).getStockCode()));
                        WrapStockInfo wrapStockInfo = wrapAndMerge(stocks.get(i));
                        selfChoiceStocks.add(wrapStockInfo);
                    }
                }
            }
            // If the fragment is hidden now, this does nothing, and the new codes are subscribed
            // once it becomes visible.
            subscribeQuotes();

            // There are three view states: no token shows the login prompt, a token with no kept
            // stocks shows the add prompt, and otherwise the list is shown.
            if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                rvSelfChoice.setVisibility(View.GONE);
                tvLogin.setVisibility(View.VISIBLE);
                tvAdd.setVisibility(View.GONE);
            } else {
                if (selfChoiceStocks.size() == 0) {
                    rvSelfChoice.setVisibility(View.GONE);
                    tvLogin.setVisibility(View.GONE);
                    tvAdd.setVisibility(View.VISIBLE);
                } else {
                    rvSelfChoice.setVisibility(View.VISIBLE);
                    tvLogin.setVisibility(View.GONE);
                    tvAdd.setVisibility(View.GONE);
                }
            }
        } else {
            // On null or empty input, the current stocks, codes and subscriptions stay as they
            // are; only the prompts change.
            if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                rvSelfChoice.setVisibility(View.GONE);
                tvLogin.setVisibility(View.VISIBLE);
                tvAdd.setVisibility(View.GONE);
            } else {
                rvSelfChoice.setVisibility(View.GONE);
                tvLogin.setVisibility(View.GONE);
                tvAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // throttleFirst passes the first tap and drops any further taps within the next 2 seconds.
        RxView.clicks(viewCommentBack)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(HomeMarketFragment::jumpToHome);
        RxView.clicks(viewOptionalBack)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(HomeMarketFragment::jumpToMarketTab);
        RxView.clicks(tvAdd)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(this::openSearch);
        // This listener has no throttle, so repeated taps each run the token check.
        RxView.clicks(tvLogin)
                .subscribe(aVoid -> {
                    checkLogin(aVoid);
                });
        //滚动行情列表的点击
        daPanAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Posts the same event as a tap on viewCommentBack, whatever position was tapped.
                EventBusUtils.post(new MainJumpEvent(1, 0));
            }
        });
        //自选股列表点击
        selfChoiceAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                EventBusUtils.post(new MainJumpEvent(3, 0));
            }
        });
    }

    private void startRolling() {
        // The null check means only one timer is created per fragment instance, even if loadData
        // runs again.
        if (rollTimer == null) {
            rollTimer = new PollingTimer(tickListener);
            rollTimer.start(getActivity(), 0L, 5000L);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rollTimer != null) {
            // Stopping the timer ends the ticks that post scroll messages to scrollHandler.
            rollTimer.stop();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            // This clears sticky events of every type on the default bus, not just this
            // fragment's, so later subscribers will not get the last ChoiceSelfStockEvent.
            EventBus.getDefault().removeAllStickyEvents();
            EventBusUtils.unregister(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The presenter is created before the adapters; initListener uses the adapters, so it must
        // run after this method.
        presenter = new HomeMarketPresenter(this);

        // The guard avoids registering twice when the view is recreated on the same instance;
        // registering delivers any pending sticky ChoiceSelfStockEvent at once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusUtils.register(this);
        }
        daPanLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rvDaPan.setLayoutManager(daPanLayoutManager);
        daPanAdapter = new PlateAdapter(activity, daPanInfos);
        rvDaPan.setAdapter(daPanAdapter);
        selfChoiceLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rvSelfChoice.setLayoutManager(selfChoiceLayoutManager);
        selfChoiceAdapter = new MarketTrendAdapter(activity, selfChoiceStocks);
        rvSelfChoice.setAdapter(selfChoiceAdapter);
        // Scrollers are reused on every tick, with only their target position changed.
        daPanScroller = new DoubledRangeLayoutManager(activity);
        selfChoiceScroller = new DoubledRangeLayoutManager(activity);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Has an effect only if the fragment is no longer user-visible by this time.
        unsubscribeQuotes();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ChoiceSelfStockEvent setEvent) {
        // A null event or a logged-out event falls back to the stocks stored on the device.
        if (setEvent != null && setEvent.isLogin) {
            setSelfChoice(setEvent.infos);
        } else {
            unLogin();
        }
    }

    /**
     * 更新直播活动列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeMarketEvent(HomeMarketEvent event) {
        // A null or empty array keeps the previous list and index.
        if (event.liveActiveArray != null && event.liveActiveArray.size() > 0) {
            liveActiveIndex = 0;
            liveActiveList.clear();
            liveActiveList.addAll(event.liveActiveArray);
        }
    }

    /**
     * 行情SDK就绪后重新订阅自选股行情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        // Unsubscribes and resubscribes whatever codes are held, with no visibility gate, so
        // quotes resume once the SDK reports it is ready.
        QuoteManager.getInstance().unsubscribe(selfChoiceCodes,
                100,
                102,
                120);
        QuoteManager.getInstance().subscribe(selfChoiceCodes,
                100,
                102,
                120);
    }

    @Override
    public void onResume() {
        super.onResume();
        subscribeQuotes();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Only the size of this list sets how many index entries are built; each entry's id comes
        // from its position, not from the list's values.
        selectedIndexIds = getArguments().getIntegerArrayList(DAPAN);
        if (selectedIndexIds != null) {
            for (int i = 0; i < selectedIndexIds.size(); i++) {
                AppSnapShotInfo info = new AppSnapShotInfo();
                // Positions 0 to 4 get fixed ids and names; position 5 and any later position all
                // get the last id. The handlers route events by the values in selectedIndexIds, so
                // entries line up only when the caller passes these same ids in this order.
                if (i == 0) {
                    info.mSecurityID = 100000001;
                    info.mSzSecurityName = "上证指数";
                } else if (i == 1) {
                    info.mSecurityID = 200399001;
                    info.mSzSecurityName = "深证成指";
                } else if (i == 2) {
                    info.mSecurityID = 200399006;
                    info.mSzSecurityName = "创业板指";
                } else if (i == 3) {
                    info.mSecurityID = 100000300;
                    info.mSzSecurityName = "沪深300";
                } else if (i == 4) {
                    info.mSecurityID = 200399005;
                    info.mSzSecurityName = "中小板指";
                } else {
                    info.mSecurityID = 100000016;
                    info.mSzSecurityName = "上证50";
                }
                daPanInfos.add(info);
            }
        }
        // The timer starts even when no index entries were built; the tick handler then wraps
        // daPanIndex to 0.
        startRolling();

        // The initial state depends only on the token; setSelfChoice refines it once a stock list
        // arrives.
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            rvSelfChoice.setVisibility(View.GONE);
            tvLogin.setVisibility(View.VISIBLE);
            tvAdd.setVisibility(View.GONE);
        } else {
            rvSelfChoice.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.GONE);
            tvAdd.setVisibility(View.GONE);
        }
        daPanAdapter.notifyDataSetChanged();
    }

    @Override
    public void unLogin() {
        // Falls back to the stocks stored on the device, which then go through the same filter and
        // subscription as server data.
        List<AppStockInfo> stocks = StockUtils.loadSelfStocks(activity);
        setSelfChoice(stocks);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void toast(String msg) {
        Log.e(TAG, msg);
    }

    /**
     * 自选股快照是否变化
     */
    public boolean isPriceChanged(AppSnapShotInfo info) {
        // An id that is not in the list counts as changed; otherwise only the last price is
        // compared.
        for (int i = 0; i < selfChoiceStocks.size(); i++) {
            if (info.mSecurityID == selfChoiceStocks.get(i).mSecurityID) {
                return info.mLastPx != selfChoiceStocks.get(i).mLastPx;
            }
        }
        return true;
    }

    /**
     * 更新自选股快照
     */
    private void updateSnapShot(AppSnapShotInfo info) {
        // Updates every entry with a matching id; info's change fields are recomputed on the way.
        for (int i = 0; i < selfChoiceStocks.size(); i++) {
            WrapStockInfo wi = selfChoiceStocks.get(i);
            if (wi.mSecurityID == info.mSecurityID) {
                // For an entry with no price yet, the first snapshot is copied in as it is, and
                // the recomputation below is skipped.
                if (wi.mLastPx == 0) {
                    wi.mLastPx = info.mLastPx;
                    if (TextUtils.isEmpty(wi.mSzSecurityName)) {
                        wi.mSzSecurityName = info.mSzSecurityName;
                    }
                    wi.mPxChgRatio = info.mPxChgRatio;
                    wi.mPreClosePx = info.mPreClosePx;
                    return;
                }
                // A zero incoming price is ignored, so the shown price is never cleared.
                if (info.mLastPx == 0) {
                    return;
                }
                info.mPxChg = info.mLastPx - info.mPreClosePx;

                // With a previous close of zero, the ratio is set to 0 instead of dividing by
                // zero; otherwise it is the change relative to the previous close.
                if (info.mPreClosePx == 0) {
                    info.mPxChgRatio = 0.0f;
                } else {
                    info.mPxChgRatio = (info.mLastPx - info.mPreClosePx) / info.mPreClosePx;
                }

                wi.mLastPx = info.mLastPx;
                if (TextUtils.isEmpty(wi.mSzSecurityName)) {
                    wi.mSzSecurityName = info.mSzSecurityName;
                }
                wi.mPxChgRatio = info.mPxChgRatio;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MinKLineEvent event) {
        //分钟线数据是根据之前订阅的代码，将最新数据返回，原数据覆盖后刷新对应模块
        if (selectedIndexIds.contains(event.mKline.get(0).mSecurityID)) {
            // The first bar's security id decides which list is updated and which entries get the
            // whole copied list. The copy keeps stored lines apart from the event's list.
            List<com.norvaza.security.bean.Kline> list = new ArrayList<>();
            list.addAll(event.mKline);
            // Both this check and the loop below give the index entry under the current scroll
            // position the same list.
            if (daPanInfos.get(daPanIndex).mSecurityID == list.get(0).mSecurityID) {
                daPanInfos.get(daPanIndex).mKLine = list;
            }
            for (int i = 0; i < daPanInfos.size(); i++) {
                AppSnapShotInfo stockInfo = daPanInfos.get(i);
                if (stockInfo.mSecurityID == list.get(0).mSecurityID) {
                    if (stockInfo.mKLine == null || stockInfo.mKLine.size() == 0) {
                        stockInfo.mKLine = list;
                    } else {
                        stockInfo.mKLine = list;
                    }
                }
            }
        } else if (selfChoiceCodes.contains(event.mKline.get(0).mSecurityID)) {
            // Codes found in both selectedIndexIds and selfChoiceCodes only reach the index
            // branch.
            List<com.norvaza.security.bean.Kline> list = new ArrayList<>();
            list.addAll(event.mKline);
            for (int i = 0; i < selfChoiceStocks.size(); i++) {
                WrapStockInfo stockInfo = selfChoiceStocks.get(i);
                if (stockInfo.mSecurityID == list.get(0).mSecurityID) {
                    if (stockInfo.mKLine == null || stockInfo.mKLine.size() == 0) {
                        stockInfo.mKLine = list;
                    } else {
                        stockInfo.mKLine = list;
                    }
                }
            }
        }
        // Both adapters are refreshed whichever branch ran, even when neither did.
        daPanAdapter.notifyDataSetChanged();
        selfChoiceAdapter.notifyDataSetChanged();
    }

    /**
     * 更新大盘指数和自选股的快照
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SnapShotEvent event) {
        SnapShotInfo mSnapShot = event.mSnapShot;
        // An id in both lists updates the index entry and, if its price changed, the stock entry
        // too.
        if (selectedIndexIds.contains(mSnapShot.mSecurityID)) {
            StockUtils.updateSnapShotList(daPanInfos, event.mSnapShot);
        }
        if (selfChoiceCodes.contains(event.mSnapShot.mSecurityID)) {
            // The snapshot is converted once for the check and again for the update.
            if (isPriceChanged(StockUtils.toAppSnapShot(event.mSnapShot))) {
                AppSnapShotInfo snapshot = StockUtils.toAppSnapShot(event.mSnapShot);
                updateSnapShot(snapshot);
            }
        }
        daPanAdapter.notifyDataSetChanged();
        selfChoiceAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOutEvent event) {
        // Hides the list before unLogin reloads local stocks; setSelfChoice then sets the final
        // visibility.
        tvLogin.setVisibility(View.VISIBLE);
        rvSelfChoice.setVisibility(View.GONE);
        unLogin();
    }

    /**
     * Method reference to onTimerTick; the timer calls it on each tick.
     */
    private PollingTimer.PollingTimerListener tickListener = this::onTimerTick;

    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Skips scrolling once the host activity is finishing or destroyed.
            if (isActivityGone((MainActivity) activity)) {
                return;
            }
            // Message 12 is the only one handled here; onTimerTick posts it once per timer tick.
            if (msg.what == 12) {
                daPanIndex++;
                if (daPanIndex >= daPanInfos.size()) {
                    daPanIndex = 0;
                }
                // Wrapping back to 0 jumps straight there without animation; other positions
                // scroll smoothly. For example, with six indices the sequence is 1, 2, 3, 4, 5,
                // then a jump to 0.
                if (daPanIndex == 0) {
                    rvDaPan.scrollToPosition(0);
                } else {
                    daPanScroller.setTargetPosition(daPanIndex);
                    daPanLayoutManager.startSmoothScroll(daPanScroller);
                }
                selfChoiceIndex++;
                if (selfChoiceIndex >= selfChoiceStocks.size()) {
                    selfChoiceIndex = 0;
                }
                // On wrap, the list jumps to 0 and then also starts a smooth scroll to 0. With no
                // stocks, the index stays at 0.
                if (selfChoiceIndex == 0) {
                    rvSelfChoice.scrollToPosition(0);
                }
                selfChoiceScroller.setTargetPosition(selfChoiceIndex);
                selfChoiceLayoutManager.startSmoothScroll(selfChoiceScroller);
                // Only cycled here; nothing in this class reads the index.
                liveActiveIndex++;
                if (liveActiveIndex >= liveActiveList.size()) {
                    liveActiveIndex = 0;
                }
            }
        }
    };

    private void onTimerTick(int time) {
        // Posts to scrollHandler so the scrolling runs through its looper instead of the timer's
        // callback.
        scrollHandler.sendEmptyMessage(12);
    }

    private static void jumpToHome(Void v) {
        EventBusUtils.post(new MainJumpEvent(1, 0));
    }

    private static void jumpToMarketTab(Void v) {
        EventBusUtils.post(new MainJumpEvent(3, 0));
    }

    // 跳转至搜索
    private void openSearch(Void aVoid) {
        SearchActivity.launch(getContext());
    }

    @Override
    public void setPresenter(MarketContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDingPanInfos(List<DingPanInfo> infos) {
        if (infos != null) {
            for (int i = 0; i < infos.size(); i++) {
                DingPanInfo dingPanInfo = infos.get(i);
                for (int j = 0; j < selfChoiceStocks.size(); j++) {
                    WrapStockInfo stockInfo = selfChoiceStocks.get(j);
                    // Drops the first three digits of the security id to compare with the plain
                    // stock code; for example, 100000001 becomes "000001". feedCount is set
                    // without an adapter refresh.
                    if (dingPanInfo.getStockCode().equals(
                            String.valueOf(stockInfo.mSecurityID).substring(3))) {
                        stockInfo.feedCount = dingPanInfo.getFeedCount();
                    }
                }
            }
        }
    }

    public static boolean isActivityGone(MainActivity activity) {
        // Any of the three cases counts as gone.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Follows the visibility hint: becoming visible subscribes and becoming hidden
        // unsubscribes, since each helper checks isUserVisible again.
        if (isVisibleToUser) {
            subscribeQuotes();
        } else {
            unsubscribeQuotes();
        }
    }
}
