/*
 * Wraps dialog_image_code, a LinearLayout root with a CodeView et_content and an ImageView
 * iv_content. Both children are checked before the binding is built, so a returned binding never
 * holds a null view. inflate builds the view tree and hands it to bind; bind can also be called on
 * a tree inflated elsewhere.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.CodeView;

public final class DialogImageCodeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CodeView etContent;

  @NonNull
  public final ImageView ivContent;

  private DialogImageCodeBinding(@NonNull LinearLayout rootView, @NonNull CodeView etContent,
      @NonNull ImageView ivContent) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root view even when the caller wants attaching,
    // which the addView below then performs; bind depends on receiving that root.
    View root = inflater.inflate(R.layout.dialog_image_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in this order, so a tree lacking both children reports et_content, the first
      // one checked.
      id = R.id.et_content;
      CodeView etContent = (CodeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, else this cast throws ClassCastException.
      return new DialogImageCodeBinding((LinearLayout) rootView, etContent, ivContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
