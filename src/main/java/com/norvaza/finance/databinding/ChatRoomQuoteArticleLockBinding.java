/*
 * Gives typed access to fourteen child views of the item_chat_room_quote_article_lock layout,
 * whose root is a ConstraintLayout: image views, text views, a plain View and a nested
 * ConstraintLayout. The inflate overloads create the tree and delegate to bind, which looks up
 * each ID in turn and calls the private constructor only when all fourteen resolve. The resulting
 * object holds final references, so it stays tied to the one view tree it was built from; a newly
 * inflated tree needs its own bind call.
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

public final class ChatRoomQuoteArticleLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a CircleImageView, so the element with ID iv_head must be that class or a
   * subclass, else the assignment in bind throws ClassCastException.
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

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyText;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, so callers needing anything beyond View methods must cast it themselves.
   */
  @NonNull
  public final View viewContent;

  /**
   * A ConstraintLayout inside the root, distinct from the view getRoot returns; changing its
   * visibility affects all of its children together.
   */
  @NonNull
  public final ConstraintLayout viewReply;

  private ChatRoomQuoteArticleLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivReplyHead,
      @NonNull ImageView ivTeacherFlag, @NonNull ImageView ivTriangle, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvReplyContent,
      @NonNull TextView tvReplyName, @NonNull TextView tvReplyText, @NonNull TextView tvReplyTime,
      @NonNull TextView tvTime, @NonNull View viewContent, @NonNull ConstraintLayout viewReply) {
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
    this.tvReplyText = tvReplyText;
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
  public static ChatRoomQuoteArticleLockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_* attributes are not turned into layout params, which
    // matters once the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomQuoteArticleLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the addView below does that, so the return value is
    // the item root in both cases.
    View root = inflater.inflate(R.layout.item_chat_room_quote_article_lock, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomQuoteArticleLockBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure names the missing one.
    int id;
    // Each failed check breaks out of this labelled block, skipping the constructor call; the
    // order of checks decides which ID the error names when several are missing.
    missingId: {
      id = R.id.iv_head;
      // findChildViewById searches only the views below rootView; if rootView is not a ViewGroup
      // it returns null, so bind then reports iv_head as missing.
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
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView tvReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tv_reply_text;
      TextView tvReplyText = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyText == null) {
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

      // All fourteen views resolved; the root cast fails with ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ChatRoomQuoteArticleLockBinding((ConstraintLayout) rootView, ivHead, ivReplyHead,
          ivTeacherFlag, ivTriangle, tvContent, tvName, tvNumber, tvReplyContent, tvReplyName,
          tvReplyText, tvReplyTime, tvTime, viewContent, viewReply);
    }
    // Reached only via a break, with id left at the first ID that resolved to null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
