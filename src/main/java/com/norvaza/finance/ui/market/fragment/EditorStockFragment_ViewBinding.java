/*
 * Binds EditorStockFragment's list, select-all and delete labels, bottom bar and empty-state
 * layout to views from its inflated layout. The two labels also get debounced click listeners that
 * forward to onChooseAllClick and onDeleteClick. The binder keeps its own references to those two
 * clickable views. This lets unbind detach the listeners after it has nulled the fragment's
 * fields.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class EditorStockFragment_ViewBinding implements Unbinder {
  private EditorStockFragment target;

  /**
   * Kept separately from target.chooseAllView because unbind nulls the target's field before
   * removing this view's listener.
   */
  private View choiceAllView;

  private View deleteView;

  @UiThread
  public EditorStockFragment_ViewBinding(final EditorStockFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_stock, "field 'rvStock'", RecyclerView.class);
    // One lookup serves both the field and the click handler. The description string is only used
    // in the error raised if the id is missing.
    View choiceAllClick = Utils.findRequiredView(source, R.id.tv_choice_all, "field 'tvChoiceAll' and method 'choiceAll'");
    target.chooseAllView = Utils.castView(choiceAllClick, R.id.tv_choice_all, "field 'tvChoiceAll'", TextView.class);
    choiceAllView = choiceAllClick;
    // DebouncingOnClickListener collapses rapid repeated taps into a single doClick call, so a
    // double tap does not run the handler twice.
    choiceAllClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseAllClick(p0);
      }
    });
    View deleteClick = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'delete'");
    target.deleteView = Utils.castView(deleteClick, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteView = deleteClick;
    deleteClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.line_bottom, "field 'lineBottom'", LinearLayout.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.con_NoData, "field 'conNoData'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorStockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw above.
    this.target = null;

    target.recyclerView = null;
    target.chooseAllView = null;
    target.deleteView = null;
    target.bottomLayout = null;
    target.noDataLayout = null;

    // Detaching listeners drops the anonymous classes' references to the fragment, so the detached
    // views stop holding it.
    choiceAllView.setOnClickListener(null);
    choiceAllView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
