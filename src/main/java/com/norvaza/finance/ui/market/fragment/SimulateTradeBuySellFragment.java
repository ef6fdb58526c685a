/*
 * Runs one tab of a simulated stock-trading screen, buy when the "type" argument is 0 and sell
 * when it is 1, from stock search through order submission. The user picks a stock in one of three
 * ways: from search results typed on a custom numeric keyboard, from a held position, or from the
 * stockCode argument. Each pick subscribes the stock's market id on DataClient and clears
 * snapshotHandled, so the next matching SnapShotEvent fills in the price, the limit-price labels
 * and the buy or sell ceiling. Account balance and holdings come back through showTradeInfo, which
 * also feeds the sellable volumes and schedules a delayed holdings refresh on messageHandler.
 * submitOrder checks the input against the limits and ceilings, then confirms through
 * TradeConfirmDialog before handing a SimulateTradeRequest to the presenter.
 */
package com.norvaza.finance.ui.market.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.common.widget.adapter.recyclerview.wrapper.HeaderFooterWrapperAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.SimulateSearchAdapter;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.eventmodel.FiveLevelPriceClickEvent;
import com.norvaza.finance.bean.eventmodel.SimulateTradeRefreshEvent;
import com.norvaza.finance.bean.eventmodel.SimulateTradeStockChangeEvent;
import com.norvaza.finance.bean.request.SearchMarketRequest;
import com.norvaza.finance.bean.request.SimulateStockRequest;
import com.norvaza.finance.bean.request.SimulateTradeRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.SimulateOperationResultInfo;
import com.norvaza.finance.bean.response.SimulateRepertoryInfo;
import com.norvaza.finance.bean.response.SimulateStockInfo;
import com.norvaza.finance.bean.response.SimulateTradeInfo;
import com.norvaza.finance.dialog.TradeConfirmDialog;
import com.norvaza.finance.ui.market.presenter.SimulateTradePresenter;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.utils.KeyboardUtils;
import com.norvaza.finance.widget.ContralEditText;
import com.norvaza.finance.widget.CustomKeyboardView;
import com.norvaza.finance.widget.SimpleTextWatcher;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.libbase.utils.TextHelper;
import com.norvaza.security.DataClient;
import com.norvaza.security.StockCache;
import com.norvaza.security.bean.vo.SecurityInfo;
import com.norvaza.security.event.SnapShotEvent;

import ui.contract.SimulateTradeContract;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import app.prefs.PreferenceUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Serves as the View2 side of SimulateTradeContract; the presenter calls back into showStocks,
 * showTradeInfo, showOperationResult and showError, and EventBus delivers snapshots and
 * cross-fragment events.
 */
public class SimulateTradeBuySellFragment extends BaseMvpFragment<SimulateTradeContract.Presenter> implements SimulateTradeContract.View2 {


    EditText etStock;
    ContralEditText etPrice;
    TextView tvLowLimit;
    TextView tvHighLimit;
    ContralEditText etCount;
    TextView tvEnableCount;
    TextView tvEntrustAmount;
    TextView tvBehavior;
    TextView tvHoldingCount;
    TextView tvUsableMoney;
    TextView tvUnusableMoney;
    LinearLayout llTab;
    ImageView ivNoStock;
    TextView tvNoStock;
    CustomKeyboardView keyboardView;
    ImageView ivClear;
    NestedScrollView scrollView;
    CustomRefreshLayout searchRefreshLayout;
    RecyclerView searchRecyclerView;
    LinearLayout holdingsContainer;
    TextView tvAll;
    TextView tvHalf;
    TextView tvThree;
    TextView tvFour;


    /**
     * Largest buy quantity, in whole lots of 100, that availableMoney covers including fees at the
     * current price; it is recomputed from both the price watcher and the first snapshot.
     */
    private int maxBuyVolume;
    /**
     * Limit prices come from the cached SecurityInfo when a snapshot is handled and stay 0 when no
     * info is cached; submitOrder rejects prices outside them.
     */
    private float lowLimitPrice;
    private float highLimitPrice;
    /**
     * Cash figure from the last showTradeInfo, used as the budget in the buy-ceiling loop.
     */
    private double availableMoney;
    private SimulateSearchAdapter stockAdapter;
    private HeaderFooterWrapperAdapter headerAdapter;
    /**
     * False from the moment a new stock is subscribed until its first snapshot is applied, so only
     * that first snapshot overwrites the form and later ticks leave user edits alone.
     */
    private boolean snapshotHandled = true;
    /**
     * Market id of the selected stock, 0 when none; its decimal form carries a three-character
     * prefix that substring(3) strips for display and for the dialog.
     */
    private int stockId;
    private String stockName;
    /**
     * Mirrors onVisibilityChanged; because buy and sell fragments both receive the same events,
     * this flag decides which one reacts.
     */
    private boolean visibleToUser;
    private int maxSellVolume;
    /**
     * Latest positions from showTradeInfo; stays null until the first response, and
     * updateSellableVolume then leaves maxSellVolume at 0.
     */
    private List<SimulateStockInfo> holdings;
    private int tradeType;
    /**
     * Makes the stockCode argument apply only once, on the first showTradeInfo, so later refreshes
     * do not replace a stock the user picked since.
     */
    private boolean argStockPending = true;
    private static final int MSG_REFRESH_HOLDINGS = 10001;

    /**
     * Handles the delayed holdings refresh that showTradeInfo posts; the request is sent only
     * while the tab is visible, and whenever its answer comes back through showTradeInfo the next
     * refresh gets scheduled, giving a repeating 6-second cycle.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_REFRESH_HOLDINGS && visibleToUser) {
                presenter.loadStock(new SimulateStockRequest(
                        PreferenceUtil.getString4(context, "simulateSign", "")));
            }
        }
    };

    /**
     * The presenter built here is not kept; the presenter field is filled only through
     * setPresenter.
     */
    public SimulateTradeBuySellFragment() {
        new SimulateTradePresenter(this);
    }

    @Override
    public void setPresenter(SimulateTradeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView(View view) {
        // Binds every widget field; all later setup methods depend on these lookups having run
        // first.
        super.initView(view);
        etStock = (EditText) view.findViewById(R.id.et_stock);
        etPrice = (ContralEditText) view.findViewById(R.id.et_price);
        tvLowLimit = (TextView) view.findViewById(R.id.tv_low);
        tvHighLimit = (TextView) view.findViewById(R.id.tv_high);
        etCount = (ContralEditText) view.findViewById(R.id.et_count);
        tvEnableCount = (TextView) view.findViewById(R.id.tv_enable_buy_count);
        tvEntrustAmount = (TextView) view.findViewById(R.id.tv_delegation_money);
        tvBehavior = (TextView) view.findViewById(R.id.tv_behavior);
        tvHoldingCount = (TextView) view.findViewById(R.id.tv_storehouse_count);
        tvUsableMoney = (TextView) view.findViewById(R.id.tv_usable_money);
        tvUnusableMoney = (TextView) view.findViewById(R.id.tv_unusable_money);
        llTab = (LinearLayout) view.findViewById(R.id.ll_tab);
        ivNoStock = (ImageView) view.findViewById(R.id.iv_no_stock);
        tvNoStock = (TextView) view.findViewById(R.id.tv_no_stock);
        keyboardView = (CustomKeyboardView) view.findViewById(R.id.customKeyboardView);
        ivClear = (ImageView) view.findViewById(R.id.iv_clear);
        scrollView = (NestedScrollView) view.findViewById(R.id.scrollView);
        searchRefreshLayout = (CustomRefreshLayout) view.findViewById(R.id.crl_search);
        searchRecyclerView = (RecyclerView) view.findViewById(R.id.rv_search);
        holdingsContainer = (LinearLayout) view.findViewById(R.id.ll_stock_list);
        tvAll = (TextView) view.findViewById(R.id.tv_all);
        tvHalf = (TextView) view.findViewById(R.id.tv_half);
        tvThree = (TextView) view.findViewById(R.id.tv_three);
        tvFour = (TextView) view.findViewById(R.id.tv_four);
    }

    @Override
    public void onDestroyView() {
        // Drops any pending holdings refresh so the handler cannot issue a load after the view is
        // gone.
        super.onDestroyView();
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Wires the custom numeric keyboard to etStock; edits go through setText, so each one
        // fires the search watcher below.
        keyboardView.setOnClickKeyListener(new CustomKeyboardView.KeyboardListener() {

            @Override
            public void onConfirm() {

                // Passes etStock to KeyboardUtils.showKeyboardForViews when the custom keyboard's
                // confirm key is pressed.
                List<View> list = new ArrayList<View>();
                list.add(etStock);
                KeyboardUtils.showKeyboardForViews(context, list);
            }

            @Override
            public void onInput(String text) {

                // Always appends at the end, whatever the cursor position, then moves the cursor
                // to the end so the next key follows it.
                etStock.setText(etStock.getText().toString() + text);
                etStock.setSelection(etStock.getText().length());
            }

            @Override
            public void onDelete() {

                // Deletes the one character just before the cursor and leaves the cursor where it
                // was; for "1234" with the cursor at 2 the text becomes "134" with the cursor at
                // 1.
                if (!TextUtils.isEmpty(etStock.getText().toString())) {
                    int index = etStock.getSelectionStart();            //获取当前光标所在位置
                    if (index == 0) {                //若光标在首位，则直接返回
                        return;
                    }
                    etStock.setText(etStock.getText().toString().substring(0,(index-1)) + etStock.getText().toString().substring(index));         //则将光标前的一个字符删除并重新组成字符串
                    etStock.setSelection(index - 1);         //将光标移到被删除字符的位置
                }
            }

            @Override
            public void clear() {

                etStock.setText("");
            }
        });

        // Blocks the system keyboard for etStock and opens the custom numeric one instead.
        etStock.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (MotionEvent.ACTION_UP == event.getAction()) {
                    // The soft-input mode hides the system keyboard at the window level, and the
                    // reflective call to setShowSoftInputOnFocus(false) stops focus from raising
                    // it again; if the call fails, the exception is only printed.
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    try {
                        Class<EditText> cls = EditText.class;
                        Method setShowSoftInputOnFocus;
                        setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                        setShowSoftInputOnFocus.setAccessible(true);
                        setShowSoftInputOnFocus.invoke(etStock, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (!TextUtils.isEmpty(etStock.getText())) {
                        ivClear.setVisibility(View.VISIBLE);
                    }
                    keyboardView.showNumberKeyboard();

                }
                // Returning false lets the EditText still handle the touch itself, so focus and
                // cursor placement keep working.
                return false;
            }
        });


        etStock.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChange(CharSequence s, int start, int before, int count) {

                ((SimulateTradePresenter) presenter).cancelLastRequest();
                if (s.length() != 0) {
                    ivClear.setVisibility(View.VISIBLE);
                    // "down" marks a fresh search, and showStocks replaces the list for it rather
                    // than appending.
                    presenter.searchMarket(new SearchMarketRequest(s.toString()),"down");
                } else {
                    ivClear.setVisibility(View.GONE);
                    searchRefreshLayout.setVisibility(View.GONE);
                }
            }
        });
        etStock.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    // Scrolls to the top on focus so that the search field and its result list
                    // stay in view.
                    scrollView.scrollTo(0,0);
                }
            }
        });
        stockAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Adapter positions count the header row at index 0, so data index is position -
                // 1; a position past the data size is ignored.
                if (position > stockAdapter.getData().size()){
                    return;
                }
                AppStockInfo info = stockAdapter.getData().get(position-1);
                searchRefreshLayout.setVisibility(View.GONE);
                ivClear.setVisibility(View.GONE);
                keyboardView.setVisibility(View.GONE);
                KeyboardUtils.hideKeyboardForView(etStock, context);
                // In sell mode the sellable count is looked up in holdings now and shown right
                // away, before the snapshot arrives.
                if (tradeType == 1) {
                    updateSellableVolume(info);
                    String sell = "可卖" + maxSellVolume + "股";
                    SpannableString span = new SpannableString(sell);
                    span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context
                            , R.color.color_FD7825)), 2, sell.length() - 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvEnableCount.setText(span);
                }
                // Unsubscribes the previous stock before subscribing the new one, so only one
                // stock's quotes feed this fragment at a time.
                if (stockId != 0) {
                    DataClient.getInstance().unsubscribeOne(stockId, 100, 102);
                }
                stockId = IndicatorUtils.stockCodeToMarketId(info.getStockCode());
                stockName = info.getStockName();
                DataClient.getInstance().subscribeOne(stockId, 100, 102);
                // Arms getStockInfo to fill the form from the first snapshot of the new stock.
                snapshotHandled = false;
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                return false;
            }
        });
        searchRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Pages by cursor: the last loaded item's objectId and a page size of 20 fetch the
                // next batch, and an empty list just ends the load-more spinner.
                List<AppStockInfo> stocks = stockAdapter.getData();
                if (stocks != null && stocks.size() > 0) {
                    long id = stocks.get(stocks.size() - 1).getObjectId();
                    presenter.searchMarket(new SearchMarketRequest(id, 20, etStock.getText().toString().trim()),"up");
                } else {
                    refreshlayout.finishLoadMore();
                }
            }
        });

        etPrice.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChange(CharSequence s, int start, int before, int count) {

                // In sell mode the ceiling is the held quantity, not a price-based one, so price
                // edits do nothing here.
                if (tradeType == 1) {
                    return;
                }
                if (s.length() > 0 && !TextUtils.isEmpty(etStock.getText())) {
                    if (tradeType == 0) {
                        float price;
                        try {
                            price = Float.parseFloat(s.toString());
                        } catch (Exception e) {
                            ToastUtils.showMessage(context, "价格只能是数值");
                            return;
                        }
                        // (availableMoney / price) % 100 is taken on doubles, so this rounds the
                        // affordable shares down to a multiple of 100. Example: money 10000, price
                        // 10 gives 1000.
                        maxBuyVolume = (int) (availableMoney / price
                                - availableMoney / price % 100);
                        // Steps down one share at a time until the total with fees fits, then
                        // trims to a whole lot. Continuing the example, 1000 shares cost 10000 +
                        // 30 fee = 10030, which is too much; 997 costs 9970 + 30 = 10000, which
                        // fits; 997 trimmed to a whole lot gives 900.
                        while (calcTotalAmount(price, maxBuyVolume, true, true,
                                0.003) > availableMoney) {
                            maxBuyVolume--;
                        }
                        maxBuyVolume -= maxBuyVolume % 100;
                        String buy = "可买" + maxBuyVolume + "股";
                        SpannableString span = new SpannableString(buy);
                        // Colors only the number: the span starts after the two-character prefix
                        // and ends before the trailing unit character.
                        span.setSpan(
                                new ForegroundColorSpan(ContextCompat.
                                        getColor(context, R.color.color_FD7825)),
                                2, buy.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvEnableCount.setText(span);
                    }
                }
            }
        });
        etPrice.setOnClickBtnListener(new ContralEditText.OnClickBtnListener() {
            @Override
            public void onDecrease() {

                // Steps the price down by 0.01, clearing the field when it is already below 0.01;
                // an empty field is left untouched.
                String s = etPrice.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                float price;
                try {
                    price = Float.parseFloat(s);
                } catch (NumberFormatException e) {
                    ToastUtils.showMessage(context, "价格只能是数值");
                    return;
                }
                if (price < 0.01) {
                    etPrice.setText("");
                } else {
                    etPrice.setText(NumberFormatter.formatTwoDecimal(price - 0.01));
                }
            }

            @Override
            public void onIncrease() {

                // An empty price starts at 0.01; otherwise the price rises by 0.01 and is
                // reformatted to two decimals.
                String s = etPrice.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    etPrice.setText("0.01");
                } else {
                    float price;
                    try {
                        price = Float.parseFloat(s);
                    } catch (NumberFormatException e) {
                        ToastUtils.showMessage(context, "价格只能是数值");
                        return;
                    }
                    etPrice.setText(NumberFormatter.formatTwoDecimal(price + 0.01));
                }
            }
        });
        etCount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChange(CharSequence s, int start, int before, int count) {

                // Shows the order total, fees included, only once price, stock and quantity are
                // all present; otherwise it shows the placeholder.
                if (!TextUtils.isEmpty(etPrice.getText()) && stockId != 0
                        && !TextUtils.isEmpty(etCount.getText())) {
                    float volume;
                    float price;
                    try {
                        volume = Float.parseFloat(etCount.getText().toString());
                        price = Float.parseFloat(etPrice.getText().toString());
                    } catch (Exception e) {
                        ToastUtils.showMessage(context, "只能输入数值");
                        return;
                    }
                    // tradeType==0 marks a buy, which calcTotalAmount charges without stamp duty;
                    // a sell includes it.
                    int amount = calcTotalAmount(price, volume, tradeType==0,
                            true, 0.003);
                    String s0 = "委托金额" + amount;
                    SpannableString span = new SpannableString(s0);
                    // The span starts at 4 to skip the four-character label and color only the
                    // amount.
                    span.setSpan(
                            new ForegroundColorSpan(ContextCompat.
                                    getColor(context, R.color.color_FD7825)),
                            4, s0.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvEntrustAmount.setText(span);
                } else {
                    tvEntrustAmount.setText("委托金额--");
                }
            }
        });
        etCount.setOnClickBtnListener(new ContralEditText.OnClickBtnListener() {
            @Override
            public void onDecrease() {

                // Quantities move in lots of 100; anything below 200 clears the field instead of
                // going to zero or below, so 100 and 150 both become empty.
                String s = etCount.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                if (Integer.parseInt(s) < 200) {
                    etCount.setText("");
                } else {
                    etCount.setText(String.valueOf(Integer.parseInt(s) - 100));
                }
            }

            @Override
            public void onIncrease() {

                String s = etCount.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    // An empty quantity starts at one lot of 100.
                    etCount.setText("100");
                } else {
                    etCount.setText(String.valueOf(Integer.parseInt(s) + 100));
                }
            }
        });
        tvAll.setOnClickListener(v -> onAllClick(v));
        tvHalf.setOnClickListener(v -> onHalfClick(v));
        tvThree.setOnClickListener(v -> onThirdClick(v));
        tvFour.setOnClickListener(v -> onFourthClick(v));
        ivClear.setOnClickListener(v -> onClearClick(v));
        tvBehavior.setOnClickListener(v -> onSubmitClick(v));
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {

        // The "type" argument picks the mode: 0 is buy, the default, and 1 is sell; it must be
        // read here before initData and any listener uses tradeType.
        tradeType = getArguments().getInt("type", 0);
        if (tradeType == 1) {//卖出
            etStock.setBackground(ContextCompat.
                    getDrawable(context, R.drawable.shape_bg_stock_simulate_sell));
            etPrice.setLineColor(ContextCompat.getColor(context, R.color.color_4A7FD2));
            etCount.setLineColor(ContextCompat.getColor(context, R.color.color_4A7FD2));
            etPrice.setBtnBgColor(ContextCompat.getColor(context, R.color.color_F3F7FD));
            etCount.setBtnBgColor(ContextCompat.getColor(context, R.color.color_F3F7FD));
            tvBehavior.setBackground(ContextCompat.
                    getDrawable(context, R.drawable.shape_bg_simulate_sell));
            tvBehavior.setText("立即卖出");
            tvEnableCount.setText("可卖--股");
            // Sellable volume passed in by the caller; when absent it stays 0 and showTradeInfo
            // fills it from holdings.
            maxSellVolume = getArguments().getInt("enableSellCount", 0);
        }
        // Price accepts digits and a dot, and quantity accepts digits only, which keeps the
        // parseInt calls on etCount to digit strings.
        etPrice.setKeyListener(DigitsKeyListener
                .getInstance("0123456789."));
        etCount.setKeyListener(DigitsKeyListener
                .getInstance("0123456789"));
    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_simulate_trade_buy_sell;
    }

    @Override
    public void initData() {

        super.initData();
        // Search results sit under a header row with a close button, so item positions are shifted
        // by one.
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));
        stockAdapter = new SimulateSearchAdapter(context, new ArrayList<AppStockInfo>());
        headerAdapter = new HeaderFooterWrapperAdapter(stockAdapter);
        headerAdapter.addHeaderView(createSearchHeader());
        searchRecyclerView.setAdapter(headerAdapter);
        // Adds the five-level quote panel for the same mode; its price taps come back through
        // FiveLevelPriceClickEvent.
        FragmentUtils.addFragment(getChildFragmentManager(), FiveLevelQuoteFragment.newInstance(
                tradeType), R.id.fl_five_level);

        if (null != messageHandler) {
            messageHandler.removeCallbacksAndMessages(null);
        }

        // Opening tab from the activity intent, 0 when absent; the block below may replace it from
        // the deep link.
        int type = getActivity().getIntent().getIntExtra("type",0);

        Uri uri = getActivity().getIntent().getData();
        if (uri != null) {
            String valueOfIndex = uri.getQueryParameter("initIndex");
            if (!TextUtils.isEmpty(valueOfIndex) && TextUtils.isDigitsOnly(valueOfIndex)) {
                type = Integer.parseInt(valueOfIndex);
            }
        }

        // Only the fragment whose tradeType matches the activity's opening tab loads on creation.
        // A numeric deep-link initIndex overrides the "type" extra; a non-numeric one is ignored.
        // The other tab loads through onVisibilityChanged.
        if (tradeType == type) {
            // With no saved simulateSign the request is built without one; this same branch
            // repeats wherever holdings are reloaded.
            if (TextUtils.isEmpty(PreferenceUtil.getString4(context, "simulateSign",""))) {
                presenter.loadStock(new SimulateStockRequest());
            } else {
                presenter.loadStock(new SimulateStockRequest(PreferenceUtil.getString4(context, "simulateSign","")));
            }

        }
    }

    void onAllClick(View view) {

        fillMaxVolume();
    }

    void onHalfClick(View view) {

        fillHalfVolume();
    }

    void onThirdClick(View view) {

        fillThirdVolume();
    }

    void onFourthClick(View view) {

        fillFourthVolume();
    }

    void onClearClick(View view) {

        clearStockInput();
    }

    void onSubmitClick(View view) {

        submitOrder();
    }

    @Override
    public void showStocks(List<AppStockInfo> stocks,String direction) {

        // An empty search box means results are stale, so the list is hidden whatever arrived.
        if (TextUtils.isEmpty(etStock.getText())) {
            searchRefreshLayout.setVisibility(View.GONE);
        }
        // For a fresh search a non-empty result shows the list on a white background and an empty
        // one leaves it transparent; other directions append the page and finish load-more.
        if ("down".equals(direction)){
            if (stocks.size() != 0) {
                searchRecyclerView.setBackgroundColor(ContextCompat.
                        getColor(context, R.color.white));
                searchRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                searchRecyclerView.setBackgroundColor(ContextCompat.
                        getColor(context, R.color.transparent));
            }
            stockAdapter.replaceAll(stocks);
        }else {
            stockAdapter.appendOrPrepend(stocks,"up");
            searchRefreshLayout.finishLoadMore();
        }
        // Notifies the wrapper rather than the inner adapter so that header and items stay in
        // step.
        headerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTradeInfo(SimulateTradeInfo info) {

        SimulateRepertoryInfo balance = info.balance;
        // Keeps the raw balance for the buy-ceiling math; the labels get formatted copies.
        availableMoney = balance.availableMoney;
        tvUsableMoney.setText(new DecimalFormat("#,###.00").format(
        balance.availableMoney));
        tvUnusableMoney.setText(new DecimalFormat("0.00").
                format(balance.lockMoney));
        tvHoldingCount.setText("当前持仓(" + info.holdings.size()
                + ")");
        // holdings must be set before the argument-stock block, because updateSellableVolume reads
        // it.
        holdings = info.holdings;
        // Applies the stockCode argument once: it subscribes that stock and, in sell mode with no
        // sellable count passed in, derives one from holdings by converting the market id back to
        // a stock code.
        if (getArguments().getInt("stockCode",0) != 0 && argStockPending) {
            if (stockId != 0) {
                DataClient.getInstance().unsubscribeOne(stockId, 100, 102);
            }
            stockId = getArguments().getInt("stockCode",0);
            if (tradeType == 1) {
                stockName = getArguments().getString("stockName", "");
                if (maxSellVolume == 0) {
                    AppStockInfo stock = new AppStockInfo();
                    stock.setStockCode(IndicatorUtils.marketIdToStockCode(stockId));
                    updateSellableVolume(stock);
                }
            }
            DataClient.getInstance().subscribeOne(stockId,
                        100, 102);
            snapshotHandled = false;
            argStockPending = false;
        }
        showHoldings(info.holdings);
        // Schedules the next holdings refresh in 6000 ms only when there are positions and the tab
        // is visible.
        if (info.holdings.size() != 0 && visibleToUser) {
            messageHandler.sendEmptyMessageDelayed(MSG_REFRESH_HOLDINGS, 6000);
        }
        // Saves the account sign so that later loadStock and trade requests identify the same
        // simulated account.
        PreferenceUtil.putString(context, "simulateSign", info.account.sign);
        PreferenceUtil.putString(context, "simulateMoney", info.account.metaMoney);
    }

    @Override
    public void showOperationResult(SimulateOperationResultInfo result) {

        // After a successful order every input and derived label goes back to its placeholder,
        // holdings are reloaded, and a zeroed stock-change event is posted so listeners clear
        // their selected stock.
        ToastUtils.showCustomShort(context, "委托成功~");
        etStock.setText("");
        etCount.setText("");
        etPrice.setText("");
        tvHighLimit.setText("涨停--");
        tvLowLimit.setText("跌停--");
        tvEnableCount.setText(tradeType == 1 ? "可卖--股" : "可买--股");
        tvEntrustAmount.setText("委托金额--");
        if (TextUtils.isEmpty(PreferenceUtil.getString4(context, "simulateSign",""))) {
            presenter.loadStock(new SimulateStockRequest());
        } else {
            presenter.loadStock(new SimulateStockRequest(PreferenceUtil.getString4(context, "simulateSign","")));
        }

        EventBusUtils.post(new SimulateTradeStockChangeEvent(0,0, tradeType));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStockInfo(SnapShotEvent event) {

        // Only the first snapshot after a selection, and only for the selected id, updates the
        // form.
        if (!snapshotHandled) {
            if (this.stockId == event.mSnapShot.mSecurityID) {
                // The name from DataClient takes priority over the one stored at selection, when
                // it is non-empty.
                if (!TextUtils.isEmpty(DataClient.getSecurityName(this.stockId))) {
                    stockName = DataClient.getSecurityName(this.stockId);
                }
                // Shows the code without its three-character market prefix, followed by the name;
                // with id 200123456 the field reads "123456" and the name.
                etStock.setText(String.valueOf(event.mSnapShot.mSecurityID).
                        substring(3) + " " + stockName);
                etStock.setSelection(etStock.getText().toString().length());

                searchRefreshLayout.setVisibility(View.GONE);
                ivClear.setVisibility(View.GONE);
                keyboardView.setVisibility(View.GONE);
                KeyboardUtils.hideKeyboardForView(etStock, context);
                snapshotHandled = true;
                // Without cached SecurityInfo both limits become 0, and since submitOrder requires
                // low <= price <= high, every price above 0 is then rejected.
                StockCache cache = StockCache.getOrCreate(stockId);
                SecurityInfo info = null;
                if (cache!=null) {
                    info = cache.getSecurityInfo();
                }
                if (info != null) {
                    highLimitPrice = info.mHighLimitPx;
                    lowLimitPrice = info.mLowLimitPx;
                } else {
                    highLimitPrice = 0;
                    lowLimitPrice = 0;
                }
                // Setting the price also runs the etPrice watcher; the buy ceiling is computed
                // again below from the snapshot's last price.
                etPrice.setText(NumberFormatter.formatTwoDecimal(event.mSnapShot.mLastPx));
                String low = "跌停 " + new DecimalFormat("0.00").format(lowLimitPrice);
                SpannableString span = new SpannableString(low);
                // The span starts at 3 to skip the two-character label and its space, so only the
                // price is colored.
                span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.market_green)),
                        3, low.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvLowLimit.setText(span);
                String high = "涨停 " + new DecimalFormat("0.00").format(highLimitPrice);
                span = new SpannableString(high);
                span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.market_red)),
                        3, high.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvHighLimit.setText(span);
                if (tradeType == 0) {//买入
                    // Same lot-rounding and fee loop as the price watcher, using the snapshot's
                    // last price.
                    maxBuyVolume = (int) (availableMoney / event.mSnapShot.mLastPx -
                            availableMoney / event.mSnapShot.mLastPx % 100);
                    while (calcTotalAmount(event.mSnapShot.mLastPx, maxBuyVolume,
                            true, true, 0.003) > availableMoney) {
                        maxBuyVolume--;
                    }
                    maxBuyVolume -= maxBuyVolume % 100;
                    String buy = "可买" + maxBuyVolume + "股";
                    span = new SpannableString(buy);
                    span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
                            R.color.color_FD7825)), 2, buy.length() - 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvEnableCount.setText(span);
                } else {
                    String sell = "可卖" + maxSellVolume + "股";
                    span = new SpannableString(sell);
                    span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
                            R.color.color_FD7825)), 2, sell.length() - 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvEnableCount.setText(span);
                }
                // Announces the new stock and its previous close, tagged with the mode, so that
                // other components can follow the selection.
                EventBusUtils.post(new SimulateTradeStockChangeEvent(stockId, event.mSnapShot.mPreClosePx, tradeType));

            }
        }
    }

    @Subscribe
    public void onEvent(FiveLevelPriceClickEvent event) {

        // Both buy and sell fragments receive the tapped price; only the visible one applies it.
        if (visibleToUser) {
            etPrice.setText(event.price);
        }
    }


    public void clearStockInput() {

        // Clearing the text also fires the search watcher, which hides the result list for empty
        // input.
        etStock.setText("");
        ivClear.setVisibility(View.GONE);
    }

    public void submitOrder() {

        // Checks run in order: stock chosen, price present, price numeric, price within the
        // limits; the first failure shows its toast and stops.
        if (stockId == 0) {
            ToastUtils.showCustomShort(context, "股票名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(etPrice.getText())) {
            ToastUtils.showCustomShort(context, "价格必须在涨跌停价之间");
            return;
        }
        float price;
        try {
            price = Float.parseFloat(etPrice.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.showCustomShort(context, "价格只能是数值");
            return;
        }
        if (price < lowLimitPrice) {
            ToastUtils.showCustomShort(context, "价格必须在涨跌停价之间");
            return;
        }
        if (price > highLimitPrice) {
            ToastUtils.showCustomShort(context, "价格必须在涨跌停价之间");
            return;
        }
        if (tradeType == 0) {
            placeBuyOrder(price);
        } else {
            placeSellOrder(price);
        }
    }

    public void fillMaxVolume() {

        // Fills the full ceiling for the current mode; nothing happens while the ceiling is 0.
        if (tradeType == 0) {
            if (maxBuyVolume != 0) {
                etCount.setText("" + maxBuyVolume);
                etCount.setCursorVisible(false);
            }
        } else {
            if (maxSellVolume != 0) {
                etCount.setText("" + maxSellVolume);
                etCount.setCursorVisible(false);
            }
        }
    }

    public void fillHalfVolume() {

        // Half of the ceiling, rounded down to a whole lot: 900 gives 450, trimmed to 400. A
        // ceiling of 150 gives 75, trimmed to 0, which writes "0".
        if (tradeType == 0) {
            if (maxBuyVolume != 0) {
                etCount.setText(String.valueOf(maxBuyVolume / 2
                        - maxBuyVolume / 2 % 100));
                etCount.setCursorVisible(false);
            }
        } else {
            if (maxSellVolume != 0) {
                etCount.setText(String.valueOf(maxSellVolume / 2
                        - maxSellVolume / 2 % 100));
                etCount.setCursorVisible(false);
            }
        }
    }

    public void fillThirdVolume() {

        // A third of the ceiling, rounded down to a whole lot: 900 gives 300; 500 gives 166,
        // trimmed to 100.
        if (tradeType == 0) {
            if (maxBuyVolume != 0) {
                etCount.setText(String.valueOf(maxBuyVolume / 3
                        - maxBuyVolume / 3 % 100));
                etCount.setCursorVisible(false);
            }
        } else {
            if (maxSellVolume != 0) {
                etCount.setText(String.valueOf(maxSellVolume / 3
                        - maxSellVolume / 3 % 100));
                etCount.setCursorVisible(false);
            }
        }
    }

    public void fillFourthVolume() {

        // A quarter of the ceiling, rounded down to a whole lot: 900 gives 225, trimmed to 200.
        if (tradeType == 0) {
            if (maxBuyVolume != 0) {
                etCount.setText(String.valueOf(maxBuyVolume / 4
                        - maxBuyVolume / 4 % 100));
                etCount.setCursorVisible(false);
            }
        } else {
            if (maxSellVolume != 0) {
                etCount.setText(String.valueOf(maxSellVolume / 4
                        - maxSellVolume / 4 % 100));
                etCount.setCursorVisible(false);
            }
        }
    }

    private void placeBuyOrder(float price) {

        // Buy quantity must be non-zero, no more than maxBuyVolume, and a multiple of 100.
        if (TextUtils.isEmpty(etCount.getText())) {
            ToastUtils.showCustomShort(context, "买入数量没有填写");
            return;
        }
        int count = Integer.parseInt(etCount.getText().toString());
        if (count == 0) {
            ToastUtils.showCustomShort(context, "买入数量不能为0");
            return;
        }
        if (count > maxBuyVolume) {
            ToastUtils.showCustomShort(context, "超过最大可买数量~");
            return;
        }
        if (count % 100 != 0) {
            ToastUtils.showCustomShort(context, "买入数量必须是100的整数倍");
            return;
        }
        // The dialog gets the code without its prefix; its confirm callback hands back the code,
        // volume and price strings that build the request.
        final TradeConfirmDialog dialog = new TradeConfirmDialog(
                context, "买入委托确认", String.
                valueOf(stockId).substring(3),
                stockName, String.valueOf(count), String.valueOf(price));
        dialog.show();
        dialog.setListener(new TradeConfirmDialog.OnTradeConfirmListener() {
            @Override
            public void onConfirm(String stockId, String volume, String price) {

                // Sends the confirmed buy through presenter.cancelTrade with the saved account
                // sign.
                presenter.cancelTrade(new SimulateTradeRequest(stockId, price,
                        volume, PreferenceUtil.getString4(context, "simulateSign","")));
            }
        });
    }

    private void placeSellOrder(float price) {

        // Sell quantity must be non-zero and no more than maxSellVolume; unlike buying, no
        // multiple of 100 is required.
        if (TextUtils.isEmpty(etCount.getText())) {
            ToastUtils.showCustomShort(context, "卖出数量没有填写");
            return;
        }
        int count = Integer.parseInt(etCount.getText().toString());
        if (count == 0) {
            ToastUtils.showCustomShort(context, "卖出数量不能为0");
            return;
        }
        if (count > maxSellVolume) {
            ToastUtils.showCustomShort(context, "超过最大可卖数量~");
            return;
        }
        final TradeConfirmDialog dialog = new TradeConfirmDialog(
                context, "卖出委托确认", String.
                valueOf(stockId).substring(3),
                stockName, String.valueOf(count), String.valueOf(price));
        dialog.show();
        dialog.setListener(new TradeConfirmDialog.OnTradeConfirmListener() {
            @Override
            public void onConfirm(String stockId, String volume, String price) {

                // Sends the confirmed sell through presenter.loadTrades with the saved account
                // sign.
                presenter.loadTrades(new SimulateTradeRequest(stockId, price,
                        volume, PreferenceUtil.getString4(context, "simulateSign","")));
            }
        });

    }

    /**
     * Returns turnover plus fees, truncated to an int. Stamp duty of 0.1% applies only to sells
     * (type false) when shanghai is set; the broker fee is turnover × feeRatio with a minimum of
     * 5; the transfer fee is 0.002%. Each fee is rounded separately. Example sell: 10 × 1000 =
     * 10000 turnover, + 10 duty + 30 broker + 0 transfer = 10040.
     */
    private int calcTotalAmount(float price, float volume, boolean type, boolean shanghai, double feeRatio) {
        float stampDuty;
        float brokerFee;
        float transferFee;
        float turnoverAmount = price * volume;
        if (shanghai && !type) {
            stampDuty = Math.round(turnoverAmount * 1.0 * 0.001);
        } else {
            stampDuty = 0;
        }
        brokerFee = Math.round(turnoverAmount * 1.0 * feeRatio);
        if (brokerFee < 5) {
            brokerFee = 5;
        }
        if (shanghai) {
            transferFee = Math.round(turnoverAmount * 1.0 * 0.00002);
        } else {
            transferFee = 0;
        }
        return (int) (turnoverAmount + stampDuty + brokerFee + transferFee);
    }


    private void updateSellableVolume(AppStockInfo stock) {

        // Reset first, so a stock that is not held ends with a ceiling of 0.
        maxSellVolume = 0;
        if (holdings == null) {
            return;
        }
        for (int i = 0; i < holdings.size(); i++) {
            SimulateStockInfo shareInfo = holdings.get(i);
            // Compares only the first six characters of the stock code with each holding's
            // securityCode; the first match wins.
            if (shareInfo.securityCode.equals(stock.getStockCode().substring(0, 6))) {
                maxSellVolume = shareInfo.canSellVol;
                break;
            }
        }
    }

    @Override
    public void showError(String tip) {

        ToastUtils.showSingle(context, tip);
    }

    private void showHoldings(List<SimulateStockInfo> holdings) {

        // Rebuilds the whole list on each call and shows the empty-state image and text when there
        // are no positions.
        holdingsContainer.removeAllViews();
        if (holdings.size() == 0) {
            ivNoStock.setVisibility(View.VISIBLE);
            tvNoStock.setVisibility(View.VISIBLE);
        } else {
            ivNoStock.setVisibility(View.GONE);
            tvNoStock.setVisibility(View.GONE);
        }
        for (int i = 0; i < holdings.size(); i++) {
            SimulateStockInfo info = holdings.get(i);
            View view = View.inflate(context,
                    R.layout.layout_simulate_trade, null);
            bindHoldingItem(info, view);
            holdingsContainer.addView(view);
        }
    }

    private void bindHoldingItem(final SimulateStockInfo info, View view) {

        LinearLayout container = (LinearLayout) view.findViewById(R.id.ll_content);
        TextView tvName = (TextView) view.findViewById(R.id.tv_stock_name);
        TextView tvMoney = (TextView) view.findViewById(R.id.tv_market_price);
        TextView tvCost = (TextView) view.findViewById(R.id.tv_possess_count);
        TextView tvEnable = (TextView) view.findViewById(R.id.tv_useable_count);
        TextView tvPrice = (TextView) view.findViewById(R.id.tv_cost_price);
        TextView tvLastPrice = (TextView) view.findViewById(R.id.tv_now_price);
        TextView tvIncome = (TextView) view.findViewById(R.id.tv_change);
        TextView tvRate = (TextView) view.findViewById(R.id.tv_change_rate);
        tvName.setText(info.securityName);
        tvMoney.setText(TextHelper.formatNumber(info.marketValue,
                "#,##0.00"));
        tvCost.setText(String.valueOf(info.netVol));
        tvEnable.setText(String.valueOf(info.canSellVol));
        tvLastPrice.setText(NumberFormatter.formatTwoDecimal(info.nowPrice));
        // Profit or loss beyond one million in either direction gets smaller text so that it fits.
        if (Math.abs(info.profitAndLoss) > 1000000) {
            tvIncome.setTextSize(12);
        }
        tvIncome.setText(NumberFormatter.formatTwoDecimal(info.profitAndLoss));
        // Red for gain, green for loss, gray for zero; the rate label may be turned gray again
        // below.
        if (info.profitAndLoss > 0) {
            tvIncome.setTextColor(ContextCompat.getColor(context, R.color.market_red));
            tvRate.setTextColor(ContextCompat.getColor(context, R.color.market_red));
        } else if (info.profitAndLoss < 0) {
            tvIncome.setTextColor(ContextCompat.getColor(context, R.color.market_green));
            tvRate.setTextColor(ContextCompat.getColor(context, R.color.market_green));
        } else {
            tvIncome.setTextColor(ContextCompat.getColor(context, R.color.market_gray));
            tvRate.setTextColor(ContextCompat.getColor(context, R.color.market_gray));
        }
        // Average cost is (cost + preCost) / netVol; with netVol 0 that would divide by zero, so
        // cost and rate show "--".
        if (info.netVol == 0) {
            tvPrice.setText("--");
            tvRate.setText("--");
            tvRate.setTextColor(ContextCompat.getColor(context, R.color.market_gray));
        } else {
            tvPrice.setText(TextHelper.formatNumber((info.cost + info.preCost) / (double) info.netVol,
                    "#,##0.00"));
            // Rates beyond ±999 show "--"; others get an explicit sign and a percent suffix.
            if (info.ratioProfitAndLoss > 999) {
                tvRate.setTextColor(ContextCompat.getColor(context, R.color.market_gray));
                tvRate.setText("--");
            } else if (info.ratioProfitAndLoss < -999) {
                tvRate.setTextColor(ContextCompat.getColor(context, R.color.market_gray));
                tvRate.setText("--");
            }
            else {
                tvRate.setText(TextHelper.formatNumber(
                        info.ratioProfitAndLoss, "+#,##0.00;-#,##0.00") + "%");
            }
        }
        // Builds the market id by putting a "100" or "200" prefix in front of the code, depending
        // on isFundOrBondCode; the result must fit in an int for parseInt to succeed.
        final int id = com.norvaza.security.DataClient.isFundOrBondCode(info.securityCode) ?
                Integer.parseInt("100" + info.securityCode) :   Integer.parseInt("200" + info.securityCode);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Selecting a held position follows the same unsubscribe, subscribe and arm
                // sequence as a search pick, and in sell mode takes its sellable volume directly.
                if (stockId != 0) {
                    DataClient.getInstance().unsubscribeOne(stockId, 100, 102);
                }
                stockId = id;
                stockName = info.securityName;
                DataClient.getInstance().subscribeOne(stockId,
                        100, 102);
                snapshotHandled = false;

                if (tradeType == 1) {
                    maxSellVolume = info.canSellVol;
                }
                scrollView.smoothScrollTo(0, 0);
            }
        });
    }


    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Every visibility change first cancels pending refreshes; becoming visible then loads at
        // once, which restarts the refresh cycle, and becoming hidden also closes both keyboards.
        visibleToUser = visible;
        if (!visible && null != keyboardView) {
            keyboardView.setVisibility(View.GONE);
            KeyboardUtils.hideKeyboardForActivity(getActivity());
        }
        messageHandler.removeCallbacksAndMessages(null);
        if (visible && getActivity() != null) {
            if (TextUtils.isEmpty(PreferenceUtil.getString4(context, "simulateSign",""))) {
                presenter.loadStock(new SimulateStockRequest());
            } else {
                presenter.loadStock(new SimulateStockRequest(PreferenceUtil.getString4(context, "simulateSign","")));
            }
        }
    }

    private View createSearchHeader() {

        View header = View.inflate(context, R.layout.layout_simulate_search_result_head, null);
        TextView tvClose = (TextView) header.findViewById(R.id.tv_close);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The header's close button only hides the list and leaves the search text as it
                // is.
                searchRefreshLayout.setVisibility(View.GONE);
            }
        });
        return header;
    }


    @Subscribe
    public void onEvent(SimulateTradeRefreshEvent event) {
        // Reloads holdings on request, but only in the visible fragment.
        if (visibleToUser) {
            if (TextUtils.isEmpty(PreferenceUtil.getString4(context, "simulateSign",""))) {
                presenter.loadStock(new SimulateStockRequest());
            } else {
                presenter.loadStock(new SimulateStockRequest(PreferenceUtil.getString4(context, "simulateSign","")));
            }
        }
    }

    /**
     * Puts mode and market id into the arguments; a stockCode of 0 means no preselected stock.
     */
    public static SimulateTradeBuySellFragment newInstance(int type,int stockCode) {
        SimulateTradeBuySellFragment fragment = new SimulateTradeBuySellFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putInt("stockCode", stockCode);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Also passes a display name, which showTradeInfo reads only in sell mode.
     */
    public static SimulateTradeBuySellFragment newInstanceWithName(int type,int stockCode,String stockName) {
        SimulateTradeBuySellFragment fragment = new SimulateTradeBuySellFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putInt("stockCode", stockCode);
        bundle.putString("stockName",stockName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returning true opts into EventBus handling, which the @Subscribe methods here need in
        // order to receive events.
        return true;
    }

    public boolean supportDataFetch() {
        return true;
    }

}
