/*
 * Binds the views of the home screen layout into fields of a HomeFragmentV2, and later releases
 * them. The constructor looks up each view in the given root by its resource id, checks it against
 * the field's type, and stores it on the fragment. unbind nulls the same fields and drops the
 * fragment reference. The constructor must run before unbind, and unbind may run only once,
 * because a second call throws.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.banner.Banner;
import com.norvaza.finance.R;

/**
 * Implements Butter Knife's Unbinder, so the owner can release all the bound views through this
 * one handle.
 */
public class HomeFragmentV2_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is set by the constructor and becomes null in
   * unbind, which is how a repeated unbind is detected.
   */
  private HomeFragmentV2 target;

  /**
   * Must run on the UI thread. source has to be the inflated root that holds every id looked up
   * below.
   */
  @UiThread
  public HomeFragmentV2_ViewBinding(HomeFragmentV2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field text goes into that error message. So every id here must exist in the inflated
    // layout, or binding fails at once rather than leaving a null field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvFunctionKey = Utils.findRequiredViewAsType(source, R.id.rv_function_key, "field 'rvFunctionKey'", RecyclerView.class);
    target.flLive = Utils.findRequiredViewAsType(source, R.id.fl_live, "field 'flLive'", FrameLayout.class);
    target.ivLiveBg = Utils.findRequiredViewAsType(source, R.id.iv_live_bg, "field 'ivLiveBg'", ImageView.class);
    target.ivLiveStatus = Utils.findRequiredViewAsType(source, R.id.iv_live_status, "field 'ivLiveStatus'", ImageView.class);
    target.llLiveStatus = Utils.findRequiredViewAsType(source, R.id.ll_live_status, "field 'llLiveStatus'", LinearLayout.class);
    target.rvHomeMarquee = Utils.findRequiredViewAsType(source, R.id.rv_home_marquee, "field 'rvHomeMarquee'", RecyclerView.class);
    target.tvLiveTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_live_teacher_name, "field 'tvLiveTeacherName'", TextView.class);
    target.tvLiveTeacherTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_teacher_title, "field 'tvLiveTeacherTitle'", TextView.class);
    target.tvLiveTeacherTime = Utils.findRequiredViewAsType(source, R.id.tv_live_teacher_time, "field 'tvLiveTeacherTime'", TextView.class);
    target.llNotLiveStatus = Utils.findRequiredViewAsType(source, R.id.ll_not_live_status, "field 'llNotLiveStatus'", LinearLayout.class);
    target.tvNotLiveTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_not_live_teacher_name, "field 'tvNotLiveTeacherName'", TextView.class);
    target.tvNotLiveTeacherTitle = Utils.findRequiredViewAsType(source, R.id.tv_not_live_teacher_title, "field 'tvNotLiveTeacherTitle'", TextView.class);
    target.tvNotLiveTeacherTime = Utils.findRequiredViewAsType(source, R.id.tv_not_live_teacher_time, "field 'tvNotLiveTeacherTime'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    // A second Banner, separate from the one at the top of the screen, so the two fields must not
    // be swapped.
    target.bannerProduct = Utils.findRequiredViewAsType(source, R.id.banner_product, "field 'bannerProduct'", Banner.class);
    // The field name and the id differ here: tvStockLiveMore is bound to tv_live_more, so renaming
    // either one must keep this pairing.
    target.tvStockLiveMore = Utils.findRequiredViewAsType(source, R.id.tv_live_more, "field 'tvStockLiveMore'", TextView.class);
    target.llLiveChannel = Utils.findRequiredViewAsType(source, R.id.ll_live_channel, "field 'llLiveChannel'", LinearLayout.class);
    target.rvLive = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'rvLive'", RecyclerView.class);
    target.llHomeTopic = Utils.findRequiredViewAsType(source, R.id.ll_home_topic, "field 'llHomeTopic'", LinearLayout.class);
    target.llTopic = Utils.findRequiredViewAsType(source, R.id.ll_topic, "field 'llTopic'", LinearLayout.class);
    target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tvTopicTitle'", TextView.class);
    target.tvTopicCount = Utils.findRequiredViewAsType(source, R.id.tv_topic_count, "field 'tvTopicCount'", TextView.class);
    target.llViewPoint = Utils.findRequiredViewAsType(source, R.id.ll_view_point, "field 'llViewPoint'", LinearLayout.class);
    target.tvViewPointMore = Utils.findRequiredViewAsType(source, R.id.tv_view_point_more, "field 'tvViewPointMore'", TextView.class);
    target.rvHomeViewPoint = Utils.findRequiredViewAsType(source, R.id.rv_home_view_point, "field 'rvHomeViewPoint'", RecyclerView.class);
    target.llNews = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'llNews'", LinearLayout.class);
    target.tvNewsMore = Utils.findRequiredViewAsType(source, R.id.tv_news_more, "field 'tvNewsMore'", TextView.class);
    target.rvHomeNews = Utils.findRequiredViewAsType(source, R.id.rv_home_news, "field 'rvHomeNews'", RecyclerView.class);
    target.llProductBanner = Utils.findRequiredViewAsType(source, R.id.ll_product_banner, "field 'llProductBanner'", LinearLayout.class);
    // The search box and message button are bound last. The order of these lookups has no effect,
    // because each one is independent.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.ibMessage = Utils.findRequiredViewAsType(source, R.id.ib_message, "field 'ibMessage'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied into a local and the field is cleared before the views are nulled. A
    // second call then finds null and throws instead of silently passing.
    HomeFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view lets the view tree be collected while the fragment object lives on. Every
    // field assigned in the constructor should be cleared here, so the two lists must change
    // together.
    target.refreshLayout = null;
    target.banner = null;
    target.rvFunctionKey = null;
    target.flLive = null;
    target.ivLiveBg = null;
    target.ivLiveStatus = null;
    target.llLiveStatus = null;
    target.rvHomeMarquee = null;
    target.tvLiveTeacherName = null;
    target.tvLiveTeacherTitle = null;
    target.tvLiveTeacherTime = null;
    target.llNotLiveStatus = null;
    target.tvNotLiveTeacherName = null;
    target.tvNotLiveTeacherTitle = null;
    target.tvNotLiveTeacherTime = null;
    target.tvOrderCount = null;
    target.ivOrderStatus = null;
    target.bannerProduct = null;
    target.tvStockLiveMore = null;
    target.llLiveChannel = null;
    target.rvLive = null;
    target.llHomeTopic = null;
    target.llTopic = null;
    target.tvTopicTitle = null;
    target.tvTopicCount = null;
    target.llViewPoint = null;
    target.tvViewPointMore = null;
    target.rvHomeViewPoint = null;
    target.llNews = null;
    target.tvNewsMore = null;
    target.rvHomeNews = null;
    target.llProductBanner = null;
    target.tvSearch = null;
    // After this point, fragment code that reads any of these fields sees null until a new binding
    // is created.
    target.ibMessage = null;
  }
}
