/*
 * Shows a list of stocks held in HomeStockAdapter and, when that list is empty or short, a
 * three-column panel of recommended stocks fetched through SortInfoModel. setupViews creates both
 * adapters and must run before initListener, which attaches click handlers to them. setStockList
 * fills the stock rows and, on an empty list, starts loadRecommendData. The success callback of
 * that request passes the result to setRecommendList on the UI thread, which rebuilds
 * allRecommends and shows the first page. refreshRecommend pages through allRecommends three at a
 * time, and tapping a recommendation marks it added, stores it locally when there is no user
 * token, and posts refresh events.
 */
package com.norvaza.finance.ui.home.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.UserManager;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.adapter.HomeStockAdapter;
import com.norvaza.finance.adapter.ZxcRecommendAdapter;
import com.norvaza.finance.bean.HomeZXCRecommendInfo;
import com.norvaza.finance.bean.eventmodel.HomeZXCRefreshEvent;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.eventmodel.OptionalStockSortEvent;
import com.norvaza.finance.bean.market.AppSnapShotInfo;
import com.norvaza.finance.bean.response.HomeStockListResponse;
import com.norvaza.finance.bean.response.SimpleStockInfo;
import com.norvaza.finance.market.bean.ChoiceRefreshEvent;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.finance.ui.market.activity.SearchActivity;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortStockInfo;
import com.norvaza.security.business.model.SortInfoModel;
import com.norvaza.security.listener.SortInfoCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class HomeSBQLZXCFragment extends BaseFragment {

    private HomeStockAdapter stockListAdapter;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_ratio)
    TextView tv_ratio;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.rv_recommend_list)
    RecyclerView rvRecommend;
    @BindView(R.id.iv_add_self_choice)
    ImageView ivAddSelfChoice;
    @BindView(R.id.tv_huan)
    TextView tvHuan;
    @BindView(R.id.iv_recommend_refresh)
    ImageView ivRecommendRefresh;

    /**
     * Read from the arguments in setupViews and passed to HomeStockAdapter; only newInstance puts
     * it there.
     */
    private String type;

    private ZxcRecommendAdapter recommendAdapter;

    /**
     * True once a non-empty stock list has been shown, and reset by login and logout events. While
     * it is true, setStockList pads even an empty list to five rows instead of loading
     * recommendations.
     */
    private boolean dataLoaded = false;

    /**
     * Start of the current page in allRecommends, except after a wrap, when refreshRecommend sets
     * it to 2 so that the next page starts at 5.
     */
    private int recommendIndex = 0;
    /**
     * Full list rebuilt by setRecommendList; shownRecommends is the page last built by
     * refreshRecommend and may be a sub-list view of this list.
     */
    private List<HomeZXCRecommendInfo> allRecommends = new ArrayList<>();
    private List<HomeZXCRecommendInfo> shownRecommends = new ArrayList<>();
    /**
     * Set when a failure has triggered a retry; cleared when data loads again.
     */
    private volatile boolean recommendRetried;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sbql_zxc;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void setStatusBarInfo(int position, boolean visible) {

    }

    @Override
    public void initListener() {
        super.initListener();
        // recommendAdapter is created in setupViews, so this needs setupViews to have run first.
        // The refresh icon and the text view share one handler.
        recommendAdapter.setListener(position -> addRecommendStock(position));
        ivRecommendRefresh.setOnClickListener(view -> {
            refreshRecommend();
        });
        tvHuan.setOnClickListener(v -> refreshRecommend());
        ivAddSelfChoice.setOnClickListener(v -> onAddClicked());
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // Arguments are set only by newInstance; a fragment created another way has none, and this
        // line then fails.
        type = getArguments().getString("type");
        stockListAdapter = new HomeStockAdapter(mContext, new ArrayList<>(), type);
        rvList.setAdapter(stockListAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL, false));
        // Three columns, matching the three-item pages built by updateRecommendVisibility and
        // refreshRecommend.
        rvRecommend.setLayoutManager(new GridLayoutManager(mContext, 3));
        recommendAdapter = new ZxcRecommendAdapter(mContext, new ArrayList<>());
        rvRecommend.setAdapter(recommendAdapter);
    }

    private void onAddClicked() {
        SearchActivity.start(mContext);
    }

    /**
     * Builds one HomeZXCRecommendInfo per input entry, in input order; the input list must not be
     * null. recommendIndex is not reset here.
     */
    public void setRecommendList(List<SortStockInfo> recommendList) {
        if (allRecommends.size() > 0) {
            allRecommends.clear();
        }
        for (SortStockInfo sortStockInfo : recommendList) {
            HomeZXCRecommendInfo info = new HomeZXCRecommendInfo(sortStockInfo);
            allRecommends.add(info);
        }
        updateRecommendVisibility();
    }

    public void updateRecommendVisibility() {
        // Three or more stock rows hide the panel. Otherwise the first page is shown: the sub-list
        // end is the size for one or two items and 3 for more, so 2 items show both and 8 show
        // indexes 0 to 2. With no recommendations, nothing changes.
        if (stockListAdapter.getData().size() >= 3) {
            llNoData.setVisibility(View.GONE);
        } else {
            if (allRecommends != null && allRecommends.size() > 0) {
                showRecommend(allRecommends.subList(0, allRecommends.size() <= 2 ? allRecommends.size() : 3));
            }
        }
    }

    public void refreshList() {
        if (stockListAdapter != null) {
            stockListAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginInEvent event) {
        dataLoaded = false;
    }

    /**
     * Padding adds to the caller's list in place, so that list must accept add.
     */
    public void setStockList(List<HomeStockListResponse> stockList) {
        stockListAdapter.setLoginInfo(!TextUtils.isEmpty(LoginManager.getInstance().getUserId()), SpUtils.getString(mContext, "tlby_product_check_code"));
        // Pads with blank rows up to five unless this is a first load with exactly 5 or 0 entries.
        // For example, 3 entries become 5, 7 stay 7, and 0 stays 0 only while dataLoaded is false.
        // After a non-empty load, an empty list becomes five blanks, so the recommendation branch
        // below is not reached until a login or logout event clears dataLoaded.
        if (!(stockList.size() == 5 || stockList.size() == 0) || dataLoaded) {
            for (int i = stockList.size(); i < 5; i++) {
                stockList.add(new HomeStockListResponse());
            }
        }
        stockListAdapter.setData(stockList);
        stockListAdapter.notifyDataSetChanged();
        if (stockList.size() > 0) {
            llNoData.setVisibility(View.GONE);
            setStockInfoVisible(true);
            dataLoaded = true;
        } else {
            setStockInfoVisible(false);
            llNoData.setVisibility(View.VISIBLE);
            loadRecommendData();
        }
    }

    public void updateSnapshot(AppSnapShotInfo appSnapShotInfo) {
        List<HomeStockListResponse> stockList = stockListAdapter.getData();
        for (HomeStockListResponse response : stockList) {
            // Rows are matched by parsing stockId as a decimal int and comparing it with
            // mSecurityID. Null or empty ids are skipped, a non-numeric id throws
            // NumberFormatException, and only the price and the change ratio are copied.
            if (!TextUtils.isEmpty(response.stockId) && Integer.parseInt(response.stockId) == appSnapShotInfo.mSecurityID) {
                response.mLastPx = appSnapShotInfo.mLastPx;
                response.mPxChgRatio = appSnapShotInfo.mPxChgRatio;
            }
        }
        stockListAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOutEvent event) {
        dataLoaded = false;
    }

    private void loadRecommendData() {
        // The callback may run off the UI thread, so results reach the views only through the
        // activity's runOnUiThread.
        SortInfoModel.requestSortStockList(0, 30, 0, 2026, new SortInfoCallback<SortInfo<SortStockInfo>>() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                // retry on failure, once until data loads again
                if (!recommendRetried) {
                    recommendRetried = true;
                    loadRecommendData();
                }
            }

            @Override
            public void onSuccess(SortInfo<SortStockInfo> data) {
                super.onSuccess(data);
                recommendRetried = false;
                Activity activity = getActivity();
                // A detached fragment has no activity, and the result is dropped.
                if (activity != null) {
                    activity.runOnUiThread(() -> handleSortInfo(data));
                }
            }

            private void handleSortInfo(SortInfo<SortStockInfo> data) {
                setRecommendList(data.mStockInfo);
            }
        });
    }

    private void addRecommendStock(int pos) {
        // pos indexes the adapter's current page, not allRecommends.
        HomeZXCRecommendInfo info = recommendAdapter.getData().get(pos);
        info.hasAdd = true;
        recommendAdapter.notifyDataSetChanged();
        // The panel is hidden and the header views are shown here directly, without waiting for a
        // new stock list.
        llNoData.setVisibility(View.GONE);
        setStockInfoVisible(true);
        addToSelfChoice(info.mSecurityID, info.mSzSecurityName);
        // Posted whether or not addToSelfChoice stored anything, and it carries the code from
        // StockUtils.getStockCode.
        HomeZXCRefreshEvent event = new HomeZXCRefreshEvent(StockUtils.getStockCode(info.mSecurityID));
        EventBusUtils.post(event);
    }

    private void addToSelfChoice(int securityId, String name) {
        // Only the no-token path does anything here. It adds the stock through StockUtils, then
        // posts a sort event followed by a refresh event; with a token the method returns without
        // effect.
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {// 本地
            SimpleStockInfo simpleStockInfo = new SimpleStockInfo(name, StockUtils.getStockCode(securityId));
            StockUtils.addOptionalStock(mContext, simpleStockInfo);
            OptionalStockSortEvent sortEvent = new OptionalStockSortEvent();
            EventBusUtils.post(sortEvent);
            ChoiceRefreshEvent refreshEvent = new ChoiceRefreshEvent();
            EventBusUtils.post(refreshEvent);
        }
    }

    private void setStockInfoVisible(boolean visible) {
        if (visible) {
            line.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            tvNum.setVisibility(View.VISIBLE);
            tv_ratio.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
            tvName.setVisibility(View.GONE);
            tvNum.setVisibility(View.GONE);
            tv_ratio.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            tvPrice.setVisibility(View.GONE);
        }
    }

    private void showRecommend(List<HomeZXCRecommendInfo> shownList) {
        // unbind sets llNoData to null, so this guards calls that arrive after the views are
        // released.
        if (llNoData != null) {
            llNoData.setVisibility(View.VISIBLE);
        }
        recommendAdapter.setData(shownList);
        recommendAdapter.notifyDataSetChanged();
    }

    /**
     * Moves ahead three items and wraps to 0 past the end. With eight items the pages go 0–2, then
     * 3–5, then 6,7,0 with the index set to 2, then 5–7, then back to 0–2.
     */
    private void refreshRecommend() {
        // Two or fewer items form a single page, so there is nothing to move to.
        if (allRecommends.size() <= 2) {
            return;
        }
        recommendIndex += 3;
        if (recommendIndex >= allRecommends.size()) {
            recommendIndex = 0;
        }
        // new list each time: the previous one may be a sub-list view of allRecommends
        shownRecommends = new ArrayList<>();
        // These two branches build a wrapped page when fewer than three items remain. With four
        // items, index 3 shows 3, 0, 1 and sets the index to 2. The next refresh makes it 5, which
        // wraps to 0 and shows 0 to 2.
        if (recommendIndex + 1 == allRecommends.size()) {
            shownRecommends.add(allRecommends.get(recommendIndex));
            shownRecommends.add(allRecommends.get(0));
            shownRecommends.add(allRecommends.get(1));
            recommendIndex = 2;
        } else if (recommendIndex + 2 == allRecommends.size()) {
            shownRecommends.add(allRecommends.get(recommendIndex));
            shownRecommends.add(allRecommends.get(recommendIndex + 1));
            shownRecommends.add(allRecommends.get(0));
            recommendIndex = 2;
        } else {
            // A full page remains; this is a view of allRecommends, not a copy.
            shownRecommends = allRecommends.subList(recommendIndex, recommendIndex + 3);
        }
        showRecommend(shownRecommends);
    }

    /**
     * Stores type in the bundle that setupViews reads back.
     */
    public static HomeSBQLZXCFragment newInstance(String type) {
        HomeSBQLZXCFragment fragment = new HomeSBQLZXCFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }
}
