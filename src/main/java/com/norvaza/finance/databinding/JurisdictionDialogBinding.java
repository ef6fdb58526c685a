/*
 * Holds typed references to the three required children of the dialog_jurisdiction layout: two
 * EffectTextView fields and one TextView, under a LinearLayout root. inflate feeds the new view to
 * bind, which looks the children up in order and throws, naming the first missing one.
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
import com.norvaza.finance.widget.EffectTextView;

public final class JurisdictionDialogBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final EffectTextView cancelText;

    @NonNull
    public final EffectTextView confirmText;

    @NonNull
    public final TextView messageText;

    private JurisdictionDialogBinding(@NonNull LinearLayout linearLayout, @NonNull EffectTextView effectTextView, @NonNull EffectTextView effectTextView2, @NonNull TextView textView) {
        this.root = linearLayout;
        this.cancelText = effectTextView;
        this.confirmText = effectTextView2;
        this.messageText = textView;
    }

    @NonNull
    public static JurisdictionDialogBinding bind(@NonNull View view) {
        // id trails the lookups so the exception names the missing view; a layout lacking
        // tv_confirm fails with R.id.tv_confirm after tv_cancel was found.
        int id = R.id.tv_cancel;
        EffectTextView effectTextView = (EffectTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_cancel);
        if (effectTextView != null) {
            id = R.id.tv_confirm;
            EffectTextView effectTextView2 = (EffectTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_confirm);
            if (effectTextView2 != null) {
                id = R.id.tv_message;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_message);
                if (textView != null) {
                    // Casts the root to LinearLayout only after all three children were found.
                    return new JurisdictionDialogBinding((LinearLayout) view, effectTextView, effectTextView2, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static JurisdictionDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static JurisdictionDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the dialog root itself; when attachToParent is
        // true it is then added to viewGroup, which must not be null.
        View inflate = layoutInflater.inflate(R.layout.dialog_jurisdiction, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
