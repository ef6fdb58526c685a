/*
 * Binds the root LinearLayout of the layout_norm_popup layout and four children: a select image
 * and three text views. inflate builds the tree detached and adds it to parent only on request.
 * bind looks the children up in constructor order and throws a NullPointerException naming the
 * first id it cannot find. The constructor is private, so the static factories are the only way to
 * get an instance.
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

public final class NormPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  private NormPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvCourse, @NonNull TextView tvLabel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvCourse = tvCourse;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.layout_norm_popup, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormPopupBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // Lookups run in the order iv_select, tv_course, tv_label, tv_name, and the first miss ends
    // the block with id still holding that view's id.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NormPopupBinding((LinearLayout) rootView, ivSelect, tvCourse, tvLabel, tvName);
    }
    // Turns the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
