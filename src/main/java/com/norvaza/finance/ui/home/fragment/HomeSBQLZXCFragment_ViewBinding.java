/*
 * Binds the fragment's view fields to views looked up by id under the given root, and sets them
 * back to null in unbind.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class HomeSBQLZXCFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private HomeSBQLZXCFragment target;

    @UiThread
    public HomeSBQLZXCFragment_ViewBinding(HomeSBQLZXCFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception that names the field if the id is missing or the view
        // has another type, so a layout without one of these views cannot be bound.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'",
                RecyclerView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'",
                TextView.class);
        // line and line2 are plain View fields, so no type check is made for them.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'",
                TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'",
                TextView.class);
        target.tv_ratio = Utils.findRequiredViewAsType(source, R.id.tv_ratio, "field 'tv_ratio'",
                TextView.class);
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'",
                LinearLayout.class);
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend_list, "field 'rvRecommend'",
                RecyclerView.class);
        target.ivAddSelfChoice = Utils.findRequiredViewAsType(source, R.id.iv_add_self_choice, "field 'ivAddSelfChoice'",
                ImageView.class);
        target.tvHuan = Utils.findRequiredViewAsType(source, R.id.tv_huan, "field 'tvHuan'",
                TextView.class);
        target.ivRecommendRefresh = Utils.findRequiredViewAsType(source, R.id.iv_recommend_refresh, "field 'ivRecommendRefresh'",
                ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSBQLZXCFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the fragment's view fields are null, which is what the null check on
        // llNoData in showRecommend guards against.
        target.rvList = null;
        target.tvPrice = null;
        target.line = null;
        target.tvName = null;
        target.tvNum = null;
        target.tv_ratio = null;
        target.line2 = null;
        target.llNoData = null;
        target.rvRecommend = null;
        target.ivAddSelfChoice = null;
        target.tvHuan = null;
        target.ivRecommendRefresh = null;
    }
}
