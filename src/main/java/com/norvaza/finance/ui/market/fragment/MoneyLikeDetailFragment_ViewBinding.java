/*
 * Binds the RecyclerView with id rv_content into MoneyLikeDetailFragment's recyclerView field and
 * nulls it again on unbind. Construction throws if that id is missing or is not a RecyclerView,
 * and a second unbind throws IllegalStateException.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class MoneyLikeDetailFragment_ViewBinding implements Unbinder {
  private MoneyLikeDetailFragment target;

  @UiThread
  public MoneyLikeDetailFragment_ViewBinding(MoneyLikeDetailFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyLikeDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
