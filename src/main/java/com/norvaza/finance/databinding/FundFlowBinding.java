/*
 * Wraps the item_fund_flow layout, whose ConstraintLayout root is exposed twice, through getRoot
 * and as layoutRoot, alongside a NumberProgressBar and a JustifyTextView. inflate builds the tree
 * and hands it to bind, which looks up the two children by ID and throws naming the first one not
 * found.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.JustifyTextView;
import com.norvaza.finance.widget.NumberProgressBar;

public final class FundFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken in bind by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final JustifyTextView tvName;

  private FundFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull NumberProgressBar progressBar,
      @NonNull JustifyTextView tvName) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.progressBar = progressBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but added to it only when attachToParent is set.
    View root = inflater.inflate(R.layout.item_fund_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundFlowBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure names the missing one.
    int id;
    missingId: {
      // No ID is assigned before this cast, and none is needed: a root that is not a
      // ConstraintLayout throws ClassCastException here, before any lookup runs.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      // The view with ID progress_bar must be a NumberProgressBar or subclass, or this assignment
      // throws ClassCastException.
      NumberProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      JustifyTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FundFlowBinding((ConstraintLayout) rootView, layoutRoot, progressBar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
