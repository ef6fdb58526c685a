/*
 * Exposes the views of the item_chat_room_quote_img layout: a ConstraintLayout root and thirteen
 * required children, one of which, viewReply, is itself a ConstraintLayout. The inflate overloads
 * create the tree and hand it to bind, which resolves every child in a fixed order and builds the
 * binding only when all are found. All fields are final, so a binding stays tied to the one view
 * tree it was built from, and new content is shown by updating those same views.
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
import com.norvaza.finance.widget.RadiusImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatRoomQuoteImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView from the hdodenhof library. If iv_head in the layout is some other
   * View type, bind fails at this assignment with ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivReplyHead;

  @NonNull
  public final ImageView ivTeacherFlag;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Despite the tv prefix, this field is typed as RadiusImageView rather than TextView, so
   * TextView methods cannot be called through it.
   */
  @NonNull
  public final RadiusImageView tvReplyContent;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Kept as a plain View, so only View-level calls such as visibility or background work without a
   * cast.
   */
  @NonNull
  public final View viewContent;

  @NonNull
  public final ConstraintLayout viewReply;

  private ChatRoomQuoteImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivReplyHead,
      @NonNull ImageView ivTeacherFlag, @NonNull ImageView ivTriangle, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull RadiusImageView tvReplyContent,
      @NonNull TextView tvReplyName, @NonNull TextView tvReplyTime, @NonNull TextView tvTime,
      @NonNull View viewContent, @NonNull ConstraintLayout viewReply) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivReplyHead = ivReplyHead;
    this.ivTeacherFlag = ivTeacherFlag;
    this.ivTriangle = ivTriangle;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyName = tvReplyName;
    this.tvReplyTime = tvReplyTime;
    this.tvTime = tvTime;
    this.viewContent = viewContent;
    this.viewReply = viewReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomQuoteImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomQuoteImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating. Passing true to the inflater would make it
    // return the parent, which bind cannot use as the root. A non-null parent still lends its
    // layout params. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_room_quote_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomQuoteImgBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is declared outside the labelled block, so after any break it still holds the id that
    // failed. For example, if iv_head and iv_reply_head resolve but iv_teacher_flag does not, the
    // message names iv_teacher_flag and no later lookup runs.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_reply_content;
      RadiusImageView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView tvReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_content;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_reply;
      ConstraintLayout viewReply = ViewBindings.findChildViewById(rootView, id);
      if (viewReply == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups returned non-null. The cast
      // additionally requires the root view itself to be a ConstraintLayout.
      return new ChatRoomQuoteImgBinding((ConstraintLayout) rootView, ivHead, ivReplyHead,
          ivTeacherFlag, ivTriangle, tvContent, tvName, tvNumber, tvReplyContent, tvReplyName,
          tvReplyTime, tvTime, viewContent, viewReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A failure throws rather than returning null, so callers never receive a binding with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
