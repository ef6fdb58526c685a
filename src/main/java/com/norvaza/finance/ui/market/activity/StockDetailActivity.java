/*
 * Drives the quote page for one stock: a header of prices fed by pushed snapshots, a chart area
 * that swaps among time-share, five-day and K-line fragments, and controls that add the stock to
 * or remove it from watch groups. onCreate runs initData (which reads the stock from the intent
 * extras or its data URI and the browse list from StockListCache), then binds listeners and shows
 * the chart for childIndex. onResume subscribes the current code with DataClient and onPause
 * unsubscribes it. SnapShotEvent and SnapShotExpandEvent arrive over EventBus, are filtered by
 * stockCode and are drawn only while isCalcEnabled is true, which the crosshair event controls.
 * Switching stock always goes through loadStock, which clears the header, resubscribes, drops the
 * chart fragments and calls showChart. Watch-group actions branch on login: logged-in paths call
 * the presenter and view-model observers that read choiceMode, while logged-out paths edit the
 * local list through IndicatorUtils.
 */
package com.norvaza.finance.ui.market.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.market.data.bean.norm.BasicNormInfo;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.CommonTabBean;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.eventmodel.AddGroupEvent;
import com.norvaza.finance.bean.eventmodel.CheckViceEvent;
import com.norvaza.finance.bean.eventmodel.NormStateUpdateEvent;
import com.norvaza.finance.bean.eventmodel.NormVIPStateUpdateEvent;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.NewsInfo;
import com.norvaza.finance.bean.response.SimpleStockInfo;
import com.norvaza.finance.dialog.KlinePeriodPopup;
import com.norvaza.finance.dialog.ViceNumPopup;
import com.norvaza.finance.market.adapter.ChartTabAdapter;
import com.norvaza.finance.market.bean.ChartLongClickEvent;
import com.norvaza.finance.market.bean.ChoiceRefreshEvent;
import com.norvaza.finance.market.bean.CrossAxisChangeEvent;
import com.norvaza.finance.market.fragment.KLineChartFragment;
import com.norvaza.finance.market.fragment.MinuteFragment;
import com.norvaza.finance.market.fragment.OtherKLineFragment;
import com.norvaza.finance.market.fragment.StockChartFragment;
import com.norvaza.finance.ui.WechatLoginDialogActivity;
import com.norvaza.finance.ui.base.StatusBarActivity;
import com.norvaza.finance.ui.market.NormListManager;
import com.norvaza.finance.ui.market.presenter.StockGroupPresenter;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.finance.viewmodel.StockGroupViewModel;
import com.norvaza.finance.widget.ChoiceGroupDialog;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.libbase.utils.TextHelper;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.vo.SnapShotCalcInfo;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.SnapShotEvent;
import com.norvaza.security.event.SnapShotExpandEvent;

import com.norvaza.libbase.utils.DensityUtils;

import ui.contract.GroupStockContract;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cache.StockListCache;

/**
 * 个股行情页
 */
public abstract class StockDetailActivity extends StatusBarActivity<GroupStockContract.Presenter>
        implements GroupStockContract.View2 {

    // -------------------------------------------------------------------------
    // View
    // -------------------------------------------------------------------------

    RelativeLayout titleLayout;
    TextView titleText;
    TextView stockCodeText;
    /**
     * Shown only while the app bar is collapsed (onAppBarOffsetChanged); updateSnapshot writes the
     * last price, or the previous close, into priceChangeText2, and updateCalcInfo writes the
     * change rate into priceChangeRateText2.
     */
    TextView priceChangeText2;
    TextView priceChangeRateText2;


    /**
     * The previous and next buttons are visible only when stockList holds at least two entries
     * (checked in onResume), and their clicks are throttled in bindListeners.
     */
    ImageView lastButton;
    ImageView nextButton;
    ImageView backButton;
    ImageView searchButton;
    RecyclerView chartTabList;
    FrameLayout chartContainer;
    TextView newPriceText;
    TextView priceChangeRateText;
    TextView priceChangeText;
    TextView todayOpenText;
    TextView highestText;
    TextView lowestText;
    TextView volumeText;
    TextView turnoverText;

    AppBarLayout appBarLayout;
    RecyclerView contentList;
    View chartDividerView;

    /**
     * Its text doubles as state: onChoiceClick compares it with "设自选" to choose between the edit
     * popup and the add dialog, and updateChoiceButton is the only method shown that sets it.
     */
    TextView addChoiceText;

    View popupBackView;
    /**
     * bindViews binds both addChoiceContainer and addChoiceButton to R.id.ll_add, so they refer to
     * the same view.
     */
    LinearLayout addChoiceContainer;
    ImageView settingsIcon;
    /**
     * Dim layer made visible while the K-line period popup is open; tapping it dismisses the
     * popup, and the popup's dismiss listener hides it again.
     */
    View backgroundView;
    LinearLayout addChoiceButton;

    // -------------------------------------------------------------------------
    // 状态字段
    // -------------------------------------------------------------------------

    /** 当前图表类型 */
    private int currentTabType = 0;

    /** 十字光标未显示时为 true，此时才刷新行情数据 */
    private boolean isCalcEnabled = true;

    /**
     * Chart tab index 0 to 4, the same numbering as showChart's type; showChart writes it, and
     * stock switching passes it on so the same tab stays selected.
     */
    private int childIndex = 0;

    /** 股票代码 */
    protected int stockCode;

    /** 股票名称 */
    protected String stockName;

    /** K 线周期 */
    protected int kLineType;

    // -------------------------------------------------------------------------
    // 自选浮层（设自选入口）
    // -------------------------------------------------------------------------

    /** 编辑分组 / 删除自选 浮层 */
    private PopupWindow editPopup;

    private View editPopupView;

    /**
     * Created in onCreate, refreshed in every onStart and shown under settingsIcon when that icon
     * is tapped.
     */
    private ViceNumPopup settingsDialog;

    /**
     * Assigned in onCreate before initData runs, because initData builds the tab adapter and
     * layout manager with it; the dialogs and toasts also use it.
     */
    public Context context;

    /** ChartTab 适配器 */
    private ChartTabAdapter chartTabAdapter;

    /** 分时 Fragment */
    private MinuteFragment timeShareFragment;

    /** 五日 Fragment */
    private StockChartFragment fiveDayFragment;

    /** 日K Fragment */
    private KLineChartFragment dayKLineFragment;

    /** 周K Fragment */
    private KLineChartFragment weekKLineFragment;

    private KLineChartFragment monthKLineFragment;

    /** 更多 Fragment */
    private OtherKLineFragment moreChartFragment;

    /** K线周期选择弹窗 */
    private KlinePeriodPopup groupPopup;

    /** 当前快照 */
    private SnapShotInfo snapShot;

    /** 当前计算快照 */
    private SnapShotCalcInfo snapShotCalc;

    /** 股票列表（由 StockListCache 赋值） */
    private ArrayList<SimpleStockInfo> stockList;

    // 是否可交易
    protected boolean isStockTradable;

    // DecimalFormat
    private final DecimalFormat priceFormat = new DecimalFormat("0.00");

    // -------------------------------------------------------------------------
    // 自选功能（设自选）
    //
    // choiceMode 控制 onGroupsConfirmed 的行为：
    //   0 = 加自选
    //   1 = 删除
    //   2 = 编辑
    // -------------------------------------------------------------------------

    /** 当前选择/编辑模式 */
    public int choiceMode = 0;

    /** 所有自选分组 */
    public List<ChoiceSelfGroupInfo> choiceGroups = new ArrayList<>();

    /** 分组选择对话框 */
    public ChoiceGroupDialog groupDialog;

    /**
     * Sends one request holding both the groups to add and the groups to drop: the selected ids
     * are comma-joined into addGroupStr, then the selected entries are removed from choiceGroups
     * and the remaining ids become delGroupIdStr. Example: choiceGroups A, B, C with B selected
     * gives addGroupStr "B" and delGroupIdStr "A,C". removeAll changes the shared choiceGroups
     * field and matches entries by equals, so after this call the field holds only the unselected
     * groups until onGroupsLoaded fills it again.
     */
    private void updateStockGroups(List<ChoiceSelfGroupInfo> groupList) {
        StockGroupRequest request = new StockGroupRequest();
        String groupStr = "";
        String groupIdStr = "";
        for (ChoiceSelfGroupInfo info : groupList) {
            // The first id is written without a separator and every later one is prefixed with a
            // comma, so two ids give "x,y".
            if (TextUtils.isEmpty(groupStr)) {
                groupStr = info.getId();
            } else {
                groupStr += "," + info.getId();
            }
        }
        choiceGroups.removeAll(groupList);
        for (ChoiceSelfGroupInfo info : choiceGroups) {
            if (TextUtils.isEmpty(groupIdStr)) {
                groupIdStr = info.getId();
            } else {
                groupIdStr += "," + info.getId();
            }
        }
        request.addGroupStr = groupStr;
        request.delGroupIdStr = groupIdStr;
        // The server request carries the code converted by marketIdToStockCode, not the internal
        // integer kept in stockCode.
        request.stockCode = IndicatorUtils.marketIdToStockCode(stockCode);
        presenter.addGroup(request);
    }

    /**
     * A new popup is built on every call. The x offset equals the anchor width minus 63dp, which
     * puts the popup's left edge 63dp left of the anchor's right edge. Example: an anchor 300px
     * wide at 3x density (63dp = 189px) gives an offset of 111px.
     */
    private void showGroupPopup(View anchor) {
        groupPopup = new KlinePeriodPopup(this);
        groupPopup.showAsDropDown(anchor, -(DensityUtils.dp2px(context, 63f) - anchor.getWidth()), 0);
        backgroundView.setVisibility(View.VISIBLE);
        groupPopup.setOnDismissListener(this::hideBackground);
        groupPopup.setListener(this::onGroupSelected);
    }

    /**
     * Unlike updateStockGroups, this joins getGroupId values rather than getId, comma-separated in
     * the same way, and sends them to presenter.deleteGroup with the converted stock code.
     */
    private void deleteFromGroups(List<ChoiceSelfGroupInfo> groupList) {
        StockGroupRequest request = new StockGroupRequest();
        String groupIdStr = "";
        for (ChoiceSelfGroupInfo info : groupList) {
            if (TextUtils.isEmpty(groupIdStr)) {
                groupIdStr = info.getGroupId();
            } else {
                groupIdStr += "," + info.getGroupId();
            }
        }
        request.groupIdStr = groupIdStr;
        request.stockCode = IndicatorUtils.marketIdToStockCode(stockCode);
        presenter.deleteGroup(request);
    }

    /**
     * 通知当前未隐藏的分时、五日、日K等 Fragment 暂停或恢复
     */
    private void setFragmentsPaused(boolean paused) {
        // Hidden fragments are skipped, so only the chart the user can see is told to pause or
        // resume; onPause passes true and onResume passes false.
        if (timeShareFragment != null && !timeShareFragment.isHidden()) {
            timeShareFragment.onVisibilityChanged(paused);
        }
        if (fiveDayFragment != null && !fiveDayFragment.isHidden()) {
            fiveDayFragment.onVisibilityChanged(paused);
        }
        if (dayKLineFragment != null && !dayKLineFragment.isHidden()) {
            dayKLineFragment.onVisibilityChanged(paused);
        }
        if (weekKLineFragment != null && !weekKLineFragment.isHidden()) {
            weekKLineFragment.onVisibilityChanged(paused);
        }
        if (moreChartFragment != null && !moreChartFragment.isHidden()) {
            moreChartFragment.onVisibilityChanged(paused);
        }
    }

    private StockGroupViewModel viewModel;

    /**
     * Created on first use, and the six observers are registered only at that moment, so each
     * LiveData is observed once. onChoiceDeleted and onGroupCreated use the viewModel field
     * directly; they are reached only through observers registered here, so the field is set by
     * then.
     */
    private StockGroupViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(StockGroupViewModel.class);
            viewModel.selfGroups.observe(this, this::onGroupsLoaded);
            viewModel.addGroupResult.observe(this, this::onChoiceUpdated);
            viewModel.updateGroupResult.observe(this, this::onChoiceDeleted);
            viewModel.stockDetailResult.observe(this, this::onChoiceStateReceived);
            viewModel.groupName.observe(this, this::onGroupCreated);
            viewModel.groupList.observe(this, this::onChoiceListLoaded);
        }
        return viewModel;
    }

    /**
     * Hides every fragment the manager holds, not just the chart fragments, and skips null
     * entries; showChart then shows or adds the one it needs in the same transaction.
     */
    private void hideAllFragments(FragmentTransaction ft, FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        if (fragments.isEmpty()) return;
        for (Fragment f : fragments) {
            if (f != null) ft.hide(f);
        }
    }

    /**
     * 设置按钮在分时（type=0）和五日（type=1）时隐藏，其余图表时显示
     */
    private void updateSettingsVisibility(int type) {
        // Types 0 and 1 are the time-share and five-day tabs; every other value, including an
        // out-of-range one, shows the icon.
        if (type == 0 || type == 1) {
            settingsIcon.setVisibility(View.GONE);
        } else {
            settingsIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called from onCreate and again from onNewIntent. throttleFirst keeps the first tap and drops
     * any further taps that arrive within one second.
     */
    private void bindListeners() {
        addChoiceButton.setOnClickListener(this::onChoiceButtonClick);
        backButton.setOnClickListener(this::onBackClick);
        searchButton.setOnClickListener(this::onSearchClick);
        RxView.clicks(lastButton)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(this::showPrevStock);
        RxView.clicks(nextButton)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(this::showNextStock);
        RxView.clicks(settingsIcon)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onSettingsClick);
        // Offset 0 means the app bar is fully expanded; see onAppBarOffsetChanged.
        appBarLayout.addOnOffsetChangedListener(this::onAppBarOffsetChanged);
        backgroundView.setOnClickListener(this::hideGroupPopup);
    }

    /**
     * 加载指定股票数据（切换股票时调用）
     */
    private void loadStock(String newStockName, int newStockCode, int newChildIndex, int newKLineType, boolean isSwitchStock) {
        // 取消当前股票代码的行情订阅
        DataClient.getInstance().unsubscribeOne(this.stockCode, 100, 102);

        // 立即清除旧数据，让界面显示空白状态（后续 SnapShotEvent/SnapShotExpandEvent 到来时会填入新数据）
        snapShot = new SnapShotInfo();
        // snapShotCalc is cleared so updateCalcInfo does nothing until a new SnapShotExpandEvent
        // arrives. The three change texts are reset by hand because updateSnapshot sets only their
        // colour, never their text.
        updateSnapshot();
        snapShotCalc = null;
        priceChangeText.setText("--");
        priceChangeRateText.setText("--");
        priceChangeRateText2.setText("--");

        // 更新标题栏
        titleText.setText(newStockName);
        // The first three digits are dropped for display, so 1000123 is shown as "0123". Codes of
        // three digits or fewer leave the previous text in place here, whereas initData shows the
        // whole string in that case.
        String codeStr = String.valueOf(newStockCode);
        if (codeStr.length() > 3) {
            stockCodeText.setText(codeStr.substring(3));
        }

        // 更新图表 tab 选中状态
        if (chartTabAdapter != null) {
            chartTabAdapter.selectTab(newChildIndex);
            // Index 4 is the "更多" tab, which is also relabelled with the name of the current
            // period.
            if (newChildIndex == 4) {
                chartTabAdapter.selectLastTab(IndicatorUtils.getPeriodName(newKLineType));
            }
        }

        // 订阅新股票数据
        // Only while the page is in front. A new intent or a returned result arrives while it is
        // paused, and onResume then subscribes the new code itself.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            DataClient.getInstance().subscribeOne(newStockCode, 100, 102);
        }

        // 请求新股票自选状态
        StockDetailRequest stockDetailRequest = new StockDetailRequest(IndicatorUtils.marketIdToStockCode(newStockCode));
        // The answer reaches onChoiceStateReceived through the stockDetailResult observer, which
        // sets the add/set button for the new code.
        getViewModel().loadStockDetail(stockDetailRequest);

        // 移除已添加的图表 Fragment（分时、五日、日K、周K、更多）
        FragmentManager fm = getSupportFragmentManager();
        // The chart fragments are removed and their fields nulled so that showChart takes its
        // create branch and builds new fragments for the new code, rather than showing ones bound
        // to the old stock.
        FragmentTransaction tempTransaction = fm.beginTransaction();
        if (timeShareFragment != null && timeShareFragment.isAdded()) {
            tempTransaction.remove(timeShareFragment);
            timeShareFragment = null;
        }
        if (fiveDayFragment != null && fiveDayFragment.isAdded()) {
            tempTransaction.remove(fiveDayFragment);
            fiveDayFragment = null;
        }
        if (dayKLineFragment != null && dayKLineFragment.isAdded()) {
            tempTransaction.remove(dayKLineFragment);
            dayKLineFragment = null;
        }
        if (weekKLineFragment != null && weekKLineFragment.isAdded()) {
            tempTransaction.remove(weekKLineFragment);
            weekKLineFragment = null;
        }
        if (moreChartFragment != null && moreChartFragment.isAdded()) {
            tempTransaction.remove(moreChartFragment);
            moreChartFragment = null;
        }
        // Both this commit and the one in showChart are queued in order, so the removals run
        // before the new fragment is added.
        tempTransaction.commit();

        // 显示对应的图表
        boolean wasSwitchingStock = isSwitchStock;
        // The chart fields removed above are now null, so switchStock affects only a fragment that
        // was kept because it had not been added.
        showChart(newChildIndex, newKLineType, wasSwitchingStock);
    }

    /**
     * 初始化自选浮层（setting_choice_self_dialog2）
     * 包含"编辑分组"和"删除自选"两个选项
     */
    private void initChoicePopup() {
        // 加载布局
        editPopupView = getLayoutInflater().inflate(R.layout.setting_choice_self_dialog2, null);
        // 创建 PopupWindow
        editPopup = new PopupWindow(editPopupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // An outside-touchable window that has a background drawable is dismissed by touches
        // outside it. With clipping disabled it may extend past the screen bounds, which suits its
        // MATCH_PARENT size.
        editPopup.setOutsideTouchable(true);
        editPopup.setBackgroundDrawable(new BitmapDrawable());
        editPopup.setClippingEnabled(false);

        // 点击浮层空白区域关闭
        editPopupView.setOnClickListener(this::hideEditPopup);
        editPopupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        // 编辑分组按钮
        editPopupView.findViewById(R.id.tv_edit).setOnClickListener(this::onEditGroupClick);
        // 删除自选按钮
        editPopupView.findViewById(R.id.tv_delete).setOnClickListener(this::onDeleteChoiceClick);
    }

    /**
     * K线周期选择回调
     */
    private void onGroupSelected(int selectedKLineType, String selectedName) {
        // -1 means the popup closed without a choice; the period, the tab label and the chart all
        // stay as they were.
        if (selectedKLineType != -1) {
            // 选择了有效的K线类型
            kLineType = selectedKLineType;
            chartTabAdapter.selectLastTab(selectedName);
            // Once moreChartFragment exists, showChart reuses it and calls reloadWithKLineType
            // with the new period.
            showChart(4, kLineType, false);
        }
    }

    /**
     * 自选分组加载完成回调
     */
    private void onGroupsLoaded(List<ChoiceSelfGroupInfo> groupList) {
        // A null or empty result leaves the previous groups in place and skips the follow-up
        // request. This uses groupDialog without a null check, so initGroupDialog must have run
        // first.
        if (groupList == null || groupList.isEmpty()) return;
        if (choiceGroups == null) {
            choiceGroups = new ArrayList<>();
        }
        choiceGroups.clear();
        choiceGroups.addAll(groupList);
        groupDialog.setGroups(choiceGroups);
        // Chains the second request for the groups that already contain this stock, whose result
        // arrives in onChoiceListLoaded.
        requestStockGroups();
    }

    /**
     * 个股所在分组加载回调
     */
    private void onChoiceListLoaded(List<ChoiceSelfGroupInfo> groupList) {
        // In delete mode (1) every returned group is pre-checked and replaces the dialog's list,
        // so the user unticks the groups to leave. The other modes pass the list to addGroups
        // instead.
        if (choiceMode == 1) {
            for (ChoiceSelfGroupInfo groupInfo : groupList) {
                groupInfo.setGroupChecked(true);
            }
            groupDialog.setGroups(groupList);
        } else {
            groupDialog.addGroups(groupList);
        }
    }

    /**
     * 自选更新回调（添加/编辑）
     */
    private void onChoiceUpdated(String state) {
        // The state string is not read; only choiceMode picks the message, 0 for an add and
        // anything else for an edit.
        if (choiceMode == 0) {
            ToastUtils.showSingle(context, "已添加自选分组");
        } else {
            ToastUtils.showSingle(context, "自选修改完成");
        }
    }

    /**
     * 自选删除回调
     */
    private void onChoiceDeleted(String state) {
        ToastUtils.showSingleFor(context, "自选删除完成", 3000);
        StockDetailRequest stockDetailRequest = new StockDetailRequest(IndicatorUtils.marketIdToStockCode(stockCode));
        // Reloads the stock's watch state so that onChoiceStateReceived switches the button back
        // to "加自选" once the server no longer lists the stock.
        viewModel.loadStockDetail(stockDetailRequest);
    }

    /**
     * 分组创建回调
     */
    private void onGroupCreated(String groupName) {
        ToastUtils.showMessage(context, "新建分组完成");
        // Other screens learn of the new group through the EventBus post, and loadSelfGroups
        // refills this dialog through onGroupsLoaded.
        EventBusUtils.post(new AddGroupEvent(groupName));
        viewModel.loadSelfGroups();
    }

    /**
     * 图表 tab 点击，最后一项弹出 K线周期选择
     */
    private void onChartTabSelected(List<CommonTabBean> categoryList, int position) {
        // The last tab opens the period popup anchored under the tab list instead of switching
        // chart; positions 0 to 3 map straight to showChart types, so type 4 is reached only
        // through onGroupSelected.
        if (position == categoryList.size() - 1) {
            showGroupPopup(chartTabList);
        } else {
            showChartAt(position, false);
        }
    }

    /**
     * 切换至上一个股票；当前为第一个时取最后一个
     */
    private void showPrevStock(Void v) {
        // Nothing happens when the list is missing or does not contain the current code. The list
        // codes are parsed and compared with stockCode as plain integers, so the list must hold
        // codes in that same form; Integer.parseInt throws NumberFormatException on a non-numeric
        // code. The search wraps around: with [A, B, C] and A current, C is chosen.
        if (stockList == null) return;

        SimpleStockInfo stockInfo = null;
        for (int i = 0; i < stockList.size(); i++) {
            SimpleStockInfo info = stockList.get(i);
            if (stockCode != Integer.parseInt(info.getStockCode())) {
                continue;
            }
            if (i == 0) {
                stockInfo = stockList.get(stockList.size() - 1);
            } else {
                stockInfo = stockList.get(i - 1);
            }
            break;
        }
        if (stockInfo == null) return;

        // This unsubscribe is what releases the old code: stockCode is replaced on the next line,
        // so the unsubscribe at the start of loadStock already sees the new code.
        DataClient.getInstance().unsubscribeOne(stockCode, 100, 102);
        stockCode = Integer.parseInt(stockInfo.getStockCode());
        stockName = stockInfo.getStockName();
        // The current tab and period are passed on, so the new stock opens on the same chart;
        // isSwitchStock is false because every added chart fragment is recreated anyway.
        loadStock(stockName, stockCode, childIndex, kLineType, false);
    }

    /**
     * 切换至下一个股票
     */
    private void showNextStock(Void v) {
        if (stockList == null) return;

        SimpleStockInfo stockInfo = null;
        // Same search as showPrevStock, moving forward instead: with [A, B, C] and C current, A is
        // chosen.
        for (int i = 0; i < stockList.size(); i++) {
            SimpleStockInfo info = stockList.get(i);
            if (stockCode != Integer.parseInt(info.getStockCode())) {
                continue;
            }
            // 找到当前股票，取下一个；如果是最后一个则取第一个
            if (i == stockList.size() - 1) {
                stockInfo = stockList.get(0);
            } else {
                stockInfo = stockList.get(i + 1);
            }
            break;
        }
        if (stockInfo == null) return;

        // As in showPrevStock, the old code must be unsubscribed before stockCode is replaced.
        DataClient.getInstance().unsubscribeOne(stockCode, 100, 102);
        stockCode = Integer.parseInt(stockInfo.getStockCode());
        stockName = stockInfo.getStockName();
        loadStock(stockName, stockCode, childIndex, kLineType, false);
    }

    /**
     * AppBar 偏移变化时切换标题内容
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Expanded shows the stock code under the title; any scroll offset swaps it for the
        // compact price and change rate.
        if (offset == 0) {
            stockCodeText.setVisibility(View.VISIBLE);
            priceChangeText2.setVisibility(View.GONE);
            priceChangeRateText2.setVisibility(View.GONE);
        } else {
            stockCodeText.setVisibility(View.GONE);
            priceChangeText2.setVisibility(View.VISIBLE);
            priceChangeRateText2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 编辑分组
     * 需要登录后才能编辑
     */
    private void onEditGroupClick(View v) {
        // choiceMode is set to 2 before the dialog opens because onGroupsConfirmed and
        // onChoiceUpdated branch on it.
        editPopup.dismiss();
        // 标记为编辑模式
        choiceMode = 2;

        if (LoginManager.getInstance().isLoggedIn()) {
            // 已登录：请求 token，再显示分组对话框
            requestToken();
            if (groupDialog == null) {
                initGroupDialog();
            }
            groupDialog.show();
            // The dialog's mode numbers differ from choiceMode: edit passes 0 here, delete passes
            // 1 and add passes 2.
            groupDialog.setMode(0);
        } else {
            // 未登录：先登录
            editPopup.dismiss();
            WechatLoginDialogActivity.start();
        }
    }

    /**
     * 删除自选
     * 已登录时从服务器分组中删除，未登录时从本地删除
     */
    private void onDeleteChoiceClick(View v) {
        editPopup.dismiss();

        // Logged-in deletion shows the stock's current groups (via onChoiceListLoaded, which
        // pre-checks them when choiceMode is 1) and then removes them through the server.
        if (LoginManager.getInstance().isLoggedIn()) {
            // 已登录：请求股票所在分组，再显示删除对话框
            requestStockGroups();
            choiceMode = 1;
            if (groupDialog == null) {
                initGroupDialog();
            }
            groupDialog.show();
            groupDialog.setMode(1);
        } else {
            // 未登录：直接从本地删除
            updateChoiceButton(false);
            SimpleStockInfo stockInfo = new SimpleStockInfo(stockName, IndicatorUtils.marketIdToStockCode(stockCode));
            IndicatorUtils.removeFromLocalChoice(context, stockInfo);
            ToastUtils.showSingleFor(context, "自选删除完成", 3000);
            ChoiceRefreshEvent event = new ChoiceRefreshEvent();
            event.groupID = new String[]{"默认"};
            EventBusUtils.post(event);
        }
    }

    /**
     * 接收回传的股票信息
     */
    private void onStockResult(int newStockCode, String newStockName, int newChildIndex, int newKLineType) {
        // A different code reloads the whole page; the same code only switches chart with
        // switchStock true, so the existing day and week K fragments reload and the more-chart
        // fragment resets its indicators.
        if (stockCode != newStockCode) {
            stockCode = newStockCode;
            stockName = newStockName;
            childIndex = newChildIndex;
            kLineType = newKLineType;
            loadStock(newStockName, newStockCode, newChildIndex, newKLineType, true);
        } else {
            childIndex = newChildIndex;
            kLineType = newKLineType;
            showChartAt(childIndex, true);
        }
    }

    // -------------------------------------------------------------------------
    // 图表切换（核心方法）
    // -------------------------------------------------------------------------

    /**
     * 显示对应类型的图表
     *
     * @param type         0:分时 1:五日 2:日K 3:周K 4:更多
     * @param newKLineType K线周期（type=4 时使用）
     * @param switchStock  true 时刷新已存在的 K 线 Fragment
     */
    private void showChart(int type, int newKLineType, boolean switchStock) {
        // childIndex, kLineType and currentTabType are recorded first; getKLineType and later
        // stock switches read them.
        childIndex = type;
        kLineType = newKLineType;
        currentTabType = type;

        if (chartTabAdapter != null) {
            chartTabAdapter.selectTab(type);
            // Tab 4 shows the name of the selected period instead of a fixed label.
            if(type == 4){
                //dynamic kLineType changed
                chartTabAdapter.selectLastTab(IndicatorUtils.getPeriodName(newKLineType));
            }
        }
        // 分时、五日时隐藏设置按钮
        updateSettingsVisibility(type);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // 先隐藏所有已有的 Fragment
        hideAllFragments(ft, fm);

        // Each chart type is built lazily the first time it is shown and added into
        // fl_chart_content; later calls only show it. A type outside 0 to 4 matches no case, so
        // every fragment stays hidden and the area is left empty.
        switch (type) {
            case 0: // 分时
                if (timeShareFragment == null) {
                    timeShareFragment = MinuteFragment.newInstance(stockCode, stockName, false);
                    ft.add(R.id.fl_chart_content, timeShareFragment);
                } else {
                    ft.show(timeShareFragment);
                }
                break;

            case 1: // 五日
                if (fiveDayFragment == null) {
                    fiveDayFragment = StockChartFragment.newInstance(stockCode, stockName);
                    ft.add(R.id.fl_chart_content, fiveDayFragment);
                } else {
                    ft.show(fiveDayFragment);
                }
                break;

            case 2: // 日K线
                if (dayKLineFragment == null) {
                    dayKLineFragment = KLineChartFragment.newInstanceSimple(
                            stockCode, 90, stockName);
                    ft.add(R.id.fl_chart_content, dayKLineFragment);
                } else {
                    ft.show(dayKLineFragment);
                    if (switchStock) dayKLineFragment.reloadChart();
                }
                break;

            case 3: // 周K线
                if (weekKLineFragment == null) {
                    weekKLineFragment = KLineChartFragment.newInstanceSimple(
                            stockCode, 91, stockName);
                    ft.add(R.id.fl_chart_content, weekKLineFragment);
                } else {
                    ft.show(weekKLineFragment);
                    if (switchStock) weekKLineFragment.reloadChart();
                }
                break;

            case 4: // 更多
                if (moreChartFragment == null) {
                    moreChartFragment = OtherKLineFragment.newInstance(stockCode, kLineType, stockName, false);
                    ft.add(R.id.fl_chart_content, moreChartFragment);
                } else {
                    ft.show(moreChartFragment);
                    if (switchStock) {
                        // 切股时：重置指标选择
                        moreChartFragment.resetIndicatorSelection();
                    }
                    // Unlike the day and week charts, this reloads on every show because the
                    // period may have changed through the popup; indicator selection is reset only
                    // when the stock changed.
                    moreChartFragment.reloadWithKLineType(kLineType);
                }
                break;
        }
        ft.commit();
    }

    // -------------------------------------------------------------------------
    // 数据显示更新
    // -------------------------------------------------------------------------

    /**
     * 长按K线时更新基础数据
     */
    private void updateBasicInfo(BasicNormInfo normInfo, int normType) {
        // Fills the header from the long-pressed candle. The change rate is a fraction scaled by
        // 100, so 0.0123 is shown as "1.23%"; DecimalFormat "0.00" rounds half-even by default.
        newPriceText.setText(priceFormat.format(normInfo.getClosePx()));
        priceChangeText.setText(priceFormat.format(normInfo.getPriceChange()));
        priceChangeRateText.setText(priceFormat.format(normInfo.getPriceChangeRate() * 100f) + "%");

        // Passing 0 as the reference colours these three by the sign of priceChange: positive is
        // red, negative is green, zero is gray.
        setPriceColor(newPriceText, normInfo.priceChange, 0);
        setPriceColor(priceChangeRateText, normInfo.priceChange, 0);
        setPriceColor(priceChangeText, normInfo.priceChange, 0);

		volumeText.setText(NumberFormatter.formatTwoDecimalUnit(normInfo.businessAmount));
        turnoverText.setText(NumberFormatter.formatTwoDecimalUnit(normInfo.getBusinessBalance()));

        // For normType 300 or 555 the open, high and low texts and the size adjustments keep their
        // previous values.
        if (normType != 300 && normType != 555) {
            IndicatorUtils.setPriceTextSize(normInfo.getHighPx(), highestText);
            IndicatorUtils.setPriceTextSize(normInfo.getOpenPx(), todayOpenText);
            IndicatorUtils.setPriceTextSize(normInfo.getLowPx(), lowestText);

            todayOpenText.setText(priceFormat.format(normInfo.getOpenPx()));
            highestText.setText(priceFormat.format(normInfo.getHighPx()));
            lowestText.setText(priceFormat.format(normInfo.getLowPx()));

            // The font shrinks to 11sp when the formatted text is longer than 7 characters; note
            // that the length is measured on the amount divided by 100, while the displayed text
            // above uses the raw businessAmount field.
            if (NumberFormatter.formatTwoDecimalUnit(normInfo.getBusinessAmount() / 100L).length() > 7) {
                volumeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            } else {
                volumeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            }

            if (NumberFormatter.formatTwoDecimalUnit(normInfo.getBusinessBalance()).length() > 7) {
                turnoverText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            } else {
                turnoverText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            }

            // Open, high and low are coloured against the previous close rather than against zero.
            setPriceColor(todayOpenText, normInfo.mOpenPx, normInfo.preClosePx);
            setPriceColor(highestText, normInfo.mHighPx, normInfo.preClosePx);
            setPriceColor(lowestText, normInfo.mLowPx, normInfo.preClosePx);
        }
    }

    /**
     * 根据涨跌给TextView设置颜色
     */
    private void setPriceColor(TextView textView, double price, float prevPrice) {
        // A zero price is always gray, whatever the reference. Otherwise, for example, 10.50
        // against 10.20 is red, 9.80 against 10.20 is green, and equal values are gray.
        if (price == 0) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
        } else if (price > prevPrice) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.market_red));
        } else if (price < prevPrice) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.market_green));
        } else {
            textView.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
        }
    }

    // -------------------------------------------------------------------------
    // 公开启动方法
    // -------------------------------------------------------------------------

    /**
     * 单独启动页启动
     * @param context 上下文
     * @param stockName 股票名称
     * @param stockCode 股票代码
     * @param targetClass 目标Activity
     */
    public static void startStockActivity(Context context, String stockName, int stockCode, Class targetClass) {
        // Passes no childIndex, so initData falls back to tab 0; the extras land in the bundle
        // that initData reads.
        Intent intent = new Intent(context, targetClass);
        intent.putExtra("stockName", stockName);
        intent.putExtra("stockCode", stockCode);
        context.startActivity(intent);
    }

    /**
     * 带候选列表的页面启动
     *
     * @param context   上下文
     * @param stockName 股票名称
     * @param stockCode 股票代码
     * @param tempList  候选股票列表
     * @param targetClass 目标Activity
     */
    public static void startStockActivityWithList(Context context, String stockName, int stockCode, ArrayList<SimpleStockInfo> tempList, Class targetClass) {
        // The browse list goes through the StockListCache singleton rather than the Intent;
        // initData reads it back with getList.
        StockListCache.getInstance().setList(tempList);
        Intent intent = new Intent(context, targetClass);
        Bundle bundle = new Bundle();
        bundle.putString("stockName", stockName);
        bundle.putInt("stockCode", stockCode);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // -------------------------------------------------------------------------
    // 扩展快照更新（涨跌幅/涨跌额）
    // -------------------------------------------------------------------------

    /**
     * 更新计算快照（涨跌幅、涨跌额）
     */
    @SuppressLint("SetTextI18n")
    private void updateCalcInfo() {
        // Null after loadStock until the first SnapShotExpandEvent for the new code arrives. The
        // rate is a fraction, so 0.05 is shown as "5.00%".
        if (snapShotCalc == null) return;

        priceChangeRateText2.setText(priceFormat.format(snapShotCalc.mPxChgRatio * 100f) + "%");
        priceChangeText.setText(priceFormat.format(snapShotCalc.mPxChg));
        priceChangeRateText.setText(priceFormat.format(snapShotCalc.mPxChgRatio * 100f) + "%");
    }

    /**
     * 更新快照（现价、开盘、最高、最低等）
     */
    private void updateSnapshot() {
        // When mLastPx is 0 the previous close is shown instead, in both the header and the
        // collapsed title, so a stock with no trade yet shows its reference price rather than
        // 0.00.
        if (snapShot == null) return;

        // 现价（mLastPx=0 时用昨收替代）
        if (snapShot.mLastPx == 0) {
            newPriceText.setText(priceFormat.format(snapShot.mPreClosePx));
            priceChangeText2.setText(priceFormat.format(snapShot.mPreClosePx));
        } else {
            newPriceText.setText(priceFormat.format(snapShot.mLastPx));
            priceChangeText2.setText(priceFormat.format(snapShot.mLastPx));
        }

        // 今开
        if (snapShot.mOpenPx == 0) {
            todayOpenText.setText("--");
        } else {
            String openPriceStr = priceFormat.format(snapShot.mOpenPx);
            // Resetting to 13sp first lets fitTextSize shrink from a known size, so a size reduced
            // for a long price is not kept for a shorter one. getWidth returns 0 before the first
            // layout pass.
            todayOpenText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            TextHelper.fitTextSize(todayOpenText, todayOpenText.getWidth(), openPriceStr);
            todayOpenText.setText(openPriceStr);
        }

        // 最高
        if (snapShot.mHighPx == 0) {
            highestText.setText("--");
        } else {
            String highPriceStr = priceFormat.format(snapShot.mHighPx);
            highestText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            TextHelper.fitTextSize(highestText, highestText.getWidth(), highPriceStr);
            highestText.setText(highPriceStr);
        }

        // 最低
        if (snapShot.mLowPx == 0) {
            lowestText.setText("--");
        } else {
            String lowPriceStr = priceFormat.format(snapShot.mLowPx);
            lowestText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            TextHelper.fitTextSize(lowestText, lowestText.getWidth(), lowPriceStr);
            lowestText.setText(lowPriceStr);
        }

        // 成交量（手）
        if (snapShot.mLlVolume == 0) {
            // Zero is shown as "--". Resetting to 13sp also undoes the 11sp that updateBasicInfo
            // may have set during a long press.
            volumeText.setText("--");
        } else {
            String volStr = NumberFormatter.formatTwoDecimalUnit(snapShot.mLlVolume);
            volumeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            volumeText.setText(volStr);
        }

        // 成交额
        if (snapShot.mLlTurnover == 0) {
            turnoverText.setText("--");
        } else {
            String turnoverStr = NumberFormatter.formatTwoDecimalUnit(snapShot.mLlTurnover);
            turnoverText.setText(turnoverStr);
        }

        // 颜色更新
        if (snapShot.mLastPx == 0) {
            newPriceText.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
            priceChangeText.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
            priceChangeRateText.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
        } else if (snapShot.mLastPx == snapShot.mPreClosePx) {
            newPriceText.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
            priceChangeText.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
            priceChangeRateText.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
        } else if (snapShot.mLastPx > snapShot.mPreClosePx) {
            newPriceText.setTextColor(ContextCompat.getColor(this, R.color.market_red));
            priceChangeText.setTextColor(ContextCompat.getColor(this, R.color.market_red));
            priceChangeRateText.setTextColor(ContextCompat.getColor(this, R.color.market_red));
        } else if (snapShot.mLastPx < snapShot.mPreClosePx) {
            newPriceText.setTextColor(ContextCompat.getColor(this, R.color.market_green));
            priceChangeText.setTextColor(ContextCompat.getColor(this, R.color.market_green));
            priceChangeRateText.setTextColor(ContextCompat.getColor(this, R.color.market_green));
        }

        // 今开颜色
        if (snapShot.mOpenPx == 0) {
            todayOpenText.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
        } else if (snapShot.mOpenPx > snapShot.mPreClosePx) {
            todayOpenText.setTextColor(ContextCompat.getColor(this, R.color.market_red));
        } else if (snapShot.mOpenPx < snapShot.mPreClosePx) {
            todayOpenText.setTextColor(ContextCompat.getColor(this, R.color.market_green));
        } else {
            todayOpenText.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
        }

        // 最高颜色
        if (snapShot.mHighPx == 0) {
            highestText.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
        } else if (snapShot.mHighPx > snapShot.mPreClosePx) {
            highestText.setTextColor(ContextCompat.getColor(this, R.color.market_red));
        } else if (snapShot.mHighPx < snapShot.mPreClosePx) {
            highestText.setTextColor(ContextCompat.getColor(this, R.color.market_green));
        } else {
            highestText.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
        }

        // 最低颜色
        if (snapShot.mLowPx == 0) {
            lowestText.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
        } else if (snapShot.mLowPx > snapShot.mPreClosePx) {
            lowestText.setTextColor(ContextCompat.getColor(this, R.color.market_red));
        } else if (snapShot.mLowPx < snapShot.mPreClosePx) {
            lowestText.setTextColor(ContextCompat.getColor(this, R.color.market_green));
        } else {
            lowestText.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
        }
    }

    /**
     * 设自选按钮点击入口
     */
    public void onChoiceClick() {
        // The text reads "设自选" only after updateChoiceButton(true), so this branch handles a stock
        // already in the watch list by toggling the edit and delete popup, which is built lazily.
        if (TextUtils.equals(addChoiceText.getText(), "设自选")) {
            // 显示编辑浮层
            if (editPopup == null) {
                initChoicePopup();
            }

            if (editPopup.isShowing()) {
                editPopup.dismiss();
            } else {
                int[] location = new int[2];
                addChoiceText.getLocationOnScreen(location);
                editPopup.showAtLocation(addChoiceContainer, Gravity.BOTTOM, 0, 0);
            }
        } else {
            // 加自选：显示分组对话框
            if (LoginManager.getInstance().isLoggedIn()) {
                // The token is refreshed only when logged in. Additions made while logged out go
                // to the local list in onGroupsConfirmed.
                requestToken();
            }
            // choiceMode 0 routes onGroupsConfirmed into the add branch, which holds the
            // logged-out capacity check.
            choiceMode = 0;
            if (groupDialog == null) {
                initGroupDialog();
            }
            groupDialog.show();
            groupDialog.setMode(2);
        }
    }

    // -------------------------------------------------------------------------
    // 初始化
    // -------------------------------------------------------------------------

    /**
     * 初始化数据
     */
    protected void initData() {
        // The norm list is loaded only when IndicatorUtils holds no cached JSON for it.
        if (IndicatorUtils.getNormListJson().isEmpty()) {
            NormListManager.getInstance().loadNormList();
        }

        // Read again on every initData call, so a new intent picks up whatever list the last
        // launch stored.
        stockList = StockListCache.getInstance().getList();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With extras present, a missing stockCode defaults to -1, which sends the code to the
            // URI fallback; childIndex is read only from extras, so the URI path keeps the current
            // value (0 on first creation).
            stockCode = bundle.getInt("stockCode", -1);
            childIndex = bundle.getInt("childIndex", 0);
            stockName = bundle.getString("stockName");
        }
        if (bundle == null || stockCode == -1) {
            Uri uri = getIntent().getData();
            // Query parameters hold the external code format and are converted to the internal
            // integer with stockCodeToMarketId.
            stockCode = IndicatorUtils.stockCodeToMarketId(uri.getQueryParameter("stockCode"));
            stockName = uri.getQueryParameter("stockName");
        }
        // Integer division takes the digits above the sixth: 800123456 / 1000000 = 800, which
        // marks the code not tradable, while 1000123 / 1000000 = 1 passes.
        isStockTradable = DataClient.isTradableSecurity(stockCode) && stockCode / 1000000 != 800;

        titleText.setText(stockName);
        String codeStr = String.valueOf(stockCode);
        stockCodeText.setText(codeStr.length() > 3 ? codeStr.substring(3) : codeStr);

        // Initial button state from the local ids; onStart then replaces it with the server state
        // when logged in, or the local check otherwise.
        boolean isInChoice = IndicatorUtils.getSelfChoiceIds(this).contains(stockCode);
        updateChoiceButton(isInChoice);

        // Five tabs whose positions 0 to 4 match showChart's types; only the first starts
        // selected, and the last becomes the period popup entry.
        List<CommonTabBean> categoryList = new ArrayList<>();
        categoryList.add(new CommonTabBean("分时", true));
        categoryList.add(new CommonTabBean("五日", false));
        categoryList.add(new CommonTabBean("日K", false));
        categoryList.add(new CommonTabBean("周K", false));
        categoryList.add(new CommonTabBean("更多", false));

        chartTabAdapter = new ChartTabAdapter(context, categoryList);
        chartTabList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        chartTabList.setAdapter(chartTabAdapter);
        // The lambda captures categoryList so that onChartTabSelected can tell whether the last
        // position was tapped.
        chartTabAdapter.setItemClickListener(position -> onChartTabSelected(categoryList, position));
    }

    /**
     * 分组管理对话框
     */
    public void initGroupDialog() {
        groupDialog = new ChoiceGroupDialog(context);
        groupDialog.setListener(new ChoiceGroupDialog.GroupDialogListener() {
            @Override
            public void onCreateGroup(ChoiceSelfGroupInfo groupInfo) {
                StockGroupRequest request = new StockGroupRequest();
                // An empty id leaves groupId unset in the request; the name "默认" maps defaultGroup
                // to "0" and any other name to "1".
                if (!TextUtils.isEmpty(groupInfo.getId())) {
                    request.groupId = groupInfo.getId();
                }
                request.groupName = groupInfo.getGroupName();
                if (groupInfo.getGroupName().equals("默认")) {
                    request.defaultGroup = "0";
                } else {
                    request.defaultGroup = "1";
                }
                presenter.updateGroup(request);
            }

            @Override
            public void onGroupsConfirmed(List<ChoiceSelfGroupInfo> selectedGroups) {
                // Add mode sets the button to the in-list state first. Logged-in users go to the
                // server. Logged-out users are limited to 70 local stocks, with the button
                // reverted when that limit is reached; otherwise the stock is placed at the top of
                // the local list and a refresh for "默认" is posted.
                if (choiceMode == 0) {
                    updateChoiceButton(true);
                    if (LoginManager.getInstance().isLoggedIn()) {
                        StockDetailActivity.addStockToChoice(StockDetailActivity.this, selectedGroups);
                    } else if (IndicatorUtils.getLocalChoiceStocks(context).size() >= 70) {
                        updateChoiceButton(false);
                        ToastUtils.showSingle(context, "该自选分组已满，请新建分组");
                    } else {
                        // Only the first selected group's name is stored locally, so the selection
                        // must not be empty here.
                        SimpleStockInfo stockInfo = new SimpleStockInfo(stockName, IndicatorUtils.marketIdToStockCode(stockCode), selectedGroups.get(0).getGroupName());
                        IndicatorUtils.addToLocalChoiceTop(context, stockInfo);
                        ChoiceRefreshEvent event = new ChoiceRefreshEvent();
                        event.groupID = new String[]{"默认"};
                        EventBusUtils.post(event);
                        ToastUtils.showSingleFor(context, "已添加到自选分组", 3000);
                    }
                } else if (choiceMode == 1) {
                    // Delete mode is set only on the logged-in path of onDeleteChoiceClick, so
                    // this always goes to the server.
                    StockDetailActivity.removeStockFromChoice(StockDetailActivity.this, selectedGroups);
                } else if (choiceMode == 2) {
                    updateChoiceButton(true);
                    if (LoginManager.getInstance().isLoggedIn()) {
                        StockDetailActivity.addStockToChoice(StockDetailActivity.this, selectedGroups);
                    } else {
                        // The logged-out edit path adds to the local list without the 70-stock
                        // check or the refresh event used by the add path.
                        SimpleStockInfo stockInfo = new SimpleStockInfo(stockName, IndicatorUtils.marketIdToStockCode(stockCode), selectedGroups.get(0).getGroupName());
                        IndicatorUtils.addToLocalChoiceTop(context, stockInfo);
                    }
                }
            }
        });
    }

    // -------------------------------------------------------------------------
    // BaseActivity 生命周期
    // -------------------------------------------------------------------------

    @Override
    public void bindViews() {
        super.bindViews();
        // Lookups use layout ids, so these fields are usable only after bindViews has run;
        // onCreate relies on that when it calls setTitlePaddingTop(titleLayout).
        titleLayout = findViewById(R.id.rl_title);
        titleText = findViewById(R.id.tv_title);
        stockCodeText = findViewById(R.id.tv_stock_code);
        priceChangeText2 = findViewById(R.id.tv_price_change_2);
        priceChangeRateText2 = findViewById(R.id.tv_price_change_rate_2);
        lastButton = findViewById(R.id.iv_last);
        nextButton = findViewById(R.id.iv_next);
        backButton = findViewById(R.id.iv_back);
        searchButton = findViewById(R.id.iv_search);
        chartTabList = findViewById(R.id.rv_chart_tab);
        chartContainer = findViewById(R.id.fl_chart_content);
        newPriceText = findViewById(R.id.tv_new_price);
        priceChangeRateText = findViewById(R.id.tv_price_change_rate);
        priceChangeText = findViewById(R.id.tv_price_change);
        todayOpenText = findViewById(R.id.tv_today_open);
        highestText = findViewById(R.id.tv_hightest);
        lowestText = findViewById(R.id.tv_lowest);
        volumeText = findViewById(R.id.tv_all_hand);
        turnoverText = findViewById(R.id.tv_money);
        appBarLayout = findViewById(R.id.appBarLayout);
        contentList = findViewById(R.id.rv_content);
        chartDividerView = findViewById(R.id.v_chart_devider);
        addChoiceText = findViewById(R.id.tv_add);
        popupBackView = findViewById(R.id.pop_viewBack);
        addChoiceContainer = findViewById(R.id.ll_add);
        settingsIcon = findViewById(R.id.iv_shezhi);
        backgroundView = findViewById(R.id.v_bg);
        addChoiceButton = findViewById(R.id.ll_add);
    }

    /**
     * 扩展快照推送（EventBus）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTapeExpandInfo(SnapShotExpandEvent event) {
        // While the crosshair is shown, expand pushes are dropped entirely and snapShotCalc keeps
        // its older value; pushes for any code other than stockCode are always ignored.
        if (!isCalcEnabled) return;
        SnapShotCalcInfo calcInfo = event.mSnapshotCalc;
        if (calcInfo.mSecurityID != stockCode) return;
        snapShotCalc = calcInfo;
        updateCalcInfo();
    }

    /**
     * 快照推送（EventBus）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTapeInfo(SnapShotEvent event) {
        SnapShotInfo tapeInfo = event.mSnapShot;
        if (tapeInfo.mSecurityID != stockCode) return;
        // Unlike expand pushes, the snapshot is stored even while the crosshair is shown, so the
        // CrossAxisChangeEvent handler can redraw the latest data when the crosshair hides.
        snapShot = tapeInfo;
        if (isCalcEnabled) {
            updateSnapshot();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 with data switches stock or chart; any missing extra defaults to 0.
        if (resultCode == 100 && data != null) {
            String newStockName = data.getStringExtra("stockName");
            int newStockCode = data.getIntExtra("stockCode", 0);
            int newChildIndex = data.getIntExtra("position", 0);
            int newKLineType = data.getIntExtra("kLineType", 0);
            onStockResult(newStockCode, newStockName, newChildIndex, newKLineType);
        }
        // Runs for every result, after any switch above, so it requests the watch state of
        // whichever code is current.
        StockDetailRequest stockDetailRequest = new StockDetailRequest(IndicatorUtils.marketIdToStockCode(stockCode));
        getViewModel().loadStockDetail(stockDetailRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NormListManager.getInstance().initNorms();
        if (UiUtils.isNightTheme(this)) {
            // Night theme colours the status bar directly, while the day theme uses initStatusBar.
            applyStatusBarColor();
        } else {
            initStatusBar();
        }
        setTitlePaddingTop(titleLayout);
        context = this;

        // The instance is not stored here; the presenter field is assigned only through
        // setPresenter.
        new StockGroupPresenter(this);
        settingsDialog = new ViceNumPopup(this);

        // 先初始化数据
        initData();

        // 再绑定监听器（initData 已赋 stockList）
        bindListeners();

        // 显示图表
        showChartAt(childIndex, false);
    }

    /**
     * Priority 15 delivers this event before lower-priority subscribers on the same thread mode.
     * Chart height follows AppConstants.viceNum: 1 gives 477dp and 4 gives 480dp; any other value
     * leaves the height as it was.
     */
    @Subscribe(priority = 15, threadMode = ThreadMode.MAIN)
    public void onEvent(CheckViceEvent event) {
        ViewGroup.LayoutParams layoutParams = chartContainer.getLayoutParams();
        switch (AppConstants.viceNum) {
            case 1:
                layoutParams.height = DensityUtils.dp2px(this, 477f);
                break;
            case 2:
                layoutParams.height = DensityUtils.dp2px(this, 478f);
                break;
            case 3:
                layoutParams.height = DensityUtils.dp2px(this, 479f);
                break;
            case 4:
                layoutParams.height = DensityUtils.dp2px(this, 480f);
                break;
        }
        chartContainer.setLayoutParams(layoutParams);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is required so that initData, which reads getIntent, sees the new extras
        // instead of the launching intent.
        setIntent(intent);

        // 重置 AppBar 偏移，再重新初始化页面
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        // Forces the app bar back to fully expanded so the new stock opens with the full header.
        if (behavior instanceof AppBarLayout.Behavior) {
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(0);
        }
        currentTabType = 0;

        initData();
        // initData has just replaced chartTabAdapter, so loadStock selects tabs on the new
        // adapter; switching is forced true for the reload.
        loadStock(stockName, stockCode, childIndex, kLineType, true);
        bindListeners();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        // Resubscribes the current code once DataClient reports ready.
        DataClient.getInstance().unsubscribeOne(stockCode, 102, 100);
        DataClient.getInstance().subscribeOne(stockCode, 102, 100);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume, so the page receives pushes only while it is in front; loadStock's
        // RESUMED check relies on this pairing.
        DataClient.getInstance().unsubscribeOne(stockCode, 100, 102);
        setFragmentsPaused(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // One-shot flag: it suppresses the fragment resume notice for a single resume and is then
        // cleared.
        if (skipNextResume) {
            skipNextResume = false;
        } else {
            setFragmentsPaused(false);
        }
        // 候选列表不少于两只时显示上一只/下一只按钮
        if (stockList != null && stockList.size() >= 2) {
            lastButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        } else {
            lastButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
        }
        // Subscribes whichever code is current, including one set by onNewIntent or
        // onActivityResult while the page was paused.
        DataClient.getInstance().subscribeOne(stockCode, 100, 102);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (settingsDialog != null) {
            settingsDialog.refresh();
        }
        // Logged-in state comes from the server through the presenter; logged-out state comes from
        // the local list with the converted code.
        if (LoginManager.getInstance().isLoggedIn()) {
            StockDetailRequest stockDetailRequest = new StockDetailRequest(IndicatorUtils.marketIdToStockCode(stockCode));
            presenter.loadStockDetail(stockDetailRequest);
        } else {
            boolean isInLocalChoice = IndicatorUtils.isInLocalChoice(this, IndicatorUtils.marketIdToStockCode(stockCode));
            updateChoiceButton(isInLocalChoice);
        }
    }

    /**
     * 请求个股所在分组
     */
    public void requestStockGroups() {
        StockGroupRequest request = new StockGroupRequest();
        // The result is expected through onChoiceListLoaded, which onGroupsLoaded also reaches
        // when it chains this call.
        request.stockCode = IndicatorUtils.marketIdToStockCode(stockCode);
        presenter.sortGroup(request);
    }

    /**
     * 按是否已在自选中切换按钮文字和图标
     */
    public void updateChoiceButton(boolean isInChoice) {
        // true shows "设自选" with the settings icon and false shows "加自选" with the plus icon;
        // onChoiceClick depends on these exact strings.
        Drawable drawable;
        if (isInChoice) {
            addChoiceText.setText("设自选");
            drawable = ContextCompat.getDrawable(this, R.mipmap.setting_choice_self_icon);
        } else {
            addChoiceText.setText("加自选");
            drawable = ContextCompat.getDrawable(this, R.mipmap.jia_icon);
        }
        // setCompoundDrawables uses the drawable's current bounds, so they must be set first or
        // the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        addChoiceText.setCompoundDrawables(drawable, null, null, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CrossAxisChangeEvent event) {
        // isShow true disables header updates while the crosshair inspects the chart; when it
        // hides, both parts are redrawn from the last stored snapshot and calc data.
        isCalcEnabled = !event.isShow;
        if (isCalcEnabled) {
            updateSnapshot();
            updateCalcInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChartLongClickEvent event) {
        // The long-press data is not overwritten by snapshot pushes because isCalcEnabled is false
        // while the crosshair is shown.
        updateBasicInfo(event.info, event.kLineType);
    }

    /**
     * Without a threadMode this runs on the posting thread, EventBus's default.
     */
    @Subscribe
    public void onEvent(NormVIPStateUpdateEvent event) {
        NormListManager.getInstance().loadNormList();
    }

    @Subscribe
    public void onEvent(NormStateUpdateEvent event) {
        // Only a visible time-share fragment reloads its norm settings.
        if (timeShareFragment != null && !timeShareFragment.isHidden()) {
            timeShareFragment.refreshNormSettings();
        }
    }

    /**
     * Static bridges that let the anonymous dialog listener reach the private group request
     * methods.
     */
    static void addStockToChoice(StockDetailActivity activity, List<ChoiceSelfGroupInfo> tempGroups) {
        activity.updateStockGroups(tempGroups);
    }

    static void removeStockFromChoice(StockDetailActivity activity, List<ChoiceSelfGroupInfo> tempGroups) {
        activity.deleteFromGroups(tempGroups);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void showNews(List<NewsInfo> newsList, String count) {
    }

    private void hideBackground() {
        backgroundView.setVisibility(View.GONE);
    }

    private void onChoiceStateReceived(String state) {
        // "1" means the stock is in the watch list; any other value, null included, shows the add
        // state.
        updateChoiceButton("1".equals(state));
    }

    private void onChoiceButtonClick(View v) {
        onChoiceClick();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSearchClick(View v) {
        SearchActivity.start(this);
    }

    private void onSettingsClick(Void v) {
        settingsDialog.showAtBottom(settingsIcon);
    }

    private void hideGroupPopup(View v) {
        // groupPopup is created in showGroupPopup, and backgroundView, the only caller, is visible
        // only after that.
        groupPopup.dismiss();
    }

    private void hideEditPopup(View v) {
        editPopup.dismiss();
    }

    private void showChartAt(int index, boolean switchStock) {
        // Uses the current kLineType field, so the more-chart tab keeps its last chosen period.
        showChart(index, kLineType, switchStock);
    }

    /**
     * 请求Token
     */
    public void requestToken() {
        presenter.refreshToken(new TokenRequest());
    }

    /**
     * 当前图表类型对应的 K 线类型
     */
    public int getKLineType() {
        // Tabs 2 and 3 return the same values showChart passes to the day and week fragments. Tab
        // 1 falls to the default 0, and tab 4 returns 92 whatever period is selected.
        switch (currentTabType) {
            case 0:
                return 300;
            case 2:
                return 90;
            case 3:
                return 91;
            case 4:
                return 92;
            default:
                return 0;
        }
    }

    /**
     * 获取股票列表
     */
    public ArrayList<SimpleStockInfo> getStockList() {
        // Returns the cached list object itself, so changes made by callers are visible to the
        // previous and next navigation.
        return stockList;
    }

    @Override
    public void setPresenter(GroupStockContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
