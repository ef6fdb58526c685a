/*
 * Wraps the xt_find_select layout, a ConstraintLayout root with one text view bound as
 * selectedName. Both inflate overloads funnel into bind, which does the single lookup and throws
 * with the id's resource name when that view is absent.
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

public final class XtFindSelectBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView selectedName;

    private XtFindSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView selectedName) {
        this.rootView = rootView;
        this.selectedName = selectedName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XtFindSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XtFindSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens through addView so that bind
        // receives the inflated root, and an attachToParent of true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.xt_find_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XtFindSelectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.xt_find_selected_name;
            // This is null when rootView is not a ViewGroup or when none of its descendants has
            // this id. Control then falls through to the throw.
            TextView selectedName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (selectedName == null) {
                break missingId;
            }

            return new XtFindSelectBinding((ConstraintLayout) rootView, selectedName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
