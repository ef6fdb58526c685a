/*
 * Binds the item_long_hu_v2 layout, a LinearLayout root that also serves as llContent and holds
 * name and price TextViews. bind looks up only the two TextViews, so llContent and getRoot()
 * always return the same object. A missing text view ends binding with a NullPointerException
 * naming it.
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

public final class ItemLongHuV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemLongHuV2Binding(@NonNull LinearLayout root, @NonNull LinearLayout llContent,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.root = root;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLongHuV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLongHuV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which bind expects. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_long_hu_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLongHuV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup or null check for the root, since it cannot be absent. A root that is
      // not a LinearLayout throws ClassCastException here, before any id search.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemLongHuV2Binding((LinearLayout) rootView, llContent, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
