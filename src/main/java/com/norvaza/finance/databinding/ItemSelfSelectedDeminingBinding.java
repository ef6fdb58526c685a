/*
 * Binds one row of the item_self_selected_demining layout: a ConstraintLayout root holding rlName
 * and five text views for code, name, number, price and ratio. inflate builds the row detached,
 * optionally adds it to the parent, then passes it to bind. bind resolves the six children in
 * declaration order and throws a NullPointerException naming the first one that is absent. Each
 * call returns a new binding over its own freshly found views.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemSelfSelectedDeminingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found below the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout rlName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRatio;

  private ItemSelfSelectedDeminingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlName, @NonNull TextView tvCode, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvRatio) {
    this.rootView = rootView;
    this.rlName = rlName;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRatio = tvRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfSelectedDeminingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a parent at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfSelectedDeminingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching happens in the addView call
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_self_selected_demining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfSelectedDeminingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the error.
    int id;
    // Lookups run in the order below, so if both tv_code and tv_price are absent, the message
    // names tv_code.
    missingId: {
      id = R.id.rl_name;
      ConstraintLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below rootView, so the root itself is passed
      // in directly. The cast relies on the layout's root element being a ConstraintLayout.
      return new ItemSelfSelectedDeminingBinding((ConstraintLayout) rootView, rlName, tvCode,
          tvName, tvNum, tvPrice, tvRatio);
    }
    // This point is reached only through a break, so id is always the id of the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
