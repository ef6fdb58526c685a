/*
 * Shows a capital detail screen for one stock. The top of the screen holds a minute-chart fragment
 * with the live price, change ratio, net turnover and limit-up count, and below it is a list of
 * constituent stocks that can be added to watchlist groups. onCreate runs initWindow, initData,
 * initRecycler and bindListeners in that order, which registers for EventBus events, reads the
 * extras, creates the presenter, requests the list, builds the adapter and then attaches listeners
 * to it. Live events are dropped unless their security id equals stockCode; matching ones are
 * cached in fields and rendered by the update methods. The constituent list arrives through
 * sortInfoListener and is marked as watchlist or not, from the presenter for the first two rows
 * when logged in and from local storage otherwise, before the adapter's shared data list is
 * refilled. Market data is subscribed in onResume and unsubscribed in onPause and onDestroy.
 */
package com.norvaza.finance.ui.find.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.DetailedBotAdapter;
import com.norvaza.finance.bean.CapitalDetailedOptionInfo;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.eventmodel.OptionalStockSortEvent;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.SimpleStockInfo;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.market.bean.ChoiceGroupRefreshEvent;
import com.norvaza.finance.market.bean.ChoiceRefreshEvent;
import com.norvaza.finance.market.fragment.MinuteFragment;
import com.norvaza.finance.ui.base.StatusBarActivity;
import com.norvaza.finance.ui.find.presenter.StockGroupPresenter;
import com.norvaza.finance.ui.market.activity.PlateActivity;
import com.norvaza.finance.utils.ActivityTopChecker;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.finance.widget.ChoiceGroupDialog;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.DataClient;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.bean.vo.ElementStockInfo;
import com.norvaza.security.bean.vo.FundsLv2Info;
import com.norvaza.security.bean.vo.SnapShotCalcInfo;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.UpDownInfo;
import com.norvaza.security.event.FundLv2Event;
import com.norvaza.security.event.SnapShotEvent;
import com.norvaza.security.event.SnapShotExpandEvent;
import com.norvaza.security.event.UpDownEvent;
import com.norvaza.security.listener.RequestCallback;

import ui.contract.StockDetailContract;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资金明细
 */
public class CapitalDetailedActivity extends StatusBarActivity<StockDetailContract.Presenter> implements StockDetailContract.View2, View.OnClickListener {

    public static final String STOCK_INFO = "stockInfo";

    private final boolean enabled = true;

    /**
     * Read from the "stockCode" extra and 0 when it is absent, in which case onResume skips the
     * market subscription; every live event handler compares against it.
     */
    private int stockCode;//当前股票

    RelativeLayout titleLayout;

    ImageView backButton;

    /**
     * recycler 成员属性
     */
    RecyclerView recyclerView;

    NestedScrollView scrollView;

    TextView titleText;//股票名称

    TextView titleIdText;//股票id

    TextView netTurnoverText;//资金流向

    TextView priceText;//股票价格

    TextView changeRatioText;//价格涨跌参数

    TextView limitUpText;//涨停数

    CustomRefreshLayout refreshLayout;

    LinearLayout detailLayout;

    /**
     * Its getData() list holds the rows: updateStockList refills it, and onOptionalUpdated and
     * markOptionalAdded edit entries in it by position.
     */
    private DetailedBotAdapter adapter;//内容生成适配器
    private String stockName;//股票名称


    // 当前行情快照信息
    private SnapShotInfo snapShot;
    /**
     * Both snapshot fields stay null until the first matching event, and the update methods
     * re-render from them.
     */
    private SnapShotCalcInfo snapShotCalc;

    /**
     * A new dialog is built on every openGroupSelector call, so onSelfGroupsLoaded fills the one
     * created most recently.
     */
    private ChoiceGroupDialog groupDialog;

    private FundsLv2Info fundsInfo;//资金流向

    private UpDownInfo upDownInfo;//涨停家数
    /**
     * Reset to a new list by updateStockList and appended to by onOptionalUpdated.
     */
    private List<CapitalDetailedOptionInfo> optionInfos;
    /**
     * Replaced by onSelfGroupsLoaded; updateGroupMembership removes the chosen groups from it in
     * place to derive the groups to leave.
     */
    private List<ChoiceSelfGroupInfo> selfGroups = new ArrayList<>();//所有自选股分组
    /**
     * selectedPosition, selectedStockName and selectedStockCode remember the row whose option was
     * tapped, so the later dialog and presenter callbacks know which row to update.
     */
    private int selectedPosition;//点击的列表位置
    private String selectedStockName;
    private int selectedStockCode;
    //成分股排序数据监听器
    RequestCallback<SortInfo<ElementStockInfo>>
            sortInfoListener = new RequestCallback<SortInfo<ElementStockInfo>>() {
        @Override
        public void onFailed(int requestCode, String message) {
            super.onFailed(requestCode, message);
            // On failure only the refresh animation is ended, on the UI thread, and the list keeps
            // its old rows.
            CapitalDetailedActivity.this.runOnUiThread(() -> refreshLayout.finishRefresh());
        }

        @Override
        public void onSuccess(SortInfo<ElementStockInfo> info) {
            super.onSuccess(info);
            refreshLayout.finishRefresh();
            // The list update is posted to the UI thread because handleSortInfo touches the
            // adapter and views.
            CapitalDetailedActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handleSortInfo(info);
                }
            });
        }
    };
    /**
     * Set by onRestart and cleared in onResume after one re-check, so watchlist marks are
     * refreshed when returning to the screen but not on first creation.
     */
    boolean mNeedRefresh = false;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen; initData reads the two
     * extras back under the same keys.
     */
    public static void start(Context context, int stockCode, String stockName) {

        Intent intent = new Intent(context, CapitalDetailedActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("stockCode", stockCode);
        intent.putExtra("stockName", stockName);

        context.startActivity(intent);
    }

    /**
     * 绑定监听事件
     */
    private void bindListeners() {
        //点击跳转到板块页面，2秒内只响应一次
        RxView.clicks(detailLayout).throttleFirst(2, TimeUnit.SECONDS).subscribe(v -> {
            openPlate(v);
        });

        // Only pull-to-refresh is used, and it repeats the constituent request.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(layout -> {
            onRefresh(layout);
        });
        backButton.setOnClickListener(this);

        // The option toggle and the item selection both open the same group dialog; the checked
        // flag is not used.
        adapter.setOptionClickListener(new DetailedBotAdapter.OptionClickListener() {
            @Override
            public void onOptionSelected(boolean checked, int stockCode, String stockName, int position) {
                openGroupSelector(position, stockCode, stockName);
            }

            @Override
            public void onItemSelected(boolean checked, int stockCode, String stockName, int position) {
                openGroupSelector(position, stockCode, stockName);
            }
        });

        adapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A row tap opens the market detail screen for that constituent by its name and
                // security id.
                ElementStockInfo stockInfo = adapter.getData().get(position);
                MarketStockDetailActivity.startWithPosition(CapitalDetailedActivity.this, 0, stockInfo.mSzSecurityName, stockInfo.mSecurityID);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * 记录点击的股票并弹出分组选择弹窗
     */
    private void openGroupSelector(int position, int stockCode, String stockName) {
        selectedPosition = position;
        selectedStockCode = stockCode;
        selectedStockName = stockName;
        // The dialog is rebuilt before the group list is requested, so the loaded groups reach
        // this dialog; when logged out no groups are requested.
        initGroupDialog();
        if (LoginManager.getInstance().isLoggedIn()) {
            presenter.loadSelfGroups(new TokenRequest());
        }
        groupDialog.show();
        groupDialog.setMode(2);
    }

    /**
     * 注册事件并设置返回按钮图标
     */
    private void initWindow() {
        // Registered here and unregistered only in onDestroy, so events keep arriving while the
        // screen is paused.
        EventBusUtils.register(this);
        //回到页面就要置顶
        scrollView.scrollTo(0, 0);
        if (UiUtils.isNightTheme(this)) {
            backButton.setImageResource(R.mipmap.back_white_common);
        } else {
            backButton.setImageResource(R.mipmap.back_black_common);
        }

    }

    private void initPlaceholder() {
    }

    /**
     * 更新所有股票
     */
    private void updateStockList(List<ElementStockInfo> list) {

        // Resetting optionInfos starts a fresh collection of the watchlist check results for this
        // list.
        optionInfos = new ArrayList<>();
        //设置是否自选股
        refreshOptionalState(list);
        // The adapter's own list is cleared and refilled rather than replaced, so every getData()
        // caller sees the same current rows.
        adapter.getData().clear();
        adapter.getData().addAll(list);
        adapter.notifyDataSetChanged();

    }

    //设置列表中的股票是否为自选股
    private void refreshOptionalState(List<ElementStockInfo> list) {
        //用户已登录的话获取自选股列表判断本只股票是否是自选股
        if (LoginManager.getInstance().isLoggedIn()) {
            // Logged in, only the first one or two rows are checked; each request carries its row
            // index, which onOptionalUpdated uses to set isOptions. An empty or null list requests
            // nothing, and a one-item list requests only index 0.
            if (list != null && list.size() > 0) {
                presenter.requestStockDetail(new StockDetailRequest(IndicatorUtils.marketIdToStockCode(list.get(0).mSecurityID), list.get(0).mSzSecurityName), 0);
                if (list.size() > 1) {
                    presenter.requestStockDetail(new StockDetailRequest(IndicatorUtils.marketIdToStockCode(list.get(1).mSecurityID), list.get(1).mSzSecurityName), 1);
                }
            }
        } else {
            //用户未登录，查询本地存取的自选股列表
            IndicatorUtils.getLocalChoiceStocks(this);
            // Logged out, every row is checked against the local watchlist by its converted stock
            // code and isOptions is written back in place; list must be non-null on this path.
            for (int i = 0; i < list.size(); i++) {
                boolean isChoice = IndicatorUtils.isInLocalChoice(this, IndicatorUtils.marketIdToStockCode(list.get(i).mSecurityID));
                ElementStockInfo stockInfo = list.get(i);
                stockInfo.isOptions = isChoice;
                list.set(i,stockInfo);
            }

        }
    }

    private void requestSortList() {

        // Requests the constituents of stockCode with fixed sort arguments; the result goes to
        // sortInfoListener, which onDestroy removes from DataClient.
        SortDataFetcher.loadElementStocks(
                0,
                2,
                0,
                2007,
                stockCode,
                sortInfoListener
        );
    }

    private void handleSortInfo(SortInfo<ElementStockInfo> sortInfo) {
        // Results that arrive while another activity is on top are dropped, so the list changes
        // only while this screen is in front.
        if (!ActivityTopChecker.isCurrentActivityOnTop(this)) {
            return;
        }

        updateStockList(sortInfo.mStockInfo);
    }

    /**
     * 获取意图数据+分时图初始化+股票基本信息
     */
    private void initData() {
        Intent intent = getIntent();
        stockName = intent.getStringExtra("stockName");


        //设置分时
        stockCode = intent.getIntExtra("stockCode", 0);
        // The minute chart is a fragment placed in frame_minue and given the same code and name.
        MinuteFragment fragment = MinuteFragment.newInstance(stockCode, stockName, false);
        FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.frame_minue);

        // The presenter is created here, so listener paths that call it depend on initData having
        // run.
        presenter = new StockGroupPresenter(this);

        titleText.setText(stockName);

        // id显示6位
        String stockId = stockCode + "";
        // Codes of nine or more digits lose their first three characters, e.g. 100600519 is shown
        // as 600519, while shorter codes are shown whole.
        if (stockId.length() >= 9) {
            String substring = stockId.substring(3);
            titleIdText.setText(substring);
        } else {
            titleIdText.setText(stockCode + "");
        }
        requestSortList();

    }

    /**
     * 创建分组弹窗并设置回调
     */
    private void initGroupDialog() {
        //分组选中弹窗
        groupDialog = new ChoiceGroupDialog(this);
        groupDialog.setListener(new ChoiceGroupDialog.GroupDialogListener() {
            @Override
            public void onCreateGroup(ChoiceSelfGroupInfo groupInfo) {
                //新增自选股分组
                StockGroupRequest request = new StockGroupRequest();
                // The request takes the group id only when it is non-empty, and defaultGroup is
                // "0" for the group named 默认 and "1" for any other name; it is then passed to
                // presenter.deleteGroup.
                if (!TextUtils.isEmpty(groupInfo.getId())) {
                    request.groupId = (groupInfo.getId());
                }
                request.groupName = (groupInfo.getGroupName());
                if (groupInfo.getGroupName().equals("默认")) {
                    request.defaultGroup = "0";
                } else {
                    request.defaultGroup = "1";
                }
                presenter.deleteGroup(request);
            }

            @Override
            public void onGroupsConfirmed(List<ChoiceSelfGroupInfo> chooseGroups) {
                // Logged in, membership is sent to the server through updateGroupMembership;
                // logged out, the stock is added locally unless the local watchlist already holds
                // 70 or more stocks.
                if (LoginManager.getInstance().isLoggedIn()) {
                    updateGroupMembership(chooseGroups);
                } else {
                    if (IndicatorUtils.getLocalChoiceStocks(CapitalDetailedActivity.this).size() >= 70) {
                        ToastUtils.showCustomShort(CapitalDetailedActivity.this, "该自选分组已满，请新建分组");
                    } else {
                        // 添加到本地自选
                        SimpleStockInfo stockInfo = new SimpleStockInfo(selectedStockName, IndicatorUtils.marketIdToStockCode(selectedStockCode), chooseGroups.get(0).getGroupName());
                        IndicatorUtils.addToLocalChoiceTop(CapitalDetailedActivity.this, stockInfo);
                        // A refresh event naming the 默认 group is posted, and the tapped row is
                        // then marked as a watchlist stock.
                        ChoiceRefreshEvent refresh = new ChoiceRefreshEvent();
                        refresh.groupID = new String[]{"默认"};
                        EventBusUtils.postEvent(refresh);
                        ToastUtils.showSingleFor(CapitalDetailedActivity.this, "已添加到自选分组", 3000);
                        markOptionalAdded();
                    }
                }
            }
        });

    }

    /**
     * 更新选中的股票所在股组
     */
    private void updateGroupMembership(List<ChoiceSelfGroupInfo> manageGroups) {
        StockGroupRequest request = new StockGroupRequest();
        // Chosen group ids are joined with commas, e.g. ids a and b give "a,b"; every loaded group
        // that was not chosen is joined the same way into delIds.
        String addIds = "";
        String delIds = "";
        //要加入的分组
        for (ChoiceSelfGroupInfo info : manageGroups) {
            if (TextUtils.isEmpty(addIds)) {
                addIds = info.getId();
            } else {
                addIds += "," + info.getId();
            }
        }
        //未选中的其余分组为要移出的分组
        selfGroups.removeAll(manageGroups);
        // removeAll matches by equals and changes selfGroups itself, so the list holds only the
        // unchosen groups until the next load.
        for (ChoiceSelfGroupInfo group : selfGroups) {
            if (TextUtils.isEmpty(delIds)) {
                delIds = group.getId();
            } else {
                delIds += "," + group.getId();
            }
        }
        request.addGroupStr = addIds;
        request.delGroupIdStr = delIds;
        // The stock code is converted from the tapped stock's id, as on the local path.
        request.stockCode = IndicatorUtils.marketIdToStockCode(selectedStockCode);
        //调用数据接口进行更新添加和删除
        presenter.addGroup(request);
    }

    @Override
    public void onOptionalStockChanged(boolean added) {
        // The message depends on the added flag, and an OptionalStockSortEvent is then posted to
        // subscribers.
        if (!added) {
            ToastUtils.showShort(this, "删除自选股成功");
        } else {
            ToastUtils.showShort(this, "添加自选股成功");
        }
        EventBusUtils.postEvent(new OptionalStockSortEvent());
    }

    @Override
    public void onOptionalUpdated(String hasManager, int position) {

        // The position comes from refreshOptionalState; hasManager "1" marks the row as a
        // watchlist stock and any other value clears it, and only that row is redrawn.
        optionInfos.add(new CapitalDetailedOptionInfo(hasManager,position));
        List<ElementStockInfo> list = adapter.getData();
        ElementStockInfo stockInfo = list.get(position);
        stockInfo.isOptions = "1".equals(hasManager);
        list.set(position, stockInfo);
        adapter.notifyItemChanged(position);


    }

    /**
     * 获取控件
     */
    @Override
    public void bindViews() {
        // These lookups supply the views used by initWindow, initData, initRecycler and the update
        // methods.
        super.bindViews();
        titleLayout = (RelativeLayout) findViewById(R.id.rl_top);
        backButton = (ImageView) findViewById(R.id.iv_back);
        recyclerView = (RecyclerView) findViewById(R.id.cap_detailed_rec);
        scrollView = (NestedScrollView) findViewById(R.id.nestScroll);
        titleText = (TextView) findViewById(R.id.cap_detailed_title);
        titleIdText = (TextView) findViewById(R.id.cap_detailed_title_id);
        netTurnoverText = (TextView) findViewById(R.id.tv_LlInstNetTurnover);
        priceText = (TextView) findViewById(R.id.cap_detailed_title_num);
        changeRatioText = (TextView) findViewById(R.id.cap_detailed_title_lvnum);
        limitUpText = (TextView) findViewById(R.id.tv_zhangTingNum);
        refreshLayout = (CustomRefreshLayout) findViewById(R.id.customRefreshLayout);
        detailLayout = (LinearLayout) findViewById(R.id.deta_xian);
    }

    /**
     * 设置动态更新价格
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCapitalInfo(SnapShotEvent capitalEvent) {

        Log.e("ok", "getCapitalInfo: " + capitalEvent.mSnapShot.toString());
        // Snapshots for other securities are ignored; a matching one replaces the cached snapshot
        // and repaints the price.
        if (capitalEvent.mSnapShot.mSecurityID != stockCode) return;
        this.snapShot = capitalEvent.mSnapShot;
        updatePrice();
    }

    //实时更新涨停家数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTapeDown(UpDownEvent upDownEvent) {
        // The same security id filter applies to the limit-up count.
        if (upDownEvent.upDownInfo.uSecurityID != stockCode) return;
        this.upDownInfo = upDownEvent.upDownInfo;
        updateLimitUp();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTapeExpandInfo(SnapShotExpandEvent expandEvent) {
        // A matching computed snapshot drives the change ratio text.
        if (expandEvent.mSnapshotCalc.mSecurityID != stockCode) return;
        snapShotCalc = expandEvent.mSnapshotCalc;
        updateChangeRatio();
    }

    //实时更新资金流向
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTapeMoney(FundLv2Event moneyEevent) {
        // A matching funds event drives the net turnover text and color.
        if (moneyEevent.fundsLv2Info.nSecurityID != stockCode) return;
        this.fundsInfo = moneyEevent.fundsLv2Info;
        updateMoneyData();
    }

    @Override
    public void onGroupAdded() {


        // On confirmation of the server membership update, the row remembered by openGroupSelector
        // is marked.
        ToastUtils.showCustomShort(this, "已添加自选分组");
        markOptionalAdded();


    }

    @Override
    public void onGroupCreated(String result) {
        ToastUtils.showText(this, "新建分组完成");
        // After a group is created, a ChoiceGroupRefreshEvent is posted and the group list is
        // reloaded so the dialog can show the new group.
        EventBusUtils.postEvent(new ChoiceGroupRefreshEvent());
        presenter.loadSelfGroups(new TokenRequest());
    }

    @Override
    public void onSelfGroupsLoaded(List<ChoiceSelfGroupInfo> selfChoiceList) {

        // The server list is kept for updateGroupMembership and given to the dialog built in
        // openGroupSelector.
        selfGroups = selfChoiceList;
        groupDialog.setGroups(selfChoiceList);

    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, and it closes the screen.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the adapter exists only after initRecycler, and bindListeners
        // attaches listeners to it, so bindListeners cannot run earlier.
        setTitlePaddingTop(titleLayout);
        initWindow();
        initData();
        initRecycler();
        bindListeners();


    }

    @Override
    public void setPresenter(StockDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 标记为自选股并刷新该项
     */
    private void markOptionalAdded() {
        // Only the flag of the remembered row is set, and only that row is redrawn.
        adapter.getData().get(selectedPosition).isOptions = true;
        adapter.notifyItemChanged(selectedPosition);
    }

    /**
     * 初始化adapter
     */
    private void initRecycler() {

        // Vertical scrolling is disabled in the layout manager, so the RecyclerView never scrolls
        // and the enclosing NestedScrollView moves the whole page, list included.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(manager);
        adapter = new DetailedBotAdapter(this, R.layout.item_detailed_bot, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        initPlaceholder();

        scrollView.scrollTo(0, 0);
    }

    @Override
    public void onLoadingChanged(int loadingState) {
    }

    @Override
    public void onNoData() {
    }

    /**
     * 实时更新涨停数
     */
    private void updateLimitUp() {
        // The count gets the suffix 家涨停, e.g. 12 is shown as "12家涨停".
        if (upDownInfo == null) return;
        limitUpText.setText(upDownInfo.upLimit + "家涨停");
    }

    /**
     * 实时更新涨跌幅
     */
    private void updateChangeRatio() {
        if (snapShotCalc == null) return;
        // The ratio is scaled by 100 before two-decimal formatting: above zero it is red with a
        // plus sign, at zero gray, below zero green; e.g. 0.0123 becomes 1.23 before formatting.
        if (snapShotCalc.mPxChgRatio * 100 > 0) {
            changeRatioText.setTextColor(ContextCompat.getColor(this, R.color.market_red));
            changeRatioText.setText("+" + NumberFormatter.formatTwoDecimal(snapShotCalc.mPxChgRatio * 100) + "%");
        } else if (snapShotCalc.mPxChgRatio * 100 == 0) {
            changeRatioText.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
            changeRatioText.setText(NumberFormatter.formatTwoDecimal(snapShotCalc.mPxChgRatio * 100) + "%");
        } else {
            changeRatioText.setTextColor(ContextCompat.getColor(this, R.color.market_green));
            changeRatioText.setText(NumberFormatter.formatTwoDecimal(snapShotCalc.mPxChgRatio * 100) + "%");
        }
    }

    /**
     * 实时更新资金流向
     */
    private void updateMoneyData() {
        if (fundsInfo == null) return;
        Log.e("资金", "updateMoneyData: " + fundsInfo);
        // The text comes from getZhuliNetTurnover, while the color follows the sign of
        // llNetTurnover: red above zero, gray at zero, green below.
        netTurnoverText.setText(NumberFormatter.formatTwoDecimalUnit(fundsInfo.getZhuliNetTurnover()));
        if (fundsInfo.llNetTurnover * 100 > 0) {
            netTurnoverText.setTextColor(ContextCompat.getColor(this, R.color.market_red));
        } else if (fundsInfo.llNetTurnover * 100 == 0) {
            netTurnoverText.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
        } else {
            netTurnoverText.setTextColor(ContextCompat.getColor(this, R.color.market_green));
        }
    }

    /**
     * 实时更新股票价格
     */
    private void updatePrice() {
        // The color compares the last price with the previous close: higher is red, lower is
        // green, equal is gray. A last price of 0 shows the previous close instead, e.g. last 0
        // and close 12.5 give "12.50" in green.
        if (snapShot.mLastPx - snapShot.mPreClosePx > 0) {
            priceText.setTextColor(ContextCompat.getColor(this, R.color.market_red));
        } else if (snapShot.mLastPx - snapShot.mPreClosePx < 0) {
            priceText.setTextColor(ContextCompat.getColor(this, R.color.market_green));
        } else {
            priceText.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
        }
        if (snapShot.mLastPx == 0) {
            priceText.setText(new DecimalFormat("0.00").format(snapShot.mPreClosePx) + "");
        } else {
            priceText.setText(new DecimalFormat("0.00").format(snapShot.mLastPx) + "");
        }
    }


    /**
     * 停止对股票数据的实时监控
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, removes the sort listener from DataClient and drops the
        // market subscription made in onResume.
        EventBusUtils.unregister(this);
        if (sortInfoListener != null) {
            DataClient.getInstance().removeListener(sortInfoListener);
        }
        DataClient.getInstance().unsubscribeOne(stockCode, 100, 102, 134, 170);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the live feed while the screen is hidden; onResume subscribes again with the same
        // codes.
        DataClient.getInstance().unsubscribeOne(stockCode, 100, 102, 134, 170);

    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_detailed_capital;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Flags onResume to re-check watchlist marks after returning from another screen.
        mNeedRefresh = true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (stockCode != 0) {
            // On every resume the subscription is dropped and made again with the same codes; a
            // zero stockCode skips both calls.
            DataClient.getInstance().unsubscribeOne(stockCode, 100, 102, 134, 170);


            DataClient.getInstance().subscribeOne(stockCode, 100, 102, 134, 170);
        }
        // After a restart the marks are re-checked on the current rows, which when logged in asks
        // the presenter about the first two rows again.
        if (mNeedRefresh && adapter.getData() != null) {
            refreshOptionalState(adapter.getData());
            adapter.notifyDataSetChanged();
            mNeedRefresh = false;
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(this, msg);//显示错误信息
    }

    @Override
    public Context getContext() {
        return this;
    }


    private void openPlate(Void v) {
        // Opens PlateActivity with this screen's stock name and code.
        PlateActivity.start(this, stockName, stockCode);
    }

    private void onRefresh(RefreshLayout layout) {
        // Refreshing repeats the constituent request, and sortInfoListener ends the animation on
        // success or failure.
        requestSortList();
    }


}
