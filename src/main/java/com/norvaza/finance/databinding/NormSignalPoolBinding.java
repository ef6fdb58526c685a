/*
 * Gives typed access to the single RecyclerView of the fragment_norm_signal_pool layout under its
 * LinearLayout root. inflate builds the layout and bind either returns the binding or throws
 * NullPointerException naming rv_content.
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

public final class NormSignalPoolBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView contentList;

    private NormSignalPoolBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull RecyclerView contentList
    ) {
        this.rootLayout = rootLayout;
        this.contentList = contentList;
    }

    @NonNull
    public static NormSignalPoolBinding bind(@NonNull View view) {
        // With a single lookup, id never changes. The field contentList is bound from rv_content,
        // so renaming the field does not change the id bind needs.
        int id = R.id.rv_content;
        RecyclerView contentList = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_content);
        if (contentList != null) {
            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new NormSignalPoolBinding((LinearLayout) view, contentList);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static NormSignalPoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. With attachToParent true it must be non-null,
        // because addView is called on it directly.
        View root = inflater.inflate(R.layout.fragment_norm_signal_pool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NormSignalPoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
