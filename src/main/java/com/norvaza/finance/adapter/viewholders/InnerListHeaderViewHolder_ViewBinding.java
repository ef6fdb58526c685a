/*
 * Fills the two view fields of an InnerListHeaderViewHolder from its row view and clears them
 * again later; unbind() works only once, because it drops its own target reference before nulling
 * the fields.
 */
package com.norvaza.finance.adapter.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class InnerListHeaderViewHolder_ViewBinding implements Unbinder {
  private InnerListHeaderViewHolder target;

  @UiThread
  public InnerListHeaderViewHolder_ViewBinding(InnerListHeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout has no view with that id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_inner_title, "field 'tvTitle'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InnerListHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.view = null;
  }
}
