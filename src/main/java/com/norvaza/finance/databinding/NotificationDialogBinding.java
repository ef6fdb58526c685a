/*
 * Binds the dialog_main_notification layout, a LinearLayout root holding a close ImageView and an
 * EffectTextView. inflate creates the hierarchy, and bind resolves both views by id, failing with
 * an exception that names the first one not found.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.EffectTextView;

public final class NotificationDialogBinding implements ViewBinding {

  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ivClose;

  @androidx.annotation.NonNull
  public final EffectTextView tvSet;

  private NotificationDialogBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView ivClose, @androidx.annotation.NonNull EffectTextView tvSet) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvSet = tvSet;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static NotificationDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static NotificationDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching gives the root the parent's layout parameters but keeps the
    // inflated view as the one bound.
    View root = inflater.inflate(R.layout.dialog_main_notification, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static NotificationDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is set before each lookup, so on a break it holds the missing view; iv_close is checked
    // before tv_set.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_set;
      EffectTextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new NotificationDialogBinding((LinearLayout) rootView, ivClose, tvSet);
    }
    // The message carries the full resource name, not the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
