/*
 * Gives typed access to the views of the item_private_chat_img layout. inflate creates the tree
 * and passes its root to bind. bind finds five views by id in a fixed order: a FrameLayout, a
 * CircleImageView, a RadiusImageView, an ImageView and a TextView. It then builds the immutable
 * holder through the private constructor, or throws naming the first view it could not find.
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
import com.norvaza.finance.widget.RadiusImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPrivateChatImgBinding implements ViewBinding {

  /**
   * Private so callers reach the root through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RadiusImageView ivImg;

  @NonNull
  public final ImageView ivTeacherFlag;

  @NonNull
  public final TextView tvTime;

  private ItemPrivateChatImgBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flImg,
      @NonNull CircleImageView ivHead, @NonNull RadiusImageView ivImg,
      @NonNull ImageView ivTeacherFlag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flImg = flImg;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.ivTeacherFlag = ivTeacherFlag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateChatImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateChatImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. The explicit
    // addView below does the attaching, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_private_chat_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateChatImgBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break out of this labelled block leaves it holding
    // the id of the missing view. If both iv_img and tv_time are absent, iv_img is reported
    // because it is checked first.
    missingId: {
      id = R.id.fl_img;
      FrameLayout flImg = ViewBindings.findChildViewById(rootView, id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RadiusImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_teacher_flag;
      ImageView ivTeacherFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherFlag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root of another type throws
      // ClassCastException instead of the missing-view message.
      return new ItemPrivateChatImgBinding((ConstraintLayout) rootView, flImg, ivHead, ivImg,
          ivTeacherFlag, tvTime);
    }
    // Converts the missing int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
