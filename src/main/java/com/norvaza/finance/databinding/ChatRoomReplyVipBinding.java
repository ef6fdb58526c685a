/*
 * Gives typed access to the views of the VIP reply chat row: thirteen children (four image views,
 * seven text views, and two containers, one typed as a plain View and one as a ConstraintLayout),
 * plus five alias fields. inflate builds the layout and hands it to bind. bind looks up each child
 * by id in a fixed order and constructs the binding only after all thirteen are found. The
 * constructor assigns each alias from the same object as its counterpart, so both names always
 * refer to one view.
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

public final class ChatRoomReplyVipBinding implements ViewBinding {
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
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewContent;

  /**
   * Typed as ConstraintLayout, so bind throws ClassCastException at its lookup if the layout
   * declares view_reply as any other view class.
   */
  @NonNull
  public final ConstraintLayout viewReply;
  /**
   * The names ChatMessageAdapter uses: avatar for ivHead, content for tvContent, replyContent for
   * tvReplyContent, replyName for tvReplyName, replyTime for tvReplyTime.
   */
  @NonNull
  public final CircleImageView avatar;
  @NonNull
  public final TextView content;
  @NonNull
  public final TextView replyContent;
  @NonNull
  public final TextView replyName;
  @NonNull
  public final TextView replyTime;

  /**
   * Takes only the thirteen looked-up views; the five aliases are derived from them at the end
   * rather than passed in, so an alias can never point at a different view than its counterpart.
   * Many parameters share the TextView type, so swapping two arguments still compiles but wires
   * the wrong view.
   */
  private ChatRoomReplyVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivReplyHead,
      @NonNull ImageView ivTeacherFlag, @NonNull ImageView ivTriangle,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvReplyContent, @NonNull TextView tvReplyName,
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
    // These copy references, not views: avatar == ivHead holds, so setting text through content
    // changes what tvContent shows.
    this.avatar = ivHead;
    this.content = tvContent;
    this.replyContent = tvReplyContent;
    this.replyName = tvReplyName;
    this.replyTime = tvReplyTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomReplyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomReplyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true the view is added
    // afterwards, and bind always receives the new root.
    View root = inflater.inflate(R.layout.item_chat_room_reply_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomReplyVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in a fixed order and stop at the first failure. For example, if iv_head and
    // iv_reply_head resolve but iv_teacher_flag does not, the break skips the remaining ten
    // lookups and the exception names iv_teacher_flag.
    missingId: {
      id = R.id.iv_head;
      // The target type is inferred from the assignment, so a view with this id but of an
      // unrelated class fails with ClassCastException rather than through the missing-id path.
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

      // Requires the inflated root itself to be a ConstraintLayout; the children were found
      // beneath it, but the root type is only checked by this cast.
      return new ChatRoomReplyVipBinding((ConstraintLayout) rootView, ivHead, ivReplyHead,
          ivTeacherFlag, ivTriangle, tvContent, tvName, tvNumber, tvReplyContent, tvReplyName,
          tvReplyTime, tvTime, viewContent, viewReply);
    }
    // getResourceName yields the package:type/entry form, so a missing tv_time gives the message
    // "Missing required view with ID: com.norvaza.finance:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
