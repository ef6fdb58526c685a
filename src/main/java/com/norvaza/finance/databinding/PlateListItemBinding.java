/*
 * Binds one row of the item_plate_list layout: a LinearLayout root with six text views for new
 * price, price change ratio, speed, stock code, stock name and stream in. Both inflate overloads
 * hand the inflated row to bind. bind resolves the six ids in a fixed order and returns a holder
 * only when all are found. A missing id stops the lookups at once and is reported by name in a
 * NullPointerException.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class PlateListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvPriceChangeRatio;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvStreamIn;

  private PlateListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNewPrice,
      @NonNull TextView tvPriceChangeRatio, @NonNull TextView tvSpeed,
      @NonNull TextView tvStockCode, @NonNull TextView tvStockName, @NonNull TextView tvStreamIn) {
    this.rootView = rootView;
    this.tvNewPrice = tvNewPrice;
    this.tvPriceChangeRatio = tvPriceChangeRatio;
    this.tvSpeed = tvSpeed;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
    this.tvStreamIn = tvStreamIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the row is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. When attachToParent is true it
    // must be non-null, since the row is added to it by hand.
    View root = inflater.inflate(R.layout.item_plate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break id still names the view that
    // failed. If tv_stock_code is missing, three views have already been found and the message
    // reports tv_stock_code.
    missingId: {
      id = R.id.tv_new_price;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_change_ratio;
      TextView tvPriceChangeRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceChangeRatio == null) {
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

      // tv_stream_in is checked last, so it is reported only when all five earlier ids were found.
      id = R.id.tv_stream_in;
      TextView tvStreamIn = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamIn == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new PlateListItemBinding((LinearLayout) rootView, tvNewPrice, tvPriceChangeRatio,
          tvSpeed, tvStockCode, tvStockName, tvStreamIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
