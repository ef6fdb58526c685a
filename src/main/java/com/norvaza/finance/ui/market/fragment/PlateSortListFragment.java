/*
 * Shows a ranked list of blocks for one plate type, sorted by a style and a type, loading 40 rows
 * at a time around the visible position. initData reads the arguments and requests data. Becoming
 * visible, a scroll that comes to rest and a refresh event also request data. Each request is
 * posted 100 ms later. Only one request runs at a time: requesting and reloadPending merge extra
 * calls into one follow-up. The shared listener fills a full-size placeholder list with each page
 * at the offset it asked for. Tapping a row with a nonzero security ID opens its details along
 * with the whole list.
 */
package com.norvaza.finance.ui.market.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvaza.common.ui.base.CommonBaseFragment;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import ui.list.GridSpacingDecoration;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.SortBlockAdapter2;
import com.norvaza.finance.bean.eventmodel.RefreshPlateSortEvent;
import com.norvaza.finance.ui.market.activity.PlateActivity;
import com.norvaza.finance.utils.NetworkUtils;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.security.bean.vo.BasicStockInfo;
import com.norvaza.security.bean.vo.SortBlockInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.business.model.SortInfoModel;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.listener.SortInfoCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PlateSortListFragment extends CommonBaseFragment{

    @BindView(R.id.rv_plate_sort)RecyclerView rvPlateSort;

    private SortBlockAdapter2 adapter;
    /**
     * sortStyle and sortType hold the current sort, which refresh events compare against.
     */
    private int sortStyle;
    private int sortType;
    /**
     * First row to ask for: 20 rows above the first visible row, never below 0.
     */
    private int offset;
    /** Offset of the request in flight; its page is placed there even if offset moved since. */
    private int requestOffset;
    /**
     * True from when a request is sent until its success or error callback runs.
     */
    private boolean requesting;
    /**
     * Set when a request is asked for while one is in flight; the success callback then sends one
     * more.
     */
    private boolean reloadPending;
    /** Set when an error has been retried; cleared when a page loads. */
    private boolean retried;
    /**
     * 0, the default when the argument is absent, means no request is ever sent.
     */
    private int plateType;
    private SortInfoCallback<SortInfo<SortBlockInfo>> listener;

    /**
     * The bundle keys must match those read in initData.
     */
    public static PlateSortListFragment newInstance(int type,int sortType,int style){
        PlateSortListFragment fragment = new PlateSortListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("plateType",type);
        bundle.putInt("sortType",sortType);
        bundle.putInt("sortStyle",style);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The listener is created once so onDestroy can remove it. An error calls requestData again
     * once until a page loads; a reload asked for meanwhile still goes out.
     */
    private void requestData(){
        if(listener == null) {
            listener = new SortInfoCallback<SortInfo<SortBlockInfo>>(){
                @Override
                public void onSuccess(SortInfo<SortBlockInfo> info) {
                    super.onSuccess(info);
                    retried = false;
                    // An empty or missing page leaves the current list unchanged.
                    if(info != null && info.mStockInfo != null && !info.mStockInfo.isEmpty()){
                        showStocks(info);
                    }
                    requesting = false;
                    if (reloadPending) {
                        requestData();
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    super.onError(errorCode, msg);
                    requesting = false;
                    // Example: the first error with retried false retries once. A second error
                    // with retried still true stops, unless a reload was asked for meanwhile.
                    if (!retried || reloadPending) {
                        retried = true;
                        requestData();
                    }
                }
            };
        }
        // Several calls within the 100 ms window each post a run. The first run sends, and the
        // later ones only set reloadPending.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(plateType != 0) {
                    // One request at a time; a later call waits for the answer and then asks again.
                    if (requesting) {
                        reloadPending = true;
                        return;
                    }
                    requesting = true;
                    reloadPending = false;
                    // The in-flight offset is saved, because scrolling may change offset before
                    // the answer arrives.
                    requestOffset = offset;
                    SortInfoModel.requestSortInfo(mContext, requestOffset, 40, sortStyle, sortType, plateType, listener);
                }
            }
        }, 100);
    }

    private void showStocks(final SortInfo<SortBlockInfo> info) {
        final Activity activity = getActivity();
        // A page that arrives while the fragment is detached or offline is dropped.
        if (activity == null || !NetworkUtils.isNetworkAvailable(activity)) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // placeholders for the whole list, the received page is inserted at its request's offset
                List<SortBlockInfo> instrumentInfos = new ArrayList<>();
                // Example: mTotalNum 100, requestOffset 20, 40 rows. That gives 100 placeholders,
                // then 140 items after the insert. subList keeps 100: placeholders 0–19, real rows
                // 20–59, placeholders 60–99.
                for (int i = 0; i < info.mTotalNum; i++) {
                    instrumentInfos.add(new SortBlockInfo());
                }
                instrumentInfos.addAll(requestOffset,info.mStockInfo);
                adapter.setData(instrumentInfos.subList(0,info.mTotalNum));
            }
        });
    }

    private void updateOffset(){
        // The cast relies on the LinearLayoutManager set in onViewCreated.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvPlateSort.getLayoutManager();
        // Example: first visible row 50 gives offset 30; first visible row 5 gives -15, clamped to
        // 0.
        offset = linearLayoutManager.findFirstVisibleItemPosition() - 20;
        offset = offset > 0 ? offset : 0;
        requestData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plate_sort;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onVisibilityChanged(boolean isVisibility) {
        super.onVisibilityChanged(isVisibility);
        // Only becoming visible triggers a request; hiding does nothing.
        if(isVisibility){
            requestData();
        }
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void initListener() {
        super.initListener();
        rvPlateSort.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Requests only when the list comes to rest, not on every scroll step.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    updateOffset();
                }
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                BasicStockInfo stockInfo = adapter.getData().get(position);
                // Rows whose security ID is 0 are not opened.
                if(stockInfo.mSecurityID != 0){
                    PlateActivity.launchStockDetail(mContext,stockInfo.mSzSecurityName,stockInfo.mSecurityID,StockUtils.buildStockList(adapter.getData()));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        QuoteManager.stopQuote();
        QuoteManager.removeCallback(listener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        rvPlateSort.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL,false));
        adapter = new SortBlockAdapter2(mContext,new ArrayList<>());
        rvPlateSort.setAdapter(adapter);
        rvPlateSort.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(mContext, R.color.color_devider), 0, DensityUtils.dip2px(mContext, 0.5f)));
    }

    @Subscribe
    public void onEvent(RefreshPlateSortEvent event){
        // The same sort refreshes in place, keeping offset, and only while visible. A new sort
        // resets offset to 0, empties the list and requests even when hidden.
        if(sortStyle == event.mSortStyle && sortType == event.mSortType){
            if(isVisible()) {
                requestData();
            }
        }else{
            sortType = event.mSortType;
            sortStyle = event.mSortStyle;
            offset = 0;
            // The adapter's list is cleared directly, so notifyDataSetChanged is needed to redraw
            // it.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            requestData();
        }

    }

    @Override
    public void initData() {
        super.initData();
        // Each value falls back to 0 when its argument is missing.
        plateType = getArguments().getInt("plateType",0);
        sortType = getArguments().getInt("sortType",0);
        sortStyle = getArguments().getInt("sortStyle",0);
        requestData();
    }
}
