/*
 * Binds LiveMainFragment's refresh layout and grid RecyclerView by id, each lookup failing with an
 * exception if the view is missing or of the wrong type, and unbind sets both fields back to null.
 */
package com.norvaza.finance.ui.textlive.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class LiveMainFragment_ViewBinding implements Unbinder {
    private LiveMainFragment target;

    @UiThread
    public LiveMainFragment_ViewBinding(LiveMainFragment target, View source) {
        this.target = target;
        target.customRefreshLayout = Utils.findRequiredViewAsType(source, R.id.customRefreshLayout, "field 'customRefreshLayout'", CustomRefreshLayout.class);
        target.rvLiveMain = Utils.findRequiredViewAsType(source, R.id.rv_live_main, "field 'rvLiveMain'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail at the check above.
        this.target = null;
        target.customRefreshLayout = null;
        target.rvLiveMain = null;
    }
}
