/*
 * Binds the trade_details_app layout: a LinearLayout root holding one required RecyclerView. bind
 * looks up that one child by id and throws a NullPointerException naming rv_trade if it is absent.
 * Otherwise it returns a holder with the root and the list.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class TradeDetailsAppBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView tradeRecycler;

    /**
     * Private, so instances exist only after bind has found the RecyclerView.
     */
    private TradeDetailsAppBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView tradeRecycler) {
        this.rootView = rootView;
        this.tradeRecycler = tradeRecycler;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeDetailsAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate, with no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeDetailsAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the value passed to bind. Attaching
        // happens through addView only when requested.
        View root = inflater.inflate(R.layout.trade_details_app, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeDetailsAppBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // The labeled block is used here even with a single lookup. A break leaves id equal to
        // R.id.rv_trade for the message.
        missingId: {
            id = R.id.rv_trade;
            RecyclerView tradeRecycler = ViewBindings.findChildViewById(rootView, id);
            if (tradeRecycler == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new TradeDetailsAppBinding((LinearLayout) rootView, tradeRecycler);
        }
        // getResourceName gives the package:type/name form of rv_trade's id for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
