/*
 * View-binding holder for the item_private_chat_text layout, keeping the ConstraintLayout root and
 * six child views (a frame, two image views, a circular avatar and two text views) as final
 * fields. Inflation always goes through bind, which finds each child by id in declaration order
 * and either constructs the holder or throws for the first absent id. A returned instance
 * therefore never holds a null view.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPrivateChatTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flText;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final ImageView ivTeacherFlag;

    @NonNull
    public final ImageView ivTriangle;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTime;

    /**
     * Private: only bind creates instances, and only after every lookup has succeeded.
     */
    private ItemPrivateChatTextBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flText,
            @NonNull CircleImageView ivHead, @NonNull ImageView ivTeacherFlag, @NonNull ImageView ivTriangle,
            @NonNull TextView tvText, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.flText = flText;
        this.ivHead = ivHead;
        this.ivTeacherFlag = ivTeacherFlag;
        this.ivTriangle = ivTriangle;
        this.tvText = tvText;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPrivateChatTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached item with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrivateChatTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the parent shape the root's layout parameters without
        // attaching it, so the returned view is always the item root that bind expects.
        View root = inflater.inflate(R.layout.item_private_chat_text, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrivateChatTextBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported.
        int id;
        // Lookups run fl_text, iv_head, iv_teacher_flag, iv_triangle, tv_text, then tv_time; the
        // first one that returns null breaks out with id still set to its id.
        missingId: {
            id = R.id.fl_text;
            FrameLayout flText = ViewBindings.findChildViewById(rootView, id);
            if (flText == null) {
                break missingId;
            }

            id = R.id.iv_head;
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_teacher_flag;
            ImageView ivTeacherFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivTeacherFlag == null) {
                break missingId;
            }

            id = R.id.iv_triangle;
            ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
            if (ivTriangle == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all six lookups returned views; the cast assumes a
            // ConstraintLayout root.
            return new ItemPrivateChatTextBinding((ConstraintLayout) rootView, flText, ivHead, ivTeacherFlag,
                    ivTriangle, tvText, tvTime);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so when only
        // tv_time is absent, the message ends with the tv_time resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
