/*
 * Binds fragment_account1, whose ConstraintLayout root holds btCommit, four numbered TextViews and
 * two plain Views, viewBack and viewBack2. inflate creates the tree and passes its root to bind,
 * which looks up the seven children by ID in order and throws a NullPointerException naming the
 * first absent one. Otherwise bind builds the binding through the private constructor, whose
 * fields never change afterwards.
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

public final class FragmentAccount1Binding implements ViewBinding {

    /**
     * Returned by getRoot typed as ConstraintLayout; bind casts the root to that type only after
     * all lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Typed TextView, so the view under R.id.bt_commit only has to be a TextView or a subclass; a
     * Button also fits because Button extends TextView.
     */
    @NonNull
    public final TextView btCommit;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    /**
     * viewBack and viewBack2 are plain View, so any view class with those IDs passes bind.
     */
    @NonNull
    public final View viewBack;

    @NonNull
    public final View viewBack2;

    private FragmentAccount1Binding(@NonNull ConstraintLayout rootLayout, @NonNull TextView btCommit,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
            @NonNull TextView tv4, @NonNull View viewBack, @NonNull View viewBack2) {
        this.rootLayout = rootLayout;
        this.btCommit = btCommit;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.viewBack = viewBack;
        this.viewBack2 = viewBack2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentAccount1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is then called on it.
     */
    @NonNull
    public static FragmentAccount1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view stays the layout's root while parent supplies
        // its layout params.
        View root = inflater.inflate(R.layout.fragment_account1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException if any of the seven IDs is absent below rootView, and
     * ClassCastException if rootView is not a ConstraintLayout.
     */
    @NonNull
    public static FragmentAccount1Binding bind(@NonNull View rootView) {
        // Keeps the last ID tried, so after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.bt_commit;
            TextView btCommit = ViewBindings.findChildViewById(rootView, id);
            if (btCommit == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.view_back;
            View viewBack = ViewBindings.findChildViewById(rootView, id);
            if (viewBack == null) {
                break missingId;
            }

            id = R.id.view_back2;
            View viewBack2 = ViewBindings.findChildViewById(rootView, id);
            if (viewBack2 == null) {
                break missingId;
            }

            // The cast comes after all lookups, so a missing child is reported ahead of a wrong
            // root type.
            return new FragmentAccount1Binding((ConstraintLayout) rootView, btCommit, tv1, tv2,
                    tv3, tv4, viewBack, viewBack2);
        }
        // Resource name in package:type/entry form, so the message names the view rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
