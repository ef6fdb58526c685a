/*
 * Holds typed references to the fragment_announce layout's root LinearLayout, its
 * CustomRefreshLayout and its RecyclerView, so callers do not look them up by ID again. Both
 * inflate overloads end in bind, which finds each child by ID and then either builds the holder or
 * throws, naming the first ID it could not find.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public final class AnnounceFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvAnnounce;

    private AnnounceFragmentBinding(
            @NonNull LinearLayout rootView,
            @NonNull CustomRefreshLayout refreshLayout,
            @NonNull RecyclerView rvAnnounce
    ) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvAnnounce = rvAnnounce;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnnounceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnnounceFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is always told not to attach, so parent only supplies layout params. The
        // explicit addView below does the attaching, which means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_announce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnnounceFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching. A break therefore leaves id holding the
        // first missing view. For example, if refresh_layout is found but rv_announce is not, the
        // error names rv_announce.
        missingId:
        {
            id = R.id.refresh_layout;
            CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_announce;
            RecyclerView rvAnnounce = ViewBindings.findChildViewById(rootView, id);
            if (rvAnnounce == null) {
                break missingId;
            }

            return new AnnounceFragmentBinding((LinearLayout) rootView, refreshLayout, rvAnnounce);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
