/*
 * Shows one block's stocks as a ranked fund-flow list, with sort toggles on net inflow (流入资金) and
 * circulating value (流通市值) and a threshold filter popup. The isSubscribe argument picks one of two
 * modes. In subscribe mode the block's rows are loaded once through requestBlockOrStocks, kept in
 * fundList, and sorted and filtered locally. Otherwise each sort change, filter and reset builds a
 * new HistoryStockRequest, and the results come back through showHistoryStocks. The adapter and
 * popup are created in onViewCreated, so initListener must run after it, and extra sort info from
 * SortInfoModel is merged into rows whenever the fragment becomes visible or block data arrives.
 */
package com.norvaza.finance.ui.fund.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.FundRankAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.request.BlockOrStockRequest;
import com.norvaza.finance.bean.request.HistoryStockRequest;
import com.norvaza.finance.bean.response.BlockOrStockListInfo;
import com.norvaza.finance.bean.response.HistoryStockListInfo;
import com.norvaza.finance.bean.response.TJFundInfo;
import com.norvaza.finance.dialog.NetInflowPopup;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.fund.presenter.TjFundPresenter;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.vo.FundsSortInfo;
import com.norvaza.security.business.model.SortInfoModel;
import com.norvaza.security.listener.SortInfoCallback;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;

import contract.FundSortContract;
import format.FormatUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The inherited presenter field stays null until setPresenter is called by the presenter created
 * in getLayoutId, so no request can be made before getLayoutId has run.
 */
public class TJFragment extends BaseFragment<FundSortContract.FundSortPresenter> implements FundSortContract.FundSortView {


    @BindView(R.id.img_liuru)
    ImageView imglr;
    @BindView(R.id.img_lt)
    ImageView imglt;
    @BindView(R.id.line_noData)
    LinearLayout lineNoData;
    @BindView(R.id.line_liuruzijin)
    LinearLayout linearLiuruZiJin;
    @BindView(R.id.line_liutongpan)
    LinearLayout linearTongPan;
    @BindView(R.id.rv_tj)
    RecyclerView rvTJ;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaiXuan;
    @BindView(R.id.tv_lr)
    TextView tvlR;
    @BindView(R.id.tv_lt)
    TextView tvlT;
    @BindView(R.id.v_bg)
    View vBG;
    @BindView(R.id.view_top_line)
    View viewTopLine;

    /**
     * newInstance writes and onViewCreated reads these argument keys, so both sides must use the
     * same key for each value.
     */
    public static String KEY_STOCK_ID = "stockId";
    public static String KEY_SW_TYPE = "swType";
    public static String KEY_DATE_TYPE = "dateType";
    public static String KEY_DATE = "date";
    public static String KEY_IS_SUBSCRIBE = "isSubscribe";

    private NetInflowPopup filterDialog;
    private int stockId;
    private int swType;
    private int dateType;
    private boolean isVisibleToUser;

    private FundRankAdapter adapter;
    /**
     * Holds the block's full, unfiltered rows in subscribe mode, copied from the adapter in
     * showBlockOrStocks; applyFilter filters from it and a reset puts it back, while history
     * results clear it.
     */
    private List<TJFundInfo> fundList = new ArrayList<>();
    private NumberFormat numberFormat = NumberFormat.getNumberInstance();
    private String date;

    /**
     * 排序方式 1 流入资金排序降序
     * 2 流入资金排序升序
     * 3 流通市值排序降序
     * 4 流通市值排序升序
     */
    private int sortType = 1;
    private boolean isSubscribe;
    /**
     * Long.MIN_VALUE here and NaN in filterCirValue mean that no threshold is set; the sort
     * handlers send an unset value to the server as an empty string, and onFilterClick restores
     * both on reset.
     */
    private long filterTurnover = Long.MIN_VALUE;
    private float filterCirValue = Float.NaN;
    private List<Integer> sortIndexList = new ArrayList<>();


    /**
     * Returns a new instance holding these arguments. The stored keys are:
     * subclassType as KEY_STOCK_ID, subclassId as KEY_SW_TYPE and swType as KEY_DATE_TYPE.
     * onViewCreated reads them back under those keys.
     */
    public static TJFragment newInstance(int subclassType, int subclassId, int swType, String date, boolean isSubscribe) {
        TJFragment fragment = new TJFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_STOCK_ID, subclassType);
        bundle.putInt(KEY_SW_TYPE, subclassId);
        bundle.putInt(KEY_DATE_TYPE, swType);
        bundle.putString(KEY_DATE, date);
        bundle.putBoolean(KEY_IS_SUBSCRIBE, isSubscribe);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // 创建的 presenter 通过 setPresenter 回传
        new TjFundPresenter(this);
        return R.layout.fragment_tj;
    }

    /**
     * Dereferences filterDialog and adapter, which exist only after onViewCreated, so calling this
     * earlier would throw a NullPointerException.
     */
    @Override
    public void initListener() {
        super.initListener();
        // 筛选点击事件
        RxView.clicks(tvShaiXuan)
                .subscribe(aVoid -> onFilterClick(aVoid));
        // 筛选窗口隐藏后恢复背景颜色
        filterDialog.setOnDismissListener(() -> onFilterDismiss());
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Reads the adapter's current list rather than fundList, so the position matches
                // what is on screen after filtering or sorting.
                TJFundInfo fundInfo = adapter.getData().get(position);
                MarketStockDetailActivity.start(context, fundInfo.stockName, fundInfo.stockId);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Fires when the popup confirms a filter; either value may arrive as its unset sentinel.
        filterDialog.setListener((long turnover, float circulatingValue) -> applyFilter(turnover, circulatingValue));
        // 流入资金排序
        RxView.clicks(linearLiuruZiJin)
                .subscribe(aVoid -> onInflowClick(aVoid));
        // 流通市值排序
        RxView.clicks(linearTongPan)
                .subscribe(aVoid -> onCirculationClick(aVoid));
    }

    private void onFilterClick(Void avoid) {
        // 展示筛选窗口，或者重置为初始状态
        if (tvShaiXuan.getText().equals("筛选条件")) {
            filterDialog.show(viewTopLine);
            setBackgroundVisible(true);
        } else {
            // The reset restores the unfiltered rows and reloads sort info, because the displayed
            // row set has changed.
            if (isSubscribe) {
                // 订阅股票展示数据
                lineNoData.setVisibility(View.GONE);
                adapter.setData(fundList);
                adapter.notifyDataSetChanged();
                loadFundSorts();
            } else {
                // 其他股票重新请求数据
                HistoryStockRequest request = new HistoryStockRequest(String.valueOf(stockId), String.valueOf(dateType),
                        String.valueOf(date), sortType == 1 || sortType == 3 ? "2" : "1", sortType == 1 || sortType == 2 ? "netTurnover" : "cirShare",
                        "1", "200", "", "");
                presenter.requestHistoryStocks(request);
            }
            // Cleared so that later sort clicks stop sending the old thresholds.
            filterTurnover = Long.MIN_VALUE;
            filterCirValue = Float.NaN;
            tvShaiXuan.setText("筛选条件");
        }
    }

    /**
     * Records the thresholds so later sort requests keep them, then filters locally in subscribe
     * mode or asks the server otherwise.
     */
    private void applyFilter(long turnover, float circulatingValue) {
        tvShaiXuan.setText("重置条件");
        filterTurnover = turnover;
        filterCirValue = circulatingValue;
        if (isSubscribe) {
            // 自选股票从已有数据里面筛选
            List<TJFundInfo> filterList = new ArrayList<>();
            for(TJFundInfo tjFundInfo:fundList) {
                // Float.compare treats NaN as equal to NaN, so a result of 0 means
                // circulatingValue is unset; a plain == with NaN would always be false. For
                // example, turnover 1000 with NaN keeps only rows whose allNetTurnover is at least
                // 1000, and if both values are unset no branch adds anything.
                if (turnover != Long.MIN_VALUE && Float.compare(circulatingValue, Float.NaN) != 0) {
                    if ((tjFundInfo.allNetTurnover > turnover || tjFundInfo.allNetTurnover == turnover) &&
                            (tjFundInfo.mLlCirculatingValueBi > circulatingValue || tjFundInfo.mLlCirculatingValueBi == circulatingValue)) {
                        filterList.add(tjFundInfo);
                    }
                } else if (turnover != Long.MIN_VALUE) {
                    if (tjFundInfo.allNetTurnover > turnover || tjFundInfo.allNetTurnover == turnover) {
                        filterList.add(tjFundInfo);
                    }
                } else if (Float.compare(circulatingValue, Float.NaN) != 0) {
                    if (tjFundInfo.mLlCirculatingValueBi > circulatingValue || tjFundInfo.mLlCirculatingValueBi == circulatingValue) {
                        filterList.add(tjFundInfo);
                    }
                }
            }
            // The filtered rows are re-sorted with the current sortType, so the filter does not
            // reset the chosen order; an empty result shows the no-data panel.
            adapter.setData(filterList);
            adapter.sortAndNotify(sortType);
            adapter.notifyDataSetChanged();
            if (adapter.getData().isEmpty()){
                lineNoData.setVisibility(View.VISIBLE);
            }
        } else {
            // 其他股票重新请求数据
            HistoryStockRequest request = new HistoryStockRequest(String.valueOf(stockId), String.valueOf(dateType),
                    String.valueOf(date), sortType == 1 || sortType == 3 ? "2" : "1", sortType == 1 || sortType == 2 ? "netTurnover" : "cirShare",
                    "1", "200", Float.isNaN(circulatingValue) ? "" : String.valueOf(circulatingValue),
                    turnover == Long.MIN_VALUE ? "" : String.valueOf(turnover));
            presenter.requestHistoryStocks(request);
        }
    }

    private void onFilterDismiss() {
        setBackgroundVisible(false);
    }

    /**
     * Highlights the inflow column, resets the circulation arrow and toggles 1↔2; any other value
     * becomes 1, so moving from the circulation column (3 or 4) always starts descending.
     */
    private void onInflowClick(Void avoid) {
        tvlT.setTextColor(ContextCompat.getColor(context, R.color.color_666666_to_9898A6));
        tvlR.setTextColor(ContextCompat.getColor(context, R.color.color_EF3E46));
        imglt.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.mo_ren));
        if (sortType == 1) {
            sortType = 2;
            imglr.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.fund_up));
        } else {
            sortType = 1;
            imglr.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.fund_down));
        }
        if (isSubscribe) {
            adapter.sortAndNotify(sortType);
            adapter.notifyDataSetChanged();
        } else {
            // Keeps the current filter thresholds, so re-sorting does not drop an applied filter.
            HistoryStockRequest request = new HistoryStockRequest(String.valueOf(stockId), String.valueOf(dateType),
                    String.valueOf(date), sortType == 1 ? "2" : "1", "netTurnover",
                    "1", "200", Float.isNaN(filterCirValue) ? "" : String.valueOf(filterCirValue),
                    filterTurnover == Long.MIN_VALUE ? "" : String.valueOf(filterTurnover));
            presenter.requestHistoryStocks(request);
        }
    }

    /**
     * Mirrors onInflowClick for the circulation column, toggling 3↔4; a sortType of 1 or 2 becomes
     * 3, which is descending.
     */
    private void onCirculationClick(Void avoid) {
        tvlR.setTextColor(ContextCompat.getColor(context, R.color.color_666666_to_9898A6));
        tvlT.setTextColor(ContextCompat.getColor(context, R.color.color_EF3E46));
        imglr.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.mo_ren));
        if (sortType == 3) {
            sortType = 4;
            imglt.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.fund_up));
        } else {
            sortType = 3;
            imglt.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.fund_down));
        }
        if (isSubscribe) {
            adapter.sortAndNotify(sortType);
            adapter.notifyDataSetChanged();
        } else {
            HistoryStockRequest request = new HistoryStockRequest(String.valueOf(stockId), String.valueOf(dateType),
                    String.valueOf(date), sortType == 3 ? "2" : "1", "cirShare",
                    "1", "200", Float.isNaN(filterCirValue) ? "" : String.valueOf(filterCirValue),
                    filterTurnover == Long.MIN_VALUE ? "" : String.valueOf(filterTurnover));
            presenter.requestHistoryStocks(request);
        }
    }

    /**
     * vBG is shown when the filter popup opens and hidden by the popup's dismiss listener.
     */
    public void setBackgroundVisible(boolean isVisible) {
        if (isVisible) {
            vBG.setVisibility(View.VISIBLE);
        } else {
            vBG.setVisibility(View.GONE);
        }
    }


    /**
     * History mode does not filter locally, so fundList is emptied; the adapter arranges rows by
     * the current sortType. An empty result clears the adapter's list in place and shows the
     * no-data panel.
     */
    @Override
    public void showHistoryStocks(List<HistoryStockListInfo> historyStockList) {
        if (!historyStockList.isEmpty()) {
            lineNoData.setVisibility(View.GONE);
            fundList.clear();
            adapter.setHistoryData(sortType, historyStockList);
            adapter.notifyDataSetChanged();

        } else {
            lineNoData.setVisibility(View.VISIBLE);
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A null response or an empty list only shows the no-data panel, and the previous rows stay in
     * the adapter.
     */
    @Override
    public void showBlockOrStocks(BlockOrStockListInfo blockOrStockList) {
        if (blockOrStockList != null) {
            if (!blockOrStockList.getList().isEmpty()) {
                lineNoData.setVisibility(View.GONE);
                fundList.clear();
                adapter.setBlockData(dateType, blockOrStockList.getList());
                adapter.notifyDataSetChanged();
                // Copies the adapter's converted rows after setBlockData, so later local filtering
                // and resets work on the same row objects.
                fundList.addAll(adapter.getData());
                // 更新排序信息
                loadFundSorts();
            } else {
                lineNoData.setVisibility(View.VISIBLE);
            }
        } else {
            lineNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the arguments, falls back to QuoteManager's current date when none was passed, and
     * builds the popup and an empty adapter that initListener later wires up.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        stockId = getArguments().getInt(KEY_STOCK_ID);
        swType = getArguments().getInt(KEY_SW_TYPE);
        dateType = getArguments().getInt(KEY_DATE_TYPE);
        date = getArguments().getString(KEY_DATE, QuoteManager.getInstance().getCurrentDate());
        tvDate.setText(FormatUtils.formatDate(date));
        isSubscribe = getArguments().getBoolean(KEY_IS_SUBSCRIBE);
        filterDialog = new NetInflowPopup(context);
        numberFormat.setMaximumFractionDigits(8);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvTJ.setLayoutManager(linearLayoutManager);
        adapter = new FundRankAdapter(context, new ArrayList<>());
        rvTJ.setAdapter(adapter);
    }

    /**
     * Each time the fragment becomes visible, sort info is reloaded for the rows currently shown.
     */
    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {// 可见
            loadFundSorts();
        }
    }

    /**
     * Requests sort info sized to the current row count and merges each result into the adapter by
     * dateType; with no adapter or no rows it returns before any request.
     */
    private void loadFundSorts() {
        // 加载排序信息
        sortIndexList.clear();
        if (adapter == null || adapter.getData().isEmpty()) {
            return;
        }
        SortInfoModel.requestFundsSort(context, stockId, 2026,
                adapter.getData().size(), new SortInfoCallback<List<FundsSortInfo>>() {

                    private void applySorts(List<FundsSortInfo> list) {
                        for (FundsSortInfo sort: list) {
                            adapter.updateFromSortInfo(dateType, sort);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onSuccess(List<FundsSortInfo> list) {
                        super.onSuccess(list);
                        // The callback may run off the main thread or after the fragment has
                        // detached; a null activity drops the result, and runOnUiThread keeps
                        // adapter updates on the UI thread.
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(() -> applySorts(list));
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String message) {
                        super.onFailure(errCode, message);
                    }
                });
    }

    /**
     * In subscribe mode only the block id is sent; otherwise the request matches the one sent on a
     * filter reset, built from the current sortType with no thresholds.
     */
    @Override
    public void loadData() {
        super.loadData();
        if (isSubscribe) {
            BlockOrStockRequest request = new BlockOrStockRequest();
            request.blockId = String.valueOf(stockId);
            presenter.requestBlockOrStocks(request);
        } else {
            HistoryStockRequest request = new HistoryStockRequest(String.valueOf(stockId), String.valueOf(dateType),
                    String.valueOf(date), sortType == 1 | sortType == 3 ? "2" : "1", sortType == 1 | sortType == 2 ? "netTurnover" : "cirShare",
                    "1", "200", "", "");
            presenter.requestHistoryStocks(request);
        }
    }

    /**
     * Any request error only shows the no-data panel, and the rows already in the adapter are left
     * unchanged.
     */
    @Override
    public void showError(String msg) {
        lineNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Called back by the TjFundPresenter constructor in getLayoutId.
     */
    @Override
    public void setPresenter(FundSortContract.FundSortPresenter presenter) {
        this.presenter = presenter;
    }
}
