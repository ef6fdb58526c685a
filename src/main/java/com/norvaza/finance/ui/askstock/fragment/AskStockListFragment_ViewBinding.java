/*
 * ButterKnife binding for AskStockListFragment: the constructor looks up the refresh layout, the
 * answer list and the ask icon in the given root view by id and assigns them to the fragment's
 * fields, failing if any is missing or of another type. unbind nulls those fields and forgets the
 * target, so a second unbind throws IllegalStateException.
 */
package com.norvaza.finance.ui.askstock.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class AskStockListFragment_ViewBinding implements Unbinder {
    private AskStockListFragment target;

    @UiThread
    public AskStockListFragment_ViewBinding(AskStockListFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
        target.rvLatestQA = Utils.findRequiredViewAsType(source, R.id.rv_latest_qa, "field 'rvLatestQA'", RecyclerView.class);
        target.ivAsk = Utils.findRequiredViewAsType(source, R.id.iv_ask, "field 'ivAsk'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AskStockListFragment target = this.target;
        // Clearing target first makes unbind a one-time call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rvLatestQA = null;
        target.ivAsk = null;
    }
}
