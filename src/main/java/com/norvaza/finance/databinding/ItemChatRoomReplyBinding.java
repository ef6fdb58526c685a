/*
 * Gives typed, non-null access to the ConstraintLayout root of the item_chat_room_reply layout and
 * its thirteen child views: one CircleImageView, three ImageViews, seven TextViews, one plain View
 * and one nested ConstraintLayout. A caller either inflates the layout through one of the two
 * inflate overloads, which pass the new view to bind, or calls bind directly on a view already
 * inflated from that layout. bind looks up each child by id in a fixed order and reaches the
 * private constructor only after every lookup has found a view. Every public field of a returned
 * instance therefore refers to a real view, and no field changes after construction.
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

public final class ItemChatRoomReplyBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed through getRoot rather than as a public field; bind
     * gets it by casting the view it is given, not by an id lookup.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.iv_head and typed as CircleImageView, so the layout must use that class for
     * this id or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView headImage;

    @NonNull
    public final ImageView replyHeadImage;

    @NonNull
    public final ImageView teacherFlagImage;

    @NonNull
    public final ImageView triangleImage;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final TextView replyContentText;

    @NonNull
    public final TextView replyNameText;

    @NonNull
    public final TextView replyTimeText;

    @NonNull
    public final TextView timeText;

    /**
     * Found under R.id.view_content and typed only as View, so any widget class under that id is
     * accepted.
     */
    @NonNull
    public final View contentView;

    /**
     * Found under R.id.view_reply; this is a second ConstraintLayout nested inside the root,
     * separate from rootView.
     */
    @NonNull
    public final ConstraintLayout replyLayout;

    /**
     * Private, so bind is the only way to get an instance; it stores the references without checks
     * because bind has already rejected every null.
     */
    private ItemChatRoomReplyBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull CircleImageView headImage, @NonNull ImageView replyHeadImage,
                                     @NonNull ImageView teacherFlagImage, @NonNull ImageView triangleImage,
                                     @NonNull TextView contentText, @NonNull TextView nameText,
                                     @NonNull TextView numberText, @NonNull TextView replyContentText,
                                     @NonNull TextView replyNameText, @NonNull TextView replyTimeText,
                                     @NonNull TextView timeText, @NonNull View contentView,
                                     @NonNull ConstraintLayout replyLayout) {
        this.rootView = rootView;
        this.headImage = headImage;
        this.replyHeadImage = replyHeadImage;
        this.teacherFlagImage = teacherFlagImage;
        this.triangleImage = triangleImage;
        this.contentText = contentText;
        this.nameText = nameText;
        this.numberText = numberText;
        this.replyContentText = replyContentText;
        this.replyNameText = replyNameText;
        this.replyTimeText = replyTimeText;
        this.timeText = timeText;
        this.contentView = contentView;
        this.replyLayout = replyLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the root gets no layout parameters derived
     * from a container, and the caller must add it to one itself.
     */
    @NonNull
    public static ItemChatRoomReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRoomReplyBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and attaches by hand below, so the returned
        // binding's root is the item view itself and not the parent. Passing parent still lets
        // LayoutInflater build layout parameters that suit it.
        View root = inflater.inflate(R.layout.item_chat_room_reply, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends in bind, so a layout that lacks any required id fails here with
        // bind's exception.
        return bind(root);
    }

    /**
     * Can also be used alone on a view inflated elsewhere; rootView must be the ConstraintLayout
     * root of item_chat_room_reply, or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static ItemChatRoomReplyBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // The labeled block lets each failed lookup jump straight to the error code below it while
        // id still holds the id that was not found; the success path leaves the block only through
        // the return.
        missingId:
        {
            // id is set before each lookup so that it names the failing view on a break. If
            // tv_name is absent, for example, the first six lookups succeed, id equals
            // R.id.tv_name at the break, and the message names tv_name.
            id = R.id.iv_head;
            CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.iv_reply_head;
            ImageView replyHeadImage = ViewBindings.findChildViewById(rootView, id);
            if (replyHeadImage == null) {
                break missingId;
            }

            id = R.id.iv_teacher_flag;
            ImageView teacherFlagImage = ViewBindings.findChildViewById(rootView, id);
            if (teacherFlagImage == null) {
                break missingId;
            }

            id = R.id.iv_triangle;
            ImageView triangleImage = ViewBindings.findChildViewById(rootView, id);
            if (triangleImage == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            id = R.id.tv_reply_content;
            TextView replyContentText = ViewBindings.findChildViewById(rootView, id);
            if (replyContentText == null) {
                break missingId;
            }

            id = R.id.tv_reply_name;
            TextView replyNameText = ViewBindings.findChildViewById(rootView, id);
            if (replyNameText == null) {
                break missingId;
            }

            id = R.id.tv_reply_time;
            TextView replyTimeText = ViewBindings.findChildViewById(rootView, id);
            if (replyTimeText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.view_content;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.view_reply;
            ConstraintLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
            if (replyLayout == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups found a view; the cast of the root happens
            // here, after the lookups.
            return new ItemChatRoomReplyBinding((ConstraintLayout) rootView, headImage,
                    replyHeadImage, teacherFlagImage, triangleImage, contentText, nameText,
                    numberText, replyContentText, replyNameText, replyTimeText, timeText, contentView,
                    replyLayout);
        }
        // getResourceName turns the int id into its package:type/entry form, for example a name
        // ending in id/tv_name, which makes a clearer message than the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as an exception instead of a null field, so a caller never
        // receives a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
