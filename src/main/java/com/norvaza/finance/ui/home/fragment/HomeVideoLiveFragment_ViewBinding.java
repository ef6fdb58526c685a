/*
 * Connects HomeVideoLiveFragment's pager and indicator row to views in its inflated layout, and
 * disconnects them on unbind. A missing view or a wrong type makes the lookup throw, and a second
 * unbind throws.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.autoscrollviewpager.HomeAutoViewPager;

public class HomeVideoLiveFragment_ViewBinding implements Unbinder {
  private HomeVideoLiveFragment target;

  @UiThread
  public HomeVideoLiveFragment_ViewBinding(HomeVideoLiveFragment target, View source) {
    this.target = target;

    target.vpVideoLive = Utils.findRequiredViewAsType(source, R.id.vp_video_live, "field 'vpVideoLive'", HomeAutoViewPager.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circle_indicator, "field 'circleIndicator'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeVideoLiveFragment target = this.target;
    // The target is cleared first, so a repeated call is detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null until the view is bound again.
    target.vpVideoLive = null;
    target.circleIndicator = null;
  }
}
