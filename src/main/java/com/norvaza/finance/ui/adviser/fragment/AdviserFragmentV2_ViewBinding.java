/*
 * Connects each annotated view field of AdviserFragmentV2 to its view in the inflated layout, and
 * later clears those fields. The constructor looks up all sixteen views by id, and the library
 * lookup fails if a view is missing or has the wrong type, so the fragment's view fields are set
 * before its other code uses them. Only view fields are touched; the adapter fields keep their
 * values. unbind nulls every bound field once and refuses a second call.
 */
package com.norvaza.finance.ui.adviser.fragment;

import android.view.View;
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

public class AdviserFragmentV2_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the fields can be cleared; null afterward marks the binding as released.
   */
  private AdviserFragmentV2 adviser;

  @UiThread
  public AdviserFragmentV2_ViewBinding(AdviserFragmentV2 adviser, View source) {
    this.adviser = adviser;

    // Each lookup is passed a field description that the library uses in its error message when
    // the view is absent.
    adviser.customRefreshLayout = Utils.findRequiredViewAsType(source, R.id.customRefreshLayout, "field 'customRefreshLayout'", CustomRefreshLayout.class);
    adviser.rvAdviserColumn = Utils.findRequiredViewAsType(source, R.id.rv_adviser_column, "field 'rvAdviserColumn'", RecyclerView.class);
    adviser.bannerAdviser = Utils.findRequiredViewAsType(source, R.id.banner_adviser, "field 'bannerAdviser'", Banner.class);
    adviser.llLiveRecommend = Utils.findRequiredViewAsType(source, R.id.ll_live_recommend, "field 'llLiveRecommend'", LinearLayout.class);
    adviser.tvLiveMore = Utils.findRequiredViewAsType(source, R.id.tv_live_more, "field 'tvLiveMore'", TextView.class);
    adviser.rvAdviserLive = Utils.findRequiredViewAsType(source, R.id.rv_adviser_live, "field 'rvAdviserLive'", RecyclerView.class);
    adviser.llAdviserTopic = Utils.findRequiredViewAsType(source, R.id.ll_adviser_topic, "field 'llAdviserTopic'", LinearLayout.class);
    adviser.llTopic = Utils.findRequiredViewAsType(source, R.id.ll_topic, "field 'llTopic'", LinearLayout.class);
    adviser.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tvTopicTitle'", TextView.class);
    adviser.tvTopicCount = Utils.findRequiredViewAsType(source, R.id.tv_topic_count, "field 'tvTopicCount'", TextView.class);
    adviser.llAdviserAnswer = Utils.findRequiredViewAsType(source, R.id.ll_adviser_answer, "field 'llAdviserAnswer'", LinearLayout.class);
    adviser.tvAnswerMore = Utils.findRequiredViewAsType(source, R.id.tv_answer_more, "field 'tvAnswerMore'", TextView.class);
    adviser.rvAdviserAnswer = Utils.findRequiredViewAsType(source, R.id.rv_adviser_answer, "field 'rvAdviserAnswer'", RecyclerView.class);
    adviser.llViewPoint = Utils.findRequiredViewAsType(source, R.id.ll_view_point, "field 'llViewPoint'", LinearLayout.class);
    adviser.tvViewPointMore = Utils.findRequiredViewAsType(source, R.id.tv_view_point_more, "field 'tvViewPointMore'", TextView.class);
    adviser.rvAdviserViewPoint = Utils.findRequiredViewAsType(source, R.id.rv_adviser_view_point, "field 'rvAdviserViewPoint'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviserFragmentV2 target = this.adviser;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a later call sees null and
    // throws.
    this.adviser = null;

    target.customRefreshLayout = null;
    target.rvAdviserColumn = null;
    target.bannerAdviser = null;
    target.llLiveRecommend = null;
    target.tvLiveMore = null;
    target.rvAdviserLive = null;
    target.llAdviserTopic = null;
    target.llTopic = null;
    target.tvTopicTitle = null;
    target.tvTopicCount = null;
    target.llAdviserAnswer = null;
    target.tvAnswerMore = null;
    target.rvAdviserAnswer = null;
    target.llViewPoint = null;
    target.tvViewPointMore = null;
    target.rvAdviserViewPoint = null;
  }
}
