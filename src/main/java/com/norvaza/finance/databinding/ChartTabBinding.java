/*
 * Gives typed access to the three required child views of the item_chart_tab layout, whose root is
 * a ConstraintLayout. Both inflate overloads build that layout and pass the root to bind. bind
 * looks up each child by id in a fixed order and either returns a binding with every field set or
 * throws NullPointerException naming the first id it could not find.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvaza.finance.R;

public final class ChartTabBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewRedLine;

    private ChartTabBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView ivMore,
            @NonNull TextView tvTitle,
            @NonNull View viewRedLine
    ) {
        this.rootLayout = rootLayout;
        this.ivMore = ivMore;
        this.tvTitle = tvTitle;
        this.viewRedLine = viewRedLine;
    }

    @NonNull
    public static ChartTabBinding bind(@NonNull View view) {
        // id is set before each lookup, so when a lookup returns null the message names that view;
        // with iv_more present and tv_title absent, id is R.id.tv_title when control falls to the
        // throw.
        int id = R.id.iv_more;
        ImageView ivMore = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_more);
        if (ivMore != null) {
            id = R.id.tv_title;
            TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_title);
            if (tvTitle != null) {
                id = R.id.view_red_line;
                View viewRedLine = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_red_line);
                if (viewRedLine != null) {
                    // The root is cast to ConstraintLayout, so a layout whose root has another
                    // type throws ClassCastException here.
                    return new ChartTabBinding((ConstraintLayout) view, ivMore, tvTitle, viewRedLine);
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static ChartTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater give the root layout params that
        // suit the parent's type. Attaching is then done by hand, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_chart_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChartTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
