/*
 * Finds the fragment's two tab TextViews and its pager in the inflated root view, assigns them to
 * the fragment's fields, and sets them back to null on unbind.
 */
package com.norvaza.finance.ui.adviser.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class AdviserFragment_ViewBinding implements Unbinder {
    private AdviserFragment target;

    @UiThread
    public AdviserFragment_ViewBinding(AdviserFragment target, View source) {
        this.target = target;

        target.tvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tvLive'", TextView.class);
        target.tvInner = Utils.findRequiredViewAsType(source, R.id.tv_inner, "field 'tvInner'", TextView.class);
        // Each lookup throws if the id is missing from source or the view has a different type.
        target.vpAdviser = Utils.findRequiredViewAsType(source, R.id.vp_adviser, "field 'vpAdviser'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdviserFragment target = this.target;
        // Unbinding twice throws, because target is set to null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLive = null;
        target.tvInner = null;
        target.vpAdviser = null;
    }
}
