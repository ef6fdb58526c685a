/*
 * Binds four TextViews of R.layout.dialog_contract_sign, whose root is a ConstraintLayout, to
 * final fields. inflate creates the root, attaches it to the parent if asked, and then calls bind.
 * bind finds tv_cancel, tv_sure, tv_tip and tv_title in that order. If any of them is missing, it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvaza.finance.R;

public final class DialogContractSignBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so every instance passes through bind and its null checks.
   */
  private DialogContractSignBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSure, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attaching happens by hand just below.
    View root = inflater.inflate(R.layout.dialog_contract_sign, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractSignBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // id always holds the id of the lookup in progress, so a break carries the failing id out of
    // the block.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // ActivityWebViewBinding also uses R.id.tv_title, but the lookup searches only under this
      // rootView, so a view with that id elsewhere is never returned.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogContractSignBinding((ConstraintLayout) rootView, tvCancel, tvSure, tvTip,
          tvTitle);
    }
    // For example, if tv_sure is missing, tvCancel is found, tvTip and tvTitle are never searched
    // for, and the message names tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
