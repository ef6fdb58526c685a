/*
 * Connects an AttentionFragment to the views of its inflated layout: the constructor looks up
 * seven views by resource id under the given root and writes each into a field of the fragment,
 * and unbind later clears those same fields. The constructor needs a root view that already holds
 * the layout, and unbind may run only once per binding.
 */
package com.norvaza.finance.ui.community;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.HorizontalScrollBar;

public class AttentionFragment_ViewBinding implements Unbinder {

    private AttentionFragment target;

    /**
     * Each lookup is required and typed: if an id is missing, or its view has another class,
     * ButterKnife throws, and the quoted field name is what that error message reports.
     */
    @UiThread
    public AttentionFragment_ViewBinding(AttentionFragment target, View source) {
        this.target = target;

        target.constNoData = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.const_no_data,
                "field 'constNoData'", ConstraintLayout.class);
        target.constData = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.const_data,
                "field 'constData'", ConstraintLayout.class);
        target.tvGo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_go,
                "field 'tvGo'", TextView.class);
        target.scrollBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.scroll_bar,
                "field 'scrollBar'", HorizontalScrollBar.class);
        target.rvMineAttention = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_mine_attention,
                "field 'rvMineAttention'", RecyclerView.class);
        target.rvAttentionContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_attention_content,
                "field 'rvAttentionContent'", RecyclerView.class);
        target.swipeRefresh = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipe_refresh,
                "field 'swipeRefresh'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is read and cleared before the fields are nulled, so a second unbind sees
        // null and throws instead of clearing twice.
        AttentionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.constNoData = null;
        target.constData = null;
        target.tvGo = null;
        target.scrollBar = null;
        target.rvMineAttention = null;
        target.rvAttentionContent = null;
        target.swipeRefresh = null;
    }
}
