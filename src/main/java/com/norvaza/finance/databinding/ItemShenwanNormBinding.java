/*
 * View-binding holder for the item_shenwan_norm layout, holding its LinearLayout root, a name text
 * view and a plain View divider. The inflate overloads load the layout and pass its root to bind,
 * which looks up the two children and throws, naming whichever id is absent first.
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

public final class ItemShenwanNormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    /**
     * Bound from the v_devider id; the field name differs from the layout id, so a search by id
     * needs the layout's spelling.
     */
    @NonNull
    public final View divider;

    private ItemShenwanNormBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull View divider) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShenwanNormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShenwanNormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_shenwan_norm, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShenwanNormBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only if tv_name was found; a missing divider leaves id at R.id.v_devider for
            // the message below.
            id = R.id.v_devider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root.
            return new ItemShenwanNormBinding((LinearLayout) rootView, tvName, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
