/*
 * Binds the item_home_fixed_navigate_layout layout to two ImageViews and a TextView; its
 * ConstraintLayout root is also exposed as container. Inflating passes the root to bind, which
 * looks up iv_function, iv_tag and tv_function in that order and throws naming the first one
 * missing. A returned binding therefore always has all four references set.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemHomeFixedNavigateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFunction;

  @NonNull
  public final ImageView ivTag;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvFunction;

  private ItemHomeFixedNavigateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFunction, @NonNull ImageView ivTag, @NonNull ConstraintLayout container,
      @NonNull TextView tvFunction) {
    this.rootView = rootView;
    this.ivFunction = ivFunction;
    this.ivTag = ivTag;
    this.container = container;
    this.tvFunction = tvFunction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFixedNavigateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFixedNavigateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_fixed_navigate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFixedNavigateLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break leaves id set to the lookup that failed, so if iv_tag and tv_function were both
    // absent, only iv_tag would be named.
    missingId: {
      id = R.id.iv_function;
      ImageView ivFunction = ViewBindings.findChildViewById(rootView, id);
      if (ivFunction == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // Taken by casting the root between the image lookups and tv_function. This step cannot
      // break out of the block, so it does not change which id is reported. A root that is not a
      // ConstraintLayout throws ClassCastException here, before tv_function is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_function;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      return new ItemHomeFixedNavigateLayoutBinding((ConstraintLayout) rootView, ivFunction, ivTag,
          container, tvFunction);
    }
    // id holds iv_function, iv_tag or tv_function, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
