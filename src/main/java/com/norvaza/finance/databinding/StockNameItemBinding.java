/*
 * Binds a stock-name row: a ConstraintLayout root holding three text views. inflate builds the row
 * and hands it to bind. bind resolves the code, name and third text view in that order and builds
 * the binding only when all three are present. Otherwise it throws a NullPointerException naming
 * the first missing id.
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

public final class StockNameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvXu;

  /**
   * Private; only bind constructs instances, after each child has passed its null check.
   */
  private StockNameItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvStockCode,
      @NonNull TextView tvStockName, @NonNull TextView tvXu) {
    this.rootView = rootView;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
    this.tvXu = tvXu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to the inflater; the view is added manually afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_stock_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockNameItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Children are searched only below rootView, so the same ids used in other layouts do not
    // interfere.
    missingId: {
      id = R.id.tv_stock_code;
      TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_xu;
      TextView tvXu = ViewBindings.findChildViewById(rootView, id);
      if (tvXu == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this cast expects a ConstraintLayout root; any
      // other type throws ClassCastException.
      return new StockNameItemBinding((ConstraintLayout) rootView, tvStockCode, tvStockName, tvXu);
    }
    // For example, if tv_stock_code exists but tv_stock_name does not, the message names
    // tv_stock_name and tv_xu is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
