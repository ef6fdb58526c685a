/*
 * Binds three views of a BackoutOrderFragment's layout (a list, a refresh layout and an
 * empty-state container) into the fragment's fields, then clears them on unbind. Each lookup uses
 * a required find, so a missing id or wrong view type fails at binding time instead of leaving a
 * null field.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class BackoutOrderFragment_ViewBinding implements Unbinder {
    private BackoutOrderFragment target;

    @UiThread
    public BackoutOrderFragment_ViewBinding(BackoutOrderFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BackoutOrderFragment target = this.target;
        // Unbinding is one-shot: the first call nulls this.target, so any second call lands here
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views of a layout it no longer shows.
        target.recyclerView = null;
        target.refreshLayout = null;
        target.emptyView = null;
    }
}
