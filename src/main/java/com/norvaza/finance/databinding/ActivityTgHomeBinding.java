/*
 * Holds one public final reference to each view of the home screen layout that the code works
 * with: a Banner, ConstraintLayout containers, ImageViews, a LinearLayout, a SmartRefreshLayout,
 * eight RecyclerViews, TextViews, a plain View and a ViewPager2. The class is abstract and sets no
 * data itself. A subclass finds the views and passes them to the single protected constructor,
 * which stores each one once. Because the fields are final and public, callers read them directly,
 * and no view can be swapped after construction.
 */
package com.norvaza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norvaza.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract data-binding class for R.layout.activity_tg_home; HomeFragmentBinding fills it. The
 * section containers hold each block's title, "more" link and list.
 */
public abstract class ActivityTgHomeBinding extends ViewDataBinding {
  /**
   * Typed as the Banner class from com.norvaza.banner rather than as a platform view, so callers
   * can use its own methods without a cast.
   */
  @NonNull
  public final Banner bannerView;

  /**
   * There are nine ConstraintLayout fields in all, counting titleBar. Hiding one with
   * setVisibility hides every view it contains, so a whole block can be switched off with one
   * call.
   */
  @NonNull
  public final ConstraintLayout chatRoomsContainer;

  @NonNull
  public final ConstraintLayout freeLessonsContainer;

  @NonNull
  public final ConstraintLayout sectionDivider;

  @NonNull
  public final ConstraintLayout clKc;

  @NonNull
  public final ConstraintLayout liveSectionContainer;

  @NonNull
  public final ConstraintLayout clNc;

  @NonNull
  public final ConstraintLayout consultantsContainer;

  @NonNull
  public final ConstraintLayout liveRoomsContainer;

  /**
   * backButton, themeButton, privateMsgButton and searchButton are ImageViews, not Button widgets,
   * and this class attaches no listener to any of them; click handling is set on these references
   * by the code that holds the binding.
   */
  @NonNull
  public final ImageView ivAdvisorTag;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView ivChatroomTag;

  @NonNull
  public final ImageView ivFreeLessonTag;

  @NonNull
  public final ImageView ivHotVideoTag;

  @NonNull
  public final ImageView viewpointIcon;

  @NonNull
  public final ImageView themeButton;

  @NonNull
  public final ImageView ivLiveTag;

  @NonNull
  public final ImageView privateMsgButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ImageView ivTgtjTag;

  @NonNull
  public final ImageView ivTrailerTag;

  /**
   * A LinearLayout, not an adapter-backed list, so its children are changed with addView and
   * removeView.
   */
  @NonNull
  public final LinearLayout indicatorContainer;

  /**
   * The only SmartRefreshLayout here; this class registers no refresh or load-more listener on it,
   * so the caller has to.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * First of eight RecyclerView fields, ending with liveRecycler. The binding gives none of them
   * an adapter or a layout manager, and a RecyclerView with no layout manager shows no items, so
   * both must be set by the caller.
   */
  @NonNull
  public final RecyclerView tgServerRecycler;

  @NonNull
  public final RecyclerView chatRoomRecycler;

  @NonNull
  public final RecyclerView freeLessonRecycler;

  @NonNull
  public final RecyclerView hotVideoRecycler;

  @NonNull
  public final RecyclerView articleRecycler;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final RecyclerView consultantRecycler;

  @NonNull
  public final RecyclerView liveRecycler;

  /**
   * Unlike titleBar in BaseTitleFrameBinding and ChatRoomMainBinding, which is a
   * LayoutTitleBinding, this one is a plain ConstraintLayout, so there is no nested binding for
   * its children.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * TextView fields run from here to liveTrailerButton; this class writes no text to any of them,
   * so any text that changes at run time is set by the caller.
   */
  @NonNull
  public final TextView tvAdvisor;

  @NonNull
  public final TextView tvAdvisor1;

  @NonNull
  public final TextView chatRoomTitle;

  @NonNull
  public final TextView tvChatRoomMore;

  @NonNull
  public final TextView freeLessonTitle;

  @NonNull
  public final TextView freeLessonMore;

  @NonNull
  public final TextView tvFreeLessonMoreR;

  @NonNull
  public final TextView hotVideoTitle;

  @NonNull
  public final TextView hotVideoMore;

  @NonNull
  public final TextView tvHotVideoMoreR;

  @NonNull
  public final TextView viewpointText;

  @NonNull
  public final TextView tvInternalMore;

  @NonNull
  public final TextView tvInternalMoreR;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final TextView tvLiveMore;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final TextView recommendMore;

  @NonNull
  public final TextView tvTgtjMoreR;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTrailer;

  @NonNull
  public final TextView liveTrailerButton;

  /**
   * A plain View, so through this reference only View operations such as visibility or background
   * apply.
   */
  @NonNull
  public final View unreadDot;

  /**
   * A ViewPager2 shows no page until the caller sets an adapter, such as a RecyclerView.Adapter or
   * FragmentStateAdapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameters mirror the fields in the same order, and many share a type. A subclass that
   * passes two TextViews or two RecyclerViews in swapped positions still compiles but wires each
   * field to the wrong view. Keep any added view's parameter, field and assignment in matching
   * positions.
   */
  protected ActivityTgHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerView, ConstraintLayout chatRoomsContainer,
      ConstraintLayout freeLessonsContainer, ConstraintLayout sectionDivider,
      ConstraintLayout clKc, ConstraintLayout liveSectionContainer, ConstraintLayout clNc,
      ConstraintLayout consultantsContainer, ConstraintLayout liveRoomsContainer,
      ImageView ivAdvisorTag, ImageView backButton, ImageView ivChatroomTag,
      ImageView ivFreeLessonTag, ImageView ivHotVideoTag, ImageView viewpointIcon,
      ImageView themeButton, ImageView ivLiveTag, ImageView privateMsgButton,
      ImageView searchButton, ImageView ivTgtjTag, ImageView ivTrailerTag,
      LinearLayout indicatorContainer, SmartRefreshLayout refreshLayout,
      RecyclerView tgServerRecycler, RecyclerView chatRoomRecycler,
      RecyclerView freeLessonRecycler, RecyclerView hotVideoRecycler, RecyclerView articleRecycler,
      RecyclerView menuRecycler, RecyclerView consultantRecycler, RecyclerView liveRecycler,
      ConstraintLayout titleBar, TextView tvAdvisor, TextView tvAdvisor1, TextView chatRoomTitle,
      TextView tvChatRoomMore, TextView freeLessonTitle, TextView freeLessonMore,
      TextView tvFreeLessonMoreR, TextView hotVideoTitle, TextView hotVideoMore,
      TextView tvHotVideoMoreR, TextView viewpointText, TextView tvInternalMore,
      TextView tvInternalMoreR, TextView liveTitle, TextView tvLiveMore, TextView tvNoMore,
      TextView recommendTitle, TextView recommendMore, TextView tvTgtjMoreR, TextView titleText,
      TextView tvTrailer, TextView liveTrailerButton, View unreadDot, ViewPager2 viewPager) {
    // _localFieldCount sizes the table ViewDataBinding uses to watch observable fields; Java
    // requires this super call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.chatRoomsContainer = chatRoomsContainer;
    this.freeLessonsContainer = freeLessonsContainer;
    this.sectionDivider = sectionDivider;
    this.clKc = clKc;
    this.liveSectionContainer = liveSectionContainer;
    this.clNc = clNc;
    this.consultantsContainer = consultantsContainer;
    this.liveRoomsContainer = liveRoomsContainer;
    this.ivAdvisorTag = ivAdvisorTag;
    this.backButton = backButton;
    this.ivChatroomTag = ivChatroomTag;
    this.ivFreeLessonTag = ivFreeLessonTag;
    this.ivHotVideoTag = ivHotVideoTag;
    this.viewpointIcon = viewpointIcon;
    this.themeButton = themeButton;
    this.ivLiveTag = ivLiveTag;
    this.privateMsgButton = privateMsgButton;
    this.searchButton = searchButton;
    this.ivTgtjTag = ivTgtjTag;
    this.ivTrailerTag = ivTrailerTag;
    this.indicatorContainer = indicatorContainer;
    this.refreshLayout = refreshLayout;
    this.tgServerRecycler = tgServerRecycler;
    this.chatRoomRecycler = chatRoomRecycler;
    this.freeLessonRecycler = freeLessonRecycler;
    this.hotVideoRecycler = hotVideoRecycler;
    this.articleRecycler = articleRecycler;
    this.menuRecycler = menuRecycler;
    this.consultantRecycler = consultantRecycler;
    this.liveRecycler = liveRecycler;
    this.titleBar = titleBar;
    this.tvAdvisor = tvAdvisor;
    this.tvAdvisor1 = tvAdvisor1;
    this.chatRoomTitle = chatRoomTitle;
    this.tvChatRoomMore = tvChatRoomMore;
    this.freeLessonTitle = freeLessonTitle;
    this.freeLessonMore = freeLessonMore;
    this.tvFreeLessonMoreR = tvFreeLessonMoreR;
    this.hotVideoTitle = hotVideoTitle;
    this.hotVideoMore = hotVideoMore;
    this.tvHotVideoMoreR = tvHotVideoMoreR;
    this.viewpointText = viewpointText;
    this.tvInternalMore = tvInternalMore;
    this.tvInternalMoreR = tvInternalMoreR;
    this.liveTitle = liveTitle;
    this.tvLiveMore = tvLiveMore;
    this.tvNoMore = tvNoMore;
    this.recommendTitle = recommendTitle;
    this.recommendMore = recommendMore;
    this.tvTgtjMoreR = tvTgtjMoreR;
    this.titleText = titleText;
    this.tvTrailer = tvTrailer;
    this.liveTrailerButton = liveTrailerButton;
    this.unreadDot = unreadDot;
    this.viewPager = viewPager;
  }
}
