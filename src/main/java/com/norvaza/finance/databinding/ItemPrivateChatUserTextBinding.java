/*
 * Holds the views of the item_private_chat_user_text layout: a ConstraintLayout root and five
 * required children, namely a FrameLayout, a CircleImageView, an ImageView and two TextViews. The
 * inflate overloads produce a view and give it to bind, which finds the five children in
 * declaration order and builds the binding only when none is missing. A missing child stops bind
 * at that point with an exception naming its id, so no partly filled binding is ever returned.
 */
package com.norvaza.finance.databinding;

import com.norvaza.finance.R;

public final class ItemPrivateChatUserTextBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout flText;

    @androidx.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivHead;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivTriangle;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvText;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTime;

    /**
     * Private; bind is its only caller in this class, and it checks each argument for null first.
     */
    private ItemPrivateChatUserTextBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull android.widget.FrameLayout flText,
            @androidx.annotation.NonNull de.hdodenhof.circleimageview.CircleImageView ivHead,
            @androidx.annotation.NonNull android.widget.ImageView ivTriangle,
            @androidx.annotation.NonNull android.widget.TextView tvText,
            @androidx.annotation.NonNull android.widget.TextView tvTime) {
        this.rootView = rootView;
        this.flText = flText;
        this.ivHead = ivHead;
        this.ivTriangle = ivTriangle;
        this.tvText = tvText;
        this.tvTime = tvTime;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemPrivateChatUserTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // The one-argument form uses no parent and does no attaching; the caller places getRoot()
        // into a container itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemPrivateChatUserTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned view is this layout's root, which
        // bind requires; parent, when given, only supplies layout params at this step.
        android.view.View root = inflater.inflate(R.layout.item_private_chat_user_text, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which therefore needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemPrivateChatUserTextBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // On a missing view, id holds the id of the lookup that failed.
        int id;
        // Order matters for the error: a view without fl_text reports fl_text even if tv_text is
        // also absent.
        missingId: {
            id = R.id.fl_text;
            android.widget.FrameLayout flText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (flText == null) {
                break missingId;
            }
            id = R.id.iv_head;
            de.hdodenhof.circleimageview.CircleImageView ivHead = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }
            id = R.id.iv_triangle;
            android.widget.ImageView ivTriangle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivTriangle == null) {
                break missingId;
            }
            id = R.id.tv_text;
            android.widget.TextView tvText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }
            id = R.id.tv_time;
            android.widget.TextView tvTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all five lookups have passed.
            return new ItemPrivateChatUserTextBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, flText, ivHead,
                    ivTriangle, tvText, tvTime);
        }
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
