/*
 * Binds the item_rise_limit_streight layout: a LinearLayout root holding three required TextViews.
 * bind finds them below the root in a fixed order, and inflate feeds its result straight into
 * bind. The first id not found ends the lookup with a NullPointerException naming that id, so the
 * holder is only built when all three are present.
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

public final class ItemRiseLimitStreightBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvToday;

    @NonNull
    public final TextView tvYesterday;

    private ItemRiseLimitStreightBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvToday, @NonNull TextView tvYesterday) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvToday = tvToday;
        this.tvYesterday = tvYesterday;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRiseLimitStreightBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root keeps default layout params until the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRiseLimitStreightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind receives this item's root. attachToParent then
        // decides whether addView is called, and it needs a non-null parent when true.
        View root = inflater.inflate(R.layout.item_rise_limit_streight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRiseLimitStreightBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // id is updated before each lookup, so a break leaves it on the missing view's id. For
        // example, if only tv_yesterday is absent, the error names tv_yesterday.
        missingId: {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_today;
            TextView tvToday = ViewBindings.findChildViewById(rootView, id);
            if (tvToday == null) {
                break missingId;
            }

            id = R.id.tv_yesterday;
            TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
            if (tvYesterday == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ItemRiseLimitStreightBinding((LinearLayout) rootView, tvName, tvToday,
                    tvYesterday);
        }
        // getResourceName gives the package:type/name form of the id, so the message names the
        // view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
