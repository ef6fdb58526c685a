/*
 * Home-market summary screen: a card that cycles through a fixed set of index snapshots with a
 * minute line, rise/fall counts with a ratio bar, seven colored sector tiles with net turnover,
 * and a commentary card. Data arrives three ways: EventBus events (snapshots, minute K-lines,
 * rise/fall, live items, commentary), two PollingTimers that re-poll and rotate, and presenter
 * callbacks carrying the sort result. The timers and some events send messages to messageHandler,
 * which renders rise/fall counts and advances snapIndex. snapShotList, snapIndex and sortingList
 * are the shared state. initData uses the presenter made in setupViews, and onDestroy stops the
 * timers and unregisters.
 */
package com.norvaza.finance.ui.home.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.eventmodel.DianPingEvent;
import com.norvaza.finance.bean.eventmodel.HomeMarketEvent;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.market.AppSnapShotInfo;
import com.norvaza.finance.bean.response.LiveActiveInfo;
import com.norvaza.finance.ui.MainActivity;
import com.norvaza.finance.ui.find.activity.CapitalDetailedActivity;
import com.norvaza.finance.ui.find.activity.CapitalWholeActivity;
import com.norvaza.finance.ui.home.presenter.HomeMarketPresenter;
import com.norvaza.finance.ui.market.activity.MarketStrengthActivity;
import com.norvaza.finance.utils.PollingTimer;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.finance.widget.MarketUpDownRatioView;
import com.norvaza.finance.widget.MinuteLineView;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.Kline;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortingPlateFoundInfo;
import com.norvaza.security.bean.vo.UpDownInfo;
import com.norvaza.security.event.MinKLineEvent;
import com.norvaza.security.event.SnapShotEvent;
import com.norvaza.security.event.UpDownEvent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import contract.HomeMarketContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.norvaza.libbase.utils.NumberFormatter;

/**
 * 首页
 */
public class HomeMarketFragmentV2 extends BaseMvpFragment<HomeMarketContract.Presenter> implements HomeMarketContract.View {

    /**
     * Bundle key under which newInstance stores the id list and initData reads it back.
     */
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.minuteView_Comment)
    MinuteLineView commentMinuteView;
    @BindView(R.id.tv_Comment)
    TextView tvComment;
    @BindView(R.id.view_commentBack)
    View viewCommentBack;
    @BindView(R.id.comment_nodata)
    Group commentData;
    @BindView(R.id.tv_plateName)
    TextView tvPlateName;
    @BindView(R.id.tv_plateNum)
    TextView tvPlateNum;
    @BindView(R.id.tv_plateZhangfu)
    TextView tvPlateZhangfu;
    @BindView(R.id.find_zt_bot)
    LinearLayout findZtBot;
    @BindView(R.id.tv_rise_count)
    TextView tvRiseCount;
    @BindView(R.id.tv_drop_count)
    TextView tvDropCount;
    @BindView(R.id.mudrv_ratio)
    MarketUpDownRatioView marketUpDownView;

    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.view_OptionalBack)
    View viewOptionalBack;
    @BindView(R.id.comment_data)
    Group commentNodata;
    /**
     * Seven tiles, index-aligned across tvNameList, viewList and tvNumList; position i in all
     * three shows sortingList entry i.
     */
    @BindViews({R.id.tv1Name, R.id.tv2Name, R.id.tv3Name, R.id.tv4Name, R.id.tv5Name, R.id.tv6Name,
            R.id.tv7Name})
    public List<TextView> tvNameList;
    @BindViews({R.id.view1, R.id.view2, R.id.view3, R.id.view4, R.id.view5, R.id.view6,
            R.id.view7})
    public List<View> viewList;
    @BindViews({R.id.tv1Num, R.id.tv2Num, R.id.tv3Num, R.id.tv4Num, R.id.tv5Num, R.id.tv6Num,
            R.id.tv7Num})
    public List<TextView> tvNumList;

    /**
     * Entries of the rotating index card, one per argument id, built in initData and updated in
     * place by snapshot and K-line events.
     */
    private ArrayList<AppSnapShotInfo> snapShotList = new ArrayList<>();
    private ArrayList<LiveActiveInfo> liveActiveList = new ArrayList<>();
    /**
     * Ids passed to newInstance; incoming snapshot and K-line events are ignored unless their id
     * is in this list.
     */
    private ArrayList<Integer> securityIdList;
    /**
     * Latest sort result; tile clicks read it by position, so it must stay in the order the tiles
     * were filled.
     */
    private ArrayList<SortingPlateFoundInfo> sortingList = new ArrayList<>();
    /**
     * Set when an error has triggered a retry; cleared when data loads again.
     */
    private volatile boolean errorRetried;

    private PollingTimer slowTimer;
    /**
     * The callbacks are kept as fields so each timer is built with one fixed listener.
     */
    private PollingTimer.RefreshListener upDownCallback = this::refreshUpDown;

    private PollingTimer fastTimer;
    private PollingTimer.RefreshListener rotateCallback = this::onRotateTick;

    /**
     * Position in snapShotList now shown on the card; the rotation message advances it and wraps
     * to 0.
     */
    private int snapIndex = 0;
    private int liveIndex = 0;
    /**
     * The no-argument Handler binds to the looper of the thread creating the fragment, so messages
     * from timer callbacks are handled there rather than on the timer's thread.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // context must be a MainActivity or this cast throws; once the activity is finishing
            // or gone, queued messages are dropped without touching views.
            if (isActivityUnavailable((MainActivity) context)) {
                return;
            }
            // Code 123 carries an UpDownInfo from postUpDownInfo; counts go to the two labels and
            // all three counts to the ratio bar.
            if (msg.what == 123) {
                UpDownInfo upDownInfo = (UpDownInfo) msg.obj;
                tvRiseCount.setText(upDownInfo.upCount + "");
                tvDropCount.setText(upDownInfo.downCount + "");
                marketUpDownView.setCounts(upDownInfo.upCount, upDownInfo.equalCount, upDownInfo.downCount);

            } else if (msg.what == 12) {
                snapIndex++;
                if (snapIndex >= snapShotList.size()) {
                    snapIndex = 0;
                }
                showSnapShot(snapIndex);

                liveIndex++;
                if (liveIndex >= liveActiveList.size()) {
                    liveIndex = 0;
                }
            }
        }
    };

    /**
     * 创建首页
     */
    public static HomeMarketFragmentV2 newInstance(ArrayList<Integer> mSecurityID) {
        // Only the list is stored; the fragment does no other setup until its lifecycle calls run.
        HomeMarketFragmentV2 fragment = new HomeMarketFragmentV2();
        Bundle args = new Bundle();
        args.putIntegerArrayList(ARG_PARAM1, mSecurityID);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initData() {
        super.initData();
        // Only the size of this list matters below: entry i gets a fixed id and name by position,
        // and every position from 5 on gets the same last pair. Six ids yield six entries, the
        // last being the else branch.
        securityIdList = getArguments().getIntegerArrayList(ARG_PARAM1);
        if (securityIdList != null) {
            for (int i = 0; i < securityIdList.size(); i++) {
                AppSnapShotInfo appSnapShot = new AppSnapShotInfo();
                if (i == 0) {
                    appSnapShot.mSecurityID = 100000001;
                    appSnapShot.mSzSecurityName = "上证指数";
                } else if (i == 1) {
                    appSnapShot.mSecurityID = 200399001;
                    appSnapShot.mSzSecurityName = "深证成指";
                } else if (i == 2) {
                    appSnapShot.mSecurityID = 200399006;
                    appSnapShot.mSzSecurityName = "创业板指";
                } else if (i == 3) {
                    appSnapShot.mSecurityID = 100000300;
                    appSnapShot.mSzSecurityName = "沪深300";
                } else if (i == 4) {
                    appSnapShot.mSecurityID = 200399005;
                    appSnapShot.mSzSecurityName = "中小板指";
                }else {
                    appSnapShot.mSecurityID = 100000016;
                    appSnapShot.mSzSecurityName = "上证50";
                }
                snapShotList.add(appSnapShot);
            }
        }
        // First sort request, with the same argument 6 used by every later request; the timers
        // then keep refreshing.
        presenter.requestSortInfo(context, 6);
        startTimers();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_marketv2;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // The presenter is created here, before initData needs it.
        presenter = new HomeMarketPresenter(this);
        commentData.setVisibility(View.GONE);
        // EventBus throws on a second register of the same subscriber, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusUtils.register(this);
        }
        // A missing preference counts as night theme, because the default is true.
        if (SpUtils.getBoolean(context, "isNightTheme", true)) {
            viewCommentBack.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_home_commet2));
            viewOptionalBack.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_home_commet2));
        } else {
            viewCommentBack.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_home_commet));
            viewOptionalBack.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_home_commet));
        }
        initViewBackgrounds();
    }

    /**
     * Resets every tile to neutral gray before any sort data has arrived.
     */
    private void initViewBackgrounds() {
        for (int i = 0; i < viewList.size(); i++) {
            // Each tile's background in the layout must be a GradientDrawable, or this cast
            // throws.
            applyDefaultBackground(viewList.get(i), (GradientDrawable) viewList.get(i).getBackground());
        }
    }

    private void applyDefaultBackground(View view, GradientDrawable bg) {
        bg.setColor(ContextCompat.getColor(context, R.color.gray_percent_1));
        view.setBackground(bg);
    }


    /**
     * value is a ratio; times 100 it becomes a percent for getPercentColor. If setting the color
     * throws, for instance on a null drawable, a new empty GradientDrawable is returned in its
     * place.
     */
    public GradientDrawable applyChangeColor(float value, GradientDrawable gradientDrawable) {
        float v1 = value * 100;
        try {
            gradientDrawable.setColor(getPercentColor(v1));
        } catch (Exception e) {
            return new GradientDrawable();
        }

        return gradientDrawable;
    }

    /**
     * Bands in percent: 3.1 falls in (2, 5] and gets red_percent_2, and -1.5 falls in [-2, 0) and
     * gets green_percent_3. Exactly 0 is gray. NaN matches no branch and returns 0.
     */
    public int getPercentColor(float value) {
        if (value == 0) {
            return ContextCompat.getColor(context, R.color.gray_percent_1);
        } else if (value > 0 && value <= 2) {
            return ContextCompat.getColor(context, R.color.red_percent_3);
        } else if (value > 2 && value <= 5) {
            return ContextCompat.getColor(context, R.color.red_percent_2);
        } else if (value > 5) {
            return ContextCompat.getColor(context, R.color.red_percent_1);
        } else if (value >= -2 && value < 0) {
            return ContextCompat.getColor(context, R.color.green_percent_3);
        } else if (value >= -5 && value < -2) {
            return ContextCompat.getColor(context, R.color.green_percent_2);
        } else if (value < -5) {
            return ContextCompat.getColor(context, R.color.green_percent_1);
        }
        return 0;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Timers are created lazily, so either may still be null if initData never ran.
        if (slowTimer != null) {
            slowTimer.stop();
        }
        if (fastTimer != null) {
            fastTimer.stop();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            // This clears every sticky event on the default bus, not just DianPingEvent, so no
            // later subscriber receives an earlier sticky post.
            EventBus.getDefault().removeAllStickyEvents();
            EventBusUtils.unregister(this);
        }
    }

    /*********************************** 更新数据方法 *******************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SnapShotEvent snapShotEvent) {
        SnapShotInfo snapShotInfo = snapShotEvent.mSnapShot;
        // Only snapshots for the argument ids are merged, and the card is redrawn at the current
        // position whichever entry changed.
        if (securityIdList.contains(snapShotInfo.mSecurityID)) {
            StockUtils.updateSnapShot(snapShotList, snapShotEvent.mSnapShot);
            showSnapShot(snapIndex);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MinKLineEvent minKLineEvent) {
        // Reads element 0 for the id, so the event's K-line list must be non-empty.
        if (securityIdList.contains(minKLineEvent.mKline.get(0).mSecurityID)) {
            // A copy is taken, so the entry and the minute view do not hold the event's own list.
            List<Kline> klineInfos = new ArrayList<>();
            klineInfos.addAll(minKLineEvent.mKline);
            // The minute view updates at once only when the K-lines belong to the entry now on the
            // card; other entries just store them for their next turn.
            if (snapShotList.get(snapIndex).mSecurityID == klineInfos.get(0).mSecurityID) {
                commentMinuteView.setDatas(klineInfos);
            }
            for (int i = 0; i < snapShotList.size(); i++) {
                AppSnapShotInfo appSnapShot = snapShotList.get(i);
                if (appSnapShot.mSecurityID == klineInfos.get(0).mSecurityID) {
                    if (appSnapShot.mKLine == null || appSnapShot.mKLine.size() == 0) {
                        appSnapShot.mKLine = klineInfos;
                    } else {
                        appSnapShot.mKLine = klineInfos;
                    }
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpDownEvent upDownEvent) {
        UpDownInfo upDownInfo = upDownEvent.upDownInfo;
        // A null payload is skipped; postUpDownInfo then filters by security id.
        if (upDownInfo != null) {
            postUpDownInfo(upDownInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeMarketEvent(HomeMarketEvent homeMarketEvent) {
        // A null or empty list keeps the previous live items; a new list replaces them and
        // restarts liveIndex.
        if (homeMarketEvent.liveActiveArray != null && homeMarketEvent.liveActiveArray.size() > 0) {
            liveIndex = 0;
            liveActiveList.clear();
            liveActiveList.addAll(homeMarketEvent.liveActiveArray);
        }
    }


    /**
     * Sticky, so a commentary posted before this fragment registered is delivered when it
     * registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onHomeMarketEvent(DianPingEvent dianPingEvent) {
        // With text, commentNodata is hidden and commentData shown with the text; without text the
        // two swap.
        if (dianPingEvent.getSmartDianPing() != null) {
            commentNodata.setVisibility(View.GONE);
            commentData.setVisibility(View.VISIBLE);
            tvComment.setText(dianPingEvent.getSmartDianPing());

        } else {
            commentNodata.setVisibility(View.VISIBLE);
            commentData.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOutEvent loginOutEvent) {
        unLogin();
    }


    /***************************** 初始化刷新时间 **********************************/


    private void startTimers() {
        // The null checks make repeated calls start each timer only once. The slow timer runs
        // refreshUpDown on a 30 * 1000 period; the fast one runs onRotateTick on a 5 * 1000
        // period.
        if (slowTimer == null) {
            slowTimer = new PollingTimer(upDownCallback);
            slowTimer.start(getActivity(), 0, 30 * 1000L);
        }
        if (fastTimer == null) {
            fastTimer = new PollingTimer(rotateCallback);
            fastTimer.start(getActivity(), 0, 5 * 1000L);
        }
    }


    /**
     * 点击事件
     */
    @Override
    public void initListener() {
        super.initListener();
        // throttleFirst passes the first tap and drops further taps for one second, which stops
        // double taps from opening two screens; the comment card uses two seconds.
        RxView.clicks(findZtBot).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onStrengthClick);
        RxView.clicks(imgMore).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onMoreClick);
        // viewList must hold seven views here; @BindViews lists seven ids.
        RxView.clicks(viewList.get(0)).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onSortItem1Click);
        RxView.clicks(viewList.get(1)).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onSortItem2Click);
        RxView.clicks(viewList.get(2)).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onSortItem3Click);
        RxView.clicks(viewList.get(3)).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onSortItem4Click);
        RxView.clicks(viewList.get(4)).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onSortItem5Click);
        RxView.clicks(viewList.get(5)).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onSortItem6Click);
        RxView.clicks(viewList.get(6)).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onSortItem7Click);
        RxView.clicks(viewCommentBack).throttleFirst(2, TimeUnit.SECONDS).subscribe(this::onCommentClick);
    }

    private void onCommentClick(Void aVoid) {
        MainActivity.start(getActivity(), 1, 0);
    }

    private void onStrengthClick(Void aVoid) {
        MarketStrengthActivity.start(context);
    }

    private void onMoreClick(Void aVoid) {
        CapitalWholeActivity.start(getActivity());
    }

    private void onSortItem1Click(Void aVoid) {
        // Each tile click checks that sortingList reaches its position, so tapping before data
        // arrives, or a tile beyond a short result, does nothing.
        if (sortingList != null && sortingList.size() >= 1) {
            CapitalDetailedActivity.start(context, sortingList.get(0).mSecurityID, sortingList.get(0).mSzSecurityName);
        }

    }

    private void onSortItem2Click(Void aVoid) {
        if (sortingList != null && sortingList.size() >= 2) {
            CapitalDetailedActivity.start(context, sortingList.get(1).mSecurityID, sortingList.get(1).mSzSecurityName);
        }

    }

    private void onSortItem3Click(Void aVoid) {
        if (sortingList != null && sortingList.size() >= 3) {
            CapitalDetailedActivity.start(context, sortingList.get(2).mSecurityID, sortingList.get(2).mSzSecurityName);
        }

    }

    private void onSortItem4Click(Void aVoid) {
        if (sortingList != null && sortingList.size() >= 4) {
            CapitalDetailedActivity.start(context, sortingList.get(3).mSecurityID, sortingList.get(3).mSzSecurityName);
        }

    }

    private void onSortItem5Click(Void aVoid) {
        if (sortingList != null && sortingList.size() >= 5) {
            CapitalDetailedActivity.start(context, sortingList.get(4).mSecurityID, sortingList.get(4).mSzSecurityName);
        }

    }

    private void onSortItem6Click(Void aVoid) {
        if (sortingList != null && sortingList.size() >= 6) {
            CapitalDetailedActivity.start(context, sortingList.get(5).mSecurityID, sortingList.get(5).mSzSecurityName);
        }

    }

    private void onSortItem7Click(Void aVoid) {
        if (sortingList != null && sortingList.size() >= 7) {
            CapitalDetailedActivity.start(context, sortingList.get(6).mSecurityID, sortingList.get(6).mSzSecurityName);
        }

    }


    /*********************************** 更新数据方法 ***********************************/
    private void refreshUpDown(int i) {
        // Runs on every slow tick: reads the cached rise/fall from QuoteManager and also repeats
        // the sort request, so the tiles refresh at the same rate.
        UpDownInfo upDownInfo = QuoteManager.getInstance(context).getUpDownInfo();
        presenter.requestSortInfo(context, 6);
        if (upDownInfo != null) {
            postUpDownInfo(upDownInfo);
        }
    }

    private void postUpDownInfo(UpDownInfo upDownInfo) {
        // Only info whose uSecurityID is 900888002 is shown; all others are dropped before a
        // message is built.
        if (upDownInfo.uSecurityID != 900888002) {
            return;
        }
        // Message.obtain reuses pooled messages; the counts reach the views only through the
        // handler.
        Message message = Message.obtain();
        message.obj = upDownInfo;
        message.what = 123;
        messageHandler.sendMessage(message);
    }

    private void onRotateTick(int i) {
        // Just posts the rotation code; all index and view work happens in the handler.
        messageHandler.sendEmptyMessage(12);
    }

    private void showSnapShot(int index) {
        // Out-of-range indexes draw nothing, which covers an empty snapShotList.
        if (index < snapShotList.size()) {
            AppSnapShotInfo snapShotInfo = snapShotList.get(index);
            tvPlateName.setText(snapShotInfo.mSzSecurityName);
            // Color rule: gray when there is no last price or no change, green when the change is
            // negative, red when it is positive.
            if (snapShotInfo.mLastPx == 0 || snapShotInfo.mPxChg == 0) {
                tvPlateNum.setTextColor(ContextCompat.getColor(context, R.color.index_gray));
                tvPlateZhangfu.setTextColor(ContextCompat.getColor(context, R.color.index_gray));
            } else {
                if (snapShotInfo.mPxChg < 0) {
                    tvPlateNum.setTextColor(ContextCompat.getColor(context, R.color.market_green));
                    tvPlateZhangfu.setTextColor(ContextCompat.getColor(context, R.color.market_green));
                } else if (snapShotInfo.mPxChg > 0) {
                    tvPlateNum.setTextColor(ContextCompat.getColor(context, R.color.market_red));
                    tvPlateZhangfu.setTextColor(ContextCompat.getColor(context, R.color.market_red));
                } else {
                    tvPlateNum.setTextColor(ContextCompat.getColor(context, R.color.index_gray));
                    tvPlateZhangfu.setTextColor(ContextCompat.getColor(context, R.color.index_gray));
                }
            }
            // With no last and no previous close both fields show "--". With no last price the
            // previous close is shown: 12.3456 becomes "12.35".
            if (snapShotInfo.mLastPx == 0 && snapShotInfo.mPreClosePx == 0) {
                tvPlateNum.setText("--");
            } else {
                if (snapShotInfo.mLastPx == 0) {
                    tvPlateNum.setText(new DecimalFormat("0.00").format(snapShotInfo.mPreClosePx));
                } else {
                    tvPlateNum.setText(new DecimalFormat("0.00").format(snapShotInfo.mLastPx));
                }

            }
            if (snapShotInfo.mLastPx == 0 && snapShotInfo.mPreClosePx == 0) {
                tvPlateZhangfu.setText("--");
            } else {
                if (snapShotInfo.mPxChg > 0) {
                    tvPlateZhangfu.setText("+ " + new DecimalFormat("0.00").format(snapShotInfo.mPxChgRatio * 100) + "%");
                } else if (snapShotInfo.mPxChg < 0) {
                    // The ratio is stored back as its absolute value in the list entry, and the
                    // sign comes from the "- " prefix: -0.0123 shows "- 1.23%".
                    snapShotInfo.mPxChgRatio = Math.abs(snapShotInfo.mPxChgRatio);
                    tvPlateZhangfu.setText("- " + new DecimalFormat("0.00").format(snapShotInfo.mPxChgRatio * 100) + "%");
                } else {
                    tvPlateZhangfu.setText(new DecimalFormat("0.00").format(snapShotInfo.mPxChgRatio * 100) + "%");
                }
            }

            // The minute view always follows the entry being shown, which may be null until a
            // K-line event fills it.
            commentMinuteView.setDatas(snapShotInfo.mKLine);
        }
    }

    private void fillSortingViews(SortInfo sortInfo) {
        // sortingList keeps every returned entry even though at most seven are drawn.
        sortingList.clear();
        sortingList.addAll(sortInfo.mStockInfo);
        for (int i = 0; i < sortingList.size(); i++) {
            // Stops after index 6: with ten entries, tiles 0 to 6 are filled and the loop returns
            // at 7. With fewer than seven, the remaining tiles keep their earlier text and color.
            if (i > 6) {
                return;
            }

            SortingPlateFoundInfo sortingInfo = sortingList.get(i);
            // A null entry or missing bound lists end the fill, leaving later tiles as they were.
            if (sortingInfo == null) break;

            if (viewList == null || tvNameList == null || tvNumList == null) break;
            viewList.get(i).setBackground(applyChangeColor(sortingInfo.mPxChgRatio, (GradientDrawable) viewList.get(i).getBackground()));
            tvNameList.get(i).setText(sortingInfo.mSzSecurityName);
            // A zero net turnover is shown as "--" rather than a formatted zero.
            tvNumList.get(i).setText(sortingInfo.mLlInstNetTurnover == 0 ? "--" : NumberFormatter.format(sortingInfo.mLlInstNetTurnover));
        }
    }

    public static boolean isActivityUnavailable(MainActivity m) {
        // True when there is no activity or it is finishing or destroyed; the handler uses it to
        // skip view updates.
        if (m == null || m.isFinishing() || m.isDestroyed()) {
            return true;
        }
        return false;
    }

    /**
     * 刷新数据
     */
    public void reloadData() {
        // Public refresh that sends the same sort request as the timer.
        presenter.requestSortInfo(context, 6);
    }

    @Override
    public void setPresenter(HomeMarketContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int tag, String msg) {
        // An error re-issues the same sort request at once, once until data loads again.
        if (!errorRetried) {
            errorRetried = true;
            presenter.requestSortInfo(context, 6);
        }
    }

    @Override
    public void toast(String text) {
        Log.e("HomeMarketFragment", text);
    }

    @Override
    public void unLogin() {

    }

    @Override
    public void onSortInfo(SortInfo<SortingPlateFoundInfo> sortingPlateFoundInfo) {
        // A successful result clears the retry flag so the next failure may retry once more.
        errorRetried = false;
        android.app.Activity activity = getActivity();
        // No activity means the fragment is detached, so the result is dropped rather than drawn.
        if (activity == null) {
            return;
        }
        // The callback's thread is not known here; the tiles are filled on the UI thread.
        activity.runOnUiThread(() -> fillSortingViews(sortingPlateFoundInfo));

    }


}
