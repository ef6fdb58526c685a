/*
 * Binds the fragment_home_san_bu_qin_long layout: a ConstraintLayout root plus fifteen children,
 * reachable as final fields. Both inflate overloads inflate the layout, optionally attach it
 * themselves, and pass the root to bind. bind resolves the children in declaration order and stops
 * at the first absent one, throwing a NullPointerException that carries that ID's resource name.
 * The root is cast to ConstraintLayout only when the holder is built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norvaza.finance.R;

public final class HomeSanBuQinLongFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAddSelfChoice;

    @NonNull
    public final ImageView ivRecommendRefresh;

    @NonNull
    public final ImageView ivRefresh;

    /**
     * Typed as a TextView, not an ImageView. The iv_refresh2 lookup in bind is cast to TextView.
     */
    @NonNull
    public final TextView ivRefresh2;

    @NonNull
    public final LinearLayout llNoSelfChoiceData;

    @NonNull
    public final RecyclerView rvRecommendList;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvHuan;

    @NonNull
    public final TextView tvNiugu;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvRgc;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnlock;

    @NonNull
    public final TextView tvZxc;

    @NonNull
    public final ViewPager viewpager;

    private HomeSanBuQinLongFragmentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAddSelfChoice,
            @NonNull ImageView ivRecommendRefresh,
            @NonNull ImageView ivRefresh,
            @NonNull TextView ivRefresh2,
            @NonNull LinearLayout llNoSelfChoiceData,
            @NonNull RecyclerView rvRecommendList,
            @NonNull TextView tvDate,
            @NonNull TextView tvHuan,
            @NonNull TextView tvNiugu,
            @NonNull TextView tvNum,
            @NonNull TextView tvRgc,
            @NonNull TextView tvTitle,
            @NonNull TextView tvUnlock,
            @NonNull TextView tvZxc,
            @NonNull ViewPager viewpager
    ) {
        this.rootView = rootView;
        this.ivAddSelfChoice = ivAddSelfChoice;
        this.ivRecommendRefresh = ivRecommendRefresh;
        this.ivRefresh = ivRefresh;
        this.ivRefresh2 = ivRefresh2;
        this.llNoSelfChoiceData = llNoSelfChoiceData;
        this.rvRecommendList = rvRecommendList;
        this.tvDate = tvDate;
        this.tvHuan = tvHuan;
        this.tvNiugu = tvNiugu;
        this.tvNum = tvNum;
        this.tvRgc = tvRgc;
        this.tvTitle = tvTitle;
        this.tvUnlock = tvUnlock;
        this.tvZxc = tvZxc;
        this.viewpager = viewpager;
    }

    /**
     * Returns the root as ConstraintLayout, narrowing the ViewBinding signature so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeSanBuQinLongFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root has no parent-derived layout params and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSanBuQinLongFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. parent only shapes the layout params here, and
        // the explicit addView does the attach, so a true attachToParent requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_home_san_bu_qin_long, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeSanBuQinLongFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search. On break it still names the view that was missing.
        // For example, if tv_date through tv_rgc are found but tv_title is absent, the message
        // names tv_title.
        missingId:
        {
            id = R.id.iv_add_self_choice;
            ImageView ivAddSelfChoice = ViewBindings.findChildViewById(rootView, id);
            if (ivAddSelfChoice == null) {
                break missingId;
            }

            id = R.id.iv_recommend_refresh;
            ImageView ivRecommendRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRecommendRefresh == null) {
                break missingId;
            }

            id = R.id.iv_refresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.iv_refresh2;
            // The unchecked generic result is cast to TextView here. A different view type under
            // iv_refresh2 fails with ClassCastException instead of the missing-view error.
            TextView ivRefresh2 = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh2 == null) {
                break missingId;
            }

            id = R.id.ll_no_self_choice_data;
            // ll_no_self_choice_data must be a LinearLayout (or subclass) for the same reason: the
            // assignment casts the lookup result.
            LinearLayout llNoSelfChoiceData = ViewBindings.findChildViewById(rootView, id);
            if (llNoSelfChoiceData == null) {
                break missingId;
            }

            id = R.id.rv_recommend_list;
            RecyclerView rvRecommendList = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommendList == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_huan;
            TextView tvHuan = ViewBindings.findChildViewById(rootView, id);
            if (tvHuan == null) {
                break missingId;
            }

            id = R.id.tv_niugu;
            TextView tvNiugu = ViewBindings.findChildViewById(rootView, id);
            if (tvNiugu == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_rgc;
            TextView tvRgc = ViewBindings.findChildViewById(rootView, id);
            if (tvRgc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_unlock;
            TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlock == null) {
                break missingId;
            }

            id = R.id.tv_zxc;
            TextView tvZxc = ViewBindings.findChildViewById(rootView, id);
            if (tvZxc == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all fifteen lookups succeed. A root of
            // another type surfaces as ClassCastException only when every child exists.
            return new HomeSanBuQinLongFragmentBinding((ConstraintLayout) rootView, ivAddSelfChoice,
                    ivRecommendRefresh, ivRefresh, ivRefresh2, llNoSelfChoiceData, rvRecommendList,
                    tvDate, tvHuan, tvNiugu, tvNum, tvRgc, tvTitle, tvUnlock, tvZxc, viewpager);
        }
        String missingId;
        // The int ID is turned into its full resource name, package:id/entry, for the message.
        // Resources.NotFoundException is thrown instead if the ID cannot be resolved.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
