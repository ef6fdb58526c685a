/*
 * Binds item_stock_announce_list, a FrameLayout holding four TextViews: tvNewPrice, tvPercent,
 * tvStockCode and tvStockName. The views are only located and stored here; setting their text is
 * left to the caller. Both inflate overloads end in bind, which is the only route to the private
 * constructor and throws a NullPointerException naming the first child it cannot find.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemStockAnnounceListBinding implements ViewBinding {
  /**
   * Exposed as FrameLayout through getRoot; bind's cast requires the layout's root to be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockName;

  private ItemStockAnnounceListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvNewPrice, @NonNull TextView tvPercent, @NonNull TextView tvStockCode,
      @NonNull TextView tvStockName) {
    this.rootView = rootView;
    this.tvNewPrice = tvNewPrice;
    this.tvPercent = tvPercent;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockAnnounceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockAnnounceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_stock_announce_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockAnnounceListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Lookups stop at the first miss. For example, with tv_percent absent, tv_stock_code and
    // tv_stock_name are never searched.
    missingId: {
      id = R.id.tv_new_price;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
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

      return new ItemStockAnnounceListBinding((FrameLayout) rootView, tvNewPrice, tvPercent,
          tvStockCode, tvStockName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name; in the case above it ends
    // with tv_percent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
