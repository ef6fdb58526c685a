/*
 * Shows a paged list of plate rows sorted by sortType and sortStyle, fetched 40 rows at a time
 * through SortDataFetcher. When scrolling comes to rest, startIndex moves to 20 rows above the
 * first visible row, and loadData sends a request from there after 100 ms. The requesting and
 * reloadPending flags keep one request in flight, and a load asked for meanwhile is held until the
 * current one ends. Each received page is spread into a full-length list on the UI thread, and
 * RefreshPlateSortEvent changes the sort order.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.SortBlockAdapter2;
import com.norvaza.finance.bean.eventmodel.RefreshPlateSortEvent;
import com.norvaza.finance.ui.market.activity.PlateActivity;
import com.norvaza.finance.utils.ActivityTopChecker;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.vo.BasicStockInfo;
import com.norvaza.security.bean.vo.SortBlockInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.listener.RequestCallback;
import ui.list.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PlateSortFragment extends BaseFragment {

    RecyclerView recyclerView;

    /**
     * First row of the next request; scrolling changes it and a new sort order resets it to 0.
     */
    private int startIndex;
    /**
     * Copy of startIndex taken when a request goes out, so fillList places the page where that
     * request began even if scrolling has moved startIndex since.
     */
    private int requestIndex;
    /**
     * True from sending a request until its callback clears it.
     */
    private boolean requesting;
    /**
     * Marks a load asked for while requesting was true; the callback sends it once the current
     * request ends.
     */
    private boolean reloadPending;
    /** Set when an error has been retried; cleared when a page loads. */
    private boolean retried;
    private int sortType;
    private int sortStyle;
    private int plateType;
    private SortBlockAdapter2 adapter;
    private RequestCallback<SortInfo<SortBlockInfo>> dataListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plate_sort;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView = view.findViewById(R.id.rv_plate_sort);
    }

    @Override
    public void setupViews(View savedInstanceState, Bundle bundle) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new SortBlockAdapter2(mContext,new ArrayList<>());
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(mContext, R.color.color_devider),
                0,
                DensityUtils.dp2px(mContext, 0.5f)));

    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        // Each value defaults to 0 when missing; with plateType 0, loadData never sends a request.
        plateType = bundle.getInt("plateType", 0);
        sortType = bundle.getInt("sortType", 0);
        sortStyle = bundle.getInt("sortStyle", 0);


        loadData();
    }

    public static PlateSortFragment newInstance(int plateType, int sortType, int sortStyle) {
        PlateSortFragment fragment = new PlateSortFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("plateType", plateType);
        bundle.putInt("sortType", sortType);
        bundle.putInt("sortStyle", sortStyle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initListener() {
        super.initListener();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    refreshVisibleRange();
                }
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                BasicStockInfo info = adapter.getData().get(position);
                int id = info.mSecurityID;
                // Rows with mSecurityID 0 open nothing. Any other row opens the plate, passing the
                // list's rows along as simple stock infos.
                if (id != 0)
                    PlateActivity.startWithStocks(mContext, info.mSzSecurityName, id, IndicatorUtils.toSimpleStockInfos(adapter.getData()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // Each time the fragment becomes visible, the current range is fetched again.
        if (isVisible) {
            loadData();
        }
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DataClient.getInstance().removeCallback(dataListener);
    }

    private void refreshVisibleRange() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Request starting 20 rows above the first visible position
        int first = layoutManager.findFirstVisibleItemPosition();
        // For example, a first visible position of 35 requests from 15, while 10 gives -10 and is
        // clamped to 0; an empty list's -1 is clamped the same way.
        first = first - 20;
        if (first <= 0) {
            first = 0;
        }

        startIndex = first;

        loadData();
    }

    /**
     * The callback is built once and then reused, so the removeCallback call in onDestroy removes
     * the same instance that requests were made with.
     */
    private void loadData() {
        if (dataListener == null) {
            dataListener = new RequestCallback<SortInfo<SortBlockInfo>>() {
                @Override
                public void onError(int mCode, String mMsg) {
                    super.onError(mCode, mMsg);
                    // Cleared first so the retry below is sent rather than held back as a pending
                    // reload.
                    requesting = false;
                    // Retry on failure, once until a page loads; a reload asked for meanwhile
                    // still goes out.
                    if (!retried || reloadPending) {
                        retried = true;
                        loadData();
                    }
                }

                @Override
                public void onSuccess(SortInfo<SortBlockInfo> sortInfo) {
                    super.onSuccess(sortInfo);
                    // A null result or a page with no rows is not shown, but it still ends the
                    // request and clears the retry mark.
                    retried = false;
                    if (sortInfo != null && sortInfo.mStockInfo != null && !sortInfo.mStockInfo.isEmpty()) {
                        dispatchUpdate(sortInfo);
                    }
                    requesting = false;
                    // requesting is cleared before this check, so the held load goes out now
                    // rather than being held again.
                    if (reloadPending) {
                        loadData();
                    }
                }
            };
        }
        // Each call posts its own runnable. If three calls land while one request is in flight,
        // the first sends the request and the other two only set reloadPending, which collapses
        // them into one follow-up after that request ends.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (plateType != 0) {
                    if (requesting) {
                        reloadPending = true;
                        return;
                    }
                    requesting = true;
                    reloadPending = false;
                    requestIndex = startIndex;
                    // Asks for 40 rows starting at requestIndex with the current sort style, sort
                    // type and plate type; the answer comes back through dataListener.
                    SortDataFetcher.loadSortBlocks(requestIndex, 40, sortStyle, sortType, plateType, dataListener);

                }
            }
        }, 100);
    }

    private void dispatchUpdate(SortInfo info) {
        // When the activity is not on top, the page is dropped without touching the list.
        if (!ActivityTopChecker.isCurrentActivityOnTop(getActivity())) {
            return;
        }
        // fillList changes adapter data, so it runs on the UI thread whatever thread the callback
        // arrived on.
        getActivity().runOnUiThread(() -> fillList(info));
    }

    /**
     * Rebuilds the whole list at full length so the received page lands at its absolute position.
     * With mTotalNum 100, requestIndex 20 and a 40-row page, the list holds 20 blank rows, then rows
     * 20–59 from the page, then blanks; the 140 entries are trimmed back to 100. requestIndex must
     * not exceed mTotalNum, or addAll throws IndexOutOfBoundsException.
     */
    private void fillList(SortInfo info) {
        // Pad with empty rows so the received page lands at its absolute position
        List<SortBlockInfo> list = new ArrayList<>();
        for (int i = 0; i < info.mTotalNum; i++) {
            list.add(new SortBlockInfo());
        }
        list.addAll(requestIndex, info.mStockInfo);
        adapter.replaceAll(list.subList(0, info.mTotalNum));
    }

    /**
     * With no threadMode given, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void onEvent(RefreshPlateSortEvent event) {
        // A new sort order invalidates the rows already shown. They are cleared and paging
        // restarts from 0 before the reload. An event with the same order only reloads when getUserVisibleHint()
        // is true.
        if (sortStyle != event.mSortStyle || sortType != event.mSortType) {
            sortType = event.mSortType;
            sortStyle = event.mSortStyle;
            startIndex = 0;
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            loadData();
        } else {
            if (getUserVisibleHint()) {
                loadData();
            }
        }
    }

}
