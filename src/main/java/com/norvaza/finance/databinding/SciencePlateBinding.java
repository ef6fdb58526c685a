/*
 * Exposes the fragment_science_plate layout: a LinearLayout root with twelve required children,
 * namely two ObservableHorizontalScrollViews, two LinearLayouts, two RecyclerViews and six
 * TextViews. inflate builds the tree, optionally adds it to a parent, and passes it to bind. bind
 * resolves every child in a fixed order and either returns a complete binding or throws for the
 * first missing id. The class holds no logic beyond these references, so any scrolling or list
 * behaviour is wired up by whoever holds the binding.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;

public final class SciencePlateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * hsvInfo and hsvTitle are both typed ObservableHorizontalScrollView rather than a platform
   * scroll view. If either id is declared with another class, bind throws ClassCastException at
   * its assignment.
   */
  @NonNull
  public final ObservableHorizontalScrollView hsvInfo;

  @NonNull
  public final ObservableHorizontalScrollView hsvTitle;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Two separate RecyclerViews are exposed, rvInfo and rvStockName. This class sets neither
   * adapter, so both are empty until the caller configures them.
   */
  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvStockName;

  /**
   * The six TextViews below are resolved from tv_change_hand through tv_zheng_fu. Each one is
   * required, so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvChangeHand;

  @NonNull
  public final TextView tvLiangBi;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStockBasicInfo;

  @NonNull
  public final TextView tvWeiBi;

  @NonNull
  public final TextView tvZhengFu;

  private SciencePlateBinding(@NonNull LinearLayout rootView,
      @NonNull ObservableHorizontalScrollView hsvInfo,
      @NonNull ObservableHorizontalScrollView hsvTitle, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvInfo,
      @NonNull RecyclerView rvStockName, @NonNull TextView tvChangeHand,
      @NonNull TextView tvLiangBi, @NonNull TextView tvPrice, @NonNull TextView tvStockBasicInfo,
      @NonNull TextView tvWeiBi, @NonNull TextView tvZhengFu) {
    this.rootView = rootView;
    this.hsvInfo = hsvInfo;
    this.hsvTitle = hsvTitle;
    this.llMenu = llMenu;
    this.llTitle = llTitle;
    this.rvInfo = rvInfo;
    this.rvStockName = rvStockName;
    this.tvChangeHand = tvChangeHand;
    this.tvLiangBi = tvLiangBi;
    this.tvPrice = tvPrice;
    this.tvStockBasicInfo = tvStockBasicInfo;
    this.tvWeiBi = tvWeiBi;
    this.tvZhengFu = tvZhengFu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SciencePlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SciencePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, since a true attach flag would make the inflater return
    // the parent instead of this root. A given parent still provides layout params. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_science_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SciencePlateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id keeps the most recently searched resource, so the exception names the failing one.
    // Example: if hsv_info and hsv_title are found but ll_menu is not, id equals ll_menu, and none
    // of the nine later lookups run.
    missingId: {
      id = R.id.hsv_info;
      ObservableHorizontalScrollView hsvInfo = ViewBindings.findChildViewById(rootView, id);
      if (hsvInfo == null) {
        break missingId;
      }

      id = R.id.hsv_title;
      ObservableHorizontalScrollView hsvTitle = ViewBindings.findChildViewById(rootView, id);
      if (hsvTitle == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.rv_stock_name;
      RecyclerView rvStockName = ViewBindings.findChildViewById(rootView, id);
      if (rvStockName == null) {
        break missingId;
      }

      id = R.id.tv_change_hand;
      TextView tvChangeHand = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeHand == null) {
        break missingId;
      }

      id = R.id.tv_liang_bi;
      TextView tvLiangBi = ViewBindings.findChildViewById(rootView, id);
      if (tvLiangBi == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock_basic_info;
      TextView tvStockBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStockBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_wei_bi;
      TextView tvWeiBi = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiBi == null) {
        break missingId;
      }

      id = R.id.tv_zheng_fu;
      TextView tvZhengFu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhengFu == null) {
        break missingId;
      }

      // Reached only when all twelve children were found. The cast still throws if the root is not
      // a LinearLayout.
      return new SciencePlateBinding((LinearLayout) rootView, hsvInfo, hsvTitle, llMenu, llTitle,
          rvInfo, rvStockName, tvChangeHand, tvLiangBi, tvPrice, tvStockBasicInfo, tvWeiBi,
          tvZhengFu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets a binding with some fields left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
