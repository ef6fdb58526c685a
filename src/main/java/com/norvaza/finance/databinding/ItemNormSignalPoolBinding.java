/*
 * Gives typed access to the views of the item_norm_signal_pool layout: two images, a RecyclerView
 * and two text views under a LinearLayout root. Both inflate methods inflate that layout and pass
 * the result to bind, which also accepts a view inflated elsewhere. bind looks up the five ids one
 * after another and stops at the first absent one, reporting its resource name in a
 * NullPointerException. Only a complete set reaches the constructor, so every field is non-null.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemNormSignalPoolBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGo;

    @NonNull
    public final ImageView ivLaba;

    /**
     * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView rvStock;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvNormName;

    private ItemNormSignalPoolBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGo,
            @NonNull ImageView ivLaba, @NonNull RecyclerView rvStock, @NonNull TextView tvCount,
            @NonNull TextView tvNormName) {
        this.rootView = rootView;
        this.ivGo = ivGo;
        this.ivLaba = ivLaba;
        this.rvStock = rvStock;
        this.tvCount = tvCount;
        this.tvNormName = tvNormName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNormSignalPoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNormSignalPoolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the parent's layout params apply to the root
        // without adding it; the explicit addView below attaches it only when asked.
        View root = inflater.inflate(R.layout.item_norm_signal_pool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNormSignalPoolBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_go;
            ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
            if (ivGo == null) {
                break missingId;
            }

            id = R.id.iv_laba;
            ImageView ivLaba = ViewBindings.findChildViewById(rootView, id);
            if (ivLaba == null) {
                break missingId;
            }

            id = R.id.rv_stock;
            RecyclerView rvStock = ViewBindings.findChildViewById(rootView, id);
            if (rvStock == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_norm_name;
            TextView tvNormName = ViewBindings.findChildViewById(rootView, id);
            if (tvNormName == null) {
                break missingId;
            }

            // The cast to LinearLayout matches the declared root type; a root of any other class
            // fails here with ClassCastException, after all the lookups have passed.
            return new ItemNormSignalPoolBinding((LinearLayout) rootView, ivGo, ivLaba, rvStock,
                    tvCount, tvNormName);
        }
        // Reached only after a break, when id holds the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
