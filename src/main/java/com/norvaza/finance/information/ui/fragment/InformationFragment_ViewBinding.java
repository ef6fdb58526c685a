/*
 * Looks up nine views of an InformationFragment's layout by resource id and stores them in that
 * fragment's package-visible fields, then clears them again on unbind. The constructor must run on
 * the UI thread against the inflated root view, and each binding can be unbound only once.
 */
package com.norvaza.finance.information.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.banner.Banner;
import com.norvaza.finance.R;

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  @UiThread
  public InformationFragment_ViewBinding(InformationFragment target, View source) {
    this.target = target;

    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", Banner.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frameLayout'", FrameLayout.class);
    // bannerViewLine and bannerLine are taken as plain View, so no class check is made for them.
    target.bannerViewLine = Utils.findRequiredView(source, R.id.bannerview_line, "field 'bannerViewLine'");
    target.noData = Utils.findRequiredViewAsType(source, R.id.line_no_data, "field 'noData'", ConstraintLayout.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
    target.bannerLine = Utils.findRequiredView(source, R.id.view_banner_line, "field 'bannerLine'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationFragment target = this.target;
    // Clearing this.target before the fields makes a second unbind fail here with
    // IllegalStateException instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.bannerView = null;
    target.frameLayout = null;
    target.bannerViewLine = null;
    target.noData = null;
    target.rvVideo = null;
    target.rvArticle = null;
    target.bannerLine = null;
    target.refreshLayout = null;
  }
}
