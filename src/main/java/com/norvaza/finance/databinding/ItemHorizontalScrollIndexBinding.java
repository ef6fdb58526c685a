/*
 * Binds the item_horizontal_scroll_index layout, a LinearLayout root holding one TextView, into a
 * holder that exposes that view as tvIndex. inflate creates the root and calls bind, which throws
 * a NullPointerException naming tv_index if the child is absent.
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

public final class ItemHorizontalScrollIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIndex;

  private ItemHorizontalScrollIndexBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalScrollIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalScrollIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_horizontal_scroll_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalScrollIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_index;
      // The search looks beneath rootView, and the assignment casts the result, so a tv_index on a
      // non-TextView throws ClassCastException.
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // Reached only when tv_index was found; a root that is not a LinearLayout fails at this
      // cast.
      return new ItemHorizontalScrollIndexBinding((LinearLayout) rootView, tvIndex);
    }
    // With a single lookup, this message can only ever name tv_index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
