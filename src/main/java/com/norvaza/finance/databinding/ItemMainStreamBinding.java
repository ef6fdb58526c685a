/*
 * Holds the RelativeLayout root of R.layout.item_main_stream and typed references to its three
 * children, one of them a ColumnarChartView. The inflate overloads inflate the layout and forward
 * the new view to bind. bind finds each child by ID in a fixed order and either constructs the
 * binding or throws, so callers can use every field without null checks.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.ColumnarChartView;

public final class ItemMainStreamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ColumnarChartView ccvMainStream;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvName;

  private ItemMainStreamBinding(@NonNull RelativeLayout rootView,
      @NonNull ColumnarChartView ccvMainStream, @NonNull ImageView ivMore,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ccvMainStream = ccvMainStream;
    this.ivMore = ivMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root has no layout parameters from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. This keeps the root as the value handed to bind, and
    // attaching happens below only when requested.
    View root = inflater.inflate(R.layout.item_main_stream, parent, false);
    // If attachToParent is true, parent has to be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainStreamBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Order of checks: ccv_main_stream, iv_more, tv_name. For example, if iv_more is absent, the
    // break leaves id equal to R.id.iv_more, and tv_name is never looked up.
    missingId: {
      id = R.id.ccv_main_stream;
      ColumnarChartView ccvMainStream = ViewBindings.findChildViewById(rootView, id);
      if (ccvMainStream == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new ItemMainStreamBinding((RelativeLayout) rootView, ccvMainStream, ivMore, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
