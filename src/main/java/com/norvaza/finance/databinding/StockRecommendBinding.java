/*
 * Data binding class that maps six id-tagged views of its layout into the fields of its
 * ChoiceListBinding superclass. The layout declares no variables or observable fields, so the
 * dirty-flag cycle only records whether the first bind has run. invalidateAll marks it dirty and
 * requests a rebind, and executeBindings clears it.
 */
package com.norvaza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;

public class StockRecommendBinding extends ChoiceListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so every bit reads as dirty; the constructor's invalidateAll then narrows it to
   * the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Each id maps to a slot in the array mapBindings fills; slot 0 is the root, so seven slots
    // cover the root plus these six.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_stock, 1);
    sViewsWithIds.put(R.id.ll_recommend, 2);
    sViewsWithIds.put(R.id.tv_strategy, 3);
    sViewsWithIds.put(R.id.tv_change, 4);
    sViewsWithIds.put(R.id.rv_recommend, 5);
    sViewsWithIds.put(R.id.tv_add, 6);
  }

  /**
   * This constructor will initialize all the view fields in the binding.
   * @param component The bindings component.
   * @param view The view hierarchy to bind against.
   */
  public StockRecommendBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
  }

  private StockRecommendBinding(DataBindingComponent component, View view, Object[] objects) {
    // Slots go in the superclass's parameter order, not slot order: slot 2 (ll_recommend) is
    // passed second and slot 1 (rv_stock) fourth.
    super(component, view, 0, (LinearLayout) objects[0], (LinearLayout) objects[2], (RecyclerView) objects[5], (RecyclerView) objects[1], (TextView) objects[6], (TextView) objects[4], (ImageView) objects[3]);
    this.firstLayout.setTag(null);
    this.setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // With no variables, any id is reported as accepted and nothing is stored.
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0;
    }
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    // No observable fields are registered, so a change never triggers a rebind.
    return false;
  }
}
