/*
 * Inflates R.layout.activity_plate_stock and keeps typed references to its LinearLayout root and
 * six children tagged with ids. Both inflate overloads end in bind, and bind is the only place an
 * instance is built. bind finds each id in a fixed order and then either returns a binding with
 * every field set or throws, so a returned binding never holds a null field.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ActivityPlateStockBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvIncreaseTumbleRange;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvTitle;

  private ActivityPlateStockBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvContent, @NonNull TextView tvIncreaseTumbleRange,
      @NonNull TextView tvInfo, @NonNull TextView tvNewPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvContent = rvContent;
    this.tvIncreaseTumbleRange = tvIncreaseTumbleRange;
    this.tvInfo = tvInfo;
    this.tvNewPrice = tvNewPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlateStockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlateStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only supplies
    // LayoutParams and the view is attached just below. That step needs a non-null parent when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_plate_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlateStockBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the view that failed. If
    // tv_info is absent, the first three lookups succeed and id is R.id.tv_info; tv_new_price and
    // tv_title are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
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

      // Throws ClassCastException if the layout's root is not a LinearLayout, even when every
      // child was found.
      return new ActivityPlateStockBinding((LinearLayout) rootView, ivBack, rvContent,
          tvIncreaseTumbleRange, tvInfo, tvNewPrice, tvTitle);
    }
    // getResourceName returns "package:type/entry", e.g. "com.norvaza.finance:id/tv_info", so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
