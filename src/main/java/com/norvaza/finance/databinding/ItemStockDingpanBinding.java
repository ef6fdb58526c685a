/*
 * Binds the item_stock_dingpan layout, a LinearLayout root with a single TextView, tv_dingpan.
 * Both inflate overloads end in bind. bind either returns the root and text references or throws a
 * NullPointerException naming tv_dingpan when that view is absent.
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

public final class ItemStockDingpanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDingpan;

  private ItemStockDingpanBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDingpan) {
    this.rootView = rootView;
    this.tvDingpan = tvDingpan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockDingpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockDingpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the item root; attaching to parent happens
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stock_dingpan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockDingpanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // With a single lookup, tv_dingpan is the only id the missing-view message can name.
      id = R.id.tv_dingpan;
      TextView tvDingpan = ViewBindings.findChildViewById(rootView, id);
      if (tvDingpan == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemStockDingpanBinding((LinearLayout) rootView, tvDingpan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
