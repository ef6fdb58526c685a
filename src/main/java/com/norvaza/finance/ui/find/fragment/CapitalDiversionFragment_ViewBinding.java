/*
 * Butter Knife view binding for CapitalDiversionFragment: the constructor looks up the grid and
 * the header link by id and stores them in the fragment's fields, and unbind clears them again.
 */
package com.norvaza.finance.ui.find.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class CapitalDiversionFragment_ViewBinding implements Unbinder {
  private CapitalDiversionFragment target;

  @UiThread
  public CapitalDiversionFragment_ViewBinding(CapitalDiversionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type.
    target.rvCapitalDiversion = Utils.findRequiredViewAsType(source, R.id.rv_capital_diversion, "field 'rvCapitalDiversion'", RecyclerView.class);
    target.tvZJZPAll = Utils.findRequiredViewAsType(source, R.id.go_zjzp_all, "field 'tvZJZPAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CapitalDiversionFragment target = this.target;
    // A second unbind fails fast because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCapitalDiversion = null;
    target.tvZJZPAll = null;
  }
}
