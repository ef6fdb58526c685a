/*
 * Gives typed access to the fragment_jiaoshi layout: a LinearLayout root with six required
 * children, including an AppBarLayout and two RecyclerViews. inflate inflates without attaching,
 * adds the root to the parent only on request and hands it to bind. bind looks up the six ids in a
 * fixed order and returns a binding only if every lookup succeeds; otherwise a
 * NullPointerException reports the first missing id by resource name.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norvaza.finance.R;

public final class FragmentJiaoshiBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers receive the LinearLayout type that the
   * cast in bind requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView classRv;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView lineImg;

  @NonNull
  public final ConstraintLayout lineNoData;

  @NonNull
  public final RecyclerView rvVideo;

  private FragmentJiaoshiBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView classRv,
      @NonNull ImageView ivMore, @NonNull ImageView lineImg,
      @NonNull ConstraintLayout lineNoData, @NonNull RecyclerView rvVideo) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.classRv = classRv;
    this.ivMore = ivMore;
    this.lineImg = lineImg;
    this.lineNoData = lineNoData;
    this.rvVideo = rvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJiaoshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJiaoshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not the parent, which is what
    // bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_jiaoshi, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJiaoshiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.classRv;
      RecyclerView classRv = ViewBindings.findChildViewById(rootView, id);
      if (classRv == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.line_img;
      ImageView lineImg = ViewBindings.findChildViewById(rootView, id);
      if (lineImg == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if both line_noData and rv_video are absent, only
      // line_noData is named in the exception.
      id = R.id.line_noData;
      ConstraintLayout lineNoData = ViewBindings.findChildViewById(rootView, id);
      if (lineNoData == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails the cast with ClassCastException.
      return new FragmentJiaoshiBinding((LinearLayout) rootView, appBarLayout, classRv, ivMore,
          lineImg, lineNoData, rvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
