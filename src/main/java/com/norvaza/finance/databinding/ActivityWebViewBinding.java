/*
 * Binds the nine required children of R.layout.activity_web_view, whose root is a FrameLayout, to
 * final fields. Both inflate overloads inflate the layout without attaching it, attach it by hand
 * if asked, and then call bind. bind checks the nine ids in a fixed order and builds the binding
 * only if every one is found. Otherwise it throws a NullPointerException naming the first missing
 * id. The paired fields ivBack and ivBack2, and rlTitle and rlTitle2, are looked up by separate
 * ids, so each pair holds two views.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.R;

public final class ActivityWebViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both this field and rootView are FrameLayouts, but this one is the child found by
   * R.id.fl_container under the root, not the root itself.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitle2;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is filled from the id R.id.v_devider, whose name differs from the field name, and
   * is typed as plain View.
   */
  @NonNull
  public final View divider;

  private ActivityWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBack, @NonNull ImageView ivBack2,
      @NonNull ImageView ivChat, @NonNull ImageView ivClose, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTitle2, @NonNull TextView tvTitle, @NonNull View divider) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivChat = ivChat;
    this.ivClose = ivClose;
    this.rlTitle = rlTitle;
    this.rlTitle2 = rlTitle2;
    this.tvTitle = tvTitle;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached root that has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; the view is attached by hand
    // below, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView ivBack2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_title2;
      RelativeLayout rlTitle2 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id here is v_devider, so a search of the layout for the field name divider will not
      // find it.
      id = R.id.v_devider;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even when all nine
      // children were found.
      return new ActivityWebViewBinding((FrameLayout) rootView, flContainer, ivBack, ivBack2,
          ivChat, ivClose, rlTitle, rlTitle2, tvTitle, divider);
    }
    // For example, if tv_title alone is missing, the first seven lookups succeed, id is
    // R.id.tv_title, and the message ends with a name of the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
