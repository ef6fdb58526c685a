/*
 * Holds typed references to the views of item_private_chat_text_link, a ConstraintLayout with six
 * required children. inflate builds the tree and hands the root to bind. bind resolves each child
 * by id and checks it, and only then calls the private constructor. So a binding either exists
 * with every field set or is not created at all.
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

// Java bindings for item_private_chat_text_link.xml
public final class ItemPrivateChatTextLinkBinding implements ViewBinding {

    /**
     * Private top-level view; getRoot is the only way to reach it.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final FrameLayout flText;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final ImageView ivReplyHead;

    @NonNull
    public final ImageView ivTriangle;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTime;

    /**
     * Arguments arrive in the order bind resolves them, and all of them have been null-checked.
     */
    private ItemPrivateChatTextLinkBinding(
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout flText,
            @NonNull CircleImageView ivHead,
            @NonNull ImageView ivReplyHead,
            @NonNull ImageView ivTriangle,
            @NonNull TextView tvText,
            @NonNull TextView tvTime) {
        this.root = root;
        this.flText = flText;
        this.ivHead = ivHead;
        this.ivReplyHead = ivReplyHead;
        this.ivTriangle = ivTriangle;
        this.tvText = tvText;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemPrivateChatTextLinkBinding bind(@NonNull View view) {
        // Children are resolved in a fixed order starting with fl_text, and the first absent one
        // ends bind with a NullPointerException that carries its resource name.
        int id = R.id.fl_text;
        FrameLayout flText = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (flText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.iv_head;
        // The found view must be a CircleImageView; any other view type under iv_head fails this
        // cast.
        CircleImageView ivHead = (CircleImageView) ViewBindings.findChildViewById(view, id);
        if (ivHead == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.iv_reply_head;
        ImageView ivReplyHead = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivReplyHead == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.iv_triangle;
        ImageView ivTriangle = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivTriangle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_text;
        TextView tvText = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_time;
        TextView tvTime = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvTime == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root is cast, not searched for, so it must be a ConstraintLayout or a
        // ClassCastException follows.
        return new ItemPrivateChatTextLinkBinding((ConstraintLayout) view, flText, ivHead, ivReplyHead,
                ivTriangle, tvText, tvTime);
    }

    @NonNull
    public static ItemPrivateChatTextLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach; LayoutInflater then does not turn
        // the root's layout_ attributes into layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrivateChatTextLinkBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach so that it returns the new item, which bind needs; a
        // non-null parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.item_private_chat_text_link, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Same object as the one cast in bind.
        return root;
    }
}
