/*
 * Generated Butter Knife binding for InformationArticleListFragment. The constructor finds the
 * list, the no-data view and the refresh layout in the given root and stores them in the
 * fragment's fields, and unbind clears them. findRequiredViewAsType throws if a view id is missing
 * or has the wrong type, so the layout and the annotated fields must match.
 */
package com.norvaza.finance.information.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class InformationArticleListFragment_ViewBinding implements Unbinder {
    private InformationArticleListFragment target;

    @UiThread
    public InformationArticleListFragment_ViewBinding(InformationArticleListFragment target, View source) {
        this.target = target;

        target.textRecyclerView = Utils.findRequiredViewAsType(source, R.id.text_rc, "field 'textRecyclerView'", RecyclerView.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.line_no_data, "field 'noData'", ConstraintLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InformationArticleListFragment target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textRecyclerView = null;
        target.noData = null;
        target.refreshLayout = null;
    }
}
