/*
 * Holds typed references to the views of the fragment_tape_info layout: an ImageView, two inner
 * LinearLayouts and ten TextViews under a LinearLayout root. The root is also exposed as llRoot.
 * Layouts are created through the inflate overloads, which hand off to bind, or an existing view
 * can be passed to bind directly. bind resolves each ID in order and constructs the binding only
 * if every one is found; a missing ID throws NullPointerException with its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class TapeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  /**
   * llRoot is the same object as the root view, so llRoot and getRoot() return one instance.
   * Changes made through either affect the same layout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvHighest;

  @NonNull
  public final TextView tvLowest;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvPreClose;

  @NonNull
  public final TextView tvPriceChange;

  @NonNull
  public final TextView tvPriceChangeRate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTodayOpen;

  @NonNull
  public final TextView tvTurnoverRatio;

  /**
   * The constructor is private, so instances come only from bind, which supplies every argument
   * after its null check.
   */
  private TapeInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOpen,
      @NonNull LinearLayout llFirst, @NonNull LinearLayout llSecond, @NonNull LinearLayout llRoot,
      @NonNull TextView tvHighest, @NonNull TextView tvLowest, @NonNull TextView tvMoney,
      @NonNull TextView tvNewPrice, @NonNull TextView tvPreClose, @NonNull TextView tvPriceChange,
      @NonNull TextView tvPriceChangeRate, @NonNull TextView tvStartDate,
      @NonNull TextView tvTodayOpen, @NonNull TextView tvTurnoverRatio) {
    this.rootView = rootView;
    this.ivOpen = ivOpen;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llRoot = llRoot;
    this.tvHighest = tvHighest;
    this.tvLowest = tvLowest;
    this.tvMoney = tvMoney;
    this.tvNewPrice = tvNewPrice;
    this.tvPreClose = tvPreClose;
    this.tvPriceChange = tvPriceChange;
    this.tvPriceChangeRate = tvPriceChangeRate;
    this.tvStartDate = tvStartDate;
    this.tvTodayOpen = tvTodayOpen;
    this.tvTurnoverRatio = tvTurnoverRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the returned root is neither attached nor given a parent's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets layout parameters of the
    // parent's type. The addView below attaches it only when attachToParent is set, and in that
    // case the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_tape_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapeInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID into id, and a null result breaks past the return to the
    // throw. id then still names that view, and because the lookups stop at the first failure,
    // only the earliest missing view in this order is reported.
    missingId: {
      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      // This step is a cast of the root rather than a lookup, so it has no null check. It runs
      // before the TextView lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, even if a later ID is also missing.
      LinearLayout llRoot = (LinearLayout) rootView;

      // The layout ID is tv_hightest while the field is tvHighest. Matching goes by the ID alone,
      // so the layout must keep exactly this ID.
      id = R.id.tv_hightest;
      TextView tvHighest = ViewBindings.findChildViewById(rootView, id);
      if (tvHighest == null) {
        break missingId;
      }

      id = R.id.tv_lowest;
      TextView tvLowest = ViewBindings.findChildViewById(rootView, id);
      if (tvLowest == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_pre_close;
      TextView tvPreClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPreClose == null) {
        break missingId;
      }

      id = R.id.tv_price_change;
      TextView tvPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceChange == null) {
        break missingId;
      }

      id = R.id.tv_price_change_rate;
      TextView tvPriceChangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceChangeRate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_today_open;
      TextView tvTodayOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayOpen == null) {
        break missingId;
      }

      // The ID tv_turnoverRatio is mixed case and must match the layout's ID exactly.
      id = R.id.tv_turnoverRatio;
      TextView tvTurnoverRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnoverRatio == null) {
        break missingId;
      }

      // rootView appears twice: once as the binding's root and once, cast again, as llRoot. Both
      // refer to the same object.
      return new TapeInfoBinding((LinearLayout) rootView, ivOpen, llFirst, llSecond, llRoot,
          tvHighest, tvLowest, tvMoney, tvNewPrice, tvPreClose, tvPriceChange, tvPriceChangeRate,
          tvStartDate, tvTodayOpen, tvTurnoverRatio);
    }
    // For a missing tv_money, the message becomes the fixed prefix followed by a name of the form
    // package:id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
