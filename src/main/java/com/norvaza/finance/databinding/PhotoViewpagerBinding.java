/*
 * Holds typed references to the two id-bearing children of the activity_photo_viewpager layout,
 * whose root is a FrameLayout: a TextView and a HackyViewPager. inflate builds the tree and passes
 * its root to bind. bind resolves both ids and throws a NullPointerException naming whichever is
 * missing first.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.HackyViewPager;

public final class PhotoViewpagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView index;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * Private, so instances exist only after both lookups in bind returned non-null.
   */
  private PhotoViewpagerBinding(@NonNull FrameLayout rootView, @NonNull TextView index,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.index = index;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params and attaches by hand afterwards, which keeps
    // root as the layout's own FrameLayout, as bind needs.
    View root = inflater.inflate(R.layout.activity_photo_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoViewpagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The generic lookup casts to HackyViewPager, so a view of another class under this id
      // throws ClassCastException instead of giving the missing-id message.
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new PhotoViewpagerBinding((FrameLayout) rootView, index, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
