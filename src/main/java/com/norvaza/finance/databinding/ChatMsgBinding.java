/*
 * Gives typed access to the views of the chat message item layout: a ConstraintLayout root, one
 * image view and one text view. Both inflate overloads build the layout and pass it to bind. Code
 * that already has the inflated view calls bind directly. bind looks up each child by id and
 * throws a NullPointerException naming the first one it can't find, so a returned binding never
 * holds a null view.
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

public final class ChatMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVipLabel;

  @NonNull
  public final TextView tvContent;

  private ChatMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVipLabel,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivVipLabel = ivVipLabel;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the parent supply layout params, while the
    // attach itself waits for the explicit addView below.
    View root = inflater.inflate(R.layout.item_chat_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_vip_label;
      ImageView ivVipLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLabel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of reaching the missing-id path.
      return new ChatMsgBinding((ConstraintLayout) rootView, ivVipLabel, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
