/*
 * Maps the dialog_clipboard layout's views onto fields: four TextViews and two plain Views under a
 * ConstraintLayout root. inflate always inflates without attaching, optionally adds the result to
 * parent, and passes it to bind. bind looks up the six children in declaration order and fails
 * fast with a NullPointerException naming the first ID that is absent. Instances are immutable and
 * built only by bind.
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

public final class DialogClipboardBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final TextView tvCancel;

    @androidx.annotation.NonNull
    public final TextView tvConfirm;

    @androidx.annotation.NonNull
    public final TextView tvContent;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * Typed as View, so any widget carrying the v_line_h ID satisfies the lookup.
     */
    @androidx.annotation.NonNull
    public final View vLineH;

    @androidx.annotation.NonNull
    public final View vLineV;

    /**
     * Receives references already checked by bind, and no step here validates them again.
     */
    private DialogClipboardBinding(@androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull TextView tvCancel,
            @androidx.annotation.NonNull TextView tvConfirm,
            @androidx.annotation.NonNull TextView tvContent,
            @androidx.annotation.NonNull TextView tvTitle, @androidx.annotation.NonNull View vLineH,
            @androidx.annotation.NonNull View vLineV) {
        this.root = root;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vLineH = vLineH;
        this.vLineV = vLineV;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static DialogClipboardBinding bind(@androidx.annotation.NonNull View view) {
        // id holds the ID being looked up, so the first missing view can be reported.
        int id;
        // tv_cancel and tv_confirm also appear in other layouts' bindings. findChildViewById only
        // searches under view, so identical IDs elsewhere in the app do not interfere.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(view, R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(view, R.id.tv_confirm);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(view, R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The two divider lookups need no type beyond View, so only their absence, not their
            // type, can make bind fail.
            id = R.id.v_line_h;
            View vLineH = ViewBindings.findChildViewById(view, R.id.v_line_h);
            if (vLineH == null) {
                break missingId;
            }

            id = R.id.v_line_v;
            View vLineV = ViewBindings.findChildViewById(view, R.id.v_line_v);
            if (vLineV == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. Any other root type throws ClassCastException
            // after all lookups succeed.
            return new DialogClipboardBinding((ConstraintLayout) view, tvCancel, tvConfirm,
                    tvContent, tvTitle, vLineH, vLineV);
        }
        // Reached only through a break, so id holds the ID of the missing view. For example, it is
        // R.id.tv_title when tv_cancel, tv_confirm and tv_content were found but tv_title was not.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static DialogClipboardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_clipboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogClipboardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
