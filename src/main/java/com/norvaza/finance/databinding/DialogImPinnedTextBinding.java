/*
 * Binds a dialog layout with a ConstraintLayout root and seven required children: a close icon, a
 * circular head image, a reply head image and four text views. inflate builds the tree from
 * R.layout.dialog_im_pinned_text, optionally adds it to a parent, and delegates to bind. bind
 * checks the ids in declaration order and either returns a fully populated binding or throws
 * NullPointerException naming the first id it could not find, so callers never receive a partly
 * filled instance.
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

import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

 public  final  class DialogImPinnedTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
 private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivReplyHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every field is final and assigned once here, so a binding refers to the same view objects for
   * its whole lifetime.
   */
  private DialogImPinnedTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull CircleImageView ivHead, @NonNull ImageView ivReplyHead,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivReplyHead = ivReplyHead;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImPinnedTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImPinnedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build layout params for the root, while attachToParent
    // false keeps the returned view as the root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_im_pinned_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImPinnedTextBinding bind(@NonNull View rootView) {

    int id;
    // Example: if tv_number is absent, the lookups for iv_close through tv_name succeed, id is
    // then set to R.id.tv_number, the null check breaks out, and the message after the block names
    // that id.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // iv_head must be a CircleImageView in the layout; any other view class under this id fails
      // the cast with ClassCastException.
      CircleImageView ivHead = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_reply_head;
      ImageView ivReplyHead = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivReplyHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check; only a ConstraintLayout root passes.
      return new DialogImPinnedTextBinding((ConstraintLayout) rootView, ivClose, ivHead,
          ivReplyHead, tvName, tvNumber, tvText, tvTitle);
    }
    // Converts the id left by the failed step into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
