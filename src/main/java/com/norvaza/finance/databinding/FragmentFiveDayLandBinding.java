/*
 * Inflates the landscape five-day layout, or wraps an existing tree, and returns a holder with the
 * root RelativeLayout and fifteen children found by id. These are three ScrollerableChartView, one
 * GroupChartView, four ImageView, three LinearLayout, three NormDataView and one TextView. Both
 * inflate overloads hand the new tree to bind. bind searches for each child in the order the
 * fields are declared and builds the holder only once all are found, so no public field is ever
 * null. The first child not found stops the search and is reported through an exception carrying
 * its resource name.
 */
package com.norvaza.finance.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.R;

public final class FragmentFiveDayLandBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Private, and read only through getRoot, which returns it as a RelativeLayout so callers need
     * no cast.
     */
    @NonNull
    private final android.widget.RelativeLayout root;
    @NonNull
    public final com.quarator.chartlib.view.ScrollerableChartView bcvTest;
    @NonNull
    public final com.quarator.chartlib.view.ScrollerableChartView bcvTest2;
    @NonNull
    public final com.quarator.chartlib.view.ScrollerableChartView bcvTest3;
    @NonNull
    public final com.quarator.chartlib.view.GroupChartView chartView;
    @NonNull
    public final android.widget.ImageView ivLandscape1;
    @NonNull
    public final android.widget.ImageView ivWenhaoBottom;
    @NonNull
    public final android.widget.ImageView ivWenhaoMiddle;
    @NonNull
    public final android.widget.ImageView ivWenhaoTop;
    @NonNull
    public final android.widget.LinearLayout llFirstData;
    @NonNull
    public final android.widget.LinearLayout llSecondData;
    @NonNull
    public final android.widget.LinearLayout llThirdData;
    @NonNull
    public final com.norvaza.finance.market.view.NormDataView ndvFirst;
    @NonNull
    public final com.norvaza.finance.market.view.NormDataView ndvSecond;
    @NonNull
    public final com.norvaza.finance.market.view.NormDataView ndvThird;
    @NonNull
    public final android.widget.TextView tvFuQuan;

    /**
     * Only bind calls this constructor, and it passes only non-null views, so the field order here
     * must match the argument order in bind.
     */
    private FragmentFiveDayLandBinding(@NonNull android.widget.RelativeLayout root,
            @NonNull com.quarator.chartlib.view.ScrollerableChartView bcvTest,
            @NonNull com.quarator.chartlib.view.ScrollerableChartView bcvTest2,
            @NonNull com.quarator.chartlib.view.ScrollerableChartView bcvTest3,
            @NonNull com.quarator.chartlib.view.GroupChartView chartView,
            @NonNull android.widget.ImageView ivLandscape1,
            @NonNull android.widget.ImageView ivWenhaoBottom,
            @NonNull android.widget.ImageView ivWenhaoMiddle,
            @NonNull android.widget.ImageView ivWenhaoTop,
            @NonNull android.widget.LinearLayout llFirstData,
            @NonNull android.widget.LinearLayout llSecondData,
            @NonNull android.widget.LinearLayout llThirdData,
            @NonNull com.norvaza.finance.market.view.NormDataView ndvFirst,
            @NonNull com.norvaza.finance.market.view.NormDataView ndvSecond,
            @NonNull com.norvaza.finance.market.view.NormDataView ndvThird,
            @NonNull android.widget.TextView tvFuQuan) {
      this.root = root;
      this.bcvTest = bcvTest;
      this.bcvTest2 = bcvTest2;
      this.bcvTest3 = bcvTest3;
      this.chartView = chartView;
      this.ivLandscape1 = ivLandscape1;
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
    @NonNull
    public android.widget.RelativeLayout getRoot() {
      return root;
    }

    @NonNull
    public static FragmentFiveDayLandBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Passes no parent and no attach, so the top view's layout_ attributes go unresolved and the
      // caller must place the returned root into a container.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFiveDayLandBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The inflater is told never to attach; the attaching is done by hand below, so a null
      // parent combined with attachToParent true throws at addView.
      android.view.View root = inflater.inflate(R.layout.fragment_five_day_land, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentFiveDayLandBinding bind(@NonNull android.view.View rootView) {
      // A missing view breaks out of the block and is reported by its resource name.
      int id;
      // id is assigned before each lookup, so after a break it names the exact child that was
      // absent, and every lookup after it is skipped.
      missingId: {
        id = R.id.bcv_test;
        // A view found with this id but of a different class fails the cast with
        // ClassCastException, which is not the missing-view exception below.
        com.quarator.chartlib.view.ScrollerableChartView bcvTest = (com.quarator.chartlib.view.ScrollerableChartView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (bcvTest == null) {
          break missingId;
        }

        id = R.id.bcv_test2;
        com.quarator.chartlib.view.ScrollerableChartView bcvTest2 = (com.quarator.chartlib.view.ScrollerableChartView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (bcvTest2 == null) {
          break missingId;
        }

        id = R.id.bcv_test3;
        com.quarator.chartlib.view.ScrollerableChartView bcvTest3 = (com.quarator.chartlib.view.ScrollerableChartView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (bcvTest3 == null) {
          break missingId;
        }

        id = R.id.chartView;
        com.quarator.chartlib.view.GroupChartView chartView = (com.quarator.chartlib.view.GroupChartView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (chartView == null) {
          break missingId;
        }

        // The three ImageView lookups that follow run bottom, middle, top; a missing view is
        // reported by whichever of them is reached first in this order.
        id = R.id.iv_landscape_1;
        android.widget.ImageView ivLandscape1 = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (ivLandscape1 == null) {
          break missingId;
        }

        id = R.id.iv_wenhao_bottom;
        android.widget.ImageView ivWenhaoBottom = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (ivWenhaoBottom == null) {
          break missingId;
        }

        id = R.id.iv_wenhao_middle;
        android.widget.ImageView ivWenhaoMiddle = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (ivWenhaoMiddle == null) {
          break missingId;
        }

        id = R.id.iv_wenhao_top;
        android.widget.ImageView ivWenhaoTop = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (ivWenhaoTop == null) {
          break missingId;
        }

        id = R.id.ll_first_data;
        android.widget.LinearLayout llFirstData = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (llFirstData == null) {
          break missingId;
        }

        id = R.id.ll_second_data;
        android.widget.LinearLayout llSecondData = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (llSecondData == null) {
          break missingId;
        }

        id = R.id.ll_third_data;
        android.widget.LinearLayout llThirdData = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (llThirdData == null) {
          break missingId;
        }

        id = R.id.ndv_first;
        com.norvaza.finance.market.view.NormDataView ndvFirst = (com.norvaza.finance.market.view.NormDataView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (ndvFirst == null) {
          break missingId;
        }

        id = R.id.ndv_second;
        com.norvaza.finance.market.view.NormDataView ndvSecond = (com.norvaza.finance.market.view.NormDataView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (ndvSecond == null) {
          break missingId;
        }

        id = R.id.ndv_third;
        com.norvaza.finance.market.view.NormDataView ndvThird = (com.norvaza.finance.market.view.NormDataView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (ndvThird == null) {
          break missingId;
        }

        // Passing this check means all fifteen children were found.
        id = R.id.tv_fu_quan;
        android.widget.TextView tvFuQuan = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvFuQuan == null) {
          break missingId;
        }

        // rootView is cast only here, after every lookup. A top view that is not a RelativeLayout
        // therefore throws ClassCastException only when all children exist; with a child missing,
        // the exception below is raised first.
        return new FragmentFiveDayLandBinding((android.widget.RelativeLayout) rootView, bcvTest, bcvTest2, bcvTest3,
            chartView, ivLandscape1, ivWenhaoBottom, ivWenhaoMiddle, ivWenhaoTop, llFirstData, llSecondData, llThirdData,
            ndvFirst, ndvSecond, ndvThird, tvFuQuan);
      }
      // Example: if ll_second_data is absent, id equals R.id.ll_second_data at the break.
      // ll_third_data and the later ids are never looked up, and the message is "Missing required
      // view with ID: " plus that id's resource name in package:type/entry form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
