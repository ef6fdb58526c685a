/*
 * Binds HuShenFragment's six view fields by id and type and sends clicks on iv_more, tv_more and
 * iv_slip to the fragment's single onClick, which tells them apart by view id. Each click listener
 * is debounced. The three clickable views are kept in fields so unbind can remove their listeners;
 * unbind also nulls the fragment's fields and throws if called a second time.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.norvaza.finance.R;

public class HuShenFragment_ViewBinding implements Unbinder {
    private HuShenFragment target;

    /**
     * Held only so unbind can clear this view's listener, since the fragment has no field for it.
     * The same applies to the next two fields.
     */
    private View viewIvMore;

    private View viewTvMore;

    private View viewIvSlip;

    @UiThread
    public HuShenFragment_ViewBinding(final HuShenFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type, so the layout must contain every bound id with the matching view class.
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.rvIndex = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rvIndex'", RecyclerView.class);
        target.rvTabList = Utils.findRequiredViewAsType(source, R.id.rv_tab_list, "field 'rvTabList'", RecyclerView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
        target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'tvNewPrice'", TextView.class);
        // All three clickable views share one handler, and onClick switches on v.getId() to choose
        // the action.
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
        viewIvMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
        viewTvMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_slip, "method 'onClick'");
        viewIvSlip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HuShenFragment target = this.target;
        // target is cleared before any field is touched, so a repeated unbind fails at once
        // instead of running the cleanup twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coordinatorLayout = null;
        target.rvIndex = null;
        target.rvTabList = null;
        target.appBarLayout = null;
        target.tvPercent = null;
        target.tvNewPrice = null;

        // Removing the listeners stops these views from holding the fragment through their click
        // callbacks.
        viewIvMore.setOnClickListener(null);
        viewIvMore = null;
        viewTvMore.setOnClickListener(null);
        viewTvMore = null;
        viewIvSlip.setOnClickListener(null);
        viewIvSlip = null;
    }
}
