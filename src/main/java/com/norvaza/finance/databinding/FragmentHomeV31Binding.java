/*
 * Binds the fragment_home_v31 layout, rooted at a RelativeLayout, to nineteen typed fields so
 * callers need no id lookups of their own. The two inflate overloads build the tree and delegate
 * to bind. bind resolves each child by id in a fixed order and calls the private constructor only
 * when every one is found; the constructor stores them in final fields. Several fields use view
 * classes from com.norvaza packages, and a view found under one of these ids must be an instance
 * of the declared field type. Any absent child aborts binding with a NullPointerException naming
 * that id.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.norvaza.banner.Banner;
import com.norvaza.finance.R;
import com.norvaza.finance.widget.UpDownCustomRefreshLayout;

public final class FragmentHomeV31Binding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final UpDownCustomRefreshLayout customRefreshLayout;

  @NonNull
  public final FrameLayout flFound;

  @NonNull
  public final FrameLayout homeExclusiveNews;

  @NonNull
  public final FrameLayout homeZhiboJiepan;

  @NonNull
  public final ImageView imgLogin;

  @NonNull
  public final ImageView ivAdvertise;

  @NonNull
  public final ImageView ivSuspendIcon;

  @NonNull
  public final LinearLayout llAdvertise;

  @NonNull
  public final FrameLayout longhuFrame;

  @NonNull
  public final FrameLayout marketFrame;

  @NonNull
  public final FrameLayout messageFrame;

  @NonNull
  public final FrameLayout northboundFrame;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvApplication;

  @NonNull
  public final RecyclerView rvFixedApplication;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout themeHotStockFrame;

  /**
   * Private, so a binding can come only from bind after all nineteen lookups have succeeded. Each
   * argument is stored once in a final field, so the same view objects are returned for the
   * lifetime of the binding, and holding the binding keeps all of them reachable.
   */
  private FragmentHomeV31Binding(@NonNull RelativeLayout rootLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner,
      @NonNull UpDownCustomRefreshLayout customRefreshLayout, @NonNull FrameLayout flFound,
      @NonNull FrameLayout homeExclusiveNews, @NonNull FrameLayout homeZhiboJiepan,
      @NonNull ImageView imgLogin, @NonNull ImageView ivAdvertise, @NonNull ImageView ivSuspendIcon,
      @NonNull LinearLayout llAdvertise, @NonNull FrameLayout longhuFrame,
      @NonNull FrameLayout marketFrame, @NonNull FrameLayout messageFrame,
      @NonNull FrameLayout northboundFrame, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvApplication, @NonNull RecyclerView rvFixedApplication,
      @NonNull NestedScrollView scrollView, @NonNull FrameLayout themeHotStockFrame) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.customRefreshLayout = customRefreshLayout;
    this.flFound = flFound;
    this.homeExclusiveNews = homeExclusiveNews;
    this.homeZhiboJiepan = homeZhiboJiepan;
    this.imgLogin = imgLogin;
    this.ivAdvertise = ivAdvertise;
    this.ivSuspendIcon = ivSuspendIcon;
    this.llAdvertise = llAdvertise;
    this.longhuFrame = longhuFrame;
    this.marketFrame = marketFrame;
    this.messageFrame = messageFrame;
    this.northboundFrame = northboundFrame;
    this.rlTop = rlTop;
    this.rvApplication = rvApplication;
    this.rvFixedApplication = rvFixedApplication;
    this.scrollView = scrollView;
    this.themeHotStockFrame = themeHotStockFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that was passed to bind. After inflate(inflater, parent, true), that
    // view is already a child of parent.
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeV31Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent-generated layout
    // params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeV31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than
    // parent, which bind then casts to RelativeLayout. The parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_home_v31, parent, false);
    if (attachToParent) {
      // The root becomes the last child of parent before bind runs, so if bind throws, the view
      // stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeV31Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor arguments. If both banner and rl_top are
      // absent, the break happens at banner and only that id is reported.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      // The generic lookup's result is cast to Banner on assignment, so a view with this id of
      // another class raises ClassCastException instead of the missing-view error.
      Banner banner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.customRefreshLayout;
      UpDownCustomRefreshLayout customRefreshLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (customRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fl_found;
      FrameLayout flFound = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flFound == null) {
        break missingId;
      }

      id = R.id.home_exclusive_news;
      FrameLayout homeExclusiveNews = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (homeExclusiveNews == null) {
        break missingId;
      }

      id = R.id.home_zhibo_jiepan;
      FrameLayout homeZhiboJiepan = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (homeZhiboJiepan == null) {
        break missingId;
      }

      id = R.id.img_login;
      ImageView imgLogin = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgLogin == null) {
        break missingId;
      }

      id = R.id.iv_advertise;
      ImageView ivAdvertise = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertise == null) {
        break missingId;
      }

      id = R.id.iv_suspend_icon;
      ImageView ivSuspendIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivSuspendIcon == null) {
        break missingId;
      }

      id = R.id.ll_advertise;
      LinearLayout llAdvertise = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llAdvertise == null) {
        break missingId;
      }

      id = R.id.longhuFrame;
      FrameLayout longhuFrame = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (longhuFrame == null) {
        break missingId;
      }

      id = R.id.marketFrame;
      FrameLayout marketFrame = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (marketFrame == null) {
        break missingId;
      }

      id = R.id.messageFrame;
      FrameLayout messageFrame = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageFrame == null) {
        break missingId;
      }

      id = R.id.northboundFrame;
      FrameLayout northboundFrame = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (northboundFrame == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_application;
      RecyclerView rvApplication = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvApplication == null) {
        break missingId;
      }

      id = R.id.rv_fixed_application;
      RecyclerView rvFixedApplication = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvFixedApplication == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.themeHotStockFrame;
      FrameLayout themeHotStockFrame = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (themeHotStockFrame == null) {
        break missingId;
      }

      // This line runs only when all nineteen locals are non-null. The RelativeLayout cast then
      // throws ClassCastException for a tree rooted in any other view type.
      return new FragmentHomeV31Binding((RelativeLayout) rootView, appBarLayout, banner,
          customRefreshLayout, flFound, homeExclusiveNews, homeZhiboJiepan, imgLogin, ivAdvertise,
          ivSuspendIcon, llAdvertise, longhuFrame, marketFrame, messageFrame, northboundFrame,
          rlTop, rvApplication, rvFixedApplication, scrollView, themeHotStockFrame);
    }
    // Each break above lands here with id set to the failed lookup. getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with absent
    // fields, which the NonNull annotations on the fields depend on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
