/*
 * Gives typed access to the item_rise_limit_analyze layout: a root LinearLayout holding ten
 * TextViews and a divider View. The inflate overloads inflate that layout and delegate to bind.
 * bind finds all eleven children by id in declaration order and only then calls the private
 * constructor, so a binding never holds a null view. The first child found missing ends the search
 * with a NullPointerException that names it.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemRiseLimitAnalyzeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFengDanCount;

  @NonNull
  public final TextView tvFengDanMoney;

  @NonNull
  public final TextView tvLianBanCount;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvPriceChangeRatio;

  @NonNull
  public final TextView tvRiseLimitType;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, and bound from the id v_devider rather than from an id matching the field
   * name.
   */
  @NonNull
  public final View devider;

  /**
   * Only bind calls this, and only after every argument has been found non-null.
   */
  private ItemRiseLimitAnalyzeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvFengDanCount, @NonNull TextView tvFengDanMoney,
      @NonNull TextView tvLianBanCount, @NonNull TextView tvNewPrice,
      @NonNull TextView tvPriceChangeRatio, @NonNull TextView tvRiseLimitType,
      @NonNull TextView tvStockCode, @NonNull TextView tvStockName, @NonNull TextView tvTime,
      @NonNull View devider) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvFengDanCount = tvFengDanCount;
    this.tvFengDanMoney = tvFengDanMoney;
    this.tvLianBanCount = tvLianBanCount;
    this.tvNewPrice = tvNewPrice;
    this.tvPriceChangeRatio = tvPriceChangeRatio;
    this.tvRiseLimitType = tvRiseLimitType;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
    this.tvTime = tvTime;
    this.devider = devider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiseLimitAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root then has no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiseLimitAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated for it. Attaching
    // happens separately below, and asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_rise_limit_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiseLimitAnalyzeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The labelled block lets any failed lookup jump to the error path with id still set to the id
    // being looked up. For example, if only v_devider is absent, all ten TextViews are found first
    // and the message names v_devider.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.tv_lian_ban_count;
      TextView tvLianBanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLianBanCount == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_change_ratio;
      TextView tvPriceChangeRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceChangeRatio == null) {
        break missingId;
      }

      id = R.id.tv_rise_limit_type;
      TextView tvRiseLimitType = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseLimitType == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_devider;
      View devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws a ClassCastException if
      // the root is not a LinearLayout.
      return new ItemRiseLimitAnalyzeBinding((LinearLayout) rootView, tvDesc, tvFengDanCount,
          tvFengDanMoney, tvLianBanCount, tvNewPrice, tvPriceChangeRatio, tvRiseLimitType,
          tvStockCode, tvStockName, tvTime, devider);
    }
    // getResourceName gives the id's package:type/entry name, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
