/*
 * Binds a loading layout: a LinearLayout root wrapping one RelativeLayout, rl_loading. inflate
 * builds the tree from R.layout.layout_market_loading and calls bind, which resolves rl_loading by
 * id and throws with its resource name when it is absent.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.R;

 public  final  class LayoutMarketLoadingBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
 private final LinearLayout rootView;

  /**
   * The lookup casts to RelativeLayout, so a different view class under rl_loading throws
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final RelativeLayout rlLoading;

  private LayoutMarketLoadingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlLoading) {
    this.rootView = rootView;
    this.rlLoading = rlLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_market_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketLoadingBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // id is set before the search so the failure path can name rl_loading.
      id = R.id.rl_loading;
      RelativeLayout rlLoading = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      // Returned only when rl_loading was found; the root must be a LinearLayout for the cast to
      // pass.
      return new LayoutMarketLoadingBinding((LinearLayout) rootView, rlLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
