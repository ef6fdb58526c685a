/*
 * Binds the item_chat_room_article_lock layout, a ConstraintLayout root with thirteen children: a
 * CircleImageView, a RoundImageView, three ImageViews, six TextViews, a plain View and a nested
 * ConstraintLayout. Callers either inflate it, optionally into a parent, or pass an existing view
 * tree to bind. Both routes end in bind, the only caller of the private constructor. bind fetches
 * every child by id in field order and returns the binding only when none is missing; otherwise it
 * throws, naming the first absent id.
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

public final class ItemChatRoomArticleLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView, so the layout must use that class for iv_head, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  /**
   * Typed as RoundImageView; the same class match that iv_head needs applies to iv_img.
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

  @NonNull
  public final View viewContent;

  /**
   * Bound as ConstraintLayout rather than plain View, so view_reply declared as any other class
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout viewReply;

  private ItemChatRoomArticleLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull RoundImageView ivImg,
      @NonNull ImageView ivReplyHead, @NonNull ImageView ivTeacherFlag,
      @NonNull ImageView ivTriangle, @NonNull TextView tvArticleTime, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewContent,
      @NonNull ConstraintLayout viewReply) {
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

  @NonNull
  public static ItemChatRoomArticleLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomArticleLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only shapes the layout parameters. The explicit
    // addView below attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_room_article_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomArticleLockBinding bind(@NonNull View rootView) {
    int id;
    // id lives outside the labeled block so that, after a break, it still names the lookup that
    // failed. Reaching the end of the block returns, so the code after it runs only on a break.
    missingId: {
      // The order here decides which id is reported. If iv_head and tv_title are both absent, the
      // exception names iv_head.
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

      // view_content is taken as a plain View, so only its presence is checked, not its class.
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

      // The root cast assumes a ConstraintLayout root; any other root throws ClassCastException
      // even after all thirteen lookups succeed.
      return new ItemChatRoomArticleLockBinding((ConstraintLayout) rootView, ivHead, ivImg,
          ivReplyHead, ivTeacherFlag, ivTriangle, tvArticleTime, tvContent, tvName, tvNumber,
          tvTime, tvTitle, viewContent, viewReply);
    }
    // For example, a layout that has every earlier view but lacks view_reply yields "Missing
    // required view with ID: com.norvaza.finance:id/view_reply".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
