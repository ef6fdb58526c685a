/*
 * Binds the permission_dialog_layout tree, a ConstraintLayout holding three text views, one of
 * which is held as btCommit. Inflation and binding follow one path: inflate builds the views and
 * bind resolves the three ids in order. The holder is created only when all three are present.
 * Otherwise bind throws with the first missing id's resource name.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class PermissionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btCommit;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final TextView tv1;

  private PermissionDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btCommit, @NonNull TextView tittle, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.tittle = tittle;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only provides layout params, and addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.permission_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btCommit is looked up as a TextView, so the view under bt_Commit must be a TextView or one
      // of its subclasses.
      id = R.id.bt_Commit;
      TextView btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      // The field tittle is filled from the id title, so renaming either side alone breaks the
      // lookup or the callers.
      id = R.id.title;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new PermissionDialogLayoutBinding((ConstraintLayout) rootView, btCommit, tittle, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
