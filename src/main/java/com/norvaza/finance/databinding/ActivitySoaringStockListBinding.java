/*
 * Binds the six required children of R.layout.activity_soaring_stock_list, whose root is a
 * LinearLayout, to final fields. Both inflate overloads end in bind. bind looks up each child by
 * id in a fixed order and then either builds the binding or throws an exception naming the first
 * id it could not find. A returned binding therefore never holds a null view, and getRoot returns
 * the view that bind was given.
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

import com.norvaza.finance.R;

public final class ActivitySoaringStockListBinding implements androidx.viewbinding.ViewBinding {
  /**
   * It is private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvStock;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvSpeed;

  private ActivitySoaringStockListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvStock, @NonNull TextView tvRatio, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.rlTop = rlTop;
    this.rvStock = rvStock;
    this.tvRatio = tvRatio;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoaringStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root that has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoaringStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attachToRoot false so the inflater can build layout params
    // from it; attaching by hand afterwards makes sure bind receives the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_soaring_stock_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoaringStockListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // id is set before each lookup, so when a break happens it still holds the id that failed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_stock;
      RecyclerView rvStock = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvStock == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all six
      // ids were found beneath it.
      return new ActivitySoaringStockListBinding((LinearLayout) rootView, ivBack, ivSearch, rlTop,
          rvStock, tvRatio, tvSpeed);
    }
    // For example, if only rv_stock is absent, ivBack, ivSearch and rlTop are found and the block
    // breaks with id equal to R.id.rv_stock; the message then carries a full name of the form
    // package:id/rv_stock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
