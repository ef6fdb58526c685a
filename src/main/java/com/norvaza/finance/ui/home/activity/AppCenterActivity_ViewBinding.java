/*
 * Connects AppCenterActivity's views to its fields, and sends clicks on the back, cancel and
 * manager views to the activity's one onClick method. The one-argument constructor searches the
 * activity window's decor view. The two-argument constructor does the lookups and keeps the three
 * clickable views so that unbind can detach their listeners. unbind may run only once: it clears
 * every bound field and listener, and a second call throws IllegalStateException.
 */
package com.norvaza.finance.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class AppCenterActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind, so a null value marks the binding as
     * already cleared.
     */
    private AppCenterActivity target;

    /**
     * Kept apart from target.ivBack because unbind nulls the activity's fields before it removes
     * this view's listener.
     */
    private View ivBackView;

    private View tvCancelView;

    private View tvManagerView;

    @UiThread
    public AppCenterActivity_ViewBinding(AppCenterActivity target) {
        // Searches the whole window hierarchy, so the activity's content view must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppCenterActivity_ViewBinding(final AppCenterActivity target, View source) {
        this.target = target;

        View view;
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'rlTop'", ConstraintLayout.class);
        // Lookup and cast are done in two steps so that one View object both fills the field and
        // receives the listener; the description string ends up in the exception thrown when the
        // id is absent.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three views call the same onClick(v), so the activity must tell them apart
                // by the id of v.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_manager, "field 'tvManager' and method 'onClick'");
        target.tvManager = Utils.castView(view, R.id.tv_manager, "field 'tvManager'", TextView.class);
        tvManagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.vTopDevider = Utils.findRequiredView(source, R.id.v_top_devider, "field 'vTopDevider'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        final AppCenterActivity target = this.target;
        // A second unbind, or any unbind after the target is gone, fails here instead of
        // dereferencing nulls.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rlTop = null;
        target.ivBack = null;
        target.tvCancel = null;
        target.tvManager = null;
        target.vTopDevider = null;
        target.tvTitle = null;
        target.recyclerview = null;

        // Removes the anonymous listeners, which capture target, so the views no longer refer back
        // to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvManagerView.setOnClickListener(null);
        tvManagerView = null;
    }
}
