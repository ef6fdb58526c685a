/*
 * Gives typed access to the seven required children of the item_mine_ask layout, whose top view is
 * a RelativeLayout. The inflate overloads build the view tree and pass it to bind, which checks
 * the children one at a time and throws on the first it cannot find; when all are present it
 * builds the binding through the private constructor. The object then holds only these final
 * references, all into the tree that getRoot returns.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMineAskBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout root;

    @androidx.annotation.NonNull
    public final CircleImageView ivHead;
    @androidx.annotation.NonNull
    public final ImageView ivStatus;
    @androidx.annotation.NonNull
    public final LinearLayout llAnswerInfo;
    @androidx.annotation.NonNull
    public final TextView tvAnswer;
    @androidx.annotation.NonNull
    public final TextView tvTeacherName;
    @androidx.annotation.NonNull
    public final TextView tvTime;
    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind after every view has passed its null check.
     */
    private ItemMineAskBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull CircleImageView ivHead, @androidx.annotation.NonNull ImageView ivStatus, @androidx.annotation.NonNull LinearLayout llAnswerInfo, @androidx.annotation.NonNull TextView tvAnswer, @androidx.annotation.NonNull TextView tvTeacherName, @androidx.annotation.NonNull TextView tvTime, @androidx.annotation.NonNull TextView tvTitle) {
        this.root = rootView;
        this.ivHead = ivHead;
        this.ivStatus = ivStatus;
        this.llAnswerInfo = llAnswerInfo;
        this.tvAnswer = tvAnswer;
        this.tvTeacherName = tvTeacherName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        // Returns the view that bind received, so attaching it to a container shows the same views
        // the fields point to.
        return root;
    }

    @androidx.annotation.NonNull
    public static ItemMineAskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no container supplies layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemMineAskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so that bind receives the layout root instead of the
        // parent; the optional attach below needs a non-null parent.
        View root = inflater.inflate(R.layout.item_mine_ask, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemMineAskBinding bind(@androidx.annotation.NonNull View rootView) {
        // Every child view is required; the first missing id is reported.
        int id;
        // Lookups follow field order, and any null result breaks out to the throw below.
        missingId: {
            id = R.id.iv_head;
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.ll_answer_info;
            LinearLayout llAnswerInfo = ViewBindings.findChildViewById(rootView, id);
            if (llAnswerInfo == null) {
                break missingId;
            }

            id = R.id.tv_answer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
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

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new ItemMineAskBinding((RelativeLayout) rootView, ivHead, ivStatus, llAnswerInfo,
                    tvAnswer, tvTeacherName, tvTime, tvTitle);
        }
        // If iv_head is found but iv_status is not, id still holds the iv_status id and the
        // message ends in id/iv_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
