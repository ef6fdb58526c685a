/*
 * Binds the RelativeLayout root of R.layout.clear_cache_dialog and three buttons found by id.
 * Instances come only from bind, which returns a binding with every field set or throws, naming
 * the first id it could not find.
 */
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

public final class ClearCacheDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Points at the same object as rootView, since bind assigns both from the one root view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnUserInfoDialog1;

  private ClearCacheDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull Button btnUserInfoDialog1) {
    this.rootView = rootView;
    this.container = container;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnUserInfoDialog1 = btnUserInfoDialog1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearCacheDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearCacheDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies LayoutParams. Attaching, when asked, happens
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.clear_cache_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearCacheDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup and sets no id, so a root that is not a RelativeLayout
      // fails with ClassCastException instead of the missing-view message.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.userInfoDialog_btn1;
      Button btnUserInfoDialog1 = ViewBindings.findChildViewById(rootView, id);
      if (btnUserInfoDialog1 == null) {
        break missingId;
      }

      return new ClearCacheDialogBinding((RelativeLayout) rootView, container, btnCancel,
          btnConfirm, btnUserInfoDialog1);
    }
    // id still holds the lookup that broke out. If btn_cancel was found and btn_confirm was not,
    // id is R.id.btn_confirm and userInfoDialog_btn1 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
