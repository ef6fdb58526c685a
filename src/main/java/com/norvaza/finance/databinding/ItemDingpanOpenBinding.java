/*
 * Binds the item_dingpan_open layout's three text views and one further view to final fields on a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind checks each ID in turn
 * and throws with the first missing ID's name rather than returning a partial binding.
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

public final class ItemDingpanOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Holds the view found under R.id.v_devider. The field name does not match that ID, so look for
   * the ID, not the field name, when relating this to the layout.
   */
  @NonNull
  public final View view;

  private ItemDingpanOpenBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStockName,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull View view) {
    this.rootView = rootView;
    this.tvStockName = tvStockName;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent and no attachment.
   */
  @NonNull
  public static ItemDingpanOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDingpanOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects. An
    // attachToParent of true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_dingpan_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDingpanOpenBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so a break reports exactly the ID that was absent; for
    // example, a missing tv_type stops the search before v_devider is checked.
    missingId: {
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

      id = R.id.v_devider;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups pass and throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemDingpanOpenBinding((LinearLayout) rootView, tvStockName, tvTime, tvType, view);
    }
    // Converts the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
