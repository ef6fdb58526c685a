/*
 * Copies the trade header's image and six text views from the inflated root into the fragment's
 * fields. unbind sets every one of them back to null, so the fragment stops holding views once its
 * layout is gone.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.norvaza.finance.R;
import butterknife.Unbinder;

/**
 * Binds the trade page's header views; the web view is found by WebFragment itself.
 */
public class TradeFragment_ViewBinding implements Unbinder {
  private TradeFragment target;

  @UiThread
  public TradeFragment_ViewBinding(TradeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted string only labels that error.
    target.titleImage = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgLogin'", ImageView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.tradeText = Utils.findRequiredViewAsType(source, R.id.tv_trade, "field 'tvTrade'", TextView.class);
    target.openAccountText = Utils.findRequiredViewAsType(source, R.id.tv_kaihu, "field 'tvKaihu'", TextView.class);
    target.firstText = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.secondText = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.thirdText = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeFragment target = this.target;
    // A second unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleImage = null;
    target.loginText = null;
    target.tradeText = null;
    target.openAccountText = null;
    target.firstText = null;
    target.secondText = null;
    target.thirdText = null;
  }
}
