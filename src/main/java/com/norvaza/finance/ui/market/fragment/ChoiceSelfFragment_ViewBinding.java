/*
 * Binds the title, menu, sort header, tab and pager views of a ChoiceSelfFragment into its fields
 * and wires three click targets. iv_sort and tv_sort both call toggleSort, and tv_editor calls
 * onEditorClick with the tapped view. The constructor runs once with the inflated root. unbind
 * then nulls every field and detaches the three listeners, and it may be called only once.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.widget.tablayout.SlidingTabLayout;

public class ChoiceSelfFragment_ViewBinding implements Unbinder {
  private ChoiceSelfFragment target;

  /**
   * Kept solely so unbind can remove the listeners on iv_sort, tv_editor and tv_sort; only iv_sort
   * is also exposed to the fragment, as sortImage.
   */
  private View ivSortView;

  private View editorView;

  private View sortView;

  @UiThread
  public ChoiceSelfFragment_ViewBinding(final ChoiceSelfFragment target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", ConstraintLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", ConstraintLayout.class);
    View view;
    // Fetched as a plain View first because it serves both as the sortImage field and as a click
    // target.
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'sort'");
    target.sortImage = Utils.castView(view, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    ivSortView = view;
    // Debounced so a quick double tap toggles the sort once, rather than twice and back to where
    // it started.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleSort();
      }
    });
    target.latestPriceText = Utils.findRequiredViewAsType(source, R.id.tv_latest_price, "field 'tvLatestPrice'", TextView.class);
    // view_front and view_after are bound as plain Views with no cast, so any view type under
    // those ids is accepted.
    target.frontView = Utils.findRequiredView(source, R.id.view_front, "field 'viewFront'");
    target.newPriceMinText = Utils.findRequiredViewAsType(source, R.id.tv_new_price_min, "field 'tvNewPriceMin'", TextView.class);
    target.afterView = Utils.findRequiredView(source, R.id.view_after, "field 'viewAfter'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.stareImage = Utils.findRequiredViewAsType(source, R.id.iv_stare, "field 'ivStare'", ImageView.class);
    target.stareLayout = Utils.findRequiredViewAsType(source, R.id.ll_stare, "field 'llStare'", LinearLayout.class);
    target.zljlrImage = Utils.findRequiredViewAsType(source, R.id.iv_zljlr, "field 'ivZljlr'", ImageView.class);
    target.zljlrLayout = Utils.findRequiredViewAsType(source, R.id.ll_zljlr, "field 'llZljlr'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tb_list, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_stock, "field 'vpStock'", ViewPager.class);
    target.groupAddImage = Utils.findRequiredViewAsType(source, R.id.img_groupAdd, "field 'imgGroupAdd'", ImageView.class);
    target.groupEditImage = Utils.findRequiredViewAsType(source, R.id.img_groupBianJi, "field 'img_groupBianJi'", ImageView.class);
    // tv_editor and tv_sort are looked up only for their listeners; the fragment gets no field for
    // them.
    view = Utils.findRequiredView(source, R.id.tv_editor, "method 'editor'");
    editorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the sort handlers, onEditorClick receives the clicked view, which here is the
        // tv_editor view because this listener is set nowhere else.
        target.onEditorClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort, "method 'sort'");
    sortView = view;
    // The sort text and the sort icon both reach toggleSort, so they act as one control.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleSort();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceSelfFragment target = this.target;
    // The guard stops a second unbind, which would otherwise reach the already-nulled listener
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.refreshLayout = null;
    target.menuLayout = null;
    target.sortImage = null;
    target.latestPriceText = null;
    target.frontView = null;
    target.newPriceMinText = null;
    target.afterView = null;
    target.appBarLayout = null;
    target.stareImage = null;
    target.stareLayout = null;
    target.zljlrImage = null;
    target.zljlrLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.groupAddImage = null;
    target.groupEditImage = null;

    // Removing each listener drops the fragment reference captured by the anonymous listeners.
    ivSortView.setOnClickListener(null);
    ivSortView = null;
    editorView.setOnClickListener(null);
    editorView = null;
    sortView.setOnClickListener(null);
    sortView = null;
  }
}
