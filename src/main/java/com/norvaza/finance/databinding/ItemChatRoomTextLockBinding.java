/*
 * Gives direct, typed access to the seven child views of the item_chat_room_text_lock layout and
 * to its ConstraintLayout root. A caller gets an instance either by inflating the layout, where
 * both inflate overloads pass the new view to bind, or by calling bind on a view it already has.
 * bind checks each required id in the order the fields are declared and builds the binding only
 * when every one resolves; the first absent view stops it with an exception that names its id.
 * Once built, the fields never change and all of them hold non-null views.
 */
package com.norvaza.finance.databinding;

import com.norvaza.finance.R;

public final class ItemChatRoomTextLockBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivClockBg;

    @androidx.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivHead;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivReplyHead;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivTeacherFlag;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvNumber;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTime;

    /**
     * Reachable only through bind, so each argument has already passed a null check.
     */
    private ItemChatRoomTextLockBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull android.widget.ImageView ivClockBg,
            @androidx.annotation.NonNull de.hdodenhof.circleimageview.CircleImageView ivHead,
            @androidx.annotation.NonNull android.widget.ImageView ivReplyHead,
            @androidx.annotation.NonNull android.widget.ImageView ivTeacherFlag,
            @androidx.annotation.NonNull android.widget.TextView tvName,
            @androidx.annotation.NonNull android.widget.TextView tvNumber,
            @androidx.annotation.NonNull android.widget.TextView tvTime) {
        this.rootView = rootView;
        this.ivClockBg = ivClockBg;
        this.ivHead = ivHead;
        this.ivReplyHead = ivReplyHead;
        this.ivTeacherFlag = ivTeacherFlag;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvTime = tvTime;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemChatRoomTextLockBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_ attributes are not applied and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemChatRoomTextLockBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, so inflate returns the item's
        // root rather than parent; the addView call below then attaches it.
        android.view.View root = inflater.inflate(R.layout.item_chat_room_text_lock, parent, false);
        if (attachToParent) {
            // This call requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemChatRoomTextLockBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // On a missing view, id holds the id of the lookup that failed.
        int id;
        // The checks run iv_clock_bg, iv_head, iv_reply_head, iv_teacher_flag, tv_name, tv_number,
        // tv_time. For example, a layout lacking iv_teacher_flag fails on that id even if
        // tv_number is also gone, and the later lookups are skipped.
        missingId: {
            id = R.id.iv_clock_bg;
            android.widget.ImageView ivClockBg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivClockBg == null) {
                break missingId;
            }
            id = R.id.iv_head;
            de.hdodenhof.circleimageview.CircleImageView ivHead = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }
            id = R.id.iv_reply_head;
            android.widget.ImageView ivReplyHead = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivReplyHead == null) {
                break missingId;
            }
            id = R.id.iv_teacher_flag;
            android.widget.ImageView ivTeacherFlag = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivTeacherFlag == null) {
                break missingId;
            }
            id = R.id.tv_name;
            android.widget.TextView tvName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_number;
            android.widget.TextView tvNumber = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }
            id = R.id.tv_time;
            android.widget.TextView tvTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            // The root cast needs a ConstraintLayout; any other root type ends in
            // ClassCastException rather than the missing-view error.
            return new ItemChatRoomTextLockBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivClockBg, ivHead,
                    ivReplyHead, ivTeacherFlag, tvName, tvNumber, tvTime);
        }
        // Only a break reaches this line; getResourceName gives a name such as
        // package:id/iv_teacher_flag for the message.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
