/*
 * Shows a simulated-trading account: balances, earnings and a list of current holdings, plus a
 * banner and buttons that open trade screens. Logged-in loads go through the presenter with the
 * "simulateSign" saved in preferences, or without one when none is saved yet; showTradeInfo saves
 * the returned sign, money and competition id, then renders the figures and rebuilds the holding
 * rows. While holdings exist, each response schedules another load 6 seconds later through the
 * handler, so the screen polls until holdings run out or onResume, pull-to-refresh, onPause or
 * onDestroy remove the pending message. Logged-out users see fixed figures from resetView, and
 * most buttons open the login dialog when there is no token.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.banner.Banner;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.request.BannerRequest;
import com.norvaza.finance.bean.request.SimulateStockRequest;
import com.norvaza.finance.bean.response.BannerInfo;
import com.norvaza.finance.bean.response.SimulateCompetitionInfo;
import com.norvaza.finance.bean.response.SimulateRepertoryInfo;
import com.norvaza.finance.bean.response.SimulateStockInfo;
import com.norvaza.finance.bean.response.SimulateTradeInfo;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.WechatLoginDialogActivity;
import com.norvaza.finance.ui.market.activity.ChangeAccountActivity;
import com.norvaza.finance.ui.market.activity.PossessStatisticsActivity;
import com.norvaza.finance.ui.market.activity.SimulateTradeActivity;
import com.norvaza.finance.ui.market.presenter.SimulateTradePresenter2;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.finance.widget.GlideBannerLoader;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.libbase.utils.TextHelper;

import ui.contract.SimulateHomeContract;
import listener.OnBannerClickListener;
import app.prefs.PreferenceUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SimulateStockFragment extends BaseMvpFragment<SimulateHomeContract.Presenter> implements SimulateHomeContract.View2 {

    RelativeLayout topLayout;
    TextView totalPropertyLabel;
    TextView totalPropertyValue;
    //总收益
    TextView totalEarnings;
    //总收益率
    TextView totalEarningsRatio;
    //今日收益
    TextView todayEarnings;
    //今日收益率
    TextView todayEarningsRatio;

    //总市值
    TextView totalMarketValue;
    //买入
    TextView buyButton;

    TextView sellButton;
    //撤单
    TextView revokeOrderButton;
    //选股
    TextView selectButton;

    //banner
    Banner banner;

    //当前持仓数量
    TextView storehouseCountText;

    View dividerView;

    //可用资金
    TextView usableMoneyText;

    //冻结资金
    TextView unusableMoneyText;

    LinearLayout tabLayout;

    LinearLayout stockListLayout;

    ImageView noStockIcon;

    TextView noStockText;

    TextView competitionNameText;

    TextView lookButton;

    TextView changeAccountButton;

    TextView tradeRegularButton;

    ImageView backIcon;


    /**
     * What code of the only message the handler acts on; each one triggers a reload with the
     * stored sign.
     */
    private static final int MSG_REFRESH_SIGN = 10001;
    CustomRefreshLayout refreshLayout;

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the fragment; each MSG_REFRESH_SIGN reloads the account, and showTradeInfo posts
     * the next one while holdings exist, which forms the polling loop.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_REFRESH_SIGN:
                    // Reads the sign from preferences at send time, so the sign saved by the
                    // latest showTradeInfo is the one sent.
                    presenter.loadSimulateStock(new SimulateStockRequest(PreferenceUtil.getString4(context, "simulateSign", "")));
                    break;

            }
        }
    };

    public static SimulateStockFragment newInstance() {
        return new SimulateStockFragment();
    }

    /**
     * Builds the presenter with this view; setPresenter stores the presenter that every later load
     * and banner request uses.
     */
    public SimulateStockFragment() {
        new SimulateTradePresenter2(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_milulate_stock;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        topLayout = rootView.findViewById(R.id.rl_top);
        totalPropertyLabel = rootView.findViewById(R.id.tv_total_property_label);
        totalPropertyValue = rootView.findViewById(R.id.tv_total_property);
        totalEarnings = rootView.findViewById(R.id.tv_total_earnings);
        todayEarnings = rootView.findViewById(R.id.tv_today_earnings);
        totalEarningsRatio = rootView.findViewById(R.id.tv_total_earnings_ratio);
        todayEarningsRatio = rootView.findViewById(R.id.tv_today_earning_ratio);
        totalMarketValue = rootView.findViewById(R.id.tv_total_market_price);
        buyButton = rootView.findViewById(R.id.tv_buy);
        sellButton = rootView.findViewById(R.id.tv_sell);
        revokeOrderButton = rootView.findViewById(R.id.tv_revocation_order);
        selectButton = rootView.findViewById(R.id.tv_select);
        banner = rootView.findViewById(R.id.banner);
        storehouseCountText = rootView.findViewById(R.id.tv_storehouse_count);
        dividerView = rootView.findViewById(R.id.v_devider);
        usableMoneyText = rootView.findViewById(R.id.tv_usable_money);
        unusableMoneyText = rootView.findViewById(R.id.tv_unusable_money);
        tabLayout = rootView.findViewById(R.id.ll_tab);
        noStockIcon = rootView.findViewById(R.id.iv_no_stock);
        noStockText = rootView.findViewById(R.id.tv_no_stock);
        competitionNameText = rootView.findViewById(R.id.tv_competition_name);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        stockListLayout = rootView.findViewById(R.id.ll_stock_list);
        lookButton = rootView.findViewById(R.id.tv_look);
        changeAccountButton = rootView.findViewById(R.id.tv_change_account);
        tradeRegularButton = rootView.findViewById(R.id.tv_trade_regular);
        backIcon = rootView.findViewById(R.id.iv_back);
    }


    /**
     * Pending polls are removed before the handler is dropped so no queued message reloads after
     * the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshStocks(refreshLayout));

        buyButton.setOnClickListener(this::onBuyClick);
        sellButton.setOnClickListener(this::onSellClick);
        revokeOrderButton.setOnClickListener(this::onOrderClick);
        selectButton.setOnClickListener(this::onPositionClick);
        lookButton.setOnClickListener(this::onStatisticsClick);
        changeAccountButton.setOnClickListener(this::onAccountClick);
        tradeRegularButton.setOnClickListener(this::onRuleClick);
        backIcon.setOnClickListener(this::onBackClick);
    }

    @Override
    public void showBanners(List<BannerInfo> list) {
        // A null or empty list hides the banner.
        if (list != null && !list.isEmpty()) {
            banner.setVisibility(View.VISIBLE);
            List<String> images = new ArrayList<>();
            List<String> links = new ArrayList<>();
            // Only banners with a non-empty app image URL are kept, and their links go into a
            // parallel list so click index i maps to the same banner: with three banners where the
            // second has no image, images holds two URLs and links holds the first and third
            // links.
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getImg_url_app())) {
                    images.add(list.get(i).getImg_url_app());
                    links.add(list.get(i).getLink());
                }
            }

            // 16 dp of pager bottom padding and indicator height, converted to pixels for this
            // screen's density.
            banner.setViewPagerPaddingBottom(DensityUtils.dp2px(context, 16.0F));
            banner.setIndicatorHeight(DensityUtils.dp2px(context, 16.0F));
            banner.setImages(images);
            banner.setImageLoader(new GlideBannerLoader());
            banner.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void onBannerClick(int i) {
                    String url = links.get(i);
                    // Links in a supported scheme are opened by SchemeUtils; any other non-empty
                    // link opens in WebViewActivity, and an empty one does nothing.
                    if (!TextUtils.isEmpty(url)) {
                        if (SchemeUtils.isSupportedScheme(url)) {
                            // 支持的特殊协议
                            SchemeUtils.openScheme(context, url);
                        } else {
                            WebViewActivity.openUrl(context, url);
                        }
                    }
                }
            });
            banner.start();
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String text) {
        ToastUtils.showCustomShort(context, text);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (LoginManager.getInstance().isLoggedIn()) {
            // Any pending poll is removed before the reload, so the new response starts a single
            // 6-second loop instead of adding a second one.
            handler.removeCallbacksAndMessages(null);
            // Without a saved sign the request goes out without one; once showTradeInfo has saved
            // a sign, later loads carry it.
            if (TextUtils.isEmpty(PreferenceUtil.getString4(context, "simulateSign", ""))) {
                presenter.loadSimulateStock(new SimulateStockRequest());
            } else {
                presenter.loadSimulateStock(new SimulateStockRequest(PreferenceUtil.getString4(context, "simulateSign", "")));
            }
        } else {
            // Logged out, the figures fall back to resetView's defaults and no load is made.
            resetView();
        }
    }

    /**
     * Polls are cancelled but the handler is kept, so onResume can start them again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // 顶部偏移
        applyStatusBarPadding(topLayout);

        // Only logged-in users get an automatic refresh when the view is created; banners are
        // requested either way, with banner request "3".
        if (LoginManager.getInstance().isLoggedIn()) {
            refreshLayout.autoRefresh();
        }

        BannerRequest bannerRequest = new BannerRequest("3");
        presenter.loadBanners(bannerRequest);
    }

    @Override
    public void setPresenter(SimulateHomeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(String error) {
        // Stops the refresh indicator before the toast so a failed load does not leave it running.
        refreshLayout.finishRefresh();
        ToastUtils.showCustomShort(context, error);
    }

    @Override
    public void showTradeInfo(SimulateTradeInfo simulateTradeInfo) {
        refreshLayout.finishRefresh();
        SimulateCompetitionInfo account = simulateTradeInfo.account;
        // The account sign, meta money and competition id are saved before rendering; the sign is
        // what polling, onResume, refreshStocks and the sign checks in the open methods read back.
        PreferenceUtil.putString(context, "simulateSign", account.sign);
        PreferenceUtil.putString(context, "simulateMoney", account.metaMoney);
        PreferenceUtil.putString(context, "competitionId", account.competitionId);
        competitionNameText.setText("(" + account.competitionName + ")");
        SimulateRepertoryInfo balanceInfos = simulateTradeInfo.balance;
        // Total assets use grouping with two decimals, e.g. 523456.7 becomes 523,456.70.
        DecimalFormat costFormat = new DecimalFormat("#,###.00");
        totalPropertyValue.setText(costFormat.format(balanceInfos.totalAssets));
        // The signed pattern gives positive values a "+" and negative ones a "-", so earnings and
        // their ratios show direction; the ratios get a "%" appended.
        totalEarnings.setText(TextHelper.formatNumber(balanceInfos.profitLoss, "+#,##0.00;-#,##0.00"));
        totalEarningsRatio.setText(TextHelper.formatNumber(balanceInfos.totalEarningRate, "+#,##0.00;-#,##0.00") + "%");
        todayEarnings.setText(TextHelper.formatNumber(balanceInfos.todayEarnings, "+#,##0.00;-#,##0.00"));
        todayEarningsRatio.setText(TextHelper.formatNumber(balanceInfos.todayEarningRate, "+#,##0.00;-#,##0.00") + "%");

        // Market value and the available and locked money use grouping and two decimals with no
        // sign.
        totalMarketValue.setText(TextHelper.formatNumber(balanceInfos.marketValue, "#,##0.00"));
        usableMoneyText.setText(TextHelper.formatNumber(balanceInfos.availableMoney, "#,##0.00"));
        unusableMoneyText.setText(TextHelper.formatNumber(balanceInfos.lockMoney, "#,##0.00"));
        storehouseCountText.setText("当前持仓(" + simulateTradeInfo.holdings.size() + ")");
        renderStockList(simulateTradeInfo.holdings);
        // Polling runs only while there are holdings: each response with at least one schedules
        // the next load 6000 ms later, and an empty list ends the loop.
        if (simulateTradeInfo.holdings.size() != 0) {
            handler.sendEmptyMessageDelayed(MSG_REFRESH_SIGN, 6000L);
        }
    }

    /**
     * Pull-to-refresh follows the same path as onResume, but when logged out it only stops the
     * indicator.
     */
    private void refreshStocks(RefreshLayout refreshLayout) {
        if (LoginManager.getInstance().isLoggedIn()) {
            // Removes any pending poll so a manual refresh does not leave a second load queued.
            handler.removeCallbacksAndMessages(null);
            if (TextUtils.isEmpty(PreferenceUtil.getString4(context, "simulateSign", ""))) {
                presenter.loadSimulateStock(new SimulateStockRequest());
            } else {
                presenter.loadSimulateStock(new SimulateStockRequest(PreferenceUtil.getString4(context, "simulateSign", "")));
            }
        } else {
            refreshLayout.finishRefresh();
        }
    }

    private void renderStockList(List<SimulateStockInfo> stockInfos) {
        // Every row is rebuilt on each response, so removing the old rows first keeps a 6-second
        // poll from stacking duplicates.
        stockListLayout.removeAllViews();
        // The no-stock icon and text show only for an empty list.
        if (stockInfos.size() == 0) {
            noStockIcon.setVisibility(View.VISIBLE);
            noStockText.setVisibility(View.VISIBLE);
        } else {
            noStockIcon.setVisibility(View.GONE);
            noStockText.setVisibility(View.GONE);
        }
        for (int i = 0; i < stockInfos.size(); i++) {
            View itemView = View.inflate(context, R.layout.layout_simulate_stock, null);
            SimulateStockInfo stockInfo = stockInfos.get(i);
            bindStockItem(stockInfo, itemView);
            stockListLayout.addView(itemView);
        }
    }

    /**
     * Logged-out defaults: 500,000.00 as both total assets and usable money, zero for the rest,
     * and no holding rows.
     */
    private void resetView() {
        competitionNameText.setText("(A股模拟)");
        totalPropertyValue.setText("500,000.00");
        totalEarnings.setText("0.00");
        todayEarnings.setText("0.00");
        totalEarningsRatio.setText("0.00%");
        todayEarningsRatio.setText("0.00%");
        totalMarketValue.setText("0.00");

        storehouseCountText.setText("当前持仓(0)");
        usableMoneyText.setText("500,000.00");
        unusableMoneyText.setText("0.00");

        noStockIcon.setVisibility(View.VISIBLE);
        noStockText.setVisibility(View.VISIBLE);
        stockListLayout.removeAllViews();
    }

    /**
     * Fills one holding row and wires its tap-to-expand behaviour and its buy, sell and quote
     * buttons.
     */
    private void bindStockItem(final SimulateStockInfo info, final View itemView) {
        final LinearLayout contentLayout = itemView.findViewById(R.id.ll_content);
        final TextView stockNameView = itemView.findViewById(R.id.tv_stock_name);
        TextView marketPriceView = itemView.findViewById(R.id.tv_market_price);
        TextView possessCountView = itemView.findViewById(R.id.tv_possess_count);
        TextView usableCountView = itemView.findViewById(R.id.tv_useable_count);
        TextView costPriceView = itemView.findViewById(R.id.tv_cost_price);
        TextView nowPriceView = itemView.findViewById(R.id.tv_now_price);
        TextView changeView = itemView.findViewById(R.id.tv_change);
        TextView changeRateView = itemView.findViewById(R.id.tv_change_rate);

        TextView buyView = (itemView.findViewById(R.id.tv_buy));
        TextView sellView = (itemView.findViewById(R.id.tv_sell));
        TextView lookMarketView = (itemView.findViewById(R.id.tv_look_market));
        final LinearLayout operationLayout = (LinearLayout) itemView.findViewById(R.id.ll_operation);

        stockNameView.setText(info.securityName);
        marketPriceView.setText(TextHelper.formatNumber(info.marketValue, "#,##0.00"));
        possessCountView.setText(String.valueOf(info.netVol));
        usableCountView.setText(String.valueOf(info.canSellVol));

        nowPriceView.setText(NumberFormatter.formatTwoDecimal(info.nowPrice));
        // Profit or loss beyond 1,000,000 in either direction drops to 12 sp text, e.g.
        // -1,250,000.00 shrinks while 999,999.00 keeps the layout size.
        if (Math.abs(info.profitAndLoss) > 1000000) {
            changeView.setTextSize(12.0F);
        }
        changeView.setText(NumberFormatter.formatTwoDecimal(info.profitAndLoss));
        // The sign of profitAndLoss colours both the amount and the ratio: positive market_red,
        // negative market_green, zero market_gray.
        if (info.profitAndLoss > 0) {
            changeView.setTextColor(ContextCompat.getColor(context, R.color.market_red));
            changeRateView.setTextColor(ContextCompat.getColor(context, R.color.market_red));
        } else if (info.profitAndLoss < 0) {
            changeView.setTextColor(ContextCompat.getColor(context, R.color.market_green));
            changeRateView.setTextColor(ContextCompat.getColor(context, R.color.market_green));
        } else {
            changeView.setTextColor(ContextCompat.getColor(context, R.color.market_gray));
            changeRateView.setTextColor(ContextCompat.getColor(context, R.color.market_gray));
        }

        // With zero shares held there is nothing to divide by, so cost price and ratio show "--"
        // in gray.
        if (info.netVol == 0) {
            costPriceView.setText("--");
            changeRateView.setText("--");
            changeRateView.setTextColor(ContextCompat.getColor(context, R.color.market_gray));
        } else {
            // Cost price is (cost + preCost) / netVol, e.g. cost 9,000 and preCost 1,000 over 500
            // shares gives 20.00.
            costPriceView.setText(TextHelper.formatNumber((info.cost + info.preCost) / info.netVol, "#,##0.00"));
            // A ratio outside -999 to 999 shows "--" in gray, e.g. 1,200 or -1,500; 999 itself is
            // still printed.
            if (info.ratioProfitAndLoss > 999) {
                changeRateView.setTextColor(ContextCompat.getColor(context, R.color.market_gray));
                changeRateView.setText("--");
            } else if (info.ratioProfitAndLoss < -999) {
                changeRateView.setTextColor(ContextCompat.getColor(context, R.color.market_gray));
                changeRateView.setText("--");
            } else {
                changeRateView.setText(TextHelper.formatNumber(info.ratioProfitAndLoss, "+#,##0.00;-#,##0.00") + "%");
            }
        }

        // The market-prefixed id is computed once from the security code and shared by the three
        // button listeners.
        final int marketId = IndicatorUtils.toMarketPrefixedId(info.securityCode);
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapses every other row first, which requires each row root to be a
                // LinearLayout whose child 0 is the content and child 1 the operation bar.
                for (int i = 0; i < stockListLayout.getChildCount(); i++) {
                    LinearLayout layout = (LinearLayout) stockListLayout.getChildAt(i);
                    if (!layout.equals(itemView)) {
                        layout.getChildAt(0).setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                        layout.getChildAt(1).setVisibility(View.GONE);
                    }
                }
                // Then toggles this row: a hidden operation bar is shown with the highlight
                // colour, a shown one is hidden and the row returns to white, so at most one row
                // is expanded.
                if (operationLayout.getVisibility() == View.GONE) {
                    contentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ECECEC));
                    operationLayout.setVisibility(View.VISIBLE);
                } else {
                    contentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    operationLayout.setVisibility(View.GONE);
                }
            }
        });

        buyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trade type 0 here and 1 for sell match the codes openBuy and openSell pass to
                // startByType.
                SimulateTradeActivity.startWithStock(context, 0, marketId, info.securityName);
            }
        });

        sellView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimulateTradeActivity.startWithStock(context, 1, marketId, info.securityName);
            }
        });

        lookMarketView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarketStockDetailActivity.startByCode(context, info.securityName, marketId);
            }
        });
    }

    /**
     * Opens the trade-rule page from AppConstants with source tag "21_1".
     */
    public void openTradeRule() {
        WebViewActivity.startWebViewFromSource("21_1", getActivity(), AppConstants.SIMULATE_TRADE_RULE);
    }

    public void finishActivity() {
        getActivity().finish();
    }

    /**
     * Without a token the login dialog is shown instead of the account screen.
     */
    public void openChangeAccount() {
        if (TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            WechatLoginDialogActivity.start();
        } else {
            ChangeAccountActivity.start(context);
        }
    }

    /**
     * Three cases: no token opens the login dialog, a token with no saved simulateSign does
     * nothing, and otherwise the statistics screen opens.
     */
    public void openPossessStatistics() {
        if (TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            WechatLoginDialogActivity.start();
        } else if (TextUtils.isEmpty(PreferenceUtil.getString4(context, "simulateSign", ""))) {
        } else {
            PossessStatisticsActivity.start(context);
        }
    }

    /**
     * Needs only a token, not a saved sign, before opening trade type 0.
     */
    public void openBuy() {
        if (TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            WechatLoginDialogActivity.start();
        } else {
            SimulateTradeActivity.startByType(context, 0);
        }
    }

    public void openSell() {
        if (TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            WechatLoginDialogActivity.start();
        } else {
            SimulateTradeActivity.startByType(context, 1);
        }
    }

    /**
     * Same gating as openPossessStatistics, opening trade type 2.
     */
    public void openOrderList() {
        if (TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            WechatLoginDialogActivity.start();
        } else if (TextUtils.isEmpty(PreferenceUtil.getString4(context, "simulateSign", ""))) {
        } else {
            SimulateTradeActivity.startByType(context, 2);
        }
    }

    /**
     * Same gating again, opening trade type 3.
     */
    public void openTradeHistory() {
        if (TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            WechatLoginDialogActivity.start();
        } else if (TextUtils.isEmpty(PreferenceUtil.getString4(context, "simulateSign", ""))) {
        } else {
            SimulateTradeActivity.startByType(context, 3);
        }
    }

    void onBuyClick(View view) {
        openBuy();
    }

    void onSellClick(View view) {
        openSell();
    }

    void onOrderClick(View view) {
        openOrderList();
    }

    /**
     * The select button lands here and opens trade history through openTradeHistory.
     */
    void onPositionClick(View view) {
        openTradeHistory();
    }

    void onStatisticsClick(View view) {
        openPossessStatistics();
    }

    void onAccountClick(View view) {
        openChangeAccount();
    }

    void onRuleClick(View view) {
        openTradeRule();
    }

    /**
     * The back icon finishes the hosting activity, not just this fragment.
     */
    void onBackClick(View view) {
        finishActivity();
    }

}
