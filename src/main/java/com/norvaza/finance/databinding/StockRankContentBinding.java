/*
 * Binds the item_stock_rank_content tree, a FrameLayout root with eight text views under the ids
 * tv_cje, tv_cjl, tv_hsl, tv_lb, tv_zdf, tv_zf, tv_zs and tv_zxj. inflate builds the tree and
 * calls bind, and bind can also take a tree inflated elsewhere. The eight lookups run in a fixed
 * order, and the holder exists only when every one succeeds. The first failure stops the search
 * and throws a NullPointerException carrying that id's resource name.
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

public final class StockRankContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCje;

  @NonNull
  public final TextView tvCjl;

  @NonNull
  public final TextView tvHsl;

  @NonNull
  public final TextView tvLb;

  @NonNull
  public final TextView tvZdf;

  @NonNull
  public final TextView tvZf;

  @NonNull
  public final TextView tvZs;

  @NonNull
  public final TextView tvZxj;

  private StockRankContentBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCje,
      @NonNull TextView tvCjl, @NonNull TextView tvHsl, @NonNull TextView tvLb,
      @NonNull TextView tvZdf, @NonNull TextView tvZf, @NonNull TextView tvZs,
      @NonNull TextView tvZxj) {
    this.rootView = rootView;
    this.tvCje = tvCje;
    this.tvCjl = tvCjl;
    this.tvHsl = tvHsl;
    this.tvLb = tvLb;
    this.tvZdf = tvZdf;
    this.tvZf = tvZf;
    this.tvZs = tvZs;
    this.tvZxj = tvZxj;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockRankContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockRankContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true it must
    // be non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.item_stock_rank_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockRankContentBinding bind(@NonNull View rootView) {
    int id;
    // id records the id being searched, so after a break the message names the view that was not
    // found. With tv_lb and tv_zs both missing, the search stops at tv_lb, and tv_zs is never
    // checked.
    missingId: {
      id = R.id.tv_cje;
      TextView tvCje = ViewBindings.findChildViewById(rootView, id);
      if (tvCje == null) {
        break missingId;
      }

      id = R.id.tv_cjl;
      TextView tvCjl = ViewBindings.findChildViewById(rootView, id);
      if (tvCjl == null) {
        break missingId;
      }

      id = R.id.tv_hsl;
      TextView tvHsl = ViewBindings.findChildViewById(rootView, id);
      if (tvHsl == null) {
        break missingId;
      }

      id = R.id.tv_lb;
      TextView tvLb = ViewBindings.findChildViewById(rootView, id);
      if (tvLb == null) {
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

      id = R.id.tv_zs;
      TextView tvZs = ViewBindings.findChildViewById(rootView, id);
      if (tvZs == null) {
        break missingId;
      }

      // tv_zxj is searched last, so its absence is reported only when the other seven were found.
      id = R.id.tv_zxj;
      TextView tvZxj = ViewBindings.findChildViewById(rootView, id);
      if (tvZxj == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; another root type throws
      // ClassCastException.
      return new StockRankContentBinding((FrameLayout) rootView, tvCje, tvCjl, tvHsl, tvLb, tvZdf,
          tvZf, tvZs, tvZxj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
