/*
 * Binds the activity_allkinds layout to typed fields. inflate builds the view tree and can add it
 * to a parent, then bind looks up the tab strip and the pager by id and wraps them with the root
 * in one immutable object. A root inflated elsewhere may also be handed straight to bind.
 */
package com.norvaza.finance.databinding;

import com.norvaza.finance.R;

public final class ActivityAllkindsBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Same object as rootView, because bind casts the root itself instead of searching for a child
     * with an id.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;

    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager viewPage;

    private ActivityAllkindsBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
                                    @androidx.annotation.NonNull android.widget.LinearLayout container,
                                    @androidx.annotation.NonNull com.google.android.material.tabs.TabLayout tabLayout,
                                    @androidx.annotation.NonNull androidx.viewpager.widget.ViewPager viewPage) {
        this.rootView = rootView;
        this.container = container;
        this.tabLayout = tabLayout;
        this.viewPage = viewPage;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityAllkindsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityAllkindsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when attachToParent is true, so parent only
        // supplies layout parameters and the addView below does the attaching; parent must then be
        // non-null.
        android.view.View root = inflater.inflate(R.layout.activity_allkinds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityAllkindsBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId:
        {
            // This cast runs before either lookup, so a root that is not a LinearLayout fails with
            // ClassCastException instead of the missing-view error.
            android.widget.LinearLayout container = (android.widget.LinearLayout) rootView;

            // id always holds the id being tried, so a break leaves it naming the first missing
            // view; with both children absent the message names tab_layout.
            id = R.id.tab_layout;
            com.google.android.material.tabs.TabLayout tabLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewpage;
            androidx.viewpager.widget.ViewPager viewPage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewPage == null) {
                break missingId;
            }

            return new ActivityAllkindsBinding((android.widget.LinearLayout) rootView, container, tabLayout, viewPage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
