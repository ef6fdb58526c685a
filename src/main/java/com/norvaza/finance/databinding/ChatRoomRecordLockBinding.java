/*
 * Holds typed references to thirteen views of the item_chat_room_record_lock layout, whose root is
 * a ConstraintLayout, including two custom image widgets. The inflate overloads create the layout
 * and pass it to bind, and bind can also be called directly on a view inflated elsewhere. bind
 * resolves the IDs one after another and constructs the binding only if none is missing, so every
 * public field of an instance is non-null. A missing ID ends in a NullPointerException that names
 * it.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.RadiusImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatRoomRecordLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPlay;

  /**
   * Declared as a plain View, so any view class may sit under iv_cover in the layout; only View
   * methods are reachable through this field.
   */
  @NonNull
  public final View ivCover;

  /**
   * This widget comes from the de.hdodenhof circleimageview library. The element under iv_head
   * must be of this class, because the typed assignment in bind throws ClassCastException for any
   * other class.
   */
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
  public final RelativeLayout viewContent;

  /**
   * The constructor is private, so instances come only from bind, which checks every argument for
   * null before calling it.
   */
  private ChatRoomRecordLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPlay, @NonNull View ivCover, @NonNull CircleImageView ivHead,
      @NonNull RadiusImageView ivImg, @NonNull ImageView ivPlay, @NonNull ImageView ivReplyHead,
      @NonNull ImageView ivTeacherFlag, @NonNull ImageView ivTriangle, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull RelativeLayout viewContent) {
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
  public static ChatRoomRecordLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomRecordLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout parameters that match the
    // parent, while the actual adding is left to the next step.
    View root = inflater.inflate(R.layout.item_chat_room_record_lock, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomRecordLockBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single exit for failure. Each lookup first stores its ID in id,
    // and a null result breaks out past the return to the throw below, with id still naming that
    // view. With thirteen lookups in field order, only the first missing view is reported; for
    // example, if both iv_play and tv_title are absent, the message names iv_play.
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
      // A view of another class under iv_img makes this assignment throw ClassCastException, which
      // bypasses the missing-ID path.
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
      RelativeLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, because this cast throws ClassCastException
      // for any other root type.
      return new ChatRoomRecordLockBinding((ConstraintLayout) rootView, flPlay, ivCover, ivHead,
          ivImg, ivPlay, ivReplyHead, ivTeacherFlag, ivTriangle, tvName, tvNumber, tvTime, tvTitle,
          viewContent);
    }
    // For a missing view_content, id still holds R.id.view_content, and the message becomes the
    // fixed prefix followed by a name of the form package:id/view_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
