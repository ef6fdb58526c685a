/*
 * Binds the item_chat_room_quote_img_vip layout to typed references for the thirteen named child
 * views under its ConstraintLayout root. Both inflate overloads end in bind, and a caller can also
 * pass an already inflated view straight to bind. bind looks up every child by id in a fixed
 * order. It then either returns a binding that holds all of them or throws an exception naming the
 * first id it could not find, so no field of a constructed instance is null. The instance keeps no
 * other state, and its references never change after construction.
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

public final class ItemChatRoomQuoteImgVipBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed only through getRoot, whose return type narrows
   * the interface's View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final RadiusImageView tvReplyContent;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewContent;

  @NonNull
  public final ConstraintLayout viewReply;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor stores the references without checking them again.
   */
  private ItemChatRoomQuoteImgVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivReplyHead,
      @NonNull ImageView ivTeacherFlag, @NonNull ImageView ivTriangle,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull RadiusImageView tvReplyContent, @NonNull TextView tvReplyName,
      @NonNull TextView tvReplyTime, @NonNull TextView tvTime, @NonNull View viewContent,
      @NonNull ConstraintLayout viewReply) {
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
  public static ItemChatRoomQuoteImgVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
    // container; use the three-argument overload when the item will sit in a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomQuoteImgVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because passing true would make LayoutInflater
    // return the parent instead of the item root, and bind could not use that; the parent still
    // supplies the LayoutParams for the root.
    View root = inflater.inflate(R.layout.item_chat_room_quote_img_vip, parent, false);
    // Attaching by hand keeps the returned view the item root. When attachToParent is true, parent
    // must not be null, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomQuoteImgVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup sets id before searching, so when a view is missing the break leaves id
      // holding exactly that view's id. For example, with iv_head and iv_reply_head present but
      // iv_teacher_flag absent, the message names iv_teacher_flag.
      id = R.id.iv_head;
      // findChildViewById searches only beneath the root, and it returns null both when no view
      // has the id and when rootView is not a ViewGroup.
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
      // The declared RadiusImageView type must match the widget at tv_reply_content; a different
      // class fails here with a ClassCastException rather than with the missing-view message.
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

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when all thirteen children are found.
      return new ItemChatRoomQuoteImgVipBinding((ConstraintLayout) rootView, ivHead, ivReplyHead,
          ivTeacherFlag, ivTriangle, tvContent, tvName, tvNumber, tvReplyContent, tvReplyName,
          tvReplyTime, tvTime, viewContent, viewReply);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message, and it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
