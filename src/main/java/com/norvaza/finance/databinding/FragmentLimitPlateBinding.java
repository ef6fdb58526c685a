/*
 * Resolves the sixteen required views of a fragment layout and exposes them as final fields: an
 * app bar, tabs, a pager and a set of text views. Control runs from inflate to bind. bind walks
 * the IDs in a fixed order and aborts at the first ID with no matching descendant. Otherwise it
 * passes every view plus the root to the private constructor. After that the object does no
 * further work and only holds the references.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norvaza.finance.R;

public final class FragmentLimitPlateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout llPlate;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRiseLimit;

  @NonNull
  public final TextView tvRiseLimitOpen;

  @NonNull
  public final TextView tvRiseLimitSeries;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvTodayRiseLimit;

  @NonNull
  public final TextView tvTodayRiseLimitSeries;

  @NonNull
  public final TextView tvTodayRiseOpen;

  @NonNull
  public final TextView tvYesterdayRiseLimit;

  @NonNull
  public final TextView tvYesterdayRiseLimitSeries;

  @NonNull
  public final TextView tvYesterdayRiseOpen;

  @NonNull
  public final ViewPager viewPager;

  private FragmentLimitPlateBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout llPlate, @NonNull TabLayout tabLayout, @NonNull TextView tvMore,
      @NonNull TextView tvRiseLimit, @NonNull TextView tvRiseLimitOpen,
      @NonNull TextView tvRiseLimitSeries, @NonNull TextView tvScreen,
      @NonNull TextView tvTodayRiseLimit, @NonNull TextView tvTodayRiseLimitSeries,
      @NonNull TextView tvTodayRiseOpen, @NonNull TextView tvYesterdayRiseLimit,
      @NonNull TextView tvYesterdayRiseLimitSeries, @NonNull TextView tvYesterdayRiseOpen,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.llPlate = llPlate;
    this.tabLayout = tabLayout;
    this.tvMore = tvMore;
    this.tvRiseLimit = tvRiseLimit;
    this.tvRiseLimitOpen = tvRiseLimitOpen;
    this.tvRiseLimitSeries = tvRiseLimitSeries;
    this.tvScreen = tvScreen;
    this.tvTodayRiseLimit = tvTodayRiseLimit;
    this.tvTodayRiseLimitSeries = tvTodayRiseLimitSeries;
    this.tvTodayRiseOpen = tvTodayRiseOpen;
    this.tvYesterdayRiseLimit = tvYesterdayRiseLimit;
    this.tvYesterdayRiseLimitSeries = tvYesterdayRiseLimitSeries;
    this.tvYesterdayRiseOpen = tvYesterdayRiseOpen;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLimitPlateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLimitPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the root gets parent-derived LayoutParams without being
    // added. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_limit_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLimitPlateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the failing ID. A view is checked only if all earlier ones were found, so a layout
    // missing both tv_more and viewpager reports tv_more.
    missingId: {
      id = R.id.app_bar_layout;
      // A view whose ID matches but whose class differs makes this cast throw ClassCastException
      // rather than reach the missing-ID error.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ll_plate;
      LinearLayout llPlate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlate == null) {
        break missingId;
      }

      // ActivityPlateListBinding uses the same ID constant. Lookups search only within this root,
      // so reusing it across layouts does not clash.
      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_riseLimit;
      TextView tvRiseLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRiseLimit == null) {
        break missingId;
      }

      id = R.id.tv_rise_limit_open;
      TextView tvRiseLimitOpen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRiseLimitOpen == null) {
        break missingId;
      }

      id = R.id.tv_rise_limit_series;
      TextView tvRiseLimitSeries = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRiseLimitSeries == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tv_today_rise_limit;
      TextView tvTodayRiseLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRiseLimit == null) {
        break missingId;
      }

      id = R.id.tv_today_rise_limit_series;
      TextView tvTodayRiseLimitSeries = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRiseLimitSeries == null) {
        break missingId;
      }

      id = R.id.tv_today_rise_open;
      TextView tvTodayRiseOpen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRiseOpen == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_rise_limit;
      TextView tvYesterdayRiseLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayRiseLimit == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_rise_limit_series;
      TextView tvYesterdayRiseLimitSeries = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayRiseLimitSeries == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_rise_open;
      TextView tvYesterdayRiseOpen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayRiseOpen == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when none of the sixteen lookups broke out of the block. Arguments must
      // follow the constructor's parameter order: many parameters share the TextView type, so a
      // swap would still compile.
      return new FragmentLimitPlateBinding((LinearLayout) rootView, appBarLayout, coordinatorLayout,
          llPlate, tabLayout, tvMore, tvRiseLimit, tvRiseLimitOpen, tvRiseLimitSeries, tvScreen,
          tvTodayRiseLimit, tvTodayRiseLimitSeries, tvTodayRiseOpen, tvYesterdayRiseLimit,
          tvYesterdayRiseLimitSeries, tvYesterdayRiseOpen, viewPager);
    }
    // Turns the ID into its full resource name, such as package:id/tv_riseLimit, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
