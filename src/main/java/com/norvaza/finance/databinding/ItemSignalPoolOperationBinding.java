/*
 * Binds the item_signal_pool_operation layout: a LinearLayout root, a RelativeLayout child and
 * four TextViews. inflate creates the tree and delegates to bind. bind finds each child by id and
 * throws on the first missing one. It then wraps the root and children in a binding whose fields
 * cannot change afterwards.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

// Java bindings for item_signal_pool_operation.xml
public final class ItemSignalPoolOperationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    /**
     * A RelativeLayout container, looked up by id like the TextViews; a view of another type under
     * rl_operation makes bind throw ClassCastException.
     */
    @NonNull
    public final RelativeLayout rlOperation;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvOperation;

    @NonNull
    public final TextView tvStockCode;

    @NonNull
    public final TextView tvStockName;

    /**
     * Called only from bind, once all five children have been found.
     */
    private ItemSignalPoolOperationBinding(
            @NonNull LinearLayout root,
            @NonNull RelativeLayout rlOperation,
            @NonNull TextView tvDate,
            @NonNull TextView tvOperation,
            @NonNull TextView tvStockCode,
            @NonNull TextView tvStockName) {
        this.root = root;
        this.rlOperation = rlOperation;
        this.tvDate = tvDate;
        this.tvOperation = tvOperation;
        this.tvStockCode = tvStockCode;
        this.tvStockName = tvStockName;
    }

    @NonNull
    public static ItemSignalPoolOperationBinding bind(@NonNull View view) {
        // rl_operation is checked first, so if it and later ids are missing, the message names
        // rl_operation.
        int id = R.id.rl_operation;
        RelativeLayout rlOperation = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (rlOperation == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_date;
        TextView tvDate = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvDate == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_operation;
        TextView tvOperation = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvOperation == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_stock_code;
        TextView tvStockCode = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvStockCode == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_stock_name;
        TextView tvStockName = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvStockName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // A root that is not a LinearLayout fails this cast even though every child was found.
        return new ItemSignalPoolOperationBinding((LinearLayout) view, rlOperation, tvDate,
                tvOperation, tvStockCode, tvStockName);
    }

    @NonNull
    public static ItemSignalPoolOperationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSignalPoolOperationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached by the inflater, because inflate would then return the parent; bind must
        // receive the new item root.
        View root = inflater.inflate(R.layout.item_signal_pool_operation, parent, false);
        // A true attachToParent needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout cast in bind.
        return root;
    }
}
