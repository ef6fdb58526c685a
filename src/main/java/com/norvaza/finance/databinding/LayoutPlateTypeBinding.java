/*
 * Binds a small layout of a RelativeLayout root holding an ImageView and a name TextView. inflate
 * inflates without attaching, adds the root to the parent when asked, and calls bind. bind looks
 * up iv_red and then tv_name. It returns a binding only if both are found, and otherwise it throws
 * NullPointerException carrying the resource name of the missing one.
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

public final class LayoutPlateTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final TextView tvName;

  private LayoutPlateTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRed,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivRed = ivRed;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the view is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_plate_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlateTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_red;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type throws
      // ClassCastException.
      return new LayoutPlateTypeBinding((RelativeLayout) rootView, ivRed, tvName);
    }
    // If iv_red is missing, tv_name is never searched and the message names iv_red.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
