/*
 * Gives typed access to the three required children of the item_chat_room_top_link layout, which
 * is rooted in a ConstraintLayout. inflate builds the tree and calls bind, which looks each child
 * up in order, throws on the first missing one and otherwise passes them to the private
 * constructor.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemChatRoomTopLinkBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final View line;
    @androidx.annotation.NonNull
    public final TextView tvText;
    @androidx.annotation.NonNull
    public final TextView tvTime;
    /** The names PinnedMsgAdapter uses: tvContent for tvText, tvDate for tvTime. */
    public final TextView tvContent;
    /**
     * Both aliases are unannotated but never null, since they are copied from constructor
     * parameters that bind has checked.
     */
    public final TextView tvDate;

    private ItemChatRoomTopLinkBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull View line, @androidx.annotation.NonNull TextView tvText, @androidx.annotation.NonNull TextView tvTime) {
        this.root = rootView;
        this.line = line;
        this.tvText = tvText;
        this.tvTime = tvTime;
        this.tvContent = tvText;
        this.tvDate = tvTime;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ItemChatRoomTopLinkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemChatRoomTopLinkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the layout root; attaching, which needs a non-null
        // parent, follows as a separate step.
        View root = inflater.inflate(R.layout.item_chat_room_top_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemChatRoomTopLinkBinding bind(@androidx.annotation.NonNull View rootView) {
        // Every child view is required; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemChatRoomTopLinkBinding((ConstraintLayout) rootView, line, tvText, tvTime);
        }
        // Reports the id that failed; with line present but tv_text absent, the message ends in
        // id/tv_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
