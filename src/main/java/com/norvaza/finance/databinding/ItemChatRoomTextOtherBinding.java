/*
 * Binds R.layout.item_chat_room_text_other, whose root is a ConstraintLayout, to six typed child
 * references. The inflate overloads create the view and defer to bind, and bind checks the
 * children one by one before building the binding through the private constructor. A binding
 * either comes back with every reference filled or is not created at all, because a missing child
 * raises an exception instead.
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

public final class ItemChatRoomTextOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ItemChatRoomTextOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flText, @NonNull CircleImageView ivHead, @NonNull ImageView ivTriangle,
      @NonNull TextView tvName, @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flText = flText;
    this.ivHead = ivHead;
    this.ivTriangle = ivTriangle;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomTextOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomTextOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The value false keeps the inflater from attaching. A non-null parent still supplies layout
    // parameters, and attaching is handled explicitly below.
    View root = inflater.inflate(R.layout.item_chat_room_text_other, parent, false);
    // A caller that passes true must also pass a parent, since parent.addView is called unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomTextOtherBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Because id is reassigned before each lookup, the break leaves the failing ID in place. If
    // fl_text, iv_head and iv_triangle are found but tv_name is missing, the message names
    // tv_name, and tv_text and tv_time are never checked.
    missingId: {
      id = R.id.fl_text;
      FrameLayout flText = ViewBindings.findChildViewById(rootView, id);
      if (flText == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all six
      // lookups succeed.
      return new ItemChatRoomTextOtherBinding((ConstraintLayout) rootView, flText, ivHead,
          ivTriangle, tvName, tvText, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the missing view's resource name, so a layout that lacks a
    // required ID fails at bind time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
