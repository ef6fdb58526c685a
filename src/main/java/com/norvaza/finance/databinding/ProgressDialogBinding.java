/*
 * Holds the two required child views of the progress dialog layout, found once at bind time so
 * callers read fields instead of searching the view tree. Both inflate overloads end in bind,
 * which looks up each id in turn and either builds the binding or throws, naming the first id it
 * could not find. The layout's root must be a LinearLayout, because bind casts it.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.widget.UpdateProgressView;

import com.norvaza.finance.R;

/**
 * View binding for R.layout.progress_dialog: a download progress bar with a close button.
 */
public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final UpdateProgressView progressBar;

  private ProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull UpdateProgressView progressBar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added afterwards, so the parent can still
    // supply layout params while attaching only happens when asked. With attachToParent true and a
    // null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared throw, with id still holding
    // the id that failed. For example, if close_button is found but progress_bar is not, the
    // message names progress_bar.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      UpdateProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ProgressDialogBinding((LinearLayout) rootView, closeButton, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
