/*
 * Binds the popup_vip_norm layout. It inflates the layout, finds the container LinearLayout and
 * the background view, and pairs them with the root RelativeLayout. Both inflate overloads end in
 * bind, which throws a NullPointerException naming the first id it cannot find.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class PopupVipNormBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final View vBg;

    /**
     * Private, so only bind creates instances, and only after both lookups succeed.
     */
    private PopupVipNormBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContainer,
                                @NonNull View vBg) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.vBg = vBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupVipNormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupVipNormBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_vip_norm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupVipNormBinding bind(@NonNull View rootView) {
        // Remembers the id being looked up so a missing view can be reported by name
        int id;
        missingId: {
            // ll_container is checked before v_bg, so if both are missing the error names
            // ll_container.
            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.v_bg;
            View vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; otherwise this cast fails even though both
            // lookups passed.
            return new PopupVipNormBinding((RelativeLayout) rootView, llContainer, vBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
