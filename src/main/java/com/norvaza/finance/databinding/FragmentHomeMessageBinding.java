/*
 * Holds direct references to the views of the fragment_home_message layout so callers avoid
 * repeated id lookups. inflate creates the hierarchy and hands its root to bind. bind resolves all
 * twelve child views by id and only then builds the holder; any missing view aborts with an
 * exception naming it. The root must be a ConstraintLayout, and getRoot returns it typed as such.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norvaza.finance.R;

public final class FragmentHomeMessageBinding implements ViewBinding {

  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ConstraintLayout clMessageNoData;

  @androidx.annotation.NonNull
  public final ImageView ivNoData;

  @androidx.annotation.NonNull
  public final LinearLayout llKuaixunPoint;

  @androidx.annotation.NonNull
  public final LinearLayout llPointGroup;

  @androidx.annotation.NonNull
  public final RecyclerView rvXt;

  @androidx.annotation.NonNull
  public final TextView tvKuaixun;

  @androidx.annotation.NonNull
  public final TextView tvKuaixunMore;

  @androidx.annotation.NonNull
  public final TextView tvNoNoData;

  @androidx.annotation.NonNull
  public final TextView tvXTTitle;

  @androidx.annotation.NonNull
  public final View viewXTBack;

  @androidx.annotation.NonNull
  public final View viewZiXun;

  @androidx.annotation.NonNull
  public final ViewPager vpKuaixun;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found; all fields are final and fixed for the binding's life.
   */
  private FragmentHomeMessageBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout clMessageNoData,
      @androidx.annotation.NonNull ImageView ivNoData,
      @androidx.annotation.NonNull LinearLayout llKuaixunPoint,
      @androidx.annotation.NonNull LinearLayout llPointGroup, @androidx.annotation.NonNull RecyclerView rvXt,
      @androidx.annotation.NonNull TextView tvKuaixun, @androidx.annotation.NonNull TextView tvKuaixunMore,
      @androidx.annotation.NonNull TextView tvNoNoData, @androidx.annotation.NonNull TextView tvXTTitle,
      @androidx.annotation.NonNull View viewXTBack, @androidx.annotation.NonNull View viewZiXun,
      @androidx.annotation.NonNull ViewPager vpKuaixun) {
    this.rootView = rootView;
    this.clMessageNoData = clMessageNoData;
    this.ivNoData = ivNoData;
    this.llKuaixunPoint = llKuaixunPoint;
    this.llPointGroup = llPointGroup;
    this.rvXt = rvXt;
    this.tvKuaixun = tvKuaixun;
    this.tvKuaixunMore = tvKuaixunMore;
    this.tvNoNoData = tvNoNoData;
    this.tvXTTitle = tvXTTitle;
    this.viewXTBack = viewXTBack;
    this.viewZiXun = viewZiXun;
    this.vpKuaixun = vpKuaixun;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentHomeMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy without parent layout parameters, so the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentHomeMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout parameters from
    // parent. It also keeps the inflated root, not the parent, as the view passed on to bind.
    View root = inflater.inflate(R.layout.fragment_home_message, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentHomeMessageBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step assigns id before its lookup, so when any break fires, id still holds the view
    // that was not found. Reaching the return means all twelve lookups succeeded.
    missingId: {
      id = R.id.cl_message_no_data;
      ConstraintLayout clMessageNoData = ViewBindings.findChildViewById(rootView, id);
      if (clMessageNoData == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ll_kuaixun_point;
      LinearLayout llKuaixunPoint = ViewBindings.findChildViewById(rootView, id);
      if (llKuaixunPoint == null) {
        break missingId;
      }

      id = R.id.ll_point_group;
      LinearLayout llPointGroup = ViewBindings.findChildViewById(rootView, id);
      if (llPointGroup == null) {
        break missingId;
      }

      id = R.id.rv_xt;
      RecyclerView rvXt = ViewBindings.findChildViewById(rootView, id);
      if (rvXt == null) {
        break missingId;
      }

      id = R.id.tv_kuaixun;
      TextView tvKuaixun = ViewBindings.findChildViewById(rootView, id);
      if (tvKuaixun == null) {
        break missingId;
      }

      id = R.id.tv_kuaixun_more;
      TextView tvKuaixunMore = ViewBindings.findChildViewById(rootView, id);
      if (tvKuaixunMore == null) {
        break missingId;
      }

      id = R.id.tv_no_no_data;
      TextView tvNoNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNoData == null) {
        break missingId;
      }

      id = R.id.tv_XTTitle;
      TextView tvXTTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvXTTitle == null) {
        break missingId;
      }

      id = R.id.view_XTBack;
      View viewXTBack = ViewBindings.findChildViewById(rootView, id);
      if (viewXTBack == null) {
        break missingId;
      }

      id = R.id.view_ZiXun;
      View viewZiXun = ViewBindings.findChildViewById(rootView, id);
      if (viewZiXun == null) {
        break missingId;
      }

      id = R.id.vp_kuaixun;
      ViewPager vpKuaixun = ViewBindings.findChildViewById(rootView, id);
      if (vpKuaixun == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentHomeMessageBinding((ConstraintLayout) rootView, clMessageNoData, ivNoData,
          llKuaixunPoint, llPointGroup, rvXt, tvKuaixun, tvKuaixunMore, tvNoNoData, tvXTTitle,
          viewXTBack, viewZiXun, vpKuaixun);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points straight at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
