/*
 * Inflates the fragment_self_selected_insight layout and binds its ConstraintLayout root to five
 * child views: a LinearLayout, three TextViews and a ViewPager. inflate builds the view tree and
 * passes the top view to bind. bind resolves each child by ID in declaration order and throws on
 * the first absent ID, so a returned instance never holds null references.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norvaza.finance.R;

public final class FragmentSelfSelectedInsightBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final LinearLayout llPointGroup;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvZxfx;

    @NonNull
    public final TextView tvZxpl;

    /**
     * Its field name differs in case from the ID it is looked up with, R.id.viewpager.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Private; bind is the only caller, after every required view has been found.
     */
    private FragmentSelfSelectedInsightBinding(@NonNull ConstraintLayout root,
        @NonNull LinearLayout llPointGroup, @NonNull TextView tvTitle, @NonNull TextView tvZxfx,
        @NonNull TextView tvZxpl, @NonNull ViewPager viewPager) {
        this.root = root;
        this.llPointGroup = llPointGroup;
        this.tvTitle = tvTitle;
        this.tvZxfx = tvZxfx;
        this.tvZxpl = tvZxpl;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSelfSelectedInsightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelfSelectedInsightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only for LayoutParams and attaching by hand afterwards keeps bind working
        // on the layout's own root. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_self_selected_insight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelfSelectedInsightBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // id always carries the ID of the lookup in progress. For example, if tv_zxfx is found and
        // tv_zxpl is not, the exception names tv_zxpl.
        missingId: {
            id = R.id.ll_point_group;
            LinearLayout llPointGroup = ViewBindings.findChildViewById(rootView, id);
            if (llPointGroup == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_zxfx;
            TextView tvZxfx = ViewBindings.findChildViewById(rootView, id);
            if (tvZxfx == null) {
                break missingId;
            }

            id = R.id.tv_zxpl;
            TextView tvZxpl = ViewBindings.findChildViewById(rootView, id);
            if (tvZxpl == null) {
                break missingId;
            }

            id = R.id.viewpager;
            // The ViewPager is checked last, so a missing pager is reported only when the four
            // earlier views were all present.
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout; otherwise
            // ClassCastException is thrown instead of the missing-view error.
            return new FragmentSelfSelectedInsightBinding((ConstraintLayout) rootView, llPointGroup,
                tvTitle, tvZxfx, tvZxpl, viewPager);
        }
        // getResourceName maps the integer back to a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
