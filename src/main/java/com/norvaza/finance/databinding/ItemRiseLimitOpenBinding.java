/*
 * Binds the item_rise_limit_open layout, a LinearLayout root, to six TextView children. The
 * inflate overloads end in bind, which resolves the six children one after another in declaration
 * order. It returns a binding with every reference set, or throws a NullPointerException naming
 * the first child it could not find. The constructor is private, so bind is the only path that
 * builds an instance, which guarantees that no field is null.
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

public final class ItemRiseLimitOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFirstRiseLimitTime;

  @NonNull
  public final TextView tvLastZhaBan;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvPriceChangeRatio;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockName;

  /**
   * Stores the already checked references as they are; the caller, bind, has ensured none is null.
   */
  private ItemRiseLimitOpenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFirstRiseLimitTime, @NonNull TextView tvLastZhaBan,
      @NonNull TextView tvNewPrice, @NonNull TextView tvPriceChangeRatio,
      @NonNull TextView tvStockCode, @NonNull TextView tvStockName) {
    this.rootView = rootView;
    this.tvFirstRiseLimitTime = tvFirstRiseLimitTime;
    this.tvLastZhaBan = tvLastZhaBan;
    this.tvNewPrice = tvNewPrice;
    this.tvPriceChangeRatio = tvPriceChangeRatio;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiseLimitOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiseLimitOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is this item's root. When
    // attachToParent is true, the view is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_rise_limit_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiseLimitOpenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup order fixes which id an error names. For example, if tv_first_rise_limit_time
      // and tv_last_zha_ban are present but tv_new_price is absent, id stays R.id.tv_new_price,
      // the break is taken, and the message names tv_new_price.
      id = R.id.tv_first_rise_limit_time;
      TextView tvFirstRiseLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRiseLimitTime == null) {
        break missingId;
      }

      id = R.id.tv_last_zha_ban;
      TextView tvLastZhaBan = ViewBindings.findChildViewById(rootView, id);
      if (tvLastZhaBan == null) {
        break missingId;
      }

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

      // The cast requires a LinearLayout root, otherwise ClassCastException is thrown even with
      // all six children found.
      return new ItemRiseLimitOpenBinding((LinearLayout) rootView, tvFirstRiseLimitTime,
          tvLastZhaBan, tvNewPrice, tvPriceChangeRatio, tvStockCode, tvStockName);
    }
    // getResourceName gives the readable id name for the message, and it throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
