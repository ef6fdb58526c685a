/*
 * Connects each view field of TLBYCenterFragment to its view in the inflated layout, and releases
 * those references again. The constructor looks up all eighteen ids in source and assigns each
 * view with its expected type. unbind nulls the same fields and can run once per binding.
 */
package com.norvaza.finance.ui.tlby.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.banner.Banner;
import com.norvaza.finance.R;
import com.norvaza.finance.widget.RoundImageView;

public class TLBYCenterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null is how a second unbind is detected.
   */
  private TLBYCenterFragment target;

  @UiThread
  public TLBYCenterFragment_ViewBinding(TLBYCenterFragment target, View source) {
    this.target = target;

    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_time1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tv_time1'", TextView.class);
    target.rvApplication = Utils.findRequiredViewAsType(source, R.id.rv_application, "field 'rvApplication'", RecyclerView.class);
    target.ktBanner = Utils.findRequiredViewAsType(source, R.id.ketang_banner, "field 'ktBanner'", Banner.class);
    target.ivXXYD = Utils.findRequiredViewAsType(source, R.id.iv_xxyd, "field 'ivXXYD'", RoundImageView.class);
    target.rlXXYDTitle = Utils.findRequiredViewAsType(source, R.id.rl_xxyd_title, "field 'rlXXYDTitle'", RelativeLayout.class);
    target.vpZhiBo = Utils.findRequiredViewAsType(source, R.id.vp_zhibo, "field 'vpZhiBo'", ViewPager.class);
    target.vpWangQi = Utils.findRequiredViewAsType(source, R.id.vp_wangqi, "field 'vpWangQi'", ViewPager.class);
    target.ll_zhibo_point = Utils.findRequiredViewAsType(source, R.id.ll_zhibo_point, "field 'll_zhibo_point'", LinearLayout.class);
    target.ll_huifang_point = Utils.findRequiredViewAsType(source, R.id.ll_huifang_point, "field 'll_huifang_point'", LinearLayout.class);
    target.tvGoToClass = Utils.findRequiredViewAsType(source, R.id.tv_go_to_class, "field 'tvGoToClass'", TextView.class);
    target.zhi_bo_no_data_layout = Utils.findRequiredViewAsType(source, R.id.zhi_bo_no_data_layout, "field 'zhi_bo_no_data_layout'", ConstraintLayout.class);
    target.frame_zhibo = Utils.findRequiredViewAsType(source, R.id.frame_zhibo, "field 'frame_zhibo'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    target.tvXueXi = Utils.findRequiredViewAsType(source, R.id.tv_qian_wang_xue_xi, "field 'tvXueXi'", TextView.class);
    target.tv_no_ke_tang = Utils.findRequiredViewAsType(source, R.id.tv_no_ke_tang, "field 'tv_no_ke_tang'", TextView.class);
    target.cl_wangqi_no_data = Utils.findRequiredViewAsType(source, R.id.cl_wangqi_no_data, "field 'cl_wangqi_no_data'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local, and the field is cleared before any view is released, so a
    // repeated call throws instead of running again.
    TLBYCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor assigned, so the fragment no longer holds any bound
    // view after unbinding.
    target.tv_product_name = null;
    target.tv_time = null;
    target.tv_time1 = null;
    target.rvApplication = null;
    target.ktBanner = null;
    target.ivXXYD = null;
    target.rlXXYDTitle = null;
    target.vpZhiBo = null;
    target.vpWangQi = null;
    target.ll_zhibo_point = null;
    target.ll_huifang_point = null;
    target.tvGoToClass = null;
    target.zhi_bo_no_data_layout = null;
    target.frame_zhibo = null;
    target.refreshLayout = null;
    target.tvXueXi = null;
    target.tv_no_ke_tang = null;
    target.cl_wangqi_no_data = null;
  }
}
