/*
 * Binds the fragment_rise_limit_plate layout, a LinearLayout root with fifteen required children:
 * two ObservableHorizontalScrollView instances, three LinearLayouts, two RecyclerViews and eight
 * TextViews. Callers either inflate the layout here or pass an existing view to bind, and both
 * routes build the instance only inside bind, after every lookup has succeeded. The first id that
 * cannot be found stops binding with a NullPointerException carrying that id's resource name. The
 * fields are final and public, so callers read them directly and the binding never refreshes them.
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

public final class FragmentRiseLimitPlateBinding implements ViewBinding {
  /**
   * The root is the view given to bind itself, not a child found by id, so it has no entry among
   * the missing-view checks.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ObservableHorizontalScrollView hsvInfo;

  @NonNull
  public final ObservableHorizontalScrollView hsvTitle;

  /**
   * llEmpty is required like the rest; bind fails if the layout has no ll_empty, whatever that
   * view's visibility.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * The two RecyclerViews come from rv_info and rv_stock_name; this class attaches no adapter or
   * layout manager to either.
   */
  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvStockName;

  /**
   * Each TextView field maps to the id spelled in snake case, for example tvFirstRiseLimitTime to
   * tv_first_rise_limit_time.
   */
  @NonNull
  public final TextView tvFengDanCount;

  @NonNull
  public final TextView tvFengDanMoney;

  @NonNull
  public final TextView tvFirstRiseLimitTime;

  @NonNull
  public final TextView tvLianBanCount;

  @NonNull
  public final TextView tvNewInfo;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvPriceChangeRatio;

  @NonNull
  public final TextView tvStockBasicInfo;

  /**
   * The sixteen parameters come in the order bind passes them, so a change to the field list must
   * keep the two in step.
   */
  private FragmentRiseLimitPlateBinding(@NonNull LinearLayout root,
      @NonNull ObservableHorizontalScrollView hsvInfo,
      @NonNull ObservableHorizontalScrollView hsvTitle, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout llTitle, @NonNull RecyclerView rvInfo,
      @NonNull RecyclerView rvStockName, @NonNull TextView tvFengDanCount,
      @NonNull TextView tvFengDanMoney, @NonNull TextView tvFirstRiseLimitTime,
      @NonNull TextView tvLianBanCount, @NonNull TextView tvNewInfo, @NonNull TextView tvOpenTime,
      @NonNull TextView tvPriceChangeRatio, @NonNull TextView tvStockBasicInfo) {
    this.root = root;
    this.hsvInfo = hsvInfo;
    this.hsvTitle = hsvTitle;
    this.llEmpty = llEmpty;
    this.llMenu = llMenu;
    this.llTitle = llTitle;
    this.rvInfo = rvInfo;
    this.rvStockName = rvStockName;
    this.tvFengDanCount = tvFengDanCount;
    this.tvFengDanMoney = tvFengDanMoney;
    this.tvFirstRiseLimitTime = tvFirstRiseLimitTime;
    this.tvLianBanCount = tvLianBanCount;
    this.tvNewInfo = tvNewInfo;
    this.tvOpenTime = tvOpenTime;
    this.tvPriceChangeRatio = tvPriceChangeRatio;
    this.tvStockBasicInfo = tvStockBasicInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRiseLimitPlateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiseLimitPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated LinearLayout itself; with true it would return
    // parent, and bind would receive the wrong view. When attachToParent is true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_rise_limit_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiseLimitPlateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The fifteen lookups follow field order, and id is overwritten before each one, so a break
    // leaves the failing id in it. If ll_menu and tv_open_time are both absent, the message names
    // ll_menu, since it is checked fourth.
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

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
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

      id = R.id.tv_feng_dan_count;
      TextView tvFengDanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFengDanCount == null) {
        break missingId;
      }

      id = R.id.tv_feng_dan_money;
      TextView tvFengDanMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFengDanMoney == null) {
        break missingId;
      }

      id = R.id.tv_first_rise_limit_time;
      TextView tvFirstRiseLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRiseLimitTime == null) {
        break missingId;
      }

      id = R.id.tv_lian_ban_count;
      TextView tvLianBanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLianBanCount == null) {
        break missingId;
      }

      id = R.id.tv_new_info;
      TextView tvNewInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNewInfo == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_price_change_ratio;
      TextView tvPriceChangeRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceChangeRatio == null) {
        break missingId;
      }

      id = R.id.tv_stock_basic_info;
      TextView tvStockBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStockBasicInfo == null) {
        break missingId;
      }

      // This runs only when all fifteen lookups returned views; the cast needs the root element to
      // be a LinearLayout.
      return new FragmentRiseLimitPlateBinding((LinearLayout) rootView, hsvInfo, hsvTitle, llEmpty,
          llMenu, llTitle, rvInfo, rvStockName, tvFengDanCount, tvFengDanMoney,
          tvFirstRiseLimitTime, tvLianBanCount, tvNewInfo, tvOpenTime, tvPriceChangeRatio,
          tvStockBasicInfo);
    }
    // Turns the int id into its readable name, such as com.norvaza.finance:id/ll_menu, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
