/*
 * Binds the item_norm_vertical layout, whose root is itself a TextView with no children to look
 * up. Both rootView and textView refer to that same view, so bind needs only a null check and a
 * cast.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvaza.finance.R;

public final class ItemNormVerticalBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textView;

    /**
     * rootView and textView are expected to be the same object, as bind passes the same view for
     * both.
     */
    private ItemNormVerticalBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNormVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached. The caller adds the TextView to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNormVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_norm_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNormVerticalBinding bind(@NonNull View rootView) {
        // The only failure checked besides the cast: a null view throws a NullPointerException
        // with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is any view other than a TextView.
        TextView textView = (TextView) rootView;

        return new ItemNormVerticalBinding((TextView) rootView, textView);
    }
}
