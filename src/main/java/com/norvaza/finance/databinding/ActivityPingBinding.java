/*
 * A plain view binding, not a data binding: inflate creates the layout and bind looks up the two
 * required children by id, failing at once if either is absent. The title child gets its own
 * LayoutTitleBinding, and the root is cast to LinearLayout, so the layout's root must be one.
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
 * View binding for R.layout.activity_ping: a title bar over the list of server ping results.
 */
public final class ActivityPingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPing;

  @NonNull
  public final LayoutTitleBinding titleBar;

  private ActivityPingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPing,
      @NonNull LayoutTitleBinding titleBar) {
    this.rootView = rootView;
    this.rvPing = rvPing;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params; the attach, if
    // asked, is done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump out with id still holding the missing view's
    // id, so one throw covers both lookups.
    missingId: {
      id = R.id.rv_ping;
      RecyclerView rvPing = ViewBindings.findChildViewById(rootView, id);
      if (rvPing == null) {
        break missingId;
      }

      id = R.id.title;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      // The root cast fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityPingBinding((LinearLayout) rootView, rvPing, binding_titleBar);
    }
    // The resource name is fetched only for the message, e.g. a missing list reports the name of
    // rv_ping.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
