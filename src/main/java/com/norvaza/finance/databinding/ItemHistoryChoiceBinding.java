/*
 * Wraps the item_history_choice layout, whose root is a RelativeLayout, with no child views bound,
 * so an instance only gives back its root. Both inflate methods end in bind, which checks the root
 * for null and casts it.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvaza.finance.R;

public final class ItemHistoryChoiceBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    private ItemHistoryChoiceBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_history_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryChoiceBinding bind(@NonNull View rootView) {
        // There is no id lookup that could fail here, so the only checks are this null test and
        // the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemHistoryChoiceBinding((RelativeLayout) rootView);
    }
}
