/*
 * Holds the three children of a LinearLayout-rooted list row: an ImageView and two TextViews.
 * inflate builds the row from its layout resource and passes the root to bind. bind finds each
 * child by id and builds the binding only if all three exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class SearchStockItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView addStockIv;

  @androidx.annotation.NonNull
  public final TextView stockCodeTv;

  @androidx.annotation.NonNull
  public final TextView stockNameTv;

  private SearchStockItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView addStockIv, @androidx.annotation.NonNull TextView stockCodeTv,
      @androidx.annotation.NonNull TextView stockNameTv) {
    this.rootView = rootView;
    this.addStockIv = addStockIv;
    this.stockCodeTv = stockCodeTv;
    this.stockNameTv = stockNameTv;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SearchStockItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SearchStockItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached to it, so layout params still come from the
    // parent. With attachToParent true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_stock_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SearchStockItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Checks run in the order addStock_iv, stock_code_tv, stock_name_tv. If stock_code_tv is
    // absent, id keeps R.id.stock_code_tv and stock_name_tv is never searched.
    missingId: {
      id = R.id.addStock_iv;
      ImageView addStockIv = ViewBindings.findChildViewById(rootView, id);
      if (addStockIv == null) {
        break missingId;
      }

      id = R.id.stock_code_tv;
      TextView stockCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (stockCodeTv == null) {
        break missingId;
      }

      id = R.id.stock_name_tv;
      TextView stockNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stockNameTv == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the row's root is not a LinearLayout.
      return new SearchStockItemBinding((LinearLayout) rootView, addStockIv, stockCodeTv,
          stockNameTv);
    }
    // Failure reports the resource name, e.g. "com.norvaza.finance:id/stock_code_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
