/*
 * Holds typed references to the six TextViews of the item_bomb_board layout, whose root is a
 * LinearLayout. Both inflate overloads create the layout and then call bind, and bind can also be
 * called directly on a view inflated elsewhere. bind looks up every child by ID and builds an
 * instance only when all six are found, so callers can use each public field without null checks;
 * otherwise it throws, naming the first ID it could not find.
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

public final class BombBoardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFirstRiseLimitTime;

  @NonNull
  public final TextView tvLastBomb;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvPriceChangeRatio;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockName;

  private BombBoardItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFirstRiseLimitTime, @NonNull TextView tvLastBomb,
      @NonNull TextView tvNewPrice, @NonNull TextView tvPriceChangeRatio,
      @NonNull TextView tvStockCode, @NonNull TextView tvStockName) {
    // The constructor is private, so bind is the only place instances come from, and it passes
    // only views it has already checked for null.
    this.rootView = rootView;
    this.tvFirstRiseLimitTime = tvFirstRiseLimitTime;
    this.tvLastBomb = tvLastBomb;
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
  public static BombBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BombBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets layout parameters suited to
    // the parent's type without being added yet; the parent.addView below adds it only when asked.
    View root = inflater.inflate(R.layout.item_bomb_board, parent, false);
    // attachToParent set to true requires a non-null parent, because parent.addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BombBoardItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the ID that
    // failed. The lookups run in field order and stop at the first failure, so only the earliest
    // missing view is reported.
    missingId: {
      id = R.id.tv_first_rise_limit_time;
      TextView tvFirstRiseLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRiseLimitTime == null) {
        break missingId;
      }

      id = R.id.tv_last_bomb;
      TextView tvLastBomb = ViewBindings.findChildViewById(rootView, id);
      if (tvLastBomb == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BombBoardItemBinding((LinearLayout) rootView, tvFirstRiseLimitTime, tvLastBomb,
          tvNewPrice, tvPriceChangeRatio, tvStockCode, tvStockName);
    }
    // getResourceName turns the numeric ID into its full name, in the form
    // package:id/tv_stock_name when tv_stock_name is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
