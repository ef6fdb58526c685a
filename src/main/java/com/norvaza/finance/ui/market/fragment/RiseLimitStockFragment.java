/*
 * Shows limit-up stocks as a two-pane table: a fixed name column (rvStockName) beside a
 * horizontally scrollable data column (rvInfo), each under its own header. setupViews reads the
 * type argument, gives both adapters one shared list of four blank rows, and calls requestData.
 * The request's callback passes the result to refreshStockList, which loads the rows into both
 * adapters or shows the empty layout. initListener mirrors scrolling and row selection between the
 * panes so they act as one table. It needs setupViews to have run first, because it uses both
 * adapters. A HuShenStockRefreshEvent requests the data again.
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
import com.norvaza.finance.adapter.StockMainMoneyAdapter;
import com.norvaza.finance.adapter.StockInfoAdapter;
import com.norvaza.finance.bean.eventmodel.HuShenStockRefreshEvent;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.vo.BasicStockInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortUpDownLimitInfo;
import com.norvaza.security.business.model.SortInfoModel;
import com.norvaza.security.listener.SortInfoCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class RiseLimitStockFragment extends CommonBaseFragment {
    @BindView(R.id.hsv_title)
    ObservableHorizontalScrollView hsvTitle;
    @BindView(R.id.rv_stock_name)
    RecyclerView rvStockName;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R.id.hsv_info)
    ObservableHorizontalScrollView hsvInfo;
    @BindView(R.id.tv_last_feng_ban)
    TextView tvLastFengBan;
    @BindView(R.id.tv_first_rise_limit_time)
    TextView tvFirstRiseLimitTime;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Adapter for the name column; its data is also passed to the detail screen as the stock list
     * when a row in either pane is clicked.
     */
    private StockMainMoneyAdapter stockNameAdapter;
    private StockInfoAdapter stockInfoAdapter;
    /**
     * Read from the arguments in setupViews. It is passed to StockInfoAdapter and to every sort
     * request, and the value 3 also changes the header texts.
     */
    private int type;
    /**
     * Created once and reused, so every request reports to the same instance and onDestroy removes
     * that instance.
     */
    private SortInfoCallback<SortInfo<SortUpDownLimitInfo>> sortListener;
    /**
     * Limits automatic retries. It is set before the retry and cleared on success, so two failures
     * in a row cause only one extra request.
     */
    private boolean retried;

    /**
     * The result may arrive off the UI thread, so view changes are posted to it; when getActivity() is null
     * the update is dropped.
     */
    private void refreshStockList(SortInfo sortInfo) {
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The view bindings clear all view fields together, so a null here means the
                    // views are gone and the update is skipped.
                    if (llEmpty == null)
                        return;

                    // A null or empty result shows only the empty layout. Otherwise both adapters
                    // get the same list, so row positions match across the panes.
                    if (sortInfo.mStockInfo == null || sortInfo.mStockInfo.isEmpty()) {
                        llEmpty.setVisibility(View.VISIBLE);
                        llContent.setVisibility(View.GONE);
                        llTitle.setVisibility(View.GONE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                        llTitle.setVisibility(View.VISIBLE);
                        llContent.setVisibility(View.VISIBLE);
                        stockInfoAdapter.setData(sortInfo.mStockInfo);
                        stockNameAdapter.setData(sortInfo.mStockInfo);
                    }
                }
            });
    }

    /**
     * type is stored in the arguments Bundle rather than a field, because the framework restores
     * arguments when it re-creates the fragment.
     */
    public static RiseLimitStockFragment newInstance(int type) {

        RiseLimitStockFragment fragment = new RiseLimitStockFragment();
        Bundle args = new Bundle();
        // This key must match the one read back in setupViews.
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 获取页面数据
     */
    private void requestData() {
        // 基本数据
        if (sortListener == null)
            sortListener = new SortInfoCallback<SortInfo<SortUpDownLimitInfo>>() {
                // On the first failure it sends one more request. If that also fails, no further
                // request is made, because retried is still true.
                @Override
                public void onError(int errorCode, String errorMsg) {
                    super.onError(errorCode, errorMsg);
                    // retry on failure, once until a request succeeds
                    if (!retried) {
                        retried = true;
                        requestData();
                    }
                }

                @Override
                public void onSuccess(SortInfo result) {
                    super.onSuccess(result);
                    // Reset, so a failure after this success is retried once again.
                    retried = false;
                    refreshStockList(result);
                }
            };
        // Apart from type, the request arguments are fixed, and the reply always goes to
        // sortListener.
        SortInfoModel.requestSortInfo(context, 0, 4, 0, 4101, type, sortListener);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The header and body horizontal scroll views copy each other's X offset, so the column
        // headers stay above their columns.
        hsvTitle.setOnScrollListener(new ObservableHorizontalScrollView.OnHorizontalScrollListener() {
            @Override
            public void onScroll(int scrollX) {
                hsvInfo.scrollTo(scrollX, 0);
            }
        });
        hsvInfo.setOnScrollListener(new ObservableHorizontalScrollView.OnHorizontalScrollListener() {
            @Override
            public void onScroll(int scrollX) {
                hsvTitle.scrollTo(scrollX, 0);
            }
        });

        // A vertical scroll is copied only while this list itself is scrolling. The other list
        // stays idle during a programmatic scrollBy, so its listener does not send the offset
        // back.
        rvStockName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    rvInfo.scrollBy(dx, dy);
                }
            }
        });
        rvInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    rvStockName.scrollBy(dx, dy);
                }
            }
        });
        // A click in either pane opens the detail screen for that row's security, with the whole
        // name-column list as the list to browse. Rows whose security ID is 0 are ignored.
        stockInfoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder vh, int position) {
                SortUpDownLimitInfo stockInfo = stockInfoAdapter.getData().get(position);
                int securityID = stockInfo.mSecurityID;
                if (securityID != 0)
                    MarketStockDetailActivity.start(context, stockInfo.mSzSecurityName, securityID, StockUtils.toStockList(stockNameAdapter.getData()));
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder vh, int position) {
                return false;
            }
        });
        stockNameAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder vh, int position) {
                BasicStockInfo stockInfo = stockNameAdapter.getData().get(position);
                int securityID = stockInfo.mSecurityID;
                if (securityID != 0)
                    MarketStockDetailActivity.start(context, stockInfo.mSzSecurityName, securityID, StockUtils.toStockList(stockNameAdapter.getData()));

            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder vh, int position) {
                return false;
            }
        });
        // Selection is mirrored by position. Selecting a row in the data pane highlights the same
        // row in the name pane, and pressing a name row highlights the data row.
        stockInfoAdapter.setOnStockInfoChangeListener(new StockInfoAdapter.OnStockInfoChangeListener() {
            @Override
            public void onUnselected(int position) {
                stockNameAdapter.setSelected(position, false);
            }

            @Override
            public void onSelected(int position) {
                stockNameAdapter.setSelected(position, true);
            }
        });
        stockNameAdapter.setListener(new StockMainMoneyAdapter.ItemPressListener() {
            @Override
            public void onItemRelease(int position) {
                stockInfoAdapter.setItemSelected(position, false);
            }

            @Override
            public void onItemPress(int position) {
                stockInfoAdapter.setItemSelected(position, true);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rise_limit_stock;
    }

    /**
     * Stops quote updates and removes the shared callback when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        QuoteManager.unsubscribe();
        QuoteManager.removeCallback(sortListener);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // Needs the arguments set by newInstance. Without them getArguments() returns null and
        // this line throws.
        type = getArguments().getInt("type");
        // 隐藏最后封板时间，首次涨停时间改为最后涨停时间
        if (type == 3) {
            tvLastFengBan.setVisibility(View.GONE);
            tvFirstRiseLimitTime.setText("最后涨停时间");
        }


        // Four blank rows give both lists a starting shape before the first reply, and both
        // adapters are given this same list object.
        List<SortUpDownLimitInfo> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            list.add(new SortUpDownLimitInfo());
        }

        rvStockName.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        stockNameAdapter = new StockMainMoneyAdapter(context, list, false);
        rvStockName.setAdapter(stockNameAdapter);
        // Each list gets its own decoration instance: a 0.5dp gap between rows in the DEDEDE
        // color.
        RecyclerView.ItemDecoration decoration = new GridSpacingDecoration(ContextCompat.getColor(context, R.color.color_DEDEDE), 0, DensityUtils.dp2px(context, 0.5f));
        rvStockName.addItemDecoration(decoration);
        rvInfo.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        stockInfoAdapter = new StockInfoAdapter(context, list, type);
        rvInfo.setAdapter(stockInfoAdapter);
        decoration = new GridSpacingDecoration(ContextCompat.getColor(context, R.color.color_DEDEDE), 0, DensityUtils.dp2px(context, 0.5f));
        rvInfo.addItemDecoration(decoration);

        // Nested scrolling is turned off for both lists.
        rvStockName.setNestedScrollingEnabled(false);
        rvInfo.setNestedScrollingEnabled(false);

        // The first load happens here; later loads come from refresh events.
        requestData();
    }

    @Subscribe
    public void event(HuShenStockRefreshEvent event) {
        // Only refreshes when the fragment two levels up is visible. This fragment must sit at
        // least two parents deep, or this chain of calls hits a null.
        if (getParentFragment().getParentFragment().getUserVisibleHint()) {
            requestData();
        }
    }
}
