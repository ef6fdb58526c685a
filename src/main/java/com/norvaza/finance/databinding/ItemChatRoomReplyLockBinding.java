/*
 * Binds the chat-room reply item layout, a ConstraintLayout root with thirteen required
 * descendants found by ID. Among them is a nested ConstraintLayout, replyLayout, alongside the
 * separate reply avatar, name, time and content views. The inflate overloads create the tree and
 * hand it to bind. bind looks the views up in declaration order and throws at the first ID it
 * cannot find, so an instance is produced only when all thirteen exist.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatRoomReplyLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The only field of the CircleImageView class; the view under iv_head must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView replyAvatar;

  @NonNull
  public final ImageView teacherFlag;

  @NonNull
  public final ImageView triangle;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final TextView replyName;

  @NonNull
  public final TextView replyTime;

  @NonNull
  public final TextView time;

  /**
   * Declared as plain View, so any view class carrying the view_content ID satisfies the lookup.
   */
  @NonNull
  public final View contentView;

  /**
   * Like every field here, it is found by searching from the root rather than inside another
   * field. The reply views are therefore located independently of this layout, whatever their
   * nesting.
   */
  @NonNull
  public final ConstraintLayout replyLayout;

  private ItemChatRoomReplyLockBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CircleImageView avatar, @NonNull ImageView replyAvatar,
      @NonNull ImageView teacherFlag, @NonNull ImageView triangle, @NonNull TextView content,
      @NonNull TextView name, @NonNull TextView number, @NonNull TextView replyContent,
      @NonNull TextView replyName, @NonNull TextView replyTime, @NonNull TextView time,
      @NonNull View contentView, @NonNull ConstraintLayout replyLayout) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.replyAvatar = replyAvatar;
    this.teacherFlag = teacherFlag;
    this.triangle = triangle;
    this.content = content;
    this.name = name;
    this.number = number;
    this.replyContent = replyContent;
    this.replyName = replyName;
    this.replyTime = replyTime;
    this.time = time;
    this.contentView = contentView;
    this.replyLayout = replyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemChatRoomReplyLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomReplyLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned; the parent only sets layout params, as a
    // list adapter needs before the item is attached.
    View root = inflater.inflate(R.layout.item_chat_room_reply_lock, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomReplyLockBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its search, so on a break id names the view that failed. For
    // example, if iv_head is present but iv_reply_head is not, the message names iv_reply_head and
    // the remaining eleven IDs are never searched.
    missingId: {
      id = R.id.iv_head;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_reply_head;
      ImageView replyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (replyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_teacher_flag;
      ImageView teacherFlag = ViewBindings.findChildViewById(rootView, id);
      if (teacherFlag == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView replyName = ViewBindings.findChildViewById(rootView, id);
      if (replyName == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView replyTime = ViewBindings.findChildViewById(rootView, id);
      if (replyTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_content;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.view_reply;
      ConstraintLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException.
      return new ItemChatRoomReplyLockBinding((ConstraintLayout) rootView, avatar, replyAvatar,
          teacherFlag, triangle, content, name, number, replyContent, replyName, replyTime, time,
          contentView, replyLayout);
    }
    // The message carries the full resource name of the missing ID in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
