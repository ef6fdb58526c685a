/*
 * Exposes the item_chat_room_user_img layout, whose ConstraintLayout root has eight required
 * children: two FrameLayouts, a CircleImageView, a RadiusImageView and four TextViews. Inflation
 * goes through inflate, which hands the new root to bind. bind checks the children in declaration
 * order, from fl_img to tv_user_flag, and throws at the first one it cannot find. The fields are
 * final and public, so the caller fills the views, and this class keeps no other state.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.RadiusImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatRoomUserImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * flImg and flText are separate required FrameLayouts. Nothing in this class links or toggles
   * them, so whatever decides which one is visible lives in the caller.
   */
  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final FrameLayout flText;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RadiusImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserFlag;

  private ChatRoomUserImgBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flImg,
      @NonNull FrameLayout flText, @NonNull CircleImageView ivHead,
      @NonNull RadiusImageView ivImg, @NonNull TextView tvName, @NonNull TextView tvText,
      @NonNull TextView tvTime, @NonNull TextView tvUserFlag) {
    this.rootView = rootView;
    this.flImg = flImg;
    this.flText = flText;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvUserFlag = tvUserFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomUserImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomUserImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching would make it return the parent and
    // bind would then inspect the wrong view. When attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_chat_room_user_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomUserImgBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id equal to the failing
    // resource. Example: if fl_img and fl_text exist but iv_head does not, id is iv_head when the
    // block exits.
    missingId: {
      id = R.id.fl_img;
      FrameLayout flImg = ViewBindings.findChildViewById(rootView, id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.fl_text;
      FrameLayout flText = ViewBindings.findChildViewById(rootView, id);
      if (flText == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_flag;
      TextView tvUserFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFlag == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ChatRoomUserImgBinding((ConstraintLayout) rootView, flImg, flText, ivHead, ivImg,
          tvName, tvText, tvTime, tvUserFlag);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_user_flag is reported
    // as ending in :id/tv_user_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
