/*
 * Binds ProductIntroActivity's back button, title, refresh layout, web view and its call and buy
 * buttons by id, and clears them on unbind. Each lookup fails with the quoted field name when the
 * view is missing or has another type.
 */
package com.norvaza.finance.ui.product.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class ProductIntroActivity_ViewBinding implements Unbinder {
  private ProductIntroActivity target;

  @UiThread
  public ProductIntroActivity_ViewBinding(ProductIntroActivity target) {
    // Views are looked up in the window's decor view, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductIntroActivity_ViewBinding(ProductIntroActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.btnPhone = Utils.findRequiredViewAsType(source, R.id.btn_phone, "field 'btnPhone'", Button.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductIntroActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.refreshLayout = null;
    // Code that still runs after unbind, such as onPageFinished reading refreshLayout, would find
    // null in these fields.
    target.webView = null;
    target.btnPhone = null;
    target.btnBuy = null;
  }
}
