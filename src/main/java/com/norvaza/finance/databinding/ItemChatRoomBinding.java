/*
 * Keeps typed references to the views of the item_chat_room layout, so code that fills a chat room
 * row does not search the view tree again. Both inflate methods end in bind, and bind can also be
 * given a view that was inflated elsewhere. bind resolves six required children by id in a fixed
 * order and builds the binding only if all of them are present; it throws on the first one that is
 * missing. Two extra fields reuse the head and name views, and the constructor looks up a topic
 * text view outside those checks.
 */
package com.norvaza.finance.databinding;

import com.norvaza.finance.R;

public final class ItemChatRoomBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civHead;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llEnter;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMsg;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvOnline;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTime;

    /** The same head and name views under the names ChatRoomAdapter2 uses, and the room's topic. */
    @androidx.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivHead;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTeacherName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvChatTopic;

    /**
     * Private, so instances come only from bind, whose checks make the six required views
     * non-null.
     */
    private ItemChatRoomBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull de.hdodenhof.circleimageview.CircleImageView civHead,
            @androidx.annotation.NonNull android.widget.LinearLayout llEnter, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvMsg,
            @androidx.annotation.NonNull android.widget.TextView tvName, @androidx.annotation.NonNull android.widget.TextView tvOnline,
            @androidx.annotation.NonNull android.widget.TextView tvTime) {
        this.rootView = rootView;
        this.civHead = civHead;
        this.llEnter = llEnter;
        this.rvMsg = rvMsg;
        this.tvName = tvName;
        this.tvOnline = tvOnline;
        this.tvTime = tvTime;
        // These two assignments make ivHead the same object as civHead and tvTeacherName the same
        // object as tvName, so changes made through either field show on one view.
        this.ivHead = civHead;
        this.tvTeacherName = tvName;
        // This view is searched from the root with findViewById and is not checked in bind, so the
        // field is null when the inflated tree has no view with id tv_chat_topic.
        this.tvChatTopic = rootView.findViewById(R.id.tv_chat_topic);
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemChatRoomBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemChatRoomBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // while still returning the item root itself, which is what bind needs.
        android.view.View root = inflater.inflate(R.layout.item_chat_room, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent; the one-argument inflate avoids
            // this by passing null with false.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemChatRoomBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // On a missing view, id holds the id of the lookup that failed.
        int id;
        // Lookups stop at the first null, so if both ll_enter and tv_time are absent, only
        // ll_enter is reported.
        missingId: {
            id = R.id.civ_head;
            de.hdodenhof.circleimageview.CircleImageView civHead = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (civHead == null) {
                break missingId;
            }
            id = R.id.ll_enter;
            android.widget.LinearLayout llEnter = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llEnter == null) {
                break missingId;
            }
            id = R.id.rv_msg;
            androidx.recyclerview.widget.RecyclerView rvMsg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvMsg == null) {
                break missingId;
            }
            id = R.id.tv_name;
            android.widget.TextView tvName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_online;
            android.widget.TextView tvOnline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvOnline == null) {
                break missingId;
            }
            id = R.id.tv_time;
            android.widget.TextView tvTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            // Throws ClassCastException if the given root is not a ConstraintLayout.
            return new ItemChatRoomBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, civHead, llEnter,
                    rvMsg, tvName, tvOnline, tvTime);
        }
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
