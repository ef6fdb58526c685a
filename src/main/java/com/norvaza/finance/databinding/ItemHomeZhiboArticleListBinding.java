/*
 * Holds the views of one item_home_zhibo_article_list row: a ConstraintLayout root, the plain View
 * field point and three TextViews. inflate builds the row and passes it to bind, which finds each
 * child by id once and hands them to the private constructor. The fields then stay fixed for the
 * life of the binding.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemHomeZhiboArticleListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Typed as plain View, so callers get only View methods on it unless they cast.
     */
    @NonNull
    public final View point;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView type;

    private ItemHomeZhiboArticleListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View point,
            @NonNull TextView time,
            @NonNull TextView title,
            @NonNull TextView type) {
        this.rootView = rootView;
        this.point = point;
        this.time = time;
        this.title = title;
        this.type = type;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeZhiboArticleListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id ends in an exception.
        int id;
        // A failed lookup breaks out of this block with id still set to the id that was missing.
        // Returning from inside the block is the only success path.
        missingId: {
            id = R.id.point;
            View point = ViewBindings.findChildViewById(rootView, id);
            if (point == null) {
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

            id = R.id.tv_type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout. Any other root type throws ClassCastException,
            // but only after all four lookups succeed.
            return new ItemHomeZhiboArticleListBinding((ConstraintLayout) rootView, point, time,
                    title, type);
        }
        // getResourceName turns the failing int back into its name. For example, a missing
        // tv_title gives com.norvaza.finance:id/tv_title at the end of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemHomeZhiboArticleListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeZhiboArticleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so a given parent can still shape its layout params.
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_home_zhibo_article_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
