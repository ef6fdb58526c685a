/*
 * Binds RiseLimitAnalyzeActivity's annotated fields to views found in its decor view, and routes
 * back-button clicks to back(). unbind() clears those fields and the click listener, so the
 * activity holds no views afterward. It can be called only once; a second call throws.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class RiseLimitAnalyzeActivity_ViewBinding implements Unbinder {
  private RiseLimitAnalyzeActivity target;

  private View backView;

  @UiThread
  public RiseLimitAnalyzeActivity_ViewBinding(RiseLimitAnalyzeActivity target) {
    // With no source view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiseLimitAnalyzeActivity_ViewBinding(final RiseLimitAnalyzeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing or the view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vTopDevider = Utils.findRequiredView(source, R.id.v_top_devider, "field 'vTopDevider'");
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can remove the click listener.
    backView = view;
    // The debouncing listener drops repeated taps that arrive close together before back() runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RiseLimitAnalyzeActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.vTopDevider = null;
    target.rlTop = null;
    target.rvContent = null;
    target.refreshLayout = null;
    target.ivBack = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
