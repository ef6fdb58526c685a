/*
 * Wraps the chat-message item layout and exposes only its LinearLayout root. bind looks up no
 * children: it checks for null and casts, so any LinearLayout is accepted.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvaza.finance.R;

public final class ItemChatMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    private ItemChatMsgBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatMsgBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so the item root is what gets returned and passed to bind.
        View root = inflater.inflate(R.layout.item_chat_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatMsgBinding bind(@NonNull View rootView) {
        // A cast of null would succeed and leave a binding with a null root, so a null argument is
        // turned into a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a LinearLayout.
        return new ItemChatMsgBinding((LinearLayout) rootView);
    }
}
