/*
 * Assigns PKDetailsActivity's view fields from its layout and clears them on unbind(). The
 * one-argument constructor binds against the activity window's decor view, so the activity's
 * content view must already be set. The two-argument form looks up each id under any given root
 * and throws if a view is missing or of another class. unbind() nulls the six fields once and
 * throws if called again.
 */
package com.norvaza.finance.ui.pk.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class PKDetailsActivity_ViewBinding implements Unbinder {
  private PKDetailsActivity target;

  @UiThread
  public PKDetailsActivity_ViewBinding(PKDetailsActivity target) {
    // The decor view contains the whole window, so every id placed by setContentView can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PKDetailsActivity_ViewBinding(PKDetailsActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar'", Toolbar.class);
    target.tvZhangDie = Utils.findRequiredViewAsType(source, R.id.tv_zhangdie, "field 'tvZhangDie'", TextView.class);
    target.tvKLine = Utils.findRequiredViewAsType(source, R.id.tv_KLine, "field 'tvKLine'", TextView.class);
    target.grLV = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'grLV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PKDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tvZhangDie = null;
    target.tvKLine = null;
    target.grLV = null;
  }
}
