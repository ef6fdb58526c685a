/*
 * Gives typed access to the children of the item_free_lesson layout, whose top view is a
 * ConstraintLayout. The inflate overloads create the tree and hand it to bind, which requires
 * seven children, among them a RadiusImageView from this app's widget package and a
 * CircleImageView, and throws on the first it cannot find. When all are present the private
 * constructor stores them, and the binding then holds only these final references and the view
 * that getRoot returns.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.RadiusImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFreeLessonBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final CircleImageView civHead;
    @androidx.annotation.NonNull
    public final FrameLayout frameCover;
    @androidx.annotation.NonNull
    public final RadiusImageView imgCover;
    @androidx.annotation.NonNull
    public final TextView tvName;
    @androidx.annotation.NonNull
    public final TextView tvTitle;
    @androidx.annotation.NonNull
    public final TextView tvUpdate;
    @androidx.annotation.NonNull
    public final View view;

    /**
     * Only bind calls this, after null-checking each view, which is what the NonNull field
     * annotations rely on.
     */
    private ItemFreeLessonBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull CircleImageView civHead, @androidx.annotation.NonNull FrameLayout frameCover, @androidx.annotation.NonNull RadiusImageView imgCover, @androidx.annotation.NonNull TextView tvName, @androidx.annotation.NonNull TextView tvTitle, @androidx.annotation.NonNull TextView tvUpdate, @androidx.annotation.NonNull View view) {
        this.root = rootView;
        this.civHead = civHead;
        this.frameCover = frameCover;
        this.imgCover = imgCover;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.tvUpdate = tvUpdate;
        this.view = view;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ItemFreeLessonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root is created without a container's
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemFreeLessonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes layout parameters here; attaching happens separately so
        // the inflater returns the layout root, not the parent, which bind could not use.
        View root = inflater.inflate(R.layout.item_free_lesson, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemFreeLessonBinding bind(@androidx.annotation.NonNull View rootView) {
        // Every child view is required; the first missing id is reported.
        int id;
        // Each null lookup breaks out to the throw below; returning from the block is the only
        // other way out.
        missingId: {
            id = R.id.civ_head;
            CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
            if (civHead == null) {
                break missingId;
            }

            id = R.id.frame_cover;
            FrameLayout frameCover = ViewBindings.findChildViewById(rootView, id);
            if (frameCover == null) {
                break missingId;
            }

            id = R.id.img_cover;
            RadiusImageView imgCover = ViewBindings.findChildViewById(rootView, id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_update;
            TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdate == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemFreeLessonBinding((ConstraintLayout) rootView, civHead, frameCover,
                    imgCover, tvName, tvTitle, tvUpdate, view);
        }
        // id is the first one not found; if civ_head and frame_cover exist but img_cover does not,
        // the message ends in id/img_cover.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
