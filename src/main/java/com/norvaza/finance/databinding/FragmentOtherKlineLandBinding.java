/*
 * Holds typed references to the seventeen child views of the fragment_other_kline_land layout
 * under its RelativeLayout root. These are three scrollable chart views plus a grouped chart view,
 * three masking and three wenhao image views, three data rows, three NormDataView instances and
 * one text view. inflate builds the hierarchy and passes it to bind, which looks up every id in a
 * fixed order and constructs the holder only if all are present. The first missing id aborts
 * binding with an exception, so a layout edit that drops or renames one of these views breaks
 * every caller at bind time.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarator.chartlib.view.GroupChartView;
import com.quarator.chartlib.view.ScrollerableChartView;
import com.norvaza.finance.R;
import com.norvaza.finance.market.view.NormDataView;

public final class FragmentOtherKlineLandBinding implements ViewBinding {

  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ScrollerableChartView bcvTest;

  @androidx.annotation.NonNull
  public final ScrollerableChartView bcvTest2;

  @androidx.annotation.NonNull
  public final ScrollerableChartView bcvTest3;

  @androidx.annotation.NonNull
  public final GroupChartView chartView;

  @androidx.annotation.NonNull
  public final ImageView ivMaskingBottom;

  @androidx.annotation.NonNull
  public final ImageView ivMaskingMiddle;

  @androidx.annotation.NonNull
  public final ImageView ivMaskingTop;

  @androidx.annotation.NonNull
  public final ImageView ivWenhaoBottom;

  @androidx.annotation.NonNull
  public final ImageView ivWenhaoMiddle;

  @androidx.annotation.NonNull
  public final ImageView ivWenhaoTop;

  @androidx.annotation.NonNull
  public final LinearLayout llFirstData;

  @androidx.annotation.NonNull
  public final LinearLayout llSecondData;

  @androidx.annotation.NonNull
  public final LinearLayout llThirdData;

  @androidx.annotation.NonNull
  public final NormDataView ndvFirst;

  @androidx.annotation.NonNull
  public final NormDataView ndvSecond;

  @androidx.annotation.NonNull
  public final NormDataView ndvThird;

  @androidx.annotation.NonNull
  public final TextView tvFuQuan;

  /**
   * Private, so the only way to get an instance is through bind, after all seventeen lookups have
   * succeeded; the argument order here must match the order bind passes them in.
   */
  private FragmentOtherKlineLandBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ScrollerableChartView bcvTest,
      @androidx.annotation.NonNull ScrollerableChartView bcvTest2,
      @androidx.annotation.NonNull ScrollerableChartView bcvTest3,
      @androidx.annotation.NonNull GroupChartView chartView,
      @androidx.annotation.NonNull ImageView ivMaskingBottom,
      @androidx.annotation.NonNull ImageView ivMaskingMiddle,
      @androidx.annotation.NonNull ImageView ivMaskingTop,
      @androidx.annotation.NonNull ImageView ivWenhaoBottom,
      @androidx.annotation.NonNull ImageView ivWenhaoMiddle,
      @androidx.annotation.NonNull ImageView ivWenhaoTop,
      @androidx.annotation.NonNull LinearLayout llFirstData,
      @androidx.annotation.NonNull LinearLayout llSecondData,
      @androidx.annotation.NonNull LinearLayout llThirdData, @androidx.annotation.NonNull NormDataView ndvFirst,
      @androidx.annotation.NonNull NormDataView ndvSecond,
      @androidx.annotation.NonNull NormDataView ndvThird, @androidx.annotation.NonNull TextView tvFuQuan) {
    this.rootView = rootView;
    this.bcvTest = bcvTest;
    this.bcvTest2 = bcvTest2;
    this.bcvTest3 = bcvTest3;
    this.chartView = chartView;
    this.ivMaskingBottom = ivMaskingBottom;
    this.ivMaskingMiddle = ivMaskingMiddle;
    this.ivMaskingTop = ivMaskingTop;
    this.ivWenhaoBottom = ivWenhaoBottom;
    this.ivWenhaoMiddle = ivWenhaoMiddle;
    this.ivWenhaoTop = ivWenhaoTop;
    this.llFirstData = llFirstData;
    this.llSecondData = llSecondData;
    this.llThirdData = llThirdData;
    this.ndvFirst = ndvFirst;
    this.ndvSecond = ndvSecond;
    this.ndvThird = ndvThird;
    this.tvFuQuan = tvFuQuan;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentOtherKlineLandBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy without parent layout parameters, so the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentOtherKlineLandBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters, while bind still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_other_kline_land, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentOtherKlineLandBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step assigns id before its lookup, so after any break, id names exactly the view that
    // was missing; the later lookups are not tried.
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

      // Unlike its neighbours, this id is spelled in camel case, so the layout entry and
      // R.id.chartView must stay named alike.
      id = R.id.chartView;
      GroupChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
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

      id = R.id.iv_wenhao_bottom;
      ImageView ivWenhaoBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivWenhaoBottom == null) {
        break missingId;
      }

      id = R.id.iv_wenhao_middle;
      ImageView ivWenhaoMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivWenhaoMiddle == null) {
        break missingId;
      }

      id = R.id.iv_wenhao_top;
      ImageView ivWenhaoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivWenhaoTop == null) {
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

      // The three NormDataView lookups depend on a view class from the app's own market package;
      // the layout's tag for these views must name that same class, or the assignment fails with
      // ClassCastException.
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

      // Last lookup; passing it means every one of the seventeen views exists.
      id = R.id.tv_fu_quan;
      TextView tvFuQuan = ViewBindings.findChildViewById(rootView, id);
      if (tvFuQuan == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentOtherKlineLandBinding((RelativeLayout) rootView, bcvTest, bcvTest2,
          bcvTest3, chartView, ivMaskingBottom, ivMaskingMiddle, ivMaskingTop, ivWenhaoBottom,
          ivWenhaoMiddle, ivWenhaoTop, llFirstData, llSecondData, llThirdData, ndvFirst, ndvSecond,
          ndvThird, tvFuQuan);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
