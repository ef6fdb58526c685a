/*
 * Binds one stock-rank list item. It inflates item_thirty_stock_rank, finds its eleven TextViews
 * by id and keeps them in final fields, so callers can set text without looking views up again.
 * Both inflate overloads end in bind, the one place views are resolved; bind also works on a view
 * inflated elsewhere. A binding is built only when every view is present, so all public fields are
 * non-null once an instance exists.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemThirtyStockRankBinding implements ViewBinding {
    /**
     * The inflated root that getRoot returns; it is the same view passed to bind, cast to
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvCje;
    @NonNull
    public final TextView tvCjl;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvHsl;
    @NonNull
    public final TextView tvLb;
    @NonNull
    public final TextView tvLtsz;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvZdf;
    @NonNull
    public final TextView tvZf;
    @NonNull
    public final TextView tvZsz;
    @NonNull
    public final TextView tvZxj;

    /**
     * Private, so only bind creates instances, and only after every lookup has succeeded.
     */
    private ItemThirtyStockRankBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCje,
                                       @NonNull TextView tvCjl, @NonNull TextView tvCode, @NonNull TextView tvHsl,
                                       @NonNull TextView tvLb, @NonNull TextView tvLtsz, @NonNull TextView tvName,
                                       @NonNull TextView tvZdf, @NonNull TextView tvZf, @NonNull TextView tvZsz,
                                       @NonNull TextView tvZxj) {
        this.rootView = rootView;
        this.tvCje = tvCje;
        this.tvCjl = tvCjl;
        this.tvCode = tvCode;
        this.tvHsl = tvHsl;
        this.tvLb = tvLb;
        this.tvLtsz = tvLtsz;
        this.tvName = tvName;
        this.tvZdf = tvZdf;
        this.tvZf = tvZf;
        this.tvZsz = tvZsz;
        this.tvZxj = tvZxj;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemThirtyStockRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemThirtyStockRankBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the inflater still uses it to build the
        // root's layout params, and attaching is done by hand below. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_thirty_stock_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemThirtyStockRankBinding bind(@NonNull View rootView) {
        // Remembers the id being looked up so a missing view can be reported by name
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the first view not
        // found. Lookups run in the fixed order shown and stop at the first miss.
        missingId: {
            id = R.id.tv_cje;
            TextView tvCje = ViewBindings.findChildViewById(rootView, id);
            if (tvCje == null) {
                break missingId;
            }

            id = R.id.tv_cjl;
            TextView tvCjl = ViewBindings.findChildViewById(rootView, id);
            if (tvCjl == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_hsl;
            TextView tvHsl = ViewBindings.findChildViewById(rootView, id);
            if (tvHsl == null) {
                break missingId;
            }

            id = R.id.tv_lb;
            TextView tvLb = ViewBindings.findChildViewById(rootView, id);
            if (tvLb == null) {
                break missingId;
            }

            id = R.id.tv_ltsz;
            TextView tvLtsz = ViewBindings.findChildViewById(rootView, id);
            if (tvLtsz == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_zdf;
            TextView tvZdf = ViewBindings.findChildViewById(rootView, id);
            if (tvZdf == null) {
                break missingId;
            }

            id = R.id.tv_zf;
            TextView tvZf = ViewBindings.findChildViewById(rootView, id);
            if (tvZf == null) {
                break missingId;
            }

            id = R.id.tv_zsz;
            TextView tvZsz = ViewBindings.findChildViewById(rootView, id);
            if (tvZsz == null) {
                break missingId;
            }

            id = R.id.tv_zxj;
            TextView tvZxj = ViewBindings.findChildViewById(rootView, id);
            if (tvZxj == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The cast throws ClassCastException
            // if the root is not a FrameLayout.
            return new ItemThirtyStockRankBinding((FrameLayout) rootView, tvCje, tvCjl, tvCode, tvHsl,
                    tvLb, tvLtsz, tvName, tvZdf, tvZf, tvZsz, tvZxj);
        }
        // getResourceName gives the package:type/entry form. For example, a missing tv_hsl is
        // reported as com.norvaza.finance:id/tv_hsl after the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
