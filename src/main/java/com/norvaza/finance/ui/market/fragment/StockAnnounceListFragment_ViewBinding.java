/*
 * Binds the fragment's single RecyclerView field to R.id.rv_announce on the UI thread and clears
 * it in unbind; a missing or wrongly typed view throws at bind time.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class StockAnnounceListFragment_ViewBinding implements Unbinder {
  private StockAnnounceListFragment target;

  @UiThread
  public StockAnnounceListFragment_ViewBinding(StockAnnounceListFragment target, View source) {
    this.target = target;

    target.rvAnnounce = Utils.findRequiredViewAsType(source, R.id.rv_announce, "field 'rvAnnounce'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockAnnounceListFragment target = this.target;
    // Clearing this.target before the field makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAnnounce = null;
  }
}
