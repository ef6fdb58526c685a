/*
 * Binds the nineteen named child views of fragment_simulate_trade_buy_sell, rooted at a
 * RelativeLayout, to typed fields. These include two ContralEditText fields, a plain EditText, a
 * CustomKeyboardView, a CustomRefreshLayout, a RecyclerView, a NestedScrollView and nine
 * TextViews. Either inflate overload inflates the layout and passes the root to bind. bind
 * resolves each id in a fixed order and reaches the private constructor only when every view was
 * found, so no field is ever null. Otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.widget.ContralEditText;
import com.norvaza.finance.widget.CustomKeyboardView;

public final class SimulateTradeBuySellBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The bound root, returned by getRoot and not otherwise exposed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRefreshLayout crlSearch;

  @NonNull
  public final CustomKeyboardView customKeyboardView;

  /**
   * Typed as ContralEditText rather than EditText, so that class's own members are reachable
   * without a cast. etPrice is typed the same way, while etStock is a plain EditText.
   */
  @NonNull
  public final ContralEditText etCount;

  @NonNull
  public final ContralEditText etPrice;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final FrameLayout flFiveLevel;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llStorehouse;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBehavior;

  @NonNull
  public final TextView tvDelegationMoney;

  @NonNull
  public final TextView tvEnableBuyCount;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvHalf;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvThree;

  /**
   * Private, so bind is the sole caller. bind supplies the twenty arguments in the same order as
   * its lookups.
   */
  private SimulateTradeBuySellBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRefreshLayout crlSearch, @NonNull CustomKeyboardView customKeyboardView,
      @NonNull ContralEditText etCount, @NonNull ContralEditText etPrice, @NonNull EditText etStock,
      @NonNull FrameLayout flFiveLevel, @NonNull ImageView ivClear,
      @NonNull LinearLayout llStorehouse, @NonNull RecyclerView rvSearch,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAll, @NonNull TextView tvBehavior,
      @NonNull TextView tvDelegationMoney, @NonNull TextView tvEnableBuyCount,
      @NonNull TextView tvFour, @NonNull TextView tvHalf, @NonNull TextView tvHigh,
      @NonNull TextView tvLow, @NonNull TextView tvThree) {
    this.rootView = rootView;
    this.crlSearch = crlSearch;
    this.customKeyboardView = customKeyboardView;
    this.etCount = etCount;
    this.etPrice = etPrice;
    this.etStock = etStock;
    this.flFiveLevel = flFiveLevel;
    this.ivClear = ivClear;
    this.llStorehouse = llStorehouse;
    this.rvSearch = rvSearch;
    this.scrollView = scrollView;
    this.tvAll = tvAll;
    this.tvBehavior = tvBehavior;
    this.tvDelegationMoney = tvDelegationMoney;
    this.tvEnableBuyCount = tvEnableBuyCount;
    this.tvFour = tvFour;
    this.tvHalf = tvHalf;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvThree = tvThree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimulateTradeBuySellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root comes back detached and
    // without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimulateTradeBuySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's own root rather than parent. parent is passed
    // only for layout params, and attaching happens by hand.
    View root = inflater.inflate(R.layout.fragment_simulate_trade_buy_sell, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a null parent here throws NullPointerException
      // before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimulateTradeBuySellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from any check leaves this block with id set to the failing lookup. Construction is
    // skipped and control lands on the throw below.
    missingId: {
      id = R.id.crl_search;
      // This lookup runs first: if crl_search and tv_three are both absent, crl_search is the one
      // reported.
      CustomRefreshLayout crlSearch = (CustomRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (crlSearch == null) {
        break missingId;
      }

      id = R.id.customKeyboardView;
      CustomKeyboardView customKeyboardView = (CustomKeyboardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardView == null) {
        break missingId;
      }

      id = R.id.et_count;
      // The null check catches only an absent id. A view of another class under et_count passes
      // the lookup and throws ClassCastException at this cast.
      ContralEditText etCount = (ContralEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.et_price;
      ContralEditText etPrice = (ContralEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_stock;
      EditText etStock = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.fl_five_level;
      FrameLayout flFiveLevel = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flFiveLevel == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_storehouse;
      LinearLayout llStorehouse = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llStorehouse == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Each TextView below is fetched the same way. The order of these lookups, not the views'
      // place in the layout, decides which missing id gets reported.
      id = R.id.tv_all;
      TextView tvAll = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_behavior;
      TextView tvBehavior = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBehavior == null) {
        break missingId;
      }

      id = R.id.tv_delegation_money;
      TextView tvDelegationMoney = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDelegationMoney == null) {
        break missingId;
      }

      id = R.id.tv_enable_buy_count;
      TextView tvEnableBuyCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvEnableBuyCount == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_half;
      TextView tvHalf = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvHalf == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_three;
      // This is the last lookup, so reaching the return below means all nineteen views were found.
      TextView tvThree = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      // A layout whose root is not a RelativeLayout fails at this cast with ClassCastException,
      // and only after every lookup has succeeded.
      return new SimulateTradeBuySellBinding((RelativeLayout) rootView, crlSearch,
          customKeyboardView, etCount, etPrice, etStock, flFiveLevel, ivClear, llStorehouse,
          rvSearch, scrollView, tvAll, tvBehavior, tvDelegationMoney, tvEnableBuyCount, tvFour,
          tvHalf, tvHigh, tvLow, tvThree);
    }
    // getResourceName turns id into the resource's full name for the message. The message names
    // just one view even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
