/*
 * Binds a stock search result row from item_stock_search: a RelativeLayout root with an icon
 * (ivChoiceSelf) and text views for area, code and name. inflate creates the row detached, adds it
 * to the parent only if attachToParent is set, and then resolves its children through bind. bind
 * fetches the four children in order. A missing child stops the lookup, and its id is turned into
 * a resource name for the NullPointerException message.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemStockSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoiceSelf;

  @NonNull
  public final TextView tvStockArea;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockName;

  private ItemStockSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoiceSelf,
      @NonNull TextView tvStockArea, @NonNull TextView tvStockCode, @NonNull TextView tvStockName) {
    this.rootView = rootView;
    this.ivChoiceSelf = ivChoiceSelf;
    this.tvStockArea = tvStockArea;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root is stored privately and reached only through this override of
    // ViewBinding.getRoot().
    return rootView;
  }

  @NonNull
  public static ItemStockSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row with no parent and therefore no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached here. Attachment is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stock_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the error.
    int id;
    // id is reassigned before each lookup, so the error below reports the view that failed.
    missingId: {
      id = R.id.iv_choice_self;
      ImageView ivChoiceSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivChoiceSelf == null) {
        break missingId;
      }

      id = R.id.tv_stock_area;
      TextView tvStockArea = ViewBindings.findChildViewById(rootView, id);
      if (tvStockArea == null) {
        break missingId;
      }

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

      // Reached only when all four lookups succeed; the cast relies on the layout's root element
      // being a RelativeLayout.
      return new ItemStockSearchBinding((RelativeLayout) rootView, ivChoiceSelf, tvStockArea,
          tvStockCode, tvStockName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
