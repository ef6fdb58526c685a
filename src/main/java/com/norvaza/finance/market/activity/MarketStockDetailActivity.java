/*
 * Shows a detail page for one security: a chart fragment in the upper container, a row of title
 * tabs whose fragments are created on first use and swapped in a lower container, and a bottom bar
 * for watchlist, trade and banner-link actions. Static start methods check the name and code, put
 * them in intent extras and hand any browse list over through StockListCache; onCreate reads them
 * in initStockData and then builds the views and fragments. Watchlist state comes from
 * StockGroupViewModel LiveData when logged in and from a local list otherwise, and operationMode
 * decides what a confirmed group choice does. Previous/next arrows, activity results, new intents
 * and indicator events all lead to switchStock or refreshFragments, which push the current
 * stockCode into each fragment that exists.
 */
package com.norvaza.finance.market.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.CommonTabBean;
import com.norvaza.finance.bean.eventmodel.ActivityOntouchEvent;
import com.norvaza.finance.bean.eventmodel.AddGroupEvent;
import com.norvaza.finance.bean.eventmodel.NormStateUpdateEvent;
import com.norvaza.finance.bean.eventmodel.WebSegmentIndexEvent;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.response.BannerInfo;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.SimpleStockInfo;
import com.norvaza.finance.dialog.TradeTypeDialog;
import com.norvaza.finance.market.adapter.StockTabAdapter;
import com.norvaza.finance.market.bean.ChoiceRefreshEvent;
import com.norvaza.finance.market.data.FundsCache;
import com.norvaza.finance.market.fragment.BiddingXAnalysisFragment;
import com.norvaza.finance.market.fragment.StockChartFragment2;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.WechatLoginDialogActivity;
import com.norvaza.finance.ui.base.StatusBarActivity;
import com.norvaza.finance.ui.fund.fragment.FundDirectFragment;
import com.norvaza.finance.ui.market.NormListManager;
import com.norvaza.finance.ui.market.activity.SearchActivity;
import com.norvaza.finance.ui.market.activity.TradeActivity;
import com.norvaza.finance.ui.market.fragment.AnnounceFragment;
import com.norvaza.finance.ui.market.fragment.ResearchReportFragment;
import com.norvaza.finance.ui.market.fragment.StockDataFragment;
import com.norvaza.finance.ui.market.fragment.NewsListFragment;
import com.norvaza.finance.utils.LoadingDialogUtils;
import com.norvaza.finance.utils.H5UrlBuilder;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.finance.viewmodel.BannerViewModel;
import com.norvaza.finance.viewmodel.StockGroupViewModel;
import com.norvaza.finance.widget.ChoiceGroupDialog;
import com.norvaza.finance.widget.ChoiceSelfDialog;
import com.norvaza.libbase.utils.AppUtils;
import com.norvaza.security.DataClient;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.SocketDisconnectEvent;

import app.prefs.AppPrefs;
import app.prefs.PreferenceUtil;
import cache.StockListCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * The four bottom-bar views share onClick below; every other view gets a method reference in
 * setupViews.
 */
public class MarketStockDetailActivity extends StatusBarActivity implements View.OnClickListener {

    /**
     * Filled by bindViews from the activity_stock_detail_market layout.
     */
    RelativeLayout titleLayout;
    FrameLayout stockDetailContainer;

    RecyclerView titleRecycler;
    TextView titleText;
    TextView stockCodeText;
    ImageView lastImage;
    ImageView nextImage;
    View backgroundView;
    LinearLayout bottomLayout;
    FrameLayout contentLayout;
    TextView profitView;
    TextView moreNormView;
    TextView choiceSelfView;
    TextView tradeView;
    ImageView searchImage;
    ImageView backImage;
    TextView socketFlagText;
    FrameLayout socketFlagLayout;
    TextView headerText;

    private String stockName;
    /**
     * Market id form of the code: the title shows it from its fourth character on, and
     * marketIdToStockCode converts it for every server request and H5 URL. It is -1 when the
     * intent had no extras.
     */
    private int stockCode;
    /**
     * With value 1, initStockData writes a fixed set of main and vice indicator preferences and
     * setupViews opens the chart at child index 2; -1 when the extra is absent.
     */
    private int status;
    /**
     * Links taken from the first banner of each banner list; empty until the first tap on the
     * matching button loads them.
     */
    private String profitLink;
    private String moreNormLink;
    /**
     * Browse order for the previous/next arrows, read from StockListCache or built from a deep
     * link; the arrows are shown only when it holds two or more entries.
     */
    private ArrayList<SimpleStockInfo> stockList;
    private int operationMode = 0; //0:自选分组添加 1:从自选分组移除 2：自选分组编辑
    /**
     * Initial chart child index taken from the extras, 0 by default.
     */
    private int childIndex = 0;
    private String selectedDate;
    private List<ChoiceSelfGroupInfo> groupList = new ArrayList<>();
    /**
     * Copy of getIntent that initStockData reads deep-link data from; onCreate and onNewIntent
     * both set it before calling initStockData.
     */
    private Intent intent;
    private StockChartFragment2 stockDetailFragment;
    private FundDirectFragment fundFragment;
    private StockDataFragment f10Fragment;
    private StockDataFragment financeFragment;
    private NewsListFragment newsFragment;
    private ResearchReportFragment researchFragment;
    private AnnounceFragment noticeFragment;
    private BiddingXAnalysisFragment compareFragment;

    private TradeTypeDialog tradeChoiceDialog;
    private ChoiceGroupDialog choiceGroupDialog;
    private ChoiceSelfDialog choiceActionDialog;
    /**
     * Follows the last value passed to setChoiceSelfState and decides what the watchlist button
     * opens in onChoiceSelfClicked.
     */
    private boolean choiceSelfFlag;
    /**
     * Set in onActivityResult and cleared by the next onResume.
     */
    private boolean returnedFromResult = false;

    private StockTabAdapter tabAdapter;

    /**
     * A zero code, an empty name or the loading placeholder text starts nothing; otherwise name,
     * code and chart position go into the extras.
     */
    public static void startWithPosition(Context context, int position, String stockName, int stockCode) {
        if (stockCode == 0 || TextUtils.isEmpty(stockName)
                || TextUtils.equals(stockName, "加载中...")) {
            return;
        }
        Intent intent = new Intent(context, MarketStockDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("stockName", stockName);
        bundle.putInt("stockCode", stockCode);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /** {@link #startByCode}. */
    public static void start(Context context, String stockName, int stockCode) {
        startByCode(context, stockName, stockCode);
    }

    /** {@link #startWithStockList}. */
    public static void start(Context context, String stockName, int stockCode, ArrayList<SimpleStockInfo> stockList) {
        startWithStockList(context, stockName, stockCode, stockList);
    }

    /**
     * {@link #startWithStockList} with the list given as the JSON array of SimpleStockInfo that the
     * search pages build.
     */
    public static void start(Context context, String stockName, int stockCode, String stockListJson) {
        // The TypeToken makes Gson build SimpleStockInfo elements instead of generic maps; a null
        // or empty JSON string gives a null list.
        ArrayList<SimpleStockInfo> stockList = new com.google.gson.Gson().fromJson(stockListJson,
                new com.google.gson.reflect.TypeToken<ArrayList<SimpleStockInfo>>() { }.getType());
        startWithStockList(context, stockName, stockCode, stockList);
    }

    /** {@link #startByCode}. */
    public static void launch(Context context, String stockName, int stockCode) {
        startByCode(context, stockName, stockCode);
    }

    /** {@link #startWithStockList}. */
    public static void launch(Context context, String stockName, int stockCode, ArrayList<SimpleStockInfo> stockList) {
        startWithStockList(context, stockName, stockCode, stockList);
    }

    /**
     * Only name and code are passed and StockListCache is left as it is, so the arrows follow
     * whatever list the cache holds when initStockData reads it.
     */
    public static void startByCode(Context context, String stockName, int stockCode) {
        if (stockCode == 0 || TextUtils.isEmpty(stockName)
                || TextUtils.equals(stockName, "加载中...")) {
            return;
        }
        Intent intent = new Intent(context, MarketStockDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("stockName", stockName);
        bundle.putInt("stockCode", stockCode);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    /**
     * Same guard as the other start methods; initStockData reads the status extra.
     */
    public static void startWithStatus(Context context, String stockName, int stockCode, int status) {
        if (stockCode == 0 || TextUtils.isEmpty(stockName)
                || TextUtils.equals(stockName, "加载中...")) {
            return;
        }
        Intent intent = new Intent(context, MarketStockDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("stockName", stockName);
        bundle.putInt("stockCode", stockCode);
        bundle.putInt("status", status);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Same guard; the position and childIndex extras choose the chart's initial view.
     */
    public static void startWithChildIndex(Context context, String stockName, int stockCode, int position, int childIndex) {
        if (stockCode == 0 || TextUtils.isEmpty(stockName)
                || TextUtils.equals(stockName, "加载中...")) {
            return;
        }
        Intent intent = new Intent(context, MarketStockDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("stockName", stockName);
        bundle.putInt("stockCode", stockCode);
        bundle.putInt("position", position);
        bundle.putInt("childIndex", childIndex);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The list travels through the StockListCache singleton instead of the intent and is written
     * only after the guard passes; initStockData reads it back when a code extra is present.
     */
    public static void startWithStockList(Context context, String stockName, int stockCode, ArrayList<SimpleStockInfo> stockList) {
        if (stockCode == 0 || TextUtils.isEmpty(stockName)
                || TextUtils.equals(stockName, "加载中...")) {
            return;
        }
        StockListCache.getInstance().setStockList(stockList);
        Intent intent = new Intent(context, MarketStockDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("stockName", stockName);
        bundle.putInt("stockCode", stockCode);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Only the zero-code check applies here, so an empty name is accepted and later filled from
     * DataClient.getSecurityName; selectedDate reaches the bidding analysis fragment when
     * switchTab creates it.
     */
    public static void startWithSelectedDate(Context context, String stockName, int stockCode, ArrayList<SimpleStockInfo> stockList, String selectedDate) {
        if (stockCode == 0) return;
        StockListCache.getInstance().setStockList(stockList);
        Intent intent = new Intent(context, MarketStockDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("selectedDate", selectedDate);
        bundle.putString("stockName", stockName);
        bundle.putInt("stockCode", stockCode);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Both are created by their getters on first use, which also register the activity's observers
     * exactly once.
     */
    private StockGroupViewModel choiceViewModel;
    private BannerViewModel bannerViewModel;

    /**
     * Asks for the groups that already hold this stock; the answer arrives through the groupList
     * LiveData in onGroupListLoaded.
     */
    private void fetchGroupInfo() {
        StockGroupRequest request = new StockGroupRequest();
        request.stockCode = IndicatorUtils.marketIdToStockCode(stockCode);
        getChoiceViewModel().loadGroupList(request);
    }

    /**
     * Sends the chosen groups as additions and every other known group as removals, both as
     * comma-joined ids. Example: groupList [A id 3, B id 5, C id 7] and chosen [A, B] give
     * addGroupStr "3,5" and delGroupIdStr "7". removeAll also shrinks groupList itself, so it
     * holds only the unchosen groups until the next onGroupsLoaded.
     */
    private void addToChoiceGroups(List<ChoiceSelfGroupInfo> groups) {
        StockGroupRequest request = new StockGroupRequest();
        String addGroupStr = "";
        for (ChoiceSelfGroupInfo info : groups) {
            // Checking for an empty string puts commas only between ids, never first or last.
            if (TextUtils.isEmpty(addGroupStr))
                addGroupStr = info.getId();
            else
                addGroupStr = addGroupStr + "," + info.getId();
        }
        groupList.removeAll(groups);
        String delGroupIdStr = "";
        for (ChoiceSelfGroupInfo info : groupList) {
            if (TextUtils.isEmpty(delGroupIdStr))
                delGroupIdStr = info.getId();
            else
                delGroupIdStr = delGroupIdStr + "," + info.getId();
        }
        request.addGroupStr = addGroupStr;
        request.delGroupIdStr = delGroupIdStr;
        request.stockCode = IndicatorUtils.marketIdToStockCode(stockCode);
        getChoiceViewModel().addGroup(request);
    }



    /**
     * 设置子fragment是否可见
     *
     * @param isVisible
     */
    private void setChildrenVisibleHint(boolean isVisible) {
        // Hidden tab fragments are skipped, so only the tab being shown receives the hint.
        if (compareFragment != null && !compareFragment.isHidden())
            compareFragment.setUserVisibleHint(isVisible);
        if (fundFragment != null && !fundFragment.isHidden())
            fundFragment.setUserVisibleHint(isVisible);
        if (financeFragment != null && !financeFragment.isHidden()) {
            financeFragment.setUserVisibleHint(isVisible);
        }
        if (newsFragment != null && !newsFragment.isHidden()) {
            newsFragment.setUserVisibleHint(isVisible);
        }
        if (noticeFragment != null && !noticeFragment.isHidden()) {
            noticeFragment.setUserVisibleHint(isVisible);
        }
        if (researchFragment != null && !researchFragment.isHidden()) {
            researchFragment.setUserVisibleHint(isVisible);
        }
        if (f10Fragment != null && !f10Fragment.isHidden()) {
            f10Fragment.setUserVisibleHint(isVisible);
        }
    }

    /**
     * 设置走势图及子fragment是否可见
     */
    private void setPageVisibleHint(boolean isVisible) {
        // The chart is handled here and not in setChildrenVisibleHint, because onActivityResult
        // calls that one alone after updating the chart through updateParams.
        if (stockDetailFragment != null && !stockDetailFragment.isHidden()) {
            stockDetailFragment.setUserVisibleHint(isVisible);
        }
        setChildrenVisibleHint(isVisible);
    }

    /**
     * Joins getGroupId of each chosen group into groupIdStr and sends it with updateGroup; the
     * result reaches onDeletedFromChoice.
     */
    private void moveToChoiceGroups(List<ChoiceSelfGroupInfo> groups) {
        StockGroupRequest request = new StockGroupRequest();
        String delGroupIdStr = "";
        for (ChoiceSelfGroupInfo info : groups) {
            if (TextUtils.isEmpty(delGroupIdStr))
                delGroupIdStr = info.getGroupId();
            else
                delGroupIdStr = delGroupIdStr + "," + info.getGroupId();
        }
        request.groupIdStr = delGroupIdStr;
        request.stockCode = IndicatorUtils.marketIdToStockCode(stockCode);
        getChoiceViewModel().updateGroup(request);
    }


    /**
     * The first call creates the view model and routes its two banner lists to handleTopBanner and
     * handleBottomBanner; setupViews makes that first call when it hands the view model to the
     * chart fragment.
     */
    private BannerViewModel getBannerViewModel() {
        if (bannerViewModel == null) {
            bannerViewModel = new ViewModelProvider(this).get(BannerViewModel.class);
            bannerViewModel.ylzfBanners.observe(this, this::handleTopBanner);
            bannerViewModel.gdzbBanners.observe(this, this::handleBottomBanner);
        }
        return bannerViewModel;
    }

    /**
     * Every LiveData is observed here with the activity as owner, so callbacks stop when it is
     * destroyed; onDeletedFromChoice and onGroupCreated may use the choiceViewModel field directly
     * because they run only from these observers.
     */
    private StockGroupViewModel getChoiceViewModel() {
        if (choiceViewModel == null) {
            choiceViewModel = new ViewModelProvider(this).get(StockGroupViewModel.class);
            choiceViewModel.errorMessage.observe(this, this::showToast);
            choiceViewModel.selfGroups.observe(this, this::onGroupsLoaded);
            choiceViewModel.addGroupResult.observe(this, this::onAddedToChoice);
            choiceViewModel.updateGroupResult.observe(this, this::onDeletedFromChoice);
            choiceViewModel.stockDetailResult.observe(this, this::onChoiceStateChanged);
            choiceViewModel.groupName.observe(this, this::onGroupCreated);
            choiceViewModel.groupList.observe(this, this::onGroupListLoaded);
        }
        return choiceViewModel;
    }


    /**
     * Hides every fragment except the chart within the caller's transaction, so a reused tab
     * fragment can be shown again. Null entries in the manager's list are skipped.
     */
    private void removeNonStockFragments(FragmentTransaction transaction, FragmentManager fragmentManager) {
        //只保留走势图页面
        List<Fragment> list = fragmentManager.getFragments();
        // Fragments put in with replace, such as the first fund fragment from setupViews, are in
        // this list too and get hidden like the rest.
        if (!list.isEmpty()) {
            for (Fragment v : list) {
                if (v != null && !(v instanceof StockChartFragment2)) {
                    transaction.hide(v);
                }
            }
        }
    }

    /**
     * 加载自选状态
     */
    private void loadStockDetail() {
        // Logged in, the server's answer arrives later in onChoiceStateChanged; logged out, the
        // local watchlist is checked at once.
        if (LoginManager.getInstance().isLoggedIn()) {
            getChoiceViewModel().loadStockDetail(new StockDetailRequest(IndicatorUtils.marketIdToStockCode(stockCode)));
        } else {
            setChoiceSelfState(IndicatorUtils.isInLocalChoice(this, IndicatorUtils.marketIdToStockCode(stockCode)));
        }
    }

    /**
     * 初始化页面数据
     */
    private void initStockData() {
        // Extras come first; the deep-link branch below runs only when no code extra exists.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            stockName = bundle.getString("stockName");
            stockCode = bundle.getInt("stockCode", -1);
            status = bundle.getInt("status", -1);
            childIndex = bundle.getInt("childIndex", 0);
            selectedDate = bundle.getString("selectedDate");
        } else {
            stockName = null;
            stockCode = -1;
            status = -1;
        }
        // These preference writes happen before setupViews builds the chart fragment.
        if (status == 1) {
            IndicatorUtils.saveMainIndicators(90, true, 95, Arrays.asList("Main_QSCY_QSX", "Main_QSCY_LLPS", "Main_QSCY_DKD"));
            IndicatorUtils.saveNewIndicatorSetting(context, 90, true, 1, 95, "Vice_BHLN");
            IndicatorUtils.saveNewIndicatorSetting(context, 90, true, 2, 95, "Vice_DKJC");
            IndicatorUtils.saveNewIndicatorSetting(context, 90, true, 3, 95, "Vice_SLJS");
            AppPrefs.putInt(context, "VICE_NUM", 3);
        }
        // Deep-link path: the query parameter stockCode is converted to a market id, and a missing
        // URI or parameter leaves the code at -1 and returns before the title is set.
        if (stockCode == -1) {
            Uri data = intent.getData();
            if (data == null) return;
            String code = data.getQueryParameter("stockCode");
            if (TextUtils.isEmpty(code)) return;
            stockCode = IndicatorUtils.stockCodeToMarketId(code);
            String list = data.getQueryParameter("webStockList");
            // A list is built only when webStockList contains a comma, so a single code leaves
            // stockList unset and the arrows hidden. Each name comes from
            // DataClient.getSecurityName, and the loop's locals shadow the fields of the same
            // names.
            if (!TextUtils.isEmpty(list) && list.contains(",")) {
                stockList = new ArrayList<>();
                String[] split = list.split(",");
                for (String s : split) {
                    int stockCode = IndicatorUtils.stockCodeToMarketId(s);
                    String stockName = DataClient.getSecurityName(stockCode);
                    stockList.add(new SimpleStockInfo(stockName, String.valueOf(stockCode)));
                }
            }
        } else {
            // Reads the list stored by startWithStockList or startWithSelectedDate; it is null
            // when the cache was cleared and no start method refilled it.
            stockList = StockListCache.getInstance().getStockList();
        }
        // Fills a missing name from DataClient, which covers deep links and startWithSelectedDate.
        if (TextUtils.isEmpty(stockName)) {
            stockName = DataClient.getSecurityName(stockCode);
        }
        titleText.setText(stockName);
        // Drops the first three characters of the market id: a seven-digit id shows its last four
        // digits, and ids of three digits or fewer leave the text untouched.
        if (String.valueOf(stockCode).length() > 3) {
            stockCodeText.setText(String.valueOf(stockCode).substring(3));
        }
        if (stockList == null || stockList.size() < 2) {
            lastImage.setVisibility(View.GONE);
            nextImage.setVisibility(View.GONE);
        } else {
            lastImage.setVisibility(View.VISIBLE);
            nextImage.setVisibility(View.VISIBLE);
        }
        // Shows the server host up to its first dot, the same label the ReadyCompleteEvent handler
        // sets.
        if (DataClient.isLoggedIn()) {
            socketFlagText.setText("服务 " + DataClient.serverHost.substring(0, DataClient.serverHost.indexOf(".")));
        }
    }

    /**
     * Built once in onCreate and used by onChoiceSelfClicked, the edit/delete handlers and the
     * group observers, so it has to exist before any of them run.
     */
    private void initGroupDialog() {
        choiceGroupDialog = new ChoiceGroupDialog(context);
        choiceGroupDialog.setListener(new ChoiceGroupDialog.GroupDialogListener() {

            @Override
            public void onCreateGroup(ChoiceSelfGroupInfo group) {
                // The id is sent only when present, and a group named 默认 is flagged defaultGroup
                // "0" while every other name gets "1"; renameGroup's answer reaches onGroupCreated
                // through groupName.
                StockGroupRequest stockGroupRequest = new StockGroupRequest();
                if (!TextUtils.isEmpty(group.getId()))
                    stockGroupRequest.groupId = group.getId();
                stockGroupRequest.groupName = group.getGroupName();
                if (group.getGroupName().equals("默认"))
                    stockGroupRequest.defaultGroup = "0";
                else
                    stockGroupRequest.defaultGroup = "1";
                getChoiceViewModel().renameGroup(stockGroupRequest);
            }

            @Override
            public void onGroupsConfirmed(List<ChoiceSelfGroupInfo> groups) {
                // operationMode picks the action: 0 adds the stock, 1 sends the chosen groups to
                // updateGroup, 2 saves an edit.
                if (operationMode == 0) {
                    if (LoginManager.getInstance().isLoggedIn()) {
                        addToChoiceGroups(groups);
                    } else {
                        // Logged out, the local list is capped: at 70 or more stocks the add is
                        // refused and the button reset; otherwise the stock goes to the top of the
                        // local list under the first chosen group and a refresh event for the
                        // default group is posted.
                        int cnt = IndicatorUtils.getLocalChoiceStocks(context).size();
                        if (cnt >= 70) {
                            ToastUtils.showSingle(context, "该自选分组已满，请新建分组");
                            setChoiceSelfState(false);
                        } else {
                            SimpleStockInfo stockInfo = new SimpleStockInfo(stockName, IndicatorUtils.marketIdToStockCode(stockCode), groups.get(0).getGroupName());
                            IndicatorUtils.addToLocalChoiceTop(context, stockInfo);
                            ChoiceRefreshEvent event= new ChoiceRefreshEvent();
                            event.groupID = new String[]{"默认"};
                            EventBusUtils.post(event);
                            ToastUtils.showSingleFor(context, "已添加到自选分组", 3000);
                            setChoiceSelfState(true);
                        }
                    }
                } else if (operationMode == 1) {
                    moveToChoiceGroups(groups);
                } else if (operationMode == 2) {
                    // The button shows the chosen state before the request finishes;
                    // onAddedToChoice sets it again when a logged-in request succeeds.
                    setChoiceSelfState(true);
                    if (LoginManager.getInstance().isLoggedIn()) {
                        addToChoiceGroups(groups);
                    } else {
                        SimpleStockInfo stockInfo = new SimpleStockInfo(stockName, IndicatorUtils.marketIdToStockCode(stockCode), groups.get(0).getGroupName());
                        IndicatorUtils.addToLocalChoiceTop(context, stockInfo);
                    }
                }
            }


        });
    }

    /**
     * 切换股票
     */
    private void switchStock(String stockName, int stockCode, int position, int kLineType) {
        // The fields are updated first because the watchlist check and refreshFragments read
        // stockCode and stockName.
        this.stockCode = stockCode;
        this.stockName = stockName;
        titleText.setText(stockName);  //修改标题
        if (String.valueOf(stockCode).length() > 3) {
            stockCodeText.setText(String.valueOf(stockCode).substring(3));
        }
        if (LoginManager.getInstance().isLoggedIn()) {
            getChoiceViewModel().loadStockDetail(new StockDetailRequest(IndicatorUtils.marketIdToStockCode(stockCode)));
        } else {
            setChoiceSelfState(IndicatorUtils.isInLocalChoice(this, IndicatorUtils.marketIdToStockCode(stockCode)));
        }
        refreshFragments(position, kLineType);
    }

    /**
     * 刷新各个Fragment
     */
    private void refreshFragments(int position, int childType) {
        // Only fragments that already exist are told about the new stock; tabs not yet opened use
        // the current stockCode when switchTab creates them. The two web tabs get a new URL with
        // the converted code and isThemeBlack 1 in night theme, 0 otherwise.
        if (compareFragment != null) {
            compareFragment.requestData(stockCode);
        }
        if (stockDetailFragment != null) {
            stockDetailFragment.resetStock(stockCode, stockName, position, childType);
        }
        if (fundFragment != null) {
            fundFragment.switchStock(stockCode);
        }
        if (newsFragment != null) {
            newsFragment.reloadWithStockCode(stockCode);
        }
        if (researchFragment != null) {
            researchFragment.switchCategory(stockCode);
        }
        if (noticeFragment != null) {
            noticeFragment.setSortType(stockCode);
        }
        if (financeFragment != null) {
            financeFragment.reloadUrl(AppConstants.H5_BASE_URL
                    + "ynapp/finance/index.html?path=/index&stockCode=" + IndicatorUtils.marketIdToStockCode(stockCode) + "&isThemeBlack=" + (UiUtils.isNightTheme(this) ? "1" : "0"));
        }
        if (f10Fragment != null) {
            f10Fragment.reloadUrl(AppConstants.H5_BASE_URL
                    + "ynapp/f10/index.html?path=/index&stockCode=" + IndicatorUtils.marketIdToStockCode(stockCode)
                    + "&isThemeBlack=" + (UiUtils.isNightTheme(this) ? "1" : "0"));
        }
    }


    /**
     * Built on the first tap while the stock is already in the watchlist, from
     * onChoiceSelfClicked.
     */
    private void initChoiceDialog() {
        choiceActionDialog = new ChoiceSelfDialog(this);
        choiceActionDialog.setListener(new ChoiceSelfDialog.OnEditDeleteListener() {
            @Override
            public void onEdit() {
                // Edit loads all groups; onGroupsLoaded then asks which groups hold this stock and
                // onGroupListLoaded adds those to the dialog. Logged-out users are sent to the
                // login dialog instead.
                if (LoginManager.getInstance().isLoggedIn()) {
                    getChoiceViewModel().loadSelfGroups();
                    operationMode = 2;
                    choiceGroupDialog.show();
                    choiceGroupDialog.setMode(0);
                } else {
                    choiceActionDialog.dismiss();
                    WechatLoginDialogActivity.start();
                }
            }

            @Override
            public void onDelete() {
                // Mode 1 makes onGroupListLoaded replace the dialog's groups with the stock's own
                // groups, all checked. Logged out, the stock leaves the local list at once and a
                // refresh event for the default group is posted.
                if (LoginManager.getInstance().isLoggedIn()) {
                    fetchGroupInfo();  //获取详情，然后再从返回的cb中获得将包含该股票的分组比对出勾选
                    operationMode = 1;
                    choiceGroupDialog.show();
                    choiceGroupDialog.setMode(1);
                } else {
                    setChoiceSelfState(false);
                    SimpleStockInfo stockInfo = new SimpleStockInfo(stockName, IndicatorUtils.marketIdToStockCode(stockCode));
                    IndicatorUtils.removeFromLocalChoice(context, stockInfo);
                    ToastUtils.showSingleFor(context, "自选删除完成", 3000);
                    ChoiceRefreshEvent event = new ChoiceRefreshEvent();
                    event.groupID = new String[]{"默认"};
                    EventBusUtils.post(event);

                }
            }
        });
    }

    /**
     * The first tab starts selected, matching the fund fragment placed in fl_content below; chart
     * and fund fragments go in with replace in two separate transactions.
     */
    private void setupViews() {
        //初始ui
        List<CommonTabBean> list = new ArrayList<>();
        list.add(new CommonTabBean("资金", true));
        list.add(new CommonTabBean("财务", false));
        list.add(new CommonTabBean("新闻", false));
        list.add(new CommonTabBean("公告", false));
        list.add(new CommonTabBean("研报", false));
        list.add(new CommonTabBean("简况", false));
        tabAdapter = new StockTabAdapter(context, list);
        titleRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        titleRecycler.setAdapter(tabAdapter);
        tabAdapter.setOnTabSelectListener(this::onTabSelected);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A status of 1 overrides the requested child index with 2.
        stockDetailFragment = StockChartFragment2.newInstance(stockCode, stockName, status == 1 ? 2 : childIndex, getBannerViewModel());
        transaction.replace(R.id.fl_stock_detail, stockDetailFragment);
        transaction.commit();

        FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();
        fundFragment = FundDirectFragment.newInstance(stockCode);
        transaction1.replace(R.id.fl_content, fundFragment);
        transaction1.commit();
        // throttleFirst drops taps within 500 ms of the last accepted one, so a quick double tap
        // moves only one stock.
        RxView.clicks(lastImage).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onLastStock);
        RxView.clicks(nextImage).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onNextStock);
        backgroundView.setOnClickListener(this::onBackgroundClick);
        profitView.setOnClickListener(this);
        moreNormView.setOnClickListener(this);
        choiceSelfView.setOnClickListener(this);
        tradeView.setOnClickListener(this);
        searchImage.setOnClickListener(this::onSearchClick);
        backImage.setOnClickListener(this::onBackClick);
    }

    /**
     * Empty links do nothing; links whose scheme SchemeUtils supports open in the app, all others
     * in WebViewActivity.
     */
    private void openLink(String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        if (SchemeUtils.isSupportedScheme(link)) {
            SchemeUtils.openScheme(context, link);
        } else {
            WebViewActivity.openUrl(context, link);
        }
    }

    /**
     * Keeps the tab row in step with a web page's segment change; without an adapter the title
     * stays empty and switchTab only hides the tab fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setViewPagerIndex(WebSegmentIndexEvent event) {
        String title = "";
        if (tabAdapter != null) {
            tabAdapter.setSelectedIndex(event.getCurPosition());
            title = tabAdapter.getTabName(event.getCurPosition());
        }
        switchTab(title);
    }

    /**
     * The loading dialog shown by onClick is dismissed even for an empty list. Only the first
     * banner's link is kept, so later taps open it without another request.
     */
    private void handleTopBanner(List<BannerInfo> bannerInfos) {
        LoadingDialogUtils.dismissLoading();
        if (bannerInfos == null || bannerInfos.isEmpty()) {
            return;
        }
        //只展示一个
        profitLink = bannerInfos.get(0).getLink();
        openLink(profitLink);
    }

    /**
     * Same handling for the bottom-bar banner list, cached into moreNormLink.
     */
    private void handleBottomBanner(List<BannerInfo> bannerInfos) {
        LoadingDialogUtils.dismissLoading();
        if (bannerInfos == null || bannerInfos.isEmpty()) {
            return;
        }
        //只展示一个
        moreNormLink = bannerInfos.get(0).getLink();
        openLink(moreNormLink);
    }

    /**
     * A null or empty result leaves the old groupList and dialog content as they were. Otherwise
     * groupList is replaced, shown in the dialog, and fetchGroupInfo asks which of these groups
     * hold the stock.
     */
    private void onGroupsLoaded(List<ChoiceSelfGroupInfo> groups) {
        if (groups == null || groups.isEmpty()) return;
        if(groupList==null)groupList=new ArrayList<>();
        groupList.clear();
        groupList.addAll(groups);
        choiceGroupDialog.setGroups(groupList);
        fetchGroupInfo();
    }

    /**
     * Mode 0 reports an add; modes 1 and 2 report an edit.
     */
    private void onAddedToChoice(String unused) {
        setChoiceSelfState(true);
        if (operationMode == 0)
            ToastUtils.showSingle(context, "已添加自选分组");
        else {
            ToastUtils.showSingle(context, "自选修改完成");
        }
    }

    /**
     * Reloads the stock's watchlist state from the server so the button matches what remains after
     * the removal.
     */
    private void onDeletedFromChoice(String unused) {
        ToastUtils.showSingleFor(context, "自选删除完成", 3000);
        choiceViewModel.loadStockDetail(new StockDetailRequest(IndicatorUtils.marketIdToStockCode(stockCode)));
    }

    /**
     * The server sends "1" for a stock in the watchlist; any other value, null included, means not
     * chosen.
     */
    private void onChoiceStateChanged(String flag) {
        setChoiceSelfState("1".equals(flag));
    }

    /**
     * Announces the new group on the event bus and reloads all groups so the dialog lists it.
     */
    private void onGroupCreated(String groupName) {
        ToastUtils.showMessage(context, "新建分组完成");
        EventBusUtils.post(new AddGroupEvent(groupName));
        choiceViewModel.loadSelfGroups();
    }

    /**
     * In remove mode the returned groups, those holding the stock, replace the dialog's list and
     * are all pre-checked; in the other modes they are merged into the list already set by
     * onGroupsLoaded.
     */
    private void onGroupListLoaded(List<ChoiceSelfGroupInfo> groups) {
        if (operationMode == 1) {
            for (ChoiceSelfGroupInfo group : groups) {
                group.setGroupChecked(true);
            }
            choiceGroupDialog.setGroups(groups);
        } else {
            choiceGroupDialog.addGroups(groups);
        }
    }


    /**
     * Finds the current code in stockList and takes the entry before it, wrapping from index 0 to
     * the last; with three entries and the current at 0, the third is chosen. A code missing from
     * the list does nothing, and the chart's current child and more indexes carry over.
     */
    private void onLastStock(Void aVoid) {
        SimpleStockInfo stock = null;
        for (int i = 0; i < stockList.size(); i++) {
            SimpleStockInfo stockInfo = stockList.get(i);
            if (stockCode == Integer.parseInt(stockInfo.getStockCode())) {
                if (i == 0) {
                    stock = stockList.get(stockList.size() - 1);
                } else {
                    stock = stockList.get(i - 1);
                }
                break;
            }
        }
        if (stock == null) return;
        switchStock(stock.getStockName(), Integer.parseInt(stock.getStockCode()), stockDetailFragment.getChildIndex(), stockDetailFragment.getMoreIndex());
    }

    /**
     * Mirror of onLastStock: the next entry is taken and the last index wraps to 0.
     */
    private void onNextStock(Void aVoid) {
        SimpleStockInfo stock = null;
        for (int i = 0; i < stockList.size(); i++) {
            SimpleStockInfo stockInfo = stockList.get(i);
            if (stockCode == Integer.parseInt(stockInfo.getStockCode())) {
                if (i == stockList.size() - 1) {
                    stock = stockList.get(0);
                } else {
                    stock = stockList.get(i + 1);
                }
                break;
            }
        }
        if (stock == null) return;
        switchStock(stock.getStockName(), Integer.parseInt(stock.getStockCode()), stockDetailFragment.getChildIndex(), stockDetailFragment.getMoreIndex());
    }

    /**
     * Type 0 opens the H5 index page, 1 opens TradeActivity with tradeType 0, 2 opens the help
     * page; other values are ignored.
     */
    private void onTradeTypeChosen(int type) {
        switch (type) {
            case 0: {
                Context context = this.context;
                WebViewActivity.startWebViewWithBackAndTheme(context
                        , H5UrlBuilder.buildIndexUrl(context), "0"
                        , "0", "", "1", 0);
                break;
            }
            case 1:
                Intent intent = new Intent(this.context, TradeActivity.class);
                intent.putExtra("tradeType", 0);
                startActivity(intent);
                break;
            case 2:
                openHelpPage();
                break;
        }
    }

    /**
     * Each tab fragment is created and added on first use and only shown afterwards, so its state
     * survives tab switches.
     */
    private void switchTab(String title) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The hiding is part of the same transaction, so a title matching no case still commits
        // and leaves fl_content empty.
        removeNonStockFragments(transaction, manager);
        switch (title) {
            case "资金":
                if (fundFragment == null) {
                    fundFragment = FundDirectFragment.newInstance(stockCode);
                    transaction.add(R.id.fl_content, fundFragment);
                } else {
                    transaction.show(fundFragment);
                }
                break;
            case "财务":
                if (financeFragment == null) {
                    financeFragment = StockDataFragment.newLazyInstance(AppConstants.H5_BASE_URL
                            + "ynapp/finance/index.html?path=/index&stockCode=" + IndicatorUtils.marketIdToStockCode(stockCode) + "&isThemeBlack=" + (UiUtils.isNightTheme(this) ? "1" : "0"), false);
                    transaction.add(R.id.fl_content, financeFragment);
                } else {
                    transaction.show(financeFragment);
                }
                break;
            case "新闻":
                if (newsFragment == null) {
                    newsFragment = NewsListFragment.newInstance(IndicatorUtils.marketIdToStockCode(stockCode));
                    transaction.add(R.id.fl_content, newsFragment);
                } else {
                    transaction.show(newsFragment);
                }
                break;
            case "公告":
                if (noticeFragment == null) {
                    noticeFragment = AnnounceFragment.newInstance(IndicatorUtils.marketIdToStockCode(stockCode));
                    transaction.add(R.id.fl_content, noticeFragment);
                } else {
                    transaction.show(noticeFragment);
                }
                break;
            case "研报":
                if (researchFragment == null) {
                    researchFragment = ResearchReportFragment.newInstance(IndicatorUtils.marketIdToStockCode(stockCode));
                    transaction.add(R.id.fl_content, researchFragment);
                } else {
                    transaction.show(researchFragment);
                }
                break;
            case "简况":
                if (f10Fragment == null) {
                    f10Fragment = StockDataFragment.newLazyInstance(AppConstants.H5_BASE_URL
                            + "ynapp/f10/index.html?path=/index&stockCode=" + IndicatorUtils.marketIdToStockCode(stockCode)
                            + "&isThemeBlack=" + (UiUtils.isNightTheme(this) ? "1" : "0"), false);
                    transaction.add(R.id.fl_content, f10Fragment);
                } else {
                    transaction.show(f10Fragment);
                }
                break;
            case "竞价X分析":
                if (compareFragment == null) {
                    compareFragment = BiddingXAnalysisFragment.newInstance(stockCode, selectedDate);
                    transaction.add(R.id.fl_content, compareFragment);
                } else transaction.show(compareFragment);
                break;
            default:
                break;
        }
        transaction.commit();
    }

    /**
     * Sets the button's text and top icon for the chosen or unchosen state and keeps
     * choiceSelfFlag in step.
     */
    private void setChoiceSelfState(boolean isChoiced) {
        Drawable drawable;
        if (isChoiced) {
            choiceSelfView.setText("设自选");
            drawable = ContextCompat.getDrawable(context, R.mipmap.setting_choice_self_icon);
            choiceSelfFlag = true;
        } else {
            choiceSelfView.setText("加自选");
            drawable = ContextCompat.getDrawable(this, R.mipmap.jia_icon);
            choiceSelfFlag = false;
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        choiceSelfView.setCompoundDrawables(null, drawable, null, null);
    }

    private void showToast(String message) {
        ToastUtils.showSingle(context, message);
    }

    /**
     * Tabs are matched by title, so the titles built in setupViews must equal the switchTab cases.
     */
    private void onTabSelected(int position) {
        String stockTab = tabAdapter.getTabName(position);
        switchTab(stockTab);
    }

    /**
     * The overlay's only job is to close the chart's more popup; setBackgroundVisible shows and
     * hides it.
     */
    private void onBackgroundClick(View v) {
        stockDetailFragment.dismissMorePopup();
    }

    private void onSearchClick(View v) {
        SearchActivity.start(this);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void openHelpPage() {
        Context context = this.context;
        WebViewActivity.startWebViewWithBackAndTheme(context
                , AppConstants.HELP_PAGE_URL, "0"
                , "0", "", "1", 0);
    }

    /**
     * Shows or hides the overlay whose tap calls dismissMorePopup through onBackgroundClick.
     */
    public void setBackgroundVisible(boolean visible) {
        if (visible) {
            backgroundView.setVisibility(View.VISIBLE);
        } else {
            backgroundView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // Each view is looked up by id in the layout named by getLayoutId.
        titleLayout = (RelativeLayout) findViewById(R.id.rl_title);
        stockDetailContainer = (FrameLayout) findViewById(R.id.fl_stock_detail);
        titleRecycler = (RecyclerView) findViewById(R.id.rv_title);
        titleText = (TextView) findViewById(R.id.tv_title);
        stockCodeText = (TextView) findViewById(R.id.tv_stock_code);
        lastImage = (ImageView) findViewById(R.id.iv_last);
        nextImage = (ImageView) findViewById(R.id.iv_next);
        backgroundView = findViewById(R.id.v_bg);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        contentLayout = (FrameLayout) findViewById(R.id.fl_content);
        profitView = (TextView) findViewById(R.id.tv_profit);
        moreNormView = (TextView) findViewById(R.id.tv_more_norm);
        choiceSelfView = (TextView) findViewById(R.id.tv_choice_self);
        tradeView = (TextView) findViewById(R.id.tv_trade);
        searchImage = (ImageView) findViewById(R.id.iv_search);
        backImage = (ImageView) findViewById(R.id.iv_back);
        socketFlagText = (TextView) findViewById(R.id.tv_socket_flag);
        socketFlagLayout = (FrameLayout) findViewById(R.id.fl_socket_flag);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_detail_market;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread; it reloads every
     * existing fragment with the chart's current indexes.
     */
    @Subscribe
    public void onEvent(NormStateUpdateEvent event) {
        refreshFragments(stockDetailFragment.getChildIndex(), stockDetailFragment.getMoreIndex());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Broadcasts each touch-down before normal dispatch and returns super's result, so the
        // activity's own touch handling is unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            EventBusUtils.post(new ActivityOntouchEvent(0, ev));
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Marks the next onResume so it skips setPageVisibleHint(true).
        returnedFromResult = true;

        // Result code 100 with data carries a stock choice: a different code switches the whole
        // page, the same code only updates the chart's view and marks the shown tab visible again.
        if (resultCode == 100 && data != null) {
            String name = data.getStringExtra("stockName");
            int code = data.getIntExtra("stockCode", 0);
            int position = data.getIntExtra("position", 0);
            int kLineType = data.getIntExtra("kLineType", 0);
            if (stockCode != code) {
                switchStock(name, code, position, kLineType);
            } else {
                stockDetailFragment.updateParams(code, name, position, kLineType);
                setChildrenVisibleHint(true);
            }
        }
        // The watchlist state is reloaded for every result, whatever its code.
        if (LoginManager.getInstance().isLoggedIn()) {
            getChoiceViewModel().loadStockDetail(new StockDetailRequest(IndicatorUtils.marketIdToStockCode(stockCode)));
        } else {
            setChoiceSelfState(IndicatorUtils.isInLocalChoice(this, IndicatorUtils.marketIdToStockCode(stockCode)));
        }
    }

    /**
     * Hides the server label when the socket drops; the ReadyCompleteEvent handler below shows it
     * again with the host name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(SocketDisconnectEvent event) {
        socketFlagLayout.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        socketFlagLayout.setVisibility(View.VISIBLE);
        socketFlagText.setText("服务 " + DataClient.serverHost.substring(0, DataClient.serverHost.indexOf(".")));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 页面被系统重建时先清除保存的状态
        if (savedInstanceState != null) {
            // Clearing the bundle before super.onCreate keeps the fragment manager from restoring
            // old fragments, so setupViews starts from an empty manager.
            savedInstanceState.clear();
        }
        super.onCreate(savedInstanceState);
        setTitlePaddingTop(titleLayout);
        intent = getIntent();
        PreferenceUtil.putString(context, "STOCK_LOG_INFO", "");
        PreferenceUtil.putString(context, "NORM_LOG_INFO", "");
        // initStockData must run before setupViews, which builds the chart and fund fragments from
        // stockCode, stockName, status and childIndex.
        initStockData();
        setupViews();
        loadStockDetail();
        initGroupDialog();
        // The indicator list is fetched only when no cached JSON exists.
        if (IndicatorUtils.getNormListJson().isEmpty())
            NormListManager.getInstance().loadNormList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared list so a later page opened with startByCode does not pick up this
        // page's browse list, and resets the funds cache.
        StockListCache.getInstance().setStockList(null);
        FundsCache.getInstance().reset();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        this.intent = getIntent();
        // An intent without the extra gives -1, which differs from any real code, so a deep link
        // always reloads the page from its URI.
        int stockId = getIntent().getIntExtra("stockCode", -1);
        if (stockCode != stockId) {
            initStockData();
            // Fragments refresh with childIndex from the new extras and a kLineType of 0.
            refreshFragments(childIndex, 0);
            loadStockDetail();
        }
    }

    /**
     * Returns the field itself, null when the page was opened without a list.
     */
    public ArrayList<SimpleStockInfo> getStockList() {
        return stockList;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Tells the chart and the shown tab they are no longer visible; onResume restores it
        // unless a resume is skipped.
        setPageVisibleHint(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // One resume is skipped after skipNextResume or after an activity result; any other resume
        // sets the page visibility hint again.
        if (skipNextResume) {
            skipNextResume = false;
        } else if (returnedFromResult) {
            returnedFromResult = false;
        } else
            setPageVisibleHint(true);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_profit:
                // The first tap loads the YLZF banners and handleTopBanner opens the link; later
                // taps use the cached link directly.
                if (TextUtils.isEmpty(profitLink)) {
                    LoadingDialogUtils.showLoadingDialog(context, "");
                    getBannerViewModel().loadBanners("YLZF");
                } else openLink(profitLink);
                break;
            case R.id.tv_more_norm:
                if (TextUtils.isEmpty(moreNormLink)) {
                    LoadingDialogUtils.showLoadingDialog(context, "");
                    getBannerViewModel().loadBanners("GDZB");
                } else openLink(moreNormLink);
                break;
            case R.id.tv_choice_self:
                onChoiceSelfClicked();
                break;
            case R.id.tv_trade:
                // The version name is cut at its first dash, so 2.3.1-beta becomes 2.3.1, and
                // compared with the stored examineVersion: a match opens TradeActivity directly,
                // any other value shows the trade type dialog, built once and not shown twice. An
                // empty version name does nothing.
                String examineVersion=AppPrefs.getString(this,"examineVersion","");
                String version=AppUtils.getVersionName(context);
                if(!TextUtils.isEmpty(version)){
                    String currentVersion = version.contains("-") ? version.split("-")[0] : version;
                    if (currentVersion.equals(examineVersion)) {
                        Intent intent=new Intent(context, TradeActivity.class);
                        intent.putExtra("tradeType",0);
                        startActivity(intent);
                    } else {
                        if(tradeChoiceDialog==null){
                            tradeChoiceDialog = new TradeTypeDialog(context);
                            tradeChoiceDialog.setListener(this::onTradeTypeChosen);
                        }
                        if(!tradeChoiceDialog.isShowing())
                            tradeChoiceDialog.show();
                    }
                }
                break;
        }
    }

    /**
     * Chosen: toggles the edit/delete dialog. Not chosen: opens the group dialog in add mode,
     * loading groups first when logged in; logged out, it opens with whatever groups it already
     * holds.
     */
    private void onChoiceSelfClicked() {
        if (choiceSelfFlag) {
            if (choiceActionDialog == null) {
                initChoiceDialog();
            }
            if (choiceActionDialog.isShowing()) {
                choiceActionDialog.dismiss();
            } else {
                choiceActionDialog.show();
            }
        } else {
            if (LoginManager.getInstance().isLoggedIn()) {
                getChoiceViewModel().loadSelfGroups();
            }
            //打开分组选择弹框
            operationMode = 0;
            choiceGroupDialog.show();
            choiceGroupDialog.setMode(2);
        }
    }

}
