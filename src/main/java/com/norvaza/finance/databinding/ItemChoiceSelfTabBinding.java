/*
 * Binds the two views of the item_choice_self_tab layout, a title text and a plain indicator view,
 * to final fields under a ConstraintLayout root. Both inflate methods inflate that layout and hand
 * the result to bind. bind looks up the two ids in order and builds an instance only if both are
 * found; otherwise it throws, naming the first missing id.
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

public final class ItemChoiceSelfTabBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vIndicate;

    private ItemChoiceSelfTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvTitle, @NonNull View vIndicate) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.vIndicate = vIndicate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChoiceSelfTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChoiceSelfTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attachment happens in the next step, and
        // calling with attachToParent true and a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_choice_self_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChoiceSelfTabBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The title is checked first, so if both views are missing, the error names tv_title.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_indicate;
            View vIndicate = ViewBindings.findChildViewById(rootView, id);
            if (vIndicate == null) {
                break missingId;
            }

            // The cast requires the inflated or supplied root to be a ConstraintLayout.
            return new ItemChoiceSelfTabBinding((ConstraintLayout) rootView, tvTitle, vIndicate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
