/*
 * Maps the item_chat_room_article layout onto typed final fields for a ConstraintLayout root,
 * including CircleImageView and the app's RoundImageView. Both inflate overloads build the tree
 * and delegate to bind. bind resolves thirteen children by ID in field order and either constructs
 * the binding or throws a NullPointerException naming the first unresolved ID. Every field comes
 * from a successful lookup, so code that keeps this object can use any field without null checks.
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

public final class ItemChatRoomArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * Typed as RoundImageView, so the view at iv_img must be that class or a subclass. Otherwise the
   * generic result of findChildViewById fails its cast at the assignment in bind.
   */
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

  /**
   * Held as a plain View because bind looks it up without a narrower type.
   */
  @NonNull
  public final View viewContent;

  /**
   * The ConstraintLayout found at view_reply, a different object from the root ConstraintLayout
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewReply;

  private ItemChatRoomArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull RoundImageView ivImg,
      @NonNull ImageView ivReplyHead, @NonNull ImageView ivTeacherFlag,
      @NonNull ImageView ivTriangle, @NonNull TextView tvArticleTime, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewContent, @NonNull ConstraintLayout viewReply) {
    this.rootView = rootView;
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
    return rootView;
  }

  /**
   * Inflates detached from any parent, so the root's layout_ attributes have no parent to produce
   * LayoutParams.
   */
  @NonNull
  public static ItemChatRoomArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root rather than the parent, which
    // is what bind requires. The parent, when given, only shapes LayoutParams, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.item_chat_room_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. For example, if iv_head and iv_img are found but
    // iv_reply_head is not, the break leaves id at iv_reply_head and the ten later IDs are not
    // searched.
    missingId: {
      id = R.id.iv_head;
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
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_reply;
      ConstraintLayout viewReply = ViewBindings.findChildViewById(rootView, id);
      if (viewReply == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed; the root cast assumes a ConstraintLayout
      // root and throws ClassCastException otherwise.
      return new ItemChatRoomArticleBinding((ConstraintLayout) rootView, ivHead, ivImg, ivReplyHead,
          ivTeacherFlag, ivTriangle, tvArticleTime, tvContent, tvName, tvNumber, tvTime, tvTitle,
          viewContent, viewReply);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
