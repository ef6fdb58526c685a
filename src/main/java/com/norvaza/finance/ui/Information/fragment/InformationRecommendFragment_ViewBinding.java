/*
 * Fills InformationRecommendFragment's refreshLayout and rvNews from the root view and clears them
 * in unbind. The header's banner and top-news views are not bound here; the fragment looks them up
 * itself in onViewCreated.
 */
package com.norvaza.finance.ui.Information.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class InformationRecommendFragment_ViewBinding implements Unbinder {
  private InformationRecommendFragment target;

  @UiThread
  public InformationRecommendFragment_ViewBinding(InformationRecommendFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing or has a different
    // view type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_information_news, "field 'rvNews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationRecommendFragment target = this.target;
    // target is cleared on the next line, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvNews = null;
  }
}
