/*
 * Gives typed access to the eight required child views of the fragment_home_market_overview
 * layout, whose root is a ConstraintLayout: a ViewPager, a RecyclerView, a LinearLayout, three
 * TextViews, an ImageView and a plain View. Both inflate overloads build that layout and pass the
 * root to bind. bind looks each id up in a fixed order, returns a binding only when every lookup
 * finds a view, and otherwise throws NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvaza.finance.R;

public final class HomeMarketOverviewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final LinearLayout llPointGroup;

    @NonNull
    public final RecyclerView rvFunction;

    @NonNull
    public final TextView tvMarketNum;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    /**
     * Bound from the id named view, the one field whose name does not follow its id. Renaming the
     * field leaves bind still looking up R.id.view.
     */
    @NonNull
    public final View separatorView;

    @NonNull
    public final ViewPager vpMarket;

    private HomeMarketOverviewBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView imgMore,
            @NonNull LinearLayout llPointGroup,
            @NonNull RecyclerView rvFunction,
            @NonNull TextView tvMarketNum,
            @NonNull TextView tvMore,
            @NonNull TextView tvTitle,
            @NonNull View separatorView,
            @NonNull ViewPager vpMarket
    ) {
        this.rootLayout = rootLayout;
        this.imgMore = imgMore;
        this.llPointGroup = llPointGroup;
        this.rvFunction = rvFunction;
        this.tvMarketNum = tvMarketNum;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
        this.separatorView = separatorView;
        this.vpMarket = vpMarket;
    }

    @NonNull
    public static HomeMarketOverviewBinding bind(@NonNull View view) {
        // id is set before each lookup, so the exception names the first view not found. If
        // imgMore and ll_point_group exist but rv_function does not, id is R.id.rv_function at the
        // throw.
        int id = R.id.imgMore;
        ImageView imgMore = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgMore);
        if (imgMore != null) {
            id = R.id.ll_point_group;
            LinearLayout llPointGroup = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ll_point_group);
            if (llPointGroup != null) {
                id = R.id.rv_function;
                RecyclerView rvFunction = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_function);
                if (rvFunction != null) {
                    // The id tv_marketNum mixes underscore and camel case; lookups match the id
                    // exactly as written, so it must stay spelled this way in both layout and
                    // code.
                    id = R.id.tv_marketNum;
                    TextView tvMarketNum = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_marketNum);
                    if (tvMarketNum != null) {
                        id = R.id.tv_more;
                        TextView tvMore = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_more);
                        if (tvMore != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_title);
                            if (tvTitle != null) {
                                id = R.id.view;
                                // A plain View type matches any view class, so this lookup fails
                                // only when no view carries the id, never on a type mismatch.
                                View separatorView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view);
                                if (separatorView != null) {
                                    id = R.id.vpMarket;
                                    // vpMarket is the last lookup. The binding is built only after
                                    // it succeeds, and its type must be ViewPager or the typed
                                    // assignment throws ClassCastException.
                                    ViewPager vpMarket = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.vpMarket);
                                    if (vpMarket != null) {
                                        // The root is cast to ConstraintLayout, and the arguments
                                        // follow the constructor's parameter order. Several are
                                        // TextViews, so a swap would still compile.
                                        return new HomeMarketOverviewBinding((ConstraintLayout) view, imgMore, llPointGroup, rvFunction, tvMarketNum, tvMore, tvTitle, separatorView, vpMarket);

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns id into its full resource name so the message names the missing view rather than a
        // number.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static HomeMarketOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so the inflater can build matching layout params. Attaching happens
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home_market_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a failed lookup leaves the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static HomeMarketOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back with no parent, so the caller must attach getRoot itself.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
