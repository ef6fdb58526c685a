/*
 * Links RiskResultFragment's three TextView fields to views looked up by id under a root view, and
 * sets them back to null when unbind is called.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class RiskResultFragment_ViewBinding implements Unbinder {
    private RiskResultFragment target;

    @UiThread
    public RiskResultFragment_ViewBinding(RiskResultFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing or the view is not a TextView,
        // so the layout must contain all three ids.
        target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
        target.tvFinfish = Utils.findRequiredViewAsType(source, R.id.tv_finfish, "field 'tvFinfish'", TextView.class);
        target.tvRepeat = Utils.findRequiredViewAsType(source, R.id.tv_repeat, "field 'tvRepeat'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RiskResultFragment target = this.target;
        // The target is cleared before the fields, so a second unbind call throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStyle = null;
        target.tvFinfish = null;
        target.tvRepeat = null;
    }
}
