/*
 * Binds AnnounceFragment's recycler view and refresh layout from an inflated view, and clears both
 * fields again on unbind.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class AnnounceFragment_ViewBinding implements Unbinder {
    private AnnounceFragment target;

    @UiThread
    public AnnounceFragment_ViewBinding(AnnounceFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name appears in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_announce, "field 'rvAnnounce'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnnounceFragment target = this.target;
        // Unbinding only works once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target first makes any later unbind fail fast.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
