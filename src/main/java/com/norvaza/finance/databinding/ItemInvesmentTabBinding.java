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

/**
 * A view binding for the {@code R.layout.item_invesment_tab} layout resource
 */
public final class ItemInvesmentTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final View viewRedLine;

  /**
   * Private, so every instance comes from bind with both child views already checked non-null.
   */
  private ItemInvesmentTabBinding(@NonNull ConstraintLayout root, @NonNull TextView tvTabName,
      @NonNull View viewRedLine) {
    this.root = root;
    this.tvTabName = tvTabName;
    this.viewRedLine = viewRedLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflate a new instance of this layout from inflater.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   */
  @NonNull
  public static ItemInvesmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout from inflater.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent Root view of the inflated binding layout. If {@code attachToParent} is true,
   * this is the parent of the inflated views, otherwise these views will not be attached to a
   * parent.
   * @param attachToParent whether the inflated ViewGroup should be attached to the parent.
   * @return The newly created view binding for the {@link ConstraintLayout} root of the inflated
   * layout.
   */
  @NonNull
  public static ItemInvesmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be built for it; attaching is a
    // separate step below.
    View root = inflater.inflate(R.layout.item_invesment_tab, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds supplied root view in a new instance of this layout.
   *
   * @param rootView The root {@link View} of the inflated layout.
   * @return The new view binding for the {@link ConstraintLayout} root of the provided layout.
   */
  @NonNull
  public static ItemInvesmentTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, on break, it names the view that was not found;
      // reordering these steps changes which id the error reports.
      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, R.id.tv_tab_name);
      if (tvTabName == null) {
        break missingId;
      }

      id = R.id.view_red_line;
      View viewRedLine = ViewBindings.findChildViewById(rootView, R.id.view_red_line);
      if (viewRedLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
      return new ItemInvesmentTabBinding((ConstraintLayout) rootView, tvTabName, viewRedLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
