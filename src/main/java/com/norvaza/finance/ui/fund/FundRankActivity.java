/*
 * Builds one ranking tab per period in RANK_TYPES and requests the ranking from the presenter.
 * When trade dates reach showFundIds, the first one is loaded from DataClient and its rows are
 * split among the tabs by period type. The date list is kept for the picker, a WebFragment in
 * trade_frame. A TradeDateEvent on the event bus reloads every tab for the chosen date, while a
 * DismissEvent or a tap on the dim background only hides the picker. Page changes tell each tab
 * whether it is shown.
 */
package com.norvaza.finance.ui.fund;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TabPagerAdapter;
import com.norvaza.finance.bean.eventmodel.DismissEvent;
import com.norvaza.finance.bean.eventmodel.TradeDateEvent;
import com.norvaza.finance.bean.request.FundRankRequest;
import com.norvaza.finance.bean.response.BlockOrStockListInfo;
import com.norvaza.finance.bean.response.FundChartInfo;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.fund.fragment.FundRankFragment;
import com.norvaza.finance.ui.fund.fragment.WebFragment;
import com.norvaza.finance.ui.fund.presenter.FundDataPresenter;
import com.norvaza.finance.widget.ExplainView;
import com.norvaza.finance.widget.tablayout.TextVarietyTabLayout;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.security.DataClient;
import com.norvaza.security.StockCache;
import com.norvaza.security.bean.FundFlowEntity;
import com.norvaza.security.listener.RequestCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.finance.contract.MarketDataContract;

/**
 * Main-force fund ranking of one trade date in three tabs (one, three and five days; extra
 * "position" picks the tab). The date label opens the trade-date picker. Members whose paid
 * order has expired see the ranking from place 41 on (FundRankFragment).
 */
public class FundRankActivity extends BaseActivity2<MarketDataContract.MarketDataPresenter>
        implements MarketDataContract.MarketDataView {

    /**
     * Period of each tab in order, matching the three tab titles; showRank compares each row's
     * type with these values through the fragments' "type" argument.
     */
    private static final int[] RANK_TYPES = {1, 3, 5};

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.lineTimer)
    LinearLayout lineTimer;
    @BindView(R.id.tb_list)
    TextVarietyTabLayout tbList;
    @BindView(R.id.fund_vp)
    ViewPager fundVp;
    @BindView(R.id.ll_container)
    ConstraintLayout llContainer;
    @BindView(R.id.trade_frame)
    FrameLayout tradeFrame;
    @BindView(R.id.webView_bg)
    View webViewBg;
    @BindView(R.id.tv_zhuli)
    TextView tvZhuli;
    @BindView(R.id.tvzhanbi)
    TextView tvZB;
    @BindView(R.id.explain_root)
    ExplainView explainRoot;

    /**
     * Same order as RANK_TYPES and the pager pages, so index i here is page i in onPageSelected.
     */
    private final List<FundRankFragment> fragments = new ArrayList<>();
    private WebFragment tradeFragment;
    /**
     * Null until the first non-empty date list arrives, and the date label does nothing while it
     * is null.
     */
    private List<Integer> tradeDates;

    public static void start(Context context, int position) {
        Intent intent = new Intent(context, FundRankActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_rank;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void bindViews() {
        new FundDataPresenter(this);
        setTitlePaddingTop(rlTop);
        List<Fragment> pages = new ArrayList<>();
        for (int type : RANK_TYPES) {
            FundRankFragment fragment = FundRankFragment.newInstance(type);
            fragments.add(fragment);
            pages.add(fragment);
        }
        // Keeps all three pages alive off screen so none is destroyed while hidden.
        fundVp.setOffscreenPageLimit(RANK_TYPES.length);
        fundVp.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), pages, Arrays.asList("1日", "3日", "5日")));
        tbList.setupWithViewPager(fundVp);
        // ViewPager clamps an out-of-range position into 0..2, and 0 is used when the extra is
        // missing.
        fundVp.setCurrentItem(getIntent().getIntExtra("position", 0));
        // The pages hear when they are shown or hidden: the shown one takes its rows' prices.
        ViewPager.SimpleOnPageChangeListener shown = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < fragments.size(); i++) {
                    fragments.get(i).onVisibilityChanged(i == position);
                }
            }
        };
        fundVp.addOnPageChangeListener(shown);
        // setCurrentItem ran before the listener was added, so the starting page is announced here
        // by hand; without this no tab would hear it is shown until the user swipes.
        shown.onPageSelected(fundVp.getCurrentItem());
        tradeFragment = WebFragment.newInstance(AppConstants.TRADE_DATE_URL);
        FragmentUtils.replaceFragment(getSupportFragmentManager(), tradeFragment, R.id.trade_frame);
        ivBack.setOnClickListener(v -> finish());
        webViewBg.setOnClickListener(v -> hideDatePicker());
        lineTimer.setOnClickListener(v -> {
            if (tradeDates != null) {
                tradeFrame.setVisibility(View.VISIBLE);
                webViewBg.setVisibility(View.VISIBLE);
                tradeFragment.showDates(tradeDates);
            }
        });
        // presenter must be non-null here, so setPresenter has to have run earlier in this method.
        presenter.requestFundRank(new FundRankRequest(500, 2));
    }

    @Override
    public void setPresenter(MarketDataContract.MarketDataPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The trade dates that have a ranking, newest first; the first one is loaded.
     */
    @Override
    public void showFundIds(List<Integer> fundIds) {
        // A null or empty list is ignored, and any earlier dates stay in place.
        if (fundIds == null || fundIds.isEmpty()) {
            return;
        }
        // Only the first list loads a ranking. Later lists just replace what the picker offers, so
        // the date on screen stays as it is.
        boolean first = tradeDates == null;
        tradeDates = fundIds;
        if (first) {
            loadRank(String.valueOf(fundIds.get(0)));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeDate(TradeDateEvent event) {
        // The picker closes on every event, even one with an empty date, which loads nothing.
        hideDatePicker();
        if (!TextUtils.isEmpty(event.tradeDate)) {
            loadRank(event.tradeDate);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDismiss(DismissEvent event) {
        hideDatePicker();
    }

    private void hideDatePicker() {
        tradeFrame.setVisibility(View.GONE);
        webViewBg.setVisibility(View.GONE);
    }

    private void loadRank(String date) {
        tvStartDate.setText(DateUtils.insertDateDashes(date));
        // Only success is handled; a failure leaves the tabs' rows as they were.
        DataClient.getInstance().queryFundFlow(date, new RequestCallback<List<FundFlowEntity>>() {
            @Override
            public void onSuccess(List<FundFlowEntity> response) {
                super.onSuccess(response);
                // The callback's thread is not assumed, so the rows are handed to the fragments on
                // the UI thread.
                runOnUiThread(() -> showRank(response));
            }
        });
    }

    /**
     * Splits the day's ranking by its period type into the three tabs, names from the code table.
     */
    private void showRank(List<FundFlowEntity> response) {
        // A response that arrives while the screen is finishing, or a null one, is dropped.
        if (isFinishing() || response == null) {
            return;
        }
        for (FundRankFragment fragment : fragments) {
            List<FundFlowEntity> rows = new ArrayList<>();
            List<Integer> ids = new ArrayList<>();
            for (FundFlowEntity item : response) {
                // A row goes to the tab whose type equals its own, so type 3 lands in the second
                // tab. A type other than 1, 3 or 5 appears in no tab.
                if (item.type == fragment.getArguments().getInt("type")) {
                    // The name comes from the local code table when it knows the security;
                    // otherwise the name sent with the row is kept. The row object is changed in
                    // place.
                    StockCache cache = StockCache.getOrCreate(item.mSecurityID);
                    if (cache.getSecurityInfo() != null) {
                        item.mSzSecurityName = cache.getSecurityInfo().mSzSecurityName;
                    }
                    rows.add(item);
                    ids.add(item.mSecurityID);
                }
            }
            // rows and ids are parallel, so ids.get(i) is the security of rows.get(i); a tab with
            // no rows for the day still gets two empty lists.
            fragment.updateData(rows, ids);
        }
    }

    /**
     * This screen shows no chart, error or block list, so these view callbacks do nothing.
     */
    @Override
    public void showFundCharts(List<FundChartInfo> fundChartInfo) {
    }

    @Override
    public void showError(String errorMsg) {
    }

    @Override
    public void showBlockOrStockList(BlockOrStockListInfo blockOrStockListInfo) {
    }
}
