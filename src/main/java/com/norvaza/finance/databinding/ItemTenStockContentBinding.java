/*
 * Binds a row of six TextViews inside a FrameLayout root for a stock list item. inflate inflates
 * without attaching, adds the root to the parent only when asked, and delegates to bind. bind
 * resolves the six text views in declaration order, tv_cjje through tv_zdf. It builds the binding
 * only when all six are present, so every public field is non-null on a returned instance, and it
 * otherwise throws NullPointerException.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemTenStockContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCjje;

  @NonNull
  public final TextView tvJme;

  @NonNull
  public final TextView tvMcje;

  @NonNull
  public final TextView tvMrje;

  @NonNull
  public final TextView tvSpj;

  @NonNull
  public final TextView tvZdf;

  private ItemTenStockContentBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCjje,
      @NonNull TextView tvJme, @NonNull TextView tvMcje, @NonNull TextView tvMrje,
      @NonNull TextView tvSpj, @NonNull TextView tvZdf) {
    this.rootView = rootView;
    this.tvCjje = tvCjje;
    this.tvJme = tvJme;
    this.tvMcje = tvMcje;
    this.tvMrje = tvMrje;
    this.tvSpj = tvSpj;
    this.tvZdf = tvZdf;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTenStockContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTenStockContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point, and attaching happens below. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_ten_stock_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTenStockContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_cjje;
      TextView tvCjje = ViewBindings.findChildViewById(rootView, id);
      if (tvCjje == null) {
        break missingId;
      }

      id = R.id.tv_jme;
      TextView tvJme = ViewBindings.findChildViewById(rootView, id);
      if (tvJme == null) {
        break missingId;
      }

      id = R.id.tv_mcje;
      TextView tvMcje = ViewBindings.findChildViewById(rootView, id);
      if (tvMcje == null) {
        break missingId;
      }

      id = R.id.tv_mrje;
      TextView tvMrje = ViewBindings.findChildViewById(rootView, id);
      if (tvMrje == null) {
        break missingId;
      }

      id = R.id.tv_spj;
      TextView tvSpj = ViewBindings.findChildViewById(rootView, id);
      if (tvSpj == null) {
        break missingId;
      }

      id = R.id.tv_zdf;
      TextView tvZdf = ViewBindings.findChildViewById(rootView, id);
      if (tvZdf == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemTenStockContentBinding((FrameLayout) rootView, tvCjje, tvJme, tvMcje, tvMrje,
          tvSpj, tvZdf);
    }
    // The lookups stop at the first gap. If tv_cjje exists but tv_jme does not, the remaining four
    // are never searched, id holds R.id.tv_jme, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
