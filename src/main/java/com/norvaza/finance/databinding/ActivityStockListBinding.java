/*
 * Binds the six required children of the activity_stock_list layout to final fields, with a
 * LinearLayout root. Both inflate overloads end in bind, which resolves every child before the
 * constructor runs. A partial binding never exists: either all fields are set, or bind throws
 * before any object is created.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ActivityStockListBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received. getRoot hands it back so the caller can install it as the
   * screen content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvIncreaseTumbleRange;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvTitle;

  private ActivityStockListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvContent,
      @NonNull TextView tvIncreaseTumbleRange, @NonNull TextView tvNewPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.rvContent = rvContent;
    this.tvIncreaseTumbleRange = tvIncreaseTumbleRange;
    this.tvNewPrice = tvNewPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching there would make it return the
    // parent, and bind would then search from the wrong view. Attaching happens separately, via
    // addView, only when asked.
    View root = inflater.inflate(R.layout.activity_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. A view of any other type passes the lookups but fails at the
   * cast in the return.
   */
  @NonNull
  public static ActivityStockListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, so the first absent id in this order is reported. If
    // tv_new_price and tv_title are both missing, the message names tv_new_price.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById returns a generic type. If the view with this id is not an ImageView,
      // the assignment throws ClassCastException rather than giving null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_increase_tumble_range;
      TextView tvIncreaseTumbleRange = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseTumbleRange == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityStockListBinding((LinearLayout) rootView, ivBack, rlTop, rvContent,
          tvIncreaseTumbleRange, tvNewPrice, tvTitle);
    }
    // Reached only by a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
