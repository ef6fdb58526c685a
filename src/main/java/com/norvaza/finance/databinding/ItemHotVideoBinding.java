/*
 * Gives typed access to the item_hot_video view tree: a ConstraintLayout root with five required
 * children. These are a CircleImageView (civ_head), the project's RadiusImageView (img_cover), an
 * ImageView (iv_play) and two TextViews (tv_name, tv_title). Both inflate overloads end in bind.
 * bind checks each id in that order and throws on the first that is absent. The private
 * constructor is reached only when all five are present, so every field of a returned binding is
 * set.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.RadiusImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view Binding class for {@code R.layout.item_hot_video}.
 */
public final class ItemHotVideoBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView civHead;

    /**
     * Typed as the project's RadiusImageView. The view under img_cover must be that class or a
     * subclass, or bind fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final RadiusImageView imgCover;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    private ItemHotVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView civHead, @NonNull RadiusImageView imgCover,
            @NonNull ImageView ivPlay, @NonNull TextView tvName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.civHead = civHead;
        this.imgCover = imgCover;
        this.ivPlay = ivPlay;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, no attach: the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation but is never attached by the
        // inflater. addView runs only when attachToParent is true, and then parent must not be
        // null.
        View root = inflater.inflate(R.layout.item_hot_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotVideoBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id left at the failed lookup. A missing iv_play, for
        // example, reports iv_play and skips tv_name and tv_title.
        missingId: {
            id = R.id.civ_head;
            CircleImageView civHead = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (civHead == null) {
                break missingId;
            }

            id = R.id.img_cover;
            // The generic return is cast to RadiusImageView at this assignment, which is where a
            // type mismatch in the layout would surface.
            RadiusImageView imgCover = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; another root class throws ClassCastException.
            return new ItemHotVideoBinding((ConstraintLayout) rootView, civHead, imgCover, ivPlay,
                    tvName, tvTitle);
        }
        // getResourceName maps the integer id to its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
