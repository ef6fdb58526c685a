/*
 * Gives typed access to the close image and the RecyclerView of a circle dialog layout whose root
 * is a LinearLayout. bind looks both up under the root and throws naming the first ID it cannot
 * find; otherwise it builds the binding. The inflate overloads inflate the layout detached, add it
 * to a parent when asked, and then call bind.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

/**
 * dialog_circle.xml 布局文件的 View Binding
 */
public final class DialogCircleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvCircle;

    /**
     * 私有构造函数
     *
     * 根视图是 LinearLayout
     */
    private DialogCircleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull RecyclerView rvCircle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvCircle = rvCircle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // 返回根视图
        return rootView;
    }

    /**
     * 从View中绑定DialogCircleBinding
     */
    @NonNull
    public static DialogCircleBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the shared throw with id still holding the
        // missing ID; iv_close is checked before rv_circle.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_circle;
            RecyclerView rvCircle = ViewBindings.findChildViewById(rootView, id);
            if (rvCircle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a LinearLayout,
            // and it runs only after both views were found.
            return new DialogCircleBinding((LinearLayout) rootView, ivClose, rvCircle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate DialogCircleBinding
     */
    @NonNull
    public static DialogCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout root, which bind needs, while parent still
        // supplies its layout parameters.
        View root = inflater.inflate(R.layout.dialog_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
