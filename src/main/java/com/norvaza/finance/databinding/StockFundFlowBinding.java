/*
 * Binds one data-binding layout to the view fields of its superclass, with no bindable variables
 * and no observed fields. mapBindings walks the root once and fills a 40-slot array using the ID
 * table from the static block. The private constructor then casts each slot into the superclass
 * constructor. mDirtyFlags, guarded by the object's lock, tracks pending work. invalidateAll marks
 * it and schedules a rebind, and executeBindings only clears it.
 */
package com.norvaza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvaza.finance.R;

public class StockFundFlowBinding extends FragmentBiddingXAnalysisChoiceSelfBinding {

  /**
   * sIncludes 为空，表示该布局文件里没有引入（include）别的布局文件
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * sViewsWithIds 记录布局中带 ID 的视图在 bindings 数组中的下标
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Values are slots in the array mapBindings returns. This table uses slots 1 through 39,
    // leaving slot 0 for the view mapBindings reaches by its layout tag rather than by ID.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_stock_name, 1);
    sViewsWithIds.put(R.id.view_line0, 2);
    sViewsWithIds.put(R.id.hsv_title_content, 3);
    sViewsWithIds.put(R.id.ll_zdf, 4);
    sViewsWithIds.put(R.id.tv_zdf, 5);
    sViewsWithIds.put(R.id.iv_zdf_up_down, 6);
    sViewsWithIds.put(R.id.view_line, 7);
    sViewsWithIds.put(R.id.cl_analysis, 8);
    sViewsWithIds.put(R.id.tv_analysis, 9);
    sViewsWithIds.put(R.id.ll_zf, 10);
    sViewsWithIds.put(R.id.tv_zf, 11);
    sViewsWithIds.put(R.id.iv_zf_up_down, 12);
    sViewsWithIds.put(R.id.v_1, 13);
    sViewsWithIds.put(R.id.ll_cje, 14);
    sViewsWithIds.put(R.id.tv_cje, 15);
    sViewsWithIds.put(R.id.iv_cje_up_down, 16);
    sViewsWithIds.put(R.id.v_2, 17);
    sViewsWithIds.put(R.id.ll_zzcj, 18);
    sViewsWithIds.put(R.id.tv_zzcj, 19);
    sViewsWithIds.put(R.id.iv_zzcj_up_down, 20);
    sViewsWithIds.put(R.id.view_line3, 21);
    sViewsWithIds.put(R.id.ll_buy_je, 22);
    sViewsWithIds.put(R.id.tv_buy_je, 23);
    sViewsWithIds.put(R.id.iv_b_v_up_down, 24);
    sViewsWithIds.put(R.id.view_line4, 25);
    sViewsWithIds.put(R.id.ll_sell_je, 26);
    sViewsWithIds.put(R.id.tv_sell_je, 27);
    sViewsWithIds.put(R.id.iv_s_v_down, 28);
    sViewsWithIds.put(R.id.view_line5, 29);
    sViewsWithIds.put(R.id.ll_no_buy, 30);
    sViewsWithIds.put(R.id.tv_no_buy, 31);
    sViewsWithIds.put(R.id.iv_n_b_down, 32);
    sViewsWithIds.put(R.id.view_line6, 33);
    sViewsWithIds.put(R.id.ll_no_sell, 34);
    sViewsWithIds.put(R.id.tv_no_sell, 35);
    sViewsWithIds.put(R.id.iv_n_s_down, 36);
    sViewsWithIds.put(R.id.rv_title, 37);
    sViewsWithIds.put(R.id.hsv_content, 38);
    sViewsWithIds.put(R.id.rv_content, 39);
  }

  /**
   * Starts at -1, with all bits set, so the binding reads as pending from the start. The
   * constructor's invalidateAll then replaces it with 0x1, the only bit ever set.
   */
  private long mDirtyFlags = -1;

  public StockFundFlowBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 40 is the array size: slot 0 plus the 39 ID slots in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }

  private StockFundFlowBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the number of observable local fields. Casts follow the superclass constructor's
    // parameter order, not slot order: slot 8 comes first, and slot 0 is the 20th view argument.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (com.norvaza.finance.widget.ObservableHorizontalScrollView) bindings[38]
        , (com.norvaza.finance.widget.ObservableHorizontalScrollView) bindings[3]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[39]
        , (androidx.recyclerview.widget.RecyclerView) bindings[37]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[19]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[29]
        , (android.view.View) bindings[33]);
    // Clears the tag the data binding library uses to locate this inherited view during mapping,
    // now that the view has been captured.
    this.constraintLayoutSecond.setTag(null);
    // Stores this binding on the root so it can be retrieved from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, since 0x1 is the only flag used.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later frame instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables to store; the argument is dropped and true is returned for every
    // variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observables are registered, so every change is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole binding pass, since there are no expressions to push into
      // the views.
      mDirtyFlags = 0;
    }
  }
}
