/*
 * Sets StockNormGuideActivity's tvKnow field from the view with id tv_know under a source root,
 * the decor view by default, and unbind clears it once.
 */
package com.norvaza.finance.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.EffectTextView;

public class StockNormGuideActivity_ViewBinding implements Unbinder {
    private StockNormGuideActivity target;

    @UiThread
    public StockNormGuideActivity_ViewBinding(StockNormGuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StockNormGuideActivity_ViewBinding(StockNormGuideActivity target, View source) {
        this.target = target;

        // Throws if tv_know is absent or is not an EffectTextView, so a wrong layout fails when
        // binding.
        target.tvKnow = Utils.findRequiredViewAsType(source, R.id.tv_know, "field 'tvKnow'", EffectTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockNormGuideActivity target = this.target;
        // Because target is nulled here first, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvKnow = null;
    }
}
