/*
 * Gives typed access to the eight TextView children of the item_analysis_content layout, whose
 * root must be a FrameLayout. Both inflate overloads build the view tree and pass it to bind,
 * which resolves every child by ID and hands them to the private constructor; bind can also wrap a
 * view inflated elsewhere. A binding is either complete or not created at all, since bind throws
 * on the first absent ID.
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

public final class AnalysisContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBuyJe;

  @NonNull
  public final TextView tvCje;

  @NonNull
  public final TextView tvNoBuy;

  @NonNull
  public final TextView tvNoSell;

  @NonNull
  public final TextView tvSellJe;

  @NonNull
  public final TextView tvZdf;

  @NonNull
  public final TextView tvZf;

  @NonNull
  public final TextView tvZzcj;

  private AnalysisContentBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBuyJe,
      @NonNull TextView tvCje, @NonNull TextView tvNoBuy, @NonNull TextView tvNoSell,
      @NonNull TextView tvSellJe, @NonNull TextView tvZdf, @NonNull TextView tvZf,
      @NonNull TextView tvZzcj) {
    this.rootView = rootView;
    this.tvBuyJe = tvBuyJe;
    this.tvCje = tvCje;
    this.tvNoBuy = tvNoBuy;
    this.tvNoSell = tvNoSell;
    this.tvSellJe = tvSellJe;
    this.tvZdf = tvZdf;
    this.tvZf = tvZf;
    this.tvZzcj = tvZzcj;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, not parent; parent
    // still supplies the layout params the root is measured with.
    View root = inflater.inflate(R.layout.item_analysis_content, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisContentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure names the missing one.
    int id;
    // Lookups run in field order and any null jumps past the return to the error below, so if
    // tv_cje and tv_zzcj are both absent only tv_cje is reported.
    missingId: {
      id = R.id.tv_buy_je;
      TextView tvBuyJe = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyJe == null) {
        break missingId;
      }

      id = R.id.tv_cje;
      TextView tvCje = ViewBindings.findChildViewById(rootView, id);
      if (tvCje == null) {
        break missingId;
      }

      id = R.id.tv_no_buy;
      TextView tvNoBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBuy == null) {
        break missingId;
      }

      id = R.id.tv_no_sell;
      TextView tvNoSell = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSell == null) {
        break missingId;
      }

      id = R.id.tv_sell_je;
      TextView tvSellJe = ViewBindings.findChildViewById(rootView, id);
      if (tvSellJe == null) {
        break missingId;
      }

      id = R.id.tv_zdf;
      TextView tvZdf = ViewBindings.findChildViewById(rootView, id);
      if (tvZdf == null) {
        break missingId;
      }

      id = R.id.tv_zf;
      TextView tvZf = ViewBindings.findChildViewById(rootView, id);
      if (tvZf == null) {
        break missingId;
      }

      id = R.id.tv_zzcj;
      TextView tvZzcj = ViewBindings.findChildViewById(rootView, id);
      if (tvZzcj == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a FrameLayout.
      return new AnalysisContentBinding((FrameLayout) rootView, tvBuyJe, tvCje, tvNoBuy, tvNoSell,
          tvSellJe, tvZdf, tvZf, tvZzcj);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
