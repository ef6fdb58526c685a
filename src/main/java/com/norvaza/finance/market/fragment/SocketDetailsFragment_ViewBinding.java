/*
 * Binds the views of a SocketDetailsFragment from a root view into the fragment's fields, wires
 * three click handlers, and undoes all of it in unbind. The constructor looks each view up by
 * resource id through ButterKnife's Utils helpers, which throw when a required view is absent or
 * has the wrong type. It keeps the three clickable views in its own fields so unbind can detach
 * their listeners later. unbind nulls the target first, then every fragment field the constructor
 * set, then the listeners, so a second call throws instead of running twice.
 */
package com.norvaza.finance.market.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.tablayout.TextVarietyTabLayout;

public class SocketDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views and the click calls; null after unbind, which is how a
   * repeated unbind is detected.
   */
  private SocketDetailsFragment target;

  /**
   * Raw view behind tvChoiceSelf, kept only so unbind can clear its click listener.
   */
  private View tvChoiceSelfView;

  /**
   * tv_buy has no fragment field; this is the only reference to it, held for unbind.
   */
  private View tvBuyView;

  private View tvSellView;

  @UiThread
  public SocketDetailsFragment_ViewBinding(final SocketDetailsFragment target, View source) {
    this.target = target;

    target.kchartTablayout = Utils.findRequiredViewAsType(source, R.id.kchart_tablayout, "field 'kchartTablayout'", TextVarietyTabLayout.class);
    target.kchartViewpager = Utils.findRequiredViewAsType(source, R.id.kchart_viewpager, "field 'kchartViewpager'", ViewPager.class);
    View view;
    // The description names both the field and the click method, so a missing tv_choice_self view
    // produces an error mentioning both.
    view = Utils.findRequiredView(source, R.id.tv_choice_self, "field 'tvChoiceSelf' and method 'add'");
    target.tvChoiceSelf = Utils.castView(view, R.id.tv_choice_self, "field 'tvChoiceSelf'", TextView.class);
    tvChoiceSelfView = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive before the first one has
    // been handled, so add() is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    target.vChartDevider = Utils.findRequiredView(source, R.id.v_chart_devider, "field 'vChartDevider'");
    target.tvSpecialNorm = Utils.findRequiredViewAsType(source, R.id.tv_special_norm, "field 'tvSpecialNorm'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llSpecialNorm = Utils.findRequiredViewAsType(source, R.id.ll_special_norm, "field 'llSpecialNorm'", LinearLayout.class);
    target.flZijin = Utils.findRequiredViewAsType(source, R.id.fl_zijin, "field 'flZijin'", FrameLayout.class);
    target.popupBack = Utils.findRequiredView(source, R.id.pop_viewBack, "field 'popupBack'");
    target.vBottomDevider = Utils.findRequiredView(source, R.id.v_bottom_devider, "field 'vBottomDevider'");
    target.vpDivider = Utils.findRequiredView(source, R.id.vp_divider, "field 'vpDivider'");
    target.ivSheZhi = Utils.findRequiredViewAsType(source, R.id.iv_shezhi, "field 'ivSheZhi'", ImageView.class);
    target.imgQKGJ = Utils.findRequiredViewAsType(source, R.id.img_qkgj, "field 'imgQKGJ'", ImageView.class);
    target.tvSBQL = Utils.findRequiredViewAsType(source, R.id.tv_sbql, "field 'tvSBQL'", ImageView.class);
    target.tvSanHong = Utils.findRequiredViewAsType(source, R.id.tv_sanhong, "field 'tvSanHong'", ImageView.class);
    target.ct_more = Utils.findRequiredViewAsType(source, R.id.ct_more, "field 'ct_more'", ConstraintLayout.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.view_red_line = Utils.findRequiredView(source, R.id.view_red_line, "field 'view_red_line'");
    // Looked up only to attach the buy() handler; the view is not assigned to any fragment field.
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'buy'");
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell, "method 'sell'");
    tvSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sell();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SocketDetailsFragment target = this.target;
    // Guard: unbind may run only once per binding; a second call finds target already null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding no longer points at the fragment even though
    // the fragment's own fields are reset below.
    this.target = null;

    target.kchartTablayout = null;
    target.kchartViewpager = null;
    target.tvChoiceSelf = null;
    target.vChartDevider = null;
    target.tvSpecialNorm = null;
    target.llBottom = null;
    target.llSpecialNorm = null;
    target.flZijin = null;
    target.popupBack = null;
    target.vBottomDevider = null;
    target.vpDivider = null;
    target.ivSheZhi = null;
    target.imgQKGJ = null;
    target.tvSBQL = null;
    target.tvSanHong = null;
    target.ct_more = null;
    target.tv_more = null;
    target.iv_more = null;
    target.view_red_line = null;

    // Removing the listeners drops the anonymous listeners, which hold the fragment as a captured
    // variable, from the views.
    tvChoiceSelfView.setOnClickListener(null);
    tvChoiceSelfView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvSellView.setOnClickListener(null);
    tvSellView = null;
  }
}
