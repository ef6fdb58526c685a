/*
 * Binds the single required image of the permission request dialog, whose root is a LinearLayout.
 * With only one lookup, bind throws right away when it fails instead of using a labeled block.
 * inflate creates the layout detached, adds it to the parent when asked, and then binds it.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

/**
 * dialog_permission_request.xml 布局文件的 View Binding
 */
public final class DialogPermissionRequestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivConfirm;

    private DialogPermissionRequestBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivConfirm) {
        this.rootView = rootView;
        this.ivConfirm = ivConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 从View中绑定DialogPermissionRequestBinding
     */
    @NonNull
    public static DialogPermissionRequestBinding bind(@NonNull View rootView) {
        int id = R.id.iv_confirm;
        ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
        if (ivConfirm == null) {
            // getResourceName turns the numeric ID into a name of the form package:id/iv_confirm,
            // so the error says which view is absent.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the root of the view is not a LinearLayout.
        return new DialogPermissionRequestBinding((LinearLayout) rootView, ivConfirm);
    }

    /**
     * Inflate DialogPermissionRequestBinding
     */
    @NonNull
    public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_permission_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the view is neither attached nor given layout parameters from a container.
        return inflate(inflater, null, false);
    }
}
