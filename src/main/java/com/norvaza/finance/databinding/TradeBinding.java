/*
 * Gives typed access to nine required child views of the fragment_trade layout under a
 * ConstraintLayout root: a ClassicBackgroundLayout, an ImageView, six TextViews and an X5WebView.
 * Both inflate overloads build that layout and pass the root to bind. bind looks each id up in a
 * fixed order and returns a binding only when all nine are found. Otherwise it throws
 * NullPointerException naming the first missing id, so callers can rely on every public field
 * being non-null.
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

import com.norvaza.common.refresh.background.ClassicBackgroundLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.utils.X5WebView;

public final class TradeBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Typed as ClassicBackgroundLayout, so the view under bg_layout must be of that class, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ClassicBackgroundLayout bgLayout;

    @NonNull
    public final ImageView imgTitle;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvThird;

    @NonNull
    public final TextView tvKaihu;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvTrade;

    @NonNull
    public final X5WebView webView;

    /**
     * Parameters follow bind's lookup order. Six consecutive TextViews mean a swapped argument
     * would compile yet wire the wrong view to a field.
     */
    private TradeBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ClassicBackgroundLayout bgLayout,
            @NonNull ImageView imgTitle,
            @NonNull TextView tvFirst,
            @NonNull TextView tvSecond,
            @NonNull TextView tvThird,
            @NonNull TextView tvKaihu,
            @NonNull TextView tvLogin,
            @NonNull TextView tvTrade,
            @NonNull X5WebView webView
    ) {
        this.rootLayout = rootLayout;
        this.bgLayout = bgLayout;
        this.imgTitle = imgTitle;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvKaihu = tvKaihu;
        this.tvLogin = tvLogin;
        this.tvTrade = tvTrade;
        this.webView = webView;
    }

    @NonNull
    public static TradeBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so the message names the first view not found. If
        // bg_layout, img_title and tv1 exist but tv2 does not, id is R.id.tv2 at the throw.
        int id = R.id.bg_layout;
        ClassicBackgroundLayout bgLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.bg_layout);
        if (bgLayout != null) {
            id = R.id.img_title;
            ImageView imgTitle = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.img_title);
            if (imgTitle != null) {
                id = R.id.tv1;
                // tvFirst, tvSecond and tvThird are bound from tv1, tv2 and tv3. The field names
                // are independent of the ids, which are what the layout must contain.
                TextView tvFirst = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv1);
                if (tvFirst != null) {
                    id = R.id.tv2;
                    TextView tvSecond = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv2);
                    if (tvSecond != null) {
                        id = R.id.tv3;
                        TextView tvThird = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv3);
                        if (tvThird != null) {
                            id = R.id.tv_kaihu;
                            TextView tvKaihu = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_kaihu);
                            if (tvKaihu != null) {
                                id = R.id.tv_login;
                                TextView tvLogin = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_login);
                                if (tvLogin != null) {
                                    id = R.id.tv_trade;
                                    TextView tvTrade = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_trade);
                                    if (tvTrade != null) {
                                        id = R.id.webview;
                                        // The last lookup. The view under webview must be an
                                        // X5WebView, or the typed assignment throws
                                        // ClassCastException before the constructor runs.
                                        X5WebView webView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.webview);
                                        if (webView != null) {
                                            // Reached only when all nine lookups succeed. The root
                                            // is cast to ConstraintLayout, which throws
                                            // ClassCastException for any other root type.
                                            return new TradeBinding((ConstraintLayout) view, bgLayout, imgTitle, tvFirst, tvSecond, tvThird,
                                                    tvKaihu, tvLogin, tvTrade, webView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the full resource name of the first missing id, in
        // package:type/entry form.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static TradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params for that parent.
        // Attaching is then done by hand and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_trade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws while the root is already a child of
        // parent.
        return bind(root);
    }

    @NonNull
    public static TradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root with no parent and no container layout params; the caller must add
        // getRoot to a view group.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
