/*
 * Binds the sort list fragment's recycler view from the layout, and clears it on unbind. A second
 * unbind throws, because the target is cleared first.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class PlateSortListFragment_ViewBinding implements Unbinder {
  private PlateSortListFragment target;

  @UiThread
  public PlateSortListFragment_ViewBinding(PlateSortListFragment target, View source) {
    this.target = target;

    target.rvPlateSort = Utils.findRequiredViewAsType(source, R.id.rv_plate_sort, "field 'rvPlateSort'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlateSortListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // The field is nulled so the fragment holds no view after its layout is released.
    target.rvPlateSort = null;
  }
}
