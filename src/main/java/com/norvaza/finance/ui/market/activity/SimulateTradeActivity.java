package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.finance.ui.base.BasePageActivity;
import com.norvaza.finance.ui.market.fragment.BackoutOrderFragment;
import com.norvaza.finance.ui.market.fragment.SimulateStockFragment;
import com.norvaza.finance.ui.market.fragment.SimulateTradeBuySellFragment;
import com.norvaza.finance.ui.market.fragment.TradeDetailFragment;

/**
 * Simulated trading. Opened with a "type" (0 buy, 1 sell, 2 orders to cancel, 3 today's trades),
 * or by the link SimulatedLIst (whose initIndex picks the page), it shows those four pages as
 * tabs; opened by the links SimulatedHome or holdCount it shows the account home
 * (SimulateStockFragment), whose buttons open the tabs.
 */
public class SimulateTradeActivity extends BasePageActivity {

    private static final String LIST_KEY = "SimulatedLIst";

    public static void startByType(Context context, int type) {
        Intent intent = new Intent(context, SimulateTradeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * The page of type with stockCode (the market-prefixed id) chosen on the buy and sell pages.
     */
    public static void startWithStock(Context context, int type, int stockCode, String stockName) {
        Intent intent = new Intent(context, SimulateTradeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("stockCode", stockCode);
        intent.putExtra("stockName", stockName);
        context.startActivity(intent);
    }

    @Override
    public String getTitleText() {
        return "模拟炒股";
    }

    private boolean isHome() {
        Uri link = getIntent().getData();
        return !getIntent().hasExtra("type") && (link == null || !LIST_KEY.equals(link.getHost()));
    }

    @Override
    public void initFragments() {
        if (isHome()) {
            fragments.add(SimulateStockFragment.newInstance());
            titles.add(getTitleText());
            return;
        }
        int stockCode = getIntent().getIntExtra("stockCode", 0);
        String stockName = getIntent().getStringExtra("stockName");
        fragments.add(SimulateTradeBuySellFragment.newInstanceWithName(0, stockCode, stockName));
        fragments.add(SimulateTradeBuySellFragment.newInstanceWithName(1, stockCode, stockName));
        fragments.add(BackoutOrderFragment.newInstance());
        fragments.add(TradeDetailFragment.newInstance());
        titles.add("买入");
        titles.add("卖出");
        titles.add("撤单");
        titles.add("成交");
    }

    @Override
    public void bindViews() {
        super.bindViews();
        if (isHome()) {
            // The home page has its own title bar and back button.
            findViewById(com.norvaza.finance.R.id.ll_top).setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            return;
        }
        int page = getIntent().getIntExtra("type", 0);
        Uri link = getIntent().getData();
        String index = link == null ? null : link.getQueryParameter("initIndex");
        if (!TextUtils.isEmpty(index) && TextUtils.isDigitsOnly(index)) {
            page = Integer.parseInt(index);
        }
        viewPager.setCurrentItem(Math.max(0, Math.min(page, fragments.size() - 1)));
        // As the app's hosts do, the pages hear when they are shown or hidden: the buy and sell
        // pages load the account on it and take prices and refreshes only while shown.
        ViewPager.SimpleOnPageChangeListener shown = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < fragments.size(); i++) {
                    ((BaseFragment<?>) fragments.get(i)).onVisibilityChanged(i == position);
                }
            }
        };
        viewPager.addOnPageChangeListener(shown);
        shown.onPageSelected(viewPager.getCurrentItem());
    }
}
