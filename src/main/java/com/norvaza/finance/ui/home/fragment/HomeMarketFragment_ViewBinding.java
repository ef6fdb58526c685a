/*
 * Connects HomeMarketFragment's six view fields to the views with matching ids in the given layout
 * root; each lookup fails, naming the field, if its view is missing or has the wrong type. unbind
 * sets the same six fields back to null and can run only once.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.utils.ScrollEnabledRecyclerView;

public class HomeMarketFragment_ViewBinding implements Unbinder {
  private HomeMarketFragment target;

  @UiThread
  public HomeMarketFragment_ViewBinding(HomeMarketFragment target, View source) {
    this.target = target;

    target.viewCommentBack = Utils.findRequiredView(source, R.id.view_commentBack, "field 'viewCommentBack'");
    target.viewOptionalBack = Utils.findRequiredView(source, R.id.view_OptionalBack, "field 'viewOptionalBack'");
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.rvDaPan = Utils.findRequiredViewAsType(source, R.id.rv_da_pan, "field 'rvDaPan'", ScrollEnabledRecyclerView.class);
    target.rvSelfChoice = Utils.findRequiredViewAsType(source, R.id.rv_self_choice, "field 'rvSelfChoice'", ScrollEnabledRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMarketFragment target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used before the fields are reset.
    this.target = null;

    target.viewCommentBack = null;
    target.viewOptionalBack = null;
    target.tvAdd = null;
    target.tvLogin = null;
    target.rvDaPan = null;
    target.rvSelfChoice = null;
  }
}
