/*
 * Binds the three child views of the dialog_stock_update layout to typed fields, so callers reach
 * them without repeated lookups. Callers either inflate the layout through an inflate method,
 * which passes the new tree to bind, or give an existing tree to bind directly. bind looks up each
 * child by id, and the private constructor only stores what bind found, so every instance holds
 * non-null views.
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

public final class DialogStockUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvUpdate;

  private DialogStockUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgUpdate, @NonNull TextView tvDismiss, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.imgUpdate = imgUpdate;
    this.tvDismiss = tvDismiss;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStockUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while attaching is done
    // separately below; when attachToParent is true the caller must supply a non-null parent.
    View root = inflater.inflate(R.layout.dialog_stock_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStockUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_update;
      ImageView imgUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdate == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogStockUpdateBinding((ConstraintLayout) rootView, imgUpdate, tvDismiss,
          tvUpdate);
    }
    // id still holds the last id tried: for example, if tv_dismiss is absent, the message names
    // tv_dismiss and tv_update is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
