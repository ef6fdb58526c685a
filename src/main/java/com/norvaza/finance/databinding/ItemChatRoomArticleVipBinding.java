/*
 * Binds the item_chat_room_article_vip layout, whose ConstraintLayout root holds thirteen required
 * views: a circular and a rounded image, three further images, six TextViews, a plain content view
 * and a nested ConstraintLayout. Callers either inflate a fresh layout or call bind on an existing
 * view. Both paths end in bind, which must find every child before the private constructor runs.
 * The first child missing in lookup order ends binding with a NullPointerException carrying its
 * resource name, so a partially filled binding is never returned.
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
import com.norvaza.finance.widget.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the root plus references to its children. All fields are final and set once, so a binding
 * stays tied to the view tree it was made from.
 */
public final class ItemChatRoomArticleVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ImageView ivReplyHead;

  @NonNull
  public final ImageView ivTeacherFlag;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView tvArticleTime;

  @NonNull
  public final TextView tvContent;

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

  @NonNull
  public final ConstraintLayout viewReply;

  private ItemChatRoomArticleVipBinding(@NonNull ConstraintLayout root,
      @NonNull CircleImageView ivHead, @NonNull RoundImageView ivImg,
      @NonNull ImageView ivReplyHead, @NonNull ImageView ivTeacherFlag,
      @NonNull ImageView ivTriangle, @NonNull TextView tvArticleTime, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewContent, @NonNull ConstraintLayout viewReply) {
    this.root = root;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.ivReplyHead = ivReplyHead;
    this.ivTeacherFlag = ivTeacherFlag;
    this.ivTriangle = ivTriangle;
    this.tvArticleTime = tvArticleTime;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
    this.viewReply = viewReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatRoomArticleVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomArticleVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than parent depends on attachToRoot being false.
    // Attaching afterwards with addView keeps bind working on the layout root itself, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_chat_room_article_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomArticleVipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null. If iv_head and iv_img exist but
    // iv_reply_head does not, id still holds iv_reply_head when the break jumps to the throw, and
    // the ten remaining ids are never searched.
    missingId: {
      id = R.id.iv_head;
      // findChildViewById is generic over the target type, so a child with this id but a different
      // view class surfaces as ClassCastException at this assignment, not as the missing-id
      // exception.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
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

      id = R.id.tv_article_time;
      TextView tvArticleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTime == null) {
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
      // Declared as plain View, so any view class carrying the view_content id satisfies this
      // lookup.
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_reply;
      ConstraintLayout viewReply = ViewBindings.findChildViewById(rootView, id);
      if (viewReply == null) {
        break missingId;
      }

      return new ItemChatRoomArticleVipBinding((ConstraintLayout) rootView, ivHead, ivImg,
          ivReplyHead, ivTeacherFlag, ivTriangle, tvArticleTime, tvContent, tvName, tvNumber,
          tvTime, tvTitle, viewContent, viewReply);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
