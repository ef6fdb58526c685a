/*
 * Hosts two child LimitPlateFragment pages behind two tabs, created with arguments 0 and 1 under
 * the tags "zhangTing" and "dieTing". selectTab hides both children in one transaction, then shows
 * the chosen one or adds it on first use, and recolours the tab texts and underlines. currentTab
 * remembers the choice, so onVisibilityChanged is forwarded only to the page on screen. setupViews
 * opens the tab held in currentTab, which starts at 0.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseMvpFragment;

public class StockLimitFragment extends BaseMvpFragment {
    TextView zhangTingTab;
    TextView dieTingTab;
    View zhangTingLine;
    View dieTingLine;


    /**
     * Null until a tab first needs them; selectTab fills them from the child fragment manager by
     * tag or by creating new instances.
     */
    private LimitPlateFragment zhangTingFragment;
    private LimitPlateFragment dieTingFragment;

    /**
     * Index of the shown tab, 0 or 1; it also chooses which child receives visibility changes.
     */
    private int currentTab = 0;

    /**
     * Hides whichever children exist, so only the one selectTab then shows stays visible.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (null != zhangTingFragment) {
            transaction.hide(zhangTingFragment);
        }
        if (null != dieTingFragment) {
            transaction.hide(dieTingFragment);
        }
    }

    private void selectTab(int currentIndex) {
        currentTab = currentIndex;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Looks the children up by tag first, so fragments restored by the child fragment manager
        // are reused instead of being added a second time under the same tag.
        if (null == zhangTingFragment) {
            zhangTingFragment = (LimitPlateFragment) getChildFragmentManager().findFragmentByTag("zhangTing");
        }
        if (null == dieTingFragment) {
            dieTingFragment = (LimitPlateFragment) getChildFragmentManager().findFragmentByTag("dieTing");
        }
        hideFragments(transaction);
        // An index other than 0 or 1 leaves both children hidden and the tab styling unchanged,
        // though the transaction is still committed.
        switch (currentIndex) {
            case 0:
                zhangTingLine.setVisibility(View.VISIBLE);
                zhangTingTab.setTextColor(ContextCompat.getColor(mContext, R.color.color_EA2827_to_EF3E46));
                dieTingLine.setVisibility(View.GONE);
                dieTingTab.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_middle));

                if (null == zhangTingFragment) {
                    zhangTingFragment = LimitPlateFragment.newInstance(0);
                    transaction.add(R.id.layout_content, zhangTingFragment, "zhangTing");
                } else {
                    transaction.show(zhangTingFragment);
                }
                break;
            case 1:
                dieTingLine.setVisibility(View.VISIBLE);
                dieTingTab.setTextColor(ContextCompat.getColor(mContext, R.color.color_EA2827_to_EF3E46));
                zhangTingLine.setVisibility(View.GONE);
                zhangTingTab.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_middle));
                if (null == dieTingFragment) {
                    dieTingFragment = LimitPlateFragment.newInstance(1);
                    transaction.add(R.id.layout_content, dieTingFragment, "dieTing");
                } else {
                    transaction.show(dieTingFragment);
                }
                break;
            default:
                break;
        }
        // commit() schedules the transaction to run asynchronously, so the add or show takes
        // effect after this method returns.
        transaction.commit();
    }

    /**
     * Does nothing while the child for that tab has not been created yet.
     */
    private void dispatchUserVisibility(int tab, boolean visible) {
        switch (tab) {
            case 0:
                if (zhangTingFragment != null) {
                    zhangTingFragment.onVisibilityChanged(visible);
                }
                break;
            case 1:
                if (dieTingFragment != null) {
                    dieTingFragment.onVisibilityChanged(visible);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        zhangTingTab = (TextView) view.findViewById(R.id.tv_zhang_ting);
        dieTingTab = (TextView) view.findViewById(R.id.tv_die_ting);
        zhangTingLine = view.findViewById(R.id.zhangting_line);
        dieTingLine = view.findViewById(R.id.dieting_line);
    }

    /**
     * Only the child on the current tab is notified; the hidden child receives nothing.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        dispatchUserVisibility(currentTab, visible);
    }

    @Override
    public void initListener() {
        super.initListener();
        zhangTingTab.setOnClickListener(this::onZhangTingTabClick);

        dieTingTab.setOnClickListener(this::onDieTingTabClick);

    }

    public static StockLimitFragment newInstance() {
        StockLimitFragment fragment = new StockLimitFragment();
        return fragment;
    }

    private void onZhangTingTabClick(View view) {
        selectTab(0);

    }

    private void onDieTingTabClick(View view) {
        selectTab(1);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_do_plate;
    }

    /**
     * Opens the tab held in currentTab, which is 0 on a fresh instance.
     */
    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        selectTab(currentTab);
    }
}
