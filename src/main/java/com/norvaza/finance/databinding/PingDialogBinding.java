/*
 * Holds the progress view, status text and two button views of a dialog layout. inflate creates
 * them, and bind checks the four ids in order, returning the binding or throwing with the name of
 * the first one absent.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.widget.CircleProgressView;

import com.norvaza.finance.R;

/**
 * View binding for R.layout.ping_dialog: the progress of the server ping test with its status line
 * and buttons.
 */
public final class PingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * A custom CircleProgressView; if the layout puts another view type at progress_view, bind fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final TextView statusText;

  private PingDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull CircleProgressView progressView,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.progressView = progressView;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false; the addView below is the only attach step, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ping_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PingDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block, and id then holds that lookup's id, so the
    // exception names the first of the four that is absent.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.progress_view;
      CircleProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new PingDialogBinding((LinearLayout) rootView, cancelButton, confirmButton,
          progressView, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
