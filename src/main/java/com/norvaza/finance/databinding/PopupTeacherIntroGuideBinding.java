/*
 * Wraps the popup_teacher_intro_guide layout, whose root is a LinearLayout and whose children are
 * not referenced, so bind only checks for null and casts.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.norvaza.finance.R;

public final class PopupTeacherIntroGuideBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout root;

    private PopupTeacherIntroGuideBinding(@androidx.annotation.NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static PopupTeacherIntroGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes a null parent and false, leaving the view detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PopupTeacherIntroGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached in every case. Attaching, when asked for, is done by the addView below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_teacher_intro_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PopupTeacherIntroGuideBinding bind(@androidx.annotation.NonNull View rootView) {
        // A null view fails fast here with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException on this cast.
        return new PopupTeacherIntroGuideBinding((LinearLayout) rootView);
    }
}
