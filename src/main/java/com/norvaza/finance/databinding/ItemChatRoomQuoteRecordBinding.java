/*
 * Holds typed references to the thirteen child views of the item_chat_room_quote_record layout,
 * under a ConstraintLayout root, so callers can fill a row without repeated id lookups. Both
 * inflate methods inflate that layout and end in bind, and bind can also be called directly on an
 * already inflated view. bind looks up each id in a fixed order and calls the private constructor
 * only when every lookup succeeds, so every field of an instance is non-null. Otherwise it throws,
 * naming the first id that was not found.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatRoomQuoteRecordBinding implements ViewBinding {

    /**
     * The view that bind received, kept as a ConstraintLayout; getRoot hands back this same
     * object, the one the caller inflated or passed in.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final ImageView ivReplyHead;

    @NonNull
    public final ImageView ivTeacherFlag;

    @NonNull
    public final ImageView ivTriangle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvReplyContent;

    @NonNull
    public final TextView tvReplyName;

    @NonNull
    public final TextView tvReplyTime;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewContent;

    /**
     * A nested ConstraintLayout found by id below the root, so it is a different view from the one
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout viewReply;

    /**
     * Private, so the only way to get an instance is through bind, which passes only views it has
     * found.
     */
    private ItemChatRoomQuoteRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView ivHead, @NonNull ImageView ivReplyHead,
            @NonNull ImageView ivTeacherFlag, @NonNull ImageView ivTriangle,
            @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvNumber,
            @NonNull TextView tvReplyContent, @NonNull TextView tvReplyName,
            @NonNull TextView tvReplyTime, @NonNull TextView tvTime, @NonNull View viewContent,
            @NonNull ConstraintLayout viewReply) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivReplyHead = ivReplyHead;
        this.ivTeacherFlag = ivTeacherFlag;
        this.ivTriangle = ivTriangle;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvReplyContent = tvReplyContent;
        this.tvReplyName = tvReplyName;
        this.tvReplyTime = tvReplyTime;
        this.tvTime = tvTime;
        this.viewContent = viewContent;
        this.viewReply = viewReply;
    }

    /**
     * Returns the root as a ConstraintLayout, narrowing the View return type declared by the
     * ViewBinding interface.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatRoomQuoteRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRoomQuoteRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, even when attachToParent is true: the parent is still
        // passed so its layout params are generated for the root, and attaching is done separately
        // below so that the returned view is the layout root rather than the parent.
        View root = inflater.inflate(R.layout.item_chat_room_quote_record, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRoomQuoteRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The id is stored before each lookup so that, on a break, it names the view that was
            // just not found; the lookups run in this order, so if both iv_head and tv_time are
            // absent, only iv_head is reported.
            id = R.id.iv_head;
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_reply_head;
            ImageView ivReplyHead = ViewBindings.findChildViewById(rootView, id);
            if (ivReplyHead == null) {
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

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_reply_content;
            TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
            if (tvReplyContent == null) {
                break missingId;
            }

            id = R.id.tv_reply_name;
            TextView tvReplyName = ViewBindings.findChildViewById(rootView, id);
            if (tvReplyName == null) {
                break missingId;
            }

            id = R.id.tv_reply_time;
            TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReplyTime == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_content;
            View viewContent = ViewBindings.findChildViewById(rootView, id);
            if (viewContent == null) {
                break missingId;
            }

            id = R.id.view_reply;
            ConstraintLayout viewReply = ViewBindings.findChildViewById(rootView, id);
            if (viewReply == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; the cast assumes the layout root is
            // a ConstraintLayout and throws ClassCastException otherwise.
            return new ItemChatRoomQuoteRecordBinding((ConstraintLayout) rootView, ivHead, ivReplyHead,
                    ivTeacherFlag, ivTriangle, tvContent, tvName, tvNumber, tvReplyContent,
                    tvReplyName, tvReplyTime, tvTime, viewContent, viewReply);
        }
        // Turns the numeric id into its full resource name, so the message points at the layout
        // entry to check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
