/*
 * Binds the item_xanalysis_tab layout, a ConstraintLayout holding a TextView and a plain View.
 * bind checks tv_title, then view_red_line, and throws a NullPointerException naming whichever is
 * missing first. inflate builds the tree and passes its root to bind.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

// Java bindings for item_xanalysis_tab.xml
public final class ItemXanalysisTabBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView tvTitle;

    /**
     * Plain View type, so bind applies no cast and any view class with this id fits.
     */
    @NonNull
    public final View viewRedLine;

    private ItemXanalysisTabBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView tvTitle,
            @NonNull View viewRedLine) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.viewRedLine = viewRedLine;
    }

    @NonNull
    public static ItemXanalysisTabBinding bind(@NonNull View view) {
        int id = R.id.tv_title;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.view_red_line;
        // Only a null result can fail here, since the value is not cast.
        View viewRedLine = ViewBindings.findChildViewById(view, id);
        if (viewRedLine == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // A root of any type other than ConstraintLayout throws ClassCastException at this cast.
        return new ItemXanalysisTabBinding((ConstraintLayout) view, tvTitle, viewRedLine);
    }

    @NonNull
    public static ItemXanalysisTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemXanalysisTabBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach off so the returned view is the item root that bind expects.
        View root = inflater.inflate(R.layout.item_xanalysis_tab, parent, false);
        // With attachToParent true, a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
