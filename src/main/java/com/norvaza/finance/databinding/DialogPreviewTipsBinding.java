/*
 * Binds five TextViews and one plain View of R.layout.dialog_preview_tips, whose root is a
 * LinearLayout, to final fields. Each inflate overload creates the root, attaches it to the parent
 * if asked, and then calls bind. bind checks six ids in a fixed order and builds the binding only
 * when all of them are present. Otherwise it throws a NullPointerException naming the first id it
 * did not find.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.R;

public final class DialogPreviewTipsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * This field is typed as plain View, so any kind of view with the id view_create_line fills it.
   */
  @NonNull
  public final View viewCreateLine;

  /**
   * The constructor is private, so a binding exists only after bind has found every child.
   */
  private DialogPreviewTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull View viewCreateLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.viewCreateLine = viewCreateLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the view is attached by hand just below.
    View root = inflater.inflate(R.layout.dialog_preview_tips, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // id is updated before every lookup, so a break leaves the failing id in it.
    missingId: {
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

      id = R.id.tv_content;
      TextView tvContent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.view_create_line;
      // This lookup has no cast, so any View subclass satisfies it; the TextView lookups above
      // throw ClassCastException if the view found is of another type.
      View viewCreateLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewCreateLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogPreviewTipsBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvContent,
          tvTitle1, tvTitle2, viewCreateLine);
    }
    // For example, if both tv_title1 and tv_title2 are absent, the search stops at tv_title1, so
    // only that id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
