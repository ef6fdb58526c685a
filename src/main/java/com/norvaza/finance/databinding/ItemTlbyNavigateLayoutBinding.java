/*
 * Gives typed access to the item_tlby_navigate_layout layout, a RelativeLayout root holding an
 * ImageView and a TextView. Inflation leads to bind, which requires both children and exposes the
 * root twice: privately for getRoot and publicly as relativeRoot.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemTlbyNavigateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFunction;

  /**
   * The same object as the private rootView, set from a cast of the root rather than from an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final TextView tvFunction;

  private ItemTlbyNavigateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFunction, @NonNull RelativeLayout relativeRoot,
      @NonNull TextView tvFunction) {
    this.rootView = rootView;
    this.ivFunction = ivFunction;
    this.relativeRoot = relativeRoot;
    this.tvFunction = tvFunction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTlbyNavigateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTlbyNavigateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes the layout parameters; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_tlby_navigate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTlbyNavigateLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_function;
      ImageView ivFunction = ViewBindings.findChildViewById(rootView, id);
      if (ivFunction == null) {
        break missingId;
      }

      // Sits between the two lookups, so a root of another type throws a ClassCastException only
      // once iv_function has been found.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      id = R.id.tv_function;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      return new ItemTlbyNavigateLayoutBinding((RelativeLayout) rootView, ivFunction, relativeRoot,
          tvFunction);
    }
    // A break leaves id at the first missing child, iv_function or tv_function, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
