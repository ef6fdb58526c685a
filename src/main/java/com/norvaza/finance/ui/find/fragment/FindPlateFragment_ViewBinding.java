/*
 * Butter Knife view binding for FindPlateFragment: the constructor stores the plate grid found by
 * id in capRv, and unbind clears it.
 */
package com.norvaza.finance.ui.find.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class FindPlateFragment_ViewBinding implements Unbinder {
  private FindPlateFragment target;

  @UiThread
  public FindPlateFragment_ViewBinding(FindPlateFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks capital_rec or that view is not a RecyclerView.
    target.capRv = Utils.findRequiredViewAsType(source, R.id.capital_rec, "field 'capRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPlateFragment target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.capRv = null;
  }
}
