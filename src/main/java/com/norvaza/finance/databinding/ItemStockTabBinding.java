/*
 * Gives typed access to the item_stock_tab layout. bind finds a title TextView and a plain View
 * under the root and passes both to the private constructor, and inflate creates the tree before
 * calling bind.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemStockTabBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id v_indicate, whose name differs from this field's.
   */
  @NonNull
  public final View indicatorView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order, tvTitle first, differs from the field declaration order, and the call in
   * bind follows the parameters.
   */
  private ItemStockTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
      @NonNull View indicatorView) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The explicit addView below handles attachToParent, and a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_stock_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockTabBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup's id, so a break here leaves the missing view's id for the
    // message. tv_title is checked before v_indicate.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_indicate;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // The cast runs only after both views are found. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ItemStockTabBinding((ConstraintLayout) rootView, tvTitle, indicatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
