/*
 * Shows a ranked stock table as two vertically linked lists, titleRecycler and contentRecycler,
 * with horizontal header and content scroll views kept at the same offset. Rows come from
 * SortDataFetcher in windows that begin at a given row, for the block chosen by blockType and the
 * sort key of the tapped header tab. Results arrive on the request callback, are posted to the UI
 * thread and merged into both adapters by applyRankData. After each response a Handler schedules
 * refreshTask 3000 ms later to reload the current window while autoRefresh is set. Hiding, pausing
 * and destroying the fragment cancel that loop, and showing or resuming it restarts it.
 */
package com.norvaza.finance.ui.market.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.StockRankAdapter;
import com.norvaza.finance.adapter.StockRankAdapter3;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.RankTabBean;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.StockRankInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.listener.RequestCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class StockRankFragment extends BaseMvpFragment implements View.OnClickListener {
    CustomRefreshLayout refreshLayout;
    RecyclerView titleRecycler;
    RecyclerView contentRecycler;
    TextView zxjView;
    TextView zdfView;
    TextView zsView;
    TextView hslView;
    TextView cjlView;
    TextView zfView;
    TextView lbView;
    TextView cjeView;
    ImageView stopImage;

    /**
     * The two horizontal scroll views are kept at the same x offset by the listeners set in
     * setupViews.
     */
    ObservableHorizontalScrollView contentScroll;
    ObservableHorizontalScrollView titleScroll;

    private StockRankAdapter titleAdapter;
    private StockRankAdapter3 contentAdapter;

    /**
     * Rows of the last successful page; openStockDetail passes them, converted, to the detail
     * screen.
     */
    private List<StockRankInfo> stockList;
    /**
     * True while the fragment is not hidden; every rescheduling of refreshTask checks it.
     */
    private boolean autoRefresh = true;
    private int sortDescending = 0;        //0:降序，1:升序
    /**
     * Number of placeholder rows built in setupViews; the size check in applyRankData uses the
     * same value, written out as 40.
     */
    private final int pageSize = 40;
    /**
     * Links each header TextView and its view id to a sort id; filled in setupViews and searched
     * by view id in onClick and applyRankData.
     */
    private final List<RankTabBean> rankTabs = new ArrayList<>();
    /**
     * Starts on tv_zdf, whose tab carries 2007, the same value as the default sortId, so the first
     * request and the selected tab agree.
     */
    private int selectedTabId = R.id.tv_zdf;
    /**
     * Set by a header tap and cleared by pull-to-refresh; applyRankData redraws the sort arrows
     * only while it is true.
     */
    private boolean userSorting = false;
    private int sortId = 2007;
    /**
     * Set from the "blockType" argument in onCreate; requestRankData acts only on 0 to 4.
     */
    private int blockType;
    /**
     * First row of the last requested window; refreshTask reloads from here.
     */
    private int scrollPosition = 0;

    /**
     * Guard so that a vertical scroll mirrored into the other list does not bounce back into the
     * first one.
     */
    private boolean scrolling = false;

    /**
     * The request callback may run off the UI thread. When getActivity() is null, the update is
     * dropped, also when it is null by the time the update runs: a page closed meanwhile has had
     * its views unbound in onDestroy.
     */
    private void showSortInfoOnUi(int start, SortInfo<StockRankInfo> sortInfo) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (getActivity() != null) {
                    applyRankData(start, sortInfo);
                }
            });
        }
    }

    public static StockRankFragment newInstance(int blockType) {
        StockRankFragment stockRankFragment = new StockRankFragment();
        Bundle bundle = new Bundle();
        // Stored under "blockType", the same key onCreate reads back. Both must change together.
        bundle.putInt("blockType", blockType);
        stockRankFragment.setArguments(bundle);
        return stockRankFragment;
    }

    /**
     * Set to null in onDestroy; after that, no reload is scheduled or cancelled.
     */
    private Handler handler = new Handler();
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {

            requestRankData(scrollPosition, blockType);
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // Load-more is off because rows are fetched by window position instead; a pull refresh
        // reloads from row 0.
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshRequested(refreshLayout));
        }

        // Each tab pairs a header view and its id with a sort id, and onClick looks the tapped id
        // up here; for example, tv_hsl gives 2010.
        rankTabs.add(new RankTabBean(zxjView, R.id.tv_zxj, 2004));
        rankTabs.add(new RankTabBean(zdfView, R.id.tv_zdf, 2007));
        rankTabs.add(new RankTabBean(zsView, R.id.tv_zs, 2017));
        rankTabs.add(new RankTabBean(hslView, R.id.tv_hsl, 2010));
        rankTabs.add(new RankTabBean(cjlView, R.id.tv_cjl, 2005));
        rankTabs.add(new RankTabBean(cjeView, R.id.tv_cje, 2006));
        rankTabs.add(new RankTabBean(zfView, R.id.tv_zf, 2008));
        rankTabs.add(new RankTabBean(lbView, R.id.tv_lb, 2013));

        //赋值holder视图
        List<StockRankInfo> placeholderList = new ArrayList<>();
        // Forty empty rows give both lists something to show and scroll before the first response;
        // the same list instance is handed to both adapters.
        for (int i = 0; i < pageSize; i++) {
            StockRankInfo stockInfo = new StockRankInfo();
            placeholderList.add(stockInfo);
        }

        //列表初始化
        titleAdapter = new StockRankAdapter(context);
        titleRecycler.setLayoutManager(new LinearLayoutManager(context));
        titleRecycler.setAdapter(titleAdapter);
        titleAdapter.setItems(placeholderList);
        titleAdapter.setOnItemClickListener(position -> onTitleItemClick(position));

        contentAdapter = new StockRankAdapter3(context);
        contentRecycler.setLayoutManager(new LinearLayoutManager(context));
        contentRecycler.setAdapter(contentAdapter);
        contentAdapter.setData(placeholderList);
        contentAdapter.setItemClickListener(position -> onContentItemClick(position));

        // One Rect is reused by every header scroll callback.
        Rect scrollBounds = new Rect();

        //内容横向滑动时，头部文字也随之滑动
        contentScroll.setOnScrollListener(scrollXDistance -> scrollTitleTo(scrollXDistance));

        //头部横向滑动时，内容列表区域也随之滑动
        titleScroll.setOnScrollListener(xDistance -> syncHeaderScroll(scrollBounds, xDistance));

        titleRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The handler is set to null in onDestroy, so every use of it checks for null. Any
                // scroll state change cancels the pending reload so a stale window is not fetched
                // mid-scroll.
                if (handler != null) {
                    handler.removeCallbacks(refreshTask);
                }
                // State 0 is SCROLL_STATE_IDLE: once a scroll settles, the window at the first
                // visible row is fetched.
                if (newState == 0) syncScrollPosition();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //RecyclerView滚动时dx,dy，移动的距离就是x，y值
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    //recyclerView处于拖动状态，通过这个参数，判断是否由contentRecycler引起的拖动，若是，doNothing
                    if (scrolling) {
                        return;
                    }
                    scrolling = true;

                    // scrolling is set around the call, so if the other list's onScrolled runs
                    // during scrollBy it returns instead of scrolling this list again.
                    contentRecycler.scrollBy(dx, dy);
                    scrolling = false;
                }
            }
        });
        contentRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (handler != null) {
                    handler.removeCallbacks(refreshTask);
                }
                if (newState == 0) syncScrollPosition();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    if (scrolling) {
                        return;
                    }
                    scrolling = true;

                    // The same mirroring in the other direction, guarded by the shared flag.
                    titleRecycler.scrollBy(dx, dy);
                    scrolling = false;
                }
            }
        });

        // The first request starts at row 0 with the default sort.
        requestRankData(0, blockType);

    }

    private void onRefreshRequested(RefreshLayout layout) {
        // The refresh keeps sortId and sortDescending but clears userSorting, so applyRankData
        // leaves the arrows as they are.
        userSorting = false;
        requestRankData(0, blockType);

    }

    private void onTitleItemClick(int position) {
        openStockDetail(titleAdapter.getItem(position));

    }

    private void onContentItemClick(int position) {
        openStockDetail(contentAdapter.getItem(position));

    }

    private void openStockDetail(StockRankInfo stockRankInfo) {
        if (stockRankInfo == null) {
            return;
        }
        // Rows without a name, or still showing the loading label, open nothing; a real row opens
        // its detail together with the last loaded page.
        if (!TextUtils.isEmpty(stockRankInfo.mSzSecurityName) && !TextUtils.equals("加载中...", stockRankInfo.mSzSecurityName)) {
            MarketStockDetailActivity.startWithStockList(context, stockRankInfo.mSzSecurityName, stockRankInfo.mSecurityID,
                    IndicatorUtils.toSimpleStockInfos(stockList));
        }

    }

    private void scrollTitleTo(int scrollXDistance) {
        titleScroll.scrollTo(scrollXDistance, 0);

    }

    private void syncHeaderScroll(Rect scrollBounds, int xDistance) {
        contentScroll.scrollTo(xDistance, 0);
        // getGlobalVisibleRect is false once lbView has scrolled fully out of view, and stopImage
        // is shown only then.
        if (lbView.getGlobalVisibleRect(scrollBounds)) {
            stopImage.setVisibility(View.GONE);
        } else {
            stopImage.setVisibility(View.VISIBLE);
        }

    }

    private void syncScrollPosition() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) contentRecycler.getLayoutManager();
        if (linearLayoutManager == null) {
            return;
        }
        // The window start is contentRecycler's first visible row.
        int visibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        requestRankData(visibleItemPosition, blockType);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stock_rank;
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        refreshLayout = (CustomRefreshLayout) view.findViewById(R.id.refresh_layout);
        titleRecycler = (RecyclerView) view.findViewById(R.id.rv_title);
        contentRecycler = (RecyclerView) view.findViewById(R.id.rv_content);
        zxjView = (TextView) view.findViewById(R.id.tv_zxj);
        zdfView = (TextView) view.findViewById(R.id.tv_zdf);
        zsView = (TextView) view.findViewById(R.id.tv_zs);
        hslView = (TextView) view.findViewById(R.id.tv_hsl);
        cjlView = (TextView) view.findViewById(R.id.tv_cjl);
        zfView = (TextView) view.findViewById(R.id.tv_zf);
        lbView = (TextView) view.findViewById(R.id.tv_lb);
        cjeView = (TextView) view.findViewById(R.id.tv_cje);
        stopImage = (ImageView) view.findViewById(R.id.iv_zzhao);
        contentScroll = (ObservableHorizontalScrollView) view.findViewById(R.id.hsv_content);
        titleScroll = (ObservableHorizontalScrollView) view.findViewById(R.id.hsv_title_content);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            blockType = bundle.getInt("blockType");
        }
    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);

        // Android passes true here when the fragment becomes hidden, so autoRefresh holds while it
        // is shown; showing it schedules a reload 3000 ms later and hiding it cancels the pending
        // one.
        autoRefresh = !isVisibleToUser;
        if (autoRefresh) {
            if (handler != null) {
                // Removing before posting leaves at most one refreshTask pending from this path.
                handler.removeCallbacks(refreshTask);
                handler.postDelayed(refreshTask, 3000);
            }
        } else if (handler != null) {
            handler.removeCallbacks(refreshTask);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        zxjView.setOnClickListener(this);
        zdfView.setOnClickListener(this);
        zsView.setOnClickListener(this);
        hslView.setOnClickListener(this);
        cjlView.setOnClickListener(this);
        zfView.setOnClickListener(this);
        lbView.setOnClickListener(this);
        cjeView.setOnClickListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeCallbacks(refreshTask);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The loop restarts on resume only if the fragment was not hidden; onPause cancels it.
        if (autoRefresh) {
            if (handler != null) {
                handler.removeCallbacks(refreshTask);
                handler.postDelayed(refreshTask, 3000);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(refreshTask);
            // Once the handler is null, callbacks still in flight and the scroll listeners skip
            // all scheduling.
            handler = null;
        }
    }

    @Override
    public void onClick(View v) {
        userSorting = true;
        if (selectedTabId == v.getId()) {
            // Tapping the selected tab flips the order, and tapping another tab selects it in
            // descending order; for example, with tv_zdf selected and sortDescending 0, a tap
            // makes it 1, and tapping tv_zs next sets 0 and sortId 2017.
            sortDescending = sortDescending == 0 ? 1 : 0;
        } else {
            sortDescending = 0;
        }
        selectedTabId = v.getId();
        for (RankTabBean bean : rankTabs) {
            if (bean.getTvId() == v.getId()) {
                sortId = bean.getSortID();
                break;
            }
        }
        // A new sort always reloads from row 0, which also scrolls both lists to the top in
        // applyRankData.
        requestRankData(0, blockType);

    }

    private void requestRankData(int start, int blockType) {
        // Stored before the switch, so refreshTask repeats this start even when blockType matches
        // no case.
        scrollPosition = start;
        // blockType 0 to 4 maps to block ids 2, 5, 6, 8 and 9; for example, 3 sends 8, and any
        // other value sends no request.
        switch (blockType) {
            case 0:
                loadRankList(start, 2, sortDescending, sortId);
                break;
            case 1:
                loadRankList(start, 5, sortDescending, sortId);
                break;
            case 2:
                loadRankList(start, 6, sortDescending, sortId);
                break;
            case 3:
                loadRankList(start, 8, sortDescending, sortId);
                break;
            case 4:
                loadRankList(start, 9, sortDescending, sortId);
                break;
        }
    }

    private void loadRankList(int start, int blockId, int sortDescending, int sortID) {
        SortDataFetcher.loadTopStockRanks(start, blockId, sortDescending, sortID, new RequestCallback<SortInfo<StockRankInfo>>() {
            @Override
            public void onError(int errCode, String msg) {
                // On failure the refresh indicator is closed and, while the fragment is shown, the
                // same window is retried 3000 ms later.
                super.onError(errCode, msg);

                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }

                if (autoRefresh && handler != null) {
                    handler.removeCallbacks(refreshTask);
                    handler.postDelayed(refreshTask, 3000);
                }
            }

            @Override
            public void onSuccess(SortInfo<StockRankInfo> s) {
                super.onSuccess(s);

                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                // A null result changes nothing in the lists, and stockList keeps its previous
                // rows.
                if (s != null) {
                    stockList = s.mStockInfo;
                    // start is captured by the callback, so the page is applied at the window it
                    // was requested for even if scrollPosition has changed meanwhile.
                    showSortInfoOnUi(start, s);
                }
                // Each successful load schedules the next one 3000 ms later while the fragment is
                // shown.
                if (handler != null && autoRefresh) {
                    handler.postDelayed(refreshTask, 3000);
                }

            }
        });
    }

    private void applyRankData(int start, SortInfo<StockRankInfo> sortInfo) {
        // A window from row 0 follows the first load, a refresh or a new sort, so both lists go
        // back to the top.
        if (start == 0) {
            titleRecycler.scrollToPosition(0);
            contentRecycler.scrollToPosition(0);
        }
        // While the title list holds at most 40 items, as it does with the placeholders, both
        // adapters are rebuilt from mTotalNum and the page; once it holds more, updateRange gets
        // start and the page. For example, if a later window starts at row 120, updateRange
        // receives 120 and that page, provided the first rebuild left more than 40 items.
        if (titleAdapter.getItems().size() > 40) {
            titleAdapter.updateRange(start, sortInfo.mStockInfo);
            contentAdapter.updateRange(start, sortInfo.mStockInfo);
        } else {
            titleAdapter.resetWithPlaceholders(sortInfo.mTotalNum, sortInfo.mStockInfo);
            contentAdapter.setDataWithPadding(sortInfo.mTotalNum, sortInfo.mStockInfo);
        }

        // After a header tap the selected tab shows the down icon for 0 or the up icon for 1, and
        // every other tab shows the default icon.
        if (userSorting) {
            for (RankTabBean rankTabBean : rankTabs) {
                if (rankTabBean.getTvId() == selectedTabId) {
                    rankTabBean.getTitle().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, sortDescending == 0 ? R.mipmap.down : R.mipmap.up, 0);
                } else {
                    rankTabBean.getTitle().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.mo_ren, 0);
                }
            }
        }
    }

}
