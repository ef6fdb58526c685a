/*
 * Gives typed access to a list-item layout rooted at a RelativeLayout, with four text views and a
 * divider view. Both inflate overloads produce the view and hand it to bind, which resolves each
 * child by id in order. bind returns a complete binding or throws a NullPointerException naming
 * the first id it can't find.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class DingpanItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vDivider;

  private DingpanItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvStockName, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvStockName = tvStockName;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DingpanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DingpanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the item layout params from the parent without
    // attaching it; adding happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dingpan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DingpanItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The layout id is v_devider while the field is vDivider, so searching for one spelling
      // misses the other; both must stay as written for this lookup to compile.
      id = R.id.v_devider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings, this cast requires a RelativeLayout root; any
      // other root class throws ClassCastException.
      return new DingpanItemBinding((RelativeLayout) rootView, tvCount, tvStockName, tvTime, tvType,
          vDivider);
    }
    // Reports the first failing lookup: if tv_count resolves but tv_stock_name does not, the
    // message ends with com.norvaza.finance:id/tv_stock_name and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
