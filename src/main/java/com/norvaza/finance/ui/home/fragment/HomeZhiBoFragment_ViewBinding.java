/*
 * Fills four view fields of a fragment from its layout and later clears them. The constructor
 * looks each view up by id under the given root and casts it. Unbind then nulls those fields, so
 * it must follow the constructor and may run once.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.autoscrollviewpager.HomeAutoViewPager;

public class HomeZhiBoFragment_ViewBinding implements Unbinder {
  private HomeZhiBoFragment target;

  @UiThread
  public HomeZhiBoFragment_ViewBinding(HomeZhiBoFragment target, View source) {
    this.target = target;

    // Butterknife throws if the id is absent or the view has another type, and the quoted field
    // name labels that error.
    target.vpZhibo = Utils.findRequiredViewAsType(source, R.id.vp_zhibo, "field 'vpZhibo'", HomeAutoViewPager.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeZhiBoFragment target = this.target;
    // A second unbind finds the target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpZhibo = null;
    target.rvVideo = null;
    target.rvArticle = null;
    target.tvMore = null;
  }
}
