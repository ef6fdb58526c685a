/*
 * Implements ButterKnife's Unbinder for the attention fragment. The constructor looks up the five
 * views by id in the inflated layout and stores them, cast to their types, in the fragment's
 * package-private fields. unbind nulls those same fields so the fragment no longer holds its
 * views.
 */
package com.norvaza.finance.ui.Information.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class InformationStreamV31AttentionFragment_ViewBinding implements Unbinder {
    private InformationStreamV31AttentionFragment target;

    @UiThread
    public InformationStreamV31AttentionFragment_ViewBinding(InformationStreamV31AttentionFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an error naming the quoted field when the view is
        // absent or has a different type.
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
        target.llNoLogin = Utils.findRequiredViewAsType(source, R.id.ll_no_login, "field 'llNoLogin'", LinearLayout.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InformationStreamV31AttentionFragment target = this.target;
        // The target is cleared on the first call, so a second unbind throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLogin = null;
        target.llNoLogin = null;
        target.rvContent = null;
        target.refreshLayout = null;
        target.rvRecommend= null;

    }
}
