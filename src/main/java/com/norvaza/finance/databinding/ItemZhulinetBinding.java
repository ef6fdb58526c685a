/*
 * Binds a list row made of a LinearLayout root and four TextViews: change hand, price, tv_zhuli
 * and tv_zhuli3. inflate inflates detached, attaches the root to the parent only when asked, and
 * hands it to bind. bind looks up the four children in declaration order, and it returns a binding
 * holding them or throws NullPointerException naming the first one that is absent.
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

public final class ItemZhulinetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangeHand;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvZhuli;

  @NonNull
  public final TextView tvZhuli3;

  private ItemZhulinetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChangeHand,
      @NonNull TextView tvPrice, @NonNull TextView tvZhuli, @NonNull TextView tvZhuli3) {
    this.rootView = rootView;
    this.tvChangeHand = tvChangeHand;
    this.tvPrice = tvPrice;
    this.tvZhuli = tvZhuli;
    this.tvZhuli3 = tvZhuli3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhulinetBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent layout params that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhulinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent here gives the row the parent's layout params without adding it yet.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_zhulinet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhulinetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_change_hand;
      TextView tvChangeHand = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeHand == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_zhuli;
      TextView tvZhuli = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuli == null) {
        break missingId;
      }

      // tv_zhuli3 is a separate id from tv_zhuli, and each one must be present in the layout.
      id = R.id.tv_zhuli3;
      TextView tvZhuli3 = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuli3 == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout.
      return new ItemZhulinetBinding((LinearLayout) rootView, tvChangeHand, tvPrice, tvZhuli,
          tvZhuli3);
    }
    // If only the last view is missing, id is R.id.tv_zhuli3 when the block is left, so the
    // message names tv_zhuli3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
