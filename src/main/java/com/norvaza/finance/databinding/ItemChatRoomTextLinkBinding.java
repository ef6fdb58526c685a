/*
 * Holds typed references to the views of the item_chat_room_text_link layout, whose top-level view
 * is a ConstraintLayout. Both inflate methods build the view tree and hand its root to bind. bind
 * looks up nine child views by id and passes them, with the root, to the private constructor. bind
 * throws on the first id it cannot find, so a caller gets either a binding with every field set or
 * an exception. The fields are final and set once, so a binding stays tied to the one view tree it
 * was built from.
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

// Java bindings for item_chat_room_text_link.xml
public final class ItemChatRoomTextLinkBinding implements ViewBinding {

    /**
     * Top-level view of the bound tree, kept private so it is reached only through the ViewBinding
     * method getRoot.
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
    public final ImageView ivTeacherFlag;

    @NonNull
    public final ImageView ivTriangle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTime;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found.
     */
    private ItemChatRoomTextLinkBinding(
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout flText,
            @NonNull CircleImageView ivHead,
            @NonNull ImageView ivReplyHead,
            @NonNull ImageView ivTeacherFlag,
            @NonNull ImageView ivTriangle,
            @NonNull TextView tvName,
            @NonNull TextView tvNumber,
            @NonNull TextView tvText,
            @NonNull TextView tvTime) {
        this.root = root;
        this.flText = flText;
        this.ivHead = ivHead;
        this.ivReplyHead = ivReplyHead;
        this.ivTeacherFlag = ivTeacherFlag;
        this.ivTriangle = ivTriangle;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvText = tvText;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemChatRoomTextLinkBinding bind(@NonNull View view) {
        // The id variable is reused for each lookup so the exception message names the resource
        // that was missing, for example fl_text's resource name if that child is absent.
        int id = R.id.fl_text;
        // This cast throws ClassCastException if a view with this id exists but is not a
        // FrameLayout, which is a separate failure from the null check below.
        FrameLayout flText = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (flText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.iv_head;
        // The view found under iv_head must be a CircleImageView; a plain ImageView here fails the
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

        id = R.id.iv_teacher_flag;
        ImageView ivTeacherFlag = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivTeacherFlag == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.iv_triangle;
        ImageView ivTriangle = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivTriangle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_name;
        TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_number;
        TextView tvNumber = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvNumber == null) {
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

        // The root is cast rather than looked up, so a view whose top level is not a
        // ConstraintLayout throws ClassCastException here, after all child lookups have succeeded.
        return new ItemChatRoomTextLinkBinding((ConstraintLayout) view, flText, ivHead, ivReplyHead,
                ivTeacherFlag, ivTriangle, tvName, tvNumber, tvText, tvTime);
    }

    @NonNull
    public static ItemChatRoomTextLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; with a null parent, LayoutInflater does
        // not turn the root's layout_ attributes into layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRoomTextLinkBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed even when attaching, because inflating with attach set returns the
        // parent rather than the new view, and bind needs the inflated root; a non-null parent is
        // still used to build matching layout parameters.
        View root = inflater.inflate(R.layout.item_chat_room_text_link, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind cast from the view it was given.
        return root;
    }
}
