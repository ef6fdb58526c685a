/*
 * Binds the views of dialog_jubao_dialog_layout, a LinearLayout root holding seven TextViews: tv1
 * to tv5, tvCancel and tvTop. inflate builds the tree and hands its root to bind, which looks up
 * each ID in order and throws a NullPointerException naming the first absent one; otherwise the
 * private constructor stores the found views in final fields.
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

public final class DialogJubaoDialogBinding implements ViewBinding {

    /**
     * Returned by getRoot as a LinearLayout; it is the same object bind received.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * tv1 to tv5 map to the underscore IDs R.id.tv_1 to R.id.tv_5.
     */
    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTop;

    /**
     * Private so only bind, after every lookup has succeeded, can create an instance.
     */
    private DialogJubaoDialogBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
            @NonNull TextView tv5, @NonNull TextView tvCancel, @NonNull TextView tvTop) {
        this.rootLayout = rootLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvCancel = tvCancel;
        this.tvTop = tvTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogJubaoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is then called on it.
     */
    @NonNull
    public static DialogJubaoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout's own root while
        // parent still provides its layout params.
        View root = inflater.inflate(R.layout.dialog_jubao_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException if any of the seven IDs is absent below rootView, and
     * ClassCastException if rootView itself is not a LinearLayout.
     */
    @NonNull
    public static DialogJubaoDialogBinding bind(@NonNull View rootView) {
        // Always holds the last ID tried, so after a break it identifies the missing view.
        int id;
        missingId: {
            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_top;
            TextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            // The cast happens after all seven lookups, so a missing child is reported before a
            // wrong root type.
            return new DialogJubaoDialogBinding((LinearLayout) rootView, tv1, tv2, tv3, tv4, tv5,
                    tvCancel, tvTop);
        }
        // Resource name in package:type/entry form, so the error names the view instead of a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
