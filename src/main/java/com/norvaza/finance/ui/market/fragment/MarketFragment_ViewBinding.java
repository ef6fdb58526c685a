/*
 * Connects the view fields of MarketFragment to views looked up by id inside a given root view,
 * and clears those fields again on unbind. The constructor fills every field in one pass from
 * source, and unbind nulls the same fields and its own target reference, so the bindings can be
 * cleared only once.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class MarketFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here is how unbind knows the bindings were
   * already cleared.
   */
  private MarketFragment target;

  @UiThread
  public MarketFragment_ViewBinding(MarketFragment target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent from source or the view has another type; the
    // quoted text names the field in that error.
    target.tabRecycler = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.iv_login, "field 'ivLogin'", ImageView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.messageIcon = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'tvMessage'", ImageView.class);
    target.messageCountText = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    target.serviceIcon = Utils.findRequiredViewAsType(source, R.id.iv_customer_service, "field 'ivCustomerService'", ImageView.class);
    target.versionText = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // Bound as a plain View, so no type check is made for this one.
    target.vIndicate = Utils.findRequiredView(source, R.id.v_indicate, "field 'vIndicate'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call hits the guard above.
    this.target = null;

    target.tabRecycler = null;
    target.topBar = null;
    target.loginIcon = null;
    target.searchText = null;
    target.messageIcon = null;
    target.messageCountText = null;
    target.serviceIcon = null;
    target.versionText = null;
    target.vIndicate = null;
  }
}
