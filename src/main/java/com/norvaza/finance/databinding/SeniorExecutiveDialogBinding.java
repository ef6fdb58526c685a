/*
 * Gives typed, non-null handles to the views of the senior_executive_dialog layout. The inflate
 * methods create the view tree and pass its root to bind. bind searches for each required id in a
 * fixed order and builds the binding only if every one is present; otherwise it throws, naming the
 * first id that was not found. The root is cast to ConstraintLayout and held both as rootView,
 * returned by getRoot, and as the public rootLayout.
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

import com.norvaza.finance.R;

public final class SeniorExecutiveDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final RecyclerView recyclerview;
    /**
     * Filled with the root view itself, not found by id, so it always equals getRoot().
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv10;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv5;
    @NonNull
    public final TextView tv6;
    @NonNull
    public final TextView tv7;
    @NonNull
    public final TextView tv8;
    @NonNull
    public final TextView tv9;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vLine1;
    @NonNull
    public final View vLine2;

    /**
     * Private and called only from bind once every view is known to exist. Arguments come in the
     * order of the fields, where tv10 sits between tv1 and tv2. So the second TextView argument
     * fills tv10 and the third fills tv2; the field names, not the argument numbers, match the
     * ids.
     */
    private SeniorExecutiveDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13, @NonNull View view, @NonNull View view2) {
        this.rootView = constraintLayout;
        this.ivClose = imageView;
        this.ivTitle = imageView2;
        this.llTitle = linearLayout;
        this.recyclerview = recyclerView;
        this.rootLayout = constraintLayout2;
        this.tv1 = textView;
        this.tv10 = textView2;
        this.tv2 = textView3;
        this.tv3 = textView4;
        this.tv4 = textView5;
        this.tv5 = textView6;
        this.tv6 = textView7;
        this.tv7 = textView8;
        this.tv8 = textView9;
        this.tv9 = textView10;
        this.tvBtn = textView11;
        this.tvDate = textView12;
        this.tvTitle = textView13;
        this.vLine1 = view;
        this.vLine2 = view2;
    }

    /**
     * Each lookup is nested in the success branch of the previous one, so any null ends the chain
     * and control drops to the throw below. missingId is updated before every lookup, so after a
     * failure it holds exactly the id that was not found.
     */
    @NonNull
    public static SeniorExecutiveDialogBinding bind(@NonNull View view) {
        // id of the view currently looked up, reported if it is missing
        int missingId = R.id.iv_close;
        // The order here sets which missing id is reported. If both iv_close and tv_btn were
        // absent, only iv_close would be named, because the search stops at the first failure.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
        if (imageView != null) {
            missingId = R.id.iv_title;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_title);
            if (imageView2 != null) {
                missingId = R.id.ll_title;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_title);
                if (linearLayout != null) {
                    missingId = R.id.recyclerview;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerview);
                    if (recyclerView != null) {
                        // The root is cast rather than searched for. A root of another type throws
                        // ClassCastException here, which happens only after the four lookups above
                        // have succeeded.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        missingId = R.id.tv_1;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_1);
                        if (textView != null) {
                            missingId = R.id.tv_10;
                            // tv_10 is looked up right after tv_1, matching the field order, so a
                            // missing tv_10 is reported before any check of tv_2 through tv_9.
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_10);
                            if (textView2 != null) {
                                missingId = R.id.tv_2;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_2);
                                if (textView3 != null) {
                                    missingId = R.id.tv_3;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_3);
                                    if (textView4 != null) {
                                        missingId = R.id.tv_4;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_4);
                                        if (textView5 != null) {
                                            missingId = R.id.tv_5;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_5);
                                            if (textView6 != null) {
                                                missingId = R.id.tv_6;
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_6);
                                                if (textView7 != null) {
                                                    missingId = R.id.tv_7;
                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_7);
                                                    if (textView8 != null) {
                                                        missingId = R.id.tv_8;
                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_8);
                                                        if (textView9 != null) {
                                                            missingId = R.id.tv_9;
                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_9);
                                                            if (textView10 != null) {
                                                                missingId = R.id.tv_btn;
                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_btn);
                                                                if (textView11 != null) {
                                                                    missingId = R.id.tv_date;
                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_date);
                                                                    if (textView12 != null) {
                                                                        missingId = R.id.tv_title;
                                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                                        if (textView13 != null) {
                                                                            missingId = R.id.v_line1;
                                                                            View findViewById = ViewBindings.findChildViewById(view, R.id.v_line1);
                                                                            if (findViewById != null) {
                                                                                missingId = R.id.v_line2;
                                                                                View findViewById2 = ViewBindings.findChildViewById(view, R.id.v_line2);
                                                                                if (findViewById2 != null) {
                                                                                    // The cast root goes in twice, as the first argument
                                                                                    // (rootView) and the sixth (rootLayout).
                                                                                    return new SeniorExecutiveDialogBinding(constraintLayout, imageView, imageView2, linearLayout, recyclerView, constraintLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, findViewById, findViewById2);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after the first null lookup. Example: if tv_1 through tv_4 exist but tv_5 does
        // not, missingId is R.id.tv_5 and tv_6 onward are never searched. getResourceName turns
        // the id into its package:id/tv_5 form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * No parent is given and nothing is attached, so any layout params declared on the root in XML
     * are not applied. The caller decides where the root view goes.
     */
    @NonNull
    public static SeniorExecutiveDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Builds the view tree from senior_executive_dialog and validates it through bind. viewGroup
     * only provides layout params during inflation. When z is true, the root is added with addView
     * afterwards, so a non-null viewGroup is required in that case.
     */
    @NonNull
    public static SeniorExecutiveDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing false makes the inflater return the layout's own root instead of the parent, so
        // bind receives the view it casts to ConstraintLayout.
        View inflate = layoutInflater.inflate(R.layout.senior_executive_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the root view captured in the constructor, identical to rootLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
