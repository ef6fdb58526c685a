/*
 * Binds the six view fields of HomeSelfSelectedDeminingFragment to views in the inflated layout
 * and clears them again. The constructor looks each id up in source with findRequiredViewAsType,
 * which throws, naming the field, when a view is missing or of another type, so either all six are
 * set or construction stops. unbind may run once: it drops the target reference first, then nulls
 * every field, and a second call throws.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.norvaza.finance.R;

public class HomeSelfSelectedDeminingFragment_ViewBinding implements Unbinder {
    private HomeSelfSelectedDeminingFragment target;

    @UiThread
    public HomeSelfSelectedDeminingFragment_ViewBinding(HomeSelfSelectedDeminingFragment target, View source) {
        this.target = target;

        target.svgaImage = Utils.findRequiredViewAsType(source, R.id.svgaImage, "field 'svgaImage'", SVGAImageView.class);
        target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
        target.clList = Utils.findRequiredViewAsType(source, R.id.cl_list, "field 'clList'", ConstraintLayout.class);
        target.ivAddStock = Utils.findRequiredViewAsType(source, R.id.iv_add_stock, "field 'ivAddStock'", ImageView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target into a local before clearing it lets the field nulling below proceed even
        // though this.target is already null.
        HomeSelfSelectedDeminingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.svgaImage = null;
        target.rlNoData = null;
        target.clList = null;
        target.ivAddStock = null;
        target.rvList = null;
        target.tvText = null;
    }
}
