/*
 * Binds the three text views of the dialog_permission layout, which has a LinearLayout root, using
 * the view binding library. The inflate overloads inflate the layout and pass the new root to
 * bind. bind looks up each required child by ID and either returns a fully populated binding or
 * throws a NullPointerException that names the first view it could not find.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.R;

public final class DialogPermissionBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvContent;

    private DialogPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogPermissionBinding bind(@NonNull View view) {
        // i10 holds the ID being looked up at each step, so a failed lookup reports that view. For
        // example, if tv_cancel is found but tv_confirm is not, the message names tv_confirm.
        int i10 = R.id.tv_cancel;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_cancel);
        if (textView != null) {
            i10 = R.id.tv_confirm;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_confirm);
            if (textView2 != null) {
                i10 = R.id.tv_Content;
                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_Content);
                if (textView3 != null) {
                    // The root is cast to LinearLayout, so binding a tree whose root is another
                    // type throws ClassCastException.
                    return new DialogPermissionBinding((LinearLayout) view, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10) {
        // attachToRoot is always false, so inflate returns the layout's own root and bind searches
        // below it. viewGroup is still passed so it can supply layout parameters. When z10 is
        // true, viewGroup must be non-null for the addView below.
        View inflate = layoutInflater.inflate(R.layout.dialog_permission, viewGroup, false);
        if (z10) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
