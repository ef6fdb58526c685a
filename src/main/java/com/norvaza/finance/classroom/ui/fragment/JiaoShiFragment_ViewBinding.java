/*
 * Connects each of JiaoShiFragment's six bound view fields to the view with the matching id in the
 * given root, checking the type where the field needs one. unbind clears those fields and can
 * succeed only once per binding.
 */
package com.norvaza.finance.classroom.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.banner.Banner;
import com.norvaza.finance.R;

public class JiaoShiFragment_ViewBinding implements Unbinder {
    private JiaoShiFragment target;


    /**
     * Utils.findRequiredView throws IllegalStateException if an id is missing from source, so the
     * layout must contain all six views.
     */
    @UiThread
    public JiaoShiFragment_ViewBinding(JiaoShiFragment target, View source) {
        this.target = target;

        target.bannerView = Utils.findRequiredViewAsType(source, R.id.jz_banner, "field 'bannerView'", Banner.class);
        target.classRv = Utils.findRequiredViewAsType(source, R.id.classRv, "field 'classRv'", RecyclerView.class);
        // viewLine is declared as a plain View, so it needs no typed lookup or cast.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.lineNoData = Utils.findRequiredViewAsType(source, R.id.line_noData, "field 'lineNoData'", ConstraintLayout.class);
        target.rv_video = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv_video'", RecyclerView.class);
        target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        JiaoShiFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the fragment no longer holds views from a destroyed layout.
        target.bannerView = null;
        target.classRv = null;
        target.viewLine = null;
        target.lineNoData = null;
        target.rv_video = null;
        target.tv_more = null;

    }
}
