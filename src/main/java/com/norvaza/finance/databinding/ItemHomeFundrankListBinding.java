/*
 * Holds typed references to the ConstraintLayout root of item_home_fundrank_list and its five
 * children, four TextViews and one View. Inflation goes through inflate, which passes the new view
 * to bind; bind alone suits a view that is already inflated. Only bind calls the private
 * constructor, and only after every id lookup has returned a view, so no field of an instance is
 * null.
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

public final class ItemHomeFundrankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv1Text;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView stockNameText;

  @NonNull
  public final TextView zhanbiText;

  /**
   * Looked up under R.id.viewLine, the one id here not written in snake case, so renaming it in
   * the layout also means changing the lookup in bind.
   */
  @NonNull
  public final View lineView;

  private ItemHomeFundrankListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv1Text,
      @NonNull TextView percentText, @NonNull TextView stockNameText,
      @NonNull TextView zhanbiText, @NonNull View lineView) {
    this.rootView = rootView;
    this.tv1Text = tv1Text;
    this.percentText = percentText;
    this.stockNameText = stockNameText;
    this.zhanbiText = zhanbiText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFundrankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFundrankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds by hand, so the returned root is the item itself.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_fundrank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFundrankListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order tv1, tv_percent, tv_stock_name, tv_zhanbi, viewLine. If both
    // tv_percent and viewLine are missing, only tv_percent is reported, because the block is left
    // at the first null.
    missingId: {
      id = R.id.tv1;
      TextView tv1Text = ViewBindings.findChildViewById(rootView, id);
      if (tv1Text == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      id = R.id.tv_zhanbi;
      TextView zhanbiText = ViewBindings.findChildViewById(rootView, id);
      if (zhanbiText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The cast of the root runs only here, after the five lookups, so a non-ConstraintLayout
      // root throws ClassCastException rather than the missing-view error.
      return new ItemHomeFundrankListBinding((ConstraintLayout) rootView, tv1Text, percentText,
          stockNameText, zhanbiText, lineView);
    }
    // Turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
