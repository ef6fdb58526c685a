/*
 * Binds the fragment's RecyclerView when constructed and clears it in unbind. unbind throws
 * IllegalStateException on a second call because the first call sets target to null.
 */
package com.norvaza.finance.ui.product.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class ProductOneRecommendHistoryFragment_ViewBinding implements Unbinder {
    private ProductOneRecommendHistoryFragment target;

    @UiThread
    public ProductOneRecommendHistoryFragment_ViewBinding(ProductOneRecommendHistoryFragment target,
                                                          View source) {
        this.target = target;

        // This fails at once with an error naming rvContent if the layout lacks the id or the view
        // is not a RecyclerView.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductOneRecommendHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
    }
}
