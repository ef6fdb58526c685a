/*
 * Binds the single RecyclerView of the fragment_plate_sort layout, whose root is a LinearLayout,
 * using the view binding library. The inflate overloads inflate the layout and pass its root to
 * bind. bind either returns the binding or throws a NullPointerException naming rv_plate_sort.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;

public final class FragmentPlatesortBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvPlateSort;

    private FragmentPlatesortBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPlateSort) {
        this.rootView = rootView;
        this.rvPlateSort = rvPlateSort;
    }

    @NonNull
    public static FragmentPlatesortBinding bind(@NonNull View view) {
        // With only one required view there is no ID to track, so the failure message uses
        // R.id.rv_plate_sort directly.
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_plate_sort);
        if (recyclerView != null) {
            // Fails with ClassCastException if the root is not a LinearLayout.
            return new FragmentPlatesortBinding((LinearLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv_plate_sort)));
    }

    @NonNull
    public static FragmentPlatesortBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPlatesortBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10) {
        // The layout file is fragment_plate_sort, not a name derived from the class. Inflating
        // unattached returns the layout root for bind. viewGroup must be non-null if z10 is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_plate_sort, viewGroup, false);
        if (z10) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
