/*
 * Gives typed access to a CircleImageView and three TextViews of the item_tg_search_result layout,
 * whose root is a ConstraintLayout. Both inflate overloads feed their view into bind. bind finds
 * civ_head, tv_name, tv_send_msg and tv_tg_name in that order and throws on the first one that is
 * absent.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTgSearchResultBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final CircleImageView civHead;

    @androidx.annotation.NonNull
    public final TextView tvName;

    @androidx.annotation.NonNull
    public final TextView tvSendMsg;

    @androidx.annotation.NonNull
    public final TextView tvTgName;

    private ItemTgSearchResultBinding(@androidx.annotation.NonNull ConstraintLayout root, @androidx.annotation.NonNull CircleImageView civHead,
            @androidx.annotation.NonNull TextView tvName, @androidx.annotation.NonNull TextView tvSendMsg,
            @androidx.annotation.NonNull TextView tvTgName) {
        this.root = root;
        this.civHead = civHead;
        this.tvName = tvName;
        this.tvSendMsg = tvSendMsg;
        this.tvTgName = tvTgName;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ItemTgSearchResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemTgSearchResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root comes out detached whatever parent is given; attaching happens only through the
        // explicit addView.
        View root = inflater.inflate(R.layout.item_tg_search_result, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemTgSearchResultBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.civ_head;
            // The lookup's return type is inferred from the variable. A civ_head view of another
            // class therefore fails with ClassCastException here rather than returning null.
            CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
            if (civHead == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_send_msg;
            TextView tvSendMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvSendMsg == null) {
                break missingId;
            }

            id = R.id.tv_tg_name;
            TextView tvTgName = ViewBindings.findChildViewById(rootView, id);
            if (tvTgName == null) {
                break missingId;
            }

            // The three TextViews share a type, so their argument order alone decides which field
            // each one lands in.
            return new ItemTgSearchResultBinding((ConstraintLayout) rootView, civHead, tvName,
                    tvSendMsg, tvTgName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Runs only after a break, with id holding the ID whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
