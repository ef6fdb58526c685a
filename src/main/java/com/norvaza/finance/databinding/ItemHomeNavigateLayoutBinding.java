/*
 * Binds the item_home_navigate_layout views to typed fields on a RelativeLayout root. inflate
 * builds the tree and calls bind. bind looks up three children by ID and takes the root itself as
 * relativeLayout, throwing with the first missing ID's name if any lookup fails.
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

public final class ItemHomeNavigateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFunction;

  @NonNull
  public final ImageView ivTag;

  /**
   * Bound to the root, not a child, so this field and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvFunction;

  private ItemHomeNavigateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFunction, @NonNull ImageView ivTag,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvFunction) {
    this.rootView = rootView;
    this.ivFunction = ivFunction;
    this.ivTag = ivTag;
    this.relativeLayout = relativeLayout;
    this.tvFunction = tvFunction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ItemHomeNavigateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNavigateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root for bind; attaching follows only when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_navigate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNavigateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the absent ID; for example, a missing
    // iv_tag stops the search before tv_function is checked.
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

      // Cast, not searched, and it runs between lookups, so a root that is not a RelativeLayout
      // throws ClassCastException before tv_function is checked.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tv_function;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      return new ItemHomeNavigateLayoutBinding((RelativeLayout) rootView, ivFunction, ivTag,
          relativeLayout, tvFunction);
    }
    // Reached only through a break; the resource name identifies the missing view in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
