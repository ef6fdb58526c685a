/*
 * Binds five views of a chat item layout to final fields. inflate creates the views and bind
 * resolves each id in turn, returning the binding when all are found and otherwise throwing with
 * the name of the first missing id.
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

/**
 * View binding for R.layout.item_chat_room_video_right: an own message that quotes another.
 */
public final class ItemChatRoomVideoRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.tv_text, an id that does not match the field name, so renaming the id in the
   * layout means changing bind.
   */
  @NonNull
  public final TextView contentText;

  /**
   * Filled from R.id.iv_head.
   */
  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView replyContentText;

  @NonNull
  public final TextView replyNameText;

  @NonNull
  public final TextView replyTimeText;

  private ItemChatRoomVideoRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull ImageView headImage,
      @NonNull TextView replyContentText, @NonNull TextView replyNameText,
      @NonNull TextView replyTimeText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.headImage = headImage;
    this.replyContentText = replyContentText;
    this.replyNameText = replyNameText;
    this.replyTimeText = replyTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomVideoRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view with no parent and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomVideoRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; the add to parent happens only below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_room_video_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomVideoRightBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block, skipping the return, so control reaches the
    // throw with id set to that lookup's id.
    missingId: {
      // tv_text is checked first, so it is the id reported when it is absent, whatever else is
      // missing.
      id = R.id.tv_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView replyContentText = ViewBindings.findChildViewById(rootView, id);
      if (replyContentText == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView replyNameText = ViewBindings.findChildViewById(rootView, id);
      if (replyNameText == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView replyTimeText = ViewBindings.findChildViewById(rootView, id);
      if (replyTimeText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemChatRoomVideoRightBinding((ConstraintLayout) rootView, contentText,
          headImage, replyContentText, replyNameText, replyTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
