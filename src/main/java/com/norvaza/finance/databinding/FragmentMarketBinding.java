/*
 * Inflates the fragment_market layout and exposes its LinearLayout root and three child views
 * located by ID. inflate creates the tree and hands its top view to bind. bind finds
 * layout_content, rl_top and rv_tab in that order and fails on the first one absent.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class FragmentMarketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final FrameLayout layoutContent;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rvTab;

    /**
     * Reached only through bind after all three lookups succeed, so no field holds null.
     */
    private FragmentMarketBinding(@NonNull LinearLayout root, @NonNull FrameLayout layoutContent,
        @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvTab) {
        this.root = root;
        this.layoutContent = layoutContent;
        this.rlTop = rlTop;
        this.rvTab = rvTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false but a real parent gives the root LayoutParams of the
        // parent's type. When attachToParent is true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMarketBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // The order of the lookups decides which ID is reported. With both rl_top and rv_tab
        // missing, the break happens at rl_top and only R.id.rl_top reaches the message.
        missingId: {
            id = R.id.layout_content;
            // Returns null rather than throwing when no descendant of rootView carries the ID.
            FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rv_tab;
            RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
            if (rvTab == null) {
                break missingId;
            }

            // Casting rootView requires the layout's top element to be a LinearLayout.
            return new FragmentMarketBinding((LinearLayout) rootView, layoutContent, rlTop,
                rvTab);
        }
        // The resource name, not the integer ID, goes into the message to make the missing view
        // identifiable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
