/*
 * Turns the fragment_search_market layout into a holder of its FrameLayout root and eleven child
 * views, so callers reach them through final fields instead of repeated lookups. Both inflate
 * overloads build the view tree and end in bind, and a caller can also pass an already inflated
 * root straight to bind. bind looks up every required child in a fixed order and builds the holder
 * only when all are present. Otherwise it throws a NullPointerException naming the first absent
 * ID, so a returned holder never has a null field.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public final class FragmentSearchMarketBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvStock;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvNoSearchResult;

  @NonNull
  public final TextView tvSearchResultLebal;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vSearchResultLine;

  private FragmentSearchMarketBinding(@NonNull FrameLayout rootView,
      @NonNull FlexboxLayout flexboxLayout, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llSearchResult, @NonNull CustomRefreshLayout refreshLayout,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvStock, @NonNull TextView tvClear,
      @NonNull TextView tvNoSearchResult, @NonNull TextView tvSearchResultLebal, @NonNull View vLine,
      @NonNull View vSearchResultLine) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
    this.llHistory = llHistory;
    this.llSearchResult = llSearchResult;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.rvStock = rvStock;
    this.tvClear = tvClear;
    this.tvNoSearchResult = tvNoSearchResult;
    this.tvSearchResultLebal = tvSearchResultLebal;
    this.vLine = vLine;
    this.vSearchResultLine = vSearchResultLine;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use the root as one without
   * a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not applied against a container and the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentSearchMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout parameters are built for it.
    // Attaching is left to the next step, so a true attachToParent with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_search_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMarketBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // failed lookup for the message below.
    int id;
    missingId: {
      // The search runs beneath rootView. Assigning to the declared type casts the found view, so
      // an ID carried by a view of another class throws ClassCastException here rather than giving
      // null.
      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_search_result;
      LinearLayout llSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_stock;
      RecyclerView rvStock = ViewBindings.findChildViewById(rootView, id);
      if (rvStock == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_no_search_result;
      TextView tvNoSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_search_result_lebal;
      TextView tvSearchResultLebal = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultLebal == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_search_result_line;
      View vSearchResultLine = ViewBindings.findChildViewById(rootView, id);
      if (vSearchResultLine == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all eleven lookups succeed.
      return new FragmentSearchMarketBinding((FrameLayout) rootView, flexboxLayout, llHistory,
          llSearchResult, refreshLayout, rvContent, rvStock, tvClear, tvNoSearchResult,
          tvSearchResultLebal, vLine, vSearchResultLine);
    }
    // Reached only through a break. Example: if flexbox_layout through rv_stock are found but
    // tv_clear is not, id holds R.id.tv_clear, and getResourceName gives its package:id/tv_clear
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
