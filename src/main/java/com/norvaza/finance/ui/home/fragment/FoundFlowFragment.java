/*
 * Shows two six-row ranked stock lists on a home screen tab, each row tinted by the stock's price
 * change and showing a formatted turnover figure. initView binds the row views, setupViews groups
 * them into per-list arrays, fills them with placeholders, then fires both requests and starts a
 * 3-second refresh loop. onHiddenChanged pauses and resumes that loop, and a HomeRefreshEvent
 * forces one extra load. Each request callback replaces its backing list and then redraws on the
 * UI thread. Tapping a row opens the stock at the same index of the latest data, and the more link
 * opens a separate list screen.
 */
package com.norvaza.finance.ui.home.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.HomeRefreshEvent;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.market.activity.MoneyLikeStockActivity;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortStockInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.listener.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class FoundFlowFragment extends BaseFragment {
    //栏目热点 ------------------
    public List<View> rowBackgrounds = new ArrayList<>();
    /**
     * Row i of the first list is the triple rowBackgrounds[i], stockNameViews[i], foundViews[i];
     * all three lists stay index-aligned because initLoadingState appends to them in the same
     * order.
     */
    public List<TextView> stockNameViews = new ArrayList<>();
    public List<TextView> foundViews = new ArrayList<>();
    /**
     * Same row layout as the first group, but bound to bottomStocks and to the views numbered 7 to
     * 12.
     */
    public List<View> rowBackgrounds2 = new ArrayList<>();
    public List<TextView> stockNameViews2 = new ArrayList<>();
    public List<TextView> foundViews2 = new ArrayList<>();
    // 栏目热点
    View rowBg1;
    View rowBg2;
    View rowBg3;
    View rowBg4;
    View rowBg5;
    View rowBg6;
    TextView stockName1;
    TextView stockName2;
    TextView stockName3;
    TextView stockName4;
    TextView stockName5;
    TextView stockName6;
    TextView foundValue1;
    TextView foundValue2;
    TextView foundValue3;
    TextView foundValue4;
    TextView foundValue5;
    TextView foundValue6;
    View rowBg7;
    View rowBg8;
    View rowBg9;
    View rowBg10;
    View rowBg11;
    View rowBg12;
    TextView stockName7;
    TextView stockName8;
    TextView stockName9;
    TextView stockName10;
    TextView stockName11;
    TextView stockName12;
    TextView foundValue7;
    TextView foundValue8;
    TextView foundValue9;
    TextView foundValue10;
    TextView foundValue11;
    TextView foundValue12;
    //金钱类股 ---------------------
    TextView moreView;

    View leftView;
    View rightView;

    /**
     * Latest successful result of the first request, replaced wholesale in its callback; index i
     * here is the stock shown in row i, which the openTopStock handlers rely on.
     */
    private final ArrayList<SortStockInfo> topStocks = new ArrayList<>();
    /**
     * Latest result of the second request, kept index-aligned with rowBackgrounds2 in the same
     * way.
     */
    private final ArrayList<SortStockInfo> bottomStocks = new ArrayList<>();

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * refreshRunnable runs there.
     */
    private final Handler refreshHandler = new Handler();
    /**
     * Reloads both lists and re-posts itself every 3000 ms, so the loop keeps running until
     * onHiddenChanged or onDestroyView removes it with removeCallbacks.
     */
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            loadSortData();
            refreshHandler.postDelayed(this, 3000L);
        }
    };

    /**
     * Needs initView to have run, since it reads the row fields; initListener later indexes 0 to 5
     * of these lists, so it depends on this having filled them first. It appends, so each list
     * holds exactly six entries only when it runs once per fragment instance.
     */
    private void initLoadingState() {
        rowBackgrounds.add(rowBg1);
        rowBackgrounds.add(rowBg2);
        rowBackgrounds.add(rowBg3);
        rowBackgrounds.add(rowBg4);
        rowBackgrounds.add(rowBg5);
        rowBackgrounds.add(rowBg6);
        stockNameViews.add(stockName1);
        stockNameViews.add(stockName2);
        stockNameViews.add(stockName3);
        stockNameViews.add(stockName4);
        stockNameViews.add(stockName5);
        stockNameViews.add(stockName6);
        foundViews.add(foundValue1);
        foundViews.add(foundValue2);
        foundViews.add(foundValue3);
        foundViews.add(foundValue4);
        foundViews.add(foundValue5);
        foundViews.add(foundValue6);

        rowBackgrounds2.add(rowBg7);
        rowBackgrounds2.add(rowBg8);
        rowBackgrounds2.add(rowBg9);
        rowBackgrounds2.add(rowBg10);
        rowBackgrounds2.add(rowBg11);
        rowBackgrounds2.add(rowBg12);
        stockNameViews2.add(stockName7);
        stockNameViews2.add(stockName8);
        stockNameViews2.add(stockName9);
        stockNameViews2.add(stockName10);
        stockNameViews2.add(stockName11);
        stockNameViews2.add(stockName12);
        foundViews2.add(foundValue7);
        foundViews2.add(foundValue8);
        foundViews2.add(foundValue9);
        foundViews2.add(foundValue10);
        foundViews2.add(foundValue11);
        foundViews2.add(foundValue12);

        // The loop is bounded by rowBackgrounds alone, so the name and value lists must be at
        // least as long.
        for (int i = 0; i < rowBackgrounds.size(); i++) {
            rowBackgrounds.get(i).setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_common_norm_2));
            stockNameViews.get(i).setText("加载中...");
            foundViews.get(i).setText("--");
        }

        for (int j = 0; j < rowBackgrounds2.size(); j++) {
            rowBackgrounds2.get(j).setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_common_norm_2));
            stockNameViews2.get(j).setText("加载中...");
            foundViews2.get(j).setText("--");
        }
    }

    /**
     * Reached through the RxView click stream, whose Void item is ignored; the size check covers a
     * click before any data or after a short response, and a zero security ID means no detail
     * screen opens.
     */
    private void openTopStock0(Void v) {
        if (topStocks.size() > 0 && topStocks.get(0).mSecurityID != 0)
            MarketStockDetailActivity.startByCode(mContext, topStocks.get(0).mSzSecurityName, topStocks.get(0).mSecurityID);
    }

    /**
     * Same check and action as openTopStock0, for the stock at index 1; the other top handlers
     * differ only in that index.
     */
    private void openTopStock1(Void v) {
        if (topStocks.size() > 1 && topStocks.get(1).mSecurityID != 0)
            MarketStockDetailActivity.startByCode(mContext, topStocks.get(1).mSzSecurityName, topStocks.get(1).mSecurityID);
    }

    private void openTopStock2(Void v) {
        if (topStocks.size() > 2 && topStocks.get(2).mSecurityID != 0)
            MarketStockDetailActivity.startByCode(mContext, topStocks.get(2).mSzSecurityName, topStocks.get(2).mSecurityID);
    }

    private void openTopStock3(Void v) {
        if (topStocks.size() > 3 && topStocks.get(3).mSecurityID != 0)
            MarketStockDetailActivity.startByCode(mContext, topStocks.get(3).mSzSecurityName, topStocks.get(3).mSecurityID);
    }

    private void openTopStock4(Void v) {
        if (topStocks.size() > 4 && topStocks.get(4).mSecurityID != 0)
            MarketStockDetailActivity.startByCode(mContext, topStocks.get(4).mSzSecurityName, topStocks.get(4).mSecurityID);
    }

    private void openTopStock5(Void v) {
        if (topStocks.size() > 5 && topStocks.get(5).mSecurityID != 0)
            MarketStockDetailActivity.startByCode(mContext, topStocks.get(5).mSzSecurityName, topStocks.get(5).mSecurityID);
    }

    /**
     * Bottom-list counterpart of openTopStock0, reading bottomStocks so the row tapped and the
     * stock opened share the index.
     */
    private void openBottomStock0(Void v) {
        if (bottomStocks.size() > 0 && bottomStocks.get(0).mSecurityID != 0)
            MarketStockDetailActivity.startByCode(mContext, bottomStocks.get(0).mSzSecurityName, bottomStocks.get(0).mSecurityID);
    }

    private void openBottomStock1(Void v) {
        if (bottomStocks.size() > 1 && bottomStocks.get(1).mSecurityID != 0)
            MarketStockDetailActivity.startByCode(mContext, bottomStocks.get(1).mSzSecurityName, bottomStocks.get(1).mSecurityID);
    }

    private void openBottomStock2(Void v) {
        if (bottomStocks.size() > 2 && bottomStocks.get(2).mSecurityID != 0)
            MarketStockDetailActivity.startByCode(mContext, bottomStocks.get(2).mSzSecurityName, bottomStocks.get(2).mSecurityID);
    }

    private void openBottomStock3(Void v) {
        if (bottomStocks.size() > 3 && bottomStocks.get(3).mSecurityID != 0)
            MarketStockDetailActivity.startByCode(mContext, bottomStocks.get(3).mSzSecurityName, bottomStocks.get(3).mSecurityID);
    }

    private void openBottomStock4(Void v) {
        if (bottomStocks.size() > 4 && bottomStocks.get(4).mSecurityID != 0)
            MarketStockDetailActivity.startByCode(mContext, bottomStocks.get(4).mSzSecurityName, bottomStocks.get(4).mSecurityID);
    }

    private void openBottomStock5(Void v) {
        if (bottomStocks.size() > 5 && bottomStocks.get(5).mSecurityID != 0)
            MarketStockDetailActivity.startByCode(mContext, bottomStocks.get(5).mSzSecurityName, bottomStocks.get(5).mSecurityID);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_found_flow;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Sets an empty Bundle, so the fragment carries no arguments; all state comes from the
     * requests.
     */
    public static FoundFlowFragment newInstance() {
        final FoundFlowFragment fragment = new FoundFlowFragment();
        final Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds every row view by ID; the twelve rows split into views 1 to 6 for the first list and 7
     * to 12 for the second.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        moreView = view.findViewById(R.id.tv_more);
        leftView = view.findViewById(R.id.view_left);
        rightView = view.findViewById(R.id.view_right);
        // 栏目热点
        rowBg1 = view.findViewById(R.id.view1);
        rowBg2 = view.findViewById(R.id.view2);
        rowBg3 = view.findViewById(R.id.view3);
        rowBg4 = view.findViewById(R.id.view4);
        rowBg5 = view.findViewById(R.id.view5);
        rowBg6 = view.findViewById(R.id.view6);
        stockName1 = view.findViewById(R.id.tv_stockName1);
        stockName2 = view.findViewById(R.id.tv_stockName2);
        stockName3 = view.findViewById(R.id.tv_stockName3);
        stockName4 = view.findViewById(R.id.tv_stockName4);
        stockName5 = view.findViewById(R.id.tv_stockName5);
        stockName6 = view.findViewById(R.id.tv_stockName6);
        foundValue1 = view.findViewById(R.id.tvFound1);
        foundValue2 = view.findViewById(R.id.tvFound2);
        foundValue3 = view.findViewById(R.id.tvFound3);
        foundValue4 = view.findViewById(R.id.tvFound4);
        foundValue5 = view.findViewById(R.id.tvFound5);
        foundValue6 = view.findViewById(R.id.tvFound6);

        rowBg7 = view.findViewById(R.id.view7);
        rowBg8 = view.findViewById(R.id.view8);
        rowBg9 = view.findViewById(R.id.view9);
        rowBg10 = view.findViewById(R.id.view10);
        rowBg11 = view.findViewById(R.id.view11);
        rowBg12 = view.findViewById(R.id.view12);
        stockName7 = view.findViewById(R.id.tv_stockName7);
        stockName8 = view.findViewById(R.id.tv_stockName8);
        stockName9 = view.findViewById(R.id.tv_stockName9);
        stockName10 = view.findViewById(R.id.tv_stockName10);
        stockName11 = view.findViewById(R.id.tv_stockName11);
        stockName12 = view.findViewById(R.id.tv_stockName12);
        foundValue7 = view.findViewById(R.id.tvFound7);
        foundValue8 = view.findViewById(R.id.tvFound8);
        foundValue9 = view.findViewById(R.id.tvFound9);
        foundValue10 = view.findViewById(R.id.tvFound10);
        foundValue11 = view.findViewById(R.id.tvFound11);
        foundValue12 = view.findViewById(R.id.tvFound12);
    }

    /**
     * Showing the fragment loads at once and then posts the loop's first tick after 3000 ms;
     * hiding removes any pending tick, and an in-flight request may still complete and redraw.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadSortData();
            refreshHandler.postDelayed(refreshRunnable, 3000L);
        } else {
            refreshHandler.removeCallbacks(refreshRunnable);
        }
    }

    /**
     * Each subscription fixes a row to one index, so row 3 of the second list always opens
     * bottomStocks.get(3) whatever that holds at click time.
     */
    @Override
    public void initListener() {
        super.initListener();
        RxView.clicks(rowBackgrounds.get(0)).subscribe(this::openTopStock0);
        RxView.clicks(rowBackgrounds.get(1)).subscribe(this::openTopStock1);
        RxView.clicks(rowBackgrounds.get(2)).subscribe(this::openTopStock2);
        RxView.clicks(rowBackgrounds.get(3)).subscribe(this::openTopStock3);
        RxView.clicks(rowBackgrounds.get(4)).subscribe(this::openTopStock4);
        RxView.clicks(rowBackgrounds.get(5)).subscribe(this::openTopStock5);

        RxView.clicks(rowBackgrounds2.get(0)).subscribe(this::openBottomStock0);
        RxView.clicks(rowBackgrounds2.get(1)).subscribe(this::openBottomStock1);
        RxView.clicks(rowBackgrounds2.get(2)).subscribe(this::openBottomStock2);
        RxView.clicks(rowBackgrounds2.get(3)).subscribe(this::openBottomStock3);
        RxView.clicks(rowBackgrounds2.get(4)).subscribe(this::openBottomStock4);
        RxView.clicks(rowBackgrounds2.get(5)).subscribe(this::openBottomStock5);

        RxView.clicks(moreView).subscribe(this::openMoneyLikeStock);
    }

    /**
     * pct is a fraction, scaled to a percentage before banding. For example, 0.031 becomes 3.1 and
     * falls in the (2, 5] band, giving red_percent_2, while -0.01 becomes -1 and gives
     * green_percent_3. Exactly zero is gray, and the bounds 2 and 5 belong to the weaker band on
     * each side. NaN fails every comparison and returns 0.
     */
    public int colorForPercent(final float pct) {
        int strongerColor = 0;
        final float p = pct * 100;
        if (p == 0) {
            return ContextCompat.getColor(mContext, R.color.gray_percent_1);
        } else if (p > 0 && p <= 2) {
            return ContextCompat.getColor(mContext, R.color.red_percent_3);
        } else if (p > 2 && p <= 5) {
            return ContextCompat.getColor(mContext, R.color.red_percent_2);
        } else if (p > 5) {
            return ContextCompat.getColor(mContext, R.color.red_percent_1);
        } else if (p >= -2 && p < 0) {
            return ContextCompat.getColor(mContext, R.color.green_percent_3);
        } else if (p >= -5 && p < -2) {
            return ContextCompat.getColor(mContext, R.color.green_percent_2);
        } else if (p < -5) {
            return ContextCompat.getColor(mContext, R.color.green_percent_1);
        }
        return strongerColor;
    }

    /**
     * Placeholders go up before the first request so the rows never show stale text; the loop then
     * takes over every 3000 ms.
     */
    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        initLoadingState();
        loadSortData();
        refreshHandler.postDelayed(refreshRunnable, 3000L);
    }

    /** Ends the loop that setupViews started for this view; the next view starts it again. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        refreshHandler.removeCallbacks(refreshRunnable);
    }

    /**
     * Delivered on the main thread; it triggers one extra load and leaves the timer loop as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeRefreshEvent event) {
        loadSortData();
    }

    /**
     * Sends both requests at once; they differ only in the third argument and in which list and
     * row group they feed. Their responses can arrive in either order, and each callback touches
     * only its own list and views.
     */
    public void loadSortData() {
        //栏目热点
        SortDataFetcher.loadSortStocks(0, 6, 0, 2030, new RequestCallback<SortInfo<SortStockInfo>>() {
            @Override
            public void onSuccess(SortInfo<SortStockInfo> sortStockInfoSortInfo) {
                super.onSuccess(sortStockInfoSortInfo);
                // The list is replaced even when getActivity() returns null, so the click handlers may see
                // data the rows never drew.
                final Activity activity = getActivity();
                // clear followed by addAll replaces the previous result rather than appending, so
                // indexes stay aligned with the rows.
                topStocks.clear();
                topStocks.addAll(sortStockInfoSortInfo.mStockInfo);
                if (activity != null) {
                    activity.runOnUiThread(() -> showTopStocks(sortStockInfoSortInfo));
                }
            }

            @Override
            public void onError(int resultCode, String msg) {
                super.onError(resultCode, msg);
            }

            // Draws at most six rows from the response. Rows past the end of a shorter list keep
            // whatever they showed before, as does every row after a null entry.
            private void showTopStocks(SortInfo<SortStockInfo> sortStockInfoSortInfo) {
                final List<SortStockInfo> sortStocks = sortStockInfoSortInfo.mStockInfo;
                for (int i = 0; i < sortStocks.size(); i++) {
                    // Caps the loop at six because only six row views exist for this list.
                    if (i > 5) break;

                    SortStockInfo sortStockInfo = sortStocks.get(i);
                    if (sortStockInfo == null) break;
                    if (rowBackgrounds == null || stockNameViews == null || foundViews == null) break;

                    if (TextUtils.isEmpty(sortStockInfo.mSzSecurityName)) {
                        stockNameViews.get(i).setText("加载中...");
                        foundViews.get(i).setText("--");
                    }
                    // The tint comes from the price-change ratio through colorForPercent, and the
                    // text from the name and net turnover fields.
                    rowBackgrounds.get(i).setBackgroundColor(colorForPercent(sortStockInfo.mPxChgRatio));
                    stockNameViews.get(i).setText(sortStockInfo.mSzSecurityName);
                    // A turnover of exactly zero shows as a dash; any other value goes through
                    // NumberFormatter.formatYi.
                    foundViews.get(i).setText(sortStockInfo.mllNetTurnover == 0.0f ? "--"
                            : NumberFormatter.formatYi(sortStockInfo.mllNetTurnover));
                }
            }
        });

        //金钱类股
        SortDataFetcher.loadSortStocks(0, 6, 1, 2030, new RequestCallback<SortInfo<SortStockInfo>>() {
            @Override
            public void onSuccess(SortInfo<SortStockInfo> sortStockInfoSortInfo) {
                super.onSuccess(sortStockInfoSortInfo);

                // The list is replaced before the activity check, so bottomStocks updates even
                // when no redraw is posted.
                bottomStocks.clear();
                bottomStocks.addAll(sortStockInfoSortInfo.mStockInfo);
                final Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> showBottomStocks(sortStockInfoSortInfo));
                }
            }

            @Override
            public void onError(int resultCode, String msg) {
                super.onError(resultCode, msg);
            }

            // Same drawing rules as showTopStocks, but the value column reads mLlInstNetTurnover
            // instead of mllNetTurnover.
            private void showBottomStocks(SortInfo<SortStockInfo> sortStockInfoSortInfo) {
                final List<SortStockInfo> sortStocks = sortStockInfoSortInfo.mStockInfo;
                for (int i = 0; i < sortStocks.size(); i++) {
                    if (i > 5) break;

                    SortStockInfo sortStockInfo = sortStocks.get(i);
                    if (sortStockInfo == null) break;
                    if (rowBackgrounds2 == null || stockNameViews2 == null || foundViews2 == null) break;

                    if (TextUtils.isEmpty(sortStockInfo.mSzSecurityName)) {
                        stockNameViews2.get(i).setText("加载中...");
                        foundViews2.get(i).setText("--");
                    }
                    rowBackgrounds2.get(i).setBackgroundColor(colorForPercent(sortStockInfo.mPxChgRatio));
                    stockNameViews2.get(i).setText(sortStockInfo.mSzSecurityName);
                    foundViews2.get(i).setText(sortStockInfo.mLlInstNetTurnover == 0.0f ? "--"
                            : NumberFormatter.formatYi(sortStockInfo.mLlInstNetTurnover));
                }
            }
        });
    }

    /**
     * Opens the full list screen with a fixed argument of 0 and the click's Void item ignored.
     */
    private void openMoneyLikeStock(Void v) {
        MoneyLikeStockActivity.start(mContext, 0);
    }
}
