/*
 * Drives a home-page quote panel made of two horizontal carousels: one of index snapshots with
 * intraday klines, one of up to three watch-list stocks. Lazy loading seeds the index list and
 * starts a repeating timer whose ticks go through pollHandler to advance both carousels. When
 * logged in, the presenter loads the watch list, which comes back through showAppStocks (saved to
 * prefs, then filtered) or hideAppStockLoading (read back through IndicatorUtils). The filtered
 * codes are subscribed on DataClient, and EventBus snapshot and kline events update the shared
 * lists behind both adapters before they are notified. initListener and lazyLoadData rely on the
 * adapters and presenter that setupViews creates.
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

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.PlateAdapter;
import com.norvaza.finance.adapter.MarketTrendAdapter;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.WrapStockInfo;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.eventmodel.MainJumpEvent;
import com.norvaza.finance.bean.market.AppSnapShotInfo;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.LiveActiveInfo;
import com.norvaza.finance.ui.MainActivity;
import com.norvaza.finance.ui.WechatLoginDialogActivity;
import com.norvaza.finance.ui.home.presenter.StockListPresenter;
import com.norvaza.finance.ui.market.activity.SearchActivity;
import com.norvaza.finance.utils.DoubledRangeLayoutManager;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.utils.PeriodicTimer;
import com.norvaza.finance.utils.ScrollEnabledRecyclerView;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.Kline;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.event.MinKLineEvent;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.SnapShotEvent;

import app.prefs.AppPrefs;
import contract2.AppStockContract;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页行情Fragment
 */
public class MarketFragment extends BaseMvpFragment<AppStockContract.AppStockView>
        implements AppStockContract.AppStockPresenter {
    View commentBackView;
    View optionalBackView;
    TextView addTipView;
    TextView loginTipView;
    ScrollEnabledRecyclerView daPanRecycler;
    ScrollEnabledRecyclerView selfChoiceRecycler;

    /**
     * Adapter for the index carousel; it is handed indexSnapShots in setupViews, so mutating that
     * list and notifying is how the carousel refreshes.
     */
    private PlateAdapter marketAdapter;
    /**
     * Security IDs that mark an incoming event as an index update; it is only assigned in
     * lazyLoadData, so the event handlers that call contains on it need lazy loading to have run
     * first.
     */
    private ArrayList<Integer> indexCodes;
    /**
     * IDs currently subscribed on DataClient for the watch list, kept in the same order as
     * selfChoiceStocks and capped at three by handleStockList.
     */
    private final ArrayList<Integer> selfChoiceCodes = new ArrayList<>();
    /**
     * 大盘指数数据
     */
    private final ArrayList<AppSnapShotInfo> indexSnapShots = new ArrayList<>();
    /**
     * 自选股票数据
     */
    private final ArrayList<WrapStockInfo> selfChoiceStocks = new ArrayList<>();
    /**
     * 直播活动数据
     */
    private final ArrayList<LiveActiveInfo> liveActiveList = new ArrayList<>();
    /**
     * Carousel cursors that each timer tick advances by one and wraps to 0 once they reach their
     * list's size.
     */
    private int indexPos = 0;
    private int stockPos = 0;
    private int liveActivePos = 0;
    private MarketTrendAdapter selfChoiceAdapter;
    private LinearLayoutManager marketLayoutManager,selfChoiceLayoutManager;
    /**
     * Passed to startSmoothScroll as the scrollers, with setTargetPosition picking the item each
     * tick scrolls to.
     */
    private DoubledRangeLayoutManager marketScrollHelper,selfChoiceScrollHelper;
    /**
     * Created at most once by startPolling and cancelled in onDestroyView.
     */
    private PeriodicTimer pollTimer;

    @Override
    public void initView(View view) {
        super.initView(view);
        commentBackView = view.findViewById(R.id.view_commentBack);
        optionalBackView = view.findViewById(R.id.view_OptionalBack);
        addTipView = view.findViewById(R.id.tv_add);
        loginTipView = view.findViewById(R.id.tv_login);
        daPanRecycler = view.findViewById(R.id.rv_da_pan);
        selfChoiceRecycler = view.findViewById(R.id.rv_self_choice);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the timer ends the tick messages that would otherwise keep scrolling views that
        // are gone.
        if (pollTimer != null) {
            pollTimer.cancel();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            // removeAllStickyEvents clears sticky events on the default bus for every subscriber,
            // not just this fragment.
            EventBus.getDefault().removeAllStickyEvents();
            EventBusUtils.unregister(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On show, a logged-in user gets a fresh list load (handleStockList subscribes the
        // result); otherwise the codes already held are resubscribed. On hide, quote traffic is
        // dropped until the fragment shows again.
        if (!hidden) {
            if (LoginManager.getInstance().isLoggedIn()) {
                presenter.loadAppStocks(new TokenRequest());
            } else {
                subscribeQuotes();
            }
        } else {
            cancelQuoteSubscription();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // throttleFirst passes only the first click in each two-second window, so a double tap
        // posts one jump; the login tip is not throttled.
        RxView.clicks(commentBackView).throttleFirst(2L, TimeUnit.SECONDS).subscribe(v -> openMarketPage(v));
        RxView.clicks(optionalBackView).throttleFirst(2L, TimeUnit.SECONDS).subscribe(v -> openSelfChoicePage(v));
        RxView.clicks(addTipView).throttleFirst(2L, TimeUnit.SECONDS).subscribe(v -> openSearch(v));
        RxView.clicks(loginTipView).subscribe(v -> checkLoginAndRedirect(v));
        // Every item, whatever its position, posts the same jump event as tapping the panel
        // background.
        marketAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                // 跳转到大盘列表
                EventBusUtils.post(new MainJumpEvent(1, 0));
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        selfChoiceAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                // 跳转到自选列表
                EventBusUtils.post(new MainJumpEvent(3, 0));
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void hideAppStockLoading() {
        // Rebuilds the watch carousel from the locally stored list; the logout handler reuses this
        // path as well.
        handleStockList(IndicatorUtils.getSelfChoiceStocks(activity));
    }

    /**
     * 处理自选股列表数据
     */
    private void handleStockList(List<AppStockInfo> mData) {
        // Resetting the cursor keeps the next tick from targeting a position past the end of a
        // shorter new list.
        stockPos = 0;
        if (null != mData && !mData.isEmpty()) {
            // Old codes are unsubscribed before the lists are cleared, since after clearing they
            // can no longer be named.
            if (!selfChoiceCodes.isEmpty()) {
                DataClient.getInstance().unsubscribe(selfChoiceCodes, 100, 102, 120);
            }
            selfChoiceStocks.clear();
            selfChoiceCodes.clear();
            // 最多取3只非大盘指数的自选股
            for (int i = 0; i < mData.size() && selfChoiceStocks.size() < 3; i++) {
                // Six IDs are skipped, the three index IDs from lazyLoadData among them, so index
                // entries never show twice. The cap counts accepted entries only: for input
                // [index, A, B, index, C, D] the result is A, B, C.
                if (IndicatorUtils.stockCodeToMarketId(mData.get(i).getStockCode()) != 100000001
                        && IndicatorUtils.stockCodeToMarketId(mData.get(i).getStockCode()) != 200399001
                        && IndicatorUtils.stockCodeToMarketId(mData.get(i).getStockCode()) != 200399006
                        && IndicatorUtils.stockCodeToMarketId(mData.get(i).getStockCode()) != 100000300
                        && IndicatorUtils.stockCodeToMarketId(mData.get(i).getStockCode()) != 200399005
                        && IndicatorUtils.stockCodeToMarketId(mData.get(i).getStockCode()) != 100000016) {
                    selfChoiceCodes.add(IndicatorUtils.stockCodeToMarketId(mData.get(i).getStockCode()));
                    selfChoiceStocks.add(toWrapStockInfo(mData.get(i)));
                }
            }

            selfChoiceAdapter.notifyDataSetChanged();
            // Subscribes the new code list; a list that filtered down to nothing makes this a
            // no-op.
            subscribeQuotes();
            // No token shows the login tip; a token with every entry filtered out shows the add
            // tip; otherwise the list shows. A watch list holding only index IDs therefore ends on
            // the add tip.
            if (TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
                selfChoiceRecycler.setVisibility(View.GONE);
                loginTipView.setVisibility(View.VISIBLE);
                addTipView.setVisibility(View.GONE);
            } else {
                if (selfChoiceStocks.size() == 0) {
                    selfChoiceRecycler.setVisibility(View.GONE);
                    loginTipView.setVisibility(View.GONE);
                    addTipView.setVisibility(View.VISIBLE);
                } else {
                    selfChoiceRecycler.setVisibility(View.VISIBLE);
                    loginTipView.setVisibility(View.GONE);
                    addTipView.setVisibility(View.GONE);
                }
            }
        } else {
            // On null or empty input nothing is cleared or unsubscribed, so the previous entries
            // and their subscription remain and only visibility changes.
            if (TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
                selfChoiceRecycler.setVisibility(View.GONE);
                loginTipView.setVisibility(View.VISIBLE);
                addTipView.setVisibility(View.GONE);
            } else {
                selfChoiceRecycler.setVisibility(View.GONE);
                loginTipView.setVisibility(View.GONE);
                addTipView.setVisibility(View.VISIBLE);
            }
        }
    }

    private WrapStockInfo toWrapStockInfo(AppStockInfo s) {
        // The new wrapper carries only ID and name; its price fields keep their defaults until a
        // snapshot arrives.
        WrapStockInfo wrapStock = new WrapStockInfo();
        wrapStock.mSecurityID = IndicatorUtils.stockCodeToMarketId(s.getStockCode());
        wrapStock.mSzSecurityName = s.getStockName();
        // handleStockList clears selfChoiceStocks before calling this, so a match here can only be
        // an entry added earlier in the same pass, i.e. a repeated ID in the input.
        for (int i = 0; i < selfChoiceStocks.size(); i++) {
            WrapStockInfo snapShotInfo = selfChoiceStocks.get(i);
            if (snapShotInfo.mSecurityID == wrapStock.mSecurityID) {
                if (snapShotInfo.mLastPx == 0) {
                    snapShotInfo.mLastPx = wrapStock.mLastPx;
                    if (TextUtils.isEmpty(snapShotInfo.mSzSecurityName)) {
                        snapShotInfo.mSzSecurityName = wrapStock.mSzSecurityName;
                    }
                    snapShotInfo.mPxChgRatio = wrapStock.mPxChgRatio;
                    snapShotInfo.mPreClosePx = wrapStock.mPreClosePx;
                }
                snapShotInfo.mLastPx = wrapStock.mLastPx;
                if (TextUtils.isEmpty(snapShotInfo.mSzSecurityName)) {
                    snapShotInfo.mSzSecurityName = wrapStock.mSzSecurityName;
                }
                // Status 3 is left alone; for 0, 1 and 2 a falling ratio sets 2 and a rising one
                // sets 1, equal leaves it, then the ratio is copied. Example: stored 0.02,
                // incoming 0.01 gives 2.
                if (snapShotInfo.mAnimatorStatus != 3) {
                    if (snapShotInfo.mAnimatorStatus == 1 || snapShotInfo.mAnimatorStatus == 2) {
                        if (snapShotInfo.mPxChgRatio > wrapStock.mPxChgRatio) {
                            snapShotInfo.mAnimatorStatus = 2;
                        } else if (snapShotInfo.mPxChgRatio < wrapStock.mPxChgRatio) {
                            snapShotInfo.mAnimatorStatus = 1;
                        }
                        snapShotInfo.mPxChgRatio = wrapStock.mPxChgRatio;
                    } else if (snapShotInfo.mAnimatorStatus == 0) {
                        if (snapShotInfo.mPxChgRatio > wrapStock.mPxChgRatio) {
                            snapShotInfo.mAnimatorStatus = 2;
                        } else if (snapShotInfo.mPxChgRatio < wrapStock.mPxChgRatio) {
                            snapShotInfo.mAnimatorStatus = 1;
                        }
                        snapShotInfo.mPxChgRatio = wrapStock.mPxChgRatio;
                    }
                }
            }
        }
        return wrapStock;
    }


    /**
     * Returns false only when the ID is in the watch list with an identical last price; a
     * different price or an unknown ID gives true. Example: stored 10.5, incoming 10.5 gives
     * false, so the snapshot handler skips the update.
     */
    public boolean isPriceChanged(AppSnapShotInfo snapShotInfo) {
        for (int i = 0; i < selfChoiceStocks.size(); i++) {
            if (snapShotInfo.mSecurityID == selfChoiceStocks.get(i).mSecurityID) {
                if (snapShotInfo.mLastPx != selfChoiceStocks.get(i).mLastPx) {
                    return true;
                }
                //存在并且价格没有变动
                return false;
            }
        }
        return true;
    }

    /**
     * 登录成功后请求自选股数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginInEvent action) {
        presenter.loadAppStocks(new TokenRequest());
    }

    /**
     * 行情服务就绪后重新订阅自选股数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        // 先取消再重新订阅
        DataClient.getInstance().unsubscribe(selfChoiceCodes, 100, 102, 120);
        DataClient.getInstance().subscribe(selfChoiceCodes, 100, 102, 120);
    }

    /**
     * 取消订阅自选股数据
     */
    private void cancelQuoteSubscription() {
        if (!selfChoiceCodes.isEmpty()) {
            DataClient.getInstance().unsubscribe(selfChoiceCodes, 100, 102, 120);
        }
    }

    /**
     * 订阅自选股数据
     */
    private void subscribeQuotes() {
        if (!selfChoiceCodes.isEmpty()) {
            DataClient.getInstance().subscribe(selfChoiceCodes, 100, 102, 120);
        }
    }

    /**
     * 显示自选股数据并保存在本地
     */
    @Override
    public void showAppStocks(List<AppStockInfo> mData) {
        // The full, unfiltered list is saved before filtering, so prefs keep index codes and
        // stocks beyond the first three.
        saveSelfChoiceCodes(mData);
        handleStockList(mData);
    }

    @Override
    public void setupViews(View rootView, Bundle savedInstanceState) {
        // The adapters receive the same final list instances that the event handlers mutate, so
        // notifyDataSetChanged alone refreshes them.
        presenter = new StockListPresenter(this);
        marketLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,false);
        daPanRecycler.setLayoutManager(marketLayoutManager);
        marketAdapter = new PlateAdapter(activity,indexSnapShots);
        daPanRecycler.setAdapter(marketAdapter);

        selfChoiceLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,false);
        selfChoiceRecycler.setLayoutManager(selfChoiceLayoutManager);
        selfChoiceAdapter = new MarketTrendAdapter(activity,selfChoiceStocks);
        selfChoiceRecycler.setAdapter(selfChoiceAdapter);
        marketScrollHelper = new DoubledRangeLayoutManager(activity);
        selfChoiceScrollHelper = new DoubledRangeLayoutManager(activity);
    }


    /**
     * 保存自选股
     */
    private void saveSelfChoiceCodes(List<AppStockInfo> mData) {
        // Builds a comma-joined ID string with no trailing comma: IDs 11 and 22 give "11,22", and
        // an empty list stores "".
        StringBuilder ids = new StringBuilder();
        int marketId;
        for (int i = 0; i < mData.size(); i++) {
            marketId = IndicatorUtils.stockCodeToMarketId(mData.get(i).getStockCode());
            if (i == mData.size() - 1) {
                ids.append(marketId);
            } else {
                ids.append(marketId).append(",");
            }
        }
        AppPrefs.putString(activity, "selfChoiceList", ids.toString());
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        //初始化大盘指数code
        indexCodes = new ArrayList<Integer>() {
            {
                add(100000001);
                add(200399001);
                add(200399006);
            }
        };
        // The order added here fixes the carousel positions that indexPos walks through.
        indexSnapShots.add(new AppSnapShotInfo(100000001, "上证指数"));
        indexSnapShots.add(new AppSnapShotInfo(200399001, "深证成指"));
        indexSnapShots.add(new AppSnapShotInfo(200399006, "创业板指"));
        // The timer starts whether or not the user is logged in, so the index carousel cycles for
        // logged-out users too.
        startPolling();
        if (TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            selfChoiceRecycler.setVisibility(View.GONE);
            loginTipView.setVisibility(View.VISIBLE);
            addTipView.setVisibility(View.GONE);
        } else {
            selfChoiceRecycler.setVisibility(View.VISIBLE);
            loginTipView.setVisibility(View.GONE);
            addTipView.setVisibility(View.GONE);
        }
        marketAdapter.notifyDataSetChanged();
        // Visibility above keys on the token while the load keys on isLoggedIn; the two checks are
        // separate calls.
        if (LoginManager.getInstance().isLoggedIn()) {
            presenter.loadAppStocks(new TokenRequest());
        }
    }

    private static void checkLoginAndRedirect(Void v) {
        // A click does nothing once a token exists.
        if (TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            //自选未登录时跳转到微信登录
            WechatLoginDialogActivity.start();
        }
    }

    /**
     * The whole batch is routed by its first kline's security ID, so the event must carry at least
     * one kline. The index branch wins over the watch branch, and a shallow copy of the batch is
     * stored, not the event's own list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MinKLineEvent mMinKLineEvent) {
        //存入相应的list
        if (indexCodes.contains(mMinKLineEvent.mKline.get(0).mSecurityID)) {
            List<Kline> mKline = new ArrayList<>();
            mKline.addAll(mMinKLineEvent.mKline);
            //更新当前位置的code分时线数据
            if (indexSnapShots.get(indexPos).mSecurityID == mKline.get(0).mSecurityID) {
                indexSnapShots.get(indexPos).mKLine = mKline;
            }
            //更新所有code分时线数据
            for (int i = 0; i < indexSnapShots.size(); i++) {
                AppSnapShotInfo snapShotInfo = indexSnapShots.get(i);
                if (snapShotInfo.mSecurityID == mKline.get(0).mSecurityID) {
                    if (snapShotInfo.mKLine != null && snapShotInfo.mKLine.size() != 0) {
                        snapShotInfo.mKLine = mKline;
                    } else {
                        snapShotInfo.mKLine = mKline;
                    }
                }
            }
        } else if (selfChoiceCodes.contains(mMinKLineEvent.mKline.get(0).mSecurityID)) {
            List<Kline> mKline = new ArrayList<>();
            mKline.addAll(mMinKLineEvent.mKline);
            //更新所有code分时线数据
            for (int i = 0; i < selfChoiceStocks.size(); i++) {
                WrapStockInfo snapShotInfo = selfChoiceStocks.get(i);
                if (snapShotInfo.mSecurityID == mKline.get(0).mSecurityID) {
                    if (snapShotInfo.mKLine != null && snapShotInfo.mKLine.size() != 0) {
                        snapShotInfo.mKLine = mKline;
                    } else {
                        snapShotInfo.mKLine = mKline;
                    }
                }
            }
        }
        // Both adapters are refreshed even when the batch matched neither list.
        marketAdapter.notifyDataSetChanged();
        selfChoiceAdapter.notifyDataSetChanged();
    }

    /**
     * The two checks run independently, but handleStockList excludes every index ID, so a snapshot
     * lands in at most one list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SnapShotEvent mSnapShotEvent) {
        SnapShotInfo snapShotInfo = mSnapShotEvent.mSnapShot;
        //存入相应的list
        if (indexCodes.contains(snapShotInfo.mSecurityID)) {
            IndicatorUtils.updateIndexSnapShot(indexSnapShots, mSnapShotEvent.mSnapShot);
        }
        if (selfChoiceCodes.contains(mSnapShotEvent.mSnapShot.mSecurityID)) {
            AppSnapShotInfo appSnapShot = IndicatorUtils.toAppSnapShotInfo(mSnapShotEvent.mSnapShot);
            // A watch stock whose last price equals the stored one is skipped, so unchanged ticks
            // cause no recomputation.
            if (isPriceChanged(appSnapShot)) {
                updateStockSnapShot(IndicatorUtils.toAppSnapShotInfo(mSnapShotEvent.mSnapShot));
            }
        }
        marketAdapter.notifyDataSetChanged();
        selfChoiceAdapter.notifyDataSetChanged();
    }

    /**
     * 更新股票快照
     */
    private void updateStockSnapShot(AppSnapShotInfo snapShotInfo) {
        for (int i = 0; i < selfChoiceStocks.size(); i++) {
            WrapStockInfo localSnap = selfChoiceStocks.get(i);
            if (localSnap.mSecurityID == snapShotInfo.mSecurityID) {
                // The first real quote for an entry (stored price 0) copies price, ratio,
                // pre-close and possibly name, then returns from the whole method.
                if (localSnap.mLastPx == 0.0f) {
                    localSnap.mLastPx = snapShotInfo.mLastPx;
                    if (TextUtils.isEmpty(localSnap.mSzSecurityName)) {
                        localSnap.mSzSecurityName = snapShotInfo.mSzSecurityName;
                    }
                    localSnap.mPxChgRatio = snapShotInfo.mPxChgRatio;
                    localSnap.mPreClosePx = snapShotInfo.mPreClosePx;
                    return;
                } else if (snapShotInfo.mLastPx == 0.0f) {
                    return;
                } else {
                    //根据最新价和昨收价计算涨跌额、涨跌幅，昨收价为0时涨跌幅设置为0
                    float change = snapShotInfo.mLastPx - snapShotInfo.mPreClosePx;
                    snapShotInfo.mPxChg = change;
                    if (snapShotInfo.mPreClosePx == 0.0f) {
                        snapShotInfo.mPxChgRatio = 0.0f;
                    } else {
                        snapShotInfo.mPxChgRatio = change / snapShotInfo.mPreClosePx;
                    }
                    localSnap.mLastPx = snapShotInfo.mLastPx;
                    if (TextUtils.isEmpty(localSnap.mSzSecurityName)) {
                        localSnap.mSzSecurityName = snapShotInfo.mSzSecurityName;
                    }
                    localSnap.mPxChgRatio = snapShotInfo.mPxChgRatio;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOutEvent action) {
        // hideAppStockLoading then reloads from the local store, and handleStockList sets
        // visibility again from the token.
        loginTipView.setVisibility(View.VISIBLE);
        selfChoiceRecycler.setVisibility(View.GONE);
        hideAppStockLoading();
    }

    private void openSearch(Void v) {
        SearchActivity.start(getContext());
    }

    private static void openMarketPage(Void action) {
        // 跳转到大盘列表
        EventBusUtils.post(new MainJumpEvent(1, 0));
    }

    private static void openSelfChoicePage(Void action) {
        // 跳转到自选列表
        EventBusUtils.post(new MainJumpEvent(3, 0));
    }

    private void onTimerTick(int tick) {
        // Only posts message 12 to pollHandler, so the scrolling in handleMessage runs on the
        // handler's thread rather than the timer's.
        pollHandler.sendEmptyMessage(12);
    }

    private final PeriodicTimer.TickListener timerCallback = this::onTimerTick;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment.
     */
    private final Handler pollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Ticks that arrive after the host activity is finishing or destroyed are dropped; the
            // cast assumes the host is MainActivity.
            if (isActivityGone((MainActivity) activity)) {
                return;
            }
            if (msg.what == 12) {
                indexPos++;
                if (indexPos >= indexSnapShots.size()) {
                    indexPos = 0;
                }
                // Wrapping back to 0 jumps instead of smooth-scrolling across every item. Example
                // with three indices: 0, 1, 2, then a jump to 0.
                if (indexPos == 0) {
                    daPanRecycler.scrollToPosition(0);
                }else {
                    marketScrollHelper.setTargetPosition(indexPos);
                    marketLayoutManager.startSmoothScroll(marketScrollHelper);
                }
                stockPos++;
                // An empty watch list keeps stockPos at 0, since 1 is already at least the size.
                if (stockPos >= selfChoiceStocks.size()) {
                    stockPos = 0;
                }
                // Position 0 is reached by an instant jump, and the smooth scroll below still runs
                // toward position 0.
                if (stockPos == 0) {
                    selfChoiceRecycler.scrollToPosition(0);
                }
                selfChoiceScrollHelper.setTargetPosition(stockPos);
                selfChoiceLayoutManager.startSmoothScroll(selfChoiceScrollHelper);
                liveActivePos++;
                if (liveActivePos >= liveActiveList.size()) {
                    liveActivePos = 0;
                }
            }
        }
    };

    /**
     * 启动定时器轮询
     */
    private void startPolling() {
        // The null check keeps repeated lazy loads from starting a second timer; the arguments are
        // 0 and 5000.
        if (pollTimer == null) {
            pollTimer = new PeriodicTimer(timerCallback);
            pollTimer.schedule(getActivity(), 0, 5000);
        }
    }

    public static boolean isActivityGone(MainActivity activity) {
        // Null, finishing and destroyed all count as gone, so callers can pass an unchecked cast.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static MarketFragment newInstance() {
        return new MarketFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_market;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void showAppStockError(String message) {
        // Errors are only logged; the panel keeps whatever state it already had.
        Log.e("HomeMarketFragment", message);
    }

    @Override
    public void setPresenter(AppStockContract.AppStockView presenter) {
        // setupViews later replaces this field with a new StockListPresenter.
        this.presenter = presenter;
    }

}
