/*
 * Wraps the dialog_input_ip_dialog_layout layout so callers get typed references to its two
 * buttons, one EditText and six TextViews without calling findViewById themselves. Callers either
 * inflate the layout through an inflate overload or pass an already inflated view to bind. Both
 * paths end in bind, which looks up every child by ID and throws a NullPointerException naming the
 * first absent ID. Otherwise it returns an instance whose public fields stay fixed for its
 * lifetime.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaza.finance.R;

public final class DialogInputIpBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final Button btnCopy1;

  @androidx.annotation.NonNull
  public final Button btnCopy2;

  @androidx.annotation.NonNull
  public final EditText etIp;

  @androidx.annotation.NonNull
  public final TextView tvAs1;

  @androidx.annotation.NonNull
  public final TextView tvCancel;

  @androidx.annotation.NonNull
  public final TextView tvCancelFix;

  @androidx.annotation.NonNull
  public final TextView tvConfirm;

  @androidx.annotation.NonNull
  public final TextView tvTop;

  @androidx.annotation.NonNull
  public final TextView tvVs1;

  /**
   * Private so that bind is the only way to build an instance, which means every field was checked
   * non-null before it was assigned.
   */
  private DialogInputIpBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull Button btnCopy1, @androidx.annotation.NonNull Button btnCopy2,
      @androidx.annotation.NonNull EditText etIp, @androidx.annotation.NonNull TextView tvAs1,
      @androidx.annotation.NonNull TextView tvCancel,
      @androidx.annotation.NonNull TextView tvCancelFix,
      @androidx.annotation.NonNull TextView tvConfirm, @androidx.annotation.NonNull TextView tvTop,
      @androidx.annotation.NonNull TextView tvVs1) {
    this.root = root;
    this.btnCopy1 = btnCopy1;
    this.btnCopy2 = btnCopy2;
    this.etIp = etIp;
    this.tvAs1 = tvAs1;
    this.tvCancel = tvCancel;
    this.tvCancelFix = tvCancelFix;
    this.tvConfirm = tvConfirm;
    this.tvTop = tvTop;
    this.tvVs1 = tvVs1;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static DialogInputIpBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached view whose XML layout parameters
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogInputIpBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies layout
    // parameters for the root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_input_ip_dialog_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly and a
    // null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogInputIpBinding bind(@androidx.annotation.NonNull View rootView) {
    // id tracks the view being looked up, so the exception can name the one that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order from btn_copy1 to tv_vs1, and the first null breaks out, so
      // only that ID is reported even if several are absent. A view with the right ID but a
      // different class throws a ClassCastException at the assignment instead.
      id = R.id.btn_copy1;
      Button btnCopy1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnCopy1 == null) {
        break missingId;
      }

      id = R.id.btn_copy2;
      Button btnCopy2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnCopy2 == null) {
        break missingId;
      }

      id = R.id.et_ip;
      EditText etIp = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etIp == null) {
        break missingId;
      }

      id = R.id.tv_as1;
      TextView tvAs1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAs1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_fix;
      TextView tvCancelFix = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCancelFix == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_vs1;
      TextView tvVs1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvVs1 == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, and a top view that is not a
      // LinearLayout throws a ClassCastException here.
      return new DialogInputIpBinding((LinearLayout) rootView, btnCopy1, btnCopy2, etIp, tvAs1,
          tvCancel, tvCancelFix, tvConfirm, tvTop, tvVs1);
    }
    // Reached only through a break, with id still set to the failed lookup. For example, a missing
    // et_ip gives a message ending in its full name in package:id/et_ip form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
