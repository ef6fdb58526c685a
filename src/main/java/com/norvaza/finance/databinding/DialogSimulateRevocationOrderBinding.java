/*
 * Binds a confirmation dialog layout whose RelativeLayout root holds four TextViews and a plain
 * View. inflate builds the tree from R.layout.dialog_simulate_revocation_order and hands the root
 * to bind, which looks each child up by id and throws if any is missing. The resulting object only
 * holds references; it sets no text or listeners itself.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.R;

 public  final  class DialogSimulateRevocationOrderBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
 private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as View because no cast is applied to v_point, so any view type under that id is
   * accepted.
   */
  @NonNull
  public final View vPoint;

  private DialogSimulateRevocationOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAlert, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull View vPoint) {
    this.rootView = rootView;
    this.tvAlert = tvAlert;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimulateRevocationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimulateRevocationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the dialog root; the root is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_simulate_revocation_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimulateRevocationOrderBinding bind(@NonNull View rootView) {

    int id;
    // id is overwritten before each lookup so the failure path after the block knows which view to
    // report.
    missingId: {
      id = R.id.tv_alert;
      TextView tvAlert = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_point;
      // No cast here, unlike the text views above, so only the absence of v_point can fail this
      // step.
      View vPoint = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup has succeeded.
      return new DialogSimulateRevocationOrderBinding((RelativeLayout) rootView, tvAlert, tvCancel,
          tvConfirm, tvTitle, vPoint);
    }
    // Reached only when a lookup returned null; the message carries the resource name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
