/*
 * Offers typed access to the ConstraintLayout root of item_stock_ranking_tab, a TextView under
 * tv_title and a plain View under v_indicate. inflate builds the view and hands it to bind, which
 * can also bind a view that already exists. bind constructs an instance only after both lookups
 * succeed.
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

public final class ItemStockRankingTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Found under R.id.v_indicate and typed as View, so any widget class under that id satisfies it.
   */
  @NonNull
  public final View indicatorView;

  private ItemStockRankingTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull View indicatorView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockRankingTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockRankingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so the root returned is the tab
    // item itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_stock_ranking_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockRankingTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // tv_title is checked first, so if both ids are missing, only tv_title is named in the
    // exception.
    missingId: {
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_indicate;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // The cast of the root runs after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ItemStockRankingTabBinding((ConstraintLayout) rootView, titleText, indicatorView);
    }
    // Converts the missing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
