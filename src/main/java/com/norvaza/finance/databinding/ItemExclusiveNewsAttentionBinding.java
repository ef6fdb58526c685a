/*
 * Binds the item_exclusive_news_attention layout to typed fields for an image and a name text, and
 * its RelativeLayout root also serves as the rlContent field. The inflate overloads create the
 * view and pass it to bind. bind requires iv_img and tv_name to be found below the root and throws
 * on the first one that is not.
 */
package com.norvaza.finance.databinding;

import com.norvaza.finance.R;

public final class ItemExclusiveNewsAttentionBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final com.norvaza.finance.widget.RadiusImageView ivImg;

    /**
     * The same object that getRoot returns, not a separate child.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rlContent;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;

    private ItemExclusiveNewsAttentionBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView, @androidx.annotation.NonNull com.norvaza.finance.widget.RadiusImageView ivImg,
            @androidx.annotation.NonNull android.widget.RelativeLayout rlContent,
            @androidx.annotation.NonNull android.widget.TextView tvName) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.rlContent = rlContent;
        this.tvName = tvName;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemExclusiveNewsAttentionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemExclusiveNewsAttentionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so the return value is the item root; attaching, when asked
        // for, happens below and needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.item_exclusive_news_attention, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemExclusiveNewsAttentionBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // On a missing view, id holds the id of the lookup that failed.
        int id;
        missingId: {
            id = R.id.iv_img;
            com.norvaza.finance.widget.RadiusImageView ivImg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            // No id lookup happens here: the root itself is taken as rlContent, so id still holds
            // R.id.iv_img, and a root that is not a RelativeLayout throws ClassCastException at
            // this cast.
            android.widget.RelativeLayout rlContent = (android.widget.RelativeLayout) rootView;

            id = R.id.tv_name;
            android.widget.TextView tvName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemExclusiveNewsAttentionBinding((android.widget.RelativeLayout) rootView, ivImg, rlContent, tvName);
        }
        // When only tv_name is absent, the message names the tv_name id, since iv_img was already
        // found.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
