/*
 * Wraps dialog_simulate_trade, a RelativeLayout root with eight TextViews and a plain View
 * v_point, giving each a final field. inflate inflates without attaching, optionally adds the root
 * to the parent, and passes it to bind. bind looks up the nine children in a fixed order and
 * either builds the binding or throws, naming the first one not found. All nine must exist in the
 * tree, so a variant of the layout that drops any of them cannot be bound.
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

public final class DialogSimulateTradeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvStockNameLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vPoint;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogSimulateTradeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAlert,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvCount,
      @NonNull TextView tvPrice, @NonNull TextView tvStockName, @NonNull TextView tvStockNameLabel,
      @NonNull TextView tvTitle, @NonNull View vPoint) {
    this.rootView = rootView;
    this.tvAlert = tvAlert;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvStockName = tvStockName;
    this.tvStockNameLabel = tvStockNameLabel;
    this.tvTitle = tvTitle;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimulateTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimulateTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through: the inflater gets false so it returns this layout's
    // root, and the attaching happens just below.
    View root = inflater.inflate(R.layout.dialog_simulate_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimulateTradeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at a break it holds the id that failed; for
      // example, if tv_alert, tv_cancel and tv_confirm are found but tv_count is not, the
      // exception names tv_count.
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

      id = R.id.tv_count;
      TextView tvCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_stock_name_label;
      TextView tvStockNameLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvStockNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_point;
      // v_point is used as a plain View, so no cast is applied and a view of any type with that id
      // is accepted.
      View vPoint = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, else this cast throws ClassCastException.
      return new DialogSimulateTradeBinding((RelativeLayout) rootView, tvAlert, tvCancel,
          tvConfirm, tvCount, tvPrice, tvStockName, tvStockNameLabel, tvTitle, vPoint);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
