/*
 * Binds the item_home_class_video layout, a ConstraintLayout root with a RoundImageView, an
 * ImageView and two TextViews, into final fields. inflate creates the view tree and calls bind.
 * bind fetches the four children by ID in field order and builds the instance only when all of
 * them exist; otherwise it throws with the name of the first missing one.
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

public final class ItemHomeClassVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ImageView ivSuo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, so every field has passed a null check first.
   */
  private ItemHomeClassVideoBinding(@NonNull ConstraintLayout root, @NonNull RoundImageView ivImg,
      @NonNull ImageView ivSuo, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivImg = ivImg;
    this.ivSuo = ivSuo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeClassVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeClassVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. When attachToParent is true the view is
    // added explicitly below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_class_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeClassVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // With iv_img present but iv_suo and tv_title absent, the block breaks at iv_suo and the
      // error names only iv_suo.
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

      // The root cast assumes the outermost element of item_home_class_video is a
      // ConstraintLayout.
      return new ItemHomeClassVideoBinding((ConstraintLayout) rootView, ivImg, ivSuo, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
