/*
 * Binds the class-room activity layout by inflating it, looking up nine required descendants by
 * ID, and keeping them in final fields beside the FrameLayout root. Both inflate overloads end in
 * bind, so every instance handed out has all its fields filled. The lookups run in a fixed order
 * and stop at the first ID that is absent. That ID is reported in a NullPointerException instead
 * of yielding a partly filled binding.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.banner.Banner;
import com.norvaza.finance.R;

public final class ActivityClassRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ViewPager classRoomPager;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout topRelativeLayout;

  @NonNull
  public final TabLayout titleTabLayout;

  private ActivityClassRoomBinding(@NonNull FrameLayout rootLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull ViewPager classRoomPager,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull Banner banner, @NonNull View line,
      @NonNull LinearLayout topLayout, @NonNull CustomRefreshLayout refreshLayout,
      @NonNull RelativeLayout topRelativeLayout, @NonNull TabLayout titleTabLayout) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.classRoomPager = classRoomPager;
    this.coordinatorLayout = coordinatorLayout;
    this.banner = banner;
    this.line = line;
    this.topLayout = topLayout;
    this.refreshLayout = refreshLayout;
    this.topRelativeLayout = topRelativeLayout;
    this.titleTabLayout = titleTabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityClassRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent; the parent only supplies layout params. Attaching is done by hand
    // afterwards so that bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_class_room, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so after a break id holds exactly the ID
    // that was not found. For example, if app_bar_layout and classRommVp are found but
    // coordinatorLayout is not, the lookups stop there and the exception names coordinatorLayout;
    // jz_banner and the later IDs are never searched.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. Its generic result is assigned without a check, so a view of another class under
      // this ID fails with ClassCastException on this line.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.classRommVp;
      ViewPager classRoomPager = ViewBindings.findChildViewById(rootView, id);
      if (classRoomPager == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.jz_banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout topRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tl_title;
      TabLayout titleTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleTabLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root throws
      // ClassCastException.
      return new ActivityClassRoomBinding((FrameLayout) rootView, appBarLayout, classRoomPager,
          coordinatorLayout, banner, line, topLayout, refreshLayout, topRelativeLayout,
          titleTabLayout);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like id/jz_banner when that view is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
