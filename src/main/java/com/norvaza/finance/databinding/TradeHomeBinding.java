/*
 * Gives typed access to a fragment layout whose ConstraintLayout root holds a RelativeLayout, a
 * TabLayout and a ViewPager. The inflate overloads build the view and delegate to bind. bind looks
 * up the three children by id and returns a binding only when all are present, otherwise throwing
 * with the first missing id.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvaza.finance.R;

public final class TradeHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tlTrade;

  @NonNull
  public final ViewPager vp;

  private TradeHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout rlTop,
      @NonNull TabLayout tlTrade, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.rlTop = rlTop;
    this.tlTrade = tlTrade;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params; the view is attached
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trade_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // TabLayout comes from the Material library; the layout must declare that class or a
      // subclass under tl_trade for the inferred cast to succeed.
      id = R.id.tl_trade;
      TabLayout tlTrade = ViewBindings.findChildViewById(rootView, id);
      if (tlTrade == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; another root class throws
      // ClassCastException here.
      return new TradeHomeBinding((ConstraintLayout) rootView, rlTop, tlTrade, vp);
    }
    // id holds the lookup that broke out, so a missing tl_trade reports "Missing required view
    // with ID: com.norvaza.finance:id/tl_trade".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
