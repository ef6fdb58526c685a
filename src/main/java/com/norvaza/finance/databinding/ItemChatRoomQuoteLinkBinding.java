/*
 * Gives typed access to the item_chat_room_quote_link view tree: a ConstraintLayout root with
 * thirteen required children. These are four image views, seven text views, a plain View under
 * view_content and a nested ConstraintLayout under view_reply. Both inflate overloads funnel into
 * bind. bind checks the ids one at a time in a fixed order, throws on the first that is absent,
 * and only then builds the instance. Once an instance exists, every public field is non-null for
 * its whole life, since the fields are final and set once.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view Binding class for {@code R.layout.item_chat_room_quote_link}.
 */
public final class ItemChatRoomQuoteLinkBinding implements androidx.viewbinding.ViewBinding {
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

    /**
     * Bound to the view_content id, not a view_content-named field. Its declared type is plain
     * View, so any widget class under that id passes bind.
     */
    @NonNull
    public final View contentView;

    /**
     * Bound to the view_reply id and must be a ConstraintLayout. It is the only container among
     * the child fields, so code that shows or hides the reply-related views as a group can target
     * it.
     */
    @NonNull
    public final ConstraintLayout replyView;

    /**
     * Only assigns. bind is the sole caller and null-checks every argument first, which keeps the
     * NonNull annotations true.
     */
    private ItemChatRoomQuoteLinkBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView ivHead, @NonNull ImageView ivReplyHead,
            @NonNull ImageView ivTeacherFlag, @NonNull ImageView ivTriangle,
            @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvNumber,
            @NonNull TextView tvReplyContent, @NonNull TextView tvReplyName,
            @NonNull TextView tvReplyTime, @NonNull TextView tvTime, @NonNull View contentView,
            @NonNull ConstraintLayout replyView) {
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
        this.contentView = contentView;
        this.replyView = replyView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatRoomQuoteLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRoomQuoteLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout params while attachToRoot stays false. The view is
        // added only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_room_quote_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRoomQuoteLinkBinding bind(@NonNull View rootView) {
        int id;
        // The thirteen lookups run in field order; the first null breaks out with id still set to
        // the failed lookup.
        missingId: {
            id = R.id.iv_head;
            // findChildViewById is generic, so this assignment casts the found view. A view of
            // another class under iv_head throws ClassCastException instead of reaching the null
            // check.
            CircleImageView ivHead = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_reply_head;
            ImageView ivReplyHead = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivReplyHead == null) {
                break missingId;
            }

            id = R.id.iv_teacher_flag;
            ImageView ivTeacherFlag = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivTeacherFlag == null) {
                break missingId;
            }

            id = R.id.iv_triangle;
            ImageView ivTriangle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivTriangle == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_reply_content;
            TextView tvReplyContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvReplyContent == null) {
                break missingId;
            }

            id = R.id.tv_reply_name;
            TextView tvReplyName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvReplyName == null) {
                break missingId;
            }

            id = R.id.tv_reply_time;
            TextView tvReplyTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvReplyTime == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_content;
            View contentView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            // Reordering these blocks changes which id is reported when several are absent. For
            // example, if both tv_time and view_reply are missing, tv_time is named because it is
            // checked first.
            id = R.id.view_reply;
            ConstraintLayout replyView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (replyView == null) {
                break missingId;
            }

            // The root cast assumes a ConstraintLayout root; another root class throws
            // ClassCastException.
            return new ItemChatRoomQuoteLinkBinding((ConstraintLayout) rootView, ivHead,
                    ivReplyHead, ivTeacherFlag, ivTriangle, tvContent, tvName, tvNumber,
                    tvReplyContent, tvReplyName, tvReplyTime, tvTime, contentView, replyView);
        }
        // getResourceName turns the integer id back into its package:type/entry name for the
        // message. A missing tv_reply_time ends as "Missing required view with ID:
        // <package>:id/tv_reply_time".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
