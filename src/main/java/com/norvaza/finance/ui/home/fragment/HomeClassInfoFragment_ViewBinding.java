/*
 * Connects the fragment's annotated view fields to the views with matching ids inside a root view,
 * and clears those fields again on unbind.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

/**
 * Holds the fragment only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class HomeClassInfoFragment_ViewBinding implements Unbinder {
    private HomeClassInfoFragment target;

    @UiThread
    public HomeClassInfoFragment_ViewBinding(HomeClassInfoFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view has a different type. A layout change therefore fails here rather than as a
        // later null dereference in the fragment.
        target.vpKeTang = Utils.findRequiredViewAsType(source, R.id.vp_ketang, "field 'vpKeTang'", ViewPager.class);
        target.llKeTangPoint = Utils.findRequiredViewAsType(source, R.id.ll_ketang_point, "field 'llKeTangPoint'", LinearLayout.class);
        target.tvWangQiMore = Utils.findRequiredViewAsType(source, R.id.tv_wangqi_more, "field 'tvWangQiMore'", TextView.class);
        target.tvKuaiXunMore = Utils.findRequiredViewAsType(source, R.id.tv_kuaixun_more, "field 'tvKuaiXunMore'", TextView.class);
        target.vpWangQi = Utils.findRequiredViewAsType(source, R.id.vp_wangqi, "field 'vpWangQi'", ViewPager.class);
        target.llWangQiPoint = Utils.findRequiredViewAsType(source, R.id.ll_wangqi_point, "field 'llWangQiPoint'", LinearLayout.class);
        target.vpKuaiXun = Utils.findRequiredViewAsType(source, R.id.vp_kuaixun, "field 'vpKuaiXun'", ViewPager.class);
        target.llKuaiXunPoint = Utils.findRequiredViewAsType(source, R.id.ll_kuaixun_point, "field 'llKuaiXunPoint'", LinearLayout.class);
        target.tv_zhibo = Utils.findRequiredViewAsType(source, R.id.tv_zhibo, "field 'tv_zhibo'", TextView.class);
        target.ll_zhibo = Utils.findRequiredViewAsType(source, R.id.ll_zhibo, "field 'll_zhibo'", LinearLayout.class);
        target.cl_message_no_data = Utils.findRequiredViewAsType(source,R.id.cl_message_no_data,"field 'cl_message_no_data'",ConstraintLayout.class);
        target.cl_wangqi_no_data = Utils.findRequiredViewAsType(source,R.id.cl_wangqi_no_data,"field 'cl_wangqi_no_data'",ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeClassInfoFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the check above rejects any later call.
        this.target = null;

        // Nulling every bound field drops the fragment's references to the old view hierarchy.
        target.vpKeTang = null;
        target.llKeTangPoint = null;
        target.tvWangQiMore = null;
        target.tvKuaiXunMore = null;
        target.vpWangQi = null;
        target.llWangQiPoint = null;
        target.vpKuaiXun = null;
        target.llKuaiXunPoint = null;
        target.tv_zhibo = null;
        target.ll_zhibo = null;
        target.cl_message_no_data = null;
        target.cl_wangqi_no_data = null;
    }
}
