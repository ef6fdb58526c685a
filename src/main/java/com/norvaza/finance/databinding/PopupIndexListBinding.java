/*
 * Binds an index-list popup, a LinearLayout root holding a pickup ImageView, a RecyclerView and a
 * plain view under v_empty. inflate inflates the layout detached, attaches it to the parent on
 * request, and calls bind. bind checks iv_pickup, rv_index and v_empty in that order and returns a
 * binding only when all three are present, and otherwise it throws NullPointerException naming the
 * first absent id.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class PopupIndexListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPickup;

  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final View vEmpty;

  private PopupIndexListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPickup,
      @NonNull RecyclerView rvIndex, @NonNull View vEmpty) {
    this.rootView = rootView;
    this.ivPickup = ivPickup;
    this.rvIndex = rvIndex;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupIndexListBinding inflate(@NonNull LayoutInflater inflater) {
    // The popup root is returned unattached and without parent layout params, so it can be set as
    // a window's content by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupIndexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.popup_index_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupIndexListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_pickup;
      ImageView ivPickup = ViewBindings.findChildViewById(rootView, id);
      if (ivPickup == null) {
        break missingId;
      }

      id = R.id.rv_index;
      RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
        break missingId;
      }

      id = R.id.v_empty;
      // vEmpty is typed as View, so any view class under v_empty satisfies this lookup.
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      // The cast requires the popup root to be a LinearLayout.
      return new PopupIndexListBinding((LinearLayout) rootView, ivPickup, rvIndex, vEmpty);
    }
    // If iv_pickup and rv_index are found but v_empty is not, id holds R.id.v_empty, and that name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
