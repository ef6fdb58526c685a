/*
 * Shows a list of stocks with their up/down market counts, ordered by the time they last hit their
 * limit or by their change ratio. A list reaching showRiseLimitStocks is turned into numeric
 * security IDs and sent to SortInfoModel. The result comes back through SortCallback and
 * SortResultRunnable to sortAndShow on the UI thread. sortAndShow sorts that result and pairs each
 * entry with its stock to build the rows. The sort column and direction live in fields shared by
 * the header, the click handlers and sortAndShow, and are saved in SpUtils. createHeaderView must
 * run before setListeners, because it assigns the header views that the listeners use.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.tencent.smtt.sdk.WebView;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.common.widget.adapter.recyclerview.wrapper.HeaderWrapperAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.RiseLimitStockAdapter;
import com.norvaza.finance.bean.request.RiseLimitAnalyzeRequest;
import com.norvaza.finance.bean.response.RiseLimitStockInfo;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.market.presenter.RiseLimitAnalyzePresenter;
import com.norvaza.finance.utils.DateUtils;
import com.norvaza.libbase.utils.TextHelper;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.vo.OptionalInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.UpDownInfo;
import com.norvaza.security.business.model.SortInfoModel;
import com.norvaza.security.event.UpDownEvent;
import com.norvaza.security.listener.SortInfoCallback;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import ui.contract.RiseLimitAnalyzeContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RiseLimitAnalyzeActivity extends BaseActivity2<RiseLimitAnalyzeContract.RiseLimitAnalyzePresenterContract> implements RiseLimitAnalyzeContract.RiseLimitAnalyzeViewContract{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_top_devider)
    View vTopDevider;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh_layout)
    CustomRefreshLayout refreshLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    private RiseLimitStockAdapter stockAdapter;
    private TextView riseCountText;
    private TextView dropCountText;
    private TextView riseLimitCountText;
    private TextView dropLimitCountText;
    private TextView dateText;
    private ImageView noDataView;
    private TextView sortTimeText;
    private TextView sortRateText;
    /**
     * True orders rows by mLastLimitTime, false by mPxChgRatio. It is read from
     * "riseLimitAnaSortType" with true as the default, and written on each sort-header click.
     */
    private boolean sortByTime;
    /**
     * Each column keeps its own direction, so switching columns brings back that column's last
     * direction instead of flipping it.
     */
    private boolean sortTimeDescending;
    private boolean sortRateDescending;
    private HeaderWrapperAdapter headerAdapter;
    /**
     * sortDescending is the direction sortAndShow applies, stored under "riseLimitAnaSortStyle".
     * hasSorted becomes true on the first sortAndShow call, so it is still false when
     * createHeaderView reads it.
     */
    private boolean hasSorted,sortDescending;
    /** Set when a failed sort query has been retried; cleared when a query succeeds. */
    private boolean sortRetried;

    public static void start(Context context) {
        Intent intent = new Intent(context, RiseLimitAnalyzeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    protected void loadWebUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    @Override
    public void setPresenter(RiseLimitAnalyzeContract.RiseLimitAnalyzePresenterContract presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rise_limit_analyze;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before loadStocks below, which reads presenter; setPresenter is the member
        // that stores it.
        new RiseLimitAnalyzePresenter(this);
        setTitlePaddingTop(rlTop);
        rlTop.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffffff_to_171921));
        ivBack.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.market_back));
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_text_light));
        vTopDevider.setBackgroundColor(ContextCompat.getColor(this, R.color.color_devider));

        tvTitle.setText("涨停分析");
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_text_light));
        vTopDevider.setVisibility(View.GONE);
        refreshLayout.setEnableLoadMore(false);
        rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        stockAdapter = new RiseLimitStockAdapter(this, new ArrayList<>());
        headerAdapter = new HeaderWrapperAdapter<>(stockAdapter);
        // Besides inflating the header, this assigns the header text views and loads the saved
        // sort settings, which setListeners and sortAndShow depend on.
        headerAdapter.addHeaderView(createHeaderView());
        rvContent.setAdapter(headerAdapter);
        presenter.loadStocks(new RiseLimitAnalyzeRequest(0, 1000, System.currentTimeMillis()));

        // Shows cached counts at once when there are any; later UpDownEvent posts replace them.
        UpDownInfo upDownInfo = QuoteManager.getInstance().getUpDownInfo();
        if (upDownInfo != null) {
            bindUpDownInfo(upDownInfo);
        }
        // The refresh indicator is ended by finishRefresh in sortAndShow, in the empty-list path,
        // or in a second sort failure.
        refreshLayout.autoRefresh();
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so a theme change while paused is applied on return.
        if (UiUtils.isNightTheme(this)) {
            setDarkStatusBar();
        } else {
            setLightStatusBar();
        }
    }

    /**
     * Keeps the stock list that was queried, so the result and any retry both work against the
     * same list.
     */
    static class SortCallback extends SortInfoCallback<SortInfo<OptionalInfo>> {

        final RiseLimitAnalyzeActivity activity;
        final List stockList;

        SortCallback(RiseLimitAnalyzeActivity activity, List stockList) {
            this.activity = activity;
            this.stockList = stockList;
        }

        /**
         * A failure re-queries with the same list at once, once until a query succeeds. A failed
         * retry ends the refresh, so the list can be pulled to refresh again.
         */
        @Override
        public void onFailure(int i, String s) {
            super.onFailure(i, s);
            // query the sort info again on failure
            if (!activity.sortRetried) {
                activity.sortRetried = true;
                activity. loadSortInfo(stockList);
            } else {
                // The failure may not arrive on the main thread. refreshLayout is checked because
                // unbind sets it to null.
                activity.runOnUiThread(() -> {
                    if (activity.refreshLayout != null) {
                        activity.refreshLayout.finishRefresh();
                    }
                });
            }
        }

        @Override
        public void onSuccess(SortInfo<OptionalInfo> data) {
            super.onSuccess(data);
            // Clearing the flag gives the next failing query its own retry.
            activity.sortRetried = false;
            activity.runOnUiThread(new SortResultRunnable(this, data));
        }
    }

    static class SortResultRunnable implements Runnable {
        final SortCallback sortCallback;
        final SortInfo sortInfo;

        SortResultRunnable(SortCallback sortCallback, SortInfo sortInfo) {
            this.sortCallback = sortCallback;
            this.sortInfo = sortInfo;
        }

        @Override
        public void run() {
            // The no-data image is set here from the raw result. An empty result makes sortAndShow
            // clear the rows and end the refresh before it returns.
            if (sortInfo.mStockInfo == null || sortInfo.mStockInfo.isEmpty()){
                sortCallback.activity.noDataView.setVisibility(View.VISIBLE);
            } else {
                sortCallback.activity.noDataView.setVisibility(View.GONE);
            }
            sortCallback.activity.sortAndShow(sortInfo.mStockInfo, sortCallback.stockList);
        }
    }
    /**
     * Delivered on the main thread. An event without info leaves the shown counts unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpDownEvent upDownEvent) {
        if (upDownEvent.upDownInfo != null) {
            bindUpDownInfo(upDownEvent.upDownInfo);
        }
    }

    /**
     * An empty or null list clears the rows and ends the refresh here, without querying sort info.
     */
    @Override
    public void showRiseLimitStocks(List<RiseLimitStockInfo> list) {
        if (list == null || list.isEmpty()) {
            noDataView.setVisibility(View.VISIBLE);
            stockAdapter.setItems(new ArrayList<>());
            headerAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
            return;
        }
        loadSortInfo(list);
    }

    /**
     * Sorts sortInfos in place, then builds rows in that order from the first stock in list whose
     * numeric code equals mSecurityID. Sort infos with no matching stock produce no row. Header
     * clicks call this again with the adapter's current infos and items, so it re-sorts without a
     * new query.
     */
    private void sortAndShow(List<OptionalInfo> sortInfos, List<RiseLimitStockInfo> list) {
        if (sortInfos == null || sortInfos.isEmpty()) {
            stockAdapter.setItems(new ArrayList<>());
            headerAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
            return;
        }
        // Time mode orders by mLastLimitTime, with ties broken by mLastPx scaled by 10000 (12.34
        // vs 12.30 gives 400). Rate mode orders by mPxChgRatio scaled the same way, with ties
        // broken by comparing the raw prices.
        Comparator<OptionalInfo> comparator = new Comparator<OptionalInfo>() {
            @Override
            public int compare(OptionalInfo lhs, OptionalInfo rhs) {
                if (sortByTime) {
                    // Plain int subtraction: limit times 5 and 3 give 2, so lhs sorts after rhs in
                    // ascending order.
                    if (lhs.mLastLimitTime != rhs.mLastLimitTime) {
                        return lhs.mLastLimitTime - rhs.mLastLimitTime;
                    } else {
                        return (int) (lhs.mLastPx * 10000 - rhs.mLastPx * 10000);
                    }
                } else {
                    if (lhs.mPxChgRatio != rhs.mPxChgRatio) {
                        // Ratios 0.1 and 0.0995 give 1000 − 995 = 5. A difference below 0.0001
                        // truncates to 0 and counts as equal.
                        return (int) (lhs.mPxChgRatio * 10000 - rhs.mPxChgRatio * 10000);
                    } else {
                        return Double.compare(lhs.mLastPx, rhs.mLastPx);
                    }
                }
            }
        };
        // every result, the first included, is ordered by the active column
        if (!hasSorted) {
            hasSorted = true;
        }
        Collections.sort(sortInfos, comparator);
        // The comparator orders ascending, so descending order comes from reversing afterwards.
        // This also applies to the first result.
        if(sortDescending) {
            Collections.reverse(sortInfos);
        }
        List<RiseLimitStockInfo> stockInfoList = new ArrayList<>();
        // For each sorted info, this scans the whole stock list, so the work grows with the
        // product of the two sizes. Codes that are not numeric never match.
        for (int i = 0; i < sortInfos.size(); i++){
            OptionalInfo optionalInfo = sortInfos.get(i);
            for (int j = 0; j < list.size(); j++){
                if (TextHelper.isNumeric(list.get(j).getStock_code())
                        && optionalInfo.mSecurityID == Integer.parseInt(list.get(j).getStock_code())){
                    stockInfoList.add(list.get(j));
                    break;
                }
            }
        }
        // Storing the sorted infos lets the sort-header clicks re-sort them later.
        stockAdapter.setOptionalInfos(sortInfos);
        stockAdapter.setItems(stockInfoList);
        headerAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
    }

    /**
     * Needs sortTimeText and sortRateText, so it must run after createHeaderView.
     */
    private void setListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each pull builds a new request stamped with the current time.
                presenter.loadStocks(new RiseLimitAnalyzeRequest(0, 1000, System.currentTimeMillis()));
            }
        });
        stockAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position 0 is the header view
                RiseLimitStockInfo stockInfo = stockAdapter.getItems().get(position - 1);
                // Every item in the adapter came from a code that passed isNumeric in sortAndShow,
                // so this parse gets a numeric string.
                MarketStockDetailActivity.start(RiseLimitAnalyzeActivity.this, stockInfo.getStock_name(), Integer.parseInt(stockInfo.getStock_code()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        sortTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSortIcons();
                // Clicking the time column while it is active flips its direction. Clicking it
                // while rate is active keeps its stored direction. Example: time active and
                // descending, one click gives ascending with the up icon.
                if(sortByTime){
                    sortTimeDescending = !sortTimeDescending;
                }
                Drawable drawable;
                if (sortTimeDescending) {
                    drawable = ContextCompat.getDrawable(RiseLimitAnalyzeActivity.this, R.mipmap.down);
                    sortDescending = true;
                } else {
                    drawable = ContextCompat.getDrawable(RiseLimitAnalyzeActivity.this, R.mipmap.up);
                    sortDescending = false;
                }
                // Saved so the next time the screen opens, createHeaderView restores this
                // direction.
                SpUtils.putBoolean(RiseLimitAnalyzeActivity.this, "riseLimitAnaSortStyle", sortDescending);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                sortTimeText.setCompoundDrawables(null, null, drawable, null);
                sortByTime = true;
                SpUtils.putBoolean(RiseLimitAnalyzeActivity.this, "riseLimitAnaSortType", sortByTime);
                // Re-sorts the rows already shown, with no network query.
                sortAndShow(stockAdapter.getOptionalInfos(), stockAdapter.getItems());
            }
        });
        sortRateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSortIcons();
                // Same rule as the time column: the direction flips only when rate is already the
                // active column.
                if(!sortByTime ){
                    sortRateDescending = !sortRateDescending;
                }
                Drawable drawable;
                if (sortRateDescending) {
                    drawable = ContextCompat.getDrawable(RiseLimitAnalyzeActivity.this, R.mipmap.down);
                    sortDescending = true;
                } else {
                    drawable = ContextCompat.getDrawable(RiseLimitAnalyzeActivity.this, R.mipmap.up);
                    sortDescending = false;
                }
                SpUtils.putBoolean(RiseLimitAnalyzeActivity.this, "riseLimitAnaSortStyle", sortDescending);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                sortRateText.setCompoundDrawables(null, null, drawable, null);
                sortByTime = false;
                SpUtils.putBoolean(RiseLimitAnalyzeActivity.this, "riseLimitAnaSortType", sortByTime);
                sortAndShow(stockAdapter.getOptionalInfos(), stockAdapter.getItems());
            }
        });
    }

    /**
     * Codes that are not numeric are left out of the query, but the full list goes to the callback
     * for matching.
     */
    private void loadSortInfo(List<RiseLimitStockInfo> list) {
        List<Integer> stockIdList = new ArrayList<>();
        for(RiseLimitStockInfo stockInfo : list) {
            if(TextHelper.isNumeric(stockInfo.getStock_code())){
                stockIdList.add(Integer.parseInt(stockInfo.getStock_code()));
            }
        }
        SortInfoModel.queryStockSortInfo(this, stockIdList,0, new SortCallback(this, list));
    }

    /**
     * Both columns get the mo_ren icon first, so only the column clicked next shows a direction
     * arrow.
     */
    private void resetSortIcons() {
        Drawable drawable = ContextCompat.getDrawable(RiseLimitAnalyzeActivity.this, R.mipmap.mo_ren);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        sortRateText.setCompoundDrawables(null, null, drawable, null);
        sortTimeText.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Binds the header's views and shows the trade date, converting it from the yyyyMMdd pattern
     * to yyyy.MM.dd. It also restores the saved sort column and direction.
     */
    private View createHeaderView() {
        View view = View.inflate(this, R.layout.header_rise_limit_analyze, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        noDataView = view.findViewById(R.id.iv_no_data);
        riseCountText = view.findViewById(R.id.tv_rise_count);
        dropCountText = view.findViewById(R.id.tv_drop_count);
        riseLimitCountText = view.findViewById(R.id.tv_rise_limit_count);
        dropLimitCountText = view.findViewById(R.id.tv_drop_limit_count);
        dateText = view.findViewById(R.id.tv_date);
        sortTimeText = view.findViewById(R.id.tv_sort_time);
        sortRateText = view.findViewById(R.id.tv_sort_rate);
        String tradeDate = QuoteManager.getInstance().getTradeDate();
        dateText.setText(DateUtils.format(DateUtils.parse(tradeDate, "yyyyMMdd"), "yyyy.MM.dd"));
        sortByTime = SpUtils.getBoolean(this, "riseLimitAnaSortType", true);
        sortDescending = SpUtils.getBoolean(this, "riseLimitAnaSortStyle", true);
        Drawable drawable;
        // hasSorted is still false here, so a saved descending direction shows mo_ren and an
        // ascending one shows up. The down branch applies only if hasSorted were already true.
        if((!hasSorted) && sortDescending) {
            drawable = ContextCompat.getDrawable(RiseLimitAnalyzeActivity.this, R.mipmap.mo_ren);
        } else if(sortDescending) {
            drawable = ContextCompat.getDrawable(RiseLimitAnalyzeActivity.this, R.mipmap.down);
        } else {
            drawable = ContextCompat.getDrawable(RiseLimitAnalyzeActivity.this, R.mipmap.up);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Only the saved column gets an icon here; the other keeps whatever its layout sets.
        if (sortByTime) {
            sortTimeText.setCompoundDrawables(null, null, drawable, null);
        } else {
            sortRateText.setCompoundDrawables(null, null, drawable, null);
        }
        // Seeds only the active column's direction; the other column starts ascending (false)
        // until it is clicked.
        if (sortByTime) {
            if (sortDescending) {
                sortTimeDescending = true;
            } else {
                sortTimeDescending = false;
            }
        }else {
            if(sortDescending) {
                sortRateDescending = true;
            }else {
                sortRateDescending = false;
            }
        }
        return view;
    }

    private void bindUpDownInfo(UpDownInfo upDownInfo) {
        // Zero rises and zero drops together are taken as no data, and all four counts show "--",
        // the limit counts included.
        if (upDownInfo.downCount == 0 && upDownInfo.upCount == 0) {
            riseCountText.setText("--");
            dropCountText.setText("--");
            riseLimitCountText.setText("--");
            dropLimitCountText.setText("--");
        } else {
            riseCountText.setText(String.valueOf(upDownInfo.upCount));
            dropCountText.setText(String.valueOf(upDownInfo.downCount));
            riseLimitCountText.setText(String.valueOf(upDownInfo.upLimit));
            dropLimitCountText.setText(String.valueOf(upDownInfo.downLimit));
        }
    }

    /**
     * Each of these opens a related market screen; the View argument is not read.
     */
    public void goMarketStreight(View view){
        MarketStrengthActivity.start(this);
    }
    public void goRiseLimitStreight(View view){
        RiseLimitStrengthActivity.start(this);
    }
    public void goBombBoard(View view){
        BombBoardActivity.start(this);
    }
}
