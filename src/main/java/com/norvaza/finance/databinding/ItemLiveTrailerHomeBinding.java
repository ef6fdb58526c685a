/*
 * View-binding holder for the item_live_trailer_home layout: it looks up eight child views by id
 * under a ConstraintLayout root and keeps them as final fields, plus vipLabel, a second name for
 * the same ImageView as ivVipLabel. The inflate overloads inflate the layout and then hand the
 * root to bind. bind performs every lookup in a fixed order and either builds the holder or
 * throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.RadiusImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLiveTrailerHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView civHead;

    @NonNull
    public final RadiusImageView imgCover;

    @NonNull
    public final ImageView ivTimeLine;

    @NonNull
    public final ImageView ivVipLabel;

    @NonNull
    public final TextView tvAppointment;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvName;
    /** The names LimitedLiveAdapter uses: vipLabel for ivVipLabel. */
    @NonNull
    public final ImageView vipLabel;

    /**
     * Private, so instances come only from bind, which has already checked that each argument was
     * found.
     */
    private ItemLiveTrailerHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civHead,
            @NonNull RadiusImageView imgCover, @NonNull ImageView ivTimeLine, @NonNull ImageView ivVipLabel,
            @NonNull TextView tvAppointment, @NonNull TextView tvContent, @NonNull TextView tvDateTime,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.civHead = civHead;
        this.imgCover = imgCover;
        this.ivTimeLine = ivTimeLine;
        this.ivVipLabel = ivVipLabel;
        this.tvAppointment = tvAppointment;
        this.tvContent = tvContent;
        this.tvDateTime = tvDateTime;
        this.tvName = tvName;
        // vipLabel and ivVipLabel refer to one view, so a change made through either name affects
        // both.
        this.vipLabel = ivVipLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveTrailerHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no layout parameters
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveTrailerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is always false here, so the parent only supplies layout parameters.
        // Attaching happens separately below, which means bind always receives the item's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.item_live_trailer_home, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveTrailerHomeBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id just
        // searched, so control skips the constructor and reaches the throw below.
        missingId: {
            id = R.id.civ_head;
            CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
            if (civHead == null) {
                break missingId;
            }

            id = R.id.img_cover;
            RadiusImageView imgCover = ViewBindings.findChildViewById(rootView, id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.iv_time_line;
            ImageView ivTimeLine = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeLine == null) {
                break missingId;
            }

            id = R.id.iv_vip_label;
            ImageView ivVipLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivVipLabel == null) {
                break missingId;
            }

            id = R.id.tv_appointment;
            TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
            if (tvAppointment == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_date_time;
            TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // fails with ClassCastException rather than with the missing-id error.
            return new ItemLiveTrailerHomeBinding((ConstraintLayout) rootView, civHead, imgCover, ivTimeLine,
                    ivVipLabel, tvAppointment, tvContent, tvDateTime, tvName);
        }
        // Example: if tv_date_time is absent, every earlier lookup succeeded, id equals
        // R.id.tv_date_time, and the message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
