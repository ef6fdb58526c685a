/*
 * Binds LiveWrapFragment's list container, tab layout and pager by id, and wires the back image to
 * the fragment's back method through a debouncing listener that drops repeated taps in quick
 * succession. unbind clears the three fields and removes the click listener; it may run once,
 * since a second call finds the target cleared and throws IllegalStateException.
 */
package com.norvaza.finance.ui.textlive.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norvaza.finance.R;

public class LiveWrapFragment_ViewBinding implements Unbinder {
    private LiveWrapFragment target;

    private View backView;

    @UiThread
    public LiveWrapFragment_ViewBinding(final LiveWrapFragment target, View source) {
        this.target = target;
        target.llLiveList = Utils.findRequiredViewAsType(source, R.id.ll_live_list, "field 'llLiveList'", LinearLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.vpLive = Utils.findRequiredViewAsType(source, R.id.vp_live, "field 'vpLive'", ViewPager.class);
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        // Kept so unbind can remove the listener from the same view.
        backView = view;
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
        LiveWrapFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.llLiveList = null;
        target.tablayout = null;
        target.vpLive = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
