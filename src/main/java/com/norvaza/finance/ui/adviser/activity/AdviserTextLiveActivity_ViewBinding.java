/*
 * Finds the activity's three views by id, assigns them to its bound fields, and sets those fields
 * back to null on unbind.
 */
package com.norvaza.finance.ui.adviser.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norvaza.finance.R;

public class AdviserTextLiveActivity_ViewBinding implements Unbinder {
    private AdviserTextLiveActivity target;

    @UiThread
    public AdviserTextLiveActivity_ViewBinding(AdviserTextLiveActivity target) {
        // This constructor searches the activity's whole window decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdviserTextLiveActivity_ViewBinding(AdviserTextLiveActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the field description if the id is missing or the
        // view has another type.
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.vpLive = Utils.findRequiredViewAsType(source, R.id.vp_live, "field 'vpLive'", ViewPager.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdviserTextLiveActivity target = this.target;
        // A second unbind throws, because target is set to null after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayout = null;
        target.vpLive = null;
        target.ivBack = null;
    }
}
