/*
 * Shows a list of market blocks with fund-flow figures, loads it through the presenter and keeps
 * it updated from DataClient pushes. The constructor creates the presenter. onCreate then builds
 * the date fragment, the adapter and the click handlers, and makes the first block-list request.
 * Results come back through showBlockOrStockList or showFundCharts. Live FundLv2Event updates
 * change only rows whose ids are in stockIds. Whether the shown day equals defaultDate decides
 * between a live block-list request and a chart request for a past day. blockType and timeType
 * feed both kinds of request and the plate screen.
 */
package com.norvaza.finance.ui.fund;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.finance.contract.MarketDataContract;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.internal.SimpleHeader;
import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.FundFlowAdapter2;
import com.norvaza.finance.bean.eventmodel.DismissEvent;
import com.norvaza.finance.bean.eventmodel.TradeDateEvent;
import com.norvaza.finance.bean.request.BlockOrStockRequest;
import com.norvaza.finance.bean.request.FundChartRequest;
import com.norvaza.finance.bean.request.FundRankRequest;
import com.norvaza.finance.bean.response.BannerInfo;
import com.norvaza.finance.bean.response.BlockOrStockListInfo;
import com.norvaza.finance.bean.response.FundChartInfo;
import com.norvaza.finance.dialog.DateRangePopup;
import com.norvaza.finance.dialog.ShenwanPopup;
import com.norvaza.finance.ui.base.StatusBarActivity;
import com.norvaza.finance.ui.fund.fragment.WebFragment;
import com.norvaza.finance.ui.fund.presenter.FundDataPresenter;
import com.norvaza.finance.viewmodel.BannerViewModel;
import com.norvaza.finance.widget.ExplainView;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.libbase.utils.TextHelper;
import com.norvaza.security.DataClient;
import com.norvaza.security.StockCache;
import com.norvaza.security.bean.FundsLv2Entity;
import com.norvaza.security.bean.vo.FundsLv2Info;
import com.norvaza.security.event.FundLv2Event;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.listener.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class FundFlowActivity extends StatusBarActivity<MarketDataContract.MarketDataPresenter> implements MarketDataContract.MarketDataView {
    private RelativeLayout rootLayout;
    private ImageView backView;
    private TextView startDateView;
    private LinearLayout timerLayout;
    private ImageView sortView;
    private ConstraintLayout dateLayout;
    private TextView dateView;
    private ConstraintLayout shenwanLayout;
    private TextView shenwanView;
    private View maskView;
    private RecyclerView recyclerView;
    private SimpleHeader loadingHeader;

    private BlockOrStockRequest blockOrStockRequest;
    private FundFlowAdapter2 adapter;
    /**
     * Ids whose pushed updates setFundEvent applies. subscribeStockIds refills it from the adapter
     * rows and subscribeAdapterStocks empties it; with an empty adapter neither method touches it.
     */
    private final List<Integer> stockIds = new ArrayList<>();
    /**
     * Toggled between 1 and 2 by onSortClick: 2 shows the zj_up icon and 1 shows zj_down.
     */
    private int sortOrder = 1;
    /**
     * Starts at 1020 to match the first request in initRecyclerView. onBlockTypeSelected sets it
     * to 1020 or 1021, and it is passed to chart requests and the plate screen.
     */
    private int blockType = 1020;
    /**
     * Stays 1 until onDateSelected parses the digits of the chosen label. showBlockOrStockList
     * merges cached turnover only when this is not 1.
     */
    private int timeType = 1;
    /**
     * Dash-free date string from DataClient's user key. It is compared with tradeDate and with
     * startDateView text minus dashes to tell the live day from a past one. showFundIds parses it
     * as an int, so it must hold only digits.
     */
    private String defaultDate;
    private FrameLayout tradeFrame;
    private View webViewBg;
    private WebFragment tradeFragment;
    /**
     * Null until a TradeDateEvent or a date choice sets it. onResume and onBlockTypeSelected treat
     * null or empty the same as defaultDate.
     */
    private String tradeDate;
    //专家解读
    private ExplainView explainView;
    private BannerViewModel viewModel;

    /**
     * The FundDataPresenter receives this view; the presenter field is set only through
     * setPresenter. It must be set before onCreate reaches initRecyclerView, which calls the
     * presenter.
     */
    public FundFlowActivity() {
        new FundDataPresenter(this);
    }

    @Override
    public void setPresenter(MarketDataContract.MarketDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_flow;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void bindViews() {
        rootLayout = findViewById(R.id.rl_top);
        backView = findViewById(R.id.iv_back);
        startDateView = findViewById(R.id.tv_start_date);
        timerLayout = findViewById(R.id.lineTimer);
        sortView = findViewById(R.id.tv_fundSort);
        dateLayout = findViewById(R.id.Layout_riQi);
        dateView = findViewById(R.id.tv_riQi);
        shenwanLayout = findViewById(R.id.Layout_shenwan);
        shenwanView = findViewById(R.id.tv_shenbao);
        maskView = findViewById(R.id.v_bg);
        recyclerView = findViewById(R.id.zj_rv);
        loadingHeader = findViewById(R.id.rl_loading);
        tradeFrame = findViewById(R.id.trade_frame);
        webViewBg = findViewById(R.id.webView_bg);
        explainView = findViewById(R.id.explain_root);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置title偏移
        setTitlePaddingTop(rootLayout);
        // Read before initFragment, which shows it with dashes in startDateView.
        defaultDate = DataClient.getInstance().getUserKey();
        // The view model must exist before initRecyclerView calls loadBanners; results arrive in
        // onBannerLoaded.
        viewModel = new ViewModelProvider(this).get(BannerViewModel.class);
        viewModel.zjlxBanners.observe(this, this::onBannerLoaded);

        // initFragment fills startDateView, and initRecyclerView creates the adapter and request
        // that bindListeners and the event handlers rely on.
        initFragment();
        initRecyclerView();
        bindListeners();
    }

    @Override
    public void showError(String msg) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent readyCompleteEvent) {
        // Start date text without dashes. Only when it equals defaultDate are rows subscribed
        // again.
        String dateStr = startDateView.getText().toString().replace("-", "");
        if (TextUtils.equals(defaultDate, dateStr)) {
            subscribeStockIds();
        }
        // Repeats the block-list request only when no rows are loaded yet.
        if (adapter.getDatas().isEmpty()) {
            presenter.requestBlockOrStock(blockOrStockRequest);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribes live updates only when no past trade date is chosen.
        if (TextUtils.isEmpty(tradeDate) || TextUtils.equals(defaultDate, tradeDate)) {
            subscribeStockIds();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops live subscriptions while the page is not in front; onResume subscribes again.
        subscribeAdapterStocks();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setFundEvent(FundLv2Event fundLv2Event) {
        // Events for ids outside stockIds are ignored, so nothing changes after
        // subscribeAdapterStocks has emptied the set. Each accepted event redraws every row.
        if (stockIds.contains(fundLv2Event.fundsLv2Info.nSecurityID)) {
            adapter.onFundsUpdate(fundLv2Event.fundsLv2Info);
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDismissEvent(DismissEvent dismissEvent) {
        tradeFrame.setVisibility(View.GONE);
        webViewBg.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setViewPagerIndex(TradeDateEvent dateEvent) {
        // Hides the date picker frame, stores the chosen day and shows it with dashes. The live
        // day reloads the block list with the same request; any other day asks for chart data with
        // the current blockType and timeType.
        tradeFrame.setVisibility(View.GONE);
        webViewBg.setVisibility(View.GONE);
        tradeDate = dateEvent.tradeDate;
        startDateView.setText(DateUtils.insertDateDashes(tradeDate));
        if (TextUtils.equals(defaultDate, dateEvent.tradeDate)) {
            presenter.requestBlockOrStock(blockOrStockRequest);
        } else {
            FundChartRequest fundChartRequest = new FundChartRequest(dateEvent.tradeDate, blockType, timeType, 2);
            presenter.requestFundChart(fundChartRequest);
        }
    }

    @Override
    public void showFundCharts(List<FundChartInfo> fundChartList) {
        // Clears stockIds and unsubscribes the old rows before the chart data replaces them.
        // Afterwards stockIds stays empty, so pushed events do not alter past-day rows.
        subscribeAdapterStocks();
        adapter.setChartData(fundChartList);
        adapter.notifyDataSetChanged();
        subscribeAdapterStocks();
    }

    @Override
    public void showBlockOrStockList(BlockOrStockListInfo blockOrStockListInfo) {
        // Unsubscribes the old rows before the list is replaced. resetMax runs before setData so
        // the adapter's maximum is rebuilt for the new rows.
        subscribeAdapterStocks();
        adapter.resetMax();
        adapter.setData(blockOrStockListInfo.getList());
        // Period 1 only needs a redraw. Any other period first merges cached turnover for that
        // period; loadTurnoverData also subscribes each row.
        if (timeType == 1) {
            adapter.notifyDataSetChanged();
        } else {
            loadTurnoverData();
        }
        // Records the new row ids in stockIds and subscribes each one.
        subscribeStockIds();
    }

    /**
     * Empties stockIds and calls unsubscribeOne with 134 for every adapter row, the same value
     * subscribeStockIds subscribes with. An empty adapter leaves everything unchanged.
     */
    private void subscribeAdapterStocks() {
        if (!adapter.getDatas().isEmpty()) {
            stockIds.clear();
            for (BlockOrStockListInfo.BlockOrStockInfo stockInfo : adapter.getDatas()) {
                DataClient.getInstance().unsubscribeOne(stockInfo.getStockId(), 134);
            }
        }
    }

    /**
     * Rebuilds stockIds from the current rows and subscribes each id with 134.
     */
    private void subscribeStockIds() {
        if (!adapter.getDatas().isEmpty()) {
            stockIds.clear();
            for (BlockOrStockListInfo.BlockOrStockInfo stockInfo : adapter.getDatas()) {
                stockIds.add(stockInfo.stockId);
                DataClient.getInstance().subscribeOne(stockInfo.stockId, 134);
            }
        }
    }

    @Override
    public void showFundIds(List<Integer> fundIdLits) {
        // Throws NumberFormatException if defaultDate holds anything but digits.
        int defaultInt = Integer.parseInt(defaultDate);
        // Puts defaultDate at the front when absent, so the live day is always offered. This
        // changes the passed list itself.
        if (!fundIdLits.contains(defaultInt)) {
            fundIdLits.add(0, defaultInt);
        }
        // The frame and its background are shown together here; setDismissEvent, setViewPagerIndex
        // and onRankRefresh hide both.
        tradeFrame.setVisibility(View.VISIBLE);
        tradeFragment.showDates(fundIdLits);
        webViewBg.setVisibility(View.VISIBLE);
    }


    private void initFragment() {
        startDateView.setText(DateUtils.insertDateDashes(defaultDate));
        // The web fragment lives in trade_frame, which stays hidden until showFundIds makes it
        // visible.
        tradeFragment = WebFragment.newInstance(AppConstants.TRADE_DATE_URL);
        FragmentUtils.replaceFragment(getSupportFragmentManager(),
                tradeFragment, R.id.trade_frame);
    }

    private void initRecyclerView() {
        blockOrStockRequest = new BlockOrStockRequest();
        //adapter初始化
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new FundFlowAdapter2(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);

        // Same value as the blockType field default, so the request and the field agree from the
        // start.
        blockOrStockRequest.blockType = String.valueOf(1020);
        presenter.requestBlockOrStock(blockOrStockRequest);

        viewModel.loadBanners("ZJLX");

    }

    private void bindListeners() {
        RxView.clicks(backView).subscribe(this::onBackClick);
        RxView.clicks(timerLayout).subscribe(this::onRankRefresh);
        RxView.clicks(sortView).subscribe(this::onSortClick);
        RxView.clicks(shenwanLayout).subscribe(this::showShenwanPopup);
        RxView.clicks(dateLayout).subscribe(this::showDatePopup);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                // Opens the plate screen for the tapped row. It passes the dash-free start date
                // and whether that date equals defaultDate, so that screen can tell the live day
                // from a past one.
                BlockOrStockListInfo.BlockOrStockInfo stockInfo = adapter.getDatas().get(position);
                String localDate = startDateView.getText().toString().replace("-", "");
                boolean dateFlag = TextUtils.equals(defaultDate, localDate);
                FundFlowPlateActivity.launch(FundFlowActivity.this,
                        stockInfo.getStockName(), stockInfo.stockId, blockType,
                        timeType, startDateView.getText().toString().replace("-", ""),
                        dateFlag);
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void onRankRefresh(Void avoid) {
        // Hides the date frame before the rank request is sent with 500 and 2.
        webViewBg.setVisibility(View.GONE);
        tradeFrame.setVisibility(View.GONE);
        FundRankRequest fundRankRequest = new FundRankRequest(500, 2);
        presenter.requestFundRank(fundRankRequest);
    }

    /**
     * 显示板块日期弹框
     */
    private void showDatePopup(Void avoid) {
        // The mask is shown while the popup is open, and the dismiss listener hides it again.
        DateRangePopup dateRangePopup = new DateRangePopup(this);
        dateRangePopup.showAsDropDown(dateLayout, 0, 10);
        setMaskVisible(true);
        dateRangePopup.setOnDismissListener(this::hideMask);
        dateRangePopup.setListener(this::onDateSelected);
    }

    /**
     * 板块日期选择回调
     */
    private void onDateSelected(String date) {
        // timeType comes from the digits of the chosen label, and the label itself is shown as
        // entered.
        timeType = TextHelper.parseDigits(date);
        dateView.setText(date);
        // Keeps tradeDate in step with the shown start date, dashes removed, before comparing it
        // with defaultDate.
        tradeDate = startDateView.getText().toString().replace("-", "");
        if (TextUtils.equals(defaultDate, tradeDate)) {
            // 分时图网络请求
            if (StockCache.getFundsLv2All().isEmpty()) {
                loadingHeader.setVisibility(View.VISIBLE);
                loadTurnoverFromServer();
            } else {
                loadTurnoverData();
            }
        } else {
            // A past day asks the presenter for chart data for the chosen period instead.
            FundChartRequest fundChartRequest = new FundChartRequest(tradeDate,
                    blockType, timeType, 2);
            presenter.requestFundChart(fundChartRequest);
        }
    }

    /**
     * 显示申万板块
     */
    private void showShenwanPopup(Void avoid) {
        ShenwanPopup shenwanPopup = new ShenwanPopup(this);
        shenwanPopup.showAsDropDown(shenwanLayout, 0, 10);
        setMaskVisible(true);
        shenwanPopup.setOnDismissListener(this::hideMask);
        shenwanPopup.setListener(this::onBlockTypeSelected);
    }

    private void hideMask() {
        setMaskVisible(false);
    }

    /**
     * 申万板块类型回调
     */
    private void onBlockTypeSelected(String typeStr) {
        // Only an exact match with the first label picks 1020; any other label picks 1021. Both
        // branches update the field and the request together, then reload the live list or chart
        // data.
        shenwanView.setText(typeStr);
        if ("申万一级行业".equals(typeStr)) {
            blockType = 1020;
            blockOrStockRequest.blockType = String.valueOf(1020);
            if (TextUtils.isEmpty(tradeDate) || TextUtils.equals(defaultDate, tradeDate)) {
                presenter.requestBlockOrStock(blockOrStockRequest);
            } else {
                // replace strips any dashes so chart requests always get a dash-free date.
                FundChartRequest fundChartRequest = new FundChartRequest(tradeDate.replace("-", ""),
                        1020, timeType, 2);
                presenter.requestFundChart(fundChartRequest);
            }
        } else {
            blockType = 1021;
            blockOrStockRequest.blockType = String.valueOf(1021);
            if (TextUtils.isEmpty(tradeDate) || TextUtils.equals(defaultDate, tradeDate)) {
                presenter.requestBlockOrStock(blockOrStockRequest);
            } else {
                FundChartRequest fundChartRequest = new FundChartRequest(tradeDate.replace("-", ""),
                        1021, timeType, 2);
                presenter.requestFundChart(fundChartRequest);
            }
        }

    }

    /**
     * 设置排序
     */
    private void onSortClick(Void avoid) {
        // Flips between the two orders on each click and hands the new value to the adapter.
        if (sortOrder == 1) {
            sortOrder = 2;
            sortView.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.zj_up));
            adapter.setSortOrder(sortOrder);

        } else {
            sortOrder = 1;
            sortView.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.zj_down));
            adapter.setSortOrder(sortOrder);

        }

    }

    private void onBackClick(Void aVoid) {
        finish();
    }

    public void setMaskVisible(boolean visible) {
        if (visible) {
            maskView.setVisibility(View.VISIBLE);
        } else {
            maskView.setVisibility(View.GONE);
        }
    }

    private void onBannerLoaded(List<BannerInfo> banners) {
        // A null or empty banner list is ignored, and only the first banner's link is used.
        if (banners == null || banners.isEmpty()) return;
        if (explainView != null) {
            explainView.setUrl(banners.get(0).getLink());
        }
    }

    private void loadTurnoverData() {
        // resetMax runs before the merge so the new period's values set the maximum.
        adapter.resetMax();
        // With no scheduler set, map and subscribe run at once on the calling thread, so rows are
        // updated before the loop below.
        Observable.just(adapter.getDatas())
                .map(FundFlowActivity::mergeNetTurnover)
                .subscribe(this::onTurnoverLoaded);
        // Subscribes each row without touching stockIds.
        for (BlockOrStockListInfo.BlockOrStockInfo stockInfo : adapter.getDatas()) {
            DataClient.getInstance().subscribeOne(stockInfo.stockId, 134);
        }
    }

    /**
     * Copies the cached main net turnover into each row whose stock id matches an entry. nTime
     * picks the target field: for example an entry with nTime 4 sets setLlNetTurnover4. Values
     * other than 1, 2, 4, 9 and 19 are skipped. The list is changed in place and returned as is.
     */
    private static List<BlockOrStockListInfo.BlockOrStockInfo> mergeNetTurnover(
            List<BlockOrStockListInfo.BlockOrStockInfo> stockInfos) {
        for (FundsLv2Info fundsLv2Info : StockCache.getFundsLv2All()) {
            for (BlockOrStockListInfo.BlockOrStockInfo stockInfo : stockInfos) {
                if (fundsLv2Info.nSecurityID == stockInfo.stockId) {
                    switch (fundsLv2Info.nTime) {
                        case 1:
                            stockInfo.setLlNetTurnover1(fundsLv2Info.oldZhuliNetTurnover);
                            break;
                        case 2:
                            stockInfo.setLlNetTurnover2(fundsLv2Info.oldZhuliNetTurnover);
                            break;
                        case 4:
                            stockInfo.setLlNetTurnover4(fundsLv2Info.oldZhuliNetTurnover);
                            break;
                        case 9:
                            stockInfo.setLlNetTurnover9(fundsLv2Info.oldZhuliNetTurnover);
                            break;
                        case 19:
                            stockInfo.setLlNetTurnover19(fundsLv2Info.oldZhuliNetTurnover);
                            break;
                    }
                }
            }
        }
        return stockInfos;
    }

    private void onTurnoverLoaded(List<BlockOrStockListInfo.BlockOrStockInfo> stockInfos) {
        // The argument is not read, because the rows were already changed in place. Only the
        // period and a redraw are needed.
        adapter.setPeriod(timeType);
        adapter.notifyDataSetChanged();
    }

    /**
     * 从服务器获取资金流数据
     */
    private void loadTurnoverFromServer() {
        // Fetches Lv2 fund data when the cache is empty, then fills rows the same way
        // mergeNetTurnover does.
        DataClient.getInstance().requestFundsLv2(new RequestCallback<List<FundsLv2Entity>>() {
            @Override
            public void onSuccess(List<FundsLv2Entity> data) {
                super.onSuccess(data);
                // Caching first means getFundsLv2All below includes the new entries, and later
                // date choices take the cached path in onDateSelected.
                StockCache.addFundsLv2(data);
                runOnUiThread(() -> {
                for (FundsLv2Info fundsLv2Info : StockCache.getFundsLv2All()) {
                    for (BlockOrStockListInfo.BlockOrStockInfo stockInfo : adapter.getDatas()) {
                        if (fundsLv2Info.nSecurityID == stockInfo.stockId) {
                            switch (fundsLv2Info.nTime) {
                                case 1:
                                    stockInfo.setLlNetTurnover1(fundsLv2Info.oldZhuliNetTurnover);
                                    break;
                                case 2:
                                    stockInfo.setLlNetTurnover2(fundsLv2Info.oldZhuliNetTurnover);
                                    break;
                                case 4:
                                    stockInfo.setLlNetTurnover4(fundsLv2Info.oldZhuliNetTurnover);
                                    break;
                                case 9:
                                    stockInfo.setLlNetTurnover9(fundsLv2Info.oldZhuliNetTurnover);
                                    break;
                                case 19:
                                    stockInfo.setLlNetTurnover19(fundsLv2Info.oldZhuliNetTurnover);
                                    break;
                            }
                            // Subscribes once per matching cache entry, so an id with several
                            // nTime entries is subscribed more than once. stockIds is not changed.
                            DataClient.getInstance().subscribeOne(fundsLv2Info.nSecurityID, 134);
                        }
                    }
                }
                // Row and view changes are posted to the main thread. onError hides the loading
                // header as well.
                onLoadComplete();
                });
            }

            @Override
            public void onError(int code, String msg) {
                // On failure only the loading header is hidden; the rows keep their earlier
                // values.
                super.onError(code, msg);
                runOnUiThread(() -> loadingHeader.setVisibility(View.GONE));
            }

            // Runs inside the runOnUiThread block, after all rows are filled.
            private void onLoadComplete() {
                loadingHeader.setVisibility(View.GONE);
                adapter.setPeriod(timeType);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
