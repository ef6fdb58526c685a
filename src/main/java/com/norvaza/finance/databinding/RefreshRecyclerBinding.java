/*
 * Data-binding subclass of TgOrderListBinding for a layout with a title, a refresh container, a
 * RecyclerView and an empty-data view. The public constructor maps the layout's views into an
 * array through ViewDataBinding.mapBindings, and the private constructor passes the typed entries
 * to the superclass. No variables or observable fields are bound, so dirtyFlags only tracks
 * whether a rebind was requested and executeBindings just clears it.
 */
package com.norvaza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.widget.EmptyDataView;

 public class RefreshRecyclerBinding extends TgOrderListBinding {
  @Nullable
 private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {

    // Maps each view id to its slot in the bindings array; slots 1 to 4 are used here and slot 0
    // is read below as the root layout, so the array size passed to mapBindings is 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.empty_view, 4);
  }

  /**
   * Starts at -1 so every bit is set; invalidateAll in the constructor replaces it with 1.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public RefreshRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,root, 5, sIncludes, sViewsWithIds));
  }

  private RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the array slots: 4 empty view, 3 RecyclerView, 2 refresh layout, and 1 the
    // included title, bound through LayoutTitleBinding only when present and passed as null
    // otherwise.
    super(bindingComponent, root, 0
        , (EmptyDataView) bindings[4]
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[2]
        , (bindings[1]!=null) ? LayoutTitleBinding.bind((View) bindings[1]) : null
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapBindings has read it.
    this.rootLayout.setTag(null);

    // setRootTag links root to this binding; invalidateAll then marks it dirty and requests the
    // first rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locked on this binding because hasPendingBindings and executeBindings read and reset the
    // same flags.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {

    // Accepts every variable id and value without storing anything.
    return true;

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so this only resets the flag; hasPendingBindings
      // then returns false until the next invalidateAll.
      dirtyFlags = 0x0;
    }
  }
}
