/*
 * Gives an activity typed references to the views of one inflated layout, so it needs no lookups
 * of its own. Either inflate overload builds the view tree and passes it to bind. bind resolves
 * all eleven child views by ID and throws on the first one it cannot find. The fields are final
 * and set only in the private constructor, so a binding exists only once every view has been
 * found.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.widget.NoScrollViewPager;

public final class ActivityPlateListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llScreenTime;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout tradeFrame;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Fetched as a plain View with no cast, so any widget type carrying the webView_bg ID is
   * accepted.
   */
  @NonNull
  public final View webViewBg;

  private ActivityPlateListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llScreenTime,
      @NonNull RelativeLayout rlTop, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout tradeFrame, @NonNull TextView tvDate, @NonNull TextView tvScreen,
      @NonNull TextView tvTitle, @NonNull NoScrollViewPager viewPager, @NonNull View webViewBg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llScreenTime = llScreenTime;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.tradeFrame = tradeFrame;
    this.tvDate = tvDate;
    this.tvScreen = tvScreen;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.webViewBg = webViewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself and uses parent
    // only to build its LayoutParams. Attaching is then done by hand, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_do_plate_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlateListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the view that was not found. The checks run in this fixed order and stop at the first
    // miss.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches only below the root, not the root itself. The cast throws
      // ClassCastException if the matching view has another type.
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_screen_time;
      LinearLayout llScreenTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llScreenTime == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.trade_frame;
      FrameLayout tradeFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tradeFrame == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewPager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.webView_bg;
      View webViewBg = ViewBindings.findChildViewById(rootView, id);
      if (webViewBg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ActivityPlateListBinding((FrameLayout) rootView, ivBack, ivSearch, llScreenTime,
          rlTop, tabLayout, tradeFrame, tvDate, tvScreen, tvTitle, viewPager, webViewBg);
    }
    // getResourceName turns the int ID into its package:type/name form. A missing tv_date, for
    // example, gives a message ending in "id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
