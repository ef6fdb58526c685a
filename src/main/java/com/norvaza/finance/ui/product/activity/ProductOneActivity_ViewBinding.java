/*
 * Connects a ProductOneActivity to its window's views. Each required view is found by ID,
 * type-checked and stored in the activity, and five views get debounced click handlers that call
 * activity methods. The clickable views are also kept here so unbind can remove their listeners.
 * unbind clears the activity's sixteen view fields and those listeners, and it may be called only
 * once.
 */
package com.norvaza.finance.ui.product.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class ProductOneActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is null after unbind, which makes a second unbind call throw.
     */
    private ProductOneActivity target;
    /**
     * These fields hold the views that carry click listeners, kept only so unbind can detach them.
     */
    private View viewIvBack;
    private View viewTvXfnc;
    private View viewTvGhqn;
    private View viewTvGsdp;
    private View viewTvPay;

    @UiThread
    public ProductOneActivity_ViewBinding(ProductOneActivity target) {
        // Searches the window's decor view, so it must be called after the activity's layout is
        // set; otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductOneActivity_ViewBinding(final ProductOneActivity target, View source) {
        this.target = target;

        View view;
        // A missing tv_pay throws IllegalStateException whose message names the field and the
        // method; a view that is not a TextView fails in castView.
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'pay'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        viewTvPay = view;
        // The debouncing listener ignores a click that comes before its re-enable post has run
        // after the last click, so rapid taps trigger pay() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pay();
            }
        });
        target.tvEndServiceDate = Utils.findRequiredViewAsType(source, R.id.tv_end_service_date, "field 'tvEndServiceDate'", TextView.class);
        // RecyclerView and CustomRefreshLayout views are type-checked like the TextViews, so a
        // type mismatch in the layout throws at bind time, not on first use.
        target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Clicking tv_ghqn runs the activity's gsqn method.
        view = Utils.findRequiredView(source, R.id.tv_ghqn, "field 'tvGhqn' and method 'gsqn'");
        target.tvGhqn = Utils.castView(view, R.id.tv_ghqn, "field 'tvGhqn'", TextView.class);
        viewTvGhqn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gsqn();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gsdp, "field 'tvGsdp' and method 'gsdp'");
        target.tvGsdp = Utils.castView(view, R.id.tv_gsdp, "field 'tvGsdp'", TextView.class);
        viewTvGsdp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gsdp();
            }
        });
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        target.llColumn = Utils.findRequiredViewAsType(source, R.id.ll_column, "field 'llColumn'", LinearLayout.class);
        target.rlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
        target.ivLiveState = Utils.findRequiredViewAsType(source, R.id.iv_live_state, "field 'ivLiveState'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_xfnc, "field 'tvXfnc' and method 'xfnc'");
        target.tvXfnc = Utils.castView(view, R.id.tv_xfnc, "field 'tvXfnc'", TextView.class);
        viewTvXfnc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.xfnc();
            }
        });
        target.tvMonthText = Utils.findRequiredViewAsType(source, R.id.tv_month_text, "field 'tvMonthText'", TextView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CustomRefreshLayout.class);
        target.tvPoolName = Utils.findRequiredViewAsType(source, R.id.tv_pool_name, "field 'tvPoolName'", TextView.class);
        // iv_back is bound only for its click and has no activity field, which is why unbind
        // removes its listener but sets no ivBack on the target.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductOneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all sixteen view fields set in the constructor, so the activity keeps no
        // references to views.
        target.tvPay = null;
        target.tvEndServiceDate = null;
        target.rvDate = null;
        target.tvTitle = null;
        target.tvGhqn = null;
        target.tvGsdp = null;
        target.tvMonth = null;
        target.tvYear = null;
        target.llColumn = null;
        target.rlPay = null;
        target.ivLiveState = null;
        target.tvXfnc = null;
        target.tvMonthText = null;
        target.rvContent = null;
        target.refreshLayout = null;
        target.tvPoolName = null;

        // The handlers capture the activity, so detaching them keeps the views from holding the
        // activity after unbind.
        viewTvPay.setOnClickListener(null);
        viewTvPay = null;
        viewTvGhqn.setOnClickListener(null);
        viewTvGhqn = null;
        viewTvGsdp.setOnClickListener(null);
        viewTvGsdp = null;
        viewTvXfnc.setOnClickListener(null);
        viewTvXfnc = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
