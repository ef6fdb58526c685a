/*
 * Shows one stock ranking list, chosen by an int type from the fragment arguments, and keeps it
 * current by polling. initView fills the list with twenty empty rows behind a footer wrapper.
 * refreshByType maps the type to a rank request; each success or failure reposts refreshRunnable
 * on the shared Handler after 3 s while the fragment is visible. onVisibilityChanged starts or
 * stops that chain, onResume and HuShenStockRefreshEvent trigger an immediate fetch, and
 * onDestroyView cancels the pending poll and nulls the handler, which ends rescheduling.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.common.widget.adapter.recyclerview.wrapper.HeaderWrapperAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.StockRankAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.eventmodel.HuShenStockRefreshEvent;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.market.activity.ListActivity;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.StockRankInfo;
import com.norvaza.security.business.model.SortInfoModel;
import com.norvaza.security.listener.SortInfoCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class StockAnnounceListFragment extends BaseFragment {
    @BindView(R.id.rv_announce)
    RecyclerView rvAnnounce;

    private StockRankAdapter adapter;

    /**
     * Number of placeholder rows built in initView; loadRankData passes its own literal 20, so
     * changing this alone does not change the size requested.
     */
    private int pageSize = 20;

    /**
     * Set to null in onDestroyView and recreated in initView when the view is rebuilt; every use
     * checks for null, so callbacks arriving after the view is gone schedule nothing.
     */
    private Handler handler = new Handler();
    private TextView moreView;
    private int type;

    private HeaderWrapperAdapter headerFooterAdapter;

    /**
     * A single Runnable instance lets removeCallbacks cancel exactly the pending poll before each
     * new post, so at most one poll from this fragment is queued.
     */
    private final Runnable refreshRunnable = () -> refreshByType();

    public static StockAnnounceListFragment newInstance(int type) {
        StockAnnounceListFragment fragment = new StockAnnounceListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Assumes creation through newInstance; without arguments getArguments returns null and
        // this throws.
        type = getArguments().getInt("type");
        if (handler == null) {
            handler = new Handler();
        }

        rvAnnounce.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        List<StockRankInfo> stocks = new ArrayList<>();
        for (int i = 0; i < pageSize; i++) {
            StockRankInfo stockRankInfo = new StockRankInfo();
            stocks.add(stockRankInfo);
        }
        adapter = new StockRankAdapter(mContext, stocks, type);
        // The RecyclerView gets the wrapper, not the inner adapter, which is why applyStockResult
        // notifies the wrapper.
        headerFooterAdapter = new HeaderWrapperAdapter(adapter);
        View view1 = View.inflate(mContext, R.layout.layout_market_list_footer, null);
        moreView = view1.findViewById(R.id.tv_more);
        headerFooterAdapter.addFooterView(view1);
        rvAnnounce.setAdapter(headerFooterAdapter);
        rvAnnounce.setFocusableInTouchMode(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_announce_list;
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //进行页面跳转
                StockRankInfo stockInfo = adapter.getData().get(position);
                int iStockId = stockInfo.mSecurityID;
                // Rows whose mSecurityID is 0 do nothing on click; otherwise the detail screen
                // gets the name, the id and the whole current list converted by
                // StockUtils.toStockList.
                if (iStockId != 0) {
                    MarketStockDetailActivity.start(mContext, stockInfo.mSzSecurityName, iStockId
                            , StockUtils.toStockList(adapter.getData()));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        //查看更多
        moreView.setOnClickListener(v -> onMoreClicked(v));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            // After the queued poll is cancelled, nulling the handler also stops request callbacks
            // still in flight from posting another, since they check for null.
            handler.removeCallbacks(refreshRunnable);
            handler = null;
        }
    }

    /**添加刷新监听*/
    @Subscribe()
    public void event(HuShenStockRefreshEvent event) {
        if (isFragmentVisible) {
            refreshByType();
        }

    }

    /**
     * 可见时重新开始定时刷新，不可见时停止刷新
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (handler != null) {
            // On becoming visible the first poll runs 3 s later, after any queued one is removed
            // so two chains cannot overlap; when hidden, only the queued poll is cancelled.
            if (isFragmentVisible) {
                handler.removeCallbacks(refreshRunnable);
                handler.postDelayed(refreshRunnable, 3000);
            } else {
                handler.removeCallbacks(refreshRunnable);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches at once on resume; the callback then queues the next poll if the fragment is
        // visible.
        refreshByType();
    }

    /**
     * 按榜单类型请求对应的排行数据
     */
    private void refreshByType() {
        // Each known type selects a rank code and order, e.g. type 1 sends code 2007 with order 1
        // while type 0 sends 2007 with order 0; any other type sends nothing, so no callback
        // reschedules the poll.
        switch (type) {
            case 0:
                loadRankData(2007, 0);
                break;
            case 1:
                loadRankData(2007, 1);
                break;
            case 2:
                loadRankData(2017, 0);
                break;
            case 3:
                loadRankData(2010, 0);
                break;
            case 4:
                loadRankData(2005, 0);
                break;
            case 5:
                loadRankData(2006, 0);
                break;
            case 6:
                loadRankData(2008, 0);
                break;
            case 7:
                loadRankData(2013, 0);
                break;
            default:
                break;
        }
    }

    /**
     * 进行页面跳转
     */
    private void onMoreClicked(View view) {
        ListActivity.start(mContext, type);
    }

    private void loadRankData(int rankCode, int order) {
        // Both callbacks repost the same 3 s poll, so a failing request is retried at the polling
        // rate rather than stopping updates.
        SortInfoModel.requestSortList(0, 20,
                order, rankCode, new SortInfoCallback<SortInfo<StockRankInfo>>() {
                    @Override
                    public void onRequestFailed(int code, String message) {
                        super.onRequestFailed(code, message);
                        // On failure it retries 3 s later, but only while visible.
                        if (handler != null && StockAnnounceListFragment.this.isFragmentVisible) {
                            handler.removeCallbacks(refreshRunnable);
                            handler.postDelayed(refreshRunnable, 3000);
                        }
                    }

                    @Override
                    public void onSuccess(final SortInfo<StockRankInfo> data) {
                        super.onSuccess(data);
                        postStockResult(data);
                        // Schedules the next poll 3 s later. It is skipped once onDestroyView has
                        // run or while the fragment is hidden.
                        if (handler != null && StockAnnounceListFragment.this.isFragmentVisible) {
                            handler.removeCallbacks(refreshRunnable);
                            handler.postDelayed(refreshRunnable, 3000);
                        }
                    }
                });
    }

    /**
     * 刷新页面
     */
    private void postStockResult(final SortInfo<StockRankInfo> stockResp) {
        // When the fragment is detached the result is dropped, but onSuccess still reschedules the
        // poll if the handler exists and the fragment is visible.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> applyStockResult(stockResp));
        }
    }

    private void applyStockResult(SortInfo<StockRankInfo> stockResp) {
        // Runs on the UI thread; the inner adapter receives the new list and the wrapper is
        // notified because it is the adapter the RecyclerView observes.
        adapter.refreshData(stockResp.mStockInfo);
        headerFooterAdapter.notifyDataSetChanged();
    }

}
