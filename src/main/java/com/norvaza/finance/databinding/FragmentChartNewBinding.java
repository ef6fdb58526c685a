/*
 * Inflates the fragment_chart_new layout and keeps direct references to its root and fifteen named
 * child views, so callers reach them without repeated lookups. Both inflate overloads build the
 * view tree and pass its top view to bind, which looks up each required child by ID in a fixed
 * order. bind either returns a fully populated instance or throws, naming the first ID it could
 * not find. All fields are final, and getRoot and layoutRoot refer to the same RelativeLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarator.chartlib.view.GroupChartView;
import com.quarator.chartlib.view.ScrollerableChartView;
import com.norvaza.finance.R;
import com.norvaza.finance.market.view.NormDataView;

public final class FragmentChartNewBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned by getRoot; the cast in bind requires it to be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ConstraintLayout bcvBack;

    @NonNull
    public final ScrollerableChartView bcvTest;

    @NonNull
    public final GroupChartView chartView;

    @NonNull
    public final ImageView ivLandscape1;

    @NonNull
    public final ImageView ivWenhaoTop;

    @NonNull
    public final LinearLayout llFirstData;

    @NonNull
    public final LinearLayout llGroup;

    @NonNull
    public final ConstraintLayout llNormPress;

    @NonNull
    public final LinearLayout llUnlock;

    @NonNull
    public final NormDataView ndvFirst;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RelativeLayout rlLoading;

    /**
     * This is not a child view: bind fills it by casting rootView, so it is the very object held
     * in root.
     */
    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvFuQuan;

    @NonNull
    public final TextView tvUnlock;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so none of these fields is
     * ever null.
     */
    private FragmentChartNewBinding(@NonNull RelativeLayout root, @NonNull ConstraintLayout bcvBack,
        @NonNull ScrollerableChartView bcvTest, @NonNull GroupChartView chartView,
        @NonNull ImageView ivLandscape1, @NonNull ImageView ivWenhaoTop,
        @NonNull LinearLayout llFirstData, @NonNull LinearLayout llGroup,
        @NonNull ConstraintLayout llNormPress, @NonNull LinearLayout llUnlock,
        @NonNull NormDataView ndvFirst, @NonNull RecyclerView recyclerview,
        @NonNull RelativeLayout rlLoading, @NonNull RelativeLayout layoutRoot,
        @NonNull TextView tvDate, @NonNull TextView tvFuQuan, @NonNull TextView tvUnlock) {
        this.root = root;
        this.bcvBack = bcvBack;
        this.bcvTest = bcvTest;
        this.chartView = chartView;
        this.ivLandscape1 = ivLandscape1;
        this.ivWenhaoTop = ivWenhaoTop;
        this.llFirstData = llFirstData;
        this.llGroup = llGroup;
        this.llNormPress = llNormPress;
        this.llUnlock = llUnlock;
        this.ndvFirst = ndvFirst;
        this.recyclerview = recyclerview;
        this.rlLoading = rlLoading;
        this.layoutRoot = layoutRoot;
        this.tvDate = tvDate;
        this.tvFuQuan = tvFuQuan;
        this.tvUnlock = tvUnlock;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentChartNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build LayoutParams from a container for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChartNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching false lets the inflater create LayoutParams suited to the
        // parent's type. The add is then done by hand, so bind always gets the layout's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.fragment_chart_new, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChartNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // Each step stores its ID in id before searching, so on a break id holds the ID that
        // failed. For example, if rl_loading is found but tv_date is not, id equals R.id.tv_date
        // when control reaches the throw.
        missingId: {
            id = R.id.bcv_back;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when none carries the ID, which triggers the break.
            ConstraintLayout bcvBack = ViewBindings.findChildViewById(rootView, id);
            if (bcvBack == null) {
                break missingId;
            }

            id = R.id.bcv_test;
            ScrollerableChartView bcvTest = ViewBindings.findChildViewById(rootView, id);
            if (bcvTest == null) {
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

            id = R.id.ll_group;
            LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
            if (llGroup == null) {
                break missingId;
            }

            id = R.id.ll_norm_press;
            ConstraintLayout llNormPress = ViewBindings.findChildViewById(rootView, id);
            if (llNormPress == null) {
                break missingId;
            }

            id = R.id.ll_unlock;
            LinearLayout llUnlock = ViewBindings.findChildViewById(rootView, id);
            if (llUnlock == null) {
                break missingId;
            }

            id = R.id.ndv_first;
            NormDataView ndvFirst = ViewBindings.findChildViewById(rootView, id);
            if (ndvFirst == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.rl_loading;
            RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
            if (rlLoading == null) {
                break missingId;
            }

            // The root is taken by cast rather than by lookup, because findChildViewById never
            // matches rootView itself. A root that is not a RelativeLayout fails here with
            // ClassCastException.
            RelativeLayout layoutRoot = (RelativeLayout) rootView;

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_fu_quan;
            TextView tvFuQuan = ViewBindings.findChildViewById(rootView, id);
            if (tvFuQuan == null) {
                break missingId;
            }

            id = R.id.tv_unlock;
            TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlock == null) {
                break missingId;
            }

            // Reaching this line means all fifteen lookups returned views, so the constructor
            // receives no nulls.
            return new FragmentChartNewBinding((RelativeLayout) rootView, bcvBack, bcvTest,
                chartView, ivLandscape1, ivWenhaoTop, llFirstData, llGroup, llNormPress, llUnlock,
                ndvFirst, recyclerview, rlLoading, layoutRoot, tvDate, tvFuQuan, tvUnlock);
        }
        // getResourceName returns the package:type/entry form, so the message ends with something
        // like com.norvaza.finance:id/tv_date.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
