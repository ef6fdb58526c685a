/*
 * Gives typed access to the announcement list layout: a LinearLayout root holding one
 * RecyclerView. inflate builds the view tree and hands it to bind, which finds the RecyclerView by
 * ID and wraps both views in an instance whose fields never change after construction.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

/**
 * Wrapper class for fragment_announce_list.
 */
public final class AnnounceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAnnounce;

  private AnnounceListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAnnounce) {
    this.rootView = rootView;
    this.rvAnnounce = rvAnnounce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnounceListBinding bind(@NonNull View view) {
    // Holds the ID being checked, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.rv_announce;
      RecyclerView rvAnnounce = ViewBindings.findChildViewById(view, id);
      if (rvAnnounce == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new AnnounceListBinding((LinearLayout) view, rvAnnounce);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AnnounceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnounceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives the layout's own root, not the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_announce_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
