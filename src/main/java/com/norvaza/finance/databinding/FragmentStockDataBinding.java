/*
 * Binds the fragment_stock_data layout, a LinearLayout root holding a ClassicBackgroundLayout and
 * an X5WebView. inflate creates the view tree and hands it to bind. bind looks up both children
 * and, when one is absent, throws with that ID's name instead of returning a partial binding.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.utils.X5WebView;

public final class FragmentStockDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ClassicBackgroundLayout bgLayout;

  @NonNull
  public final X5WebView webview;

  private FragmentStockDataBinding(@NonNull LinearLayout root,
      @NonNull ClassicBackgroundLayout bgLayout, @NonNull X5WebView webview) {
    this.root = root;
    this.bgLayout = bgLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentStockDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens explicitly below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stock_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break out of this block skips the return, so control reaches the throw with id still set
    // to the child that was not found.
    missingId: {
      id = R.id.bg_layout;
      ClassicBackgroundLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.webview;
      X5WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast assumes the root of fragment_stock_data is a
      // LinearLayout.
      return new FragmentStockDataBinding((LinearLayout) rootView, bgLayout, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
