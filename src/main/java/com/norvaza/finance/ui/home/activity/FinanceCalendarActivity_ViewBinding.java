/*
 * Fills FinanceCalendarActivity's back button, right button, tab layout and pager fields from a
 * view tree, and nulls them when unbound. No listeners are attached here, because the activity
 * handles clicks itself through RxView. Each binding can be cleared exactly once.
 */
package com.norvaza.finance.ui.home.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norvaza.finance.R;

public class FinanceCalendarActivity_ViewBinding implements Unbinder {
    private FinanceCalendarActivity target;

    @UiThread
    public FinanceCalendarActivity_ViewBinding(FinanceCalendarActivity target) {
        // Delegates with the window's decor view as the root, so the layout must be in place
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FinanceCalendarActivity_ViewBinding(FinanceCalendarActivity target, View source) {
        this.target = target;

        // Throws if an id is missing or the view cannot be cast to the requested type.
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        target.ibRight = Utils.findRequiredViewAsType(source, R.id.ib_right, "field 'ibRight'", ImageButton.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.vpCalendar = Utils.findRequiredViewAsType(source, R.id.vp_calendar, "field 'vpCalendar'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        final FinanceCalendarActivity target = this.target;
        // A second unbind throws here because target was set to null the first time.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ibBack = null;
        target.ibRight = null;
        target.tabLayout = null;
        target.vpCalendar = null;
    }
}
