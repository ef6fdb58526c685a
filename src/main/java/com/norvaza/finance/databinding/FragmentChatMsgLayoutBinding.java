/*
 * Binds the fragment_chat_msg_layout layout, a FrameLayout root holding one RecyclerView, to a
 * single public field; inflate builds the tree and hands the root to bind, which accepts it only
 * if rv_msg is found beneath it.
 */
package com.norvaza.finance.databinding;

import com.norvaza.finance.R;

public final class FragmentChatMsgLayoutBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootView;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMsg;

    private FragmentChatMsgLayoutBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView,
                                         @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvMsg) {
        this.rootView = rootView;
        this.rvMsg = rvMsg;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentChatMsgLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentChatMsgLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets parent shape the root's layout parameters while addView
        // below performs the attach; a null parent with attachToParent true fails at addView.
        android.view.View root = inflater.inflate(R.layout.fragment_chat_msg_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentChatMsgLayoutBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId:
        {
            // With only one lookup, a missing rv_msg is the sole way to reach the throw below.
            id = R.id.rv_msg;
            androidx.recyclerview.widget.RecyclerView rvMsg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvMsg == null) {
                break missingId;
            }

            // The root cast comes after the lookup, so a non-FrameLayout root with rv_msg present
            // throws ClassCastException.
            return new FragmentChatMsgLayoutBinding((android.widget.FrameLayout) rootView, rvMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
