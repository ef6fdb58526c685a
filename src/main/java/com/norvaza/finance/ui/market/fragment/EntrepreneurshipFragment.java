/*
 * Shows a ranking table of stocks as two synchronised RecyclerViews, a name column and a
 * horizontally scrollable data column, sorted by whichever header the user taps. requestRank
 * fetches a window starting at an offset through SortDataFetcher, stores the result and hands it
 * to updateStockList on the UI thread. Each success, and each failure while visible, schedules
 * refreshRank again after 3000 ms, so the current window is re-fetched repeatedly. Any scroll
 * state change cancels the pending refresh and, once the list is idle, a fetch starts from the
 * first visible row. The handler is cleared when the view is destroyed and recreated in
 * onViewCreated, and going hidden removes the pending refresh.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.EntreshipAdapter;
import com.norvaza.finance.adapter.StockNameAdapter4;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.RankTabBean;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;
import com.norvaza.security.bean.vo.EntreshipStockInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.listener.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EntrepreneurshipFragment extends BaseMvpFragment {

    RecyclerView titleRecycler;
    RecyclerView contentRecycler;
    TextView tvLatestPrice;
    TextView tvChangePercent;
    TextView tvNetInflow;
    TextView tvTurnover;
    TextView tvVolume;
    TextView tvTurnoverRate;
    ObservableHorizontalScrollView contentScroll;
    ObservableHorizontalScrollView titleScroll;


    private StockNameAdapter4 titleAdapter;
    private EntreshipAdapter contentAdapter;

    /**
     * 0 sorts descending and shows the down arrow, 1 ascending with the up arrow.
     */
    private int sortOrder = 0;
    private final int pageSize = 40;
    private int currentOffset = 0;
    private boolean sortSelected = false;
    private final List<RankTabBean> rankTabs = new ArrayList<>();
    /**
     * Defaults to the change-percent header, whose tab in rankTabs carries sort id 2007, matching
     * sortId below.
     */
    private int sortViewId = R.id.tv_zdf;
    private int sortId = 2007;
    /**
     * Re-entry guard for the paired RecyclerView scrolling, so a scroll copied to one list is not
     * copied back to the other.
     */
    private boolean scrolling = false;
    private Handler handler = new Handler();
    /**
     * Re-requests the last offset and sort; it is posted and removed on the handler in many
     * places, so it is never run directly except from the handler.
     */
    private final Runnable refreshTask = this::refreshRank;
    /**
     * Holds only the most recent response page, which is what openStockDetail passes on as the
     * browsable stock list.
     */
    private List<EntreshipStockInfo> stockList;


    private void postStockUpdate(int offset, SortInfo<EntreshipStockInfo> result) {
        // The callback may arrive after the fragment has left its activity, in which case the
        // update is dropped.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            updateStockList(offset, result);
        });
    }

    public static EntrepreneurshipFragment newInstance() {
        EntrepreneurshipFragment fragment = new EntrepreneurshipFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void openStockDetail(EntreshipStockInfo stock) {
        // Placeholder rows have no name or the loading text, so taps on them do nothing.
        if (stock == null || TextUtils.isEmpty(stock.mSzSecurityName) || "加载中...".equals(stock.mSzSecurityName)) {
            return;
        }
        MarketStockDetailActivity.startWithStockList(mContext, stock.mSzSecurityName, stock.mSecurityID, IndicatorUtils.toSimpleStockInfos(stockList));
    }

    private void updateStockList(int offset, SortInfo<EntreshipStockInfo> result) {
        // A fresh sort requests offset 0, so both lists jump to the top together.
        if (offset == 0) {
            titleRecycler.scrollToPosition(0);
            contentRecycler.scrollToPosition(0);
        }
        // Once the adapter already holds more than one page or exactly the total count, rows are
        // replaced at the offset; otherwise both adapters are rebuilt from mTotalNum. E.g. the
        // initial 40 placeholders with a total of 120 take the rebuild branch, and later pages
        // update in place.
        if (titleAdapter.getItems().size() > pageSize || titleAdapter.getItems().size() == result.mTotalNum) {
            titleAdapter.updateItems(offset, result.mStockInfo);
            contentAdapter.replaceRange(offset, result.mStockInfo);

        } else {
            titleAdapter.resetItems(result.mTotalNum, result.mStockInfo);
            contentAdapter.setPaddedData(result.mTotalNum, result.mStockInfo);
        }
        // Arrows only change after the user has picked a sort; the chosen header shows down or up
        // by order and every other header shows the default icon.
        if (sortSelected) {
            for (RankTabBean tab : rankTabs) {
                if (tab.getTvId() == sortViewId) {
                    tab.getTitle().setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, 0, sortOrder == 0 ? R.mipmap.down : R.mipmap.up, 0);
                } else {
                    tab.getTitle().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.mo_ren, 0);
                }
            }
        }

    }

    /**
     * 从滚动位置加载数据
     */
    private void loadFromScrollPosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) contentRecycler.getLayoutManager();
        if (layoutManager != null) {
            // The first visible row becomes the new offset, so an idle list after scrolling
            // fetches the rows the user is looking at.
            int offset = layoutManager.findFirstVisibleItemPosition();
            requestRank(offset, sortId);
        }
    }

    private void requestRank(int offset, int sortId) {
        // Stored before the request so refreshRank repeats this same window.
        currentOffset = offset;
        SortDataFetcher.loadEntreshipStocks(offset, 8, sortOrder, sortId, new RequestCallback<SortInfo<EntreshipStockInfo>>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Failures retry after 3000 ms only while visible; removing first keeps at most
                // one pending refresh.
                if (isUserVisible && handler != null) {
                    handler.removeCallbacks(refreshTask);
                    handler.postDelayed(refreshTask, 3000);
                }
            }

            @Override
            public void onSuccess(SortInfo<EntreshipStockInfo> result) {
                super.onSuccess(result);
                // A null result still reschedules the refresh below without touching the lists.
                if (result != null) {
                    stockList = result.mStockInfo;
                    postStockUpdate(offset, result);
                }
                // Success reschedules whatever the visibility; the handler null check covers
                // callbacks that arrive after onDestroyView.
                if (handler != null) {
                    handler.removeCallbacks(refreshTask);
                    handler.postDelayed(refreshTask, 3000);
                }
            }
        });
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        titleRecycler = view.findViewById(R.id.rv_title);
        contentRecycler = view.findViewById(R.id.rv_content);
        tvLatestPrice = view.findViewById(R.id.tv_zxj);
        tvChangePercent = view.findViewById(R.id.tv_zdf);
        tvNetInflow = view.findViewById(R.id.tv_zljlr);
        tvTurnover = view.findViewById(R.id.tv_cje);
        tvVolume = view.findViewById(R.id.tv_cjl);
        tvTurnoverRate = view.findViewById(R.id.tv_hsl);
        contentScroll = view.findViewById(R.id.hsv_content);
        titleScroll = view.findViewById(R.id.hsv_title_content);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            handler.removeCallbacks(refreshTask);
            // Cleared so that callbacks arriving later cannot schedule work on a destroyed view.
            handler = null;
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        if (handler != null) {
            // Becoming visible starts the refresh cycle after 3000 ms rather than fetching at
            // once.
            if (isVisibleToUser) {
                handler.removeCallbacks(refreshTask);
                handler.postDelayed(refreshTask, 3000);
            } else {
                handler.removeCallbacks(refreshTask);
            }
        }
    }

    public void onClick(View view) {
        sortSelected = true;
        // Tapping the active header flips the order; tapping another resets it to descending.
        // Because sortViewId starts at the change-percent header, the first tap on it switches
        // straight to ascending.
        if (sortViewId == view.getId()) {
            sortOrder = sortOrder == 0 ? 1 : 0;
        } else {
            sortOrder = 0;
        }
        sortViewId = view.getId();

        // Takes the sort id of the first tab whose id matches the tapped view.
        for (RankTabBean tab : rankTabs) {
            if (tab.getTvId() == view.getId()) {
                sortId = tab.getSortID();
                break;
            }
        }
        // Restarts from offset 0, which also scrolls both lists to the top in updateStockList.
        requestRank(0, sortId);
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        // Only a visible page restarts its refresh cycle when this event arrives.
        if (isUserVisible) {
            if (handler != null) {
                handler.removeCallbacks(refreshTask);
                handler.postDelayed(refreshTask, 3000);
            }
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_entrepreneurship;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // onDestroyView sets the handler to null, so a recreated view needs a new one.
        if (handler == null) {
            handler = new Handler();
        }
        // Pairs each header view with its view id and the sort id sent to the server.
        rankTabs.add(new RankTabBean(tvLatestPrice, R.id.tv_zxj, 2004));
        rankTabs.add(new RankTabBean(tvChangePercent, R.id.tv_zdf, 2007));
        rankTabs.add(new RankTabBean(tvNetInflow, R.id.tv_zljlr, 2030));
        rankTabs.add(new RankTabBean(tvTurnover, R.id.tv_cje, 2006));
        rankTabs.add(new RankTabBean(tvVolume, R.id.tv_cjl, 2005));
        rankTabs.add(new RankTabBean(tvTurnoverRate, R.id.tv_hsl, 2010));

        // This local list of 40 empty placeholder rows fills both adapters before the first
        // response; it is separate from the stockList field, which stays null until a successful
        // response.
        List<EntreshipStockInfo> stockList = new ArrayList<>();
        for (int i = 0; i < pageSize; i++) {
            stockList.add(new EntreshipStockInfo());
        }
        titleAdapter = new StockNameAdapter4(mContext);
        titleRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        titleRecycler.setAdapter(titleAdapter);
        titleAdapter.setItems(stockList);
        titleAdapter.setOnItemClickListener(this::onTitleItemClick);

        contentAdapter = new EntreshipAdapter(mContext);
        contentRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        contentRecycler.setAdapter(contentAdapter);
        contentAdapter.setData(stockList);
        contentAdapter.setOnItemClickListener(this::onContentItemClick);

        contentScroll.setOnScrollListener(this::scrollTitleTo);
        titleScroll.setOnScrollListener(this::scrollContentTo);

        titleRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change cancels the pending refresh; state 0 is RecyclerView's
                // idle state, when a fetch for the visible rows replaces it.
                if (handler != null) {
                    handler.removeCallbacks(refreshTask);
                }
                if (newState == 0) {
                    loadFromScrollPosition();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only scrolls driven by this list are copied, and the flag stops the other list's
                // listener from copying the same movement back.
                if (recyclerView.getScrollState() != 0) {
                    if (!scrolling) {
                        scrolling = true;
                        contentRecycler.scrollBy(dx, dy);
                        scrolling = false;
                    }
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
                if (newState == 0) {
                    loadFromScrollPosition();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Mirror of the title listener, copying vertical movement from the data column to
                // the name column.
                if (recyclerView.getScrollState() != 0) {
                    if (!scrolling) {
                        scrolling = true;
                        titleRecycler.scrollBy(dx, dy);
                        scrolling = false;
                    }
                }
            }
        });
        // The first fetch is sent right away instead of waiting for the refresh cycle.
        requestRank(0, sortId);

        tvLatestPrice.setOnClickListener(this::onClick);
        tvChangePercent.setOnClickListener(this::onClick);
        tvNetInflow.setOnClickListener(this::onClick);
        tvTurnover.setOnClickListener(this::onClick);
        tvVolume.setOnClickListener(this::onClick);
        tvTurnoverRate.setOnClickListener(this::onClick);
    }

    private void onTitleItemClick(int position) {
        EntreshipStockInfo item = titleAdapter.getItem(position);
        openStockDetail(item);
    }

    private void onContentItemClick(int position) {
        EntreshipStockInfo item = contentAdapter.getItem(position);
        openStockDetail(item);
    }

    private void scrollTitleTo(int x) {
        titleScroll.scrollTo(x, 0);
    }

    private void scrollContentTo(int x) {
        contentScroll.scrollTo(x, 0);
    }


    /**
     * Posted as refreshTask; it repeats the last request, and that request schedules the next run.
     */
    private void refreshRank() {
        requestRank(currentOffset, sortId);
    }
}
