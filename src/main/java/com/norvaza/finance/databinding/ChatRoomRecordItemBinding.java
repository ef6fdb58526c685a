/*
 * Binds the item_chat_room_record layout, a ConstraintLayout root with thirteen required children.
 * These are a FrameLayout, a CircleImageView, a RadiusImageView, four ImageViews, four TextViews
 * and two plain Views. inflate builds the view tree and delegates to bind, which resolves the
 * children in a fixed order, throws on the first one missing, and otherwise returns an instance
 * holding every reference. Callers read the public final fields directly; nothing in the class
 * changes after construction.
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

public final class ChatRoomRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPlay;

  /**
   * Declared as plain View, so whatever view class the layout uses for iv_cover is accepted
   * without a cast failure.
   */
  @NonNull
  public final View ivCover;

  @NonNull
  public final CircleImageView ivHead;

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

  /**
   * Only bind calls this, after all thirteen lookups succeeded.
   */
  private ChatRoomRecordItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ChatRoomRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by inflate, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_room_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomRecordItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the same order as the constructor arguments. id is reassigned before each, so
    // after a break it names the first absent child; for example, if iv_play and tv_time are both
    // missing, the message names only iv_play.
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
      // findChildViewById is generic, so a view of another class under this id throws
      // ClassCastException at this assignment rather than reaching the missing-view error.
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

      // The ConstraintLayout cast is applied only after all children were found, and it requires
      // that root class.
      return new ChatRoomRecordItemBinding((ConstraintLayout) rootView, flPlay, ivCover, ivHead,
          ivImg, ivPlay, ivReplyHead, ivTeacherFlag, ivTriangle, tvName, tvNumber, tvTime, tvTitle,
          viewContent);
    }
    // Reachable only by break; the numeric id is turned back into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
