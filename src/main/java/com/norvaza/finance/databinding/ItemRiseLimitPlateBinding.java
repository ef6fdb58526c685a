/*
 * Gives typed access to the item_rise_limit_plate view tree: a LinearLayout root with seven
 * required TextViews. bind looks them up in the order tv_feng_dan_count, tv_feng_dan_money,
 * tv_first_rise_limit_time, tv_lian_ban_count, tv_new_price, tv_open_time, tv_price_change_ratio.
 * Both inflate overloads delegate to bind after inflation. bind stops at the first absent id and
 * throws. Only a tree with all seven present yields a binding, whose final fields then stay fixed.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.R;

/**
 * A view Binding class for {@code R.layout.item_rise_limit_plate}.
 */
public final class ItemRiseLimitPlateBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The LinearLayout root returned by getRoot. Callers add or attach this view; the field
     * references never change after construction.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFengDanCount;

    @NonNull
    public final TextView tvFengDanMoney;

    @NonNull
    public final TextView tvFirstRiseLimitTime;

    @NonNull
    public final TextView tvLianBanCount;

    @NonNull
    public final TextView tvNewPrice;

    @NonNull
    public final TextView tvOpenTime;

    @NonNull
    public final TextView tvPriceChangeRatio;

    /**
     * Only assigns. bind is the only caller and has already confirmed every argument is non-null.
     */
    private ItemRiseLimitPlateBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvFengDanCount, @NonNull TextView tvFengDanMoney,
            @NonNull TextView tvFirstRiseLimitTime, @NonNull TextView tvLianBanCount,
            @NonNull TextView tvNewPrice, @NonNull TextView tvOpenTime,
            @NonNull TextView tvPriceChangeRatio) {
        this.rootView = rootView;
        this.tvFengDanCount = tvFengDanCount;
        this.tvFengDanMoney = tvFengDanMoney;
        this.tvFirstRiseLimitTime = tvFirstRiseLimitTime;
        this.tvLianBanCount = tvLianBanCount;
        this.tvNewPrice = tvNewPrice;
        this.tvOpenTime = tvOpenTime;
        this.tvPriceChangeRatio = tvPriceChangeRatio;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRiseLimitPlateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRiseLimitPlateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that root is the inflated layout itself rather than the
        // parent. The parent only lends layout params, and attachToParent true then adds it, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_rise_limit_plate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRiseLimitPlateBinding bind(@NonNull View rootView) {
        int id;
        // All seven lookups share one error exit. id is overwritten before each lookup, so a break
        // always reports the id that failed. If tv_new_price is missing, the four earlier views
        // are found and discarded, and tv_open_time and tv_price_change_ratio are never searched.
        missingId: {
            id = R.id.tv_feng_dan_count;
            // The generic lookup casts to TextView; a different widget class under this id throws
            // ClassCastException instead of breaking.
            TextView tvFengDanCount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvFengDanCount == null) {
                break missingId;
            }

            id = R.id.tv_feng_dan_money;
            TextView tvFengDanMoney = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvFengDanMoney == null) {
                break missingId;
            }

            id = R.id.tv_first_rise_limit_time;
            TextView tvFirstRiseLimitTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvFirstRiseLimitTime == null) {
                break missingId;
            }

            id = R.id.tv_lian_ban_count;
            TextView tvLianBanCount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvLianBanCount == null) {
                break missingId;
            }

            id = R.id.tv_new_price;
            TextView tvNewPrice = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvNewPrice == null) {
                break missingId;
            }

            id = R.id.tv_open_time;
            TextView tvOpenTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvOpenTime == null) {
                break missingId;
            }

            id = R.id.tv_price_change_ratio;
            TextView tvPriceChangeRatio = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvPriceChangeRatio == null) {
                break missingId;
            }

            // Casting requires the layout root to be a LinearLayout; another root class throws
            // ClassCastException.
            return new ItemRiseLimitPlateBinding((LinearLayout) rootView, tvFengDanCount,
                    tvFengDanMoney, tvFirstRiseLimitTime, tvLianBanCount, tvNewPrice, tvOpenTime,
                    tvPriceChangeRatio);
        }
        // getResourceName yields the package:type/entry name of the failed id, and concat appends
        // it to the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
