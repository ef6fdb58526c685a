/*
 * Binds the fragment_wang_qi layout, whose LinearLayout root holds an ImageView, a
 * ConstraintLayout, a CustomRefreshLayout and a RecyclerView. Either inflate overload creates the
 * tree and passes it to bind. bind collects the four children in a fixed order. It then either
 * builds the binding or throws NullPointerException naming the first id that was not found.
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

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public final class FragmentWangQiBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lineImg;

  @NonNull
  public final ConstraintLayout lineNoData;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView wqRv;

  private FragmentWangQiBinding(@NonNull LinearLayout rootView, @NonNull ImageView lineImg,
      @NonNull ConstraintLayout lineNoData, @NonNull CustomRefreshLayout refreshLayout,
      @NonNull RecyclerView wqRv) {
    this.rootView = rootView;
    this.lineImg = lineImg;
    this.lineNoData = lineNoData;
    this.refreshLayout = refreshLayout;
    this.wqRv = wqRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWangQiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWangQiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout parameters. The explicit
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wang_qi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWangQiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line_img;
      ImageView lineImg = ViewBindings.findChildViewById(rootView, id);
      if (lineImg == null) {
        break missingId;
      }

      id = R.id.line_no_data;
      ConstraintLayout lineNoData = ViewBindings.findChildViewById(rootView, id);
      if (lineNoData == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The lookup searches the whole tree under the root. The refresh layout and the RecyclerView
      // are therefore found whether the list sits inside the refresh layout or beside it.
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This is the last id checked, so an exception naming wqRv means the three views before it
      // were all found.
      id = R.id.wqRv;
      RecyclerView wqRv = ViewBindings.findChildViewById(rootView, id);
      if (wqRv == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; any other type throws ClassCastException at
      // this point.
      return new FragmentWangQiBinding((LinearLayout) rootView, lineImg, lineNoData, refreshLayout,
          wqRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
