/*
 * Shows two ranked boards of six stock tiles each. Each tile shows a name, a net turnover figure
 * and a background color banded by price change. loadFoundFlowData sends two loadSortInfo requests
 * that differ only in their third argument. Each success copies its stock list into firstSortList
 * or secondSortList and fills the matching six tiles. Loading runs when the view is created, on
 * each HomeRefreshEvent and whenever the fragment becomes visible to the user. Click handlers
 * wired in onStart read the stored lists by tile index to open a stock detail screen, and the
 * "more" label opens the full list.
 */
package com.norvaza.finance.ui.home.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.ui.base.CommonBaseFragment;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.HomeRefreshEvent;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.market.activity.MoneyLikeStockActivity;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortStockInfo;
import com.norvaza.security.business.model.SortInfoModel;
import com.norvaza.security.listener.SortInfoCallback;

import format.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class HomeFoundFlowFragment extends CommonBaseFragment {

    @BindView(R.id.tv_more)
    TextView tvMore;


    @BindView(R.id.view_left)
    View viewLeft;
    @BindView(R.id.view_right)
    View viewRight;

    /**
     * The six tiles of the first board. Index i here matches index i in tvNameList, tvNumList and
     * firstSortList, so these lists must keep the same order and length.
     */
    @BindViews({R.id.view1, R.id.view2, R.id.view3, R.id.view4, R.id.view5, R.id.view6})
    public List<View> viewList;

    @BindViews({R.id.tv_stockName1, R.id.tv_stockName2, R.id.tv_stockName3, R.id.tv_stockName4, R.id.tv_stockName5, R.id.tv_stockName6})
    public List<TextView> tvNameList;

    @BindViews({R.id.tvFound1, R.id.tvFound2, R.id.tvFound3, R.id.tvFound4, R.id.tvFound5, R.id.tvFound6})
    public List<TextView> tvNumList;

    /**
     * The second board's six tiles. Index i matches tvNameList2, tvNumList2 and secondSortList the
     * same way.
     */
    @BindViews({R.id.view7, R.id.view8, R.id.view9, R.id.view10, R.id.view11, R.id.view12})
    public List<View> viewList2;

    @BindViews({R.id.tv_stockName7, R.id.tv_stockName8, R.id.tv_stockName9, R.id.tv_stockName10, R.id.tv_stockName11, R.id.tv_stockName12})
    public List<TextView> tvNameList2;

    @BindViews({R.id.tvFound7, R.id.tvFound8, R.id.tvFound9, R.id.tvFound10, R.id.tvFound11, R.id.tvFound12})
    public List<TextView> tvNumList2;

    /**
     * Latest stock list from the first request, read by the first-board click handlers. It stays
     * empty until a load succeeds, so tile clicks before then do nothing.
     */
    private ArrayList<SortStockInfo> firstSortList = new ArrayList<>();
    private ArrayList<SortStockInfo> secondSortList = new ArrayList<>();

    /**
     * Attaches an empty argument bundle; the fragment reads no arguments in this code.
     */
    public static HomeFoundFlowFragment newInstance() {
        HomeFoundFlowFragment fragment = new HomeFoundFlowFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_found_flow;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reloads both boards on each HomeRefreshEvent, delivered on the main thread as
     * ThreadMode.MAIN directs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeRefreshEvent event) {
        loadFoundFlowData();
    }

    @Override
    public void onStart() {
        // Subscriptions are made here, after the views are bound. Each tile index maps to a fixed
        // handler that reads the same index of the stored list.
        super.onStart();
        // Wire each tile to its stock detail handler, and the "more" label to the full list.
        RxView.clicks(viewList.get(0)).subscribe(this::onFirstListStock0Click);
        RxView.clicks(viewList.get(1)).subscribe(this::onFirstListStock1Click);
        RxView.clicks(viewList.get(2)).subscribe(this::onFirstListStock2Click);
        RxView.clicks(viewList.get(3)).subscribe(this::onFirstListStock3Click);
        RxView.clicks(viewList.get(4)).subscribe(this::onFirstListStock4Click);
        RxView.clicks(viewList.get(5)).subscribe(this::onFirstListStock5Click);
        RxView.clicks(viewList2.get(0)).subscribe(this::onSecondListStock0Click);
        RxView.clicks(viewList2.get(1)).subscribe(this::onSecondListStock1Click);
        RxView.clicks(viewList2.get(2)).subscribe(this::onSecondListStock2Click);
        RxView.clicks(viewList2.get(3)).subscribe(this::onSecondListStock3Click);
        RxView.clicks(viewList2.get(4)).subscribe(this::onSecondListStock4Click);
        RxView.clicks(viewList2.get(5)).subscribe(this::onSecondListStock5Click);
        RxView.clicks(tvMore).subscribe(this::onMoreClick);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Placeholders go in before the requests, so every tile shows a neutral background, the
        // placeholder name and "--" until a response fills it.
        showLoadingPlaceholders();
        loadFoundFlowData();
    }

    /**
     * Loops by the size of viewList and viewList2 and indexes the two text lists with the same i,
     * so it relies on the three lists of each board having equal length.
     */
    private void showLoadingPlaceholders() {
        for (int i = 0; i < viewList.size(); i++) {
            View view = viewList.get(i);
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_common_norm_2));
            tvNameList.get(i).setText("加载中...");
            tvNumList.get(i).setText("--");
        }
        for (int i = 0; i < viewList2.size(); i++) {
            View view = viewList2.get(i);
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_common_norm_2));
            tvNameList2.get(i).setText("加载中...");
            tvNumList2.get(i).setText("--");
        }
    }

    /**
     * Reloads only when the fragment becomes visible to the user; becoming hidden triggers
     * nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadFoundFlowData();
        }
    }

    /**
     * Sends two independent requests, each filling its own board, so one board can update while
     * the other does not. onFailure only calls super, so a failed board keeps its placeholders or
     * its earlier data.
     */
    public void loadFoundFlowData() {
        SortInfoModel.loadSortInfo(0, 6, 0, 2026, new SortInfoCallback<SortInfo<SortStockInfo>>() {
            @Override
            public void onSuccess(SortInfo<SortStockInfo> sortInfo) {
                super.onSuccess(sortInfo);
                // The activity is captured when the response arrives. If it is null, the list is
                // still stored but no tile is updated.
                Activity activity = getActivity();
                // The list is replaced on the main looper, the thread on which the click handlers
                // read it.
                new Handler(Looper.getMainLooper()).post(() -> {
                    firstSortList.clear();
                    firstSortList.addAll(sortInfo.mStockInfo);
                });
                if (activity != null) {
                    // runOnUiThread runs the update at once if already on the UI thread; otherwise
                    // it queues it there.
                    activity.runOnUiThread(() -> updateFirstListViews(sortInfo));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            // Fills at most six tiles in response order. The loop ends at index 6 or at the first
            // null entry. For example, 8 entries fill tiles 0–5 and ignore the rest, while a null
            // at index 2 leaves tiles 2–5 as they were. An entry with an empty name gets
            // placeholder text and keeps its previous background.
            private void updateFirstListViews(SortInfo<SortStockInfo> sortInfo) {
                List<SortStockInfo> stockList = sortInfo.mStockInfo;
                for (int i = 0; i < stockList.size(); i++) {
                    if (i > 5) {
                        return;
                    }
                    SortStockInfo info = stockList.get(i);
                    if (info == null) {
                        return;
                    }
                    // These lists are set to null when the views are unbound, so a response that
                    // arrives after that stops here instead of touching views.
                    if (viewList == null) {
                        return;
                    }
                    if (tvNameList == null) {
                        return;
                    }
                    if (tvNumList == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(info.mSzSecurityName)) {
                        tvNameList.get(i).setText("加载中...");
                        tvNumList.get(i).setText("--");
                        continue;
                    }
                    // The background color comes from the entry's change ratio through
                    // colorForChangeRatio.
                    viewList.get(i).setBackgroundColor(
                            colorForChangeRatio(info.mPxChgRatio));
                    tvNameList.get(i).setText(info.mSzSecurityName);
                    // A net turnover of exactly 0 is shown as "--" rather than a formatted zero.
                    tvNumList.get(i).setText(info.mLlInstNetTurnover != 0 ?
                            FormatUtils.formatNumber(info.mLlInstNetTurnover) : "--");
                }
            }
        });

        // Same request as the first except for third argument 1. Its results go to secondSortList
        // and the second board.
        SortInfoModel.loadSortInfo(0, 6, 1, 2026, new SortInfoCallback<SortInfo<SortStockInfo>>() {
            @Override
            public void onSuccess(SortInfo<SortStockInfo> sortInfo) {
                super.onSuccess(sortInfo);
                Activity activity = getActivity();
                new Handler(Looper.getMainLooper()).post(() -> {
                    secondSortList.clear();
                    secondSortList.addAll(sortInfo.mStockInfo);
                });
                if (activity != null) {
                    activity.runOnUiThread(() -> updateSecondListViews(sortInfo));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            // Follows the same rules as updateFirstListViews, applied to the second board's lists.
            private void updateSecondListViews(SortInfo<SortStockInfo> sortInfo) {
                List<SortStockInfo> stockList = sortInfo.mStockInfo;
                for (int i = 0; i < stockList.size(); i++) {
                    if (i > 5) {
                        return;
                    }
                    SortStockInfo info = stockList.get(i);
                    if (info == null) {
                        return;
                    }
                    if (viewList2 == null) {
                        return;
                    }
                    if (tvNameList2 == null) {
                        return;
                    }
                    if (tvNumList2 == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(info.mSzSecurityName)) {
                        tvNameList2.get(i).setText("加载中...");
                        tvNumList2.get(i).setText("--");
                        continue;
                    }
                    viewList2.get(i).setBackgroundColor(
                            colorForChangeRatio(info.mPxChgRatio));

                    tvNameList2.get(i).setText(info.mSzSecurityName);
                    tvNumList2.get(i).setText(info.mLlInstNetTurnover != 0 ?
                            FormatUtils.formatNumber(info.mLlInstNetTurnover) : "--");
                }
            }
        });
    }

    /**
     * Scales the fractional change by 100 and picks a band: 0 is gray; (0, 2] red_percent_3; (2,
     * 5] red_percent_2; above 5 red_percent_1; and the mirrored green bands below 0. For example,
     * 0.03 becomes 3 and gives red_percent_2, and -0.01 becomes -1 and gives green_percent_3.
     * Exact edges fall in the band nearer zero, so 2 gives red_percent_3. A value matching no
     * band, such as NaN, returns 0.
     */
    public int colorForChangeRatio(float change) {
        float v = change * 100;
        if (v == 0) {
            return ContextCompat.getColor(mContext, R.color.gray_percent_1);
        } else if (v > 0 && v <= 2) {
            return ContextCompat.getColor(mContext, R.color.red_percent_3);
        } else if (v > 2 && v <= 5) {
            return ContextCompat.getColor(mContext, R.color.red_percent_2);
        } else if (v > 5) {
            return ContextCompat.getColor(mContext, R.color.red_percent_1);
        } else if (v >= -2 && v < 0) {
            return ContextCompat.getColor(mContext, R.color.green_percent_3);
        } else if (v >= -5 && v < -2) {
            return ContextCompat.getColor(mContext, R.color.green_percent_2);
        } else if (v < -5) {
            return ContextCompat.getColor(mContext, R.color.green_percent_1);
        }
        return 0;
    }

    /**
     * Opens the full list screen with argument 0.
     */
    private void onMoreClick(Void aVoid) {
        MoneyLikeStockActivity.launch(mContext, 0);
    }

    /**
     * Opens the detail screen only if the list has an entry at this index that is non-null and has
     * a nonzero security ID; otherwise the click is ignored. The five handlers that follow repeat
     * this with their own index.
     */
    private void onFirstListStock0Click(Void aVoid) {
        if (firstSortList.size() > 0 && firstSortList.get(0) != null && firstSortList.get(0).mSecurityID != 0) {
            MarketStockDetailActivity.launch(mContext,
                    firstSortList.get(0).mSzSecurityName,
                    firstSortList.get(0).mSecurityID);
        }
    }

    private void onFirstListStock1Click(Void aVoid) {
        if (firstSortList.size() > 1 && firstSortList.get(1) != null && firstSortList.get(1).mSecurityID != 0) {
            MarketStockDetailActivity.launch(mContext,
                    firstSortList.get(1).mSzSecurityName,
                    firstSortList.get(1).mSecurityID);
        }
    }

    private void onFirstListStock2Click(Void aVoid) {
        if (firstSortList.size() > 2 && firstSortList.get(2) != null && firstSortList.get(2).mSecurityID != 0) {
            MarketStockDetailActivity.launch(mContext,
                    firstSortList.get(2).mSzSecurityName,
                    firstSortList.get(2).mSecurityID);
        }
    }

    private void onFirstListStock3Click(Void aVoid) {
        if (firstSortList.size() > 3 && firstSortList.get(3) != null && firstSortList.get(3).mSecurityID != 0) {
            MarketStockDetailActivity.launch(mContext,
                    firstSortList.get(3).mSzSecurityName,
                    firstSortList.get(3).mSecurityID);
        }
    }

    private void onFirstListStock4Click(Void aVoid) {
        if (firstSortList.size() > 4 && firstSortList.get(4) != null && firstSortList.get(4).mSecurityID != 0) {
            MarketStockDetailActivity.launch(mContext,
                    firstSortList.get(4).mSzSecurityName,
                    firstSortList.get(4).mSecurityID);
        }
    }

    private void onFirstListStock5Click(Void aVoid) {
        if (firstSortList.size() > 5 && firstSortList.get(5) != null && firstSortList.get(5).mSecurityID != 0) {
            MarketStockDetailActivity.launch(mContext,
                    firstSortList.get(5).mSzSecurityName,
                    firstSortList.get(5).mSecurityID);
        }
    }

    /**
     * Applies the same checks as the first-board handlers, but to secondSortList.
     */
    private void onSecondListStock0Click(Void aVoid) {
        if (secondSortList.size() > 0 && secondSortList.get(0) != null && secondSortList.get(0).mSecurityID != 0) {
            MarketStockDetailActivity.launch(mContext,
                    secondSortList.get(0).mSzSecurityName,
                    secondSortList.get(0).mSecurityID);
        }
    }

    private void onSecondListStock1Click(Void aVoid) {
        if (secondSortList.size() > 1 && secondSortList.get(1) != null && secondSortList.get(1).mSecurityID != 0) {
            MarketStockDetailActivity.launch(mContext,
                    secondSortList.get(1).mSzSecurityName,
                    secondSortList.get(1).mSecurityID);
        }

    }

    private void onSecondListStock2Click(Void aVoid) {
        if (secondSortList.size() > 2 && secondSortList.get(2) != null && secondSortList.get(2).mSecurityID != 0) {
            MarketStockDetailActivity.launch(mContext,
                    secondSortList.get(2).mSzSecurityName,
                    secondSortList.get(2).mSecurityID);
        }
    }

    private void onSecondListStock3Click(Void aVoid) {
        if (secondSortList.size() > 3 && secondSortList.get(3) != null && secondSortList.get(3).mSecurityID != 0) {
            MarketStockDetailActivity.launch(mContext,
                    secondSortList.get(3).mSzSecurityName,
                    secondSortList.get(3).mSecurityID);
        }
    }

    private void onSecondListStock4Click(Void aVoid) {
        if (secondSortList.size() > 4 && secondSortList.get(4) != null && secondSortList.get(4).mSecurityID != 0) {
            MarketStockDetailActivity.launch(mContext,
                    secondSortList.get(4).mSzSecurityName,
                    secondSortList.get(4).mSecurityID);
        }
    }

    /**
     * The last tile of the second board needs at least six stored entries before a click does
     * anything.
     */
    private void onSecondListStock5Click(Void aVoid) {
        if (secondSortList.size() > 5 && secondSortList.get(5) != null && secondSortList.get(5).mSecurityID != 0) {
            MarketStockDetailActivity.launch(mContext,
                    secondSortList.get(5).mSzSecurityName,
                    secondSortList.get(5).mSecurityID);
        }
    }

}
