/*
 * Binds the fragment_simeulate layout, a ConstraintLayout root, to five public children: a
 * background layout from the common refresh package, a Guideline, an ImageView, a TextView and an
 * X5WebView from the app's utils package. inflate builds and can attach the tree, then bind
 * resolves each child by id and fails on the first one not found.
 */
package com.norvaza.finance.databinding;

import com.norvaza.finance.R;

public final class FragmentSimeulateBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final com.norvaza.common.refresh.background.ClassicBackgroundLayout bgLayout;

    /**
     * A Guideline is a View subclass, so it is found and required by id like any visible widget; a
     * layout without guide_line cannot be bound.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgLogin;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvLogin;

    /**
     * Typed as X5WebView, so the view under webview must be that class or a subclass, or the
     * lookup throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final com.norvaza.finance.utils.X5WebView webview;

    private FragmentSimeulateBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                     @androidx.annotation.NonNull com.norvaza.common.refresh.background.ClassicBackgroundLayout bgLayout,
                                     @androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline guideLine,
                                     @androidx.annotation.NonNull android.widget.ImageView imgLogin,
                                     @androidx.annotation.NonNull android.widget.TextView tvLogin,
                                     @androidx.annotation.NonNull com.norvaza.finance.utils.X5WebView webview) {
        this.rootView = rootView;
        this.bgLayout = bgLayout;
        this.guideLine = guideLine;
        this.imgLogin = imgLogin;
        this.tvLogin = tvLogin;
        this.webview = webview;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentSimeulateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentSimeulateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below so the binding wraps the layout root; parent only
        // contributes layout parameters and must be non-null when attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.fragment_simeulate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentSimeulateBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId:
        {
            // bg_layout is tried first; when several ids are missing, only the first in this order
            // appears in the message.
            id = R.id.bg_layout;
            com.norvaza.common.refresh.background.ClassicBackgroundLayout bgLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bgLayout == null) {
                break missingId;
            }

            id = R.id.guide_line;
            androidx.constraintlayout.widget.Guideline guideLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.img_login;
            android.widget.ImageView imgLogin = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgLogin == null) {
                break missingId;
            }

            id = R.id.tv_login;
            android.widget.TextView tvLogin = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            // The webview lookup is last, so its absence is reported only once the other four
            // children were found.
            id = R.id.webview;
            com.norvaza.finance.utils.X5WebView webview = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child lookup, so a wrong root
            // type is reported as ClassCastException, not as a missing view.
            return new FragmentSimeulateBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, bgLayout, guideLine, imgLogin, tvLogin, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
