/*
 * Binds the empty-state layout, the CustomRefreshLayout and the RecyclerView of the
 * fragment_backout_order layout, whose root is a LinearLayout, using the view binding library. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds the three children by
 * ID in a fixed order and builds the binding only if all three exist. If one is missing, it throws
 * a NullPointerException that names the first missing child.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public final class FragmentBackoutOrderBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llEmpty;
    /**
     * Stored by its concrete CustomRefreshLayout type, so the layout must declare that exact
     * class, or a subclass, under refresh_layout; otherwise the cast in bind fails.
     */
    @NonNull
    public final CustomRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvContent;

    private FragmentBackoutOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty, @NonNull CustomRefreshLayout refreshLayout, @NonNull RecyclerView rvContent) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.refreshLayout = refreshLayout;
        this.rvContent = rvContent;
    }

    @NonNull
    public static FragmentBackoutOrderBinding bind(@NonNull View view) {
        // i10 is updated before each lookup so the failure message names the ID that was not
        // found. For example, if ll_empty exists but refresh_layout does not, the message names
        // refresh_layout and rv_content is never searched for.
        int i10 = R.id.ll_empty;
        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ll_empty);
        if (linearLayout != null) {
            i10 = R.id.refresh_layout;
            CustomRefreshLayout customRefreshLayout = (CustomRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.refresh_layout);
            if (customRefreshLayout != null) {
                i10 = R.id.rv_content;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_content);
                if (recyclerView != null) {
                    // The root must be a LinearLayout; another root type throws
                    // ClassCastException.
                    return new FragmentBackoutOrderBinding((LinearLayout) view, linearLayout, customRefreshLayout, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @NonNull
    public static FragmentBackoutOrderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBackoutOrderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10) {
        // The layout is inflated unattached so bind receives its root; viewGroup, when present,
        // provides layout parameters, and must be non-null if z10 is true because it is then used
        // for addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_backout_order, viewGroup, false);
        if (z10) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
