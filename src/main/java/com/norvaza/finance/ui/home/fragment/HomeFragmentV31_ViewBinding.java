/*
 * Connects eighteen HomeFragmentV31 view fields to views found by id in the inflated layout, and
 * unbind clears the same eighteen fields. Every lookup is required, so a missing id or a view of
 * another type throws during construction.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.norvaza.banner.Banner;
import com.norvaza.finance.R;

public class HomeFragmentV31_ViewBinding implements Unbinder {
  private HomeFragmentV31 target;

  @UiThread
  public HomeFragmentV31_ViewBinding(HomeFragmentV31 target, View source) {
    this.target = target;

    // findRequiredViewAsType checks the found view against the given class; the text only labels
    // the field in the error message.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivLogin = Utils.findRequiredViewAsType(source, R.id.iv_login, "field 'ivLogin'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // vIndicate is bound with findRequiredView, so any View type is accepted for it.
    target.vIndicate = Utils.findRequiredView(source, R.id.v_indicate, "field 'vIndicate'");
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.imgLogin = Utils.findRequiredViewAsType(source, R.id.img_login, "field 'imgLogin'", ImageView.class);
    target.ivAdvertise = Utils.findRequiredViewAsType(source, R.id.iv_advertise, "field 'ivAdvertise'", ImageView.class);
    target.llAdvertise = Utils.findRequiredViewAsType(source, R.id.ll_advertise, "field 'llAdvertise'", LinearLayout.class);
    target.northboundFrame = Utils.findRequiredViewAsType(source, R.id.northboundFrame, "field 'northboundFrame'", FrameLayout.class);
    target.rvApplication = Utils.findRequiredViewAsType(source, R.id.rv_application, "field 'rvApplication'", RecyclerView.class);
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    // The field named tvMessage is bound to iv_message as an ImageView, so its declared type must
    // accept an ImageView.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'tvMessage'", ImageView.class);
    target.ivCustomerService = Utils.findRequiredViewAsType(source, R.id.iv_customer_service, "field 'ivCustomerService'", ImageView.class);
    target.rvFixedApplication = Utils.findRequiredViewAsType(source, R.id.rv_fixed_application, "field 'rvFixedApplication'", RecyclerView.class);
    target.ivSuspendIcon = Utils.findRequiredViewAsType(source, R.id.iv_suspend_icon, "field 'ivSuspendIcon'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentV31 target = this.target;
    // unbind can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here so the views can be released; code that
    // reads them after unbind sees null.
    target.rlTop = null;
    target.ivLogin = null;
    target.tvVersion = null;
    target.vIndicate = null;
    target.tvSearch = null;
    target.banner = null;
    target.appBarLayout = null;
    target.imgLogin = null;
    target.ivAdvertise = null;
    target.llAdvertise = null;
    target.northboundFrame = null;
    target.rvApplication = null;
    target.tvMessageNum = null;
    target.tvMessage = null;
    target.ivCustomerService = null;
    target.rvFixedApplication = null;
    target.ivSuspendIcon = null;
    target.scrollView = null;
  }
}
