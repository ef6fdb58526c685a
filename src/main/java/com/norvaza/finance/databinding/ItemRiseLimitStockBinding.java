/*
 * Binds the seven text views of the item_rise_limit_stock layout, under a LinearLayout root, to
 * public final fields so a caller can set each text directly. The three static entry points form
 * one path: inflate without a parent delegates to inflate with a parent, which inflates the layout
 * and ends in bind. bind requires each of the seven ids to be found below the root. The first one
 * missing, in lookup order, is reported by resource name in a NullPointerException, and nothing is
 * built. The binding holds no state beyond these references.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemRiseLimitStockBinding implements ViewBinding {

    /**
     * The same view bind was given, returned by getRoot typed as LinearLayout.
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
    public final TextView tvLastFengBan;

    @NonNull
    public final TextView tvLianBanCount;

    @NonNull
    public final TextView tvNewPrice;

    @NonNull
    public final TextView tvPriceChangeRatio;

    /**
     * Private; every argument comes from a successful lookup in bind, so no field is ever null.
     */
    private ItemRiseLimitStockBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvFengDanCount, @NonNull TextView tvFengDanMoney,
            @NonNull TextView tvFirstRiseLimitTime, @NonNull TextView tvLastFengBan,
            @NonNull TextView tvLianBanCount, @NonNull TextView tvNewPrice,
            @NonNull TextView tvPriceChangeRatio) {
        this.rootView = rootView;
        this.tvFengDanCount = tvFengDanCount;
        this.tvFengDanMoney = tvFengDanMoney;
        this.tvFirstRiseLimitTime = tvFirstRiseLimitTime;
        this.tvLastFengBan = tvLastFengBan;
        this.tvLianBanCount = tvLianBanCount;
        this.tvNewPrice = tvNewPrice;
        this.tvPriceChangeRatio = tvPriceChangeRatio;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRiseLimitStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRiseLimitStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params during inflation; attachToParent
        // true with a null parent fails at the addView call, not here.
        View root = inflater.inflate(R.layout.item_rise_limit_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRiseLimitStockBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Setting id before each lookup is what lets the throw below name the missing view;
            // for example, if tv_last_feng_ban and tv_new_price are both absent, the fourth check
            // breaks first and tv_last_feng_ban is reported.
            id = R.id.tv_feng_dan_count;
            TextView tvFengDanCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFengDanCount == null) {
                break missingId;
            }

            id = R.id.tv_feng_dan_money;
            TextView tvFengDanMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvFengDanMoney == null) {
                break missingId;
            }

            id = R.id.tv_first_rise_limit_time;
            TextView tvFirstRiseLimitTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstRiseLimitTime == null) {
                break missingId;
            }

            id = R.id.tv_last_feng_ban;
            TextView tvLastFengBan = ViewBindings.findChildViewById(rootView, id);
            if (tvLastFengBan == null) {
                break missingId;
            }

            id = R.id.tv_lian_ban_count;
            TextView tvLianBanCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLianBanCount == null) {
                break missingId;
            }

            id = R.id.tv_new_price;
            TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvNewPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_change_ratio;
            TextView tvPriceChangeRatio = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceChangeRatio == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view; the root must also be a
            // LinearLayout or the cast throws.
            return new ItemRiseLimitStockBinding((LinearLayout) rootView, tvFengDanCount,
                    tvFengDanMoney, tvFirstRiseLimitTime, tvLastFengBan, tvLianBanCount,
                    tvNewPrice, tvPriceChangeRatio);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partial binding, so callers never see null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
