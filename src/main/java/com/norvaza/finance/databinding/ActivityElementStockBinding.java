/*
 * Holds typed references to the views of the activity_element_stock layout so callers need no id
 * lookups of their own. Both inflate overloads create the view tree and hand its root to bind,
 * which can also be called directly on a view that already exists. bind finds the seven required
 * children by id and passes them, with the root, to the private constructor; if any is absent it
 * throws instead, so every field of a returned instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ActivityElementStockBinding implements ViewBinding {
  /**
   * The layout root is reached only through getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvSortChange;

  @NonNull
  public final TextView tvSortPrice;

  @NonNull
  public final TextView tvSortRatio;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private ActivityElementStockBinding(@NonNull LinearLayout root, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvContent, @NonNull TextView tvSortChange,
      @NonNull TextView tvSortPrice, @NonNull TextView tvSortRatio) {
    this.root = root;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.tvSortChange = tvSortChange;
    this.tvSortPrice = tvSortPrice;
    this.tvSortRatio = tvSortRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityElementStockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElementStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind must receive; attaching is done by hand below. When attachToParent is true, parent must
    // be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_element_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElementStockBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, so when several views are missing only the earliest is reported;
    // with rv_content and tv_sort_price both absent, the message names rv_content.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_sort_change;
      TextView tvSortChange = ViewBindings.findChildViewById(rootView, id);
      if (tvSortChange == null) {
        break missingId;
      }

      id = R.id.tv_sort_price;
      TextView tvSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSortPrice == null) {
        break missingId;
      }

      id = R.id.tv_sort_ratio;
      TextView tvSortRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvSortRatio == null) {
        break missingId;
      }

      return new ActivityElementStockBinding((LinearLayout) rootView, ivBack, llTitle, rlTitle,
          rvContent, tvSortChange, tvSortPrice, tvSortRatio);
    }
    // getResourceName turns the int id into its full name, for example
    // com.norvaza.finance:id/iv_back, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
