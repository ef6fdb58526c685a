/*
 * Binds one item_riqi_norm row: a LinearLayout root holding the TextView name and the View
 * devider. inflate creates the row, then bind resolves both children by id and builds the binding
 * through the private constructor.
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

public final class ItemRiqiNormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View devider;
    @NonNull
    public final TextView name;

    /**
     * Parameters come name first, then devider, which is the reverse of the field order. Callers
     * must pass them in this parameter order, as bind does.
     */
    private ItemRiqiNormBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
            @NonNull View devider) {
        this.rootView = rootView;
        this.devider = devider;
        this.name = name;
    }

    @NonNull
    public static ItemRiqiNormBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id ends in an exception.
        int id;
        // A missing child breaks out of this block with id still holding its id. With tv_name
        // absent, v_devider is never looked up.
        missingId: {
            id = R.id.tv_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.v_devider;
            View devider = ViewBindings.findChildViewById(rootView, id);
            if (devider == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children were found. Any other root
            // type throws ClassCastException here.
            return new ItemRiqiNormBinding((LinearLayout) rootView, name, devider);
        }
        // The int id is turned back into its resource name so the message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemRiqiNormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRiqiNormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so a given parent only shapes layout params. The parent is then
        // required to be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_riqi_norm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
