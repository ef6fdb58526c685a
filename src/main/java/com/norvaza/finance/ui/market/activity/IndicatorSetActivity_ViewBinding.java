/*
 * Binds the title, indicator list and top bar of IndicatorSetActivity, plus three option labels
 * that are both fields and click targets and a finish label that only takes clicks. Taps go to
 * selectBefore, selectAfter, selectNo and saveIndicators. Every lookup is required, so a missing
 * id or wrong type throws during construction. unbind clears the fields, detaches all four
 * listeners and rejects a second call.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class IndicatorSetActivity_ViewBinding implements Unbinder {
    private IndicatorSetActivity target;

    /**
     * These four View fields hold the click targets so unbind can detach their listeners; only the
     * finish label has no activity field.
     */
    private View viewTvBefore;

    private View viewTvAfter;

    private View viewTvNo;

    private View viewTvFinish;

    @UiThread
    public IndicatorSetActivity_ViewBinding(IndicatorSetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IndicatorSetActivity_ViewBinding(final IndicatorSetActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.indicatorRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_indicator, "field 'rvIndicator'", RecyclerView.class);
        // The description text names the field and the method; it shows up only in the exception
        // message when this lookup or cast fails.
        view = Utils.findRequiredView(source, R.id.tv_before, "field 'tvBefore' and method 'before'");
        // The same view object becomes both the field and the click target, so changing its id in
        // the layout affects both.
        target.beforeTextView = Utils.castView(view, R.id.tv_before, "field 'tvBefore'", TextView.class);
        viewTvBefore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectBefore();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_after, "field 'tvAfter' and method 'after'");
        target.afterTextView = Utils.castView(view, R.id.tv_after, "field 'tvAfter'", TextView.class);
        viewTvAfter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectAfter();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'no'");
        target.noTextView = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
        viewTvNo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectNo();
            }
        });
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        // The finish label is bound for clicks only, and its tap is routed to saveIndicators.
        view = Utils.findRequiredView(source, R.id.tv_finish, "method 'finish2'");
        viewTvFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveIndicators();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IndicatorSetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before clearing the fields means a repeated unbind throws at the
        // check above.
        this.target = null;

        target.titleView = null;
        target.indicatorRecyclerView = null;
        target.beforeTextView = null;
        target.afterTextView = null;
        target.noTextView = null;
        target.topLayout = null;

        // Listeners capture the activity, so they are removed to release it from the views.
        viewTvBefore.setOnClickListener(null);
        viewTvBefore = null;
        viewTvAfter.setOnClickListener(null);
        viewTvAfter = null;
        viewTvNo.setOnClickListener(null);
        viewTvNo = null;
        viewTvFinish.setOnClickListener(null);
        viewTvFinish = null;
    }
}
