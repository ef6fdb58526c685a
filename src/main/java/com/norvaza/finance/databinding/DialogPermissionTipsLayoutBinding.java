/*
 * Gives typed access to the three TextViews of the dialog_permission_tips_layout layout, whose
 * root is a LinearLayout. bind looks up tv_cancel, tv_confirm and tv_permission in that order. It
 * either returns a fully populated binding or throws a NullPointerException naming the first one
 * missing. The inflate overloads inflate the layout and route through bind.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class DialogPermissionTipsLayoutBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout root;

    @androidx.annotation.NonNull
    public final TextView tvCancel;

    @androidx.annotation.NonNull
    public final TextView tvConfirm;

    @androidx.annotation.NonNull
    public final TextView tvPermission;

    private DialogPermissionTipsLayoutBinding(@androidx.annotation.NonNull LinearLayout root,
            @androidx.annotation.NonNull TextView tvCancel,
            @androidx.annotation.NonNull TextView tvConfirm,
            @androidx.annotation.NonNull TextView tvPermission) {
        this.root = root;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvPermission = tvPermission;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static DialogPermissionTipsLayoutBinding bind(@androidx.annotation.NonNull View view) {
        // id holds the ID being looked up, so the first missing view can be reported.
        int id;
        // With three required views there are three exits from this block. Reaching the return
        // means every lookup found a view of the declared type.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(view, R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(view, R.id.tv_confirm);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_permission;
            TextView tvPermission = ViewBindings.findChildViewById(view, R.id.tv_permission);
            if (tvPermission == null) {
                break missingId;
            }

            // Casting view to LinearLayout ties this binding to a layout whose root is a
            // LinearLayout.
            return new DialogPermissionTipsLayoutBinding((LinearLayout) view, tvCancel, tvConfirm,
                    tvPermission);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static DialogPermissionTipsLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here, whatever attachToParent says, keeps the returned View as the layout
        // root so bind searches the right tree.
        View root = inflater.inflate(R.layout.dialog_permission_tips_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogPermissionTipsLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout parameters from, so the
        // caller must attach and size the view itself.
        return inflate(inflater, null, false);
    }
}
