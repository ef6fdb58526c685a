/*
 * Exposes the image and three text views of the item_pre_ipo_enter layout as typed fields on an
 * object whose root is a ConstraintLayout. inflate creates the layout and passes its root to bind,
 * which must find all four children before it constructs the binding. Any absent child ends in an
 * exception naming its id.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvaza.finance.R;

public final class ItemPreIpoEnterBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Returned by getRoot and used as the search root in bind. It is never one of the four
     * looked-up children.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    private ItemPreIpoEnterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
                                   @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3) {
        this.rootView = rootView;
        this.image = image;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPreIpoEnterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not derived from any container, and the
        // false flag keeps the addView branch from running.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPreIpoEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pre_ipo_enter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPreIpoEnterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId:
        {
            // Lookups run in field order, so when several children are absent only the first one
            // is reported, starting with iv_niu.
            id = R.id.iv_niu;
            ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView text1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView text2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView text3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            // This cast throws ClassCastException if bind was given a view whose root is not a
            // ConstraintLayout.
            return new ItemPreIpoEnterBinding((ConstraintLayout) rootView, image, text1, text2,
                    text3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
