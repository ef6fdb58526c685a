/*
 * Binds the fragment_milulate_stock layout, rooted in a LinearLayout, to nineteen typed child
 * views. These are a banner, a back icon, a refresh layout, a top RelativeLayout and fifteen
 * TextViews for buy, sell, select, order revocation, account change, competition name, earnings,
 * ratios, market price, property and trade rules. Both inflate overloads end in bind. bind
 * resolves each child by id in the same order as the constructor parameters and creates the
 * binding only after all nineteen are found; otherwise it throws a NullPointerException naming the
 * first missing id. The object holds no other state, so a fragment can keep one and read its
 * fields for the life of the inflated view.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.banner.Banner;
import com.norvaza.finance.R;

public final class MilulateStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Banner is a custom view type; bind requires the view at R.id.banner to be of this exact class
   * or a subclass.
   */
  @NonNull
  public final Banner banner;

  /**
   * The field name differs from its id: bind fills it from R.id.iv_back, so renaming the id in the
   * layout must be matched there.
   */
  @NonNull
  public final ImageView backIcon;

  /**
   * Typed CustomRefreshLayout, so the layout's refresh_layout view must be that class; a generic
   * refresh container would fail the cast in bind.
   */
  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvChangeAccount;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvRevocationOrder;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSell;

  /**
   * Filled from tv_today_earning_ratio, whose id uses the singular earning, unlike
   * tv_today_earnings and tv_total_earnings_ratio.
   */
  @NonNull
  public final TextView tvTodayEarningRatio;

  @NonNull
  public final TextView tvTodayEarnings;

  @NonNull
  public final TextView tvTotalEarnings;

  @NonNull
  public final TextView tvTotalEarningsRatio;

  @NonNull
  public final TextView tvTotalMarketPrice;

  @NonNull
  public final TextView tvTotalProperty;

  @NonNull
  public final TextView tvTotalPropertyLabel;

  @NonNull
  public final TextView tvTradeRegular;

  private MilulateStockBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView backIcon, @NonNull CustomRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvBuy, @NonNull TextView tvChangeAccount,
      @NonNull TextView tvCompetitionName, @NonNull TextView tvLook,
      @NonNull TextView tvRevocationOrder, @NonNull TextView tvSelect, @NonNull TextView tvSell,
      @NonNull TextView tvTodayEarningRatio, @NonNull TextView tvTodayEarnings,
      @NonNull TextView tvTotalEarnings, @NonNull TextView tvTotalEarningsRatio,
      @NonNull TextView tvTotalMarketPrice, @NonNull TextView tvTotalProperty,
      @NonNull TextView tvTotalPropertyLabel, @NonNull TextView tvTradeRegular) {
    this.rootView = rootView;
    this.banner = banner;
    this.backIcon = backIcon;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.tvBuy = tvBuy;
    this.tvChangeAccount = tvChangeAccount;
    this.tvCompetitionName = tvCompetitionName;
    this.tvLook = tvLook;
    this.tvRevocationOrder = tvRevocationOrder;
    this.tvSelect = tvSelect;
    this.tvSell = tvSell;
    this.tvTodayEarningRatio = tvTodayEarningRatio;
    this.tvTodayEarnings = tvTodayEarnings;
    this.tvTotalEarnings = tvTotalEarnings;
    this.tvTotalEarningsRatio = tvTotalEarningsRatio;
    this.tvTotalMarketPrice = tvTotalMarketPrice;
    this.tvTotalProperty = tvTotalProperty;
    this.tvTotalPropertyLabel = tvTotalPropertyLabel;
    this.tvTradeRegular = tvTradeRegular;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MilulateStockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MilulateStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToParent false, and attaching is done by addView
    // afterwards, so bind receives the fragment root rather than the parent. Passing true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_milulate_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MilulateStockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run top to bottom. If banner exists but iv_back and tv_sell are both absent, the
      // exception names iv_back only, because it is checked first.
      id = R.id.banner;
      // The generic lookup casts at this assignment, so a view of the wrong type under this id
      // throws ClassCastException rather than taking the missing-id path.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Looks up iv_back but stores it as backIcon, the one local whose name does not follow its
      // id.
      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_change_account;
      TextView tvChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAccount == null) {
        break missingId;
      }

      id = R.id.tv_competition_name;
      TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_revocation_order;
      TextView tvRevocationOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRevocationOrder == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_today_earning_ratio;
      TextView tvTodayEarningRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayEarningRatio == null) {
        break missingId;
      }

      id = R.id.tv_today_earnings;
      TextView tvTodayEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayEarnings == null) {
        break missingId;
      }

      id = R.id.tv_total_earnings;
      TextView tvTotalEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarnings == null) {
        break missingId;
      }

      id = R.id.tv_total_earnings_ratio;
      TextView tvTotalEarningsRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarningsRatio == null) {
        break missingId;
      }

      id = R.id.tv_total_market_price;
      TextView tvTotalMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_property;
      TextView tvTotalProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProperty == null) {
        break missingId;
      }

      id = R.id.tv_total_property_label;
      TextView tvTotalPropertyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPropertyLabel == null) {
        break missingId;
      }

      // Last lookup; tv_trade_regular must be present too, or the whole bind fails even though
      // every earlier view was found.
      id = R.id.tv_trade_regular;
      TextView tvTradeRegular = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeRegular == null) {
        break missingId;
      }

      // Reached only when all nineteen views were found. The cast requires the root passed to bind
      // to be a LinearLayout.
      return new MilulateStockBinding((LinearLayout) rootView, banner, backIcon, refreshLayout,
          rlTop, tvBuy, tvChangeAccount, tvCompetitionName, tvLook, tvRevocationOrder, tvSelect,
          tvSell, tvTodayEarningRatio, tvTodayEarnings, tvTotalEarnings, tvTotalEarningsRatio,
          tvTotalMarketPrice, tvTotalProperty, tvTotalPropertyLabel, tvTradeRegular);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
