/*
 * Binds the fragment_minue_center layout, whose FrameLayout root contains two chart views from the
 * chartlib library: a ScrollerableChartView and a GroupChartView. Both inflate overloads pass the
 * inflated tree to bind. bind looks up both charts by ID and either returns the binding or throws
 * a NullPointerException naming the first one not found.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quarator.chartlib.view.GroupChartView;
import com.quarator.chartlib.view.ScrollerableChartView;
import com.norvaza.finance.R;

public final class FragmentMinueCenterBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final FrameLayout root;

  @androidx.annotation.NonNull
  public final ScrollerableChartView bcvMin;

  @androidx.annotation.NonNull
  public final GroupChartView chartView;

  /**
   * Private so that only bind builds an instance, after both chart lookups have returned non-null
   * views.
   */
  private FragmentMinueCenterBinding(@androidx.annotation.NonNull FrameLayout root,
      @androidx.annotation.NonNull ScrollerableChartView bcvMin,
      @androidx.annotation.NonNull GroupChartView chartView) {
    this.root = root;
    this.bcvMin = bcvMin;
    this.chartView = chartView;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static FragmentMinueCenterBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentMinueCenterBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. attachToParent true needs a non-null parent for the addView
    // below, and a null parent means no container supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_minue_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentMinueCenterBinding bind(@androidx.annotation.NonNull View rootView) {
    // id tracks the view being looked up, so the exception can name the one that is missing.
    int id;
    missingId: {
      // bcv_min is looked up before chartView, so when both are absent only bcv_min is named. Each
      // view must also be an instance of its declared chart class, or the assignment throws a
      // ClassCastException.
      id = R.id.bcv_min;
      ScrollerableChartView bcvMin = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bcvMin == null) {
        break missingId;
      }

      id = R.id.chartView;
      GroupChartView chartView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both charts are found, and it throws a
      // ClassCastException if the root is some other type.
      return new FragmentMinueCenterBinding((FrameLayout) rootView, bcvMin, chartView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
