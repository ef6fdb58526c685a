/*
 * Binds the views of the TextLiveFragmentV3 layout into the fragment's fields and attaches its
 * click handlers, then undoes both in unbind. The constructor looks up each view by id under the
 * given root. Butter Knife's required lookups throw when an id is missing or the view has the
 * wrong type, and the exception names the field. Three views get debounced click listeners: the
 * avatar and the intro text both call jumpTeacherIntroPage, and the close icon calls close. Those
 * three views are also kept in private fields so that unbind can detach their listeners after the
 * target's fields have been nulled. unbind may run only once per binding.
 */
package com.norvaza.finance.ui.textlive.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.widget.RadiusImageView;
import com.norvaza.finance.widget.zanview.KsgLikeView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the bound fragment until unbind. It implements Unbinder so the owner can release every
 * view reference with one call.
 */
public class TextLiveFragmentV3_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it as its only guard against a second
   * call.
   */
  private TextLiveFragmentV3 target;

  /**
   * Kept separately from target.circleHead so unbind can still reach the view to remove its
   * listener once the fragment field is null.
   */
  private View circleHeadView;

  private View tvIntroView;

  /**
   * The close icon has no field on the fragment. This is the binding's only reference to it, and
   * unbind needs it to remove the click listener.
   */
  private View closeView;

  /**
   * Must run on the UI thread. The source must be a view tree that contains every id below,
   * because a single missing id aborts the whole binding.
   */
  @UiThread
  public TextLiveFragmentV3_ViewBinding(final TextLiveFragmentV3 target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or only a listener, so the raw
    // View can be stored and given a click handler.
    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    target.ibLiveBack = Utils.findRequiredViewAsType(source, R.id.ib_live_back, "field 'ibLiveBack'", ImageButton.class);
    // Lookup and cast are split here because the uncast View is also kept and given a listener.
    // The description names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.circle_head, "field 'circleHead' and method 'jumpTeacherIntroPage'");
    target.circleHead = Utils.castView(view, R.id.circle_head, "field 'circleHead'", CircleImageView.class);
    circleHeadView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick. A burst of
    // taps on the avatar therefore opens the intro page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpTeacherIntroPage();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpLive = Utils.findRequiredViewAsType(source, R.id.vp_live, "field 'vpLive'", ViewPager.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.ivLabelUnfold = Utils.findRequiredViewAsType(source, R.id.iv_label_unfold, "field 'ivLabelUnfold'", ImageView.class);
    target.ivLabelFold = Utils.findRequiredViewAsType(source, R.id.iv_label_fold, "field 'ivLabelFold'", ImageView.class);
    target.tvLabelContent = Utils.findRequiredViewAsType(source, R.id.tv_label_content, "field 'tvLabelContent'", TextView.class);
    target.rlNiugu = Utils.findRequiredViewAsType(source, R.id.rl_niugu, "field 'rlNiugu'", RelativeLayout.class);
    target.llKeyBoardShow = Utils.findRequiredViewAsType(source, R.id.ll_keyBoardShow, "field 'llKeyBoardShow'", LinearLayout.class);
    target.tvLiveBtn = Utils.findRequiredViewAsType(source, R.id.tv_live_btn, "field 'tvLiveBtn'", TextView.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.ivBtn = Utils.findRequiredViewAsType(source, R.id.iv_btn, "field 'ivBtn'", ImageView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // The intro text uses the same handler as the avatar, so tapping either view leads to
    // jumpTeacherIntroPage.
    view = Utils.findRequiredView(source, R.id.tv_intro, "field 'tvIntro' and method 'jumpTeacherIntroPage'");
    target.tvIntro = Utils.castView(view, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    tvIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpTeacherIntroPage();
      }
    });
    target.tvActiveCount = Utils.findRequiredViewAsType(source, R.id.tv_active_count, "field 'tvActiveCount'", TextView.class);
    target.ivIntroFold = Utils.findRequiredViewAsType(source, R.id.iv_intro_fold, "field 'ivIntroFold'", ImageView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvBarrage = Utils.findRequiredViewAsType(source, R.id.tv_barrage, "field 'tvBarrage'", TextView.class);
    target.ivBarrage = Utils.findRequiredViewAsType(source, R.id.iv_barrage, "field 'ivBarrage'", ImageView.class);
    target.llBarrage = Utils.findRequiredViewAsType(source, R.id.ll_barrage, "field 'llBarrage'", LinearLayout.class);
    target.tvBarrageScroll = Utils.findRequiredViewAsType(source, R.id.tv_barrage_scroll, "field 'tvBarrageScroll'", TextView.class);
    target.llGuide = Utils.findRequiredViewAsType(source, R.id.ll_guide, "field 'llGuide'", LinearLayout.class);
    target.rlZan = Utils.findRequiredViewAsType(source, R.id.rl_zan, "field 'rlZan'", KsgLikeView.class);
    target.llZan = Utils.findRequiredViewAsType(source, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
    target.ivSubscribeClose = Utils.findRequiredViewAsType(source, R.id.iv_subscribe_close, "field 'ivSubscribeClose'", ImageView.class);
    target.tvSubscribeTitle = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_title, "field 'tvSubscribeTitle'", TextView.class);
    target.tvSubscribeTime = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_time, "field 'tvSubscribeTime'", TextView.class);
    target.tvSubscribe = Utils.findRequiredViewAsType(source, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
    target.rlSubscribe = Utils.findRequiredViewAsType(source, R.id.rl_subscribe, "field 'rlSubscribe'", RelativeLayout.class);
    target.flLiving = Utils.findRequiredViewAsType(source, R.id.fl_living, "field 'flLiving'", FrameLayout.class);
    target.ivLiving = Utils.findRequiredViewAsType(source, R.id.iv_living, "field 'ivLiving'", ImageView.class);
    target.rlVideoGuide = Utils.findRequiredViewAsType(source, R.id.rl_video_guide, "field 'rlVideoGuide'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.viewVideoGuideClose = Utils.findRequiredView(source, R.id.view_video_guide_close, "field 'viewVideoGuideClose'");
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    target.ivWelfareGif = Utils.findRequiredViewAsType(source, R.id.iv_welfare_gif, "field 'ivWelfareGif'", ImageView.class);
    target.ivWelfare = Utils.findRequiredViewAsType(source, R.id.iv_welfare, "field 'ivWelfare'", RadiusImageView.class);
    target.ivWelcome = Utils.findRequiredViewAsType(source, R.id.iv_welcome, "field 'ivWelcome'", RadiusImageView.class);
    target.tvCloseTime = Utils.findRequiredViewAsType(source, R.id.tv_welcome_close_time, "field 'tvCloseTime'", TextView.class);
    target.llWelfare = Utils.findRequiredViewAsType(source, R.id.ll_welfare, "field 'llWelfare'", LinearLayout.class);
    target.llWelcome = Utils.findRequiredViewAsType(source, R.id.ll_welcome, "field 'llWelcome'", LinearLayout.class);
    target.ivWelfareClose = Utils.findRequiredViewAsType(source, R.id.iv_welfare_close, "field 'ivWelfareClose'", ImageView.class);
    target.llSuspendBtn = Utils.findRequiredViewAsType(source, R.id.ll_suspend_button, "field 'llSuspendBtn'", LinearLayout.class);
    target.ivSuspendBtnClose = Utils.findRequiredViewAsType(source, R.id.iv_suspend_button_close, "field 'ivSuspendBtnClose'", ImageView.class);
    target.ivSuspendBtn = Utils.findRequiredViewAsType(source, R.id.iv_suspend_button, "field 'ivSuspendBtn'", RadiusImageView.class);
    target.ivIM = Utils.findRequiredViewAsType(source, R.id.iv_im, "field 'ivIM'", ImageView.class);
    target.ivNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'ivNew'", ImageView.class);
    // Found only to attach the close handler. No fragment field is assigned, so the fragment
    // itself never holds this view.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TextLiveFragmentV3 target = this.target;
    // A second unbind, or an unbind after another path has cleared target, fails here instead of
    // silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a later call hits the guard above even if a step below
    // throws.
    this.target = null;

    // Nulling every bound field drops the fragment's references to the view tree, so the views can
    // be collected after the fragment's view is destroyed.
    target.refreshLayout = null;
    target.ibLiveBack = null;
    target.circleHead = null;
    target.tvName = null;
    target.tabLayout = null;
    target.vpLive = null;
    target.tvComment = null;
    target.ivLabelUnfold = null;
    target.ivLabelFold = null;
    target.tvLabelContent = null;
    target.rlNiugu = null;
    target.llKeyBoardShow = null;
    target.tvLiveBtn = null;
    target.llBtn = null;
    target.ivBtn = null;
    target.llTop = null;
    target.tvIntro = null;
    target.tvActiveCount = null;
    target.ivIntroFold = null;
    target.tvAttention = null;
    target.tvAsk = null;
    target.ivShare = null;
    target.tvBarrage = null;
    target.ivBarrage = null;
    target.llBarrage = null;
    target.tvBarrageScroll = null;
    target.llGuide = null;
    target.rlZan = null;
    target.llZan = null;
    target.tvZanCount = null;
    target.ivSubscribeClose = null;
    target.tvSubscribeTitle = null;
    target.tvSubscribeTime = null;
    target.tvSubscribe = null;
    target.rlSubscribe = null;
    target.flLiving = null;
    target.ivLiving = null;
    target.rlVideoGuide = null;
    target.viewVideoGuideClose = null;
    target.ivChat = null;
    target.ivWelfareGif = null;
    target.ivWelfare = null;
    target.ivWelcome = null;
    target.tvCloseTime = null;
    target.llWelfare = null;
    target.llWelcome = null;
    target.ivWelfareClose = null;
    target.llSuspendBtn = null;
    target.ivSuspendBtnClose = null;
    target.ivSuspendBtn = null;
    target.ivIM = null;
    target.ivNew = null;

    // Listeners are removed through the stored views. By this point the fragment fields are null,
    // and the close view never had a field.
    circleHeadView.setOnClickListener(null);
    circleHeadView = null;
    tvIntroView.setOnClickListener(null);
    tvIntroView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
