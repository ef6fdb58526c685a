/*
 * Extends the base list-fragment binding with the tv_mine_inner text view. The base constructor
 * binds its views first, then tvMineInner is looked up as a required TextView. unbind clears that
 * field before the base unbind runs, and a second call throws IllegalStateException.
 */
package com.norvaza.finance.ui.message.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.ui.base.BaseCustomRefreshRvFragment_ViewBinding;

public class InnerRemindFragment_ViewBinding extends BaseCustomRefreshRvFragment_ViewBinding {
  private InnerRemindFragment fragment;

  @UiThread
  public InnerRemindFragment_ViewBinding(InnerRemindFragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;

    fragment.tvMineInner = Utils.findRequiredViewAsType(source, R.id.tv_mine_inner, "field 'tvMineInner'", TextView.class);
  }

  @Override
  public void unbind() {
    InnerRemindFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.tvMineInner = null;

    super.unbind();
  }
}
