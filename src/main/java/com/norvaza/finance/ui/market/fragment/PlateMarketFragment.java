/*
 * Hosts three plate-list tabs, for plate types 132, 131 and 134, and a row of sort buttons shared
 * by all of them. selectTab builds each PlateListFragment child the first time its tab is chosen
 * and later only hides and shows the existing children. The sort buttons update sortStyle and
 * broadcast a PlateSortStyleChangeEvent for the children to pick up. EventBus messages can also
 * switch the tab (PlateMoreClickEvent) or the sort (PlateChildIndexEvent). Visibility changes from
 * the parent are passed only to the child of the current tab.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.eventmodel.PlateChildIndexEvent;
import com.norvaza.finance.bean.eventmodel.PlateMoreClickEvent;
import com.norvaza.finance.bean.eventmodel.PlateSortStyleChangeEvent;
import com.norvaza.finance.ui.market.activity.PlateSortActivity;
import com.norvaza.security.event.ReadyCompleteEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class PlateMarketFragment extends BaseMvpFragment {


    public static PlateMarketFragment newInstance() {
        return new PlateMarketFragment();
    }

    TextView gainianView;

    TextView sortMoneyView;

    TextView sortRatioView;

    TextView sortSpeedView;

    View hangyeLine;

    View gainianLine;

    View diyuLine;


    TextView hangyeView;

    TextView diyuView;


    TextView morePlateView;

    /**
     * Index of the shown tab, 0 to 2. notifyFragmentVisibility uses it to pick which child to
     * notify.
     */
    private int currentTab = 0;

    /**
     * Plate type of the shown tab. selectTab keeps it in step with currentTab, and
     * openPlateSortActivity passes it on.
     */
    public int currentPlateType = 132;

    /**
     * Each child stays null until its tab is first selected, so every use checks for null first.
     */
    private PlateListFragment gainianFragment, hangyeFragment, diyuFragment;

    /**
     * Sets currentTab first, then restyles the tabs and hides every existing child in one
     * transaction. For example, id 1 sets plate type 131, shows the second underline and adds
     * hangyeFragment on first use or shows it later. An id outside 0 to 2 hides all children and
     * shows none.
     */
    private void selectTab(int id) {
        currentTab = id;

        resetTabs();

        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        hideAllFragments(transaction);
        switch (id) {
            case 0:
                currentPlateType = 132;
                gainianLine.setVisibility(View.VISIBLE);
                gainianView.setTextColor(ContextCompat.getColor(mContext, R.color.color_EA2827_to_EF3E46));
                gainianView.clearFocus();
                if (gainianFragment == null) {
                    // New children start with the current sortStyle, so a tab opened after a sort
                    // change already uses that sort.
                    gainianFragment = PlateListFragment.newInstance(132, sortStyle);
                    transaction.add(R.id.layout_content, gainianFragment);
                } else {
                    transaction.show(gainianFragment);
                }
                break;
            case 1:
                currentPlateType = 131;
                hangyeLine.setVisibility(View.VISIBLE);
                hangyeView.setTextColor(ContextCompat.getColor(mContext, R.color.color_EA2827_to_EF3E46));
                hangyeView.clearFocus();
                if (hangyeFragment == null) {
                    hangyeFragment = PlateListFragment.newInstance(131, sortStyle);
                    transaction.add(R.id.layout_content, hangyeFragment);
                } else {
                    transaction.show(hangyeFragment);
                }
                break;
            case 2:
                currentPlateType = 134;
                diyuLine.setVisibility(View.VISIBLE);
                diyuView.setTextColor(ContextCompat.getColor(mContext, R.color.color_EA2827_to_EF3E46));
                diyuView.clearFocus();
                if (diyuFragment == null) {
                    diyuFragment = PlateListFragment.newInstance(134, sortStyle);
                    transaction.add(R.id.layout_content, diyuFragment);
                } else {
                    transaction.show(diyuFragment);
                }
                break;
        }

        // The hides and the add or show land in one commit, so only one child is visible after the
        // switch.
        transaction.commit();
    }

    private void resetSortColors() {
        sortMoneyView.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_middle));
        sortRatioView.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_middle));
        sortSpeedView.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_middle));
    }

    /**
     * Puts all three tabs back to 15sp, the middle text colour and a hidden underline, so
     * selectTab only has to highlight the chosen tab.
     */
    private void resetTabs() {
        gainianView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        gainianView.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_middle));
        hangyeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        hangyeView.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_middle));
        diyuView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        diyuView.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_middle));
        diyuLine.setVisibility(View.GONE);
        gainianLine.setVisibility(View.GONE);
        hangyeLine.setVisibility(View.GONE);
    }

    /**
     * Calls onVisibilityChanged on the child at that index only if it has been created. The other
     * two children are not told.
     */
    private void notifyFragmentVisibility(int currentTab, boolean visible) {
        switch (currentTab) {
            case 0:
                if (gainianFragment != null) gainianFragment.onVisibilityChanged(visible);
                break;
            case 1:
                if (hangyeFragment != null) hangyeFragment.onVisibilityChanged(visible);
                break;
            case 2:
                if (diyuFragment != null) diyuFragment.onVisibilityChanged(visible);
                break;
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        sortMoneyView = view.findViewById(R.id.tv_plate_sort_money);
        sortRatioView = view.findViewById(R.id.tv_plate_sort_ratio);
        sortSpeedView = view.findViewById(R.id.tv_plate_sort_speed);

        morePlateView = view.findViewById(R.id.tv_plate_more);

        gainianView = view.findViewById(R.id.tv_gainian);
        hangyeView = view.findViewById(R.id.tv_hangye);
        diyuView = view.findViewById(R.id.tv_diyu);

        gainianLine = view.findViewById(R.id.gainian_line);
        hangyeLine = view.findViewById(R.id.hangye_line);
        diyuLine = view.findViewById(R.id.diyu_line);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);

        notifyFragmentVisibility(currentTab, visible);
    }

    @Override
    public void initListener() {
        super.initListener();
        gainianView.setOnClickListener(view -> onGainianClick());
        hangyeView.setOnClickListener(view -> onHangyeClick());
        diyuView.setOnClickListener(view -> onDiyuClick());
        morePlateView.setOnClickListener(view -> onMoreClick());
        sortMoneyView.setOnClickListener(view -> onMoneyClick());
        sortRatioView.setOnClickListener(view -> onRatioClick());
        sortSpeedView.setOnClickListener(view -> onSpeedClick());
    }

    private void onGainianClick() {
        selectTab(0);
    }

    private void onHangyeClick() {
        selectTab(1);
    }

    private void onDiyuClick() {
        selectTab(2);
    }

    /**
     * Hides every child created so far; null children were never added, so they are skipped.
     */
    public void hideAllFragments(FragmentTransaction transaction) {
        if (gainianFragment != null) {
            transaction.hide(gainianFragment);
        }
        if (hangyeFragment != null) {
            transaction.hide(hangyeFragment);
        }
        if (diyuFragment != null) {
            transaction.hide(diyuFragment);
        }
    }

    /**
     * PushType 132 selects the first tab and 131 the second. Any other value leaves the tabs as
     * they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMinuteInfo(PlateMoreClickEvent event) {
        if (event.PushType == 132) {
            selectTab(0);
        } else if (event.PushType == 131) {
            selectTab(1);
        }
    }

    private void onMoreClick() {
        openPlateSortActivity();
    }

    /**
     * Current sort code, 2030 by default. A new child gets it at creation and PlateSortActivity
     * receives it.
     */
    private int sortStyle = 2030;

    public void openPlateSortActivity() {
        PlateSortActivity.start(mContext, currentPlateType, sortStyle, 0);
    }

    private void onMoneyClick() {
        sortByMoney();
    }

    /**
     * Returns early when 2030 is already active, so no repeat event is posted. Because 2030 is the
     * starting value, this button does nothing until another sort has been chosen.
     */
    public void sortByMoney() {
        if (sortStyle == 2030) return;

        // Clears the highlight from all three sort buttons, then marks this one red so only one
        // stays highlighted.
        resetSortColors();
        sortMoneyView.setTextColor(ContextCompat.getColor(mContext, R.color.market_red));
        sortStyle = 2030;
        EventBusUtils.post(new PlateSortStyleChangeEvent(2030));
    }

    private void onRatioClick() {
        sortByRatio();
    }

    /**
     * Works like sortByMoney with code 2007, but posts the event as sticky.
     */
    public void sortByRatio() {
        if (sortStyle == 2007) return;

        resetSortColors();
        sortRatioView.setTextColor(ContextCompat.getColor(mContext, R.color.market_red));
        sortStyle = 2007;
        EventBusUtils.postSticky(new PlateSortStyleChangeEvent(2007));
    }

    private void onSpeedClick() {
        sortBySpeed();
    }

    /**
     * Works like sortByMoney with code 2017.
     */
    public void sortBySpeed() {
        if (sortStyle == 2017) return;

        resetSortColors();
        sortSpeedView.setTextColor(ContextCompat.getColor(mContext, R.color.market_red));
        sortStyle = 2017;
        EventBusUtils.post(new PlateSortStyleChangeEvent(2017));
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // Opens the first tab and creates its child fragment.
        selectTab(0);
    }

    /**
     * On ReadyCompleteEvent, if this fragment is visible, tells the current tab's child it is
     * hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent stateChangeEvent) {
        if (isUserVisible) {
            notifyFragmentVisibility(currentTab, false);
        }
    }

    /**
     * Sticky subscriber, so a PlateChildIndexEvent posted before registration is still delivered.
     * Index 0, 1 or 2 maps to the money, ratio or speed sort, and other values are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void plateSortType(PlateChildIndexEvent event) {
        switch (event.mSortType) {
            case 0:
                sortByMoney();
                break;
            case 1:
                sortByRatio();
                break;
            case 2:
                sortBySpeed();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plate_market;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
