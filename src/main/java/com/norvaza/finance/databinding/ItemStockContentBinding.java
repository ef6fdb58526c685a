/*
 * Binds the item_stock_content layout, a FrameLayout root with three TextViews, to typed fields.
 * inflate inflates it without attaching and passes the root to bind. bind finds tv_jlr, tv_zdf and
 * tv_zxj in that order and builds the binding only if all three exist; otherwise it throws a
 * NullPointerException that names the first ID not found.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemStockContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by the ID tv_jlr. Likewise, changePercent comes from tv_zdf and latestPrice from tv_zxj,
   * so field names do not match the layout IDs.
   */
  @NonNull
  public final TextView netProfit;

  @NonNull
  public final TextView changePercent;

  @NonNull
  public final TextView latestPrice;

  private ItemStockContentBinding(@NonNull FrameLayout rootView, @NonNull TextView netProfit,
      @NonNull TextView changePercent, @NonNull TextView latestPrice) {
    this.rootView = rootView;
    this.netProfit = netProfit;
    this.changePercent = changePercent;
    this.latestPrice = latestPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here; the root is added to parent by hand only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemStockContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stock_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockContentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if tv_jlr exists but tv_zdf does not, the
    // block breaks with id equal to R.id.tv_zdf and tv_zxj is never searched.
    missingId: {
      id = R.id.tv_jlr;
      TextView netProfit = ViewBindings.findChildViewById(rootView, id);
      if (netProfit == null) {
        break missingId;
      }

      id = R.id.tv_zdf;
      TextView changePercent = ViewBindings.findChildViewById(rootView, id);
      if (changePercent == null) {
        break missingId;
      }

      id = R.id.tv_zxj;
      TextView latestPrice = ViewBindings.findChildViewById(rootView, id);
      if (latestPrice == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all three lookups succeed.
      return new ItemStockContentBinding((FrameLayout) rootView, netProfit, changePercent,
          latestPrice);
    }
    // The resource name of the failing ID becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
