/*
 * Gives typed access to the children of the input_nickname layout. Both inflate overloads build
 * the view tree and pass it to bind, which looks up the eight required children in a fixed order
 * and either stops at the first absent one with an exception or hands all of them to the private
 * constructor. The binding holds only final references into that one tree, and getRoot returns its
 * top view.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class InputNicknameBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout root;

    @androidx.annotation.NonNull
    public final Button btnCancel;
    @androidx.annotation.NonNull
    public final Button btnSend;
    @androidx.annotation.NonNull
    public final EditText etInput;
    @androidx.annotation.NonNull
    public final GridView gridviewEmoji;
    @androidx.annotation.NonNull
    public final LinearLayout linGridview;
    @androidx.annotation.NonNull
    public final LinearLayout linInput;
    @androidx.annotation.NonNull
    public final RelativeLayout rel;
    @androidx.annotation.NonNull
    public final TextView tvNum;

    /**
     * Private, so the only caller is bind, which has already null-checked every argument; that
     * check is what makes the NonNull annotations on the fields hold.
     */
    private InputNicknameBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull Button btnCancel, @androidx.annotation.NonNull Button btnSend, @androidx.annotation.NonNull EditText etInput, @androidx.annotation.NonNull GridView gridviewEmoji, @androidx.annotation.NonNull LinearLayout linGridview, @androidx.annotation.NonNull LinearLayout linInput, @androidx.annotation.NonNull RelativeLayout rel, @androidx.annotation.NonNull TextView tvNum) {
        this.root = rootView;
        this.btnCancel = btnCancel;
        this.btnSend = btnSend;
        this.etInput = etInput;
        this.gridviewEmoji = gridviewEmoji;
        this.linGridview = linGridview;
        this.linInput = linInput;
        this.rel = rel;
        this.tvNum = tvNum;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static InputNicknameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to derive the root's layout parameters
        // from; use the three-argument overload when the target parent is known.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static InputNicknameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so parent only supplies layout parameters here. Attaching is
        // done separately below so that bind receives the layout's own root view rather than the
        // parent, which the inflater would return if it attached.
        View root = inflater.inflate(R.layout.input_nickname, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static InputNicknameBinding bind(@androidx.annotation.NonNull View rootView) {
        // Every child view is required; the first missing id is reported.
        int id;
        // Each failed lookup breaks out of this labelled block to the error code after it; the
        // only way to leave the block without a break is the return at its end.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_send;
            Button btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.gridview_emoji;
            GridView gridviewEmoji = ViewBindings.findChildViewById(rootView, id);
            if (gridviewEmoji == null) {
                break missingId;
            }

            id = R.id.lin_gridview;
            LinearLayout linGridview = ViewBindings.findChildViewById(rootView, id);
            if (linGridview == null) {
                break missingId;
            }

            id = R.id.lin_input;
            LinearLayout linInput = ViewBindings.findChildViewById(rootView, id);
            if (linInput == null) {
                break missingId;
            }

            id = R.id.rel;
            RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
            if (rel == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type fails here
            // with ClassCastException rather than with the missing-view error.
            return new InputNicknameBinding((LinearLayout) rootView, btnCancel, btnSend, etInput,
                    gridviewEmoji, linGridview, linInput, rel, tvNum);
        }
        // id still holds the lookup that failed, so if btnCancel is found but btnSend is not, the
        // message ends with id/btn_send and the later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
