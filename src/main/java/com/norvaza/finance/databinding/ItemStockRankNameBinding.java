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

/**
 * A view binding for the {@code R.layout.item_stock_rank_name} layout resource
 */
public final class ItemStockRankNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockName;

  /**
   * Private, so every instance comes from bind with both text views already checked non-null.
   */
  private ItemStockRankNameBinding(@NonNull ConstraintLayout root, @NonNull TextView tvStockCode,
      @NonNull TextView tvStockName) {
    this.root = root;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflate a new instance of this layout from inflater.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   */
  @NonNull
  public static ItemStockRankNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout from inflater.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent Root view of the inflated binding layout. If {@code attachToParent} is true,
   * this is the parent of the inflated views, otherwise these views will not be attached to a
   * parent.
   * @param attachToParent whether the inflated ViewGroup should be attached to the parent.
   * @return The newly created view binding for the {@link ConstraintLayout} root of the inflated
   * layout.
   */
  @NonNull
  public static ItemStockRankNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root's layout params are generated for it; adding to parent is
    // left to the next step.
    View root = inflater.inflate(R.layout.item_stock_rank_name, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds supplied root view in a new instance of this layout.
   *
   * @param rootView The root {@link View} of the inflated layout.
   * @return The new view binding for the {@link ConstraintLayout} root of the provided layout.
   */
  @NonNull
  public static ItemStockRankNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The code view is looked up before the name view, so if both are missing the error names
      // tv_stock_code.
      id = R.id.tv_stock_code;
      TextView tvStockCode = ViewBindings.findChildViewById(rootView, R.id.tv_stock_code);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, R.id.tv_stock_name);
      if (tvStockName == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException rather than the missing-view
      // error.
      return new ItemStockRankNameBinding((ConstraintLayout) rootView, tvStockCode, tvStockName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface at bind time as NullPointerException carrying the resource name, not
    // as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
