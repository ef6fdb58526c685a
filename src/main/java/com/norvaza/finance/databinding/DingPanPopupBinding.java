/*
 * Binds the RelativeLayout root of the popup_ding_pan layout and thirteen of its child views (a
 * container, image views, two linear layouts, two recycler views, text views and two plain views)
 * to typed final fields. inflate builds the tree detached and adds it to parent only when asked,
 * then bind resolves the children. bind looks them up in constructor order and stops at the first
 * one missing, throwing a NullPointerException that names that id. Once construction succeeds,
 * every field is non-null, so code holding the binding can use the views without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class DingPanPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivClosePopup;

  @NonNull
  public final ImageView ivDingpan;

  @NonNull
  public final ImageView ivDzx;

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
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMore;

  /**
   * vEmpty and vEmptyTwo are typed as plain View, so bind needs no cast for them.
   */
  @NonNull
  public final View vEmpty;

  @NonNull
  public final View vEmptyTwo;

  private DingPanPopupBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivClosePopup, @NonNull ImageView ivDingpan, @NonNull ImageView ivDzx,
      @NonNull ImageView ivType, @NonNull LinearLayout llDingOpen, @NonNull LinearLayout llLook,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvDing, @NonNull TextView tvEmpty,
      @NonNull TextView tvMore, @NonNull View vEmpty, @NonNull View vEmptyTwo) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivClosePopup = ivClosePopup;
    this.ivDingpan = ivDingpan;
    this.ivDzx = ivDzx;
    this.ivType = ivType;
    this.llDingOpen = llDingOpen;
    this.llLook = llLook;
    this.rvData = rvData;
    this.rvDing = rvDing;
    this.tvEmpty = tvEmpty;
    this.tvMore = tvMore;
    this.vEmpty = vEmpty;
    this.vEmptyTwo = vEmptyTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DingPanPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the popup root comes back unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DingPanPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; attaching to parent, if wanted,
    // happens next.
    View root = inflater.inflate(R.layout.popup_ding_pan, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DingPanPopupBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // Only the first missing id is reported; if, say, iv_dzx and tv_more are both absent, the
    // message names iv_dzx because it is looked up earlier.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ((FrameLayout) ViewBindings.findChildViewById(rootView, id));
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_close_popup;
      ImageView ivClosePopup = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (ivClosePopup == null) {
        break missingId;
      }

      id = R.id.iv_dingpan;
      ImageView ivDingpan = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (ivDingpan == null) {
        break missingId;
      }

      id = R.id.iv_dzx;
      ImageView ivDzx = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (ivDzx == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_ding_open;
      LinearLayout llDingOpen = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (llDingOpen == null) {
        break missingId;
      }

      id = R.id.ll_look;
      LinearLayout llLook = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (llLook == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ((RecyclerView) ViewBindings.findChildViewById(rootView, id));
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_ding;
      RecyclerView rvDing = ((RecyclerView) ViewBindings.findChildViewById(rootView, id));
      if (rvDing == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.v_empty;
      // No cast is needed because the field type is View.
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      // The field vEmptyTwo is bound from the id v_empty_2; the names differ, so renaming either
      // one means updating this line too.
      id = R.id.v_empty_2;
      View vEmptyTwo = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyTwo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, or a
      // ClassCastException is thrown.
      return new DingPanPopupBinding((RelativeLayout) rootView, flContainer, ivClosePopup,
          ivDingpan, ivDzx, ivType, llDingOpen, llLook, rvData, rvDing, tvEmpty, tvMore, vEmpty,
          vEmptyTwo);
    }
    // getResourceName gives the readable name of the id that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
