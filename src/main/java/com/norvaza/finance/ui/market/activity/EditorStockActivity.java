/*
 * Lets the user edit stocks by watchlist group, one pager page per group. When logged in, onStart
 * asks the presenter for every group; showGroups then builds the tabs and fragments and requests
 * stocks for the selected group, and showGroupStocks caches each list in stockMap by group id and
 * hands the whole map to the matching fragment. When logged out, a single group named "默认" is
 * built from locally stored stocks, and that name serves as both the group id and the stockMap
 * key. Saving either sends stockMap to the presenter or rewrites the local list, then closes the
 * screen.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.MarketTabAdapter;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.ChoiceGroupStockInfo;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.SimpleStockInfo;
import com.norvaza.finance.market.bean.ChoiceRefreshEvent;
import com.norvaza.finance.ui.base.StatusBarActivity;
import com.norvaza.finance.ui.market.fragment.EditorStockFragment;
import com.norvaza.finance.ui.market.presenter.ChoiceGroupPresenter2;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.widget.SimpleOnPageChangeListener;
import com.norvaza.finance.widget.tablayout.SlidingTabLayout;
import com.norvaza.finance.widget.tablayout.TabIndexListener;
import com.norvaza.libbase.utils.DensityUtils;

import ui.contract.ChoiceGroupContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditorStockActivity extends StatusBarActivity<ChoiceGroupContract.Presenter> implements ChoiceGroupContract.View2 {

    RelativeLayout topLayout;

    TextView titleView;

    SlidingTabLayout groupTab;

    ViewPager viewPager;

    TextView stockNameView;

    TextView backText;

    ImageView backIcon;

    private MarketTabAdapter groupAdapter;

    /**
     * groupNames and groupFragments are parallel lists; the index of a name matches the index of
     * its fragment and its tab.
     */
    private final ArrayList<String> groupNames = new ArrayList<>();
    private final ArrayList<EditorStockFragment> groupFragments = new ArrayList<>();
    /**
     * Cached stock lists keyed by group id; fragments receive this whole map through showStocks.
     */
    public HashMap<String, List<ChoiceGroupStockInfo>> stockMap = new HashMap<>();

    /**
     * A new adapter is built on each call, and the tab strip opens at index. The offscreen limit
     * keeps every group fragment alive.
     */
    private void setupPager(int index) {
        groupAdapter = new MarketTabAdapter(getSupportFragmentManager(), groupFragments, groupNames, this);
        viewPager.setAdapter(groupAdapter);
        viewPager.setOffscreenPageLimit(groupFragments.size());
        groupAdapter.notifyDataSetChanged();
        groupTab.setViewPagerAt(viewPager, groupNames, index);
        groupTab.notifyDataSetChanged();
    }

    private void bindListeners() {
        viewPager.addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageChosen(int position) {
                // The chosen group's name is stored in a static field, so showGroups can restore
                // the same tab on a later load.
                AppConstants.selectedGroupName = groupNames.get(position);
                EditorStockFragment fragment = (EditorStockFragment) groupAdapter.getItem(position);
                if (!TextUtils.isEmpty(fragment.getGroupId())) {
                    // Cached stocks are shown at once; with none cached, deleteGroup is called on
                    // the presenter with the group id.
                    List<ChoiceGroupStockInfo> groupStocks = stockMap.get(fragment.getGroupId());
                    if (groupStocks != null && !groupStocks.isEmpty()) {
                        fragment.showStocks(stockMap);
                    } else {
                        presenter.deleteGroup(fragment.getGroupId());
                    }
                }
                updatePagerPadding(position);
            }
        });

        groupTab.setOnTabSelectListener(new TabIndexListener() {
            @Override
            public void onIndexSelected(int position) {
                AppConstants.selectedGroupName = groupNames.get(position);
                updatePagerPadding(position);
            }

            @Override
            public void onIndexUnselected(int position) {

            }
        });

        backText.setOnClickListener(this::onSaveClick);

        backIcon.setOnClickListener(this::onCloseClick);

    }

    /**
     * The name column is indented 11.5dp only on the first tab when logged in, and 50dp otherwise.
     * Both the absolute and relative padding are set.
     */
    private void updatePagerPadding(int position) {
        if (LoginManager.getInstance().isLoggedIn() && position == 0) {
            stockNameView.setPadding(DensityUtils.dp2px(this, 11.5f), 0, 0, 0);
            stockNameView.setPaddingRelative(DensityUtils.dp2px(this, 11.5f), 0, 0, 0);
        } else {
            stockNameView.setPadding(DensityUtils.dp2px(this, 50.0f), 0, 0, 0);
            stockNameView.setPaddingRelative(DensityUtils.dp2px(this, 50.0f), 0, 0, 0);
        }
    }

    void onSaveClick(View view) {
        saveStocks();
    }

    void onCloseClick(View view) {
        finish();
    }

    @Override
    public void setPresenter(ChoiceGroupContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showGroupName(String groupId) {

    }

    public static void start(Context context) {
        Intent starter = new Intent(context, EditorStockActivity.class);
        context.startActivity(starter);
    }

    /**
     * Copies each local stock into a ChoiceGroupStockInfo, with the stock code used for both code
     * fields. The optional id ends up as the string form of getId, because the second
     * setOptionalId call replaces the first.
     */
    private List<ChoiceGroupStockInfo> convertStocks(List<AppStockInfo> localStocks) {
        List<ChoiceGroupStockInfo> list = new ArrayList<>();
        for (int i = 0; i < localStocks.size(); i++) {
            ChoiceGroupStockInfo info = new ChoiceGroupStockInfo();
            info.setAStockCode(localStocks.get(i).getStockCode());
            info.setStockId(localStocks.get(i).getStockId());
            info.setStockCode(localStocks.get(i).getStockCode());
            info.setCodeType(localStocks.get(i).getCodeType());
            info.setMarketCode(localStocks.get(i).getMarketCode());
            info.setOptionalId(localStocks.get(i).getOptionalId());
            info.setSortNum(localStocks.get(i).getSortNum());
            info.setUserId(localStocks.get(i).getUserId());
            info.setStockName(localStocks.get(i).getStockName());
            info.setOptionalId(localStocks.get(i).getId()+"");
            list.add(info);
        }
        return list;
    }

    /**
     * Precondition: the list is not empty, since the selected fragment is read at selectedIndex.
     * If several names equal the stored name, the last match wins; if none do, index 0 is used.
     */
    @Override
    public void showGroups(List<ChoiceSelfGroupInfo> list) {
        groupNames.clear();
        groupFragments.clear();
        for (int i = 0; i < list.size(); i++) {
            groupNames.add(list.get(i).getGroupName());
            groupFragments.add(EditorStockFragment.newInstance(list.get(i).getId()));
        }

        int selectedIndex = 0;
        if (!TextUtils.isEmpty(AppConstants.selectedGroupName)) {
            for (int i = 0; i < groupNames.size(); i++) {
                if (AppConstants.selectedGroupName.equals(groupNames.get(i))) {
                    selectedIndex = i;
                }
            }
        }

        setupPager(selectedIndex);
        updatePagerPadding(selectedIndex);
        presenter.deleteGroup(groupFragments.get(selectedIndex).getGroupId());
    }

    @Override
    public void showGroupStocks(String groupId, List<ChoiceGroupStockInfo> list) {
        // The list is stored before the fragments are notified, so the map each fragment receives
        // already holds it.
        stockMap.put(groupId, list);
        for (int i = 0; i < groupFragments.size(); i++) {
            EditorStockFragment fragment = groupFragments.get(i);
            if (groupId.equals(fragment.getGroupId())) {
                fragment.showStocks(stockMap);
            }
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.showSingle(this, message);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitlePaddingTop(topLayout);
        new ChoiceGroupPresenter2(this);

        stockMap.clear();
        bindListeners();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, so the groups and cache are rebuilt when returning from another
        // screen.
        if (LoginManager.getInstance().isLoggedIn()) {
            stockMap.clear();
            presenter.loadAllGroups();
        } else {
            groupNames.clear();
            groupFragments.clear();

            groupNames.add("默认");
            EditorStockFragment fragment = EditorStockFragment.newInstance(groupNames.get(0));
            groupFragments.add(fragment);

            setupPager(0);
            groupTab.setViewPager(viewPager, groupNames);
            stockMap.clear();
            // The fragment was created with "默认" as its group id, which matches this key, so it
            // finds its stocks in the map.
            stockMap.put("默认", convertStocks(IndicatorUtils.getLocalChoiceStocks(this)));
            // The stocks are shown after a 100 ms delay rather than at once.
            new Handler().postDelayed(() -> refreshGroup(fragment),
                    100L);
        }
    }

    private void refreshGroup(EditorStockFragment fragment) {
        fragment.showStocks(stockMap);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        topLayout = (RelativeLayout) findViewById(R.id.rl_top);
        titleView = (TextView) findViewById(R.id.tv_title);
        backText = (TextView) findViewById(R.id.tv_back);
        groupTab = (SlidingTabLayout) findViewById(R.id.groupTab);
        viewPager = (ViewPager) findViewById(R.id.editorVp);
        stockNameView = (TextView) findViewById(R.id.stockName);
        backIcon = (ImageView) findViewById(R.id.iv_back);
    }

    /**
     * When logged out, the local list is cleared and refilled in the order of stockMap's default
     * entry, a ChoiceRefreshEvent is posted, and the screen closes; this needs that entry to
     * exist, as set in onStart.
     */
    public void saveStocks() {
        if (LoginManager.getInstance().isLoggedIn()) {
            presenter.saveGroupStocks(stockMap);
        } else {
            List<ChoiceGroupStockInfo> stocks = stockMap.get("默认");
            IndicatorUtils.clearLocalChoice(this);
            for (int i = 0; i < stocks.size(); i++) {
                IndicatorUtils.addToLocalChoice(this, new SimpleStockInfo(stocks.get(i).getStockName(), stocks.get(i).getStockCode()));
            }
            EventBusUtils.postEvent(new ChoiceRefreshEvent());
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_editor;
    }

    /**
     * This view's loading callback closes the screen.
     */
    @Override
    public void showLoading() {
        finish();
    }

}
