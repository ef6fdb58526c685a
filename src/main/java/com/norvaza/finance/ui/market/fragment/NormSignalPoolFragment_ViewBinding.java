/*
 * Binds the RecyclerView with id rv_content into NormSignalPoolFragment's rvContent field, which
 * onViewCreated then configures, and nulls it on unbind. Construction throws if that view is
 * missing or of the wrong type, and a second unbind throws IllegalStateException.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class NormSignalPoolFragment_ViewBinding implements Unbinder {
  private NormSignalPoolFragment target;

  @UiThread
  public NormSignalPoolFragment_ViewBinding(NormSignalPoolFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormSignalPoolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
  }
}
