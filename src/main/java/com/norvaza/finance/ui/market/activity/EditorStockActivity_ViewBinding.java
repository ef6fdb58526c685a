/*
 * Binds the views of an EditorStockActivity layout to its fields and wires two click handlers,
 * then undoes both on unbind. One constructor looks up views under the activity's decor view, and
 * the other accepts any root view. Every lookup is required, so a missing or wrongly typed view
 * makes construction fail at once. The listeners capture the target, so unbind must run to release
 * the activity, and it may run only once.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.tablayout.SlidingTabLayout;

public class EditorStockActivity_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind, which is how a second unbind call is detected.
     */
    private EditorStockActivity target;

    /**
     * Kept only so unbind can detach the listener set on this view; the activity has no field for
     * it.
     */
    private View viewTvBack;

    private View viewIvBack;

    @UiThread
    public EditorStockActivity_ViewBinding(EditorStockActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditorStockActivity_ViewBinding(final EditorStockActivity target, View source) {
        this.target = target;

        View view;
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.groupTab = Utils.findRequiredViewAsType(source, R.id.groupTab,"field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.editorVp, "field 'editorVP'", ViewPager.class);
        target.stockNameView = Utils.findRequiredViewAsType(source, R.id.stockName, "field 'tvStockName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'back'");
        viewTvBack = view;
        // Routes taps to onSaveClick. The debouncing listener drops repeat taps that arrive before
        // it re-enables.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back1'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before nulling the field, so the clears below still reach the
        // activity.
        EditorStockActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topLayout = null;
        target.titleView = null;
        target.groupTab = null;
        target.viewPager = null;
        target.stockNameView = null;

        // Removing the listeners drops the anonymous classes that hold the activity.
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
