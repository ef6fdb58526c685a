/*
 * Binds the activity_pdf layout through view binding. inflate builds the view tree, then bind
 * looks up each required child by id and packs them into one immutable holder. Lookups run in a
 * fixed order and stop at the first id not found, throwing a NullPointerException that names it. A
 * layout change that drops or renames one of these views therefore fails the first time the
 * binding is created. The root must be a RelativeLayout, and it serves both as getRoot() and as
 * contentLayout.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.SuperFileView;

public final class ActivityPdfBinding implements ViewBinding {

    /**
     * Private, so callers reach it through getRoot(), which returns the narrower RelativeLayout
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton buttonBack;

    @NonNull
    public final LinearLayout layoutLoad;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The same object as rootView, since bind takes it from the root rather than from a child
     * lookup.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final SuperFileView superFileView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleView;

    private ActivityPdfBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton buttonBack,
            @NonNull LinearLayout layoutLoad, @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout contentLayout, @NonNull SuperFileView superFileView,
            @NonNull Toolbar toolbar, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.layoutLoad = layoutLoad;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.superFileView = superFileView;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent only supplies layout params. With true,
        // inflate would return the parent, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.activity_pdf, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPdfBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // id always holds the id tried last, so after a break it names the view that was not
        // found. For example, if ll_load is absent, ib_back was found and id still equals
        // R.id.ll_load when the block exits.
        missingId: {
            id = R.id.ib_back;
            ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.ll_load;
            LinearLayout layoutLoad = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoad == null) {
                break missingId;
            }

            id = R.id.pb;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Not looked up: the root itself is cast, so this view cannot be missing. A root of
            // another type throws ClassCastException here.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.superfileview;
            SuperFileView superFileView = ViewBindings.findChildViewById(rootView, id);
            if (superFileView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. This return is the block's one normal
            // exit.
            return new ActivityPdfBinding((RelativeLayout) rootView, buttonBack, layoutLoad,
                    progressBar, contentLayout, superFileView, toolbar, titleView);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
