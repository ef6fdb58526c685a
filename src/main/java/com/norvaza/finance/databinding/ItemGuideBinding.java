/*
 * Binds the item_guide layout, whose PercentRelativeLayout root holds two image views, iv_go and
 * iv_guide. The root is exposed both through getRoot and through the public container field, and
 * both hold the same object. The inflate overloads end in bind, which checks the two images in
 * order and throws an exception on the first one missing.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemGuideBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * This is the same instance as rootView. It is taken by cast rather than by id, because
   * findChildViewById searches only beneath the root and could never return the root itself.
   */
  @NonNull
  public final PercentRelativeLayout container;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivGuide;

  private ItemGuideBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull PercentRelativeLayout container, @NonNull ImageView ivGo,
      @NonNull ImageView ivGuide) {
    this.rootView = rootView;
    this.container = container;
    this.ivGo = ivGo;
    this.ivGuide = ivGuide;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing-view check.
      PercentRelativeLayout container = (PercentRelativeLayout) rootView;

      // If iv_go is missing, the message names iv_go and iv_guide is never looked up.
      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      return new ItemGuideBinding((PercentRelativeLayout) rootView, container, ivGo, ivGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
