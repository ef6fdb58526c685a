/*
 * Maps the item_home_news_list layout, a LinearLayout root with four TextViews, onto final fields.
 * Both inflate overloads funnel into bind, which searches the tree for tv_label, tv_source,
 * tv_time and tv_title in that order. bind throws on the first of these it cannot find, so a
 * returned binding has no null fields.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

// Java bindings for item_home_news_list.xml
public final class ItemHomeNewsListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvSource;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only from bind; each argument has already been checked for null.
     */
    private ItemHomeNewsListBinding(
            @NonNull LinearLayout root,
            @NonNull TextView tvLabel,
            @NonNull TextView tvSource,
            @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.tvLabel = tvLabel;
        this.tvSource = tvSource;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemHomeNewsListBinding bind(@NonNull View view) {
        // Each lookup is followed by its own null check so the error reports the exact resource
        // name via getResourceName.
        int id = R.id.tv_label;
        TextView tvLabel = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_source;
        TextView tvSource = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvSource == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_time;
        TextView tvTime = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvTime == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_title;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The view passed to bind must itself be a LinearLayout; otherwise this cast throws
        // ClassCastException.
        return new ItemHomeNewsListBinding((LinearLayout) view, tvLabel, tvSource, tvTime, tvTitle);
    }

    @NonNull
    public static ItemHomeNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeNewsListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here keeps the return value as the inflated item rather than the parent,
        // which is what bind must receive.
        View root = inflater.inflate(R.layout.item_home_news_list, parent, false);
        // With attachToParent true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
