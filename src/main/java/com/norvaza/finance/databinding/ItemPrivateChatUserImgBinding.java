/*
 * Binds one private-chat image item, a ConstraintLayout root holding a text FrameLayout, a
 * CircleImageView head, a RadiusImageView picture and a time TextView. inflate inflates detached,
 * attaches the root to the parent only when asked, and passes it to bind. bind resolves fl_text,
 * iv_head, iv_img and tv_time in that order and throws as soon as one is missing, so the public
 * fields are never null on a returned binding.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.RadiusImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPrivateChatUserImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flText;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RadiusImageView ivImg;

  @NonNull
  public final TextView tvTime;

  private ItemPrivateChatUserImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flText, @NonNull CircleImageView ivHead,
      @NonNull RadiusImageView ivImg, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flText = flText;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateChatUserImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateChatUserImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_private_chat_user_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateChatUserImgBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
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

      id = R.id.iv_img;
      // The lookup is generic, so the view found under iv_img is returned as RadiusImageView; a
      // different class in the layout fails with ClassCastException.
      RadiusImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root of the item to be a ConstraintLayout.
      return new ItemPrivateChatUserImgBinding((ConstraintLayout) rootView, flText, ivHead, ivImg,
          tvTime);
    }
    // If the head image is missing, the later lookups never run and the message names iv_head, the
    // id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
