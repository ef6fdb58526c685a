/*
 * Shows a market-movers page with three parts: an eleven-column rise/fall distribution chart with
 * up/equal/down ratio and counts, a short monitor list that rotates every two seconds, and the
 * title of the first cached article. initData builds the recycler and adapter, starts the rotation
 * runnable and does a first load of the counts, the list and the article. After that, EventBus
 * handlers on the main thread draw pushed counts (UpDownEvent) and reload the list
 * (ReadyCompleteEvent, MonitorEvent). initListener registers on dingAdapter, so it relies on
 * initRecycler having already run from initData. The page type from the arguments decides which
 * header parts show and whether chart taps open the strength screen. Visibility changes pause and
 * resume the rotation, and onDestroy removes it.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.common.utils.JsonUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.MonitorListAdapter;
import com.norvaza.finance.information.bean.response.InformationArticleBean;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.market.activity.DingDataActivity;
import com.norvaza.finance.ui.market.activity.MarketStrengthActivity;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.finance.widget.MarketUpDownRatioView;
import com.norvaza.finance.widget.MarketVaryDistributionColumnarView;
import com.norvaza.finance.widget.anim.AnimType;
import com.norvaza.finance.widget.anim.SlideItemAnimator;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.vo.MonitorInfo;
import com.norvaza.security.bean.vo.UpDownInfo;
import com.norvaza.security.event.MonitorEvent;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.UpDownEvent;

import java.util.ArrayList;
import java.util.List;

import app.prefs.AppPrefs;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行情-异动页面.
 */
public class MarketChangeFragment extends BaseFragment {

    /**
     * View references bound by id in initView; they stay null until then, which is why
     * showMonitorList checks emptyText and refreshUpDown checks distributionChart before using
     * them.
     */
    MarketVaryDistributionColumnarView distributionChart;
    TextView riseCountText;
    TextView dropCountText;
    TextView controlText;
    ConstraintLayout fundFlowLayout;
    MarketUpDownRatioView upDownRatioView;
    ImageView moreImage;
    View dividerView;
    TextView emptyText;
    RecyclerView dingRecycler;
    TextView articleTitleText;
    ConstraintLayout dataLayout;
    LinearLayout dataLineLayout;
    /**
     * Slide animator set up in initRecycler: added rows slide in from the bottom, removed rows
     * slide out at the top, and old views are hidden while it runs.
     */
    private SlideItemAnimator itemAnimator;
    /**
     * Read from the "type" argument in setupViews, and Bundle.getInt gives 0 when the key is
     * absent; only 0 lets chart taps open the strength screen and lets MonitorEvent reload the
     * list.
     */
    private int pageType;
    private MonitorListAdapter dingAdapter;
    /**
     * Handler bound to the looper of the thread that builds the fragment; onDestroy sets it to
     * null, and onHiddenChanged checks for null before posting to it.
     */
    private Handler refreshHandler = new Handler();
    /**
     * Rotates the adapter's rows and reposts itself 2000 ms later, so once posted it repeats until
     * removeCallbacks is called; each tick needs dingAdapter to exist already.
     */
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            dingAdapter.rotateItems();
            refreshHandler.postDelayed(this, 2000);
        }
    };
    /**
     * First article of the cached list; it stays null when that list is empty, and a tap on
     * dataLayout then does nothing.
     */
    private InformationArticleBean articleBean;

    /**
     * 创建行情-异动页面.
     *
     * @param type 页面类型
     * @return MarketChangeFragment
     */
    public static MarketChangeFragment newInstance(int type) {
        // Stores the type under "type", the key setupViews reads back into pageType.
        MarketChangeFragment fragment = new MarketChangeFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market_change;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        distributionChart = view.findViewById(R.id.mvdcv_data);
        riseCountText = view.findViewById(R.id.tv_rise_count);
        dropCountText = view.findViewById(R.id.tv_drop_count);
        controlText = view.findViewById(R.id.tv_contral);
        fundFlowLayout = view.findViewById(R.id.conFuDong);
        upDownRatioView = view.findViewById(R.id.mudrv_ratio);
        moreImage = view.findViewById(R.id.iv_more_rise_drop);
        dividerView = view.findViewById(R.id.v_devider);
        emptyText = view.findViewById(R.id.tv_empty);
        dingRecycler = view.findViewById(R.id.rv_ding);
        articleTitleText = view.findViewById(R.id.tv_article_title);
        dataLayout = view.findViewById(R.id.conData);
        dataLineLayout = view.findViewById(R.id.line_data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable before dropping the handler stops the two-second loop from
        // touching the adapter after the fragment is destroyed.
        if (refreshHandler != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
            refreshHandler = null;
        }
        // Clears every sticky event held by the default bus, not only the ones delivered to this
        // fragment.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (refreshHandler != null) {
            // isUserVisible is inherited state. When it is true, the rotation restarts 2000 ms
            // later; when it is false, any pending tick is dropped.
            if (isUserVisible) {
                refreshHandler.postDelayed(refreshRunnable, 2000);
            } else {
                refreshHandler.removeCallbacks(refreshRunnable);
            }
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        pageType = getArguments().getInt("type");
        // Type 1 hides the more icon, divider and fund-flow block. Any other type shows the icon
        // and the block and leaves the divider as the layout defines it.
        if (pageType == 1) {
            moreImage.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            fundFlowLayout.setVisibility(View.GONE);
        } else {
            moreImage.setVisibility(View.VISIBLE);
            fundFlowLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Any row tap opens the ding data screen whatever the position; long clicks return false,
        // so they are not consumed.
        dingAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                DingDataActivity.start(mContext);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });

        dataLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is the detail prefix, then the article id, then isThemeBlack=1 in night
                // theme or 0 otherwise; for example, id 42 in night theme ends in
                // 42&isThemeBlack=1.
                if (articleBean != null) {
                    WebViewActivity.startWebViewWithBackAndSource(mContext,
                            AppConstants.ARTICLE_DETAIL_URL + articleBean.getArticleId() + "&isThemeBlack=" + (UiUtils.isNightTheme(mContext)?1:0), "1", "", "", "1");

                }
            }
        });

        // The more icon opens the ding data screen; the chart and the data line both go through
        // openMarketStrength.
        moreImage.setOnClickListener(this::onMoreClicked);

        distributionChart.setOnClickListener(this::onDistributionClicked);

        dataLineLayout.setOnClickListener(this::onDataLineClicked);

    }

    /**
     * Creates the adapter over an empty list and installs the slide animator; this must run before
     * initListener and before the rotation runnable first fires.
     */
    private void initRecycler() {
        dingRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        dingAdapter = new MonitorListAdapter(mContext, new ArrayList<>());
        dingRecycler.setAdapter(dingAdapter);
        itemAnimator = new SlideItemAnimator();
        itemAnimator.setHideOldView(true);
        itemAnimator.setAddAnimations(AnimType.BOTTOM_IN);
        itemAnimator.setRemoveAnimations(AnimType.TOP_OUT);
        dingRecycler.setItemAnimator(itemAnimator);
    }

    /**
     * Switches between the empty message and the list, then always passes the list to the adapter,
     * even an empty one. The early return covers calls made before initView has bound the views.
     */
    private void showMonitorList(List<MonitorInfo> monitorInfoList) {
        if (emptyText == null) {
            return;
        }
        if (monitorInfoList == null || monitorInfoList.isEmpty()) {
            emptyText.setText("暂无符合条件的数据");
            emptyText.setVisibility(View.VISIBLE);
            dingRecycler.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.GONE);
            dingRecycler.setVisibility(View.VISIBLE);
        }
        // Finishing running slide animations first keeps them from playing over rows that setData
        // is about to replace.
        if (itemAnimator != null && itemAnimator.isRunning()) {
            itemAnimator.endAnimations();
        }
        dingAdapter.setData(monitorInfoList);
    }

    @Override
    public void initData() {
        super.initData();
        // Order matters: initRecycler creates dingAdapter before the runnable is posted and before
        // loadMonitorData hands data to it.
        initRecycler();
        refreshHandler.postDelayed(refreshRunnable, 2000);
        refreshUpDown();
        loadMonitorData();
        loadCachedArticle();
    }

    public void openMarketStrength() {
        // Only type 0 opens the strength screen; on type 1, taps on the chart and the data line
        // have no effect.
        if (pageType == 0) {
            MarketStrengthActivity.start(mContext);
        }
    }

    /**
     * 加载缓存的文章数据.
     */
    public void loadCachedArticle() {
        // Parses the JSON list stored under the "InformationArticleList" preference key.
        List<InformationArticleBean> articles = JsonUtils.parseList(
                AppPrefs.getString(mContext,
                        "InformationArticleList", ""),
                InformationArticleBean.class);
        // Only the first cached article is used; an empty list leaves the title and articleBean as
        // they were.
        if (articles.isEmpty()) {
            return;
        }
        articleBean = articles.get(0);
        articleTitleText.setText(articleBean.getArticleTitle());
    }

    public void loadMonitorData() {
        // Reads the current monitor list synchronously from the DataClient singleton, passing 5,
        // and shows it at once.
        List<MonitorInfo> monitorInfoList = DataClient.getInstance().getMonitorInfo(5);
        showMonitorList(monitorInfoList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        loadMonitorData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MonitorEvent monitorEvent) {
        // Monitor events reload the list only on type 0 and only when getParentFragment().getUserVisibleHint() is true. Type 1
        // refreshes only from initData and ReadyCompleteEvent.
        if (this.pageType == 0) {
            if (getParentFragment().getUserVisibleHint())
                loadMonitorData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpDownEvent upDownEvent) {
        // 处理涨跌计数事件
        UpDownInfo upDownInfo = upDownEvent.upDownInfo;
        if (upDownInfo == null) {
            return;
        }
        // Only snapshots whose uSecurityID is 900888002 are drawn; other ids are ignored.
        if (upDownInfo.uSecurityID != 900888002) {
            return;
        }
        // Draws the same way refreshUpDown does, but from the pushed event instead of the client's
        // current snapshot.
        distributionChart.setData(buildDistributionItems(upDownInfo));
        upDownRatioView.setCounts(upDownEvent.upDownInfo.upCount, upDownEvent.upDownInfo.equalCount, upDownEvent.upDownInfo.downCount);
        riseCountText.setText(upDownEvent.upDownInfo.upCount + "");
        dropCountText.setText(upDownEvent.upDownInfo.downCount + "");
    }

    /** Reloads the monitor list from the data client (the hu-shen page's name for loadMonitorData). */
    public void onLoadMarketList() {
        loadMonitorData();
    }

    /** Redraws the rise/fall columns from the current snapshot (the hu-shen page's name for refreshUpDown). */
    public void refreshColumnar() {
        refreshUpDown();
    }

    /** Brings the monitor list and the rise/fall columns back to the current data. */
    public void resetState() {
        loadMonitorData();
        refreshUpDown();
    }

    /**
     * Pulls the latest snapshot instead of waiting for an event. It returns early when there is no
     * snapshot, when the security id differs, or when initView has not yet bound the chart.
     */
    public void refreshUpDown() {
        UpDownInfo upDownInfo = currentUpDownInfo();
        if (upDownInfo == null) {
            return;
        }
        if (upDownInfo.uSecurityID != 900888002) {
            return;
        }
        if (distributionChart == null) {
            return;
        }
        distributionChart.setData(buildDistributionItems(upDownInfo));
        upDownRatioView.setCounts(upDownInfo.upCount, upDownInfo.equalCount, upDownInfo.downCount);
        riseCountText.setText(upDownInfo.upCount + "");
        dropCountText.setText(upDownInfo.downCount + "");
    }

    /**
     * Builds 11 columns from limit-up to limit-down: index 0 is upLimit, 1 to 4 are the upward
     * bands, 5 is equal0, 6 to 9 are the downward bands and 10 is downLimit. Indexes below 5 get
     * type 1, index 5 gets 0 and higher indexes get -1. For example, index 3 is up2To5 labelled
     * 5-2% with type 1, and index 8 is down5To7 labelled 5-7% with type -1.
     */
    public List<MarketVaryDistributionColumnarView.Column> buildDistributionItems(UpDownInfo upDownInfo) {
        List<MarketVaryDistributionColumnarView.Column> itemList = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            MarketVaryDistributionColumnarView.Column columnarItem = new MarketVaryDistributionColumnarView.Column();
            if (i == 10) {
                columnarItem.value = upDownInfo.downLimit;
                columnarItem.label = "跌停";
            } else if (i == 9) {
                columnarItem.value = upDownInfo.down7ToLimit;
                columnarItem.label = "7%<";
            } else if (i == 8) {
                columnarItem.value = upDownInfo.down5To7;
                columnarItem.label = "5-7%";
            } else if (i == 7) {
                columnarItem.value = upDownInfo.down2To5;
                columnarItem.label = "2-5%";
            } else if (i == 6) {
                columnarItem.value = upDownInfo.down0To2;
                columnarItem.label = "0-2%";
            } else if (i == 5) {
                columnarItem.value = upDownInfo.equal0;
                columnarItem.label = "平";
            } else if (i == 4) {
                columnarItem.value = upDownInfo.up0To2;
                columnarItem.label = "2-0%";
            } else if (i == 3) {
                columnarItem.value = upDownInfo.up2To5;
                columnarItem.label = "5-2%";
            } else if (i == 2) {
                columnarItem.value = upDownInfo.up5To7;
                columnarItem.label = "7-5%";
            } else if (i == 1) {
                columnarItem.value = upDownInfo.up7ToLimit;
                columnarItem.label = ">7%";
            } else if (i == 0) {
                columnarItem.value = upDownInfo.upLimit;
                columnarItem.label = "涨停";
            }
            if (i < 5) {
                columnarItem.type = 1;
            } else if (i == 5) {
                columnarItem.type = 0;
            } else {
                columnarItem.type = -1;
            }
            itemList.add(columnarItem);
        }
        return itemList;
    }

    /**
     * Returns whatever snapshot DataClient holds at this moment; callers treat null as no data
     * yet.
     */
    private UpDownInfo currentUpDownInfo() {
        return DataClient.getInstance().getUpDownInfo();
    }

    private  void onMoreClicked(View unused) {
        openDingData();
    }

    public void openDingData() {
        DingDataActivity.start(mContext);
    }

    private  void onDistributionClicked(View unused) {
        openMarketStrength();
    }

    private  void onDataLineClicked(View unused) {
        openMarketStrength();
    }

}
