/*
 * Binds the phone-call dialog layout: a LinearLayout root with call and cancel Buttons and a
 * TextView for the number. bind checks the three children in order and throws, naming the first
 * one absent. Both inflate overloads funnel into bind, so every instance carries all three views.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

/**
 * Wrapper class for dialog_telephone.
 */
public final class TelephoneDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvPhoneNumber;

  private TelephoneDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCall,
      @NonNull Button btnCancel, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelephoneDialogBinding bind(@NonNull View view) {
    // Tracks the ID currently being looked up; after a break it is the missing view's ID.
    int id;
    missingId: {
      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(view, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(view, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(view, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; the three children may sit at any depth below it,
      // since the lookup searches the subtree.
      return new TelephoneDialogBinding((LinearLayout) view, btnCall, btnCancel, tvPhoneNumber);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TelephoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: no container layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelephoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so bind receives the dialog's root; a true attachToParent then
    // needs a non-null parent to add it to.
    View root = inflater.inflate(R.layout.dialog_telephone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
