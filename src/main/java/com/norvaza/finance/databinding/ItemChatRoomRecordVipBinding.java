/*
 * Binds the item_chat_room_record_vip layout, whose root is a ConstraintLayout, to typed
 * references for thirteen descendants. They are a FrameLayout, two plain Views, image views of
 * three kinds and four TextViews. bind looks each id up beneath the root in a fixed order and
 * builds the binding only once all thirteen have been found. The first missing id ends the search
 * and is reported in a NullPointerException, and the inflate methods only create the view tree and
 * delegate to bind.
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

public final class ItemChatRoomRecordVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPlay;

  /**
   * Typed as plain View although it is named like an image; bind looks it up as View, so image
   * methods would need a cast.
   */
  @NonNull
  public final View ivCover;

  /**
   * Typed as the CircleImageView class from the de.hdodenhof library, so the layout must declare
   * that class under iv_head. If it declared another type, the generic lookup would throw
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CircleImageView ivHead;

  /**
   * Typed as the app's RadiusImageView widget; the same cast by the generic lookup applies in
   * bind.
   */
  @NonNull
  public final RadiusImageView ivImg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReplyHead;

  @NonNull
  public final ImageView ivTeacherFlag;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewContent;

  private ItemChatRoomRecordVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPlay, @NonNull View ivCover, @NonNull CircleImageView ivHead,
      @NonNull RadiusImageView ivImg, @NonNull ImageView ivPlay, @NonNull ImageView ivReplyHead,
      @NonNull ImageView ivTeacherFlag, @NonNull ImageView ivTriangle, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewContent) {
    this.rootView = rootView;
    this.flPlay = flPlay;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.ivReplyHead = ivReplyHead;
    this.ivTeacherFlag = ivTeacherFlag;
    this.ivTriangle = ivTriangle;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomRecordVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomRecordVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachment is requested it is done with addView, so
    // the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_chat_room_record_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomRecordVipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is written to id before its lookup, so a break leaves behind exactly the id that
    // failed. With thirteen checks in sequence, a tree lacking both iv_play and tv_time reports
    // only iv_play.
    missingId: {
      id = R.id.fl_play;
      FrameLayout flPlay = ViewBindings.findChildViewById(rootView, id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      View ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_reply_head;
      ImageView ivReplyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyHead == null) {
        break missingId;
      }

      id = R.id.iv_teacher_flag;
      ImageView ivTeacherFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherFlag == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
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

      id = R.id.view_content;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after every lookup has succeeded, so a root of the wrong
      // type fails here with ClassCastException, not with the missing-view message.
      return new ItemChatRoomRecordVipBinding((ConstraintLayout) rootView, flPlay, ivCover, ivHead,
          ivImg, ivPlay, ivReplyHead, ivTeacherFlag, ivTriangle, tvName, tvNumber, tvTime, tvTitle,
          viewContent);
    }
    // getResourceName converts the stored id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
