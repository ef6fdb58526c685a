/*
 * Assigns GuidePageFragment's pager and skip button from the fragment's inflated view, and nulls
 * them on unbind. Those two fields must be set before onViewCreated uses them, and unbind may run
 * only once.
 */
package com.norvaza.finance.ui.welcome.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class GuidePageFragment_ViewBinding implements Unbinder {
    private GuidePageFragment target;

    @UiThread
    public GuidePageFragment_ViewBinding(GuidePageFragment target, View source) {
        this.target = target;

        target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
        target.iv_skip_btn = Utils.findRequiredViewAsType(source, R.id.iv_skip_btn, "field 'iv_skip_btn'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GuidePageFragment target = this.target;
        // A second unbind throws, because target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpGuide = null;
        target.iv_skip_btn = null;
    }
}
