/*
 * Gives typed access to the views of the item_home_limit layout. inflate builds the view tree and
 * passes its root to bind. bind looks up two TextViews and two plain Views beneath that root and
 * hands them, with the root, to the private constructor. The resulting object is fixed once built,
 * so a caller keeps one instance per inflated row and reads its public fields directly.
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

public final class ItemHomeLimitBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLianBanCount;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final View vlineBottom;

  @NonNull
  public final View vlineTop;

  private ItemHomeLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLianBanCount, @NonNull TextView tvStockName, @NonNull View vlineBottom,
      @NonNull View vlineTop) {
    this.rootView = rootView;
    this.tvLianBanCount = tvLianBanCount;
    this.tvStockName = tvStockName;
    this.vlineBottom = vlineBottom;
    this.vlineTop = vlineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent here only supplies layout
    // parameters. Attaching happens in the addView call below, and a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_home_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLimitBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so a null result that breaks out of the labelled block
    // leaves id naming the missing view. The lookups run in a fixed order and only the first
    // missing view is reported.
    int id;
    missingId: {
      id = R.id.tv_lian_ban_count;
      TextView tvLianBanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLianBanCount == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.vline_bottom;
      View vlineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vlineBottom == null) {
        break missingId;
      }

      id = R.id.vline_top;
      View vlineTop = ViewBindings.findChildViewById(rootView, id);
      if (vlineTop == null) {
        break missingId;
      }

      // The cast runs only after all four views are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view message.
      return new ItemHomeLimitBinding((ConstraintLayout) rootView, tvLianBanCount, tvStockName,
          vlineBottom, vlineTop);
    }
    // Turns the int id into its resource name. For example, a missing tv_stock_name yields a
    // message ending in a name of the form package:id/tv_stock_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
