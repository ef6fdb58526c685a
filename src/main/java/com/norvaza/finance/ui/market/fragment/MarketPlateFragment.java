/*
 * Shows one of three PlateListFragment children in a shared container, chosen by a row of three
 * tabs, and keeps a sort choice that the children and the sort page use. selectTab restyles the
 * tabs, hides every existing child in one transaction, then adds the chosen child on first use or
 * shows it again, and records its code in plateType (0→132, 1→131, 2→134). The sort buttons change
 * sortStyle and broadcast PlateSortStyleChangeEvent. EventBus handlers switch tabs, refresh on a
 * ready event and apply a sticky sort index. Hidden changes of this fragment are forwarded to the
 * current child.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.eventmodel.PlateChildIndexEvent;
import com.norvaza.finance.bean.eventmodel.PlateMoreClickEvent;
import com.norvaza.finance.bean.eventmodel.PlateSortStyleChangeEvent;
import com.norvaza.finance.ui.market.activity.PlateSortActivity;
import com.norvaza.security.event.ReadyCompleteEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketPlateFragment extends BaseFragment {

    /**
     * Each child is created the first time its tab is selected and reused after that; null means
     * that tab has not been opened yet.
     */
    private PlateListFragment conceptListFragment;
    private PlateListFragment industryListFragment;
    private PlateListFragment regionListFragment;
    @BindView(R.id.tv_gainian)
    TextView tvGaiNian;
    @BindView(R.id.tv_hangye)
    TextView tvHangYe;
    @BindView(R.id.tv_diyu)
    TextView tvDiYu;
    @BindView(R.id.tv_plate_more)
    TextView tvPlateMore;
    @BindView(R.id.tv_plate_sort_money)
    TextView tvPlateSortMoney;
    @BindView(R.id.tv_plate_sort_ratio)
    TextView tvPlateSortRatio;
    @BindView(R.id.tv_plate_sort_speed)
    TextView tvPlateSortSpeed;
    @BindView(R.id.gainian_line)
    View gainian_line;    @BindView(R.id.hangye_line)
    View hangye_line;    @BindView(R.id.diyu_line)
    View diyu_line;
    /**
     * Index 0 to 2 of the selected tab, read by onHiddenChanged and by the ready-event refresh.
     */
    private int currentTab = 0;
    /**
     * Kept in step with currentTab by selectTab and passed to PlateSortActivity as the tab's code.
     */
    public int plateType = 132;
    /**
     * The default is money, so sortByMoney returns at once until another sort has been chosen.
     */
    private int sortStyle = 2026;//排序类型 2026按资金, 2007按涨幅, 2017按涨速

    public static MarketPlateFragment newInstance() {
        return new MarketPlateFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plate_market;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Opens the first tab each time the view is created.
        selectTab(0);
    }

    /**
     * A pos outside 0 to 2 still resets the tab styles and hides every child, then commits with no
     * child shown.
     */
    private void selectTab(int pos) {
        currentTab = pos;
        resetTabStyles();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Hiding all children before showing or adding one keeps only the selected one visible in
        // layout_content.
        hideAllFragments(transaction);

        switch (pos) {
            case 0: {
                plateType = 132;
                gainian_line.setVisibility(View.VISIBLE);
                tvGaiNian.setTextColor(ContextCompat.getColor(mContext, R.color.color_EA2827_to_EF3E46));
                tvGaiNian.clearFocus();
                // Example: the first tap on tab 1 creates the 131 child with the sortStyle current
                // at that moment and adds it; later taps only show it, so sortStyle is not passed
                // again here.
                if (conceptListFragment == null) {
                    conceptListFragment = PlateListFragment.newInstance(132, sortStyle);
                    transaction.add(R.id.layout_content, conceptListFragment);
                } else {
                    transaction.show(conceptListFragment);
                }
                break;
            }
            case 1: {
                plateType = 131;
                hangye_line.setVisibility(View.VISIBLE);
                tvHangYe.setTextColor(ContextCompat.getColor(mContext, R.color.color_EA2827_to_EF3E46));
                tvHangYe.clearFocus();
                if (industryListFragment == null) {
                    industryListFragment = PlateListFragment.newInstance(131, sortStyle);
                    transaction.add(R.id.layout_content, industryListFragment);
                } else {
                    transaction.show(industryListFragment);
                }
                break;
            }
            case 2: {
                plateType = 134;
                diyu_line.setVisibility(View.VISIBLE);
                tvDiYu.setTextColor(ContextCompat.getColor(mContext, R.color.color_EA2827_to_EF3E46));
                tvDiYu.clearFocus();
                if (regionListFragment == null) {
                    regionListFragment = PlateListFragment.newInstance(134, sortStyle);
                    transaction.add(R.id.layout_content, regionListFragment);
                } else {
                    transaction.show(regionListFragment);
                }
                break;
            }
        }
        transaction.commit();
    }

    private void resetSortColors() {
        tvPlateSortMoney.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_middle));
        tvPlateSortRatio.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_middle));
        tvPlateSortSpeed.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_middle));
    }

    /**
     * Puts all three tabs back to 15sp in the middle text colour and hides every underline;
     * selectTab then recolours one tab and shows its line.
     */
    private void resetTabStyles() {
        tvGaiNian.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvGaiNian.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_middle));
        tvHangYe.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvHangYe.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_middle));
        tvDiYu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvDiYu.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_middle));
        gainian_line.setVisibility(View.GONE);
        hangye_line.setVisibility(View.GONE);
        diyu_line.setVisibility(View.GONE);
    }

    /**
     * Only the child at pos is told; a child that was never created is skipped.
     */
    private void dispatchUserVisible(int pos, boolean hidden) {
        switch (pos) {
            case 0:
                if (conceptListFragment != null) {
                    conceptListFragment.onHiddenChanged(hidden);
                }
                break;
            case 1:
                if (industryListFragment != null) {
                    industryListFragment.onHiddenChanged(hidden);
                }
                break;
            case 2:
                if (regionListFragment != null) {
                    regionListFragment.onHiddenChanged(hidden);
                }
                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        tvGaiNian.setOnClickListener(v -> selectTab(0));
        tvHangYe.setOnClickListener(v -> selectTab(1));
        tvDiYu.setOnClickListener(v -> selectTab(2));
    }

    @OnClick({R.id.tv_plate_more})
    public void goPlateListPage() {
        // Opens the sort page with the current tab code and sort code; the last argument is always
        // 0 here.
        PlateSortActivity.start(mContext, plateType, sortStyle, 0);
    }

    public void hideAllFragments(FragmentTransaction transaction) {
        if (conceptListFragment != null) {
            transaction.hide(conceptListFragment);
        }
        if (industryListFragment != null) {
            transaction.hide(industryListFragment);
        }
        if (regionListFragment != null) {
            transaction.hide(regionListFragment);
        }
    }

    /**
     * 点击更多时切换到对应板块
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMinuteInfo(PlateMoreClickEvent moreClickEvent) {
        // Only codes 132 and 131 switch tabs; 134 or any other code leaves the current tab as it
        // is.
        if (moreClickEvent.PushType == 132) {
            selectTab(0);
        } else if (moreClickEvent.PushType == 131) {
            selectTab(1);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The current child receives the same hidden flag, so it can react as if it had been
        // hidden or shown itself.
        dispatchUserVisible(currentTab, hidden);
    }

    /**
     * 服务就绪后刷新当前页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        // Refreshes only when there is a parent fragment and it reports itself visible;
        // reselecting the current tab re-hides and re-shows the same child, or creates it if it is
        // still null.
        if (getParentFragment() != null && getParentFragment().getUserVisibleHint()) {
            selectTab(currentTab);
        }
    }

    /**
     * 根据粘性事件设置排序方式
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void plateSortType(PlateChildIndexEvent event) {
        // Being sticky, an event posted before this fragment registered is still delivered on
        // registration; 0, 1 and 2 map to money, ratio and speed, any other value changes nothing.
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

    @OnClick(R.id.tv_plate_sort_money)
    public void sortByMoney() {
        // Re-selecting the active sort returns early, so no colours change and no event is posted.
        if (sortStyle == 2026) {
            return;
        }
        resetSortColors();
        tvPlateSortMoney.setTextColor(ContextCompat.getColor(mContext, R.color.market_red));
        sortStyle = 2026;
        // A plain post reaches only subscribers registered right now.
        EventBusUtils.post(new PlateSortStyleChangeEvent(2026));
    }

    @OnClick(R.id.tv_plate_sort_ratio)
    public void sortByRatio() {
        if (sortStyle == 2007) {
            return;
        }
        resetSortColors();
        tvPlateSortRatio.setTextColor(ContextCompat.getColor(mContext, R.color.market_red));
        sortStyle = 2007;
        // Posted sticky, so a subscriber that registers later still receives 2007 as the last
        // change.
        EventBusUtils.postSticky(new PlateSortStyleChangeEvent(2007));
    }

    @OnClick(R.id.tv_plate_sort_speed)
    public void sortBySpeed() {
        if (sortStyle == 2017) {
            return;
        }
        resetSortColors();
        tvPlateSortSpeed.setTextColor(ContextCompat.getColor(mContext, R.color.market_red));
        sortStyle = 2017;
        // A plain post like the money sort, so subscribers that register later do not receive 2017
        // from it.
        EventBusUtils.post(new PlateSortStyleChangeEvent(2017));
    }
}
