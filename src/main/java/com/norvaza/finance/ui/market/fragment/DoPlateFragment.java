/*
 * Hosts two child LimitPlateFragment tabs, zhangTing (index 0) and dieTing (index 1), and switches
 * between them inside R.id.layout_content. Each child is created lazily on first selection and
 * tagged so the child fragment manager can find it again later. showTab records the selection in
 * currentTab, hides both children, highlights the chosen label and underline, then adds or shows
 * that child in one transaction. onVisibilityChanged reads currentTab so that only the selected
 * child is told this fragment's visibility changed.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseFragment;

public class DoPlateFragment extends BaseFragment {

    @BindView(R.id.tv_zhang_ting)
    TextView tvZhangTing;
    @BindView(R.id.tv_die_ting)
    TextView tvDieTing;

    @BindView(R.id.zhangting_line)
    View zhangting_line;

    @BindView(R.id.dieting_line)
    View dieting_line;

    private LimitPlateFragment zhangTingFragment;
    private LimitPlateFragment dieTingFragment;
    /**
     * Starts at 0, so the zhangTing tab opens first. Any value other than 0 or 1 matches no case
     * in showTab, which leaves both children hidden and the labels unchanged.
     */
    private int currentTab = 0;

    private void hideFragments(FragmentTransaction transaction) {
        if (zhangTingFragment != null) transaction.hide(zhangTingFragment);
        if (dieTingFragment != null) transaction.hide(dieTingFragment);
    }

    private void showTab(int tab) {
        currentTab = tab;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // When the fields are null, the children are looked up by tag first. The child fragment
        // manager may have restored them, and adding them again would stack a second copy in the
        // same container.
        if (zhangTingFragment == null) zhangTingFragment = (LimitPlateFragment) getChildFragmentManager().findFragmentByTag("zhangTing");
        if (dieTingFragment == null) dieTingFragment = (LimitPlateFragment) getChildFragmentManager().findFragmentByTag("dieTing");
        // Both children are hidden before one is shown, so only one is visible after the commit
        // whichever tab was open before.
        hideFragments(transaction);
        switch (tab) {
            case 0:
                zhangting_line.setVisibility(View.VISIBLE);
                tvZhangTing.setTextColor(ContextCompat.getColor(context, R.color.color_EA2827_to_EF3E46));
                dieting_line.setVisibility(View.GONE);
                tvDieTing.setTextColor(ContextCompat.getColor(context, R.color.color_text_middle));
                // A new child is added only on first use under its tag. Later selections just show
                // the hidden instance, which keeps its state.
                if (zhangTingFragment == null) {
                    zhangTingFragment = LimitPlateFragment.newInstance(0);
                    transaction.add(R.id.layout_content, zhangTingFragment, "zhangTing");
                } else {
                    transaction.show(zhangTingFragment);
                }
                break;
            case 1:
                dieting_line.setVisibility(View.VISIBLE);
                tvDieTing.setTextColor(ContextCompat.getColor(context, R.color.color_EA2827_to_EF3E46));
                zhangting_line.setVisibility(View.GONE);
                tvZhangTing.setTextColor(ContextCompat.getColor(context, R.color.color_text_middle));
                if (dieTingFragment == null) {
                    dieTingFragment = LimitPlateFragment.newInstance(1);
                    transaction.add(R.id.layout_content, dieTingFragment, "dieTing");
                } else {
                    transaction.show(dieTingFragment);
                }
                break;
        }
        transaction.commit();
    }

    private void refreshTabVisibility(int tab, boolean visible) {
        switch (tab) {
            case 0:
                // A null check is needed because the tab's child may not have been created or
                // found yet.
                if (zhangTingFragment != null) zhangTingFragment.onVisibilityChanged(visible);
                break;
            case 1:
                if (dieTingFragment != null) dieTingFragment.onVisibilityChanged(visible);
                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        tvZhangTing.setOnClickListener(this::onZhangTingClick);
        tvDieTing.setOnClickListener(this::onDieTingClick);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Only the selected child gets the change. The hidden tab's child is not notified.
        refreshTabVisibility(currentTab, visible);
    }

    public static DoPlateFragment newInstance() {
        return new DoPlateFragment();
    }

    private void onZhangTingClick(View view) {
        showTab(0);
    }

    private void onDieTingClick(View view) {
        showTab(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_do_plate;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Builds the initial tab from currentTab, which also creates or finds the first child.
        showTab(currentTab);
    }
}
