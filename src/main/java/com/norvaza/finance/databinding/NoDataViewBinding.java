/*
 * Binds the empty-state layout: an image and a message text inside a LinearLayout root. inflate
 * passes the inflated view to bind, which looks up the two children by id and throws with the
 * resource name of the first one it cannot find. A binding is only built when both were found, so
 * its fields are non-null.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class NoDataViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  /**
   * The same object as the root view; it is taken from rootView directly rather than found by id.
   */
  @NonNull
  public final LinearLayout noDataContainer;

  @NonNull
  public final TextView tvNoNoData;

  private NoDataViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData,
      @NonNull LinearLayout noDataContainer, @NonNull TextView tvNoNoData) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.noDataContainer = noDataContainer;
    this.tvNoNoData = tvNoNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflating, so parent only supplies layout params; attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_message_no_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // No lookup or null check is needed because the container is the root itself; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout noDataContainer = (LinearLayout) rootView;

      id = R.id.tv_no_no_data;
      TextView tvNoNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNoData == null) {
        break missingId;
      }

      return new NoDataViewBinding((LinearLayout) rootView, ivNoData, noDataContainer, tvNoNoData);
    }
    // id holds whichever of the two ids was looked up last before the break, either iv_no_data or
    // tv_no_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
