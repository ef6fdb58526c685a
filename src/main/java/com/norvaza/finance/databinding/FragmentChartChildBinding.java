/*
 * Inflates the chart child fragment layout, or wraps an existing tree, and returns a holder of
 * typed view references: the root ConstraintLayout, exposed a second time as layoutRoot, and nine
 * children found by id. Both inflate overloads pass the new tree to bind. bind looks the children
 * up in a fixed order and builds the holder only when all are found, so every public field is
 * non-null. The first absent child ends the search and becomes an exception naming that id, and
 * the children after it are not checked.
 */
package com.norvaza.finance.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.R;

public final class FragmentChartChildBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bcvBack;
    /**
     * Refers to the same object as root rather than to a separate child, and gives public access
     * to the top view alongside getRoot.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final com.quarator.chartlib.view.ScrollerableChartView bcvTest;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide;
    @NonNull
    public final android.widget.ImageView ivWenhao;
    @NonNull
    public final android.widget.LinearLayout llData;
    @NonNull
    public final android.widget.LinearLayout llUnlock;
    @NonNull
    public final com.norvaza.finance.market.view.NormDataView ndvFirst;
    @NonNull
    public final android.widget.TextView tvText;
    @NonNull
    public final android.widget.TextView tvUnlock;

    /**
     * Private, so bind is the only way in, and it passes only views it has already checked for
     * null.
     */
    private FragmentChartChildBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root, @NonNull androidx.constraintlayout.widget.ConstraintLayout bcvBack,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutRoot, @NonNull com.quarator.chartlib.view.ScrollerableChartView bcvTest,
            @NonNull androidx.constraintlayout.widget.Guideline guide, @NonNull android.widget.ImageView ivWenhao,
            @NonNull android.widget.LinearLayout llData, @NonNull android.widget.LinearLayout llUnlock,
            @NonNull com.norvaza.finance.market.view.NormDataView ndvFirst, @NonNull android.widget.TextView tvText,
            @NonNull android.widget.TextView tvUnlock) {
      this.root = root;
      this.bcvBack = bcvBack;
      this.layoutRoot = layoutRoot;
      this.bcvTest = bcvTest;
      this.guide = guide;
      this.ivWenhao = ivWenhao;
      this.llData = llData;
      this.llUnlock = llUnlock;
      this.ndvFirst = ndvFirst;
      this.tvText = tvText;
      this.tvUnlock = tvUnlock;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return root;
    }

    @NonNull
    public static FragmentChartChildBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // With no parent, the layout_ attributes on the layout's top view are not resolved against a
      // container, and the caller must add the returned root to a parent itself.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChartChildBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // Attaching is always done by hand after inflating, so attachToParent true with a null
      // parent throws at addView rather than inside the inflater.
      android.view.View root = inflater.inflate(R.layout.fragment_chart_child, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentChartChildBinding bind(@NonNull android.view.View rootView) {
      // A missing view breaks out of the block and is reported by its resource name.
      int id;
      // id is reassigned before each lookup, so when a lookup breaks out, it still holds the id
      // that was not found.
      missingId: {
        id = R.id.bcv_back;
        androidx.constraintlayout.widget.ConstraintLayout bcvBack = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (bcvBack == null) {
          break missingId;
        }

        // This cast comes right after the first lookup, so a top view that is not a
        // ConstraintLayout throws ClassCastException here, before the later children are searched.
        androidx.constraintlayout.widget.ConstraintLayout layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

        id = R.id.bcv_test;
        // A view that has this id but is of another class throws ClassCastException here, not the
        // missing-view exception.
        com.quarator.chartlib.view.ScrollerableChartView bcvTest = (com.quarator.chartlib.view.ScrollerableChartView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (bcvTest == null) {
          break missingId;
        }

        id = R.id.guide;
        androidx.constraintlayout.widget.Guideline guide = (androidx.constraintlayout.widget.Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (guide == null) {
          break missingId;
        }

        id = R.id.iv_wenhao;
        android.widget.ImageView ivWenhao = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (ivWenhao == null) {
          break missingId;
        }

        id = R.id.ll_data;
        android.widget.LinearLayout llData = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (llData == null) {
          break missingId;
        }

        id = R.id.ll_unlock;
        android.widget.LinearLayout llUnlock = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (llUnlock == null) {
          break missingId;
        }

        id = R.id.ndv_first;
        com.norvaza.finance.market.view.NormDataView ndvFirst = (com.norvaza.finance.market.view.NormDataView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (ndvFirst == null) {
          break missingId;
        }

        id = R.id.tv_text;
        android.widget.TextView tvText = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvText == null) {
          break missingId;
        }

        id = R.id.tv_unlock;
        android.widget.TextView tvUnlock = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvUnlock == null) {
          break missingId;
        }

        // Reached only when all nine lookups succeeded; rootView is cast again for the private
        // root, so root and layoutRoot end up as one object.
        return new FragmentChartChildBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, bcvBack, layoutRoot, bcvTest,
            guide, ivWenhao, llData, llUnlock, ndvFirst, tvText, tvUnlock);
      }
      // Example: bcv_back and bcv_test are found but guide is absent, so id equals R.id.guide, and
      // the message is "Missing required view with ID: " followed by that id's resource name in
      // package:type/entry form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
