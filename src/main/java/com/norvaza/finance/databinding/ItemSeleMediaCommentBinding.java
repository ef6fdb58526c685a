/*
 * Binds the item_sele_media_comment layout, whose root is a LinearLayout, to five typed fields: a
 * circular avatar image, an image label and three text views. inflate builds the view tree and
 * bind resolves every child by id, returning a binding only if all five are present. The fields
 * are final and set once in the private constructor, so a binding refers to the views of a single
 * inflated tree.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSeleMediaCommentBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView commentContent;

    @NonNull
    public final ImageView vipLabel;

    @NonNull
    public final TextView publishTime;

    @NonNull
    public final TextView userName;

    /**
     * Private, so instances come only from bind, which has already checked that none of these
     * arguments is null.
     */
    private ItemSeleMediaCommentBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
                                        @NonNull TextView commentContent, @NonNull ImageView vipLabel,
                                        @NonNull TextView publishTime, @NonNull TextView userName) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.commentContent = commentContent;
        this.vipLabel = vipLabel;
        this.publishTime = publishTime;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSeleMediaCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSeleMediaCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only for layout params. Attaching is done by addView so
        // that bind receives the inflated root instead of parent. A null parent with
        // attachToParent set to true throws NullPointerException there.
        View root = inflater.inflate(R.layout.item_sele_media_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSeleMediaCommentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.cir_head;
            // A null result means no view below rootView carries this id. Control then leaves the
            // labeled block and the throw reports cir_head.
            CircleImageView avatar = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.comment_content;
            TextView commentContent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (commentContent == null) {
                break missingId;
            }

            id = R.id.iv_vip_label;
            ImageView vipLabel = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vipLabel == null) {
                break missingId;
            }

            id = R.id.publish_time;
            TextView publishTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (publishTime == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            return new ItemSeleMediaCommentBinding((LinearLayout) rootView, avatar, commentContent,
                    vipLabel, publishTime, userName);
        }
        // getResourceName turns the failed id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
