/*
 * Wraps the item_my_pre_warning layout in a holder of final fields: a RelativeLayout root
 * containing a nested RelativeLayout, a RecyclerView and three TextViews. Both inflate overloads
 * end in bind. bind looks up rl_content, rv_condition, tv_setting, tv_stock_code and tv_stock_name
 * in that order, and throws a NullPointerException naming the first absent one.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemMyPreWarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout nested under the root and a separate object from rootView.
   */
  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Only located by bind; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCondition;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockName;

  private ItemMyPreWarningBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvCondition,
      @NonNull TextView tvSetting, @NonNull TextView tvStockCode, @NonNull TextView tvStockName) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.rvCondition = rvCondition;
    this.tvSetting = tvSetting;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPreWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPreWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout parameters only; a true attachToParent then needs parent to be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_my_pre_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPreWarningBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID so the code after the block can name it.
    int id;
    missingId: {
      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rv_condition;
      RecyclerView rvCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvCondition == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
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

      // The RelativeLayout cast runs only once all five children are found.
      return new ItemMyPreWarningBinding((RelativeLayout) rootView, rlContent, rvCondition,
          tvSetting, tvStockCode, tvStockName);
    }
    // Example: if rl_content and rv_condition resolve but tv_setting does not, the message names
    // tv_setting and the stock TextViews are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
