/*
 * Gives typed, final references to the views of the fragment_tape_market layout, whose root is a
 * LinearLayout holding 28 descendants with ids. Either inflate variant builds the view tree and
 * hands its root to bind. bind looks up every required id beneath the root in a fixed order, then
 * passes all the references to the private constructor at once. A binding is therefore
 * all-or-nothing: if any id is absent, bind throws instead of returning a partly filled object.
 * After construction the references never change, so a caller can keep the binding for as long as
 * it keeps the views.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

/**
 * Implements ViewBinding so that generic code can reach the layout root through getRoot without
 * knowing this concrete type. Instances come only from the static factories because the
 * constructor is private.
 */
public final class FragmentTapeMarketBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the View declared by
   * ViewBinding to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field holds the descendant that bind found under the matching id. The NonNull
   * marks hold because bind refuses to construct the binding while any lookup has returned null.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivClosePopup;

  @NonNull
  public final ImageView ivDingpan;

  @NonNull
  public final ImageView ivDzx;

  @NonNull
  public final ImageView ivRise;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llDingOpen;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvDing;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCirculateCount;

  @NonNull
  public final TextView tvCirculateStock;

  @NonNull
  public final TextView tvDieTing;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvJunJia;

  @NonNull
  public final TextView tvLiangBi;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNeiPang;

  @NonNull
  public final TextView tvShiJingLv;

  @NonNull
  public final TextView tvShiYing;

  @NonNull
  public final TextView tvWaiPang;

  @NonNull
  public final TextView tvWeiBi;

  @NonNull
  public final TextView tvZhangTing;

  @NonNull
  public final TextView tvZhenFu;

  @NonNull
  public final TextView tvZongGuBen;

  @NonNull
  public final TextView tvZongShiZhi;

  /**
   * Declared as plain View because bind looks it up without a narrower type, so calling
   * widget-specific methods on it needs a cast.
   */
  @NonNull
  public final View vEmpty2;

  /**
   * Stores the references exactly as bind found them and does no checking of its own. Only bind
   * has proved that none of them is null, which is why the constructor stays private.
   */
  private FragmentTapeMarketBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivClosePopup,
      @NonNull ImageView ivDingpan, @NonNull ImageView ivDzx, @NonNull ImageView ivRise,
      @NonNull ImageView ivType, @NonNull LinearLayout llDingOpen, @NonNull LinearLayout llLook,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvDing, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCirculateCount, @NonNull TextView tvCirculateStock,
      @NonNull TextView tvDieTing, @NonNull TextView tvEmpty, @NonNull TextView tvJunJia,
      @NonNull TextView tvLiangBi, @NonNull TextView tvMore, @NonNull TextView tvNeiPang,
      @NonNull TextView tvShiJingLv, @NonNull TextView tvShiYing, @NonNull TextView tvWaiPang,
      @NonNull TextView tvWeiBi, @NonNull TextView tvZhangTing, @NonNull TextView tvZhenFu,
      @NonNull TextView tvZongGuBen, @NonNull TextView tvZongShiZhi, @NonNull View vEmpty2) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivClosePopup = ivClosePopup;
    this.ivDingpan = ivDingpan;
    this.ivDzx = ivDzx;
    this.ivRise = ivRise;
    this.ivType = ivType;
    this.llDingOpen = llDingOpen;
    this.llLook = llLook;
    this.rvData = rvData;
    this.rvDing = rvDing;
    this.scrollView = scrollView;
    this.tvCirculateCount = tvCirculateCount;
    this.tvCirculateStock = tvCirculateStock;
    this.tvDieTing = tvDieTing;
    this.tvEmpty = tvEmpty;
    this.tvJunJia = tvJunJia;
    this.tvLiangBi = tvLiangBi;
    this.tvMore = tvMore;
    this.tvNeiPang = tvNeiPang;
    this.tvShiJingLv = tvShiJingLv;
    this.tvShiYing = tvShiYing;
    this.tvWaiPang = tvWaiPang;
    this.tvWeiBi = tvWeiBi;
    this.tvZhangTing = tvZhangTing;
    this.tvZhenFu = tvZhenFu;
    this.tvZongGuBen = tvZongGuBen;
    this.tvZongShiZhi = tvZongShiZhi;
    this.vEmpty2 = vEmpty2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The root then gets no layout params
   * from a parent, so whoever adds it to a container later decides them.
   */
  @NonNull
  public static FragmentTapeMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTapeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. A given parent still supplies the root's layout params,
    // and attaching through addView below keeps root pointing at the inflated layout rather than
    // at the parent, which inflate returns when it attaches by itself.
    View root = inflater.inflate(R.layout.fragment_tape_market, parent, false);
    // Attaching goes through parent, so attachToParent set to true assumes a parent was supplied.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if an id is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is this layout's LinearLayout. A root of another
   * type makes the final cast throw ClassCastException, but only after all the lookups have
   * passed.
   */
  @NonNull
  public static FragmentTapeMarketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block is the single exit for failures. Each check stores its id in id before the
    // lookup, so break leaves the block with id naming the view that failed. Checks run in the
    // order written, so the first missing id in that order is the one reported: if both tv_more
    // and tv_wei_bi were absent, the message would name tv_more.
    missingId: {
      id = R.id.fl_container;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing carries the id; every null check below relies on that.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_close_popup;
      ImageView ivClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePopup == null) {
        break missingId;
      }

      id = R.id.iv_dingpan;
      ImageView ivDingpan = ViewBindings.findChildViewById(rootView, id);
      if (ivDingpan == null) {
        break missingId;
      }

      id = R.id.iv_dzx;
      ImageView ivDzx = ViewBindings.findChildViewById(rootView, id);
      if (ivDzx == null) {
        break missingId;
      }

      id = R.id.iv_rise;
      ImageView ivRise = ViewBindings.findChildViewById(rootView, id);
      if (ivRise == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_ding_open;
      LinearLayout llDingOpen = ViewBindings.findChildViewById(rootView, id);
      if (llDingOpen == null) {
        break missingId;
      }

      id = R.id.ll_look;
      LinearLayout llLook = ViewBindings.findChildViewById(rootView, id);
      if (llLook == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_ding;
      RecyclerView rvDing = ViewBindings.findChildViewById(rootView, id);
      if (rvDing == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_circulate_count;
      TextView tvCirculateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCirculateCount == null) {
        break missingId;
      }

      id = R.id.tv_circulate_stock;
      TextView tvCirculateStock = ViewBindings.findChildViewById(rootView, id);
      if (tvCirculateStock == null) {
        break missingId;
      }

      id = R.id.tv_die_ting;
      TextView tvDieTing = ViewBindings.findChildViewById(rootView, id);
      if (tvDieTing == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_jun_jia;
      TextView tvJunJia = ViewBindings.findChildViewById(rootView, id);
      if (tvJunJia == null) {
        break missingId;
      }

      id = R.id.tv_liang_bi;
      TextView tvLiangBi = ViewBindings.findChildViewById(rootView, id);
      if (tvLiangBi == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_nei_pang;
      TextView tvNeiPang = ViewBindings.findChildViewById(rootView, id);
      if (tvNeiPang == null) {
        break missingId;
      }

      id = R.id.tv_shi_jing_lv;
      TextView tvShiJingLv = ViewBindings.findChildViewById(rootView, id);
      if (tvShiJingLv == null) {
        break missingId;
      }

      id = R.id.tv_shi_ying;
      TextView tvShiYing = ViewBindings.findChildViewById(rootView, id);
      if (tvShiYing == null) {
        break missingId;
      }

      id = R.id.tv_wai_pang;
      TextView tvWaiPang = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiPang == null) {
        break missingId;
      }

      id = R.id.tv_wei_bi;
      TextView tvWeiBi = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiBi == null) {
        break missingId;
      }

      id = R.id.tv_zhang_ting;
      TextView tvZhangTing = ViewBindings.findChildViewById(rootView, id);
      if (tvZhangTing == null) {
        break missingId;
      }

      id = R.id.tv_zhen_fu;
      TextView tvZhenFu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhenFu == null) {
        break missingId;
      }

      id = R.id.tv_zong_gu_ben;
      TextView tvZongGuBen = ViewBindings.findChildViewById(rootView, id);
      if (tvZongGuBen == null) {
        break missingId;
      }

      id = R.id.tv_zong_shi_zhi;
      TextView tvZongShiZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvZongShiZhi == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means all 28 references are
      // non-null.
      id = R.id.v_empty_2;
      View vEmpty2 = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded, so a wrong
      // root type surfaces as ClassCastException rather than as the missing-view message.
      return new FragmentTapeMarketBinding((LinearLayout) rootView, flContainer, ivClosePopup,
          ivDingpan, ivDzx, ivRise, ivType, llDingOpen, llLook, rvData, rvDing, scrollView,
          tvCirculateCount, tvCirculateStock, tvDieTing, tvEmpty, tvJunJia, tvLiangBi, tvMore,
          tvNeiPang, tvShiJingLv, tvShiYing, tvWaiPang, tvWeiBi, tvZhangTing, tvZhenFu, tvZongGuBen,
          tvZongShiZhi, vEmpty2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/entry form, so the message names the missing view's id rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the factory contract that a returned binding is
    // always complete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
