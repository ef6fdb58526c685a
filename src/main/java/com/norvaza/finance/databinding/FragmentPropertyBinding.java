/*
 * Binds the fragment_property layout to its FrameLayout root, an ImageView and a RecyclerView.
 * inflateView inflates the layout and passes the tree to bind. bind finds both views by ID and
 * returns a complete binding, or throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class FragmentPropertyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTriangleRight;

  @NonNull
  public final RecyclerView rvMainIndex;

  private FragmentPropertyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivTriangleRight, @NonNull RecyclerView rvMainIndex) {
    this.rootView = rootView;
    this.ivTriangleRight = ivTriangleRight;
    this.rvMainIndex = rvMainIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropertyBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static FragmentPropertyBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so inflate returns the layout root and uses the parent only for layout
    // parameters. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropertyBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Storing the ID first lets the error path name this view; iv_triangle_right is reported
      // ahead of rv_main_index when both are missing.
      id = R.id.iv_triangle_right;
      ImageView ivTriangleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleRight == null) {
        break missingId;
      }

      id = R.id.rv_main_index;
      RecyclerView rvMainIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvMainIndex == null) {
        break missingId;
      }

      // Runs only when both lookups succeed. The cast requires the tree's root to be a
      // FrameLayout, or it throws ClassCastException.
      return new FragmentPropertyBinding((FrameLayout) rootView, ivTriangleRight, rvMainIndex);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
