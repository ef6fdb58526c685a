/*
 * Gives typed access to the item_chat_room_user_text layout: a ConstraintLayout root plus seven
 * children, namely a FrameLayout, a CircleImageView, an ImageView and four TextViews. Either
 * inflate overload builds the tree and then calls bind. bind resolves every child ID in order and
 * either returns the populated holder or throws a NullPointerException naming the first missing
 * ID.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatRoomUserTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from fl_text; if that ID sits on a view that is not a FrameLayout, bind throws
   * ClassCastException instead of returning.
   */
  @NonNull
  public final FrameLayout flText;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserFlag;

  private ItemChatRoomUserTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flText, @NonNull CircleImageView ivHead, @NonNull ImageView ivTriangle,
      @NonNull TextView tvName, @NonNull TextView tvText, @NonNull TextView tvTime,
      @NonNull TextView tvUserFlag) {
    this.rootView = rootView;
    this.flText = flText;
    this.ivHead = ivHead;
    this.ivTriangle = ivTriangle;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvUserFlag = tvUserFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomUserTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomUserTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout parameters; a true attachToParent then calls addView
    // on parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_chat_room_user_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomUserTextBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that failed.
    int id;
    missingId: {
      id = R.id.fl_text;
      FrameLayout flText = ViewBindings.findChildViewById(rootView, id);
      if (flText == null) {
        break missingId;
      }

      // Same ID name as in the quote layout's binding, but looked up only beneath this root, so
      // the two never share a view.
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_flag;
      TextView tvUserFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFlag == null) {
        break missingId;
      }

      // Casting the root last means a non-ConstraintLayout root throws ClassCastException only
      // after all seven children resolve.
      return new ItemChatRoomUserTextBinding((ConstraintLayout) rootView, flText, ivHead, ivTriangle,
          tvName, tvText, tvTime, tvUserFlag);
    }
    // Example: with fl_text, iv_head and iv_triangle present but tv_name absent, id still equals
    // R.id.tv_name when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
