/*
 * Wraps the item_stock_rank_tab layout and exposes its root ConstraintLayout and one title text
 * view. inflate and bind both end in a single lookup of tv_title. If that view is absent, bind
 * throws with the id's resource name.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvaza.finance.R;

public final class ItemStockRankTabBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    private ItemStockRankTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStockRankTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root carries no layout params taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStockRankTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching separately keeps bind working on the inflated root rather than on parent,
        // which the inflater would return if it were asked to attach.
        View root = inflater.inflate(R.layout.item_stock_rank_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStockRankTabBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.tv_title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless rootView is a ConstraintLayout.
            return new ItemStockRankTabBinding((ConstraintLayout) rootView, title);
        }
        // Reachable only after the tv_title lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
