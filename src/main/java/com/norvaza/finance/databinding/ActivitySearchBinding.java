/*
 * Binds the activity_search layout's views to typed fields by ID, with no data-binding expressions
 * involved. Both inflate overloads inflate R.layout.activity_search and hand the root to bind.
 * bind looks up six required child views in a fixed order and either builds the binding or throws,
 * naming the first ID it could not find. getRoot returns the layout's top RelativeLayout.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.CustomKeyboardView;

public final class ActivitySearchBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final RelativeLayout root;

    @androidx.annotation.NonNull
    public final CustomKeyboardView customKeyboardView;

    @androidx.annotation.NonNull
    public final EditText etKeyWord;

    @androidx.annotation.NonNull
    public final FrameLayout flSearch;

    @androidx.annotation.NonNull
    public final ImageView ivClear;

    @androidx.annotation.NonNull
    public final RelativeLayout rlTop;

    @androidx.annotation.NonNull
    public final TextView tvCancel;

    /**
     * Private, so every instance comes from bind, which guarantees all seven references are
     * non-null.
     */
    private ActivitySearchBinding(@androidx.annotation.NonNull RelativeLayout root,
            @androidx.annotation.NonNull CustomKeyboardView customKeyboardView,
            @androidx.annotation.NonNull EditText etKeyWord,
            @androidx.annotation.NonNull FrameLayout flSearch,
            @androidx.annotation.NonNull ImageView ivClear,
            @androidx.annotation.NonNull RelativeLayout rlTop,
            @androidx.annotation.NonNull TextView tvCancel) {
        this.root = root;
        this.customKeyboardView = customKeyboardView;
        this.etKeyWord = etKeyWord;
        this.flSearch = flSearch;
        this.ivClear = ivClear;
        this.rlTop = rlTop;
        this.tvCancel = tvCancel;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ActivitySearchBinding bind(@androidx.annotation.NonNull View view) {
        // id holds the ID being looked up, so the first missing view can be reported.
        int id;
        // Each step records its ID in id before the lookup, so break missingId leaves the block
        // with id naming the absent view. If both et_key_word and tv_cancel are missing, only
        // et_key_word is reported because it is checked first.
        missingId: {
            id = R.id.customKeyboardView;
            CustomKeyboardView customKeyboardView = ViewBindings.findChildViewById(view, R.id.customKeyboardView);
            if (customKeyboardView == null) {
                break missingId;
            }

            id = R.id.et_key_word;
            EditText etKeyWord = ViewBindings.findChildViewById(view, R.id.et_key_word);
            if (etKeyWord == null) {
                break missingId;
            }

            id = R.id.fl_search;
            FrameLayout flSearch = ViewBindings.findChildViewById(view, R.id.fl_search);
            if (flSearch == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(view, R.id.iv_clear);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(view, R.id.rl_top);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(view, R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            // The cast requires the view passed in to be a RelativeLayout. Any other root type
            // throws ClassCastException even when all six children exist.
            return new ActivitySearchBinding((RelativeLayout) view, customKeyboardView, etKeyWord,
                    flSearch, ivClear, rlTop, tvCancel);
        }
        // getResourceName turns the numeric ID into a readable name of the form package:id/entry,
        // for example ending in id/iv_clear when iv_clear was missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ActivitySearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root pointing at the layout's own top view
        // rather than at parent, while parent still supplies layout parameters. Attaching is then
        // done by hand.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivitySearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
