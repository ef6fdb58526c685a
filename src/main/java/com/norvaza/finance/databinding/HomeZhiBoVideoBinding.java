/*
 * Wraps the item_home_zhi_bo_video layout: a ConstraintLayout root with a RoundImageView, an
 * ImageView and two TextViews. The inflate overloads produce the tree and defer to bind, which
 * resolves each child by ID in declaration order and builds the binding only when all four exist,
 * otherwise throwing a NullPointerException that names the first missing ID.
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
import com.norvaza.finance.widget.RoundImageView;

public final class HomeZhiBoVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires iv_img to be a RoundImageView or subclass; a plain ImageView there throws
   * ClassCastException.
   */
  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ImageView ivSuo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private HomeZhiBoVideoBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivImg,
      @NonNull ImageView ivSuo, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivSuo = ivSuo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeZhiBoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeZhiBoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to the check below, so the item root,
    // not parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_home_zhi_bo_video, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeZhiBoVideoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure names the missing one.
    int id;
    // With a tree that has everything but iv_suo, the iv_img check passes, id becomes iv_suo, its
    // lookup returns null and control lands at the throw below.
    missingId: {
      id = R.id.iv_img;
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_suo;
      ImageView ivSuo = ViewBindings.findChildViewById(rootView, id);
      if (ivSuo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeZhiBoVideoBinding((ConstraintLayout) rootView, ivImg, ivSuo, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
