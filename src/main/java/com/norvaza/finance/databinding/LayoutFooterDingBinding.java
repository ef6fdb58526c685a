/*
 * Wraps the layout_footer_ding layout, whose LinearLayout root has no child views referenced, so
 * binding is only a null check and a cast. Both inflate overloads end in bind.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.norvaza.finance.R;

public final class LayoutFooterDingBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout root;

    private LayoutFooterDingBinding(@androidx.annotation.NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static LayoutFooterDingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutFooterDingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_footer_ding, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutFooterDingBinding bind(@androidx.annotation.NonNull View rootView) {
        // Rejects a null view explicitly, with "rootView" as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new LayoutFooterDingBinding((LinearLayout) rootView);
    }
}
