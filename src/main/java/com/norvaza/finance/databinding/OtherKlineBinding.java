/*
 * Gives typed access to a chart fragment layout with a ConstraintLayout root and thirteen required
 * children. The children are a GroupChartView, three ScrollerableChartViews, three LinearLayouts
 * and three NormDataViews named first, second and third, plus one image, one text view and a
 * divider. The inflate overloads build the layout and delegate to bind. bind resolves the children
 * by id in a fixed order and either returns a binding with all of them set or throws on the first
 * missing id.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarator.chartlib.view.GroupChartView;
import com.quarator.chartlib.view.ScrollerableChartView;
import com.norvaza.finance.R;
import com.norvaza.finance.market.view.NormDataView;

public final class OtherKlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollerableChartView bcvTest;

  @NonNull
  public final ScrollerableChartView bcvTest2;

  @NonNull
  public final ScrollerableChartView bcvTest3;

  /**
   * Typed as the chart library's GroupChartView, separate from the three ScrollerableChartView
   * fields above; the layout must declare a matching class for bind's inferred cast to pass.
   */
  @NonNull
  public final GroupChartView chartView;

  @NonNull
  public final ImageView ivLandscape1;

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

  @NonNull
  public final View vpDivider;

  /**
   * Parameters follow bind's lookup order; bcvTest, bcvTest2 and bcvTest3 share one type, as do
   * the LinearLayouts and NormDataViews, so swapped arguments compile and silently cross-wire the
   * fields.
   */
  private OtherKlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollerableChartView bcvTest, @NonNull ScrollerableChartView bcvTest2,
      @NonNull ScrollerableChartView bcvTest3, @NonNull GroupChartView chartView,
      @NonNull ImageView ivLandscape1, @NonNull LinearLayout llFirstData,
      @NonNull LinearLayout llSecondData, @NonNull LinearLayout llThirdData,
      @NonNull NormDataView ndvFirst, @NonNull NormDataView ndvSecond,
      @NonNull NormDataView ndvThird, @NonNull TextView tvFuQuan, @NonNull View vpDivider) {
    this.rootView = rootView;
    this.bcvTest = bcvTest;
    this.bcvTest2 = bcvTest2;
    this.bcvTest3 = bcvTest3;
    this.chartView = chartView;
    this.ivLandscape1 = ivLandscape1;
    this.llFirstData = llFirstData;
    this.llSecondData = llSecondData;
    this.llThirdData = llThirdData;
    this.ndvFirst = ndvFirst;
    this.ndvSecond = ndvSecond;
    this.ndvThird = ndvThird;
    this.tvFuQuan = tvFuQuan;
    this.vpDivider = vpDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherKlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the explicit addView so bind
    // always gets the freshly inflated root.
    View root = inflater.inflate(R.layout.fragment_otherkline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherKlineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The chart views are looked up first: if bcv_test is absent, the other twelve lookups never
      // run and the exception names bcv_test.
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

      // NormDataView is a project view class; a view declared under ndv_first with an unrelated
      // class fails the inferred cast with ClassCastException instead of the missing-id report.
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

      id = R.id.tv_fu_quan;
      TextView tvFuQuan = ViewBindings.findChildViewById(rootView, id);
      if (tvFuQuan == null) {
        break missingId;
      }

      id = R.id.vp_divider;
      View vpDivider = ViewBindings.findChildViewById(rootView, id);
      if (vpDivider == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; the thirteen children were found beneath it,
      // but only this cast checks the root's type.
      return new OtherKlineBinding((ConstraintLayout) rootView, bcvTest, bcvTest2, bcvTest3,
          chartView, ivLandscape1, llFirstData, llSecondData, llThirdData, ndvFirst, ndvSecond,
          ndvThird, tvFuQuan, vpDivider);
    }
    // The label block is left only through a break, so id names the failed lookup; a missing
    // tv_fu_quan yields "Missing required view with ID: com.norvaza.finance:id/tv_fu_quan".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
