/*
 * Binds item_function_type, whose root is a RelativeLayout holding ivFunction, ivNewMessage and
 * tvFunction. inflate creates the view and defers to bind. bind checks the three children in order
 * and is the only caller of the private constructor. The first absent child aborts the call with a
 * NullPointerException that names its id.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemFunctionTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFunction;

  @NonNull
  public final ImageView ivNewMessage;

  @NonNull
  public final TextView tvFunction;

  private ItemFunctionTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFunction,
      @NonNull ImageView ivNewMessage, @NonNull TextView tvFunction) {
    this.rootView = rootView;
    this.ivFunction = ivFunction;
    this.ivNewMessage = ivNewMessage;
    this.tvFunction = tvFunction;
  }

  /**
   * Returns RelativeLayout so callers can use its layout-specific API without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params must come from whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_function_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionTypeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Checks run in declaration order, so if both iv_new_message and tv_function are missing, only
    // iv_new_message is reported.
    missingId: {
      id = R.id.iv_function;
      ImageView ivFunction = ViewBindings.findChildViewById(rootView, id);
      if (ivFunction == null) {
        break missingId;
      }

      id = R.id.iv_new_message;
      ImageView ivNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewMessage == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the lookups have
      // passed.
      return new ItemFunctionTypeBinding((RelativeLayout) rootView, ivFunction, ivNewMessage,
          tvFunction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
