/*
 * Connects MarketRefreshFrequencyActivity to its layout with ButterKnife. It looks up each view by
 * id, stores the checkmark images, back icon and header layout in the activity's fields, and
 * attaches click listeners that forward to the activity's handlers. It keeps its own references to
 * every clicked view so unbind can detach the listeners and clear both the activity fields and
 * these references. Binding runs on the UI thread before any handler is used, and unbind may run
 * only once.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class MarketRefreshFrequencyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here is how a second unbind call is detected.
     */
    private MarketRefreshFrequencyActivity target;

    /**
     * Kept only so unbind can remove the listener; the row views wired below have no field on the
     * activity, so these are their only references.
     */
    private View viewIvBack;

    private View viewRlManaulFlow;

    private View viewRlThirtyFlow;

    private View viewRlSixtyFlow;

    private View viewRlManaulWifi;

    private View viewRlThirtyWifi;

    private View viewRlSixtyWifi;

    private View viewTvSave;

    @UiThread
    public MarketRefreshFrequencyActivity_ViewBinding(MarketRefreshFrequencyActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarketRefreshFrequencyActivity_ViewBinding(final MarketRefreshFrequencyActivity target,
                                                      View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming this description when the id is
        // absent, instead of returning null.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
        // iv_back is both a field and a click target, so it is found once and cast here rather
        // than looked up twice.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run its
        // re-enable step, so a fast double tap triggers back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.ivManaulFlow = Utils.findRequiredViewAsType(source, R.id.iv_manaul_flow, "field 'ivManaulFlow'", ImageView.class);
        target.ivThirtyFlow = Utils.findRequiredViewAsType(source, R.id.iv_thirty_flow, "field 'ivThirtyFlow'", ImageView.class);
        target.ivSixtyFlow = Utils.findRequiredViewAsType(source, R.id.iv_sixty_flow, "field 'ivSixtyFlow'", ImageView.class);
        target.ivManaulWifi = Utils.findRequiredViewAsType(source, R.id.iv_manaul_wifi, "field 'ivManaulWifi'", ImageView.class);
        target.ivThirtyWifi = Utils.findRequiredViewAsType(source, R.id.iv_thirty_wifi, "field 'ivThirtyWifi'", ImageView.class);
        target.ivSixtyWifi = Utils.findRequiredViewAsType(source, R.id.iv_sixty_wifi, "field 'ivSixtyWifi'", ImageView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        // The six rows and the save text are click targets only; the activity gets no field for
        // them.
        view = Utils.findRequiredView(source, R.id.rl_manaul_flow, "method 'manaulFlow'");
        viewRlManaulFlow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.manaulFlow();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_thirty_flow, "method 'thirtyFlow'");
        viewRlThirtyFlow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.thirtyFlow();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sixty_flow, "method 'sixtyFlow'");
        viewRlSixtyFlow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sixtyFlow();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_manaul_wifi, "method 'manaulWifi'");
        viewRlManaulWifi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.manaulWifi();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_thirty_wifi, "method 'thirtyWifi'");
        viewRlThirtyWifi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.thirtyWifi();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sixty_wifi, "method 'sixtyWifi'");
        viewRlSixtyWifi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sixtyWifi();
            }
        });
        // Forwards to target.save, which writes the current field values and finishes the
        // activity.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'save'");
        viewTvSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketRefreshFrequencyActivity target = this.target;
        // A second call throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a call that fails partway still counts as unbound.
        this.target = null;

        // Nulls every view field the constructor filled, so the activity keeps no view references
        // after unbind.
        target.ivBack = null;
        target.ivManaulFlow = null;
        target.ivThirtyFlow = null;
        target.ivSixtyFlow = null;
        target.ivManaulWifi = null;
        target.ivThirtyWifi = null;
        target.ivSixtyWifi = null;
        target.rlTop = null;

        // Each listener is removed before its reference is dropped, since this field is the only
        // handle to the view.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewRlManaulFlow.setOnClickListener(null);
        viewRlManaulFlow = null;
        viewRlThirtyFlow.setOnClickListener(null);
        viewRlThirtyFlow = null;
        viewRlSixtyFlow.setOnClickListener(null);
        viewRlSixtyFlow = null;
        viewRlManaulWifi.setOnClickListener(null);
        viewRlManaulWifi = null;
        viewRlThirtyWifi.setOnClickListener(null);
        viewRlThirtyWifi = null;
        viewRlSixtyWifi.setOnClickListener(null);
        viewRlSixtyWifi = null;
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
    }
}
