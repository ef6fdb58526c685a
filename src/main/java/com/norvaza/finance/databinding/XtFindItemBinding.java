package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

/**
 * A view binding for the {@code R.layout.xt_find_item} layout resource
 */
public final class XtFindItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as root; bind assigns both from rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivKx;

  @NonNull
  public final RecyclerView recSelected;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumSelected;

  /**
   * Parameter order differs from field order; contentLayout and ivKx come last.
   */
  private XtFindItemBinding(@NonNull LinearLayout root, @NonNull TextView tvName,
      @NonNull TextView tvNumSelected, @NonNull RecyclerView recSelected,
      @NonNull LinearLayout contentLayout, @NonNull ImageView ivKx) {
    this.root = root;
    this.tvName = tvName;
    this.tvNumSelected = tvNumSelected;
    this.recSelected = recSelected;
    this.contentLayout = contentLayout;
    this.ivKx = ivKx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflate a new instance of this layout from inflater.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   */
  @NonNull
  public static XtFindItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached without layout params from a parent.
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
   * @return The newly created view binding for the {@link LinearLayout} root of the inflated
   * layout.
   */
  @NonNull
  public static XtFindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params only; attaching is the separate step below.
    View root = inflater.inflate(R.layout.xt_find_item, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds supplied root view in a new instance of this layout.
   *
   * @param rootView The root {@link View} of the inflated layout.
   * @return The new view binding for the {@link LinearLayout} root of the provided layout.
   */
  @NonNull
  public static XtFindItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Field names differ from the xt_find_* and xt_kx ids they are read from; the ids, not the
      // names, must match the layout.
      id = R.id.xt_find_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.xt_find_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.xt_find_num_selected;
      TextView tvNumSelected = ViewBindings.findChildViewById(rootView, R.id.xt_find_num_selected);
      if (tvNumSelected == null) {
        break missingId;
      }

      id = R.id.xt_find_rec_selected;
      RecyclerView recSelected = ViewBindings.findChildViewById(rootView, R.id.xt_find_rec_selected);
      if (recSelected == null) {
        break missingId;
      }

      // Casts the root between lookups: a non-LinearLayout root throws ClassCastException here,
      // only after the first three views were found and even though id still holds
      // xt_find_rec_selected.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.xt_kx;
      ImageView ivKx = ViewBindings.findChildViewById(rootView, R.id.xt_kx);
      if (ivKx == null) {
        break missingId;
      }

      // Repeats the cast done for contentLayout, so it cannot fail at this point.
      return new XtFindItemBinding((LinearLayout) rootView, tvName, tvNumSelected, recSelected,
          contentLayout, ivKx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
