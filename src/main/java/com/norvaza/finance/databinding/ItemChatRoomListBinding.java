/*
 * Gives typed access to the children of the item_chat_room_list layout, whose top view is a
 * ConstraintLayout. The inflate overloads create the tree and defer to bind, which finds seven
 * required children in order and throws on the first absent one; otherwise the private constructor
 * stores them. Three of the children are also exposed under a second field name, so two fields of
 * this object can refer to the same view.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatRoomListBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final CircleImageView civHead;
    @androidx.annotation.NonNull
    public final LinearLayout llEnter;
    @androidx.annotation.NonNull
    public final LinearLayout llMsg1;
    @androidx.annotation.NonNull
    public final LinearLayout llMsg2;
    @androidx.annotation.NonNull
    public final TextView tvName;
    @androidx.annotation.NonNull
    public final TextView tvOnline;
    @androidx.annotation.NonNull
    public final TextView tvTime;
    /**
     * The names ChatRoomCardAdapter uses: avatarImage for civHead, nameText for tvName, timeText
     * for tvTime.
     */
    public final CircleImageView avatarImage;
    /**
     * Like avatarImage, these carry no NonNull annotation but are never null, since the
     * constructor copies them from parameters that bind has already checked.
     */
    public final TextView nameText;
    public final TextView timeText;

    /**
     * Reachable only from bind. The aliases are filled from the same arguments as the primary
     * fields, so setting text through nameText changes what tvName shows; no separate view stands
     * behind them.
     */
    private ItemChatRoomListBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull CircleImageView civHead, @androidx.annotation.NonNull LinearLayout llEnter, @androidx.annotation.NonNull LinearLayout llMsg1, @androidx.annotation.NonNull LinearLayout llMsg2, @androidx.annotation.NonNull TextView tvName, @androidx.annotation.NonNull TextView tvOnline, @androidx.annotation.NonNull TextView tvTime) {
        this.root = rootView;
        this.civHead = civHead;
        this.llEnter = llEnter;
        this.llMsg1 = llMsg1;
        this.llMsg2 = llMsg2;
        this.tvName = tvName;
        this.tvOnline = tvOnline;
        this.tvTime = tvTime;
        this.avatarImage = civHead;
        this.nameText = tvName;
        this.timeText = tvTime;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ItemChatRoomListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from any container;
        // prefer the other overload when the parent is known.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemChatRoomListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the returned view the layout root even when attaching, because
        // the inflater would otherwise return the parent, which bind could not use.
        View root = inflater.inflate(R.layout.item_chat_room_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemChatRoomListBinding bind(@androidx.annotation.NonNull View rootView) {
        // Every child view is required; the first missing id is reported.
        int id;
        // Lookups run in field order, and each failure breaks out of this block, skipping the
        // return and reaching the throw below.
        missingId: {
            id = R.id.civ_head;
            CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
            if (civHead == null) {
                break missingId;
            }

            id = R.id.ll_enter;
            LinearLayout llEnter = ViewBindings.findChildViewById(rootView, id);
            if (llEnter == null) {
                break missingId;
            }

            id = R.id.ll_msg1;
            LinearLayout llMsg1 = ViewBindings.findChildViewById(rootView, id);
            if (llMsg1 == null) {
                break missingId;
            }

            id = R.id.ll_msg2;
            LinearLayout llMsg2 = ViewBindings.findChildViewById(rootView, id);
            if (llMsg2 == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_online;
            TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvOnline == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException even
            // if all seven children exist.
            return new ItemChatRoomListBinding((ConstraintLayout) rootView, civHead, llEnter,
                    llMsg1, llMsg2, tvName, tvOnline, tvTime);
        }
        // The name comes from the id of the failed lookup; for example, a missing tv_online yields
        // a message ending in id/tv_online, and tv_time is then never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
