/*
 * Wraps one inflated item_soaring_stock_list view and exposes its background image and five text
 * views as final fields. The inflate overloads produce the view, and bind resolves each child by
 * ID in a fixed order. bind returns a binding only if all six are present and otherwise throws, so
 * a caller that gets a binding can use every field without null checks. getRoot returns the
 * RelativeLayout that the item is built on.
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

public final class ItemSoaringStockListBinding implements ViewBinding {
  /**
   * The item's outer view. bind casts the given root to RelativeLayout, which throws
   * ClassCastException if the layout's top element is another class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvLatestPrice;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockName;

  private ItemSoaringStockListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvLatestPrice, @NonNull TextView tvRatio, @NonNull TextView tvSpeed,
      @NonNull TextView tvStockCode, @NonNull TextView tvStockName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvLatestPrice = tvLatestPrice;
    this.tvRatio = tvRatio;
    this.tvSpeed = tvSpeed;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoaringStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoaringStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item view rather than the parent. The
    // parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.item_soaring_stock_list, parent, false);
    if (attachToParent) {
      // Done separately so bind always receives the item view. A null parent with attachToParent
      // true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoaringStockListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Each lookup first stores its ID in id. When a later check breaks out, id names that
      // missing view and none after it.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_latest_price;
      TextView tvLatestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestPrice == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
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

      // Only reached after all six children were found. The cast applies to the root only, since
      // the children were already typed by their lookups.
      return new ItemSoaringStockListBinding((RelativeLayout) rootView, ivBg, tvLatestPrice,
          tvRatio, tvSpeed, tvStockCode, tvStockName);
    }
    // The message carries the ID's full package:type/entry name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
