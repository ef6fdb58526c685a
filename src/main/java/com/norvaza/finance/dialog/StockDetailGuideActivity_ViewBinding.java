/*
 * Links StockDetailGuideActivity's three view fields to the views with matching ids under a source
 * root, the decor view by default, and unbind clears them once. Each lookup throws if its id is
 * missing, and the two image lookups also throw if the view is not an ImageView.
 */
package com.norvaza.finance.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class StockDetailGuideActivity_ViewBinding implements Unbinder {
    private StockDetailGuideActivity target;

    @UiThread
    public StockDetailGuideActivity_ViewBinding(StockDetailGuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StockDetailGuideActivity_ViewBinding(StockDetailGuideActivity target, View source) {
        this.target = target;

        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.ivGuideOne = Utils.findRequiredViewAsType(source, R.id.iv_guide_one, "field 'ivGuideOne'", ImageView.class);
        target.ivGuideTwo = Utils.findRequiredViewAsType(source, R.id.iv_guide_two, "field 'ivGuideTwo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockDetailGuideActivity target = this.target;
        // Nulling target first makes any second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view = null;
        target.ivGuideOne = null;
        target.ivGuideTwo = null;
    }
}
