/*
 * Binds the layout_no_data layout, a LinearLayout holding an image and a text view. bind finds the
 * two children by id and throws naming the first one that is absent. The container field needs no
 * lookup because it is the root itself.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.R;

public final class LayoutNoDataBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView noDataImage;

    /**
     * The same object as rootView, exposed publicly under its own name, so changes made through
     * either field affect one view.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView noDataText;

    private LayoutNoDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView noDataImage,
                                @NonNull LinearLayout container, @NonNull TextView noDataText) {
        this.rootView = rootView;
        this.noDataImage = noDataImage;
        this.container = container;
        this.noDataText = noDataText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // An attachToParent of true with a null parent throws NullPointerException at addView. The
        // inflater gets parent only to derive layout params.
        View root = inflater.inflate(R.layout.layout_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoDataBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.iv_no_data;
            ImageView noDataImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (noDataImage == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, since findChildViewById searches only
            // below rootView and would never return the root. The cast throws ClassCastException
            // if the root is not a LinearLayout.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.tv_no_data;
            TextView noDataText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (noDataText == null) {
                break missingId;
            }

            return new LayoutNoDataBinding((LinearLayout) rootView, noDataImage, container,
                    noDataText);
        }
        // id here is either iv_no_data or tv_no_data, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
