/*
 * Binds the item_capital_diversion layout to typed references for its five TextViews; its
 * LinearLayout root also serves as the container field. Inflating hands the root to bind, which
 * checks each TextView id in turn and throws naming the first one missing. Callers therefore get
 * either every reference or an exception.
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

public final class ItemCapitalDiversionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the root, so it offers the
   * root under its own name with the same LinearLayout type.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceChangeRate;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvRiseSpeed;

  @NonNull
  public final TextView tvStreamIn;

  private ItemCapitalDiversionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvName,
      @NonNull TextView tvPriceChangeRate, @NonNull TextView tvRatio, @NonNull TextView tvRiseSpeed,
      @NonNull TextView tvStreamIn) {
    this.rootView = rootView;
    this.container = container;
    this.tvName = tvName;
    this.tvPriceChangeRate = tvPriceChangeRate;
    this.tvRatio = tvRatio;
    this.tvRiseSpeed = tvRiseSpeed;
    this.tvStreamIn = tvStreamIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCapitalDiversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCapitalDiversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_capital_diversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCapitalDiversionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // container is the root itself, so it needs no lookup and can never be the missing view. If
      // the root is not a LinearLayout, this cast throws ClassCastException before any id is
      // checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price_change_rate;
      TextView tvPriceChangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceChangeRate == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_rise_speed;
      TextView tvRiseSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseSpeed == null) {
        break missingId;
      }

      id = R.id.tv_stream_in;
      TextView tvStreamIn = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamIn == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and container end up as the same
      // LinearLayout.
      return new ItemCapitalDiversionBinding((LinearLayout) rootView, container, tvName,
          tvPriceChangeRate, tvRatio, tvRiseSpeed, tvStreamIn);
    }
    // id holds whichever of the five TextView ids failed first; container can never be the cause
    // because it was taken without a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
