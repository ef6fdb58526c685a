/*
 * Generated Butter Knife binding for InformationVideoListActivity. The constructor looks up each
 * annotated view in the given root, stores it in the activity's field and hooks the back icon to
 * back(); unbind undoes all of it. findRequiredViewAsType throws when a view id is missing from
 * the layout or has another type, so the layout and the fields must stay in step. The one-argument
 * constructor uses the window's decor view as its root, so the content view must be set before
 * binding.
 */
package com.norvaza.finance.information.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class InformationVideoListActivity_ViewBinding implements Unbinder {
    private InformationVideoListActivity target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View clickView;

    @UiThread
    public InformationVideoListActivity_ViewBinding(InformationVideoListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InformationVideoListActivity_ViewBinding(final InformationVideoListActivity target, View source) {
        this.target = target;

        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.videoRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_rc, "field 'videoRecyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.line_no_data, "field 'noData'", ConstraintLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
        clickView = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        // DebouncingOnClickListener ignores clicks that follow one another too closely, so a
        // double tap calls back() once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InformationVideoListActivity target = this.target;
        // A second unbind fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTop = null;
        target.videoRecyclerView = null;
        target.tvTitle = null;
        target.noData = null;
        target.refreshLayout = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
