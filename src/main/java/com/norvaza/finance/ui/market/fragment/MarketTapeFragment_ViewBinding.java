/*
 * Wires a MarketTapeFragment to the views in its inflated layout, then releases them again. The
 * constructor looks up each required view by id and stores it in the fragment's fields. Six of
 * those views also get debounced click listeners that forward to fragment methods, and these six
 * are kept in this object's own fields. unbind must follow exactly once: it nulls the fragment's
 * fields, detaches the six listeners and drops the kept views.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class MarketTapeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind sets it to null so that a second unbind can be
   * detected.
   */
  private MarketTapeFragment target;

  /**
   * Clickable views are held here apart from the fragment's fields, so unbind can still clear
   * their listeners after those fields are nulled.
   */
  private View viewLlLook;

  private View viewIvDingPan;

  private View viewIvDzx;

  private View viewTvMore;

  private View viewTvNoData;

  private View viewIvClose2;

  /**
   * Runs on the UI thread with source as the fragment's root view. The layout must contain every
   * id below, because a missing view or one of the wrong class makes its lookup throw.
   */
  @UiThread
  public MarketTapeFragment_ViewBinding(final MarketTapeFragment target, View source) {
    this.target = target;

    // A reused local: each clickable view is found once, cast into its fragment field, kept for
    // unbind and given a listener.
    View view;
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rvDing = Utils.findRequiredViewAsType(source, R.id.rv_ding, "field 'rvDing'", RecyclerView.class);
    target.vEmpty2 = Utils.findRequiredView(source, R.id.v_empty_2, "field 'vEmpty2'");
    // The description names both the field and the click method, so the error for a missing view
    // points at both.
    view = Utils.findRequiredView(source, R.id.ll_look, "field 'llLook' and method 'lookMore'");
    target.llLook = Utils.castView(view, R.id.ll_look, "field 'llLook'", LinearLayout.class);
    viewLlLook = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap calls lookMore only once; the clicked view p0 is not used.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookMore();
      }
    });
    // The same find, cast, keep and listen steps as for llLook; here a click calls dingPan.
    view = Utils.findRequiredView(source, R.id.iv_dingpan, "field 'ivDingPan' and method 'dingPan'");
    target.ivDingPan = Utils.castView(view, R.id.iv_dingpan, "field 'ivDingPan'", ImageView.class);
    viewIvDingPan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dingPan();
      }
    });
    // A click on this image calls dingZX.
    view = Utils.findRequiredView(source, R.id.iv_dzx, "field 'ivDzx' and method 'dingZX'");
    target.ivDzx = Utils.castView(view, R.id.iv_dzx, "field 'ivDzx'", ImageView.class);
    viewIvDzx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dingZX();
      }
    });
    // tvMore forwards its clicks to allDing.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'allDing'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allDing();
      }
    });
    // Views that need only a reference and no click handler use findRequiredViewAsType, which
    // finds and casts in one call.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    // This text is clickable and calls noSelfChoice, while the image above and the container below
    // are plain references.
    view = Utils.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData' and method 'noSelfChoice'");
    target.tvNoData = Utils.castView(view, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    viewTvNoData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noSelfChoice();
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    // These text views are bound for display only, yet each id must still exist in the layout or
    // construction fails.
    target.tvZhangTing = Utils.findRequiredViewAsType(source, R.id.tv_zhang_ting, "field 'tvZhangTing'", TextView.class);
    target.tvDieTing = Utils.findRequiredViewAsType(source, R.id.tv_die_ting, "field 'tvDieTing'", TextView.class);
    target.tvZhenFu = Utils.findRequiredViewAsType(source, R.id.tv_zhen_fu, "field 'tvZhenFu'", TextView.class);
    target.tvJunJia = Utils.findRequiredViewAsType(source, R.id.tv_jun_jia, "field 'tvJunJia'", TextView.class);
    target.tvWaiPang = Utils.findRequiredViewAsType(source, R.id.tv_wai_pang, "field 'tvWaiPang'", TextView.class);
    target.tvNeiPang = Utils.findRequiredViewAsType(source, R.id.tv_nei_pang, "field 'tvNeiPang'", TextView.class);
    target.tvCirculateStock = Utils.findRequiredViewAsType(source, R.id.tv_circulate_stock, "field 'tvCirculateStock'", TextView.class);
    target.tvCirculateCount = Utils.findRequiredViewAsType(source, R.id.tv_circulate_count, "field 'tvCirculateCount'", TextView.class);
    target.tvZongGuBen = Utils.findRequiredViewAsType(source, R.id.tv_zong_gu_ben, "field 'tvZongGuBen'", TextView.class);
    target.tvZongShiZhi = Utils.findRequiredViewAsType(source, R.id.tv_zong_shi_zhi, "field 'tvZongShiZhi'", TextView.class);
    target.tvShiYing = Utils.findRequiredViewAsType(source, R.id.tv_shi_ying, "field 'tvShiYing'", TextView.class);
    target.tvShiJingLv = Utils.findRequiredViewAsType(source, R.id.tv_shi_jing_lv, "field 'tvShiJingLv'", TextView.class);
    target.tvWeiBi = Utils.findRequiredViewAsType(source, R.id.tv_wei_bi, "field 'tvWeiBi'", TextView.class);
    target.tvLiangBi = Utils.findRequiredViewAsType(source, R.id.tv_liang_bi, "field 'tvLiangBi'", TextView.class);
    // Field ivClose2 takes the view with id iv_close_popup, and a click on it calls openDing.
    view = Utils.findRequiredView(source, R.id.iv_close_popup, "field 'ivClose2' and method 'openDing'");
    target.ivClose2 = Utils.castView(view, R.id.iv_close_popup, "field 'ivClose2'", ImageView.class);
    viewIvClose2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDing();
      }
    });
    // The remaining views, including the NestedScrollView, are plain references with no listener.
    target.llDingOpen = Utils.findRequiredViewAsType(source, R.id.ll_ding_open, "field 'llDingOpen'", LinearLayout.class);
    target.ivRise = Utils.findRequiredViewAsType(source, R.id.iv_rise, "field 'ivRise'", ImageView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  /**
   * Undoes everything the constructor bound; it may be called only once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    MarketTapeFragment target = this.target;
    // A second call finds target already null and throws, which exposes a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above still trips on a later call even if a line
    // below throws.
    this.target = null;

    // Every field the constructor set is nulled, so the fragment keeps no views from a layout that
    // has been torn down.
    target.ivType = null;
    target.tvEmpty = null;
    target.rvDing = null;
    target.vEmpty2 = null;
    target.llLook = null;
    target.ivDingPan = null;
    target.ivDzx = null;
    target.tvMore = null;
    target.rvData = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.tvZhangTing = null;
    target.tvDieTing = null;
    target.tvZhenFu = null;
    target.tvJunJia = null;
    target.tvWaiPang = null;
    target.tvNeiPang = null;
    target.tvCirculateStock = null;
    target.tvCirculateCount = null;
    target.tvZongGuBen = null;
    target.tvZongShiZhi = null;
    target.tvShiYing = null;
    target.tvShiJingLv = null;
    target.tvWeiBi = null;
    target.tvLiangBi = null;
    target.ivClose2 = null;
    target.llDingOpen = null;
    target.ivRise = null;
    target.flContainer = null;
    target.scrollView = null;

    // Listeners are removed through the kept views, because the fragment fields are already null;
    // this drops each anonymous listener's reference back to the fragment.
    viewLlLook.setOnClickListener(null);
    viewLlLook = null;
    viewIvDingPan.setOnClickListener(null);
    viewIvDingPan = null;
    viewIvDzx.setOnClickListener(null);
    viewIvDzx = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewTvNoData.setOnClickListener(null);
    viewTvNoData = null;
    viewIvClose2.setOnClickListener(null);
    viewIvClose2 = null;
  }
}
