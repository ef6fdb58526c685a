/*
 * Gives typed access to the views of activity_money_like_stock: a LinearLayout root, a top bar
 * with back, search and switch images and a title, and a FrameLayout content area. Inflating and
 * binding are split, so a view built elsewhere from the same layout can be passed straight to
 * bind. bind resolves the six children in a fixed order and either builds the binding with all of
 * them or throws, so every public field is non-null once an instance exists.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class MoneyLikeStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final ImageView switchImage;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView titleText;

  private MoneyLikeStockBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ImageView backImage,
      @NonNull ImageView searchImage, @NonNull ImageView switchImage,
      @NonNull RelativeLayout topLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.backImage = backImage;
    this.searchImage = searchImage;
    this.switchImage = switchImage;
    this.topLayout = topLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyLikeStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyLikeStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent to get layout params but not attached, so root is the
    // inflated view. With attachToParent true it is then added, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_money_like_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyLikeStockBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // The checks run in the order fl_content, iv_back, iv_search, iv_switch, rl_top, tv_title, and
    // the first miss leaves its ID in id. If fl_content and iv_back are found but iv_search is
    // not, the message names iv_search and the remaining views are never looked up.
    missingId: {
      id = R.id.fl_content;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView switchImage = ViewBindings.findChildViewById(rootView, id);
      if (switchImage == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a LinearLayout.
      return new MoneyLikeStockBinding((LinearLayout) rootView, contentLayout, backImage,
          searchImage, switchImage, topLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
