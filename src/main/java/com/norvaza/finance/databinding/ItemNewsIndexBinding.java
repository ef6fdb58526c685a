/*
 * Gives typed access to the item_news_index view tree: a ConstraintLayout root with three required
 * TextViews under tv_source, tv_time and tv_title. The inflate overloads create the tree and pass
 * it to bind. bind resolves the three ids in that order and throws a NullPointerException naming
 * the first missing one. A returned binding therefore always has all three fields set.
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

/**
 * A view Binding class for {@code R.layout.item_news_index}.
 */
public final class ItemNewsIndexBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvSource;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemNewsIndexBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSource,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvSource = tvSource;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated with no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater apply its layout params without
        // adding the view. The explicit addView needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_news_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsIndexBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so the error path can name it. If tv_time is missing, the
        // message names tv_time and tv_title is not looked up.
        missingId: {
            id = R.id.tv_source;
            TextView tvSource = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSource == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casts the root, so the layout root must be a ConstraintLayout.
            return new ItemNewsIndexBinding((ConstraintLayout) rootView, tvSource, tvTime,
                    tvTitle);
        }
        // Converts the numeric id into its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
