/*
 * Binds the item_chat_room_quote_text_lock layout, a ConstraintLayout root with thirteen required
 * children: a CircleImageView, three ImageViews, seven TextViews, a plain View and a nested
 * ConstraintLayout. inflate produces the view tree and delegates to bind. bind checks each ID in
 * field order, and only a complete set reaches the private constructor. bind treats none of the
 * reply-prefixed views as optional, so a layout without them cannot be bound.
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

public final class ItemChatRoomQuoteTextLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * This field is typed as CircleImageView, so the layout must declare that class for iv_head.
   * Otherwise the generic lookup in bind fails at the assignment with a ClassCastException.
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
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared only as View, so bind requires no subtype for view_content; any view class with that
   * ID satisfies it.
   */
  @NonNull
  public final View viewContent;

  /**
   * A nested ConstraintLayout separate from root; both have the same type, but only root is
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout viewReply;

  /**
   * Seven TextView parameters sit side by side, so reordering the arguments in bind would still
   * compile but would silently swap views between fields.
   */
  private ItemChatRoomQuoteTextLockBinding(@NonNull ConstraintLayout root,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivReplyHead,
      @NonNull ImageView ivTeacherFlag, @NonNull ImageView ivTriangle, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvReplyContent,
      @NonNull TextView tvReplyName, @NonNull TextView tvReplyTime, @NonNull TextView tvTime,
      @NonNull View viewContent, @NonNull ConstraintLayout viewReply) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static ItemChatRoomQuoteTextLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomQuoteTextLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout parameters here. Attaching is done separately and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_room_quote_text_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomQuoteTextLockBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in field order from iv_head to view_reply. For example, if tv_name and
      // view_reply are both absent, the block stops at tv_name and that ID is reported.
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
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast assumes the layout's outermost element is a ConstraintLayout.
      return new ItemChatRoomQuoteTextLockBinding((ConstraintLayout) rootView, ivHead, ivReplyHead,
          ivTeacherFlag, ivTriangle, tvContent, tvName, tvNumber, tvReplyContent, tvReplyName,
          tvReplyTime, tvTime, viewContent, viewReply);
    }
    // getResourceName turns the failing integer ID back into its resource name, so the message
    // shows a name rather than a number, for example one ending in id/tv_reply_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
