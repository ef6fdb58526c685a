/*
 * Binds the item_wangqi_child layout: a ConstraintLayout root holding a frame, a RoundImageView,
 * two image views and two text views. Control runs from inflate, which inflates detached and
 * attaches only on request, into bind, which resolves the six children one after another. The
 * first child not found ends the lookup and raises a NullPointerException whose message carries
 * that child's resource name. Otherwise the binding is built with the root and all six views.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.RoundImageView;

public final class ItemWangqiChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  /**
   * Typed as the custom RoundImageView, so the lookup below casts to it, and a view of another
   * class under this id fails that cast with a ClassCastException.
   */
  @NonNull
  public final RoundImageView imgWangqi;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivSuo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private ItemWangqiChildBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull RoundImageView imgWangqi, @NonNull ImageView ivFlag, @NonNull ImageView ivSuo,
      @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.frame = frame;
    this.imgWangqi = imgWangqi;
    this.ivFlag = ivFlag;
    this.ivSuo = ivSuo;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWangqiChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached instance with no parent, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWangqiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The root is added below only when
    // attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_wangqi_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWangqiChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the error.
    int id;
    // Any failed lookup jumps past the return with id left on that view.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.img_wangqi;
      RoundImageView imgWangqi = ViewBindings.findChildViewById(rootView, id);
      if (imgWangqi == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_suo;
      ImageView ivSuo = ViewBindings.findChildViewById(rootView, id);
      if (ivSuo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast relies on the layout's root element
      // being a ConstraintLayout.
      return new ItemWangqiChildBinding((ConstraintLayout) rootView, frame, imgWangqi, ivFlag,
          ivSuo, tvContent, tvTime);
    }
    // Example: if only iv_suo is absent, the three earlier lookups succeed, id holds R.id.iv_suo,
    // and the message ends with the id/iv_suo resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
