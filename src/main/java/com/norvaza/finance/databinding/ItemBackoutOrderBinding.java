/*
 * Binds the item_backout_order layout, a LinearLayout root with eight TextViews, into final public
 * fields. inflate builds the view tree from the layout and calls bind, and bind can also be called
 * on a view that is already inflated. Either way an instance exists only if all eight IDs resolve.
 * The lookups run in a fixed order, so when several views are missing the error names the earliest
 * one in that order.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemBackoutOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvBackoutOrder;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvDelegation;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStockName;

  /**
   * The fields are assigned once here and never reassigned, so a binding always points at the
   * views it was created with.
   */
  private ItemBackoutOrderBinding(@NonNull LinearLayout root, @NonNull TextView tvBackoutOrder,
      @NonNull TextView tvDate, @NonNull TextView tvDeal, @NonNull TextView tvDelegation,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvStockName) {
    this.root = root;
    this.tvBackoutOrder = tvBackoutOrder;
    this.tvDate = tvDate;
    this.tvDeal = tvDeal;
    this.tvDelegation = tvDelegation;
    this.tvOrderTime = tvOrderTime;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvStockName = tvStockName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBackoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attachment; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout; attachToParent instead triggers the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_backout_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackoutOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported. With both tv_date and tv_price
      // missing, the block stops at tv_date and the message names only tv_date.
      id = R.id.tv_backout_order;
      TextView tvBackoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBackoutOrder == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_delegation;
      TextView tvDelegation = ViewBindings.findChildViewById(rootView, id);
      if (tvDelegation == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      return new ItemBackoutOrderBinding((LinearLayout) rootView, tvBackoutOrder, tvDate, tvDeal,
          tvDelegation, tvOrderTime, tvPrice, tvStatus, tvStockName);
    }
    // id is the last value assigned before the break, which is the ID of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
