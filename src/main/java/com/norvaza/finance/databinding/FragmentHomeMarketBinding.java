/*
 * Wraps the fragment_home_market layout in a view binding. inflate loads the layout and hands its
 * root to bind, which finds eight required child views by id and builds an immutable holder;
 * getRoot returns the ConstraintLayout root. Lookup fails fast: the first absent id aborts binding
 * with a NullPointerException naming that resource, so an instance exists only when every field is
 * set. No state is kept beyond the final view references.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.utils.ScrollEnabledRecyclerView;

public final class FragmentHomeMarketBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, unlike the public child fields.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ScrollEnabledRecyclerView daPanRecycler;

    @NonNull
    public final ScrollEnabledRecyclerView selfChoiceRecycler;

    @NonNull
    public final TextView addText;

    @NonNull
    public final TextView commentIntelligenceText;

    @NonNull
    public final TextView loginText;

    @NonNull
    public final TextView optionalText;

    @NonNull
    public final View commentBackView;

    @NonNull
    public final View optionalBackView;

    /**
     * The constructor is private, so instances come only from bind, after every view has been
     * found. Arguments are positional and must match the order of bind's call, because several
     * share the TextView or View type.
     */
    private FragmentHomeMarketBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ScrollEnabledRecyclerView daPanRecycler,
            @NonNull ScrollEnabledRecyclerView selfChoiceRecycler, @NonNull TextView addText,
            @NonNull TextView commentIntelligenceText, @NonNull TextView loginText,
            @NonNull TextView optionalText, @NonNull View commentBackView,
            @NonNull View optionalBackView) {
        this.rootLayout = rootLayout;
        this.daPanRecycler = daPanRecycler;
        this.selfChoiceRecycler = selfChoiceRecycler;
        this.addText = addText;
        this.commentIntelligenceText = commentIntelligenceText;
        this.loginText = loginText;
        this.optionalText = optionalText;
        this.commentBackView = commentBackView;
        this.optionalBackView = optionalBackView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentHomeMarketBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching and then adds the view by hand, so
        // root stays the inflated layout rather than parent while parent's layout params still
        // apply. parent must be non-null whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.fragment_home_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeMarketBinding bind(@NonNull View rootView) {
        // Looks up each child in turn; breaks out with the id of the first one missing.
        int id;
        missingId: {
            id = R.id.rv_da_pan;
            // findChildViewById searches rootView's children and their descendants, not rootView
            // itself, and returns null when nothing matches. The result type is inferred from the
            // assignment, so a view of another class under this id throws ClassCastException
            // instead.
            ScrollEnabledRecyclerView daPanRecycler = ViewBindings.findChildViewById(rootView, id);
            if (daPanRecycler == null) {
                break missingId;
            }

            id = R.id.rv_self_choice;
            ScrollEnabledRecyclerView selfChoiceRecycler = ViewBindings.findChildViewById(rootView, id);
            if (selfChoiceRecycler == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView addText = ViewBindings.findChildViewById(rootView, id);
            if (addText == null) {
                break missingId;
            }

            id = R.id.tv_commentIntelligence;
            TextView commentIntelligenceText = ViewBindings.findChildViewById(rootView, id);
            if (commentIntelligenceText == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView loginText = ViewBindings.findChildViewById(rootView, id);
            if (loginText == null) {
                break missingId;
            }

            id = R.id.tv_optional;
            TextView optionalText = ViewBindings.findChildViewById(rootView, id);
            if (optionalText == null) {
                break missingId;
            }

            id = R.id.view_commentBack;
            View commentBackView = ViewBindings.findChildViewById(rootView, id);
            if (commentBackView == null) {
                break missingId;
            }

            id = R.id.view_OptionalBack;
            View optionalBackView = ViewBindings.findChildViewById(rootView, id);
            if (optionalBackView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here, after all the lookups have succeeded.
            return new FragmentHomeMarketBinding((ConstraintLayout) rootView, daPanRecycler,
                    selfChoiceRecycler, addText, commentIntelligenceText, loginText, optionalText,
                    commentBackView, optionalBackView);
        }
        // Reports the full resource name, e.g. "Missing required view with ID:
        // com.norvaza.finance:id/tv_login" when tv_login is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
