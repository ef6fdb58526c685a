/*
 * Binds the popup_shenwan layout: a RelativeLayout root with a LinearLayout container and a plain
 * View, both required. inflate produces the detached tree, optionally adds it to parent, and
 * passes it to bind. bind looks up ll_container then v_bg and throws, naming the first one not
 * found.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class PopupShenwanBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final RelativeLayout root;

    @androidx.annotation.NonNull
    public final LinearLayout llContainer;

    @androidx.annotation.NonNull
    public final View vBg;

    private PopupShenwanBinding(@androidx.annotation.NonNull RelativeLayout root,
            @androidx.annotation.NonNull LinearLayout llContainer,
            @androidx.annotation.NonNull View vBg) {
        this.root = root;
        this.llContainer = llContainer;
        this.vBg = vBg;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static PopupShenwanBinding bind(@androidx.annotation.NonNull View view) {
        // id holds the ID being looked up, so the first missing view can be reported.
        int id;
        // With two lookups, a missing ll_container is reported even when v_bg is also absent,
        // since the block exits before v_bg is checked.
        missingId: {
            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(view, R.id.ll_container);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.v_bg;
            // Typed as View, so the only failure here is absence; any widget type with ID v_bg is
            // accepted.
            View vBg = ViewBindings.findChildViewById(view, R.id.v_bg);
            if (vBg == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
            return new PopupShenwanBinding((RelativeLayout) view, llContainer, vBg);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static PopupShenwanBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_shenwan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PopupShenwanBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so no parent is touched.
        return inflate(inflater, null, false);
    }
}
