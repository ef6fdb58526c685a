/*
 * Binds ten views of ChoiceIndexFragment's layout into its fields and attaches a click listener on
 * rl_index that forwards to target.onIndexClick. The clicked view is kept in rlIndex, not in the
 * fragment, so unbind can detach the listener after clearing the fields. unbind runs once: the
 * first call nulls this.target and a second call throws.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class ChoiceIndexFragment_ViewBinding implements Unbinder {
    private ChoiceIndexFragment target;

    /**
     * Held only here so unbind can remove the listener it set; the fragment has no field for this
     * view.
     */
    private View rlIndex;

    @UiThread
    public ChoiceIndexFragment_ViewBinding(ChoiceIndexFragment target, View source) {
        this.target = target;

        target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'tvNewPrice'", TextView.class);
        target.tvChangePercent = Utils.findRequiredViewAsType(source, R.id.tv_change_percent, "field 'tvChangePercent'", TextView.class);
        // vPoint, vPreWarningMsg and vZixunMsg are fetched as plain View, so any view type is
        // accepted for them.
        target.vPoint = Utils.findRequiredView(source, R.id.v_point, "field 'vPoint'");
        target.tvPreWarning = Utils.findRequiredViewAsType(source, R.id.tv_pre_warning, "field 'tvPreWarning'", TextView.class);
        target.tvZijin = Utils.findRequiredViewAsType(source, R.id.tv_zijin, "field 'tvZiJin'", TextView.class);
        target.tvZixun = Utils.findRequiredViewAsType(source, R.id.tv_zixun, "field 'tvZixun'", TextView.class);
        target.tvYidong = Utils.findRequiredViewAsType(source, R.id.tv_yidong, "field 'tvYidong'", TextView.class);
        target.vPreWarningMsg = Utils.findRequiredView(source, R.id.v_pre_warning_msg, "field 'vPreWarningMsg'");
        target.vZixunMsg = Utils.findRequiredView(source, R.id.v_zixun_msg, "field 'vZixunMsg'");
        target.tvRiskCount = Utils.findRequiredViewAsType(source,R.id.tv_saolei_risk_count,"field 'tvSaoleiRiskCount'", TextView.class);
        View view;
        // The description string only appears in the error raised when rl_index is missing; the
        // listener below calls onIndexClick.
        view = Utils.findRequiredView(source, R.id.rl_index, "method 'openIndex'");
        rlIndex = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // triggers onIndexClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIndexClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ChoiceIndexFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNewPrice = null;
        target.tvChangePercent = null;
        target.vPoint = null;
        target.tvPreWarning = null;
        target.tvZijin = null;
        target.tvZixun = null;
        target.tvYidong = null;
        target.vPreWarningMsg = null;
        target.vZixunMsg = null;
        target.tvRiskCount = null;

        // Detaching the listener drops the anonymous class's captured reference to the fragment
        // from the view.
        rlIndex.setOnClickListener(null);
        rlIndex = null;
    }
}
