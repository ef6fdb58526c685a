/*
 * Shows a short list of SortUpDownLimitInfo rows fetched from SortInfoModel, in a variant chosen
 * by the type argument. setupViews reads the type, relabels two headers for type 6, fills the
 * adapter with four placeholder rows and calls requestData, which sends the request through one
 * reused callback. Results replace the adapter data on the UI thread, or switch the screen to the
 * empty layout. Refresh events rerun the request when the grandparent fragment is visible, a
 * failure is retried once until a success, and onDestroy cancels quotes and removes the callback.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvaza.common.ui.base.CommonBaseFragment;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import ui.list.GridSpacingDecoration;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.RiseLimitOpenAdapter;
import com.norvaza.finance.bean.eventmodel.HuShenStockRefreshEvent;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortUpDownLimitInfo;
import com.norvaza.security.business.model.SortInfoModel;
import com.norvaza.security.listener.SortInfoCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class RiseLimitOpenFragment extends CommonBaseFragment {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_last_zha_ban)
    TextView tvLastZhaBan;
    @BindView(R.id.tv_first_rise_limit_time)
    TextView tvFirstRiseLimitTime;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private RiseLimitOpenAdapter adapter;
    /**
     * Read from the arguments. It decides the header text and the sort code, and it is also passed
     * to the adapter and to the request.
     */
    private int type;
    /**
     * Created on the first requestData call and reused by every later request and by onDestroy.
     */
    private SortInfoCallback<SortInfo<SortUpDownLimitInfo>> stockListener;
    /**
     * True once the single retry after a failure is spent; any success clears it.
     */
    private boolean retried;

    public static RiseLimitOpenFragment newInstance(int type) {
        RiseLimitOpenFragment riseLimitOpenFragment = new RiseLimitOpenFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        riseLimitOpenFragment.setArguments(bundle);
        return riseLimitOpenFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rise_limit_open;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        type = getArguments().getInt("type");

        if (type == 6) {
            tvLastZhaBan.setText("首次跌停");
            tvFirstRiseLimitTime.setText("最后跌停打开");
        }

        // placeholder rows shown until the first data arrives
        List<SortUpDownLimitInfo> dataList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            dataList.add(new SortUpDownLimitInfo());
        }

        rvContent.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapter = new RiseLimitOpenAdapter(mContext, dataList, type);
        rvContent.setAdapter(adapter);

        // Draws a half-dp divider between rows in a gray resource color; the dp value is converted
        // to pixels for the screen density.
        rvContent.addItemDecoration(new GridSpacingDecoration(
                ContextCompat.getColor(mContext,
                        R.color.color_DEDEDE), 0, DensityUtils.dip2px(mContext, 0.5f)));

        // With nested scrolling off, the list does not take part in its parent's nested scrolling.
        rvContent.setNestedScrollingEnabled(false);
        requestData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // adapter is created in setupViews, so this must run after it or adapter is null.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Reads the adapter's current data, so positions point at placeholder rows until
                // the first result arrives.
                SortUpDownLimitInfo info = adapter.getData().get(position);
                int stockCode = info.mSecurityID;
                // Rows whose security id is 0 do nothing when tapped. Otherwise the detail screen
                // also receives the whole current list, converted by StockUtils.toStockList.
                if (stockCode != 0) {
                    MarketStockDetailActivity.start(mContext, info.mSzSecurityName, stockCode,
                            StockUtils.toStockList(adapter.getData()));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    private void requestData() {
        // Type 5 uses sort code 4103; every other type, including 6, uses 4203.
        int sortType = type == 5 ? 4103 : 4203;
        // The listener is created once and reused, so onDestroy can remove the same instance it
        // registered.
        if (stockListener == null) {
            stockListener = new SortInfoCallback<SortInfo<SortUpDownLimitInfo>>() {
                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    // retry on failure, once until a request succeeds
                    if (!retried) {
                        // The flag is set before the recursive call, so two failures in a row send
                        // two requests and stop. A later refresh that fails is not retried either
                        // until some request succeeds.
                        retried = true;
                        requestData();
                    }
                }

                @Override
                public void onSuccess(SortInfo<SortUpDownLimitInfo> info) {
                    super.onSuccess(info);
                    retried = false;
                    showStockList(info);
                }
            };
        }
        SortInfoModel.requestUpDownLimitSort(mContext, 0, 4, 0,
                sortType, type, stockListener);
    }

    /**
     * Takes the raw SortInfo, so mStockInfo is used as a plain list. The update is posted to the
     * UI thread and skipped when the fragment is detached.
     */
    private void showStockList(final SortInfo sortInfo) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // llTitle is null after the view binding is cleared, so late results are
                    // dropped.
                    if (llTitle == null) {
                        return;
                    }
                    // A null or empty result hides the header and the list and shows the empty
                    // layout; the placeholders stay in the adapter.
                    if (sortInfo.mStockInfo == null || sortInfo.mStockInfo.isEmpty()) {
                        llTitle.setVisibility(View.GONE);
                        rvContent.setVisibility(View.GONE);
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        // The new data replaces the placeholders, and both views are shown again
                        // in case an earlier result was empty.
                        adapter.setData(sortInfo.mStockInfo);
                        llTitle.setVisibility(View.VISIBLE);
                        rvContent.setVisibility(View.VISIBLE);
                        llEmpty.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Subscribe
    public void event(HuShenStockRefreshEvent stockRefreshEvent) {
        // Refreshes only when getParentFragment().getParentFragment().getUserVisibleHint() returns true.
        if (getParentFragment().getParentFragment().getUserVisibleHint()) {
            requestData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        QuoteManager.cancelAll();
        // Removes the exact object held in stockListener, which is null if requestData never ran.
        QuoteManager.removeCallback(
                stockListener);
    }
}
