/*
 * Binds the activity_detailed_capital layout to typed references: the LinearLayout root plus
 * twenty-one views found inside it. A caller either calls inflateView, which inflates the layout
 * and hands the new tree to bind, or passes an already inflated tree straight to bind. bind looks
 * up each required ID in a fixed order and builds the object only after every lookup succeeds. The
 * first ID that cannot be found ends the search and is reported by its resource name in a
 * NullPointerException. Once built, the object holds only final references and keeps no other
 * state.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public final class ActivityDetailedCapitalBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, whose
   * LinearLayout type depends on the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView capDetailedBottitle;

  @NonNull
  public final TextView capDetailedCentertime;

  @NonNull
  public final TextView capDetailedEndtime;

  @NonNull
  public final TextView capDetailedLetk;

  @NonNull
  public final RecyclerView capDetailedRec;

  @NonNull
  public final TextView capDetailedStarttime;

  @NonNull
  public final TextView capDetailedTitle;

  @NonNull
  public final TextView capDetailedTitleId;

  @NonNull
  public final TextView capDetailedTitleLvnum;

  @NonNull
  public final TextView capDetailedTitleNum;

  @NonNull
  public final View capitalTopx;

  @NonNull
  public final CustomRefreshLayout customRefreshLayout;

  @NonNull
  public final LinearLayout detaXian;

  @NonNull
  public final TextView detailedCapZlTi;

  @NonNull
  public final FrameLayout frameMinue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvLlInstNetTurnover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhangTingNum;

  /**
   * Only bind calls this constructor, and only after all lookups returned non-null, so each public
   * field is set once to a real view and never changes afterwards.
   */
  private ActivityDetailedCapitalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView capDetailedBottitle, @NonNull TextView capDetailedCentertime,
      @NonNull TextView capDetailedEndtime, @NonNull TextView capDetailedLetk,
      @NonNull RecyclerView capDetailedRec, @NonNull TextView capDetailedStarttime,
      @NonNull TextView capDetailedTitle, @NonNull TextView capDetailedTitleId,
      @NonNull TextView capDetailedTitleLvnum, @NonNull TextView capDetailedTitleNum,
      @NonNull View capitalTopx, @NonNull CustomRefreshLayout customRefreshLayout,
      @NonNull LinearLayout detaXian, @NonNull TextView detailedCapZlTi,
      @NonNull FrameLayout frameMinue, @NonNull ImageView ivBack,
      @NonNull NestedScrollView nestScroll, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvLlInstNetTurnover, @NonNull TextView tvTitle,
      @NonNull TextView tvZhangTingNum) {
    this.rootView = rootView;
    this.capDetailedBottitle = capDetailedBottitle;
    this.capDetailedCentertime = capDetailedCentertime;
    this.capDetailedEndtime = capDetailedEndtime;
    this.capDetailedLetk = capDetailedLetk;
    this.capDetailedRec = capDetailedRec;
    this.capDetailedStarttime = capDetailedStarttime;
    this.capDetailedTitle = capDetailedTitle;
    this.capDetailedTitleId = capDetailedTitleId;
    this.capDetailedTitleLvnum = capDetailedTitleLvnum;
    this.capDetailedTitleNum = capDetailedTitleNum;
    this.capitalTopx = capitalTopx;
    this.customRefreshLayout = customRefreshLayout;
    this.detaXian = detaXian;
    this.detailedCapZlTi = detailedCapZlTi;
    this.frameMinue = frameMinue;
    this.ivBack = ivBack;
    this.nestScroll = nestScroll;
    this.rlTop = rlTop;
    this.tvLlInstNetTurnover = tvLlInstNetTurnover;
    this.tvTitle = tvTitle;
    this.tvZhangTingNum = tvZhangTingNum;
  }

  /**
   * Meets the ViewBinding contract with a narrower return type, so callers get the root as a
   * LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflateView(inflater, null, false): the root is created detached and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ActivityDetailedCapitalBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailedCapitalBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root's layout attributes are resolved against it.
    // Attaching is always false, so inflate returns the layout root itself rather than the parent,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_detailed_capital, parent, false);
    // Setting attachToParent to true requires a non-null parent; with a null parent, addView
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, whether by inflateView or elsewhere. The lookups
   * run in field order, and the result is either a complete binding or an exception, never a
   * partly filled object.
   */
  @NonNull
  public static ActivityDetailedCapitalBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit. Each break skips the constructor
    // call and lands on the error path after the block.
    missingId: {
      // Each ID is stored before its lookup, so when a check fails, id still holds that view's ID.
      // For example, if both cap_detailed_centertime and tv_title were missing, only
      // cap_detailed_centertime is reported, because it is checked first.
      id = R.id.cap_detailed_bottitle;
      TextView capDetailedBottitle = ViewBindings.findChildViewById(rootView, id);
      if (capDetailedBottitle == null) {
        break missingId;
      }

      id = R.id.cap_detailed_centertime;
      TextView capDetailedCentertime = ViewBindings.findChildViewById(rootView, id);
      if (capDetailedCentertime == null) {
        break missingId;
      }

      id = R.id.cap_detailed_endtime;
      TextView capDetailedEndtime = ViewBindings.findChildViewById(rootView, id);
      if (capDetailedEndtime == null) {
        break missingId;
      }

      id = R.id.cap_detailed_letk;
      TextView capDetailedLetk = ViewBindings.findChildViewById(rootView, id);
      if (capDetailedLetk == null) {
        break missingId;
      }

      id = R.id.cap_detailed_rec;
      RecyclerView capDetailedRec = ViewBindings.findChildViewById(rootView, id);
      if (capDetailedRec == null) {
        break missingId;
      }

      id = R.id.cap_detailed_starttime;
      TextView capDetailedStarttime = ViewBindings.findChildViewById(rootView, id);
      if (capDetailedStarttime == null) {
        break missingId;
      }

      id = R.id.cap_detailed_title;
      TextView capDetailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (capDetailedTitle == null) {
        break missingId;
      }

      id = R.id.cap_detailed_title_id;
      TextView capDetailedTitleId = ViewBindings.findChildViewById(rootView, id);
      if (capDetailedTitleId == null) {
        break missingId;
      }

      id = R.id.cap_detailed_title_lvnum;
      TextView capDetailedTitleLvnum = ViewBindings.findChildViewById(rootView, id);
      if (capDetailedTitleLvnum == null) {
        break missingId;
      }

      id = R.id.cap_detailed_title_num;
      TextView capDetailedTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (capDetailedTitleNum == null) {
        break missingId;
      }

      id = R.id.capital_topx;
      View capitalTopx = ViewBindings.findChildViewById(rootView, id);
      if (capitalTopx == null) {
        break missingId;
      }

      id = R.id.customRefreshLayout;
      CustomRefreshLayout customRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (customRefreshLayout == null) {
        break missingId;
      }

      id = R.id.deta_xian;
      LinearLayout detaXian = ViewBindings.findChildViewById(rootView, id);
      if (detaXian == null) {
        break missingId;
      }

      id = R.id.detailed_cap_zl_ti;
      TextView detailedCapZlTi = ViewBindings.findChildViewById(rootView, id);
      if (detailedCapZlTi == null) {
        break missingId;
      }

      id = R.id.frame_minue;
      FrameLayout frameMinue = ViewBindings.findChildViewById(rootView, id);
      if (frameMinue == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nestScroll;
      NestedScrollView nestScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_LlInstNetTurnover;
      TextView tvLlInstNetTurnover = ViewBindings.findChildViewById(rootView, id);
      if (tvLlInstNetTurnover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zhangTingNum;
      TextView tvZhangTingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZhangTingNum == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The cast assumes the tree's
      // root is a LinearLayout; any other root type throws ClassCastException here even though
      // every child was found.
      return new ActivityDetailedCapitalBinding((LinearLayout) rootView, capDetailedBottitle,
          capDetailedCentertime, capDetailedEndtime, capDetailedLetk, capDetailedRec,
          capDetailedStarttime, capDetailedTitle, capDetailedTitleId, capDetailedTitleLvnum,
          capDetailedTitleNum, capitalTopx, customRefreshLayout, detaXian, detailedCapZlTi,
          frameMinue, ivBack, nestScroll, rlTop, tvLlInstNetTurnover, tvTitle, tvZhangTingNum);
    }
    // getResourceName turns the numeric ID left in id into its full package:type/name string, so
    // the message names the view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so a caller sees either a complete object or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
