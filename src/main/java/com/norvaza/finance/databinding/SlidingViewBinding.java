/*
 * Binds a ConstraintLayout-rooted layout that holds four LinkedHorizontalScrollViews, five
 * RecyclerViews, a title TextView and a divider view, and keeps each of them as a final public
 * field. Both inflate overloads build the tree from the layout resource and pass its root to bind.
 * bind searches for the eleven ids in turn and calls the private constructor only after every one
 * is found. The first id that finds nothing ends the search and is reported in a
 * NullPointerException, so a layout that drops or renames one of these ids fails when binding
 * rather than later.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.LinkedHorizontalScrollView;

public final class SlidingViewBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * The four scroll views use the app's LinkedHorizontalScrollView class. This binding only
   * locates them and sets nothing on them.
   */
  @androidx.annotation.NonNull
  public final LinkedHorizontalScrollView hsvContentLeft;

  @androidx.annotation.NonNull
  public final LinkedHorizontalScrollView hsvContentRight;

  @androidx.annotation.NonNull
  public final LinkedHorizontalScrollView hsvTitleLeft;

  @androidx.annotation.NonNull
  public final LinkedHorizontalScrollView hsvTitleRight;

  @androidx.annotation.NonNull
  public final RecyclerView rvContentMid;

  @androidx.annotation.NonNull
  public final RecyclerView rvDataLeft;

  @androidx.annotation.NonNull
  public final RecyclerView rvDataRight;

  @androidx.annotation.NonNull
  public final RecyclerView rvTitleLeft;

  @androidx.annotation.NonNull
  public final RecyclerView rvTitleRight;

  /**
   * Found by the id tv_title, so the field name and the layout id differ. Renaming that id in the
   * layout changes this lookup, not the field name.
   */
  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Typed as a plain View, so a view of any class under view_divider satisfies this lookup.
   */
  @androidx.annotation.NonNull
  public final View viewDivider;

  private SlidingViewBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull LinkedHorizontalScrollView hsvContentLeft,
      @androidx.annotation.NonNull LinkedHorizontalScrollView hsvContentRight,
      @androidx.annotation.NonNull LinkedHorizontalScrollView hsvTitleLeft,
      @androidx.annotation.NonNull LinkedHorizontalScrollView hsvTitleRight,
      @androidx.annotation.NonNull RecyclerView rvContentMid,
      @androidx.annotation.NonNull RecyclerView rvDataLeft,
      @androidx.annotation.NonNull RecyclerView rvDataRight,
      @androidx.annotation.NonNull RecyclerView rvTitleLeft,
      @androidx.annotation.NonNull RecyclerView rvTitleRight, @androidx.annotation.NonNull TextView titleText,
      @androidx.annotation.NonNull View viewDivider) {
    this.rootView = rootView;
    this.hsvContentLeft = hsvContentLeft;
    this.hsvContentRight = hsvContentRight;
    this.hsvTitleLeft = hsvTitleLeft;
    this.hsvTitleRight = hsvTitleRight;
    this.rvContentMid = rvContentMid;
    this.rvDataLeft = rvDataLeft;
    this.rvDataRight = rvDataRight;
    this.rvTitleLeft = rvTitleLeft;
    this.rvTitleRight = rvTitleRight;
    this.titleText = titleText;
    this.viewDivider = viewDivider;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SlidingViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SlidingViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params and never attaches through the inflater. A true
    // attachToParent adds the root by hand and so needs a non-null parent.
    View root = inflater.inflate(R.layout.left_right_sliding_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SlidingViewBinding bind(@androidx.annotation.NonNull View rootView) {
    // Lives outside the labeled block, so after a break it still names the id that failed.
    int id;
    // The eleven lookups run in field order, and the first failure skips the rest. If
    // hsv_content_left and hsv_content_right are found but hsv_title_left is not, id stays
    // R.id.hsv_title_left and the remaining eight ids are never searched.
    missingId: {
      id = R.id.hsv_content_left;
      // Each result is assigned to its declared type, so a view of a different class under one of
      // these ids fails with a ClassCastException before the null check runs.
      LinkedHorizontalScrollView hsvContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (hsvContentLeft == null) {
        break missingId;
      }

      id = R.id.hsv_content_right;
      LinkedHorizontalScrollView hsvContentRight = ViewBindings.findChildViewById(rootView, id);
      if (hsvContentRight == null) {
        break missingId;
      }

      id = R.id.hsv_title_left;
      LinkedHorizontalScrollView hsvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (hsvTitleLeft == null) {
        break missingId;
      }

      id = R.id.hsv_title_right;
      LinkedHorizontalScrollView hsvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (hsvTitleRight == null) {
        break missingId;
      }

      id = R.id.rv_content_mid;
      RecyclerView rvContentMid = ViewBindings.findChildViewById(rootView, id);
      if (rvContentMid == null) {
        break missingId;
      }

      id = R.id.rv_data_left;
      RecyclerView rvDataLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvDataLeft == null) {
        break missingId;
      }

      id = R.id.rv_data_right;
      RecyclerView rvDataRight = ViewBindings.findChildViewById(rootView, id);
      if (rvDataRight == null) {
        break missingId;
      }

      id = R.id.rv_title_left;
      RecyclerView rvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvTitleLeft == null) {
        break missingId;
      }

      id = R.id.rv_title_right;
      RecyclerView rvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (rvTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new SlidingViewBinding((ConstraintLayout) rootView, hsvContentLeft, hsvContentRight,
          hsvTitleLeft, hsvTitleRight, rvContentMid, rvDataLeft, rvDataRight, rvTitleLeft,
          rvTitleRight, titleText, viewDivider);
    }
    // The message carries the full resource name, e.g. "com.norvaza.finance:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
