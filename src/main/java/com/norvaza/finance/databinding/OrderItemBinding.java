/*
 * Holds the eight child views of an order row layout in final fields, with its LinearLayout root
 * available through getRoot. inflate creates the views and passes them to bind, which resolves
 * each id in a fixed order. bind returns the binding only when all eight exist; otherwise it
 * throws an exception naming the first missing id.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

/**
 * View binding for R.layout.order_item: one order of the adviser order list.
 */
public final class OrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final ImageView civHead;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTeacherName;

  private OrderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAction,
      @NonNull TextView btnDetail, @NonNull ImageView civHead, @NonNull ImageView imgCover,
      @NonNull TextView tvDate, @NonNull TextView tvProductName, @NonNull TextView tvStatus,
      @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnDetail = btnDetail;
    this.civHead = civHead;
    this.imgCover = imgCover;
    this.tvDate = tvDate;
    this.tvProductName = tvProductName;
    this.tvStatus = tvStatus;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so inflate never adds the view itself; the following addView does
    // that when asked. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so its last value names the failed view after a break.
    int id;
    // The checks run in declaration order and stop at the first null. For example, if img_cover
    // and tv_status are both absent, img_cover is reported, because it is checked first.
    missingId: {
      id = R.id.btn_action;
      ImageView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.civ_head;
      ImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast requires the root to be a
      // LinearLayout.
      return new OrderItemBinding((LinearLayout) rootView, btnAction, btnDetail, civHead,
          imgCover, tvDate, tvProductName, tvStatus, tvTeacherName);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
