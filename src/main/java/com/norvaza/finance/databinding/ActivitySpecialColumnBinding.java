/*
 * Holds direct references to the views of the activity_special_column layout, so callers reach
 * them without repeated lookups. Both inflate overloads inflate that layout and pass the result to
 * bind. bind can also be called on a view inflated elsewhere, and it looks up each required child
 * by ID before it builds the instance. The ConstraintLayout root is stored twice: once behind
 * getRoot and once as the public constraintLayout field. A missing child makes bind throw, so a
 * returned binding never holds a null view.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ActivitySpecialColumnBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final ConstraintLayout constraintLayout;

    @androidx.annotation.NonNull
    public final FrameLayout flContent;

    @androidx.annotation.NonNull
    public final ImageView ivBack;

    @androidx.annotation.NonNull
    public final RelativeLayout llTop;

    @androidx.annotation.NonNull
    public final View topLine;

    private ActivitySpecialColumnBinding(@androidx.annotation.NonNull ConstraintLayout root, @androidx.annotation.NonNull ConstraintLayout constraintLayout,
            @androidx.annotation.NonNull FrameLayout flContent, @androidx.annotation.NonNull ImageView ivBack,
            @androidx.annotation.NonNull RelativeLayout llTop, @androidx.annotation.NonNull View topLine) {
        this.root = root;
        this.constraintLayout = constraintLayout;
        this.flContent = flContent;
        this.ivBack = ivBack;
        this.llTop = llTop;
        this.topLine = topLine;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ActivitySpecialColumnBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivitySpecialColumnBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached. A non-null parent is used only to build the root's layout
        // params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_special_column, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivitySpecialColumnBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each step writes its ID into id before searching, so breaking out leaves the failing ID
        // for the error message below.
        missingId: {
            // A root that is not a ConstraintLayout fails this cast with ClassCastException before
            // any child is searched.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_top;
            RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            return new ActivitySpecialColumnBinding((ConstraintLayout) rootView, constraintLayout,
                    flContent, ivBack, llTop, topLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
