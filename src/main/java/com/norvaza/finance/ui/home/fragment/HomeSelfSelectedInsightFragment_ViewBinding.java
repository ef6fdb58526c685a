/*
 * Binds the four view fields of HomeSelfSelectedInsightFragment, the two tabs, the pager and the
 * dot row, from the inflated layout, where findRequiredViewAsType throws if an id is missing or
 * has another type. unbind clears the target reference and nulls each field, and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class HomeSelfSelectedInsightFragment_ViewBinding implements Unbinder {

    private HomeSelfSelectedInsightFragment target;

    @UiThread
    public HomeSelfSelectedInsightFragment_ViewBinding(HomeSelfSelectedInsightFragment target, View source) {
        this.target = target;

        target.tvZxfx = Utils.findRequiredViewAsType(source, R.id.tv_zxfx, "field 'tvZxfx'", TextView.class);
        target.tvZxpl = Utils.findRequiredViewAsType(source, R.id.tv_zxpl, "field 'tvZxpl'", TextView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.llPointGroup = Utils.findRequiredViewAsType(source, R.id.ll_point_group, "field 'llPointGroup'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSelfSelectedInsightFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first makes any later unbind call hit the check above.
        this.target = null;

        target.tvZxfx = null;
        target.tvZxpl = null;
        target.viewpager = null;
        target.llPointGroup = null;
    }
}
