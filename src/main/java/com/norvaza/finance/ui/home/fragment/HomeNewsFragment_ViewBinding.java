/*
 * Binds the refresh layout and WebView of a HomeNewsFragment layout to the fragment's fields, and
 * unbind clears both fields and its own target reference. A lookup throws if an id is missing or
 * the view has the wrong type. A second unbind throws IllegalStateException.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class HomeNewsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private HomeNewsFragment target;

  @UiThread
  public HomeNewsFragment_ViewBinding(HomeNewsFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    target.webNews = Utils.findRequiredViewAsType(source, R.id.web_news, "field 'webNews'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.webNews = null;
  }
}
