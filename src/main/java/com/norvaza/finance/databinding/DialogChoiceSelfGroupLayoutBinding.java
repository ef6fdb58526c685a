/*
 * Binds the views of the dialog_choice_self_group_layout resource: a LinearLayout root holding a
 * create-group row, a height-capped recycler view, cancel, confirm and top text views, and a
 * divider view. inflate builds the view tree and hands it to bind. bind looks up each child by id
 * and either returns a binding holding all six or throws, naming the first one it could not find.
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
import com.norvaza.finance.widget.MaxHeightRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class DialogChoiceSelfGroupLayoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCreateGroup;

  @NonNull
  public final MaxHeightRecyclerView recyclerview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View viewCreateLine;

  private DialogChoiceSelfGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCreateGroup, @NonNull MaxHeightRecyclerView recyclerview,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTop,
      @NonNull View viewCreateLine) {
    this.rootView = rootView;
    this.llCreateGroup = llCreateGroup;
    this.recyclerview = recyclerview;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTop = tvTop;
    this.viewCreateLine = viewCreateLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceSelfGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceSelfGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only borrows parent's layout params and
    // attaching is done by hand below. With attachToParent true and parent null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_choice_self_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceSelfGroupLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. Example:
    // if tv_cancel is missing, ll_create_group and recyclerview are found, the break leaves id at
    // R.id.tv_cancel, and tv_confirm onward are never searched.
    missingId: {
      id = R.id.ll_create_group;
      LinearLayout llCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (llCreateGroup == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      MaxHeightRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_create_line;
      View viewCreateLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view with another root type throws
      // ClassCastException instead of the missing-view error.
      return new DialogChoiceSelfGroupLayoutBinding((LinearLayout) rootView, llCreateGroup,
          recyclerview, tvCancel, tvConfirm, tvTop, viewCreateLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
