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

/**
 * Binds R.layout.item_home_riqi_norm, whose root is a LinearLayout, to a TextView and a plain
 * View. inflate creates the layout and then calls bind, which resolves both children by ID. bind
 * returns a binding only when both children exist, and otherwise throws with the missing ID's
 * resource name.
 */
public final class ItemHomeRiqiNormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Declared only as View, so any view type with the ID v_devider satisfies the lookup.
   */
  @NonNull
  public final View vDevider;

  private ItemHomeRiqiNormBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull View vDevider) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.vDevider = vDevider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRiqiNormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRiqiNormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed here, a given parent only shapes the root's layout parameters. The addView
    // call below does the attaching.
    View root = inflater.inflate(R.layout.item_home_riqi_norm, parent, false);
    // This branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRiqiNormBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // tv_name is checked before v_devider. If both are missing, only tv_name is reported, because
    // the first break ends the block.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_devider;
      View vDevider = ViewBindings.findChildViewById(rootView, id);
      if (vDevider == null) {
        break missingId;
      }

      // This cast requires the root view to be a LinearLayout.
      return new ItemHomeRiqiNormBinding((LinearLayout) rootView, tvName, vDevider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
