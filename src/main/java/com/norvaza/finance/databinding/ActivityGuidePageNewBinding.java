/*
 * Wraps a layout whose root is a ConstraintLayout and looks up no child views. inflate builds the
 * view tree from R.layout.activity_guide_page_new and hands it to bind, which casts the root and
 * stores it twice: once as the private rootView returned by getRoot and once as the public
 * rootLayout field.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvaza.finance.R;

import java.util.Objects;

 public  final  class ActivityGuidePageNewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
 private final ConstraintLayout rootView;

  /**
   * The root view itself, exposed as a layout field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ActivityGuidePageNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the returned view is the layout root itself rather than
    // the parent; attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_guide_page_new, parent, false);
    if (attachToParent) {
      // parent is only used when attachToParent is true, so passing true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePageNewBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // A root that is not a ConstraintLayout fails this cast with ClassCastException.
    final ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    return new ActivityGuidePageNewBinding((ConstraintLayout) rootView, rootLayout);
  }
}
