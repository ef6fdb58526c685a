/*
 * Gives typed references to the fifteen required children of the fragment_chart layout under a
 * RelativeLayout root. The children are three ScrollerableChartViews, a GroupChartView, four
 * ImageViews, three LinearLayouts, three NormDataViews and a TextView. Inflation through either
 * overload ends in bind, which searches the root's subtree for each id in turn. bind stops at the
 * first absent one and throws, and passes all fifteen to the constructor only when every lookup
 * succeeds. Because the fields are final and set once, the binding reflects the tree as it was
 * when bind ran, and a fresh bind is needed for a newly inflated tree.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarator.chartlib.view.GroupChartView;
import com.quarator.chartlib.view.ScrollerableChartView;
import com.norvaza.finance.R;
import com.norvaza.finance.market.view.NormDataView;

public final class FragmentChartBinding implements ViewBinding {
  /**
   * The RelativeLayout root, handed back by getRoot so the fragment can return it as its view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the three chart fields has its own id, so each must be present separately for bind to
   * succeed.
   */
  @NonNull
  public final ScrollerableChartView bcvTest;

  @NonNull
  public final ScrollerableChartView bcvTest2;

  @NonNull
  public final ScrollerableChartView bcvTest3;

  @NonNull
  public final GroupChartView chartView;

  @NonNull
  public final ImageView ivLandscape1;

  @NonNull
  public final ImageView ivMaskingBottom;

  @NonNull
  public final ImageView ivMaskingMiddle;

  @NonNull
  public final ImageView ivMaskingTop;

  /**
   * These three containers, like the three NormDataView fields below, are looked up independently
   * by id. Their nesting in the layout does not affect bind.
   */
  @NonNull
  public final LinearLayout llFirstData;

  @NonNull
  public final LinearLayout llSecondData;

  @NonNull
  public final LinearLayout llThirdData;

  @NonNull
  public final NormDataView ndvFirst;

  @NonNull
  public final NormDataView ndvSecond;

  @NonNull
  public final NormDataView ndvThird;

  @NonNull
  public final TextView tvFuQuan;

  /**
   * Private, so instances come only from bind, after all sixteen arguments have been checked as
   * non-null.
   */
  private FragmentChartBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollerableChartView bcvTest, @NonNull ScrollerableChartView bcvTest2,
      @NonNull ScrollerableChartView bcvTest3, @NonNull GroupChartView chartView,
      @NonNull ImageView ivLandscape1, @NonNull ImageView ivMaskingBottom,
      @NonNull ImageView ivMaskingMiddle, @NonNull ImageView ivMaskingTop,
      @NonNull LinearLayout llFirstData, @NonNull LinearLayout llSecondData,
      @NonNull LinearLayout llThirdData, @NonNull NormDataView ndvFirst,
      @NonNull NormDataView ndvSecond, @NonNull NormDataView ndvThird, @NonNull TextView tvFuQuan) {
    this.rootView = rootView;
    this.bcvTest = bcvTest;
    this.bcvTest2 = bcvTest2;
    this.bcvTest3 = bcvTest3;
    this.chartView = chartView;
    this.ivLandscape1 = ivLandscape1;
    this.ivMaskingBottom = ivMaskingBottom;
    this.ivMaskingMiddle = ivMaskingMiddle;
    this.ivMaskingTop = ivMaskingTop;
    this.llFirstData = llFirstData;
    this.llSecondData = llSecondData;
    this.llThirdData = llThirdData;
    this.ndvFirst = ndvFirst;
    this.ndvSecond = ndvSecond;
    this.ndvThird = ndvThird;
    this.tvFuQuan = tvFuQuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns this layout's root, which bind needs. With true it
    // would return the parent, and the root cast would fail or the search would start too high.
    View root = inflater.inflate(R.layout.fragment_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a RelativeLayout, since the return casts it. Each lookup also
   * requires the view under its id to match the declared type, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentChartBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first null. If ndv_second is missing, the twelve lookups before it
    // succeed. ndv_third and tv_fu_quan are never searched, and the message names ndv_second.
    missingId: {
      id = R.id.bcv_test;
      ScrollerableChartView bcvTest = ViewBindings.findChildViewById(rootView, id);
      if (bcvTest == null) {
        break missingId;
      }

      id = R.id.bcv_test2;
      ScrollerableChartView bcvTest2 = ViewBindings.findChildViewById(rootView, id);
      if (bcvTest2 == null) {
        break missingId;
      }

      id = R.id.bcv_test3;
      ScrollerableChartView bcvTest3 = ViewBindings.findChildViewById(rootView, id);
      if (bcvTest3 == null) {
        break missingId;
      }

      // This id is camel-cased like the field, so a failure here reports chartView as written.
      id = R.id.chartView;
      GroupChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.iv_landscape_1;
      ImageView ivLandscape1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLandscape1 == null) {
        break missingId;
      }

      id = R.id.iv_masking_bottom;
      ImageView ivMaskingBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskingBottom == null) {
        break missingId;
      }

      id = R.id.iv_masking_middle;
      ImageView ivMaskingMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskingMiddle == null) {
        break missingId;
      }

      id = R.id.iv_masking_top;
      ImageView ivMaskingTop = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskingTop == null) {
        break missingId;
      }

      id = R.id.ll_first_data;
      LinearLayout llFirstData = ViewBindings.findChildViewById(rootView, id);
      if (llFirstData == null) {
        break missingId;
      }

      id = R.id.ll_second_data;
      LinearLayout llSecondData = ViewBindings.findChildViewById(rootView, id);
      if (llSecondData == null) {
        break missingId;
      }

      id = R.id.ll_third_data;
      LinearLayout llThirdData = ViewBindings.findChildViewById(rootView, id);
      if (llThirdData == null) {
        break missingId;
      }

      id = R.id.ndv_first;
      NormDataView ndvFirst = ViewBindings.findChildViewById(rootView, id);
      if (ndvFirst == null) {
        break missingId;
      }

      id = R.id.ndv_second;
      NormDataView ndvSecond = ViewBindings.findChildViewById(rootView, id);
      if (ndvSecond == null) {
        break missingId;
      }

      id = R.id.ndv_third;
      NormDataView ndvThird = ViewBindings.findChildViewById(rootView, id);
      if (ndvThird == null) {
        break missingId;
      }

      // The last lookup: reaching it means the fourteen earlier ids were all found.
      id = R.id.tv_fu_quan;
      TextView tvFuQuan = ViewBindings.findChildViewById(rootView, id);
      if (tvFuQuan == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share a
      // type, so a swap would still compile but bind the wrong views.
      return new FragmentChartBinding((RelativeLayout) rootView, bcvTest, bcvTest2, bcvTest3,
          chartView, ivLandscape1, ivMaskingBottom, ivMaskingMiddle, ivMaskingTop, llFirstData,
          llSecondData, llThirdData, ndvFirst, ndvSecond, ndvThird, tvFuQuan);
    }
    // Runs only after a break, so id holds the first absent id. getResourceName then renders it
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
