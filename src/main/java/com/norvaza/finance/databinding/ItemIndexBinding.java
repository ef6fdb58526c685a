/*
 * Holds the five child views of the item_index layout, a nested RelativeLayout and four text
 * views, under a RelativeLayout root. Callers either inflate the layout through one of the inflate
 * methods or pass an existing view to bind, and both paths run the same lookups. bind searches for
 * the ids in a fixed order and constructs the binding only when every one is found, so no field is
 * ever null. A missing view raises a NullPointerException carrying that view's resource name.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemIndexBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found by id lookup below the root, so it is a separate field from the private root that
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvChangePercent;

    @NonNull
    public final TextView tvChangePrice;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNewPrice;

    private ItemIndexBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlRoot,
            @NonNull TextView tvChangePercent, @NonNull TextView tvChangePrice,
            @NonNull TextView tvName, @NonNull TextView tvNewPrice) {
        this.rootView = rootView;
        this.rlRoot = rlRoot;
        this.tvChangePercent = tvChangePercent;
        this.tvChangePrice = tvChangePrice;
        this.tvName = tvName;
        this.tvNewPrice = tvNewPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; it only decides whether the root is
        // added to parent below, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIndexBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookup order decides which id is reported: with rl_root and tv_name both absent,
            // rl_root is named because it is checked first.
            id = R.id.rl_root;
            RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlRoot == null) {
                break missingId;
            }

            id = R.id.tv_change_percent;
            TextView tvChangePercent = ViewBindings.findChildViewById(rootView, id);
            if (tvChangePercent == null) {
                break missingId;
            }

            id = R.id.tv_change_price;
            TextView tvChangePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvChangePrice == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_new_price;
            TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvNewPrice == null) {
                break missingId;
            }

            return new ItemIndexBinding((RelativeLayout) rootView, rlRoot, tvChangePercent,
                    tvChangePrice, tvName, tvNewPrice);
        }
        // Resolves the stored id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
