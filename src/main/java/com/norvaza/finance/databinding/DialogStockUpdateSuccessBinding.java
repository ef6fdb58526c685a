/*
 * Binds R.layout.dialog_stock_update_success: a ConstraintLayout root and two ImageViews found by
 * id. bind returns a binding only when both are found; otherwise it throws NullPointerException
 * naming the missing one.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class DialogStockUpdateSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final ImageView imgUpdate;

  private DialogStockUpdateSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDismiss, @NonNull ImageView imgUpdate) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.imgUpdate = imgUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStockUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent gives only LayoutParams. If attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_stock_update_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStockUpdateSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and goes straight to the throw, with id set by
    // the last lookup attempted.
    missingId: {
      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.img_update;
      ImageView imgUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups succeed.
      return new DialogStockUpdateSuccessBinding((ConstraintLayout) rootView, imgDismiss,
          imgUpdate);
    }
    // If img_dismiss is found and img_update is not, id is R.id.img_update and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
