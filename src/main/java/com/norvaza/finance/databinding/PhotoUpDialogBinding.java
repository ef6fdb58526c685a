package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

/**
 * A view binding for the {@code R.layout.photo_up_dialog} layout resource
 */
public final class PhotoUpDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button cancelBtn;

  /**
   * Same object as root; bind assigns both from rootView.
   */
  @NonNull
  public final RelativeLayout dialogLayout;

  /**
   * Parameter order differs from field order: dialogLayout comes second, before the buttons.
   */
  private PhotoUpDialogBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout dialogLayout,
      @NonNull Button btn1, @NonNull Button btn2, @NonNull Button cancelBtn) {
    this.root = root;
    this.dialogLayout = dialogLayout;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflate a new instance of this layout from inflater.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   */
  @NonNull
  public static PhotoUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout from inflater.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent Root view of the inflated binding layout. If {@code attachToParent} is true,
   * this is the parent of the inflated views, otherwise these views will not be attached to a
   * parent.
   * @param attachToParent whether the inflated ViewGroup should be attached to the parent.
   * @return The newly created view binding for the {@link RelativeLayout} root of the inflated
   * layout.
   */
  @NonNull
  public static PhotoUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is done below.
    View root = inflater.inflate(R.layout.photo_up_dialog, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds supplied root view in a new instance of this layout.
   *
   * @param rootView The root {@link View} of the inflated layout.
   * @return The new view binding for the {@link RelativeLayout} root of the provided layout.
   */
  @NonNull
  public static PhotoUpDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // dialogLayout is the root itself, not a lookup, so it never breaks out; this cast runs
      // before any button lookup, so a non-RelativeLayout root fails with ClassCastException
      // before any missing-button error.
      RelativeLayout dialogLayout = (RelativeLayout) rootView;

      id = R.id.userInfoDialog_btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, R.id.userInfoDialog_btn1);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.userInfoDialog_btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, R.id.userInfoDialog_btn2);
      if (btn2 == null) {
        break missingId;
      }

      // Buttons are checked in the order btn1, btn2, cancel; the first absent one is the id
      // reported.
      id = R.id.userInfoDialog_CanelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, R.id.userInfoDialog_CanelBtn);
      if (cancelBtn == null) {
        break missingId;
      }

      // Casts the same rootView again; it cannot fail once the cast for dialogLayout succeeded.
      return new PhotoUpDialogBinding((RelativeLayout) rootView, dialogLayout, btn1, btn2,
          cancelBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
