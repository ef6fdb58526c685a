/*
 * Shows bidding analysis for groups of stocks, with one AnalysisChoiceFragment per group id cached
 * in fragmentMap and swapped inside fl_content, plus a web page panel for the trade date. Launched
 * with a stockId extra, it runs in search mode: the tab list is hidden and a single "search_group"
 * fragment analyses that stock, or the tradable stocks that loadTopStocks returns for it.
 * Otherwise it loads the user's groups into the tab list. Stock loads flow from deleteGroup to
 * deleteGroupResult and updateGroupStocks, then to loadAnalysis, then to analysisDateResult and
 * refreshGroupFragment, which reloads that fragment for the current tradeDate.
 */
package com.norvaza.finance.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.DismissEvent;
import com.norvaza.finance.bean.eventmodel.TradeDateEvent;
import com.norvaza.finance.bean.response.ChoiceGroupStockInfo;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.databinding.ActivityBiddingXAnalysisBinding;
import com.norvaza.finance.market.adapter.ChoiceGroupTabAdapter;
import com.norvaza.finance.market.fragment.AnalysisChoiceFragment;
import com.norvaza.finance.ui.base.DataBindingActivity;
import com.norvaza.finance.ui.fund.fragment.WebFragment;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.viewmodel.StockChoiceViewModel;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.vo.ElementStockInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.listener.RequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BiddingXAnalysisActivity extends DataBindingActivity<ActivityBiddingXAnalysisBinding>{
      /**
       * onCreate reads the extra back with -1 as its default, so passing -1 gives the same group
       * mode as a launch without the extra.
       */
      public static void start(Context context,int id) {
        Intent intent = new Intent(context, BiddingXAnalysisActivity.class);
        intent.putExtra("stockId",id);
        context.startActivity(intent);
    }

    private StockChoiceViewModel viewModel;
    private String currentGroupId;
    /**
     * Holds DataClient's user key; onCreate formats it into the first tradeDate, and showStockList
     * parses it as an int.
     */
    private String stockId;
    private WebFragment fundFragment;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidding_x_analysis;
    }

    /**
     * Filled lazily by switchGroupFragment and never cleared, so each group id keeps one fragment
     * that is hidden and shown again on later switches.
     */
    private final Map<String, AnalysisChoiceFragment> fragmentMap = new HashMap<>();
    private ChoiceGroupTabAdapter stockAdapter;
    private String tradeDate;
    /**
     * -1 selects group mode; any other value is the stock opened from search.
     */
    private int initialStockId = -1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate; initView and initData read viewModel, tradeDate and
        // initialStockId.
        viewModel = new ViewModelProvider(this).get(StockChoiceViewModel.class);
        stockId = DataClient.getInstance().getUserKey();

        tradeDate = DateUtils.insertDateDashes(stockId);

        initialStockId = getIntent().getIntExtra("stockId",-1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
    @Override
    protected void onPause() {
        super.onPause();
        setCurrentFragmentVisible(true);
    }

    @Override
    protected void initView() {
        super.initView();
        this.setTitlePaddingTop(this.binding.includedHeader.titleBar);
        binding.includedHeader.titleText.setText("竞价X分析");
        binding.includedHeader.searchButton.setVisibility(View.VISIBLE);

        binding.includedHeader.backButton.setOnClickListener(v -> onBackClick(v));
        binding.includedHeader.searchButton.setOnClickListener(v -> onSearchClick(v));

        // The web page in trade_frame receives the list from showStockList through showDates.
        fundFragment = WebFragment.newInstance(AppConstants.TRADE_DATE_PAGE);
        FragmentUtils.addFragment(getSupportFragmentManager(), fundFragment, R.id.trade_frame);

        binding.view.setOnClickListener(v -> hideMenuPanel(v));
        binding.textSubtitle.setText(tradeDate);
        // Tapping the date calls loadFundRank, whose fundRankIds result reaches showStockList and
        // opens the bottom panel together with the overlay view.
        binding.textSubtitle.setOnClickListener(v -> onRefreshClick(v));


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // 设置适配器
        stockAdapter = new ChoiceGroupTabAdapter(this);
        binding.recyclerView.setAdapter(stockAdapter);

        stockAdapter.setOnTabSelectListener(index ->{
            onGroupSelected(index);
        });
        // Search mode fixes currentGroupId here; its fragment is only created later, in initData,
        // through switchGroupFragment.
        if(initialStockId!=-1){
            currentGroupId = "search_group";
            binding.recyclerView.setVisibility(View.GONE);

        }else{

            binding.recyclerView.setVisibility(View.VISIBLE);
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        // skipNextResume is a one-shot flag. When it is set, this resume only clears it and the
        // fragment is not notified. Later resumes notify false.
        if(!skipNextResume){
            setCurrentFragmentVisible(false);
        }else{
            skipNextResume = false;
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDismissEvent(DismissEvent e) {
        // A DismissEvent closes the bottom panel and its overlay, the same as hideMenuPanel.
        binding.frameBottom.setVisibility(View.GONE);
        binding.view.setVisibility(View.GONE);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setViewPagerIndex(TradeDateEvent e){
        // Unless resumed is true, the event is dropped and tradeDate is left unchanged.
        if(resumed){
            binding.frameBottom.setVisibility(View.GONE);
            binding.view.setVisibility(View.GONE);

            tradeDate = DateUtils.insertDateDashes(e.tradeDate);
            binding.textSubtitle.setText(tradeDate);
            // Only the current group reloads now; other cached fragments are brought up to the new
            // date by switchGroupFragment when they are next shown.
            AnalysisChoiceFragment f = fragmentMap.get(currentGroupId);
            if(f!=null){
                String stockIds = f.getStockIds();
                viewModel.loadAnalysis(currentGroupId,stockIds,tradeDate);
            }
        }
    }
    @Override
    protected void initData() {
        super.initData();


        // Messages from the view model's errorMessage are shown as short toasts.
        viewModel.errorMessage.observe(this, s->showToast(s));

        viewModel.fundRankIds.observe(this, stockIds->{
            showStockList(stockIds);
        });


        // Each emitted group id makes that group's fragment, if cached, load data for the current
        // tradeDate.
        viewModel.analysisDateResult.observe(BiddingXAnalysisActivity.this, groupId -> {
          refreshGroupFragment(groupId);
        });

        viewModel.selfGroupList.observe(this, selfGroups -> {
            onGroupsLoaded(selfGroups);
        });

        // Each emitted group id goes to updateGroupStocks, which reads that group's stocks from
        // viewModel.groupStocks and requests its analysis.
        viewModel.deleteGroupResult.observe(this, groupId -> {
            updateGroupStocks(groupId);
        });

        if(initialStockId==-1){
            viewModel.loadSelfGroups();

        }else{
            switchGroupFragment("search_group");
            // A tradable id is analysed on its own; otherwise loadTopStocks passes it to
            // SortDataFetcher and analyses the tradable stocks that come back.
            if(DataClient.isTradableSecurity(initialStockId)) {
                AnalysisChoiceFragment f = fragmentMap.get(currentGroupId);
                if (f != null) {
                    f.setStockIds(String.valueOf(initialStockId));
                }

                viewModel.loadAnalysis(currentGroupId,String.valueOf(initialStockId),tradeDate);
            }else{
                loadTopStocks();
            }


        }
    }
    private void onBackClick(View view) {
        BiddingXAnalysisActivity.this.finish();
    }
    private void onRefreshClick(View view) {
        viewModel.loadFundRank();
    }
    private void onSearchClick(View view) {
        XAnalysisSearchActivity.start(this);
    }
    /**
     * After the switch, a fragment that holds no stock ids triggers deleteGroup, so
     * updateGroupStocks later fills them in and requests the analysis.
     */
    private void onGroupSelected(int position) {
        stockAdapter.setSelectedIndex(position);
        String newGroupId = stockAdapter.getGroup(position).getId();
        switchGroupFragment(newGroupId);

        // 获取新切换到的 Fragment，检查其股票代码是否为空
        AnalysisChoiceFragment fragment = fragmentMap.get(currentGroupId);
        if (fragment != null) {
            String currentStockIds = fragment.getStockIds();
            // 如果股票代码为空，重新获取分组股票
            if (TextUtils.isEmpty(currentStockIds)) {
                viewModel.deleteGroup(currentGroupId);
            }
        }
    }

    private void switchGroupFragment(String groupId) {
        // 记录当前分组ID
        currentGroupId = groupId;

        // 开始Fragment事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // 先隐藏所有已添加的Fragment
        hideFragments(transaction);

        // 查找或创建对应分组的Fragment
        AnalysisChoiceFragment targetFragment = fragmentMap.get(groupId);
        // A new fragment gets no load here; the callers request its stocks or analysis after this
        // returns.
        if (targetFragment == null) {
            // 如果不存在，创建新的Fragment
            targetFragment = AnalysisChoiceFragment.newInstance(groupId);
            // 添加到容器并缓存
            transaction.add(R.id.fl_content, targetFragment);
            fragmentMap.put(groupId, targetFragment);
        } else {
            // 如果已存在，直接显示
            transaction.show(targetFragment);
            // A cached fragment whose date differs from tradeDate is cleared and re-requested with
            // the stock ids it already holds.
            if(!TextUtils.equals(targetFragment.getTradeDate(),tradeDate)){
                targetFragment.clearData();
                String stockIds = targetFragment.getStockIds();
                viewModel.loadAnalysis(groupId,stockIds,tradeDate);
            }

        }

        // 提交事务
        transaction.commit();

    }


    /**
     * contains compares boxed Integers, so the parsed stockId is inserted at the front only if
     * absent: with [5, 7] and "3", the list becomes [3, 5, 7]. The list is changed in place, and a
     * non-numeric stockId throws NumberFormatException.
     */
    private void showStockList(List stockIds) {
        int groupId = Integer.parseInt(stockId);
        if(!stockIds.contains(groupId)){
            stockIds.add(0,groupId);
        }
        binding.frameBottom.setVisibility(View.VISIBLE);
        fundFragment.showDates(stockIds);
        binding.view.setVisibility(View.VISIBLE);
    }
    private void refreshGroupFragment(String groupId) {
        AnalysisChoiceFragment f = fragmentMap.get(groupId);
        if (f != null) {
            f.loadData(tradeDate);
        }
    }
    /**
     * A null or empty list leaves the screen without any fragment; otherwise the first group is
     * marked selected and shown, and its stocks are requested.
     */
    private void onGroupsLoaded(List selfGroups) {
        if (selfGroups == null || selfGroups.isEmpty()) {
            return;
        }
        ((ChoiceSelfGroupInfo) selfGroups.get(0)).setSelected(true);
        stockAdapter.setGroups(selfGroups);
        //默认显示自选1
        switchGroupFragment(((ChoiceSelfGroupInfo) selfGroups.get(0)).getId());
        viewModel.deleteGroup(currentGroupId);
    }
    private void updateGroupStocks(String groupId) {
        String stockIds = buildStockIdsParam(groupId);
        AnalysisChoiceFragment f = fragmentMap.get(groupId);
        if (f != null) {
            f.setStockIds(stockIds);
        }

        viewModel.loadAnalysis(groupId,stockIds,tradeDate);

    }
    /**
     * Joins the market ids of a group's tradable stocks with commas: codes that map to 101, 202
     * and 303, with 202 not tradable, give "101,303". A missing map or group, or no tradable stock
     * at all, gives an empty string.
     */
    private String buildStockIdsParam(String groupId) {
        Map<String, List<ChoiceGroupStockInfo>> value = viewModel.groupStocks.getValue();
        if(value==null){
            return "";
        }
        List<ChoiceGroupStockInfo> stockList = value.get(groupId);
        if (stockList == null) {
            return "";
        }

        StringBuilder stockIds = new StringBuilder();
        for (ChoiceGroupStockInfo stock : stockList) {

            int marketId = IndicatorUtils.stockCodeToMarketId(stock.getStockCode());

            if(!DataClient.isTradableSecurity(marketId)){
                continue;
            }
            stockIds.append(marketId).append(",");

        }
        // 去掉末尾的逗号
        if (stockIds.length() > 0) {
            stockIds.deleteCharAt(stockIds.length() - 1);
        }
        return stockIds.toString();
    }
    private void hideMenuPanel(View view) {
        binding.frameBottom.setVisibility(View.GONE);
        binding.view.setVisibility(View.GONE);
    }
    private void hideFragments(FragmentTransaction transaction) {
        if (fragmentMap == null) {
            return;
        }

        // 遍历所有缓存的Fragment并隐藏
        for (Fragment fragment : fragmentMap.values()) {
            if (fragment != null && fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
    }
    // 通知当前分组的Fragment可见状态变化
    private void setCurrentFragmentVisible(boolean isVisible) {
        if (fragmentMap == null) {
            return;
        }

        // 遍历所有Fragment，只控制当前显示的那个
        for (AnalysisChoiceFragment fragment : fragmentMap.values()) {
            // Stops at the first fragment whose group id matches, so at most one fragment is
            // notified.
            if (fragment != null && TextUtils.equals(fragment.getGroupId(), currentGroupId)) {
                fragment.onVisibilityChanged(isVisible);
                break;
            }
        }
    }
    /**
     * Fetches stocks for initialStockId and keeps the tradable mSecurityID values as a comma list.
     * It stores that list on the current fragment and requests its analysis with the current
     * tradeDate.
     */
    private void loadTopStocks(){
        SortDataFetcher.loadElementStocks(0, 1000, 0, 2007, initialStockId, new RequestCallback<SortInfo<ElementStockInfo>>() {

            @Override
            public void onSuccess(SortInfo<ElementStockInfo> response) {
                super.onSuccess(response);
                // 更新数据并刷新列表

                if(response!=null&&response.mStockInfo!=null&&!response.mStockInfo.isEmpty()) {

                    StringBuilder stockIds = new StringBuilder();
                    for (ElementStockInfo stock : response.mStockInfo) {

                        if (!DataClient.isTradableSecurity(stock.mSecurityID)) {
                            continue;
                        }

                        stockIds.append(stock.mSecurityID).append(",");
                    }
                    // 去掉末尾的逗号
                    if (stockIds.length() > 0) {
                        stockIds.deleteCharAt(stockIds.length() - 1);
                    }

                    AnalysisChoiceFragment f = fragmentMap.get(currentGroupId);
                    if (f != null) {
                        f.setStockIds(stockIds.toString());
                    }
                    // Called even when no stock was tradable, in which case the id list is empty.
                    viewModel.loadAnalysis(currentGroupId,stockIds.toString(),tradeDate);

                }
            }

            // onError only calls super, and onSuccess ignores a null or empty response, so either
            // case leaves the fragment without analysis.
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
            }
        });
    }
    private void showToast(String s) {
        Toast.makeText(this,s,Toast.LENGTH_SHORT).show();
    }
}
