/*
 * Binds the title, alert and confirm text views of the dialog_thank_attention layout, which has a
 * RelativeLayout root, using the view binding library. The inflate overloads inflate the layout
 * and pass the result to bind. bind checks each child ID in turn and returns a binding only when
 * every child is present. If one is missing, it throws a NullPointerException naming the first
 * absent view.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.R;

public final class DialogThankAttentionBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvAlert;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;

    private DialogThankAttentionBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAlert, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvAlert = tvAlert;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogThankAttentionBinding bind(@NonNull View view) {
        // i10 tracks the ID currently being looked up, so the exception names the first view that
        // is absent. For example, if tv_alert and tv_confirm are found but tv_title is not, the
        // message names tv_title.
        int i10 = R.id.tv_alert;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_alert);
        if (textView != null) {
            i10 = R.id.tv_confirm;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_confirm);
            if (textView2 != null) {
                i10 = R.id.tv_title;
                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_title);
                if (textView3 != null) {
                    // The cast requires the bound view to be a RelativeLayout; any other root type
                    // throws ClassCastException.
                    return new DialogThankAttentionBinding((RelativeLayout) view, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @NonNull
    public static DialogThankAttentionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogThankAttentionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10) {
        // Inflating with attachToRoot false makes the call return the layout root itself, which
        // bind needs. viewGroup only lends layout parameters here. When z10 is true, the manual
        // addView requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_thank_attention, viewGroup, false);
        if (z10) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
