/*
 * Shows the user's chosen-stock list on the home screen and, when that list comes back empty, a
 * three-column grid of recommended stocks. onCreate reads the "type" argument. setupViews then
 * creates both adapters, and initListener wires clicks, so setupViews must run first. The caller
 * pushes data through showStockList and updateSnapshot. An empty first load calls
 * requestRecommendStocks, whose success path feeds loadRecommendList and then
 * refreshRecommendVisibility. allRecommendList holds every fetched recommendation, and
 * showNextRecommendBatch pages through it three at a time. Login and logout events clear
 * dataLoaded, so the next empty list counts as a first load again.
 */
package com.norvaza.finance.ui.home.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.adapter.ZxcRecommendAdapter;
import com.norvaza.finance.adapter.HomeStockAdapter;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.HomeZXCRecommendInfo;
import com.norvaza.finance.bean.eventmodel.HomeZXCRefreshEvent;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.eventmodel.OptionalStockSortEvent;
import com.norvaza.finance.bean.market.AppSnapShotInfo;
import com.norvaza.finance.bean.response.HomeStockListResponse;
import com.norvaza.finance.bean.response.SimpleStockInfo;
import com.norvaza.finance.market.bean.ChoiceRefreshEvent;
import com.norvaza.finance.ui.market.activity.SearchActivity;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortStockInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.listener.RequestCallback;

import app.prefs.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZxcRecommendFragment extends BaseMvpFragment {
    RecyclerView stockList;
    TextView priceText;
    View divider1;
    TextView nameText;
    TextView numText;
    TextView ratioText;
    View divider2;
    LinearLayout emptyLayout;
    RecyclerView recommendList;
    ImageView addSelfChoiceIcon;
    TextView changeBatchText;
    ImageView refreshIcon;
    private ZxcRecommendAdapter recommendAdapter;
    private HomeStockAdapter stockAdapter;
    private String sourceType;
    /**
     * Start index of the batch on screen. It can hold -1 or -2 after a wrap-around, so that the
     * next +3 lands on entry 2 or entry 1.
     */
    private int recommendBatchIndex = 0;
    /**
     * Set once a non-empty list has been shown. It changes both the padding and the empty-state
     * branch in showStockList.
     */
    private boolean dataLoaded = false;
    /**
     * Allows one immediate re-request after a failure and is cleared again by any success.
     */
    private boolean retried;
    private final List<HomeZXCRecommendInfo> allRecommendList = new ArrayList<>();
    private List<HomeZXCRecommendInfo> currentRecommendList = new ArrayList<>();

    // Shows the next three recommendations, wrapping around to the start of the list
    private void showNextRecommendBatch() {
        // Trace with 7 entries from index 3: the index becomes 6, and 6+1 == 7 gives [6, 0, 1]
        // with index -1. The next call reaches 2 and takes subList(2, 5). With 5 entries from
        // index 0: the index becomes 3, and 3+2 == 5 gives [3, 4, 0] with index -2, so the next
        // batch is subList(1, 4).
        recommendBatchIndex += 3;
        if (recommendBatchIndex >= allRecommendList.size()) {
            recommendBatchIndex = 0;
        }

        currentRecommendList = new ArrayList<>();
        if(recommendBatchIndex + 1 == allRecommendList.size()) {
            currentRecommendList.add(allRecommendList.get(recommendBatchIndex));
            currentRecommendList.add(allRecommendList.get(0));
            currentRecommendList.add(allRecommendList.get(1));
            // The next batch starts at entry 2.
            recommendBatchIndex = -1;
        } else if (recommendBatchIndex + 2 == allRecommendList.size()) {
            currentRecommendList.add(allRecommendList.get(recommendBatchIndex));
            currentRecommendList.add(allRecommendList.get(recommendBatchIndex + 1));
            // With only two recommendations both are shown already, so entry 0 is not repeated.
            if (recommendBatchIndex > 0) {
                currentRecommendList.add(allRecommendList.get(0));
                // The next batch starts at entry 1.
                recommendBatchIndex = -2;
            }
        }else {
            // subList returns a view backed by allRecommendList, not a copy.
            currentRecommendList = allRecommendList.subList(recommendBatchIndex, recommendBatchIndex+3);
        }


        showRecommendList(currentRecommendList);
    }

    private void onRecommendItemClick(int position) {
        // The position indexes the adapter's current data, which is the batch on screen, not
        // allRecommendList.
        HomeZXCRecommendInfo item = recommendAdapter.getData().get(position);
        // Marks the item as added so the adapter can redraw it, then shows the header panel as if
        // a list were present.
        item.hasAdd = true;
        recommendAdapter.notifyDataSetChanged();
        emptyLayout.setVisibility(View.GONE);
        setPanelVisible(true);
        addToSelfChoice(item.mSecurityID, item.mSzSecurityName);
        // The refresh event carries the stock code converted from the security id, and it is
        // posted whether or not the local save below ran.
        EventBusUtils.post(new HomeZXCRefreshEvent(IndicatorUtils.marketIdToStockCode(item.mSecurityID)));
    }

    // Only stored locally when the user is not logged in
    private void addToSelfChoice(int marketId, String stockName) {
        // A non-empty token means logged in, and then nothing is stored here.
        if (!TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            return;
        }
        SimpleStockInfo stockInfo = new SimpleStockInfo(stockName, IndicatorUtils.marketIdToStockCode(marketId));
        // The stock is inserted at the top of the local choice list. The two events then tell
        // listeners to re-sort and reload their chosen-stock views.
        IndicatorUtils.addToLocalChoiceTop(context, stockInfo);
        EventBusUtils.post(new OptionalStockSortEvent());
        EventBusUtils.post(new ChoiceRefreshEvent());
    }

    public static ZxcRecommendFragment newInstance(String type) {
        ZxcRecommendFragment fragment = new ZxcRecommendFragment();
        Bundle bundle = new Bundle();
        // The "type" key must match the one read back in onCreate.
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showRecommendList(List<HomeZXCRecommendInfo> items) {
        // Null-checked so this can run before initView has bound the layout. Showing a
        // recommendation list also shows the empty-state layout.
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.VISIBLE);
        }
        recommendAdapter.replaceAll(items);
        recommendAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Toggles the six column headers and dividers together, so none shows without the others.
     */
    private void setPanelVisible(boolean visible) {
        if (visible) {
            divider1.setVisibility(View.VISIBLE);
            priceText.setVisibility(View.VISIBLE);
            nameText.setVisibility(View.VISIBLE);
            ratioText.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);
            numText.setVisibility(View.VISIBLE);
        } else {
            divider1.setVisibility(View.GONE);
            priceText.setVisibility(View.GONE);
            nameText.setVisibility(View.GONE);
            ratioText.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
            numText.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        stockList = view.findViewById(R.id.rv_list);
        priceText = view.findViewById(R.id.tv_price);
        divider1 = view.findViewById(R.id.line);
        nameText = view.findViewById(R.id.tv_name);
        numText = view.findViewById(R.id.tv_num);
        ratioText = view.findViewById(R.id.tv_ratio);
        divider2 = view.findViewById(R.id.line2);
        emptyLayout = view.findViewById(R.id.ll_no_data);
        recommendList = view.findViewById(R.id.rv_recommend_list);
        addSelfChoiceIcon = view.findViewById(R.id.iv_add_self_choice);
        changeBatchText = view.findViewById(R.id.tv_huan);
        refreshIcon = view.findViewById(R.id.iv_recommend_refresh);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (null != arguments){
            sourceType = arguments.getString("type");
        }
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // sourceType is whatever onCreate read from the "type" argument, and it is null if the
        // fragment was built without arguments.
        stockAdapter = new HomeStockAdapter(context, new ArrayList<>(), sourceType);
        stockList.setAdapter(stockAdapter);
        stockList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recommendList.setLayoutManager(new GridLayoutManager(context, 3));
        recommendAdapter = new ZxcRecommendAdapter(context, new ArrayList<>());
        recommendList.setAdapter(recommendAdapter);
    }

    /**
     * Replaces the whole recommendation pool, wrapping each SortStockInfo in a
     * HomeZXCRecommendInfo in the same order.
     */
    public void loadRecommendList(List<SortStockInfo> items) {
        if (allRecommendList.size() > 0) {
            allRecommendList.clear();
        }
        for (SortStockInfo sortStock : items) {
            HomeZXCRecommendInfo recommendItem = new HomeZXCRecommendInfo(sortStock);
            allRecommendList.add(recommendItem);
        }
        refreshRecommendVisibility();
    }

    @Override
    public void initListener() {
        super.initListener();
        // recommendAdapter must already exist here, so setupViews has to have run first.
        recommendAdapter.setListener(position -> onRecommendItemClick(position));
        // The refresh icon and the change-batch text do the same thing: both advance to the next
        // batch.
        refreshIcon.setOnClickListener(v -> onRefreshClick(v));
        changeBatchText.setOnClickListener(v -> onChangeBatchClick(v));
        addSelfChoiceIcon.setOnClickListener(v -> onSearchClick(v));
    }

    public void refreshStockAdapter() {
        if (stockAdapter != null) {
            stockAdapter.notifyDataSetChanged();
        }
    }

    public void showStockList(List<HomeStockListResponse> stocks) {
        // Unlock mode is on when a login token is present. The second argument is the stored
        // "tlby_product_check_code" preference.
        stockAdapter.setUnlockMode(!TextUtils.isEmpty(LoginManager.getInstance().getToken()), PreferenceUtil.getIntOrDefault(context, "tlby_product_check_code"));
        // Pad to five rows unless the list is empty on the first load
        if((stocks.size() != 5 && stocks.size() != 0) || dataLoaded){
            for (int i = stocks.size(); i < 5; i++) {
                stocks.add(new HomeStockListResponse());
            }
        }

        stockAdapter.replaceAll(stocks);
        stockAdapter.notifyDataSetChanged();
        if (stocks.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
            setPanelVisible(true);
            dataLoaded = true;
        } else {
            setPanelVisible(false);
            emptyLayout.setVisibility(View.VISIBLE);
            // A recommendation request starts each time an empty list reaches this branch.
            requestRecommendStocks();
        }
    }

    public void updateSnapshot(AppSnapShotInfo snapshot) {
        List<HomeStockListResponse> items = stockAdapter.getData();
        // Blank rows are skipped; all rows matching the snapshot's security ID
        // get its price and change ratio.
        for (HomeStockListResponse item : items) {
            // The id is compared as an int, so a non-numeric stockId throws NumberFormatException.
            if (!TextUtils.isEmpty(item.stockId) && Integer.parseInt(item.stockId) == snapshot.mSecurityID) {
                item.mLastPx = snapshot.mLastPx;
                item.mPxChgRatio = snapshot.mPxChgRatio;
            }
        }
        stockAdapter.notifyDataSetChanged();
    }

    public void refreshRecommendVisibility() {
        // Blank padding rows count here too, so a padded list of five always hides the empty
        // state.
        int count = stockAdapter.getData().size();
        if (count >= 3) {
            emptyLayout.setVisibility(View.GONE);
            return;
        }

        if (allRecommendList != null && allRecommendList.size() > 0) {
            // Shows at most the first three recommendations: 2 entries give subList(0, 2), and 5
            // entries give subList(0, 3).
            showRecommendList(allRecommendList.subList(0, allRecommendList.size() <= 2 ? allRecommendList.size() : 3));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginInEvent event) {
        // Clearing the flag makes the next empty list skip padding and fetch recommendations
        // again.
        dataLoaded = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOutEvent event) {
        dataLoaded = false;
    }

    private void onRefreshClick(View view) {
        showNextRecommendBatch();
    }

    private void onChangeBatchClick(View view) {
        showNextRecommendBatch();
    }

    private void onSearchClick(View view) {
        SearchActivity.start(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sbql_zxc;
    }

    // Retries on failure
    private void requestRecommendStocks() {
        // A failure starts a new request at once, once until a request succeeds.
        SortDataFetcher.loadSortStocks(0, 30, 0, 2030,
                new RequestCallback<SortInfo<SortStockInfo>>(){
                    @Override
                    public void onFailure(int errCode, String message) {
                        super.onFailure(errCode, message);
                        if (!retried) {
                            retried = true;
                            requestRecommendStocks();
                        }
                    }
                    @Override
                    public void onSuccess(final SortInfo<SortStockInfo> result) {
                        super.onSuccess(result);
                        retried = false;
                        Activity activity = getActivity();
                        // When the fragment is no longer attached, the result is dropped and
                        // nothing is updated.
                        if (activity != null) {
                            activity.runOnUiThread(() -> applySortInfo(result));
                        }
                    }
                    private void applySortInfo(SortInfo<SortStockInfo> sortInfo) {
                        loadRecommendList(sortInfo.mStockInfo);
                    }
                });
    }
}
