/*
 * Shows one security's detail screen: a title bar with name and code, a quote header, and a pager
 * of chart fragments, with controls to move between securities and manage self-selected groups.
 * onCreate sets context, builds the presenter and chart helper, then runs initData and
 * bindListeners; onNewIntent runs those two again for the new Intent. EventBus quote events are
 * checked against stockCode and drawn into the header unless realtimeEnabled is false, and
 * QuoteManager subscriptions are opened in onResume and closed in onPause or when switchStock
 * changes the code. Group edits go through one ChoiceGroupDialog whose confirm callback branches
 * on pendingAction, using the presenter when logged in and local storage otherwise.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.market.data.bean.norm.BasicNormInfo;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.UserManager2;
import com.norvaza.finance.adapter.TabPagerAdapter;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.eventmodel.CheckViceEvent;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.NormVIPStateUpdateEvent;
import com.norvaza.finance.bean.eventmodel.OptionalStockSortEvent;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.NewsInfo;
import com.norvaza.finance.bean.response.SimpleStockInfo;
import com.norvaza.finance.dialog.ChartSettingHelper;
import com.norvaza.finance.dialog.NormPopupWindow;
import com.norvaza.finance.dialog.OnNormSelectListener;
import com.norvaza.finance.dialog.TabPopupWindow;
import com.norvaza.finance.market.bean.ChartLongClickEvent;
import com.norvaza.finance.market.bean.ChoiceRefreshEvent;
import com.norvaza.finance.market.bean.CrossAxisChangeEvent;
import com.norvaza.finance.market.fragment.KLineChartFragment;
import com.norvaza.finance.market.fragment.MinuteFragment;
import com.norvaza.finance.market.fragment.OtherKLineFragment;
import com.norvaza.finance.market.fragment.StockChartFragment;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.market.NormDataManager;
import com.norvaza.finance.ui.market.presenter.IndexPlatePresenter;
import com.norvaza.finance.ui.mine.login.activity.LoginActivity;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.libbase.utils.TextHelper;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.finance.widget.NoScrollViewPager;
import com.norvaza.finance.widget.ChoiceGroupDialog;
import com.norvaza.finance.widget.tablayout.TextVarietyTabLayout;
import com.norvaza.finance.widget.tablayout.VarietyTabLayout;
import com.norvaza.kconfig.ChartType;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.vo.SnapShotCalcInfo;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.SnapShotEvent;
import com.norvaza.security.event.SnapShotExpandEvent;

import contract.IndexPlateContract;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import com.norvaza.finance.utils.DisplayUtils;
import util.UnitFormatUtils;

/**
 * Abstract, so the launch helpers take the concrete subclass as the target Class. The presenter
 * type comes from IndexPlateContract, and the view callbacks such as commitSuccess are answered
 * here.
 */
public abstract class IndexPlateActivity extends BaseActivity2<IndexPlateContract.Presenter> implements IndexPlateContract.View {

    @BindView(R.id.ct_more)
    ConstraintLayout ct_more;
    @BindView(R.id.iv_shezhi)
    ImageView ivSheZhi;
    @BindView(R.id.kchart_tablayout)
    TextVarietyTabLayout kchartTablayout;
    @BindView(R.id.kchart_viewpager)
    NoScrollViewPager kchartViewpager;

    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.view_red_line)
    View view_red_line;
    @BindView(R.id.v_bg)
    View v_bg;
    @BindView(R.id.iv_last)
    ImageView ivLast;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    /**
     * Security shown now. Every quote handler compares incoming IDs with it, and switchStock
     * unsubscribes the old value before overwriting it.
     */
    protected int stockCode;
    protected String stockName;
    @BindView(R.id.img_qkgj)
    ImageView imgQKGJ;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * Pages 2 and 3 of the pager hold firstKChartFragment and secondKChartFragment.
     */
    private KLineChartFragment firstKChartFragment;
    private KLineChartFragment secondKChartFragment;
    /**
     * Created on each pager build but never put in the fragment list, so code that targets it
     * checks isAdded first.
     */
    private KLineChartFragment thirdKChartFragment;
    /**
     * Page 4 of the pager; its K-line type is changed from the more menu and from
     * onActivityResult.
     */
    private OtherKLineFragment klineFragment;
    /**
     * Last type reported by the more menu, stored before its -1 check. setupChartPages passes it
     * to the rebuilt page 4, while initData always starts that page at 300.
     */
    private int kLineType = 300;
    /**
     * Copy of the pager position, written by initData and onPageSelected; applyChartType,
     * showSpecialNormPopup and getKLineTypeOfPage branch on it.
     */
    private int currentPage = 0;
    private TabPopupWindow moreMenuPopup;//更多菜单
    /**
     * Kept so bindListeners can remove the previous listener before adding a new one, since
     * onNewIntent calls bindListeners again on the same views.
     */
    private VarietyTabLayout.TabLayoutOnPageChangeListener pageChangeListener;
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;
    private PopupWindow addMenuPopup;//自选菜单 设自选
    private View addMenuView;//自选菜单 设自选
    /**
     * Created lazily by initGroupDialog on first use and reused afterwards, so its listener always
     * reads the current pendingAction.
     */
    public ChoiceGroupDialog groupDialog;
    private ChartSettingHelper chartHelper;
    @BindView(R.id.ll_special_norm)
    LinearLayout llSpecialNorm;
    private MinuteFragment minuteChartFragment;
    @BindView(R.id.tv_special_norm)
    TextView tvSpecialNorm;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.pop_viewBack)
    View popupBack;

    /**
     * 标识股票是否有效
     */
    protected boolean isValidStock;

    @BindView(R.id.tv_all_hand)
    TextView tvAllHand;
    @BindView(R.id.tv_hightest)
    TextView tvHightest;
    @BindView(R.id.tv_lowest)
    TextView tvLowest;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_new_price)
    TextView tvNewPrice;

    @BindView(R.id.tv_price_change)
    TextView tvPriceChange;
    @BindView(R.id.tv_price_change_2)
    TextView tvPriceChange2;
    @BindView(R.id.tv_price_change_rate)
    TextView tvPriceChangeRate;
    @BindView(R.id.tv_price_change_rate_2)
    TextView tvPriceChangeRate2;

    @BindView(R.id.tv_today_open)
    TextView tvTodayOpen;
    @BindView(R.id.tv_turnoverRatio)
    TextView tvTurnoverRatio;
    /**
     * Latest snapshot for stockCode; getTapeInfo stores it even while realtimeEnabled is false.
     */
    private SnapShotInfo snapShotInfo;
    private SnapShotCalcInfo snapShotCalcInfo;
    /**
     * Set to the inverse of CrossAxisChangeEvent.isShow. While false, getTapeInfo stores but does
     * not draw, and getTapeExpandInfo drops its events.
     */
    private boolean realtimeEnabled = true;
    /**
     * Chooses the add button's label and whether tapping ll_add opens the group menu (true) or the
     * add dialog (false).
     */
    public boolean isSelfStock;
    //标题
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_stock_code)
    TextView tvStockCode;
    @BindView(R.id.ll_add)
    LinearLayout ll_add;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.v_chart_devider)
    View vChartDevider;

    /**
     * Ordered list the previous and next arrows walk through, wrapping at both ends; switchStock
     * replaces it from JSON. The arrows show only when it holds two or more entries.
     */
    List<SimpleStockInfo> stockList = new ArrayList<>();

    /**
     * Tells the dialog callback what a confirm means: 0 adds from the add button, 1 removes from
     * the menu's delete entry, 2 edits groups from the menu's edit entry.
     */
    public int pendingAction = 0;

    /**
     * No threadMode is given, so EventBus calls this on the posting thread.
     */
    @Subscribe
    public void onEvent(NormVIPStateUpdateEvent event) {
        NormDataManager.getInstance().refresh();
    }

    /**
     * Assigned to this in onCreate; listeners, popups and initGroupDialog use it, so they must not
     * run before onCreate.
     */
    public Context context;

    //继承自己布局的子类可调用这里的初始化
    protected void initData() {
        // Norm data is refreshed only when the cached list is empty, so a filled cache is kept.
        if (StockUtils.getNormList().isEmpty()) {
            NormDataManager.getInstance().refresh();
        }

        stockName = getIntent().getStringExtra("stockName");
        // -1 marks a missing int extra; the code then comes from the Intent's data Uri, so such a
        // start needs a Uri with stockCode and stockName query parameters.
        stockCode = getIntent().getIntExtra("stockCode", -1);
        if (stockCode == -1) {
            Uri data = getIntent().getData();
            stockCode = StockUtils.parseCode(data.getQueryParameter("stockCode"));
            stockName = data.getQueryParameter("stockName");
        }
        // Integer division drops the last six digits, so a code such as 800000123 gives 800 and is
        // marked invalid.
        isValidStock = QuoteManager.isValidSecurity(stockCode) && (stockCode / 1000000 != 800);
        tvTitle.setText(stockName);//title显示股票名称
        String code = String.valueOf(stockCode);
        // Drops the first three characters for display: a code of 100600519 shows as 600519, while
        // a code of three or fewer digits is shown whole.
        String str = code.length() > 3 ? code.substring(3) : code;
        tvStockCode.setText(str);//显示股票id
        // Membership is checked by int code against the stored self-selected codes.
        if (StockUtils.getSelfStockCodes(this).contains(stockCode)) {
            isSelfStock = true;
        } else {
            isSelfStock = false;
        }
        refreshAddButton();
        // Page to open first; without the extra it is page 0.
        int currentItem = getIntent().getIntExtra("childIndex", 0);
        // Five titles for the five pages built below; the last one is empty.
        String[] pageTitles = new String[]{"分时", "五日", "日K", "周K", ""};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(minuteChartFragment = MinuteFragment.newInstance(stockCode, stockName, false));
        fragments.add(StockChartFragment.newInstance(stockCode, stockName));
        fragments.add(firstKChartFragment = KLineChartFragment.newInstanceSimple(stockCode, 90, stockName));
        fragments.add(secondKChartFragment = KLineChartFragment.newInstanceSimple(stockCode, 91, stockName));
        // thirdKChartFragment is built here but not added, so the pager holds five pages: 0
        // minute, 1 StockChartFragment, 2 first, 3 second, 4 klineFragment.
        thirdKChartFragment = KLineChartFragment.newInstanceSimple(stockCode, 92, stockName);
        fragments.add(klineFragment = OtherKLineFragment.newInstance(stockCode, 300, stockName, false));
        kchartViewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(pageTitles), this));
        // A limit of 5 keeps all five pages alive, so the kept fragment references stay usable
        // while another page is shown.
        kchartViewpager.setOffscreenPageLimit(5);
        kchartViewpager.setCurrentItem(currentItem);
        currentPage = kchartViewpager.getCurrentItem();
        // The settings icon shows on pages 2 to 4; INVISIBLE on pages 0 and 1 keeps its space in
        // the layout.
        if (kchartViewpager.getCurrentItem() != 0 && kchartViewpager.getCurrentItem() != 1) {
            ivSheZhi.setVisibility(View.VISIBLE);
        } else {
            ivSheZhi.setVisibility(View.INVISIBLE);
        }
        // The QKGJ toggle only appears on the minute page and takes no space elsewhere.
        if (kchartViewpager.getCurrentItem() == 0) {
            imgQKGJ.setVisibility(View.VISIBLE);
        } else {
            imgQKGJ.setVisibility(View.GONE);
        }
        // Must follow the fragment creation above, because updateQkgjIcon calls
        // minuteChartFragment.refreshChart.
        updateQkgjIcon();
        // Tabs are linked only after the adapter is set, so they take the adapter's page titles.
        kchartTablayout.setupWithViewPager(kchartViewpager);
        kchartTablayout.setTabMode(TabLayout.MODE_FIXED);
        kchartTablayout.setTabGravity(TabLayout.GRAVITY_FILL);
        kchartTablayout.setSmoothScrollingEnabled(false);
    }

    /**
     * Builds the shared group dialog. Its confirm callback does add, remove or edit work depending
     * on pendingAction, and its create callback sends a new-group request to the presenter.
     */
    public void initGroupDialog() {
        groupDialog = new ChoiceGroupDialog(context);
        groupDialog.setListener(new ChoiceGroupDialog.GroupDialogListener() {
            @Override
            public void onGroupsConfirmed(List<ChoiceSelfGroupInfo> groups) {
                if (pendingAction == 0) {//添加到自选分组
                    // The add button is switched to self-selected before the request runs; the
                    // local branch below switches it back if the add is refused.
                    isSelfStock = true;
                    refreshAddButton();
                    if (UserManager2.getInstance().isLoggedIn()) {
                        updateStockGroups(groups);//网络
                    } else {
                        // When logged out, a local list that already holds 70 or more entries
                        // refuses the add.
                        if (StockUtils.getLocalSelfStocks(context).size() >= 70) {
                            // Reverts the flag and label set above, since the stock was not
                            // stored.
                            isSelfStock = false;
                            refreshAddButton();
                            ToastUtils.showWarning(context, "该自选分组已满，请新建分组");
                        } else {
                            // Takes the name from the first confirmed group only, so the confirmed
                            // list must not be empty here.
                            SimpleStockInfo stockInfo = new SimpleStockInfo(stockName, StockUtils.toCodeString(stockCode), groups.get(0).getGroupName());
                            StockUtils.addLocalSelfStock(context, stockInfo);
                            ChoiceRefreshEvent choiceRefreshEvent = new ChoiceRefreshEvent();
                            // Posts a refresh for the "默认" group so screens listening for
                            // ChoiceRefreshEvent reload their lists.
                            choiceRefreshEvent.groupID = new String[]{"默认"};
                            EventBusUtils.post(choiceRefreshEvent);
                            ToastUtils.showToast(context, "已添加到自选分组", 3000);
                        }
                    }
                } else if (pendingAction == 1) {
                    // Remove path: the confirmed groups are the ones the stock leaves.
                    removeStockFromGroups(groups);//网络
                } else if (pendingAction == 2) {
                    // Edit path: like the add path but with no 70-entry check, no toast and no
                    // refresh event when logged out.
                    isSelfStock = true;
                    refreshAddButton();
                    if (UserManager2.getInstance().isLoggedIn()) {
                        updateStockGroups(groups);//网络
                    } else {
                        SimpleStockInfo stockInfo = new SimpleStockInfo(stockName, StockUtils.toCodeString(stockCode), groups.get(0).getGroupName());
                        StockUtils.addLocalSelfStock(context, stockInfo);
                    }
                }
            }

            @Override
            public void onCreateGroup(ChoiceSelfGroupInfo info) {
                // 新增分组
                StockGroupRequest request = new StockGroupRequest();
                if (!TextUtils.isEmpty(info.getId())) {
                    request.groupId = info.getId();
                }
                request.groupName = info.getGroupName();
                if (info.getGroupName().equals("默认")) {
                    request.defaultGroup = "0";
                } else {
                    request.defaultGroup = "1";
                }
                presenter.createGroup(request);
            }

        });
    }

    /**
     * 添加自选按钮点击事件
     */
    @OnClick(R.id.ll_add)
    public void addChoiceSelf() {
        // A self-selected stock opens the set menu, built once and then toggled; any other stock
        // opens the group dialog in add mode.
        if (isSelfStock) {
            if (addMenuPopup == null) {
                initAddMenu();
            }
            if (addMenuPopup.isShowing()) {
                addMenuPopup.dismiss();
            } else {
                int[] location = new int[2];
                tvAdd.getLocationOnScreen(location);
                int width = getWindowManager().getDefaultDisplay().getWidth();
                // The popup is MATCH_PARENT in both directions, so it fills the window from the
                // bottom of ll_add's window.
                addMenuPopup.showAtLocation(ll_add, Gravity.BOTTOM, 0, 0);
            }
        } else {
            // The token request starts before the dialog opens, and only when logged in;
            // logged-out adds are stored locally by the dialog callback.
            if (UserManager2.getInstance().isLoggedIn()) {
                requestToken();//网络
            }
            // Reset on every open so a confirm from this dialog is always treated as an add.
            pendingAction = 0;
            if (groupDialog == null) {
                initGroupDialog();
            }
            groupDialog.show();
            groupDialog.setMode(2);
        }
    }

    @Override
    public void commitSuccess() {
        if (!isSelfStock) {
            ToastUtils.showSuccess(this, "删除自选股成功");
        }
        //通知更新数据
        EventBusUtils.post(new OptionalStockSortEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTapeExpandInfo(SnapShotExpandEvent event) {
        if (!realtimeEnabled)
            return;
        if (event.mSnapshotCalc.mSecurityID != stockCode)
            return;
        snapShotCalcInfo = event.mSnapshotCalc;
        updateCalcInfo();
    }

    //切换到上一只股票
    private void showPreviousStock(Void v) {
        SimpleStockInfo preStockInfo = null;
        for (int i = 0; i < stockList.size(); i++) {
            SimpleStockInfo currentStockInfo = stockList.get(i);
            if (stockCode == Integer.parseInt(currentStockInfo.getStockCode())) {
                if (i == 0) {
                    preStockInfo = stockList.get(stockList.size() - 1);
                } else {
                    i--;
                    preStockInfo = stockList.get(i);
                }
                break;
            }
        }
        if (preStockInfo == null) {
            return;
        }
        // The list is serialized before the call, so switchStock can clear its field and rebuild
        // it from this JSON.
        switchStock(preStockInfo.getStockName(), Integer.parseInt(preStockInfo.getStockCode()), new Gson().toJson(stockList));
    }

    /**
     * Order matters: the old code is unsubscribed before stockCode is overwritten, the new one is
     * subscribed after, and the pager is rebuilt last so its fragments take the new code and name.
     */
    private void switchStock(String stockName, int stockCode, String stockList) {
        QuoteManager.getInstance().unsubscribe(this.stockCode, 100, 102, 120);
        this.stockCode = stockCode;
        this.stockName = stockName;
        isValidStock = QuoteManager.isValidSecurity(stockCode) && (stockCode / 1000000 != 800);
        isSelfStock = StockUtils.getSelfStockCodes(this).contains(stockCode);
        refreshAddButton();
        QuoteManager.getInstance().subscribe(stockCode, 100, 102, 120);
        this.stockList.clear();
        // An empty string leaves the list cleared, which hides both arrows below.
        if (!TextUtils.isEmpty(stockList)) {
            this.stockList = new Gson().fromJson(stockList, new TypeToken<List<SimpleStockInfo>>() {
            }.getType());
        }
        tvTitle.setText(stockName);//title显示股票名称
        String code = String.valueOf(stockCode);
        // Unlike initData, a code of three or fewer digits leaves the previous code text on
        // screen.
        if (code.length() > 3) {
            tvStockCode.setText(code.substring(3));//显示股票id
        }
        if (this.stockList.size() >= 2) {
            ivLast.setVisibility(View.VISIBLE);
            ivNext.setVisibility(View.VISIBLE);
        } else {
            ivLast.setVisibility(View.GONE);
            ivNext.setVisibility(View.GONE);
        }
        // Set before the rebuild so the page change it fires does not reset the more tab label;
        // onPageSelected clears the flag again.
        SpUtils.putBoolean(context, "other_kline_selected", true);
        // Keeps the page the user was on while every fragment is created again for the new code.
        setupChartPages(kchartViewpager.getCurrentItem());
    }

    /**
     * Mirror of showPreviousStock going forward: in [A, B, C] with C shown, A is chosen; with B
     * shown, C is chosen.
     */
    private void showNextStock(Void v) {
        SimpleStockInfo nextStockInfo = null;
        for (int i = 0; i < stockList.size(); i++) {
            SimpleStockInfo currentStockInfo = stockList.get(i);
            if (stockCode == Integer.parseInt(currentStockInfo.getStockCode())) {
                if (i == stockList.size() - 1) {
                    nextStockInfo = stockList.get(0);
                } else {
                    nextStockInfo = stockList.get(++i);
                }
                break;
            }
        }
        if (nextStockInfo == null) {
            return;
        }
        switchStock(nextStockInfo.getStockName(), Integer.parseInt(nextStockInfo.getStockCode()), new Gson().toJson(stockList));
    }

    private void onQkgjClick(Void v) {
        // Flips the minute chart by the stored QKGJ state: if it reads as selected, MAL is applied
        // with the unselected icon, otherwise MQK with the selected icon.
        if (StockUtils.isQkgjSelected(context, isValidStock, 0, 0)) {
            minuteChartFragment.selectChartType(ChartType.MAL);
            imgQKGJ.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.qkgj_noselect));
        } else {
            minuteChartFragment.selectChartType(ChartType.MQK);
            imgQKGJ.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.qkgj_select));
        }
    }

    private void onSpecialNormClick(Void v) {
        // Switches the arrow to its collapse icon before opening the popup; the popup's dismiss
        // listener puts the expand icon back.
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.stock_shouqi_icon);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvSpecialNorm.setCompoundDrawables(null, null, drawable, null);
        showSpecialNormPopup();
    }

    /**
     * Dismisses the norm popup from a tap on the dim backdrop and hides that backdrop as well.
     */
    private void dismissPopupOnClick(NormPopupWindow normPopup, Void v) {
        normPopup.dismiss();
        popupBack.setVisibility(View.GONE);
    }

    private void updateQkgjIcon() {
        // Refreshes the minute chart, then matches the icon to the stored QKGJ state; called from
        // initData and from onResume.
        minuteChartFragment.refreshChart();
        if (StockUtils.isQkgjSelected(context, isValidStock, 0, 0)) {
            imgQKGJ.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.qkgj_select));
        } else {
            imgQKGJ.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.qkgj_noselect));
        }
    }

    private void applyChartType(ChartType chartType) {
        //指标选择点击
        if (StockUtils.isMainChartType(chartType)) {
            // Main chart types go to the fragment of the current page. Page 1 and other pages not
            // listed are ignored, and so is page 4 while thirdKChartFragment is not in the pager.
            if (currentPage == 2)
                firstKChartFragment.setMainChartType(chartType);
            else if (currentPage == 3)
                secondKChartFragment.setMainChartType(chartType);
            else if (currentPage == 4 && thirdKChartFragment.isAdded())
                thirdKChartFragment.setMainChartType(chartType);
            else if (currentPage == 0) {
                minuteChartFragment.selectChartType(chartType);
            }
        } else {
            // Sub chart types replace slot 0 on page 2 or 3; on any other page they go to
            // thirdKChartFragment only when it has been added.
            if (currentPage == 2)
                firstKChartFragment.setSubChartType(0, chartType);
            else if (currentPage == 3)
                secondKChartFragment.setSubChartType(0, chartType);
            else if (thirdKChartFragment.isAdded())
                thirdKChartFragment.setSubChartType(0, chartType);
        }
    }

    /**
     * Fills the header from one chart bar. Types 300 and 555 update only close price, change and
     * their colors; any other type also rewrites open, high, low, volume and amount. Colors
     * compare with the previous close: close 10.50 against 10.00 is red, below is green, equal is
     * gray.
     */
    private void showLongClickInfo(BasicNormInfo d, int kLineType) {
        tvPriceChange.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvPriceChange.setText(new DecimalFormat("0.00").format(d.getPriceChange()));
        // The rate is a fraction, so 0.0123 becomes "1.23%".
        tvPriceChangeRate.setText(new DecimalFormat("0.00").format(d.getPriceChangeRate() * 100.0F) + "%");
        tvPriceChange.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // These run for every type; in the branch below their text is then overwritten with
        // two-decimal formatting.
        StockUtils.setPriceText(d.getHighPx(), tvHightest);//最高
        StockUtils.setPriceText(d.getOpenPx(), tvTodayOpen);//今开
        StockUtils.setPriceText(d.getLowPx(), tvLowest);//最低
        if (kLineType != 300 && kLineType != 555) {
            tvTodayOpen.setText(new DecimalFormat("0.00").format((d.getOpenPx())));
            tvHightest.setText(new DecimalFormat("0.00").format((d.getHighPx())));
            tvLowest.setText(new DecimalFormat("0.00").format((d.getLowPx())));
            // A single bar has no turnover ratio, so the field shows "--".
            tvTurnoverRatio.setText("--");
            tvAllHand.setText(UnitFormatUtils.formatUnit(d.volume));
            tvMoney.setText(UnitFormatUtils.formatUnit(d.getBusinessBalance()));
            // Shrinks to 11sp when the formatted figure is longer than seven characters, otherwise
            // uses 13sp.
            if (UnitFormatUtils.formatValue(d.getBusinessAmount() / 100L).length() > 7) {
                tvAllHand.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            } else {
                tvAllHand.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            }
            // Same 7-character rule as above for the amount field.
            if (UnitFormatUtils.formatValue(d.getBusinessBalance()).length() > 7) {
                tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            } else {
                tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            }
            tvNewPrice.setText(new DecimalFormat("0.00").format(d.getClosePx()));
            // Close against previous close sets one shared color on the price, change and rate
            // views.
            if (d.getClosePx() > d.getPreClosePx()) {
                tvNewPrice.setTextColor(ContextCompat.getColor(this, R.color.market_red));
                tvPriceChange.setTextColor(ContextCompat.getColor(this, R.color.market_red));
                tvPriceChangeRate.setTextColor(ContextCompat.getColor(this, R.color.market_red));
            } else if (d.getClosePx() < d.getPreClosePx()) {
                tvNewPrice.setTextColor(ContextCompat.getColor(this, R.color.market_green));
                tvPriceChange.setTextColor(ContextCompat.getColor(this, R.color.market_green));
                tvPriceChangeRate.setTextColor(ContextCompat.getColor(this, R.color.market_green));
            } else {
                tvNewPrice.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
                tvPriceChange.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
                tvPriceChangeRate.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
            }
            // Open, high and low are each colored on their own against the previous close.
            if (d.getOpenPx() > d.getPreClosePx()) {
                tvTodayOpen.setTextColor(ContextCompat.getColor(this, R.color.market_red));
            } else if (d.getOpenPx() < d.getPreClosePx()) {
                tvTodayOpen.setTextColor(ContextCompat.getColor(this, R.color.market_green));
            } else {
                tvTodayOpen.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
            }
            if (d.getHighPx() > d.getPreClosePx()) {
                tvHightest.setTextColor(ContextCompat.getColor(this, R.color.market_red));
            } else if (d.getHighPx() < d.getPreClosePx()) {
                tvHightest.setTextColor(ContextCompat.getColor(this, R.color.market_green));
            } else {
                tvHightest.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
            }
            if (d.getLowPx() > d.getPreClosePx()) {
                tvLowest.setTextColor(ContextCompat.getColor(this, R.color.market_red));
            } else if (d.getLowPx() < d.getPreClosePx()) {
                tvLowest.setTextColor(ContextCompat.getColor(this, R.color.market_green));
            } else {
                tvLowest.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
            }
        } else {
            // For types 300 and 555 only the close price and the three shared colors change; the
            // other fields keep what setPriceText wrote.
            tvNewPrice.setText(new DecimalFormat("0.00").format(d.getClosePx()));
            if (d.getClosePx() > d.getPreClosePx()) {
                tvNewPrice.setTextColor(ContextCompat.getColor(this, R.color.market_red));
                tvPriceChange.setTextColor(ContextCompat.getColor(this, R.color.market_red));
                tvPriceChangeRate.setTextColor(ContextCompat.getColor(this, R.color.market_red));
            } else if (d.getClosePx() < d.getPreClosePx()) {
                tvNewPrice.setTextColor(ContextCompat.getColor(this, R.color.market_green));
                tvPriceChange.setTextColor(ContextCompat.getColor(this, R.color.market_green));
                tvPriceChangeRate.setTextColor(ContextCompat.getColor(this, R.color.market_green));
            } else {
                tvNewPrice.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
                tvPriceChange.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
                tvPriceChangeRate.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
            }
        }
    }

    private void showSpecialNormPopup() {
        // A new popup is built on each call, listing the norm types for currentPage, and shown
        // 25dp above the bottom of the window below llBottom.
        NormPopupWindow normPopup = new NormPopupWindow(this);
        normPopup.setNorms(StockUtils.getNormTypes(currentPage), false, 90);
        normPopup.showAtLocation(llBottom, Gravity.BOTTOM, 0, DisplayUtils.dp2px(this, 25.0F));
        popupBack.setVisibility(View.VISIBLE);
        // Tapping the backdrop dismisses the popup, with repeat taps inside one second ignored.
        RxView.clicks(popupBack)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe((v) -> dismissPopupOnClick(normPopup, v));
        normPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether from the backdrop or the popup itself, so the
                // backdrop and arrow icon are always restored.
                popupBack.setVisibility(View.GONE);
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.stock_zhankai_icon);
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvSpecialNorm.setCompoundDrawables(null, null, drawable, null);
            }
        });
        normPopup.setOnNormSelectListener(new OnNormSelectListener() {
            @Override
            public void onNormsChanged(List<ChartType> result) {
                // A full list of sub types is applied only on page 2; other pages ignore it.
                if (currentPage == 2)
                    firstKChartFragment.setSubChartTypes(result);
            }

            @Override
            public void onNormSelected(ChartType chartType) {
                // A single pick is routed by page through applyChartType.
                applyChartType(chartType);
            }
        });
    }

    /**
     * Starts the given subclass with name and code extras; initData reads these keys.
     */
    public static void launch(Context context, String stockName, int stockCode, Class activity) {
        Intent intent = new Intent(context, activity);
        intent.putExtra("stockName", stockName);
        intent.putExtra("stockCode", stockCode);
        context.startActivity(intent);
    }

    /**
     * Same as launch plus a stockList string extra.
     */
    public static void launchWithStockList(Context context, String stockName, int stockCode, String stockList, Class activity) {
        Intent intent = new Intent(context, activity);
        intent.putExtra("stockName", stockName);
        intent.putExtra("stockCode", stockCode);
        intent.putExtra("stockList", stockList);
        context.startActivity(intent);
    }

    /**
     * Adds childIndex, which initData uses as the first page; ViewPager limits an index outside 0
     * to 4 to the page range.
     */
    public static void launchWithStockListAndIndex(Context context, String stockName, int stockCode, String stockList, Class activity, int childIndex) {
        Intent intent = new Intent(context, activity);
        intent.putExtra("stockName", stockName);
        intent.putExtra("stockCode", stockCode);
        intent.putExtra("stockList", stockList);
        intent.putExtra("childIndex", childIndex);
        context.startActivity(intent);
    }

    private void updateCalcInfo() {
        // Nothing is drawn until an expanded snapshot for this code has arrived.
        if (snapShotCalcInfo == null)
            return;

        // Ratios are fractions: an mPxChgRatio of 0.0153 shows as "1.53%" in both the header and
        // the collapsed title.
        tvPriceChangeRate2.setText(new DecimalFormat("0.00").format(snapShotCalcInfo.mPxChgRatio * 100.0F) + "%");
        tvTurnoverRatio.setText(new DecimalFormat("0.00").format(snapShotCalcInfo.mTurnOver * 100.0F) + "%");
        tvPriceChange.setText(new DecimalFormat("0.00").format(snapShotCalcInfo.mPxChg));
        tvPriceChangeRate.setText(new DecimalFormat("0.00").format(snapShotCalcInfo.mPxChgRatio * 100.0F) + "%");
        tvPriceChange.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTapeInfo(SnapShotEvent event) {
        if (event.mSnapShot.mSecurityID != stockCode)
            return;
        snapShotInfo = event.mSnapShot;
        if (realtimeEnabled)
            updateSnapShot();
    }

    private void updateSnapShot() {
        // A zero field means no value yet: a zero last price falls back to the previous close, and
        // zero open, high, low, volume or amount shows "--".
        if (snapShotInfo == null)
            return;
        if (snapShotInfo.mLastPx == 0) {
            tvNewPrice.setText(new DecimalFormat("0.00").format(snapShotInfo.mPreClosePx));
            tvPriceChange2.setText(new DecimalFormat("0.00").format(snapShotInfo.mPreClosePx));
        } else {
            tvNewPrice.setText(new DecimalFormat("0.00").format(snapShotInfo.mLastPx));
            tvPriceChange2.setText(new DecimalFormat("0.00").format(snapShotInfo.mLastPx));
        }
        if (snapShotInfo.mOpenPx == 0) {
            tvTodayOpen.setText("--");
        } else {
            String todayOpen = new DecimalFormat("0.00").format((snapShotInfo.mOpenPx));
            // Resets to 13sp before fitTextSize, so each update sizes the text from the same base
            // against the view's current width.
            tvTodayOpen.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            TextHelper.fitTextSize(tvTodayOpen, tvTodayOpen.getWidth(), todayOpen);
            tvTodayOpen.setText(todayOpen);
        }
        if (snapShotInfo.mHighPx == 0) {
            tvHightest.setText("--");
        } else {
            String hightest = new DecimalFormat("0.00").format((snapShotInfo.mHighPx));
            tvHightest.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            TextHelper.fitTextSize(tvHightest, tvHightest.getWidth(), hightest);
            tvHightest.setText(hightest);
        }
        if (snapShotInfo.mLowPx == 0) {
            tvLowest.setText("--");
        } else {
            String lowest = new DecimalFormat("0.00").format((snapShotInfo.mLowPx));
            tvLowest.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            TextHelper.fitTextSize(tvLowest, tvLowest.getWidth(), lowest);
            tvLowest.setText(lowest);
        }
        if (snapShotInfo.mLlVolume == 0) {
            tvAllHand.setText("--");
        } else {
            String hand = UnitFormatUtils.formatValue(snapShotInfo.mLlVolume);
            tvAllHand.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tvAllHand.setText(hand);
        }
        if (snapShotInfo.mLlTurnover == 0) {
            tvMoney.setText("--");
        } else {
            String money = UnitFormatUtils.formatValue(snapShotInfo.mLlTurnover);
            tvMoney.setText(money);
        }

        tvPriceChange.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // A zero or unchanged last price is gray, above the previous close red, below green; for
        // example 9.80 against 10.00 turns the three views green.
        if (snapShotInfo.mLastPx == 0 || snapShotInfo.mLastPx == snapShotInfo.mPreClosePx) {
            tvNewPrice.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
            tvPriceChange.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
            tvPriceChangeRate.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
        } else if (snapShotInfo.mLastPx > snapShotInfo.mPreClosePx) {
            tvNewPrice.setTextColor(ContextCompat.getColor(this, R.color.market_red));
            tvPriceChange.setTextColor(ContextCompat.getColor(this, R.color.market_red));
            tvPriceChangeRate.setTextColor(ContextCompat.getColor(this, R.color.market_red));
        } else if (snapShotInfo.mLastPx < snapShotInfo.mPreClosePx) {
            tvNewPrice.setTextColor(ContextCompat.getColor(this, R.color.market_green));
            tvPriceChange.setTextColor(ContextCompat.getColor(this, R.color.market_green));
            tvPriceChangeRate.setTextColor(ContextCompat.getColor(this, R.color.market_green));
        }
        // A zero open is gray like an unchanged one; high and low below follow the same rule.
        if (snapShotInfo.mOpenPx == 0) {
            tvTodayOpen.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
        } else if (snapShotInfo.mOpenPx > snapShotInfo.mPreClosePx) {
            tvTodayOpen.setTextColor(ContextCompat.getColor(this, R.color.market_red));
        } else if (snapShotInfo.mOpenPx < snapShotInfo.mPreClosePx) {
            tvTodayOpen.setTextColor(ContextCompat.getColor(this, R.color.market_green));
        } else {
            tvTodayOpen.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
        }
        if (snapShotInfo.mHighPx == 0) {
            tvHightest.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
        } else if (snapShotInfo.mHighPx > snapShotInfo.mPreClosePx) {
            tvHightest.setTextColor(ContextCompat.getColor(this, R.color.market_red));
        } else if (snapShotInfo.mHighPx < snapShotInfo.mPreClosePx) {
            tvHightest.setTextColor(ContextCompat.getColor(this, R.color.market_green));
        } else {
            tvHightest.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
        }
        if (snapShotInfo.mLowPx == 0) {
            tvLowest.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
        } else if (snapShotInfo.mLowPx > snapShotInfo.mPreClosePx) {
            tvLowest.setTextColor(ContextCompat.getColor(this, R.color.market_red));
        } else if (snapShotInfo.mLowPx < snapShotInfo.mPreClosePx) {
            tvLowest.setTextColor(ContextCompat.getColor(this, R.color.market_green));
        } else {
            tvLowest.setTextColor(ContextCompat.getColor(this, R.color.market_gray));
        }
    }

    @Override
    public void onNewsLoaded(List<NewsInfo> newsInfos, String market) {

    }

    //获得Token
    public void requestToken() {
        // Token fetch through the presenter; it is requested before the group dialog opens for
        // logged-in users.
        presenter.fetchToken(new TokenRequest());
    }

    /**
     * Asks the presenter for this stock's groups; the delete menu entry calls it before opening
     * the dialog in remove mode.
     */
    public void deleteChoiceSelf() {
        StockGroupRequest request = new StockGroupRequest();
        request.stockCode = StockUtils.toCodeString(stockCode);
        presenter.loadStockGroups(request);
    }

    //刷新title显示按钮
    public void refreshAddButton() {
        Drawable leftDrawable;
        if (isSelfStock) {
            tvAdd.setText("设自选");
            // 这一步必须要做,否则不会显示.
            leftDrawable = ContextCompat.getDrawable(this, R.mipmap.setting_choice_self_icon);
        } else {
            tvAdd.setText("添加自选");
            // 这一步必须要做,否则不会显示.
            leftDrawable = ContextCompat.getDrawable(this, R.mipmap.jia_icon);
        }
        // setCompoundDrawables draws with the bounds already set, so they are taken from the
        // drawable's minimum size.
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        //左
        tvAdd.setCompoundDrawables(leftDrawable, null, null, null);
    }

    //删除分组
    private void removeStockFromGroups(List<ChoiceSelfGroupInfo> groups) {
        StockGroupRequest request = new StockGroupRequest();
        String groupIds = "";
        for (ChoiceSelfGroupInfo group : groups) {
            if (TextUtils.isEmpty(groupIds)) {
                groupIds = group.getGroupId();
            } else {
                groupIds += "," + group.getGroupId();
            }
        }
        request.groupIdStr = groupIds;
        request.stockCode = StockUtils.toCodeString(stockCode);
        // 移除自选股的某些分组
        presenter.removeStockGroups(request);
    }

    //初始化设自选菜单
    private void initAddMenu() {
        addMenuView = getLayoutInflater().inflate(R.layout.setting_choice_self_dialog2, null);
        addMenuPopup = new PopupWindow(addMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addMenuPopup.setOutsideTouchable(true);
        addMenuPopup.setBackgroundDrawable(new BitmapDrawable());
        addMenuPopup.setClippingEnabled(false);
        addMenuView.setOnClickListener(view -> {
            addMenuPopup.dismiss();
        });
        addMenuView.measure(0, 0);
        addMenuView.findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit needs a login: logged-in users get a token request and the dialog in mode
                // 0, others are sent to LoginActivity.
                addMenuPopup.dismiss();
                pendingAction = 2;
                if (UserManager2.getInstance().isLoggedIn()) {
                    requestToken();//网络
                    if (groupDialog == null) {
                        initGroupDialog();
                    }
                    groupDialog.show();
                    groupDialog.setMode(0);
                } else {
                    addMenuPopup.dismiss();
                    LoginActivity.start();
                }
            }
        });
        addMenuView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // Logged in, the groups are loaded and the dialog opens in remove mode; logged
                // out, the stock is removed from local storage at once and the "默认" group refresh
                // is posted.
                addMenuPopup.dismiss();
                if (UserManager2.getInstance().isLoggedIn()) {
                    deleteChoiceSelf();
                    pendingAction = 1;
                    if (groupDialog == null) {
                        initGroupDialog();
                    }
                    groupDialog.show();
                    groupDialog.setMode(1);
                } else {
                    isSelfStock = false;
                    refreshAddButton();
                    SimpleStockInfo stockInfo = new SimpleStockInfo(stockName, StockUtils.toCodeString(stockCode));
                    StockUtils.removeLocalSelfStock(context, stockInfo);
                    ToastUtils.showToast(context, "自选删除完成", 3000);
                    ChoiceRefreshEvent choiceRefreshEvent = new ChoiceRefreshEvent();
                    choiceRefreshEvent.groupID = new String[]{"默认"};
                    EventBusUtils.post(choiceRefreshEvent);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CrossAxisChangeEvent event) {
        // Realtime drawing pauses while the event reports isShow and resumes when it does not.
        realtimeEnabled = !event.isShow;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChartLongClickEvent event) {
        // Shows the values of the bar the event carries, using its K-line type to choose the
        // layout.
        showLongClickInfo(event.info, event.kLineType);
    }

    //设置自选股分组
    private void updateStockGroups(List<ChoiceSelfGroupInfo> groups) {
        StockGroupRequest request = new StockGroupRequest();
        String selectedGroupIds = "";
        for (ChoiceSelfGroupInfo group : groups) {
            if (TextUtils.isEmpty(selectedGroupIds)) {
                selectedGroupIds = group.getId();
            } else {
                selectedGroupIds += "," + group.getId();
            }
        }
        // removeAll matches by equals and changes choiceGroups itself, so afterwards it holds only
        // the groups that were not confirmed.
        choiceGroups.removeAll(groups);
        String deSelectedGroupIds = "";
        for (ChoiceSelfGroupInfo group : choiceGroups) {
            if (TextUtils.isEmpty(deSelectedGroupIds)) {
                deSelectedGroupIds = group.getId();
            } else {
                deSelectedGroupIds += "," + group.getId();
            }
        }

        request.addGroupStr = selectedGroupIds;
        request.delGroupIdStr = deSelectedGroupIds;
        request.stockCode = StockUtils.toCodeString(stockCode);

        // 给自选股设置分组
        presenter.setStockGroups(request);
    }

    /**
     * Group list updateStockGroups treats as the full set; it is public and is reduced in place by
     * that method.
     */
    public List<ChoiceSelfGroupInfo> choiceGroups = new ArrayList<>();


    private void showMoreMenu(View view) {
        // A new popup on each call, shifted left by 63dp minus the anchor's width: at 3x density
        // with a 120px anchor that is 189 - 120 = 69px to the left.
        moreMenuPopup = new TabPopupWindow(this);
        moreMenuPopup.showAsDropDown(view, -(DensityUtils.dp2px(context, 63.0F) - view.getWidth()), 0);
        // v_bg is shown with the popup, and hideBackground hides it again on dismiss.
        v_bg.setVisibility(View.VISIBLE);
        moreMenuPopup.setOnDismissListener(this::hideBackground);
        moreMenuPopup.setOnKLineSelectListener(new TabPopupWindow.OnKLineSelectListener() {
            @Override
            public void onKLineSelected(int type, String content) {
                kLineType = type;
                // A type of -1 is stored but leaves the page and the more label as they are.
                if (type != -1) {
                    // Moves to page 4 and marks the more tab label as the active one.
                    kchartViewpager.setCurrentItem(4);
                    tv_more.setText(content);
                    tv_more.setTextColor(ContextCompat.getColor(context, R.color.market_red));
                    iv_more.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.gd_kx_xz));
                    view_red_line.setVisibility(View.VISIBLE);
                    klineFragment.setKLineType(type);
                }
            }
        });
    }

    /**
     * Dismiss listener for the more menu, removing the backdrop shown by showMoreMenu.
     */
    private void hideBackground() {
        v_bg.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 with data is handled. The more label is reset first, then position
        // 4 marks it again with the chosen K-line name; positions 0, 2 and 3 refresh their chart
        // when it exists.
        if (resultCode == 100 && data != null) {
            int position = data.getIntExtra("position", 0);
            view_red_line.setVisibility(View.GONE);
            iv_more.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.gd_kx));
            tv_more.setTextColor(ContextCompat.getColor(context, R.color.color_text_middle));
            tv_more.setText("更多");
            kchartViewpager.setCurrentItem(position);
            if (position == 0) {
                if (minuteChartFragment != null) {
                    minuteChartFragment.refreshChart();
                }
            } else if (position == 2) {
                if (firstKChartFragment != null) {
                    firstKChartFragment.refreshChart();
                }
            } else if (position == 3) {
                if (secondKChartFragment != null) {
                    secondKChartFragment.refreshChart();
                }
            } else if (position == 4) {
                // Missing kLineType falls back to 0.
                int k = data.getIntExtra("kLineType", 0);
                kchartViewpager.setCurrentItem(4);
                klineFragment.setKLineType(k);
                tv_more.setText(StockUtils.getKLineName(k));
                tv_more.setTextColor(ContextCompat.getColor(context, R.color.market_red));
                iv_more.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.gd_kx_xz));
                view_red_line.setVisibility(View.VISIBLE);
            }
        }
    }

    //返回键
    @OnClick(R.id.iv_back)
    public void back() {
        this.finish();
    }

    //搜索
    @OnClick(R.id.ll_search)
    public void search() {
        SearchActivity.start(this);
    }

    @Override
    public void setPresenter(IndexPlateContract.Presenter presenter1) {
        this.presenter = presenter1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: context is set before initData and the listeners read it, and chartHelper
        // exists before bindListeners wires the settings icon to it.
        super.onCreate(savedInstanceState);

        // Status bar style follows the night theme.
        if (UiUtils.isNightTheme(this)) {
            setDarkStatusBar();
        } else {
            setLightStatusBar();
        }

        setTitlePaddingTop(rlTitle);
        context = this;
        new IndexPlatePresenter(this);

        chartHelper = new ChartSettingHelper(this);

        initData();
        bindListeners();
    }

    // 根据副图数量调整图表高度
    @Subscribe(priority = 15, threadMode = ThreadMode.MAIN)
    public void onEvent(CheckViceEvent event) {
        ViewGroup.LayoutParams layoutParams = kchartViewpager.getLayoutParams();
        int viceCount = AppConstants.viceNum;
        if (viceCount == 1) {
            layoutParams.height = DisplayUtils.dp2px(this, 477.0F);
        } else if (viceCount == 2) {
            layoutParams.height = DisplayUtils.dp2px(this, 478.0F);
        } else if (viceCount == 3) {
            layoutParams.height = DisplayUtils.dp2px(this, 479.0F);
        } else if (viceCount == 4) {
            layoutParams.height = DisplayUtils.dp2px(this, 480.0F);
        }
        kchartViewpager.setLayoutParams(layoutParams);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(0);
        }
        currentPage = 0;
        initData();
        bindListeners();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        // Renews the subscription for the current code by unsubscribing and then subscribing it
        // again.
        QuoteManager.getInstance().unsubscribe(stockCode, 102, 100, 120);
        QuoteManager.getInstance().subscribe(stockCode, 102, 100, 120);
    }

    @Override
    protected void onPause() {
        super.onPause();
        QuoteManager.getInstance().unsubscribe(stockCode, 100, 102, 120);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateQkgjIcon();
        if (stockList.size() >= 2) {
            ivLast.setVisibility(View.VISIBLE);
            ivNext.setVisibility(View.VISIBLE);
        } else {
            ivLast.setVisibility(View.GONE);
            ivNext.setVisibility(View.GONE);
        }
        QuoteManager.getInstance().subscribe(stockCode, 100, 102, 120);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (chartHelper != null) {
            chartHelper.refresh();
        }
        if (UserManager2.getInstance().isLoggedIn()) {
            presenter.loadStockDetail(new StockDetailRequest(StockUtils.toCodeString(stockCode)));
        } else if (StockUtils.isLocalSelfStock(this, StockUtils.toCodeString(stockCode))) {
            isSelfStock = true;
            refreshAddButton();
        } else {
            isSelfStock = false;
            refreshAddButton();
        }
    }

    @Subscribe
    public void onEvent(LoginInEvent event) {
        NormDataManager.getInstance().refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    private void bindListeners() {
        // The arrows, settings icon and norm bar ignore repeat taps within one second; the QKGJ
        // toggle is not throttled.
        RxView.clicks(ivLast)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe((v) -> showPreviousStock(v));

        RxView.clicks(ivNext)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe((v) -> showNextStock(v));

        RxView.clicks(ivSheZhi)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onSettingsClick);

        RxView.clicks(imgQKGJ).subscribe((v) -> onQkgjClick(v));

        RxView.clicks(llSpecialNorm)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((v) -> onSpecialNormClick(v));

        // Removes the listener from an earlier call so pages do not run it twice after
        // onNewIntent.
        if (pageChangeListener != null) {
            kchartViewpager.removeOnPageChangeListener(pageChangeListener);
        }
        kchartViewpager.addOnPageChangeListener(pageChangeListener = new VarietyTabLayout.TabLayoutOnPageChangeListener(kchartTablayout) {
            @Override
            public void onPageSelected(int position) {
                // The flag set by switchStock skips one label reset: the more label is reset only
                // when the selected tab is not the last one and the flag is false, and the flag is
                // cleared on every page change.
                boolean kline_selected = SpUtils.getBoolean(context, "other_kline_selected");
                if (kchartTablayout.getSelectedTabPosition() != (kchartTablayout.getTabCount() - 1) && !kline_selected) {
                    view_red_line.setVisibility(View.GONE);
                    iv_more.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.gd_kx));
                    tv_more.setTextColor(ContextCompat.getColor(context, R.color.color_text_middle));
                    tv_more.setText("更多");
                }
                SpUtils.putBoolean(context, "other_kline_selected", false);
                currentPage = position;
                // Here the settings icon shows on pages 2 and 3 only; pages 0, 1 and 4 hide it.
                if (currentPage != 0 && position != 1 && position != 4) {
                    ivSheZhi.setVisibility(View.VISIBLE);
                } else {
                    ivSheZhi.setVisibility(View.INVISIBLE);
                }
                if (position == 0) {
                    imgQKGJ.setVisibility(View.VISIBLE);
                } else {
                    imgQKGJ.setVisibility(View.GONE);
                }
                // The chart divider is hidden only on page 1.
                if (position != 1) {
                    vChartDevider.setVisibility(View.VISIBLE);
                } else {
                    vChartDevider.setVisibility(View.GONE);
                }
            }
        });

        if (offsetChangedListener != null) {
            appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
        }
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 means the app bar is fully expanded and shows the code; any
                // scroll swaps the code for the compact change and rate views.
                if (verticalOffset == 0) {
                    tvStockCode.setVisibility(View.VISIBLE);
                    tvPriceChange2.setVisibility(View.GONE);
                    tvPriceChangeRate2.setVisibility(View.GONE);
                } else {
                    tvStockCode.setVisibility(View.GONE);
                    tvPriceChange2.setVisibility(View.VISIBLE);
                    tvPriceChangeRate2.setVisibility(View.VISIBLE);
                }
            }
        });

        ct_more.setOnClickListener(this::onMoreClick);

        // v_bg is made visible only by showMoreMenu in this class, which also creates
        // moreMenuPopup before the backdrop can be tapped.
        v_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenuPopup.dismiss();
            }
        });
    }

    private void onSettingsClick(Void v) {
        chartHelper.show(ivSheZhi);
    }

    private void onMoreClick(View view) {
        showMoreMenu(ct_more);
    }

    /**
     * Rebuilds all five pages with new fragment instances and a new adapter for the current code,
     * like initData, but page 4 takes the stored kLineType. It leaves icon visibility and
     * currentPage to the page-change listener.
     */
    private void setupChartPages(int currentItem) {
        String[] pageTitles = new String[]{"分时", "五日", "日K", "周K", ""};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(minuteChartFragment = MinuteFragment.newInstance(stockCode, stockName, false));
        fragments.add(StockChartFragment.newInstance(stockCode, stockName));
        fragments.add(firstKChartFragment = KLineChartFragment.newInstanceSimple(stockCode, 90, stockName));
        fragments.add(secondKChartFragment = KLineChartFragment.newInstanceSimple(stockCode, 91, stockName));
        thirdKChartFragment = KLineChartFragment.newInstanceSimple(stockCode, 92, stockName);
        fragments.add(klineFragment = OtherKLineFragment.newInstance(stockCode, kLineType, stockName, false));
        kchartViewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(pageTitles), this));
        kchartViewpager.setOffscreenPageLimit(5);
        kchartViewpager.setCurrentItem(currentItem);
        kchartTablayout.setupWithViewPager(kchartViewpager);
        kchartTablayout.setTabMode(TabLayout.MODE_FIXED);
        kchartTablayout.setTabGravity(TabLayout.GRAVITY_FILL);
        kchartTablayout.setSmoothScrollingEnabled(false);
    }

    /**
     * Maps the current page to a type: 0 gives 300, 2 gives 90, 3 gives 91, 4 gives 92, and page 1
     * or any other value gives 0.
     */
    public int getKLineTypeOfPage() {
        if (currentPage == 0) {
            return 300;
        } else if (currentPage == 2) {
            return 90;
        } else if (currentPage == 3) {
            return 91;
        } else if (currentPage == 4) {
            return 92;
        }
        return 0;
    }

}
