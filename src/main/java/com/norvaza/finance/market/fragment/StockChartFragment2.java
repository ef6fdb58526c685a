/*
 * Hosts a stock's chart area. A five-tab strip picks one of five chart child fragments, each
 * created on first use and then kept in fl_chart_content, with a tape fragment in fl_tape above
 * them. childIndex and moreIndex hold the current tab and period; the show/hide logic,
 * hidden-state forwarding and icon rules all read them. onResume opens snapshot subscriptions for
 * a fixed code list and the current stock, and onPause closes them, while main-thread EventBus
 * handlers apply snapshots, chart height, reconnect resubscription and the FSYY flag. updateParams
 * either reloads the current tab or, for a new code, removes every chart child and clears shared
 * caches before rebuilding.
 */
package com.norvaza.finance.market.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvoro.chart.bean.NormInfo;
import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.FragmentUtils;
import com.norvaza.common.utils.PreferenceUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.DebouncedAction;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.CommonTabBean;
import com.norvaza.finance.bean.eventmodel.CheckViceEvent;
import com.norvaza.finance.bean.eventmodel.NormStateUpdateEvent;
import com.norvaza.finance.bean.eventmodel.RefreshFSYYEvent;
import com.norvaza.finance.bean.market.AppSnapShotInfo;
import com.norvaza.finance.bean.response.BannerInfo;
import com.norvaza.finance.dialog.KlinePeriodPopup;
import com.norvaza.finance.dialog.ViceNumPopup;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.market.adapter.ChartTabAdapter;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.market.NormDataRequester;
import com.norvaza.finance.ui.market.NormListManager;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.finance.viewmodel.BannerViewModel;
import com.norvaza.security.DataClient;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.SnapShotEvent;

import app.prefs.AppPrefs;
import app.prefs.PreferenceUtil;
import com.norvaza.finance.market.data.FundsCache;
import executor.FragmentCache;
import com.norvaza.finance.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * The view model is handed over through setViewModel rather than the bundle, so a fragment the
 * framework recreates has only the bundle values, and setupViews then makes its own view model.
 */
public class StockChartFragment2 extends BaseMvpFragment {
    View chartDivider;
    RecyclerView chartTabList;
    FrameLayout chartContent;
    ImageView settingIcon;
    ImageView loggedInIcon;
    ImageView sanRedIcon;
    /**
     * Built once in initSnapShots. The same list is used for subscribe, unsubscribe and the
     * membership test in getTapeInfo.
     */
    private ArrayList<Integer> snapShotCodes;
    /**
     * Holds one record per code, in the same order as snapShotCodes, and
     * IndicatorUtils.updateSnapShot updates it in place.
     */
    private ArrayList<AppSnapShotInfo> snapShotInfos;
    /**
     * A separate record only for code 100000001, whose change and change ratio are computed in
     * getTapeInfo from each snapshot.
     */
    private AppSnapShotInfo indexSnapShot;

    /**
     * Created in setupViews and refreshed on start, on resume and after the presets. When it is
     * dismissed, applyKLineSettings pushes its vice switches into the tab-2 child.
     */
    private ViceNumPopup settingDialog;
    /** Set to skip the icon refresh of the next resume; wasResumed tells a later resume from the first. */
    private boolean skipResume;
    private boolean wasResumed;
    private TapeInfoFragment tapeFragment;
    /**
     * The five chart children map to childIndex 0 to 4. Each is created on first selection and
     * reused afterwards; resetStock nulls them so the next selection creates them again for the
     * new code.
     */
    private MinuteFragment timeShareFragment;
    private StockChartFragment fiveDayFragment;
    private KLineChartFragment kLineFragment;
    private KLineChartFragment secondKLineFragment;
    private OtherKLineFragment moreChartFragment;

    /**
     * Puts the code, name and starting tab into the bundle that onCreate reads back.
     */
    public static StockChartFragment2 newInstance(int stockCode, String stockName,
                                                  int childIndex, BannerViewModel viewModel) {
        StockChartFragment2 fragment = new StockChartFragment2();
        fragment.setViewModel(viewModel);
        Bundle bundle = new Bundle();
        bundle.putInt("stockCode", stockCode);
        bundle.putString("stockName", stockName);
        bundle.putInt("childIndex", childIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stays -1 when the bundle lacks the stockCode key.
     */
    private int stockCode;
    private String stockName;
    private int childIndex;
    /**
     * The period index of the 更多 tab. It is passed to OtherKLineFragment and
     * IndicatorUtils.getPeriodName, and is replaced by every showChildFragment call.
     */
    private int moreIndex = 0;
    /**
     * Set in onCreate and resetStock. It decides whether the settings switch is enabled and is
     * passed to every indicator lookup.
     */
    private boolean isStock;
    //是否显示分时预约
    private boolean showFsyy = false;
    private ChartTabAdapter tabAdapter;
    /**
     * Created anew each time the last tab is tapped, so dismissMorePopup acts on the most recent
     * popup.
     */
    private KlinePeriodPopup morePopup;

    /**
     * 底部广告区域，每个广告项独立显示，未配置时对应项不显示
     */
    ConstraintLayout adContainer;
    LinearLayout ad1Layout;
    LinearLayout ad2Layout;
    TextView ad1Title;
    TextView ad2Title;
    ImageView ad1Close;
    ImageView ad2Close;
    View popViewBack;
    ImageView fsyyIcon;
    private BannerViewModel viewModel;


    /**
     * initListener, setupViews and the event handlers all dereference these fields, so they depend
     * on this binding having run.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        chartTabList = view.findViewById(R.id.rv_chart_tab);
        chartContent = view.findViewById(R.id.fl_chart_content);
        chartDivider = view.findViewById(R.id.v_chart_devider);
        popViewBack = view.findViewById(R.id.pop_viewBack);
        settingIcon = view.findViewById(R.id.iv_shezhi);
        loggedInIcon = view.findViewById(R.id.tv_sbql);
        sanRedIcon = view.findViewById(R.id.tv_sanhong);
        adContainer = view.findViewById(R.id.const_ad);
        ad1Layout = view.findViewById(R.id.ll_ad1);
        ad2Layout = view.findViewById(R.id.ll_ad2);
        ad1Title = view.findViewById(R.id.tv_ad1);
        ad2Title = view.findViewById(R.id.tv_ad2);
        ad1Close = view.findViewById(R.id.iv_ad1_close);
        ad2Close = view.findViewById(R.id.iv_ad2_close);
        fsyyIcon = view.findViewById(R.id.img_fsyy);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_socket_details;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            stockCode = bundle.getInt("stockCode", -1);
            stockName = bundle.getString("stockName");
            childIndex = bundle.getInt("childIndex", 0);
        }
        // Integer division keeps the leading digits. For example, 800123456 / 1000000 = 800 makes
        // isStock false whatever DataClient says, while 600123456 gives 600 and keeps the
        // DataClient result.
        isStock = DataClient.isTradableSecurity(stockCode) && (stockCode / 1000000) != 800;
    }

    @Override
    public void onDestroy() {
        //退出将初始化
        FundsCache.getInstance().reset();
        super.onDestroy();
    }

    /**
     * Fragment passes true when the fragment becomes hidden, so despite the parameter name, the
     * refresh branch runs when it is shown again.
     */
    @Override
    public void onHiddenChanged(boolean visible) {
        super.onHiddenChanged(visible);
        if (!visible) {
            //刷新分时预约状态
            refreshFsyyIcon();
            if (timeShareFragment != null) {
                // Applies the FSYY preference, which may have changed, to the minute chart before
                // the current child receives the hidden state.
                timeShareFragment.switchChartType(showFsyy, true);
            }
        }
        dispatchVisibility(visible);
    }

    /**
     * Only the child matching childIndex is told its hidden state; the others are not notified.
     * For index 0 the FSYY flag is passed first.
     */
    private void dispatchVisibility(boolean visible) {
        switch (childIndex) {
            case 0:
                if (timeShareFragment != null) {
                    timeShareFragment.setChartFlag(showFsyy);
                    timeShareFragment.onHiddenChanged(visible);
                }
                break;
            case 1:
                if (fiveDayFragment != null) {
                    fiveDayFragment.onHiddenChanged(visible);
                }
                break;
            case 2:
                if (kLineFragment != null) {
                    kLineFragment.onHiddenChanged(visible);
                }
                break;
            case 3:
                if (secondKLineFragment != null) {
                    secondKLineFragment.onHiddenChanged(visible);
                }
                break;
            case 4:
                if (moreChartFragment != null) {
                    moreChartFragment.onHiddenChanged(visible);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initListener() {
        // Each of the three toolbar icons ignores further clicks for one second after a click,
        // because of throttleFirst.
        RxView.clicks(settingIcon).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onSettingClick);

        RxView.clicks(loggedInIcon).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBhlnClick);

        RxView.clicks(sanRedIcon).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onSanRedClick);

        RxView.clicks(fsyyIcon).subscribe(new DebouncedAction() {
            @Override
            public void onDebouncedCall(Object v) {
                // The flag is flipped and stored before anything else, so refreshFsyyIcon and
                // refreshFSYYUI read the new value.
                showFsyy = !showFsyy;
                PreferenceUtil.putBoolean(mContext, "SHOW_FSYY", showFsyy);

                //保存用户上一次选中的副图指标
                String curViceItem = IndicatorUtils.getViceNormByType(300, isStock, 2, "Vice_VOLUME");
                // When the current vice indicator is Vice_FSYY, last_chart_type is left as it was,
                // so this path never stores Vice_FSYY there.
                if (!curViceItem.equals("Vice_FSYY")) {
                    PreferenceUtil.putString(mContext, "last_chart_type", curViceItem);
                }

                if (showFsyy) {
                    fsyyIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_fsyy_select));
                } else {
                    fsyyIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_fsyy_unselect));
                }
                // Switches the minute chart right away. If it does not exist yet,
                // showChildFragment passes showFsyy when it creates it.
                if (timeShareFragment != null) {
                    timeShareFragment.switchChartType(showFsyy, true);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Must stay the mirror of the subscribe calls in onResume: the same code list with types
        // 100 and 102, and the stock with 100, 132 and 134.
        DataClient.getInstance().unsubscribeCodes(snapShotCodes, 100, 102);
        DataClient.getInstance().unsubscribe(stockCode, 100, 132, 134);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (settingDialog != null) {
            settingDialog.refresh();
        }
        // The refresh runs only when this is not the first resume (wasResumed already true) and
        // skipResume is clear. setupViews calls refreshFsyyIcon on its own.
        if (!skipResume && wasResumed) {
            refreshFsyyIcon();
        }
        DataClient.getInstance().subscribeCodes(snapShotCodes, 100, 102);
        DataClient.getInstance().subscribe(stockCode, 100, 132, 134);
        // skipResume suppresses only one resume; it is cleared after the subscriptions are
        // renewed.
        if (skipResume) {
            skipResume = false;
        }
        wasResumed = true;
    }

    public boolean hasDefaultLoad() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTapeInfo(SnapShotEvent event) {
        // Runs on the main thread for every snapshot event, whichever security it carries.
        int index = event.mSnapShot.mSecurityID;
        if (index == 100000001) {
            indexSnapShot.mPreClosePx = event.mSnapShot.mPreClosePx;
            // Change is the last price minus the previous close. For example, a previous close of
            // 3000 and a last price of 3030 give mPxChg 30. When the previous close is zero, the
            // ratio is set to 0 and the division is skipped.
            indexSnapShot.mPxChg = event.mSnapShot.mLastPx - event.mSnapShot.mPreClosePx;
            indexSnapShot.mLastPx = event.mSnapShot.mLastPx;
            if (indexSnapShot.mPreClosePx == 0) {
                indexSnapShot.mPxChgRatio = 0;
            } else {
                indexSnapShot.mPxChgRatio = indexSnapShot.mPxChg / indexSnapShot.mPreClosePx;
            }

        }

        // 100000001 is also in snapShotCodes, so its snapshot updates both indexSnapShot and
        // snapShotInfos.
        if (snapShotCodes.contains(index)) {
            IndicatorUtils.updateSnapShot(snapShotInfos, event.mSnapShot);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (settingDialog != null) {
            settingDialog.refresh();
        }
    }

    /**
     * EventBus gives priority-15 subscribers this event before lower-priority subscribers on the
     * same thread. The height comes from the global AppConstants.viceNum, not from the event: 1 to
     * 4 give 477 to 480 dp, and any other value leaves the height unchanged, although the params
     * are set again.
     */
    @Subscribe(priority = 15, threadMode = ThreadMode.MAIN)
    public void onEvent(CheckViceEvent event) {
        ViewGroup.LayoutParams layoutParams = chartContent.getLayoutParams();
        switch (AppConstants.viceNum) {
            case 1:
                layoutParams.height = ScreenUtils.dp2px(mContext, 477);
                break;
            case 2:
                layoutParams.height = ScreenUtils.dp2px(mContext, 478);
                break;
            case 3:
                layoutParams.height = ScreenUtils.dp2px(mContext, 479);
                break;
            case 4:
                layoutParams.height = ScreenUtils.dp2px(mContext, 480);
                break;
            default:
                break;
        }
        chartContent.setLayoutParams(layoutParams);
    }

    /**
     * Each subscription is dropped and renewed on this event. Only types 100 and 134 are renewed
     * for the stock; 132 stays as onResume left it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        DataClient.getInstance().unsubscribeCodes(snapShotCodes, 100, 102);
        DataClient.getInstance().subscribeCodes(snapShotCodes, 100, 102);

        DataClient.getInstance().unsubscribe(stockCode, 100, 134);
        DataClient.getInstance().subscribe(stockCode, 100, 134);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFSYYUI(RefreshFSYYEvent event) {
        // Unlike refreshFsyyIcon, this reads the preference whether or not the user is logged in.
        showFsyy = PreferenceUtil.getBoolean4(mContext, "SHOW_FSYY", false);
        if (showFsyy) {
            fsyyIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_fsyy_select));
        } else {
            fsyyIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_fsyy_unselect));
        }
    }

    /**
     * onResume, onPause and getTapeInfo read both lists and indexSnapShot, so those calls rely on
     * this having run. The code list is filled by an instance initializer of an anonymous
     * ArrayList subclass.
     */
    private void initSnapShots() {
        snapShotCodes = new ArrayList<Integer>() {
            {
                add(100000001);
                add(200399001);
                add(200399006);
                add(100000300);
                add(200399005);
                add(100000016);
            }
        };

        snapShotInfos = new ArrayList<>();
        // The six codes give six records at matching positions, so snapShotInfos.get(i) describes
        // snapShotCodes.get(i).
        for (int i = 0; i < snapShotCodes.size(); i++) {
            AppSnapShotInfo snapShotInfo = new AppSnapShotInfo();

            snapShotInfo.mSecurityID = snapShotCodes.get(i);
            snapShotInfo.mSzSecurityName = IndicatorUtils.getSecurityName(snapShotInfo.mSecurityID);
            snapShotInfos.add(snapShotInfo);
        }
        indexSnapShot = new AppSnapShotInfo();
        indexSnapShot.mSecurityID = 100000001;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        NormListManager.getInstance().initNorms();
        refreshFsyyIcon();
        List<CommonTabBean> mTabs = new ArrayList<>();
        // Five tabs, with 分时 selected at the start. The last one (index 4) opens the period popup
        // instead of selecting a child; see onTabSelected.
        mTabs.add(new CommonTabBean("分时", true));
        mTabs.add(new CommonTabBean("五日", false));
        mTabs.add(new CommonTabBean("日K", false));
        mTabs.add(new CommonTabBean("周K", false));
        mTabs.add(new CommonTabBean("更多", false));
        tabAdapter = new ChartTabAdapter(mContext, mTabs);
        chartTabList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        chartTabList.setAdapter(tabAdapter);
        tabAdapter.setItemClickListener(index -> onTabSelected(mTabs, index));

        settingDialog = new ViceNumPopup(mContext);

        // When the settings popup closes, its vice item switches go into the tab-2 K-line child.
        settingDialog.setOnDismissListener(this::applyKLineSettings);

        // Uses the view model given to newInstance when there is one, and otherwise one scoped to
        // this fragment.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(BannerViewModel.class);
        }

        // Registers the observer, then asks for banners under the key GPS; the result fills the
        // bottom ad area.
        observeAds();
        viewModel.loadBanners("GPS");
    }

    @Override
    public void initData() {
        // tapeFragment is still null at this point, so this first showChildFragment call skips the
        // tape's full-date setting.
        selectChild(childIndex, false);
        tapeFragment = TapeInfoFragment.newInstance(stockCode);
        FragmentUtils.addFragment(getChildFragmentManager(), tapeFragment, R.id.fl_tape);
        initSnapShots();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NormStateUpdateEvent event) {
        updateIconVisibility(childIndex);
    }

    /**
     * Tab 0 shows only the FSYY icon. Tabs 1 and 4 hide every icon and the divider. Tab 2 shows
     * settings plus the two preset icons, one gated by the SanRedFunds preference and one by
     * login. Tab 3 and any other index show settings only.
     */
    private void updateIconVisibility(int index) {
        switch (index) {
            case 0: {
                fsyyIcon.setVisibility(View.VISIBLE);
                settingIcon.setVisibility(View.GONE);
                loggedInIcon.setVisibility(View.GONE);
                sanRedIcon.setVisibility(View.GONE);

                chartDivider.setVisibility(View.VISIBLE);
            }
            break;


            case 1:
            case 4: {
                fsyyIcon.setVisibility(View.GONE);
                settingIcon.setVisibility(View.GONE);
                loggedInIcon.setVisibility(View.GONE);
                sanRedIcon.setVisibility(View.GONE);
                chartDivider.setVisibility(View.GONE);
            }
            break;
            case 2: {
                fsyyIcon.setVisibility(View.GONE);
                settingIcon.setVisibility(View.VISIBLE);
                if (PreferenceUtil.getBooleanOrFalse(mContext, "SanRedFunds")) {
                    sanRedIcon.setVisibility(View.VISIBLE);
                } else {
                    sanRedIcon.setVisibility(View.GONE);
                }
                if (LoginManager.getInstance().isLoggedIn()) {
                    loggedInIcon.setVisibility(View.VISIBLE);
                } else {
                    loggedInIcon.setVisibility(View.GONE);
                }
                chartDivider.setVisibility(View.VISIBLE);
            }
            break;
            default: {
                sanRedIcon.setVisibility(View.GONE);
                fsyyIcon.setVisibility(View.GONE);
                settingIcon.setVisibility(View.VISIBLE);
                loggedInIcon.setVisibility(View.GONE);
                chartDivider.setVisibility(View.VISIBLE);
            }

        }
    }

    private void refreshFsyyIcon() {
        //未登录时始终显示未选中图标
        if (LoginManager.getInstance().isLoggedIn()) {
            showFsyy = PreferenceUtil.getBoolean4(mContext, "SHOW_FSYY", false);
            if (showFsyy) {
                fsyyIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_fsyy_select));
            } else {
                fsyyIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_fsyy_unselect));
            }
        } else {
            // When logged out, showFsyy keeps its previous value; only the drawable is reset to
            // unselected.
            fsyyIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_fsyy_unselect));
        }
    }


    /**
     * Records the tab and period, updates the tape, the tab strip and the icons, then in one
     * transaction hides every added child and adds or shows the target. A new child is just added.
     * An existing child is reloaded only when forceReload is set, except the 更多 child, which is
     * always reloaded with the current period.
     */
    private void showChildFragment(int childIndex, int chartIndex, boolean forceReload) {
        this.childIndex = childIndex;
        this.moreIndex = chartIndex;

        if (tapeFragment != null) {
            // Only tab 4 switches the tape fragment to full dates; every other tab turns that off.
            tapeFragment.setUseFullDate(childIndex == 4);
        }

        if (tabAdapter != null) {
            tabAdapter.selectTab(childIndex);
            if (childIndex == 4) {
                // On tab 4, the last tab's label becomes the name of the chosen period.
                tabAdapter.selectLastTab(IndicatorUtils.getPeriodName(moreIndex));
            }
        }

        updateIconVisibility(childIndex);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        hideChildFragments(transaction);
        switch (childIndex) {
            case 0:
                // The icon state is read from the preference first, so the showFsyy given to a new
                // or existing minute chart matches what is stored.
                refreshFsyyIcon();
                if (timeShareFragment == null) {
                    timeShareFragment = MinuteFragment.newInstance(stockCode, stockName, showFsyy);
                    transaction.add(R.id.fl_chart_content, timeShareFragment);
                } else {
                    transaction.show(timeShareFragment);
                    timeShareFragment.switchChartType(showFsyy, true);
                    if (forceReload) {
                        timeShareFragment.reloadData();
                    }
                }

                break;
            case 1:
                if (fiveDayFragment == null) {
                    fiveDayFragment = StockChartFragment.newInstance(stockCode, stockName);
                    transaction.add(R.id.fl_chart_content, fiveDayFragment);
                } else {
                    transaction.show(fiveDayFragment);
                    if (forceReload) {
                        // The five-day chart is not given a reload call; a forced reload goes
                        // through onHiddenChanged(false) instead.
                        fiveDayFragment.onHiddenChanged(false);
                    }
                }
                break;
            case 2:
                if (kLineFragment == null) {
                    // Tabs 2 and 3 both use KLineChartFragment and differ only in the type
                    // argument, 90 and 91.
                    kLineFragment = KLineChartFragment.newInstanceSimple(stockCode, 90, stockName);
                    transaction.add(R.id.fl_chart_content, kLineFragment);
                } else {
                    transaction.show(kLineFragment);
                    if (forceReload) {
                        kLineFragment.reloadChart();
                    }
                }
                break;
            case 3:
                if (secondKLineFragment == null) {
                    secondKLineFragment = KLineChartFragment.newInstanceSimple(stockCode, 91, stockName);
                    transaction.add(R.id.fl_chart_content, secondKLineFragment);
                } else {
                    transaction.show(secondKLineFragment);
                    if (forceReload) {
                        secondKLineFragment.reloadChart();
                    }
                }
                break;
            case 4:
                if (moreChartFragment == null) {
                    moreChartFragment = OtherKLineFragment.newInstance(stockCode, moreIndex, stockName, false);
                    transaction.add(R.id.fl_chart_content, moreChartFragment);
                } else {
                    transaction.show(moreChartFragment);
                    // Reloaded on every show, so a period picked in onMoreSelected takes effect
                    // even without forceReload.
                    moreChartFragment.reloadWithKLineType(moreIndex);
                }
                break;
            default:
                break;
        }
        // commit() runs the transaction later, but the child fields above are already assigned
        // when this method returns.
        transaction.commit();
    }

    private void selectChild(int index, boolean forceReload) {
        // Passes the stored moreIndex, so a tab switch keeps the last chosen period.
        showChildFragment(index, moreIndex, forceReload);
        if (settingDialog != null) {
            // The popup's switch is enabled only for a tradable stock whose current tab maps to
            // type 90 through periodIndexToType.
            settingDialog.setSwitchEnabled(isStock
                    && IndicatorUtils.periodIndexToType(childIndex) == 90);
        }
    }

    private void onTabSelected(List<CommonTabBean> tabs, int position) {
        // The last position opens the period popup and leaves childIndex unchanged; the 更多 child
        // appears only after a period is picked.
        if (position == tabs.size() - 1) {
            showMorePopup(chartTabList);
        } else {
            selectChild(position, false);
        }
    }

    private void showMorePopup(View anchor) {
        morePopup = new KlinePeriodPopup(requireContext());
        // The x offset -(63dp - anchor width) moves the popup relative to the anchor's left edge.
        // For example, at density 3 (63dp = 189px) with a 300px list, the offset is -(189 - 300) =
        // 111px to the right.
        morePopup.showAsDropDown(anchor, -(DensityUtils.dp2px(mContext, 63) - anchor.getWidth()), 0);
        ((MarketStockDetailActivity) mContext).setBackgroundVisible(true);

        morePopup.setOnDismissListener(this::onMorePopupDismiss);

        morePopup.setListener(this::onMoreSelected);
    }


    private void onMoreSelected(int index, String name) {
        // An index of -1 is ignored, leaving the tab and period as they were.
        if (index != -1) {
            moreIndex = index;
            tabAdapter.selectLastTab(name);
            showChildFragment(4, moreIndex, false);
        }
    }

    private void hideChildFragments(FragmentTransaction transaction) {
        // Only children that are currently added are hidden; a null or unattached child is
        // skipped.
        if (timeShareFragment != null && timeShareFragment.isAdded()) {
            transaction.hide(timeShareFragment);
        }
        if (fiveDayFragment != null && fiveDayFragment.isAdded()) {
            transaction.hide(fiveDayFragment);
        }
        if (kLineFragment != null && kLineFragment.isAdded()) {
            transaction.hide(kLineFragment);
        }
        if (secondKLineFragment != null && secondKLineFragment.isAdded()) {
            transaction.hide(secondKLineFragment);
        }
        if (moreChartFragment != null && moreChartFragment.isAdded()) {
            transaction.hide(moreChartFragment);
        }
    }

    /**
     * A different code goes through resetStock, which rebuilds the children. The same code keeps
     * them and forces a reload of the chosen tab via selectChild(…, true).
     */
    public void updateParams(int stockCode, String stockName, int childIndex, int moreIndex) {
        refreshFsyyIcon();

        if (this.stockCode != stockCode) {
            this.stockCode = stockCode;
            this.stockName = stockName;
            this.childIndex = childIndex;
            this.moreIndex = moreIndex;
            resetStock(stockCode, stockName, childIndex, moreIndex);

        } else {
            this.childIndex = childIndex;
            this.moreIndex = moreIndex;
            selectChild(childIndex, true);
        }
    }

    public void resetStock(int stockCode, String stockName, int childIndex, int moreIndex) {
        this.stockName = stockName;
        this.stockCode = stockCode;
        this.moreIndex = moreIndex;
        this.childIndex = childIndex;
        // Same rule as in onCreate: the code must be tradable and must not divide to 800.
        isStock = DataClient.isTradableSecurity(stockCode) && (stockCode / 1000000) != 800;

        if (tapeFragment != null) {
            // An existing tape fragment is kept and pointed at the new code rather than replaced.
            tapeFragment.changeStock(stockCode);
        } else {
            tapeFragment = TapeInfoFragment.newInstance(stockCode);
            FragmentUtils.addFragment(getChildFragmentManager(), tapeFragment, R.id.fl_tape);
        }

        // 切换股票时移除所有图表fragment
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The removal runs with commitNow, so the old children are gone before the caches below
        // are cleared and selectChild adds new children in a separate transaction.
        if (timeShareFragment != null && timeShareFragment.isAdded()) {
            transaction.remove(timeShareFragment);
            // Nulling the field makes showChildFragment create a new instance for the new code.
            timeShareFragment = null;
        }
        if (fiveDayFragment != null && fiveDayFragment.isAdded()) {
            transaction.remove(fiveDayFragment);
            fiveDayFragment = null;
        }
        if (kLineFragment != null && kLineFragment.isAdded()) {
            transaction.remove(kLineFragment);
            kLineFragment = null;
        }
        if (secondKLineFragment != null && secondKLineFragment.isAdded()) {
            transaction.remove(secondKLineFragment);
            secondKLineFragment = null;
        }
        if (moreChartFragment != null && moreChartFragment.isAdded()) {
            transaction.remove(moreChartFragment);
            moreChartFragment = null;
        }
        transaction.commitNow();

        // 清除FragmentCache的fragment缓存
        FragmentCache.getInstance().clear();

        // 清除数据缓存
        FundsCache.getInstance().reset();

        // 清除待处理的指标请求
        NormDataRequester.mWaitingList.clear();


        // 清除日志缓存
        AppPrefs.putString(mContext, "STOCK_LOG_INFO", "");
        AppPrefs.putString(mContext, "NORM_LOG_INFO", "");

        // Rebuilds the current tab without forced reload, since its child is created fresh.
        selectChild(childIndex, false);
    }


    /**
     * Runs on every settings dismissal, but passes items only while tab 2 is current and its child
     * exists.
     */
    private void applyKLineSettings() {
        if (childIndex == 2) {
            if (kLineFragment != null) {
                kLineFragment.updateViceItemSwitches(settingDialog.getViceItems());
            }
        }
    }

    // 三不擒龙主图指标组合（有/无 Main_QSCY_DKD 权限）
    List<String> mainChartsFull = Arrays.asList(
            "Main_QSCY_LLPS", "Main_QSCY_QSX", "Main_QSCY_DKD");
    List<String> mainChartsShort = Arrays.asList(
            "Main_QSCY_LLPS", "Main_QSCY_QSX");

    /**
     * Sets the SanBuQinLong preset. It makes sure the tab-2 child exists, picks the main
     * indicators from the Main_QSCY_DKD authority, fills the vice slots, then forces three vice
     * charts and posts CheckViceEvent so onEvent resizes the chart area.
     */
    private void applySanBuQinLongIndices() {
        if (kLineFragment == null) {
            // Switches to tab 2, which assigns kLineFragment before the transaction runs; this
            // call also sets moreIndex to 90.
            showChildFragment(2, 90, false);
        }
        //主图
        NormInfo info = IndicatorUtils.findNormInfo("Main_QSCY_DKD");
        // With the Main_QSCY_DKD authority, all three main indicators are chosen; without it, or
        // when the info is missing, only the first two.
        if (info != null && info.isIs_authority()) {
            kLineFragment.selectNorms(mainChartsFull);
        } else {
            kLineFragment.selectNorms(mainChartsShort);
        }
        //副图
        kLineFragment.setViceNorm(0, "Vice_BHLN");

        int viceNum = PreferenceUtil.getInt4(mContext, "VICE_NUM", AppConstants.viceNum);
        // With three or more vice slots, slots 1 and 2 are set one by one. With fewer, the whole
        // SanBuQinLong group is applied instead.
        if (viceNum >= 3) {
            kLineFragment.setViceNorm(1, "Vice_DKJC");
            kLineFragment.setViceNorm(2, "Vice_SLJS");
        } else {
            kLineFragment.applyNormGroup("SanBuQinLong");
        }
        // Both branches set the vice count to 3 in memory and in preferences. The posted event
        // makes onEvent resize the chart area, and viceNum 3 gives 479 dp.
        AppConstants.viceNum = 3;
        PreferenceUtil.putInt(mContext, "VICE_NUM", 3);
        EventBusUtils.post(new CheckViceEvent(3));
        settingDialog.refresh();
    }

    /**
     * Sets the SanRed preset. Unlike applySanBuQinLongIndices, it neither creates the tab-2 child
     * nor changes the main indicators, and it raises the vice count only when there are fewer than
     * three slots.
     */
    private void applySanRedIndices() {
        kLineFragment.setViceNorm(0, "Vice_ZJSD");
        int viceNum = PreferenceUtil.getInt4(mContext, "VICE_NUM", AppConstants.viceNum);
        //用户有三个副图空间
        if (viceNum >= 3) {
            kLineFragment.setViceNorm(1, "Vice_ZJDL");
            kLineFragment.setViceNorm(2, "Vice_LHZJ");
        } else {
            kLineFragment.applyNormGroup("SanRedFunds");
            AppConstants.viceNum = 3;
            PreferenceUtil.putInt(mContext, "VICE_NUM", 3);
            EventBusUtils.post(new CheckViceEvent(3));
            settingDialog.refresh();
        }
    }


    private void onSettingClick(Void v) {
        settingDialog.refresh();
        settingDialog.showAtBottom(settingIcon);
    }

    private void onBhlnClick(Void v) {
        // Read with default 95 and passed to every indicator lookup below.
        int curKlineType = PreferenceUtils.getInt2(mContext, "fuquan", 95);
        //查询副图数量与指标
        int chartNum = PreferenceUtil.getInt4(mContext, "VICE_NUM", AppConstants.viceNum);
        // Returns early when the preset already looks applied: at least three vice slots, enough
        // main indicators, and positions 1 to 3 (as read by getViceNorm) holding BHLN, DKJC and
        // SLJS.
        if (chartNum >= 3) {
            List<String> mains = IndicatorUtils.getMainNorms(90, isStock, curKlineType, "Main_MA");
            NormInfo info = IndicatorUtils.findNormInfo("Main_QSCY_DKD");
            boolean bDKDAuthority = info != null && info.isIs_authority();
            // With authority, three or more main indicators count as applied and two do not.
            // Without authority, two or more count.
            boolean norMains = bDKDAuthority ? mains.size() > 2 : mains.size() > 1;
            if (norMains
                    && IndicatorUtils.getViceNorm(mContext, 90, isStock, 1, curKlineType, "Vice_MACD").equals("Vice_BHLN")
                    && IndicatorUtils.getViceNorm(mContext, 90, isStock, 2, curKlineType, "Vice_KDJ").equals("Vice_DKJC")
                    && IndicatorUtils.getViceNorm(mContext, 90, isStock, 3, curKlineType, "Vice_VOLUME").equals("Vice_SLJS")) {
                return;
            }
        }

        // The norm list is requested only when both the free id list and the norm list are empty.
        // On success the preset is applied; on failure only the message is shown.
        if (NormListManager.getInstance().getFreeIdList().isEmpty()
                && IndicatorUtils.getNormList().isEmpty()) {
            NormListManager.getInstance().requestNormList(new ResultCallback() {
                @Override
                public void onSuccess() {
                    applySanBuQinLongIndices();
                }

                @Override
                public void onError(String msg) {
                    ToastUtils.showMessage(mContext, msg);
                }
            });
        } else {
            applySanBuQinLongIndices();
        }
    }

    private void onSanRedClick(Void v) {
        int curKlineType = PreferenceUtils.getInt2(mContext, "fuquan", 95);
        int chartNum = PreferenceUtil.getInt4(mContext, "VICE_NUM", AppConstants.viceNum);

        // Same flow as onBhlnClick without the main-indicator check. It returns when positions 1
        // to 3 already hold ZJSD, ZJDL and LHZJ.
        if (chartNum >= 3
                && IndicatorUtils.getViceNorm(mContext, 90, isStock, 1, curKlineType, "Vice_MACD").equals("Vice_ZJSD")
                && IndicatorUtils.getViceNorm(mContext, 90, isStock, 2, curKlineType, "Vice_KDJ").equals("Vice_ZJDL")
                && IndicatorUtils.getViceNorm(mContext, 90, isStock, 3, curKlineType, "Vice_VOLUME").equals("Vice_LHZJ")) {
            return;
        }

        if (NormListManager.getInstance().getFreeIdList().isEmpty()
                && IndicatorUtils.getNormList().isEmpty()) {
            NormListManager.getInstance().requestNormList(new ResultCallback() {
                @Override
                public void onSuccess() {
                    applySanRedIndices();
                }

                @Override
                public void onError(String msg) {
                    ToastUtils.showMessage(mContext, msg);
                }
            });
        } else {
            applySanRedIndices();
        }
    }

    private void onMorePopupDismiss() {
        ((MarketStockDetailActivity) mContext).setBackgroundVisible(false);
    }

    /**
     * Passed to NormListManager.requestNormList by the two preset clicks so they can apply their
     * preset on success or show the error text.
     */
    public interface ResultCallback {

        void onSuccess();

        void onError(String msg);
    }

    public void dismissMorePopup() {
        // Acts on the popup most recently created by showMorePopup.
        morePopup.dismiss();
    }

    /**
     * 观察广告数据变化，根据实际配置数量独立显示对应区域
     */
    private void observeAds() {
        if (viewModel != null) {
            // The observer is tied to this fragment's lifecycle (owner this), not to its view
            // lifecycle.
            viewModel.gpsBanners.observe(this, this::showAds);
        }
    }

    /**
     * 根据广告数据显示底部广告区域
     *
     * @param banners 广告列表
     */
    private void showAds(List<BannerInfo> banners) {
        // A null or empty list returns without hiding anything, so ads shown earlier stay as they
        // are.
        if (banners == null || banners.isEmpty()) {
            return;
        }

        // 显示第一条广告
        BannerInfo ad1 = banners.get(0);
        adContainer.setVisibility(View.VISIBLE);
        ad1Layout.setVisibility(View.VISIBLE);
        ad1Title.setText(ad1.getTitle());
        ad1Close.setOnClickListener(this::closeAd1);
        // The listeners capture this emission's BannerInfo, so a later emission binds them to the
        // new items.
        ad1Layout.setOnClickListener(v -> onAd1Click(ad1, v));

        // 如果有第二条数据，显示第二条广告
        if (banners.size() > 1) {
            adContainer.setVisibility(View.VISIBLE);
            ad2Layout.setVisibility(View.VISIBLE);
            BannerInfo ad2 = banners.get(1);
            ad2Title.setText(ad2.getTitle());
            ad2Close.setOnClickListener(this::closeAd2);
            ad2Layout.setOnClickListener(v -> onAd2Click(ad2, v));
        }
    }

    private void closeAd1(View view) {
        ad1Layout.setVisibility(View.GONE);
        // The container is hidden only once both items are GONE.
        if (ad2Layout.getVisibility() == View.GONE) {
            adContainer.setVisibility(View.GONE);
        }
    }

    private void closeAd2(View view) {
        ad2Layout.setVisibility(View.GONE);
        // The same rule as closeAd1, seen from the second item.
        if (ad1Layout.getVisibility() == View.GONE) {
            adContainer.setVisibility(View.GONE);
        }
    }

    private void onAd1Click(BannerInfo banner, View v) {
        // The target is built from the banner's jump type, link and program jump URL through
        // SchemeUtils, then sent to openUrl.
        openUrl(SchemeUtils.buildJumpUrl(
                banner.getJumpType(), banner.getLink(), banner.getProgramJumpUrl()));
    }

    private void onAd2Click(BannerInfo banner, View v) {
        openUrl(SchemeUtils.buildJumpUrl(
                banner.getJumpType(), banner.getLink(), banner.getProgramJumpUrl()));
    }

    /**
     * 打开URL，支持原生跳转链接和H5
     *
     * @param url 跳转地址
     */
    private void openUrl(String url) {
        // A null or empty URL does nothing. URLs that SchemeUtils.isNativeScheme accepts go to
        // openScheme, and all others open in WebViewActivity.
        if (TextUtils.isEmpty(url)) return;
        if (SchemeUtils.isNativeScheme(url)) {
            SchemeUtils.openScheme(mContext, url);
        } else {
            WebViewActivity.start(mContext, url);
        }
    }

    public void setViewModel(BannerViewModel viewModel) {
        // newInstance calls this before the fragment is attached; setupViews creates a view model
        // only if this field is still null.
        this.viewModel = viewModel;
    }

    public int getChildIndex() {
        // Returns the tab last set by onCreate, showChildFragment, updateParams or resetStock.
        return childIndex;
    }

    public int getMoreIndex() {
        // Returns the period last set by showChildFragment, onMoreSelected, updateParams or
        // resetStock.
        return moreIndex;
    }
}
