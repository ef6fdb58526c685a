/*
 * Binds the fragment_web layout: a RelativeLayout root holding a ClassicBackgroundLayout and an
 * X5WebView, exposed as non-null fields. inflate builds the layout and hands it to bind, which
 * looks up the two children by id. bind throws a NullPointerException naming the first one
 * missing, so a FragmentWebBinding exists only when both were found.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.utils.X5WebView;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ClassicBackgroundLayout bgLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final X5WebView webview;

  private FragmentWebBinding(@NonNull RelativeLayout root,
      @NonNull ClassicBackgroundLayout bgLayout, @NonNull RelativeLayout rootLayout,
      @NonNull X5WebView webview) {
    this.root = root;
    this.bgLayout = bgLayout;
    this.rootLayout = rootLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The addView below attaches on request and needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_layout;
      ClassicBackgroundLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      // The root view doubles as rootLayout, so no lookup or null check is made for it, and
      // rootLayout and getRoot() return the same object. A root that is not a RelativeLayout fails
      // here with ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.webview;
      X5WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentWebBinding((RelativeLayout) rootView, bgLayout, rootLayout, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
