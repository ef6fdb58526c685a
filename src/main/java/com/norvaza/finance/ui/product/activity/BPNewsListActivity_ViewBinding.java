/*
 * Connects a BPNewsListActivity to its views. The constructor looks up each required view by id
 * and stores it in the activity's fields. It also hooks click handlers on five of those views to
 * the activity's back, goLive and noLiveAlert methods. The activity's layout must already be in
 * place, because a missing id or a view of the wrong type makes ButterKnife throw. unbind reverses
 * all of this and may run only once; the five clickable views are kept in this object's own fields
 * so their listeners can be removed afterwards.
 */
package com.norvaza.finance.ui.product.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BPNewsListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private BPNewsListActivity target;

  /**
   * Kept apart from target.ivBack so unbind can still detach the listener after the activity's
   * field has been nulled.
   */
  private View ivBackView;

  /**
   * Same role for the rlLive row; rlLiveFree has its own field below even though both rows call
   * goLive.
   */
  private View rlLiveView;

  private View rlLiveNoView;

  private View rlLiveFreeView;

  private View rlLiveFreeNoView;

  @UiThread
  public BPNewsListActivity_ViewBinding(BPNewsListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BPNewsListActivity_ViewBinding(final BPNewsListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is fetched untyped first so that one instance can be
    // cast, saved and given a listener.
    View view;
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CustomRefreshLayout.class);
    // The quoted description only appears in the exception message when the id is not found or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores repeated clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvLiveName = Utils.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tvLiveName'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.ivLiveAnim = Utils.findRequiredViewAsType(source, R.id.iv_live_anim, "field 'ivLiveAnim'", ImageView.class);
    // Two rows, rlLive here and rlLiveFree below, share goLive as their click handler.
    view = Utils.findRequiredView(source, R.id.rl_live, "field 'rlLive' and method 'goLive'");
    target.rlLive = Utils.castView(view, R.id.rl_live, "field 'rlLive'", RelativeLayout.class);
    rlLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLive();
      }
    });
    target.ivHead1 = Utils.findRequiredViewAsType(source, R.id.iv_head_1, "field 'ivHead1'", CircleImageView.class);
    target.tvLiveName1 = Utils.findRequiredViewAsType(source, R.id.tv_live_name_1, "field 'tvLiveName1'", TextView.class);
    target.tvTeacherName1 = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name_1, "field 'tvTeacherName1'", TextView.class);
    // rlLiveNo and rlLiveFreeNo both route to noLiveAlert instead of goLive.
    view = Utils.findRequiredView(source, R.id.rl_live_no, "field 'rlLiveNo' and method 'noLiveAlert'");
    target.rlLiveNo = Utils.castView(view, R.id.rl_live_no, "field 'rlLiveNo'", RelativeLayout.class);
    rlLiveNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noLiveAlert();
      }
    });
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    target.tvLiveTime1 = Utils.findRequiredViewAsType(source, R.id.tv_live_time_1, "field 'tvLiveTime1'", TextView.class);
    target.ivHeadFree = Utils.findRequiredViewAsType(source, R.id.iv_head_free, "field 'ivHeadFree'", CircleImageView.class);
    target.ivLiveAnimFree = Utils.findRequiredViewAsType(source, R.id.iv_live_anim_free, "field 'ivLiveAnimFree'", ImageView.class);
    target.tvTeacherNameFree = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name_free, "field 'tvTeacherNameFree'", TextView.class);
    target.tvLiveNameFree = Utils.findRequiredViewAsType(source, R.id.tv_live_name_free, "field 'tvLiveNameFree'", TextView.class);
    target.tvLiveTimeFree = Utils.findRequiredViewAsType(source, R.id.tv_live_time_free, "field 'tvLiveTimeFree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_live_free, "field 'rlLiveFree' and method 'goLive'");
    target.rlLiveFree = Utils.castView(view, R.id.rl_live_free, "field 'rlLiveFree'", RelativeLayout.class);
    rlLiveFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLive();
      }
    });
    // Typed as ImageView rather than CircleImageView like the other avatars, so any ImageView
    // subclass at this id passes the cast.
    target.ivHeadFreeNo = Utils.findRequiredViewAsType(source, R.id.iv_head_free_no, "field 'ivHeadFreeNo'", ImageView.class);
    target.ivLiveAnimFreeNo = Utils.findRequiredViewAsType(source, R.id.iv_live_anim_free_no, "field 'ivLiveAnimFreeNo'", ImageView.class);
    target.tvTeacherNameFreeNo = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name_free_no, "field 'tvTeacherNameFreeNo'", TextView.class);
    target.tvLiveNameFreeNo = Utils.findRequiredViewAsType(source, R.id.tv_live_name_free_no, "field 'tvLiveNameFreeNo'", TextView.class);
    target.tvLiveTimeFreeNo = Utils.findRequiredViewAsType(source, R.id.tv_live_time_free_no, "field 'tvLiveTimeFreeNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_live_free_no, "field 'rlLiveFreeNo' and method 'noLiveAlert'");
    target.rlLiveFreeNo = Utils.castView(view, R.id.rl_live_free_no, "field 'rlLiveFreeNo'", RelativeLayout.class);
    rlLiveFreeNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noLiveAlert();
      }
    });
    // Bound without a type check, so any View at this id is accepted.
    target.vDevider = Utils.findRequiredView(source, R.id.v_devider, "field 'vDevider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BPNewsListActivity target = this.target;
    // A second unbind fails fast here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this object records its released state even if a later step
    // throws.
    this.target = null;

    // Dropping each view reference keeps the activity from holding views after the bindings are
    // released.
    target.llTop = null;
    target.tvTitle = null;
    target.rvContent = null;
    target.refreshLayout = null;
    target.ivBack = null;
    target.ivHead = null;
    target.tvLiveName = null;
    target.tvTeacherName = null;
    target.ivLiveAnim = null;
    target.rlLive = null;
    target.ivHead1 = null;
    target.tvLiveName1 = null;
    target.tvTeacherName1 = null;
    target.rlLiveNo = null;
    target.tvLiveTime = null;
    target.tvLiveTime1 = null;
    target.ivHeadFree = null;
    target.ivLiveAnimFree = null;
    target.tvTeacherNameFree = null;
    target.tvLiveNameFree = null;
    target.tvLiveTimeFree = null;
    target.rlLiveFree = null;
    target.ivHeadFreeNo = null;
    target.ivLiveAnimFreeNo = null;
    target.tvTeacherNameFreeNo = null;
    target.tvLiveNameFreeNo = null;
    target.tvLiveTimeFreeNo = null;
    target.rlLiveFreeNo = null;
    target.vDevider = null;

    // Each anonymous listener holds the activity, so it is removed from its view before the saved
    // reference is dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlLiveView.setOnClickListener(null);
    rlLiveView = null;
    rlLiveNoView.setOnClickListener(null);
    rlLiveNoView = null;
    rlLiveFreeView.setOnClickListener(null);
    rlLiveFreeView = null;
    rlLiveFreeNoView.setOnClickListener(null);
    rlLiveFreeNoView = null;
  }
}
