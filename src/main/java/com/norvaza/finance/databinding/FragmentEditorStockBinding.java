/*
 * Gives a fragment typed access to six named child views of its inflated layout. inflate builds
 * the view tree and hands it to bind. bind looks up each view by ID in a fixed order and throws on
 * the first one missing, so a binding object exists only when the set is complete.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class FragmentEditorStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conNoData;

  @NonNull
  public final ImageView imgNoAdd;

  @NonNull
  public final LinearLayout lineBottom;

  @NonNull
  public final RecyclerView rvStock;

  @NonNull
  public final TextView tvChoiceAll;

  @NonNull
  public final TextView tvDelete;

  private FragmentEditorStockBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conNoData, @NonNull ImageView imgNoAdd,
      @NonNull LinearLayout lineBottom, @NonNull RecyclerView rvStock,
      @NonNull TextView tvChoiceAll, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.conNoData = conNoData;
    this.imgNoAdd = imgNoAdd;
    this.lineBottom = lineBottom;
    this.rvStock = rvStock;
    this.tvChoiceAll = tvChoiceAll;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditorStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditorStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root rather than the parent. The
    // addView below attaches it instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_editor_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditorStockBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that failed.
    missingId: {
      id = R.id.con_NoData;
      // The search covers every descendant of the root, not just direct children. A matching view
      // of another type makes the cast throw.
      ConstraintLayout conNoData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (conNoData == null) {
        break missingId;
      }

      id = R.id.img_noAdd;
      ImageView imgNoAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNoAdd == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      LinearLayout lineBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.rv_stock;
      RecyclerView rvStock = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvStock == null) {
        break missingId;
      }

      id = R.id.tv_choice_all;
      TextView tvChoiceAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Every view was found; the root is cast only here, after the lookups.
      return new FragmentEditorStockBinding((LinearLayout) rootView, conNoData, imgNoAdd,
          lineBottom, rvStock, tvChoiceAll, tvDelete);
    }
    // A missing tv_delete, for example, gives "Missing required view with ID: " followed by its
    // package:id/tv_delete resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
