/*
 * Binds a home news item layout made of a LinearLayout root, a CircleImageView inside a
 * FrameLayout slot, and four TextViews. Inflation goes through bind. bind fetches the six children
 * by ID in declaration order and throws on the first one missing, so no instance is built with a
 * null field.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeGraveNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Must be a CircleImageView under circle_head; a view of another class under that ID throws
     * ClassCastException during bind.
     */
    @NonNull
    public final CircleImageView head;

    /**
     * Looked up from the root on its own, not through head, so the two lookups do not depend on
     * each other.
     */
    @NonNull
    public final FrameLayout headLayout;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    private ItemHomeGraveNewsBinding(
            @NonNull LinearLayout rootLayout, @NonNull CircleImageView head,
            @NonNull FrameLayout headLayout, @NonNull TextView content, @NonNull TextView name,
            @NonNull TextView time, @NonNull TextView title
    ) {
        this.rootLayout = rootLayout;
        this.head = head;
        this.headLayout = headLayout;
        this.content = content;
        this.name = name;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemHomeGraveNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeGraveNewsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so the returned view is the item root; the parent only provides
        // layout params.
        View root = inflater.inflate(R.layout.item_home_grave_news, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeGraveNewsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.circle_head;
            CircleImageView head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            id = R.id.fl_head;
            FrameLayout headLayout = ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casting requires a LinearLayout root; any other root type throws ClassCastException.
            return new ItemHomeGraveNewsBinding(
                    (LinearLayout) rootView, head, headLayout, content, name, time, title);
        }
        // The missing view is reported by its full resource name, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
