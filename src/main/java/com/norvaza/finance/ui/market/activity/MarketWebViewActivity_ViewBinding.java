/*
 * Binds the title bar, back icon and title text of the market web view screen, and makes the back
 * icon call the activity's back method through a debounced listener. unbind nulls the three fields
 * and then detaches that listener.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class MarketWebViewActivity_ViewBinding implements Unbinder {
  private MarketWebViewActivity target;

  private View backView;

  @UiThread
  public MarketWebViewActivity_ViewBinding(MarketWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketWebViewActivity_ViewBinding(final MarketWebViewActivity target, View source) {
    this.target = target;

    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The back icon is fetched once and cast for the ivBack field, so the field and the click
    // target are the same view.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.ivBack = null;
    target.tvTitle = null;

    // backView is kept separately because target.ivBack has just been nulled. Clearing the
    // listener releases the activity reference it captured.
    backView.setOnClickListener(null);
    backView = null;
  }
}
