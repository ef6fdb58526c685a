/*
 * Assigns the welcome screen's ad image, skip controls and content frame onto WelcomeActivity's
 * fields, and unbind later nulls them. unbind may run only once, since the stored target marks a
 * live binding.
 */
package com.norvaza.finance.ui.welcome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.percentlayout.widget.PercentFrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
    private WelcomeActivity target;

    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity target) {
        // The decor view is searched, so the content view must be set before this constructor
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
        this.target = target;

        target.ivAdImage = Utils.findRequiredViewAsType(source, R.id.iv_ad_image, "field 'ivAdImage'", ImageView.class);
        // This lookup has no type cast, so flSkip only has to be some View.
        target.flSkip = Utils.findRequiredView(source, R.id.fl_skip, "field 'flSkip'");
        target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", PercentFrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WelcomeActivity target = this.target;
        // Any call after the first throws, because target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAdImage = null;
        target.flSkip = null;
        target.tvSkip = null;
        target.flContent = null;
    }
}
