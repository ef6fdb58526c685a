/*
 * Binds the fragment_choice_self layout: its root LinearLayout and fifteen child views become
 * final typed fields, resolved once. Both inflate overloads inflate the layout without letting the
 * inflater attach it, attach it by hand if asked, then call bind. bind looks the children up in a
 * fixed order and throws on the first absent ID. The container field and getRoot() return the same
 * root object.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public final class ChoiceSelfFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final FrameLayout frameIndex;

    @NonNull
    public final ImageView ivSort;

    /**
     * Refers to the same LinearLayout as rootView, because bind passes the cast root for both
     * constructor arguments.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ConstraintLayout llTitle;

    @NonNull
    public final CustomRefreshLayout refreshLayout;

    /**
     * Declared as an ImageView, and bind casts the tv_editor lookup to that type.
     */
    @NonNull
    public final ImageView tvEditor;

    @NonNull
    public final TextView tvLatestPrice;

    @NonNull
    public final TextView tvNameCode;

    @NonNull
    public final TextView tvNewPriceMin;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final View viewAfter;

    @NonNull
    public final View viewFront;

    @NonNull
    public final ViewPager vpStock;

    private ChoiceSelfFragmentBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull FrameLayout frameIndex,
            @NonNull ImageView ivSort,
            @NonNull LinearLayout container,
            @NonNull ConstraintLayout llTitle,
            @NonNull CustomRefreshLayout refreshLayout,
            @NonNull ImageView tvEditor,
            @NonNull TextView tvLatestPrice,
            @NonNull TextView tvNameCode,
            @NonNull TextView tvNewPriceMin,
            @NonNull TextView tvSort,
            @NonNull View viewAfter,
            @NonNull View viewFront,
            @NonNull ViewPager vpStock
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.frameIndex = frameIndex;
        this.ivSort = ivSort;
        this.container = container;
        this.llTitle = llTitle;
        this.refreshLayout = refreshLayout;
        this.tvEditor = tvEditor;
        this.tvLatestPrice = tvLatestPrice;
        this.tvNameCode = tvNameCode;
        this.tvNewPriceMin = tvNewPriceMin;
        this.tvSort = tvSort;
        this.viewAfter = viewAfter;
        this.viewFront = viewFront;
        this.vpStock = vpStock;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the root's concrete type
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChoiceSelfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no parent-derived layout params and leaves it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChoiceSelfFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is passed false so it only uses parent for layout params. Attaching happens
        // in the explicit addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_choice_self, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChoiceSelfFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its ID into id before searching. Breaking out of this block
        // therefore leaves id holding the first missing view. For example, if app_bar_layout,
        // coordinatorLayout and frame_index exist but iv_sort does not, the error reports iv_sort
        // and no later IDs are checked.
        missingId:
        {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.frame_index;
            FrameLayout frameIndex = ViewBindings.findChildViewById(rootView, id);
            if (frameIndex == null) {
                break missingId;
            }

            id = R.id.iv_sort;
            ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
            if (ivSort == null) {
                break missingId;
            }

            // The root view doubles as the container field.
            LinearLayout container = (LinearLayout) rootView;

            // The root has already been cast to LinearLayout just above. A root of any other type
            // throws ClassCastException once the first four lookups succeed, before ll_title is
            // searched.
            id = R.id.ll_title;
            ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_editor;
            // The generic lookup result is cast to ImageView on assignment. A view of another type
            // under tv_editor therefore throws ClassCastException, not the missing-ID
            // NullPointerException.
            ImageView tvEditor = ViewBindings.findChildViewById(rootView, id);
            if (tvEditor == null) {
                break missingId;
            }

            id = R.id.tv_latest_price;
            TextView tvLatestPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLatestPrice == null) {
                break missingId;
            }

            id = R.id.tv_name_code;
            TextView tvNameCode = ViewBindings.findChildViewById(rootView, id);
            if (tvNameCode == null) {
                break missingId;
            }

            id = R.id.tv_new_price_min;
            TextView tvNewPriceMin = ViewBindings.findChildViewById(rootView, id);
            if (tvNewPriceMin == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.view_after;
            View viewAfter = ViewBindings.findChildViewById(rootView, id);
            if (viewAfter == null) {
                break missingId;
            }

            id = R.id.view_front;
            View viewFront = ViewBindings.findChildViewById(rootView, id);
            if (viewFront == null) {
                break missingId;
            }

            id = R.id.vp_stock;
            // This is the last of thirteen child lookups. Reaching the return means every required
            // view was present.
            ViewPager vpStock = ViewBindings.findChildViewById(rootView, id);
            if (vpStock == null) {
                break missingId;
            }

            // container appears twice, as rootView and as container, so getRoot() and the
            // container field share one LinearLayout instance.
            return new ChoiceSelfFragmentBinding(container, appBarLayout, coordinatorLayout,
                    frameIndex, ivSort, container, llTitle, refreshLayout, tvEditor,
                    tvLatestPrice, tvNameCode, tvNewPriceMin, tvSort, viewAfter, viewFront,
                    vpStock);
        }
        // getResourceName turns the raw int ID into its full resource name, in the form
        // package:id/entry, for the message. It throws Resources.NotFoundException if the ID is
        // not known to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
