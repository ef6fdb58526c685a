/*
 * Connects a GoldStockPoolListActivity to its views. The constructor looks up each view by id
 * under a root view, stores it in the matching field of the activity, and routes taps on the back
 * icon to back() through a debouncing listener. unbind later nulls those fields and removes the
 * listener, and it can run only once per binding.
 */
package com.norvaza.finance.ui.product.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

/**
 * One instance serves one activity. It keeps the activity and the clickable view so that unbind
 * can undo exactly what the constructor set up.
 */
public class GoldStockPoolListActivity_ViewBinding implements Unbinder {
    private GoldStockPoolListActivity target;

    private View viewIvBack;

    @UiThread
    public GoldStockPoolListActivity_ViewBinding(GoldStockPoolListActivity target) {
        // With no root given, the window's decor view is used, so all views must exist in the
        // content set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoldStockPoolListActivity_ViewBinding(final GoldStockPoolListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the field when the id is missing
        // from the layout or has the wrong type.
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The back view is kept so that unbind can remove its click listener.
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CustomRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoldStockPoolListActivity target = this.target;
        // A second unbind finds target already null and throws, so bindings can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTop = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.rvContent = null;
        target.refreshLayout = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
