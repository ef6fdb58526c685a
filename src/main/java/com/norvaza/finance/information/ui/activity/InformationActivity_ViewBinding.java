/*
 * Looks up the information activity's views, stores them in the activity's fields and wires the
 * back button to target.back(); unbind undoes all of it. A binding is built once and unbound once
 * after that, and the target field records which of the two stages it is in.
 */
package com.norvaza.finance.information.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.banner.Banner;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

/**
 * Binds the information screen's views by id and wires the back button. Every lookup is required,
 * so a layout without one of these ids fails when binding.
 */
public class InformationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private InformationActivity target;

    /**
     * Kept so that unbind can take the click listener off again.
     */
    private View backView;

    @UiThread
    public InformationActivity_ViewBinding(InformationActivity target) {
        // Searches the window's decor view, so it must run after the activity's content view is
        // set, or the lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InformationActivity_ViewBinding(final InformationActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view has another type, so binding stops at the first mismatch.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.tvVideo1 = Utils.findRequiredViewAsType(source, R.id.tv_video1, "field 'tvVideo1'", TextView.class);
        target.tvVideo2 = Utils.findRequiredViewAsType(source, R.id.tv_video2, "field 'tvVideo2'", TextView.class);
        target.tvVideo3 = Utils.findRequiredViewAsType(source, R.id.tv_video3, "field 'tvVideo3'", TextView.class);
        target.tvArticle1 = Utils.findRequiredViewAsType(source, R.id.tv_article1, "field 'tvArticle1'", TextView.class);
        target.tvArticle2 = Utils.findRequiredViewAsType(source, R.id.tv_article2, "field 'tvArticle2'", TextView.class);
        target.tvArticle3 = Utils.findRequiredViewAsType(source, R.id.tv_article3, "field 'tvArticle3'", TextView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", Banner.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frameLayout'", FrameLayout.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.line_no_data, "field 'noData'", ConstraintLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
        target.bannerViewLine = Utils.findRequiredView(source, R.id.bannerview_line, "field 'bannerViewLine'");
        backView = Utils.findRequiredView(source, R.id.back, "method 'back'");
        // The debouncing listener ignores further clicks until its reset runs on the main thread,
        // so a quick double tap calls back() only once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InformationActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTop = null;
        target.tvVideo1 = null;
        target.tvVideo2 = null;
        target.tvVideo3 = null;
        target.tvArticle1 = null;
        target.tvArticle2 = null;
        target.tvArticle3 = null;
        target.bannerView = null;
        target.frameLayout = null;
        target.noData = null;
        target.refreshLayout = null;
        target.bannerViewLine = null;

        // The listener holds the activity, so it is removed before the view reference is dropped.
        backView.setOnClickListener(null);
        backView = null;
    }
}
