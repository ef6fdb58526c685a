/*
 * Binds a row of five text views inside a LinearLayout root. inflate produces the view tree and
 * forwards it to bind. bind looks up each child in the order of its fields and leaves the labelled
 * block at the first miss. The constructor therefore runs only when all five were found, and the
 * fields stay fixed for the binding's lifetime because they are final.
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

public final class SciencePlateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangeHand;

  @NonNull
  public final TextView tvLiangBi;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWeiBi;

  @NonNull
  public final TextView tvZhengFu;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private SciencePlateItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChangeHand, @NonNull TextView tvLiangBi,
      @NonNull TextView tvPrice, @NonNull TextView tvWeiBi, @NonNull TextView tvZhengFu) {
    this.rootView = rootView;
    this.tvChangeHand = tvChangeHand;
    this.tvLiangBi = tvLiangBi;
    this.tvPrice = tvPrice;
    this.tvWeiBi = tvWeiBi;
    this.tvZhengFu = tvZhengFu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SciencePlateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SciencePlateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by a manual addView after inflating; passing true with a null
    // parent is not supported.
    View root = inflater.inflate(R.layout.item_science_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SciencePlateItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Lookups search beneath rootView only, so ids such as tv_price can repeat in other layouts
    // without clashing.
    missingId: {
      id = R.id.tv_change_hand;
      TextView tvChangeHand = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeHand == null) {
        break missingId;
      }

      id = R.id.tv_liang_bi;
      TextView tvLiangBi = ViewBindings.findChildViewById(rootView, id);
      if (tvLiangBi == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_wei_bi;
      TextView tvWeiBi = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiBi == null) {
        break missingId;
      }

      // Checked last, so tv_zheng_fu is only reported when the other four ids were all found.
      id = R.id.tv_zheng_fu;
      TextView tvZhengFu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhengFu == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new SciencePlateItemBinding((LinearLayout) rootView, tvChangeHand, tvLiangBi, tvPrice,
          tvWeiBi, tvZhengFu);
    }
    // For example, with tv_liang_bi and tv_wei_bi both absent, the message names tv_liang_bi, the
    // first failure in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
