/*
 * Binds the dialog_tou_gu_msg_filter_layout layout to its LinearLayout root, one ImageView and
 * four TextViews. inflateView inflates the layout and passes the tree to bind. bind looks up each
 * view by ID in turn and returns a complete binding only if all five are found; otherwise it
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class DialogTouGuMsgFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvInteraction;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTop;

  private DialogTouGuMsgFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvAll, @NonNull TextView tvInteraction, @NonNull TextView tvTeacher,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAll = tvAll;
    this.tvInteraction = tvInteraction;
    this.tvTeacher = tvTeacher;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTouGuMsgFilterBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static DialogTouGuMsgFilterBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take layout parameters from it, while the
    // addView below decides whether it is attached. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_tou_gu_msg_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTouGuMsgFilterBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The check order decides which error is reported: iv_close is looked up first, so a tree
      // missing both iv_close and tv_top reports iv_close.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_interaction;
      TextView tvInteraction = ViewBindings.findChildViewById(rootView, id);
      if (tvInteraction == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast requires the tree's root to be a
      // LinearLayout, or it throws ClassCastException even though every child was found.
      return new DialogTouGuMsgFilterBinding((LinearLayout) rootView, ivClose, tvAll,
          tvInteraction, tvTeacher, tvTop);
    }
    // id still holds the ID of the failed lookup, and getResourceName expands it to the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
