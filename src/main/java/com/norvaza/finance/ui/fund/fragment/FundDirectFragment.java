/*
 * Shows a live capital-flow breakdown for one security: buy and sell amounts per order size, each
 * size's share, a pie of those shares and a bar chart of each size's net flow. getFundInfo caches
 * the latest FundLv2Event for the current securityId. refreshTask polls that cache every 3 seconds
 * through showFundInfo, which either shows the no-data layout or hands the snapshot to a
 * thread-pool worker. buildFundDirect computes the shares and bar entries off the main thread and
 * posts the result to runOnUiThread, where bindFundDirect writes every view. switchStock moves the
 * stream subscription and clears cached data, and onDestroy cancels the timer and the
 * subscription.
 */
package com.norvaza.finance.ui.fund.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.FundChartBean;
import com.norvaza.finance.bean.FundDirectResult;
import com.norvaza.finance.widget.chart.BarChartView;
import com.norvaza.finance.widget.chart.PieChartView;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.vo.FundsLv2Info;
import com.norvaza.security.event.FundLv2Event;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import executor.ThreadPoolManager;

public class FundDirectFragment extends BaseMvpFragment {

    BarChartView barChart;
    PieChartView pieChart;
    //总净流入
    TextView netValueText;
    //今日主力净流入\今日主力净流出
    TextView mainNetLabel;
    //净流入、净流出、无动向
    TextView trendText;

    //主力流入
    TextView mainInText;
    //主力流出
    TextView mainOutText;
    //主力净流入
    TextView mainNetText;

    //超大单买入额
    TextView hugeBuyAmountText;
    //超大单买入占比
    TextView hugeBuyPercentText;
    //大单买入额
    TextView bigBuyAmountText;
    //大单买入占比
    TextView bigBuyPercentText;
    //中单买入额
    TextView midBuyAmountText;
    //中单买入占比
    TextView midBuyPercentText;
    //小单买入额
    TextView smallBuyAmountText;
    //小单买入占比
    TextView smallBuyPercentText;

    //超大单卖出额
    TextView hugeSellAmountText;
    //超大单卖出占比
    TextView hugeSellPercentText;
    //大单卖出额
    TextView bigSellAmountText;
    //大单卖出占比
    TextView bigSellPercentText;
    //中单卖出额
    TextView midSellAmountText;
    //中单卖出占比
    TextView midSellPercentText;
    //小单卖出额
    TextView smallSellAmountText;
    //小单卖出占比
    TextView smallSellPercentText;

    LinearLayout noDataLayout;

    /**
     * Security currently shown. It is read from the "stockCode" argument and replaced by
     * switchStock, and it is used to filter incoming events and to drop worker results for a code
     * that is no longer shown.
     */
    private int securityId;
    /**
     * Latest snapshot for securityId. getFundInfo writes it on the main thread and refreshTask
     * reads it. It is null until the first matching event and again after switching to a different
     * code.
     */
    private FundsLv2Info latestFundInfo;
    /**
     * Set to null in onDestroy, which is why onHiddenChanged and switchStock check it before
     * posting.
     */
    private Handler handler = new Handler();
    /**
     * Redraws from the cached snapshot and then reposts itself, so the screen is redrawn on a
     * 3-second cadence rather than once per incoming event.
     */
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            showFundInfo(latestFundInfo);
            handler.postDelayed(this, 3000L);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fund_direct;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        barChart = view.findViewById(R.id.bar_v);
        pieChart = view.findViewById(R.id.pie_v);
        netValueText = view.findViewById(R.id.tv_v2);
        mainNetLabel = view.findViewById(R.id.tv_8);
        trendText = view.findViewById(R.id.tv_7);
        mainInText = view.findViewById(R.id.tv_2_v);
        mainOutText = view.findViewById(R.id.tv_2_v1);
        mainNetText = view.findViewById(R.id.tv_2_v2);

        hugeSellAmountText = view.findViewById(R.id.tv_hug_sell1);
        hugeSellPercentText = view.findViewById(R.id.tv_hug_sell2);
        bigSellAmountText = view.findViewById(R.id.tv_big_sell1);
        bigSellPercentText = view.findViewById(R.id.tv_big_sell2);
        midSellAmountText = view.findViewById(R.id.tv_mid_sell1);
        midSellPercentText = view.findViewById(R.id.tv_mid_sell2);
        smallSellAmountText = view.findViewById(R.id.tv_small_sell1);
        smallSellPercentText = view.findViewById(R.id.tv_small_sell2);

        hugeBuyAmountText = view.findViewById(R.id.tv_hug_buy1);
        hugeBuyPercentText = view.findViewById(R.id.tv_hug_buy2);
        bigBuyAmountText = view.findViewById(R.id.tv_big_buy1);
        bigBuyPercentText = view.findViewById(R.id.tv_big_buy2);
        midBuyAmountText = view.findViewById(R.id.tv_mid_buy1);
        midBuyPercentText = view.findViewById(R.id.tv_mid_buy2);
        smallBuyAmountText = view.findViewById(R.id.tv_small_buy1);
        smallBuyPercentText = view.findViewById(R.id.tv_small_buy2);

        noDataLayout = view.findViewById(R.id.ll_no_data1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, securityId stays 0.
            securityId = bundle.getInt("stockCode");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Stops the polling loop as the fragment is destroyed. The handler is then nulled, so
            // later visibility changes or switches skip posting.
            handler.removeCallbacks(refreshTask);
            handler = null;
        }
        // 取消订阅资金流
        DataClient.getInstance().unsubscribeOne(securityId, 134);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        if (handler == null) {
            return;
        }

        // When visible, the loop restarts with a fresh 3-second delay, and removing first keeps a
        // repeated call from queueing a second copy. When hidden, the loop stops, and events still
        // overwrite latestFundInfo but nothing is drawn.
        if (isUserVisible) {
            handler.removeCallbacks(refreshTask);
            handler.postDelayed(refreshTask, 3000L);
        } else {
            handler.removeCallbacks(refreshTask);
        }
    }

    /**
     * Passes the code through the "stockCode" argument that onCreate reads.
     */
    public static FundDirectFragment newInstance(int stockCode) {
        FundDirectFragment fragment = new FundDirectFragment();
        Bundle args = new Bundle();
        args.putInt("stockCode", stockCode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 个股证券代码切换
     *
     * @param securityCode
     */

    public void switchStock(int securityCode) {
        // Schedules the first redraw 1 second after the switch instead of waiting the full
        // 3-second period.
        if (handler != null) {
            handler.removeCallbacks(refreshTask);
            handler.postDelayed(refreshTask, 1000L);
        }
        // 取消订阅资金流
        DataClient.getInstance().unsubscribeOne(securityId, 134);
        // Switching to the same code keeps the cached snapshot, so the 1-second redraw can refill
        // the views that resetViews blanks below.
        if (securityCode != securityId) {
            latestFundInfo = null;
        }
        // The old code must be unsubscribed before securityId is overwritten, because the
        // unsubscribeOne call above reads this field.
        this.securityId = securityCode;
        resetViews();
        subscribeFund(securityId);
    }

    private void showFundInfo(FundsLv2Info fundInfo) {
        // A snapshot whose nTime is 0 is treated the same as a missing one.
        if (fundInfo == null || fundInfo.nTime == 0) {
            noDataLayout.setVisibility(View.VISIBLE);
            barChart.setVisibility(View.INVISIBLE);
            return;
        }
        noDataLayout.setVisibility(View.GONE);
        barChart.setVisibility(View.VISIBLE);

        //计算
        ThreadPoolManager.getInstance().execute(() -> buildFundDirect(fundInfo));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFundInfo(FundLv2Event fundLv2Event) {
        FundsLv2Info fundInfo = fundLv2Event.fundsLv2Info;
        // Events for other securities are dropped. Only the cache is updated here, and drawing
        // waits for refreshTask.
        if (fundInfo.nSecurityID != securityId) {
            return;
        }
        latestFundInfo = fundInfo;
    }

    @Override
    public void setupViews(View view, Bundle bundle) {
        // Reuses switchStock for the first subscription, so initial setup and later switches go
        // through the same reset-and-subscribe path.
        switchStock(securityId);
        handler.postDelayed(refreshTask, 1000L);
    }

    private void buildFundDirect(FundsLv2Info fundInfo) {
        // Runs on a pool thread, and the stock may have been switched since the task was queued. A
        // snapshot for the old code is discarded rather than drawn over the new one.
        if (fundInfo.nSecurityID != securityId) {
            return;
        }

        FundDirectResult fundDirectResult = new FundDirectResult();
        fundDirectResult.setHugeBuyValue(fundInfo.llHugeBuyValue);
        fundDirectResult.setBigBuyValue(fundInfo.llBigBuyValue);
        fundDirectResult.setMiddleBuyValue(fundInfo.llMiddleBuyValue);
        fundDirectResult.setSmallBuyValue(fundInfo.llSmallBuyValue);

        fundDirectResult.setHugeSellValue(fundInfo.llHugeSellValue);
        fundDirectResult.setBigSellValue(fundInfo.llBigSellValue);
        fundDirectResult.setMiddleSellValue(fundInfo.llMiddleSellValue);
        fundDirectResult.setSmallSellValue(fundInfo.llSmallSellValue);

        // NetTurnover and MainNetValue are both taken from llNetTurnover, so the trend branch and
        // the net amount text in bindFundDirect always agree in sign.
        fundDirectResult.setNetTurnover(fundInfo.llNetTurnover);
        fundDirectResult.setMainInValue(fundInfo.llInflowsTurnover);
        fundDirectResult.setMainOutValue(fundInfo.llOutflowTurnover);
        fundDirectResult.setMainNetValue(fundInfo.llNetTurnover);


        // Totals are float sums. If a group totals 0, 0/0 gives NaN and Math.round(NaN) returns 0,
        // so every share in that group becomes 0.
        float totalBuy = fundDirectResult.getHugeBuyValue() + fundDirectResult.getBigBuyValue() + fundDirectResult.getMiddleBuyValue() + fundDirectResult.getSmallBuyValue();
        float totalSell = fundDirectResult.getHugeSellValue() + fundDirectResult.getBigSellValue() + fundDirectResult.getMiddleSellValue() + fundDirectResult.getSmallSellValue();

        // Each share is scaled to 50 rather than 100, so the four buy and four sell slices
        // together fill one pie of about 100. Example: buy amounts 30, 20, 30, 20 give a total of
        // 100 and shares of 15, 10, 15, 10. Rounding each share separately means a group can sum
        // to 49 or 51.
        int hugeBuyPect = Math.round((fundDirectResult.getHugeBuyValue() / totalBuy) * 50);
        int bigBuyPect = Math.round(fundDirectResult.getBigBuyValue() / totalBuy * 50);
        int midBuyPect = Math.round(fundDirectResult.getMiddleBuyValue() / totalBuy * 50);
        int smallBuyPect = Math.round(fundDirectResult.getSmallBuyValue() / totalBuy * 50);

        int hugeSellPect = Math.round((fundDirectResult.getHugeSellValue() / totalSell) * 50);
        int bigSellPect = Math.round((fundDirectResult.getBigSellValue() / totalSell) * 50);
        int midSellPect = Math.round((fundDirectResult.getMiddleSellValue() / totalSell) * 50);
        int smallSellPect = Math.round((fundDirectResult.getSmallSellValue() / totalSell) * 50);

        int[] chartData = new int[8];
        chartData[0] = hugeBuyPect;
        chartData[1] = bigBuyPect;
        chartData[2] = midBuyPect;
        chartData[3] = smallBuyPect;

        // Sell slices are stored from small to huge, so the array runs from huge buy round to huge
        // sell. bindFundDirect reads index 7 for huge sell and index 4 for small sell to match.
        chartData[4] = smallSellPect;
        chartData[5] = midSellPect;
        chartData[6] = bigSellPect;
        chartData[7] = hugeSellPect;
        fundDirectResult.setListFund(chartData);

        List<FundChartBean> listFundIn = new ArrayList<>();

        // Net per order size compares absolute values. Example: a huge buy of 500 and a huge sell
        // of 300 give 200.
        float huge = Math.abs(fundDirectResult.getHugeBuyValue()) - Math.abs(fundDirectResult.getHugeSellValue());
        float big = Math.abs(fundDirectResult.getBigBuyValue()) - Math.abs(fundDirectResult.getBigSellValue());
        float middle = Math.abs(fundDirectResult.getMiddleBuyValue()) - Math.abs(fundDirectResult.getMiddleSellValue());
        float small = Math.abs(fundDirectResult.getSmallBuyValue()) - Math.abs(fundDirectResult.getSmallSellValue());

        // The fragment may have detached while the worker ran. Without an activity no colors can
        // be resolved, so the result is dropped.
        Activity host = getActivity();
        if (host == null) {
            return;
        }
        // A positive net gets its size's red-family color, and a zero or negative net gets the
        // green-family one. Bars are always added in huge, big, middle, small order.
        if (huge > 0) listFundIn.add(new FundChartBean(host.getResources().getColor(R.color.color_d32536), huge, "超大单", true));
        else listFundIn.add(new FundChartBean(host.getResources().getColor(R.color.color_2e9091), huge, "超大单", true));

        if (big > 0) listFundIn.add(new FundChartBean(host.getResources().getColor(R.color.color_EF3E46), big, "大单", true));
        else listFundIn.add(new FundChartBean(host.getResources().getColor(R.color.color_20B285), big, "大单", true));

        if (middle > 0) listFundIn.add(new FundChartBean(host.getResources().getColor(R.color.color_ee6457), middle, "中单", true));
        else listFundIn.add(new FundChartBean(host.getResources().getColor(R.color.color_00A200), middle, "中单", true));

        if (small > 0) listFundIn.add(new FundChartBean(host.getResources().getColor(R.color.color_f78b73), small, "小单", true));
        else listFundIn.add(new FundChartBean(host.getResources().getColor(R.color.color_47bc47), small, "小单", true));

        fundDirectResult.setMainListFund(listFundIn);

        // Views may only be touched on the main thread, so binding is posted back. This second
        // null check covers detaching after the colors were read.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                showResult(fundDirectResult);
            });
        }
    }

    /**
     * Blanks every figure and shows the no-data layout, so the previous stock's values are not
     * left on screen while the new stream starts.
     */
    private void resetViews() {
        trendText.setText("无动向");
        trendText.setTextColor(getResources().getColor(R.color.color_666666_to_9898A6));
        trendText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        netValueText.setText("---");
        hugeSellAmountText.setText("---");
        hugeSellPercentText.setText("---");
        bigSellAmountText.setText("---");
        bigSellPercentText.setText("---");
        midSellAmountText.setText("---");
        midSellPercentText.setText("---");
        smallSellAmountText.setText("---");
        smallSellPercentText.setText("---");

        hugeBuyAmountText.setText("---");
        hugeBuyPercentText.setText("---");
        bigBuyAmountText.setText("---");
        bigBuyPercentText.setText("---");
        midBuyAmountText.setText("---");
        midBuyPercentText.setText("---");
        smallBuyAmountText.setText("---");
        smallBuyPercentText.setText("---");

        mainInText.setText("---");
        mainOutText.setText("---");
        mainNetText.setText("---");
        pieChart.resetItems();

        noDataLayout.setVisibility(View.VISIBLE);
        barChart.setVisibility(View.INVISIBLE);
    }

    private void showResult(FundDirectResult fundDirectResult) {
        bindFundDirect(fundDirectResult);
    }

    @SuppressLint("SetTextI18n")
    private void bindFundDirect(FundDirectResult fundDirectResult) {
        // Any exception thrown while binding is printed and the rest of this pass is skipped.
        // Views already set keep their new values and the remaining ones keep their old ones.
        try {
            // 净买入金额
            netValueText.setText(NumberFormatter.formatOneDecimalUnit(Math.abs(fundDirectResult.getMainNetValue())));

            // 处理趋势文字和颜色
            if (fundDirectResult.getNetTurnover() == 0) {
                // A zero net replaces the amount just written with "---" and shows the neutral
                // trend. mainNetLabel and the color of mainNetText keep whatever the last nonzero
                // update set.
                netValueText.setText("---");
                trendText.setText("无动向");
                trendText.setTextColor(getResources().getColor(R.color.color_666666_to_9898A6));
                trendText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else if (fundDirectResult.getNetTurnover() > 0) {
                mainNetLabel.setText("今日主力净流入");
                trendText.setText("净流入");
                trendText.setTextColor(getResources().getColor(R.color.market_red));
                mainNetText.setTextColor(getResources().getColor(R.color.market_red));
                Drawable drawable = getResources().getDrawable(R.mipmap.red_up);
                trendText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            } else {
                mainNetLabel.setText("今日主力净流出");
                trendText.setText("净流出");
                trendText.setTextColor(getResources().getColor(R.color.market_green));
                mainNetText.setTextColor(getResources().getColor(R.color.market_green));
                Drawable drawable = getResources().getDrawable(R.mipmap.green_down);
                trendText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }

            // 图表数据
            int[] mlistFund = fundDirectResult.getListFund();
            // The pie receives the eight rounded shares in the array order built in
            // buildFundDirect.
            pieChart.setData(mlistFund);
            // 卖出金额
            hugeSellAmountText.setText(NumberFormatter.formatOneDecimalUnit(fundDirectResult.getHugeSellValue()));
            hugeSellPercentText.setText(mlistFund[7] + "%");
            bigSellAmountText.setText(NumberFormatter.formatOneDecimalUnit(fundDirectResult.getBigSellValue()));
            bigSellPercentText.setText(mlistFund[6] + "%");
            midSellAmountText.setText(NumberFormatter.formatOneDecimalUnit(fundDirectResult.getMiddleSellValue()));
            midSellPercentText.setText(mlistFund[5] + "%");
            smallSellAmountText.setText(NumberFormatter.formatOneDecimalUnit(fundDirectResult.getSmallSellValue()));
            smallSellPercentText.setText(mlistFund[4] + "%");

            // 买入金额
            hugeBuyAmountText.setText(NumberFormatter.formatOneDecimalUnit(fundDirectResult.getHugeBuyValue()));
            hugeBuyPercentText.setText(mlistFund[0] + "%");
            bigBuyAmountText.setText(NumberFormatter.formatOneDecimalUnit(fundDirectResult.getBigBuyValue()));
            bigBuyPercentText.setText(mlistFund[1] + "%");
            midBuyAmountText.setText(NumberFormatter.formatOneDecimalUnit(fundDirectResult.getMiddleBuyValue()));
            midBuyPercentText.setText(mlistFund[2] + "%");
            smallBuyAmountText.setText(NumberFormatter.formatOneDecimalUnit(fundDirectResult.getSmallBuyValue()));
            smallBuyPercentText.setText(mlistFund[3] + "%");

            // 设置主力流入/流出
            if (fundDirectResult.getMainInValue() > 0) {
                mainInText.setTextColor(getResources().getColor(R.color.market_red));
            } else {
                mainInText.setTextColor(getResources().getColor(R.color.market_green));
            }
            mainInText.setText(NumberFormatter.formatOneDecimalUnit(fundDirectResult.getMainInValue()));
            // Outflow is colored green whatever its value.
            mainOutText.setTextColor(getResources().getColor(R.color.market_green));
            mainOutText.setText(NumberFormatter.formatOneDecimalUnit(fundDirectResult.getMainOutValue()));
            // Unlike netValueText, which shows the absolute value, this shows the signed net,
            // colored by the trend branch above.
            mainNetText.setText(NumberFormatter.formatOneDecimalUnit(fundDirectResult.getMainNetValue()));

            // 设置柱状图
            barChart.setData(fundDirectResult.getMainListFund());
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    private void subscribeFund(int stockCode) {
        DataClient.getInstance().subscribeOne(stockCode, 134);
    }

}
