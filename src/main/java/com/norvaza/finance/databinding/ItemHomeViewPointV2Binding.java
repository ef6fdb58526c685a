/*
 * Gives typed access to the five required children of the item_home_view_point_v2 layout, whose
 * top view is a LinearLayout. Both inflate overloads create the tree and defer to bind, which
 * checks the children in order, throws on the first missing one and otherwise builds the binding
 * through the private constructor.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeViewPointV2Binding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout root;

    @androidx.annotation.NonNull
    public final CircleImageView circleHead;
    @androidx.annotation.NonNull
    public final TextView tvContent;
    @androidx.annotation.NonNull
    public final TextView tvTeacherName;
    @androidx.annotation.NonNull
    public final TextView tvTime;
    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, so every argument has already been checked for null.
     */
    private ItemHomeViewPointV2Binding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull CircleImageView circleHead, @androidx.annotation.NonNull TextView tvContent, @androidx.annotation.NonNull TextView tvTeacherName, @androidx.annotation.NonNull TextView tvTime, @androidx.annotation.NonNull TextView tvTitle) {
        this.root = rootView;
        this.circleHead = circleHead;
        this.tvContent = tvContent;
        this.tvTeacherName = tvTeacherName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ItemHomeViewPointV2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses no parent, so the root view is inflated without layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemHomeViewPointV2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root that bind expects; the
        // attach step below needs a non-null parent or throws NullPointerException.
        View root = inflater.inflate(R.layout.item_home_view_point_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemHomeViewPointV2Binding bind(@androidx.annotation.NonNull View rootView) {
        // Every child view is required; the first missing id is reported.
        int id;
        // Any null lookup breaks to the error code after this block, skipping the return at its
        // end.
        missingId: {
            id = R.id.circle_head;
            CircleImageView circleHead = ViewBindings.findChildViewById(rootView, id);
            if (circleHead == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_teacher_name;
            TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
            if (tvTeacherName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout fails this cast with ClassCastException.
            return new ItemHomeViewPointV2Binding((LinearLayout) rootView, circleHead, tvContent,
                    tvTeacherName, tvTime, tvTitle);
        }
        // The failed id is the first one missing in lookup order; with circle_head present and
        // tv_content absent, the message ends in id/tv_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
