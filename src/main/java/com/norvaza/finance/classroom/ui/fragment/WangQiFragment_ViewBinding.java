/*
 * Connects WangQiFragment's grid and its no-data placeholder to the views with the matching ids in
 * the given root, and unbind clears them once.
 */
package com.norvaza.finance.classroom.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class WangQiFragment_ViewBinding implements Unbinder {
    private WangQiFragment target;

    @UiThread
    public WangQiFragment_ViewBinding(WangQiFragment target, View source) {
        this.target = target;

        // Both lookups are required, so a layout without either id fails here with an
        // IllegalStateException.
        target.wqRv = Utils.findRequiredViewAsType(source, R.id.wqRv, "field 'wqRv'", RecyclerView.class);
        target.line_no_data = Utils.findRequiredViewAsType(source, R.id.line_no_data, "field 'line_no_data'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WangQiFragment target = this.target;
        // A repeated unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wqRv = null;
        target.line_no_data = null;
    }
}
