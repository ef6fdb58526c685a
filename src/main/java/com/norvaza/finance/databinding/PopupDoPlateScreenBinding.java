/*
 * View-binding holder for the popup_do_plate_screen layout: a LinearLayout root, three image views
 * and three LinearLayout rows looked up by id, plus containerLayout, which is the root itself.
 * inflate loads the layout and passes its root to bind. bind resolves the six children in order
 * and either builds the holder or throws, naming the first absent id, so callers receive every
 * view non-null.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class PopupDoPlateScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCiXin;

    @NonNull
    public final ImageView ivKeChuang;

    @NonNull
    public final ImageView ivSt;

    @NonNull
    public final LinearLayout llCiXin;

    /**
     * The same object as the root returned by getRoot(), not a child found separately.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final LinearLayout llKeChuang;

    @NonNull
    public final LinearLayout llSt;

    private PopupDoPlateScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCiXin,
            @NonNull ImageView ivKeChuang, @NonNull ImageView ivSt, @NonNull LinearLayout llCiXin,
            @NonNull LinearLayout containerLayout, @NonNull LinearLayout llKeChuang, @NonNull LinearLayout llSt) {
        this.rootView = rootView;
        this.ivCiXin = ivCiXin;
        this.ivKeChuang = ivKeChuang;
        this.ivSt = ivSt;
        this.llCiXin = llCiXin;
        this.containerLayout = containerLayout;
        this.llKeChuang = llKeChuang;
        this.llSt = llSt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDoPlateScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached popup content view with no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDoPlateScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_do_plate_screen, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDoPlateScreenBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported.
        int id;
        // Lookup order is iv_ci_xin, iv_ke_chuang, iv_st, ll_ci_xin, then ll_ke_chuang and ll_st;
        // the first lookup that returns null breaks out with id set to that view's id.
        missingId: {
            id = R.id.iv_ci_xin;
            ImageView ivCiXin = ViewBindings.findChildViewById(rootView, id);
            if (ivCiXin == null) {
                break missingId;
            }

            id = R.id.iv_ke_chuang;
            ImageView ivKeChuang = ViewBindings.findChildViewById(rootView, id);
            if (ivKeChuang == null) {
                break missingId;
            }

            id = R.id.iv_st;
            ImageView ivSt = ViewBindings.findChildViewById(rootView, id);
            if (ivSt == null) {
                break missingId;
            }

            id = R.id.ll_ci_xin;
            LinearLayout llCiXin = ViewBindings.findChildViewById(rootView, id);
            if (llCiXin == null) {
                break missingId;
            }

            // No lookup here: the root is cast and reused, so id stays at R.id.ll_ci_xin until the
            // next assignment, and this step never triggers the missing-id path.
            LinearLayout containerLayout = (LinearLayout) rootView;

            id = R.id.ll_ke_chuang;
            LinearLayout llKeChuang = ViewBindings.findChildViewById(rootView, id);
            if (llKeChuang == null) {
                break missingId;
            }

            id = R.id.ll_st;
            LinearLayout llSt = ViewBindings.findChildViewById(rootView, id);
            if (llSt == null) {
                break missingId;
            }

            // Reached only once all six lookups have returned views.
            return new PopupDoPlateScreenBinding((LinearLayout) rootView, ivCiXin, ivKeChuang, ivSt, llCiXin,
                    containerLayout, llKeChuang, llSt);
        }
        // Example: with only ll_st absent, five lookups succeed, id equals R.id.ll_st, and its
        // resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
