/*
 * Connects a DiscoverFragment to its inflated layout by looking up each id in the source view and
 * assigning the typed result to the matching package-visible field, then undoes this in unbind.
 * ButterKnife's findRequiredViewAsType throws if an id is missing or the view has another type,
 * naming the quoted field in the message. The constructor must run after the layout exists. The
 * target reference is the only state, and unbind clears it, so unbind can run only once.
 */
package com.norvaza.finance.discover.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.banner.Banner;
import com.norvaza.finance.R;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  @UiThread
  public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
    this.target = target;

    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.tvFundChoose = Utils.findRequiredViewAsType(source, R.id.tvFundChoose, "field 'tvFundChoose'", TextView.class);
    target.tvNormChoose = Utils.findRequiredViewAsType(source, R.id.tvNormChoose, "field 'tvNormChoose'", TextView.class);
    target.tvFormChoose = Utils.findRequiredViewAsType(source, R.id.tvFormChoose, "field 'tvFormChoose'", TextView.class);
    target.tvStockSweep = Utils.findRequiredViewAsType(source, R.id.tvStockSweep, "field 'tvStockSweep'", TextView.class);
    target.tvFundHotMore = Utils.findRequiredViewAsType(source, R.id.tvFundHotMore, "field 'tvFundHotMore'", TextView.class);
    target.bannerFundHot = Utils.findRequiredViewAsType(source, R.id.bannerFundHot, "field 'bannerFundHot'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails at once instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.ivSearch = null;
    target.tvFundChoose = null;
    target.tvNormChoose = null;
    target.tvFormChoose = null;
    target.tvStockSweep = null;
    target.tvFundHotMore = null;
    target.bannerFundHot = null;
  }
}
