/*
 * Collects typed references to the views of the activity_fund_rank layout so callers reach each
 * one without their own lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds every required child by ID, stops at the first one absent, and only then calls
 * the private constructor, so each public field of a returned instance is non-null. The root
 * ConstraintLayout is kept twice: as the private root that getRoot returns and as the public
 * clRoot. Instances keep no other state and never change which views they point to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.ExplainView;
import com.norvaza.finance.widget.tablayout.TextVarietyTabLayout;

/**
 * Fields are final and the constructor is private, so bind is the only place an instance can be
 * made.
 */
public final class ActivityFundRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ExplainView explainRoot;

  @NonNull
  public final ViewPager fundVp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOpenIndex;

  @NonNull
  public final LinearLayout lineTimer;

  @NonNull
  public final ConstraintLayout lineTitle;

  /**
   * Not found by ID: bind stores the layout root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextVarietyTabLayout tbList;

  @NonNull
  public final FrameLayout tradeFrame;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhuli;

  @NonNull
  public final TextView tvZhanbi;

  @NonNull
  public final View vDevider;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View webViewBg;

  private ActivityFundRankBinding(@NonNull ConstraintLayout root, @NonNull ExplainView explainRoot,
      @NonNull ViewPager fundVp, @NonNull ImageView ivBack, @NonNull ImageView ivOpenIndex,
      @NonNull LinearLayout lineTimer, @NonNull ConstraintLayout lineTitle,
      @NonNull ConstraintLayout clRoot, @NonNull RelativeLayout rlTop,
      @NonNull TextVarietyTabLayout tbList, @NonNull FrameLayout tradeFrame,
      @NonNull TextView tvStartDate, @NonNull TextView tvTitle, @NonNull TextView tvZhuli,
      @NonNull TextView tvZhanbi, @NonNull View vDevider, @NonNull View viewLine,
      @NonNull View webViewBg) {
    this.root = root;
    this.explainRoot = explainRoot;
    this.fundVp = fundVp;
    this.ivBack = ivBack;
    this.ivOpenIndex = ivOpenIndex;
    this.lineTimer = lineTimer;
    this.lineTitle = lineTitle;
    this.clRoot = clRoot;
    this.rlTop = rlTop;
    this.tbList = tbList;
    this.tradeFrame = tradeFrame;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
    this.tvZhuli = tvZhuli;
    this.tvZhanbi = tvZhanbi;
    this.vDevider = vDevider;
    this.viewLine = viewLine;
    this.webViewBg = webViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ActivityFundRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root. attachToRoot
    // stays false so inflate returns the inflated root rather than parent, and that root is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.activity_fund_rank, parent, false);
    // Attaching is done here by hand instead, so parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first absent view in the order written. If both tv_title and tv_zhuli were
   * missing, id would still be R.id.tv_title when the block breaks, so tv_title appears in the
   * message.
   */
  @NonNull
  public static ActivityFundRankBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Each break skips the return and falls to the throw after the block, so the exception is
    // reached only when some lookup returned null.
    missingId: {
      id = R.id.explain_root;
      // findChildViewById searches below rootView. Its result is cast to the variable's type on
      // assignment, so a view of another type under this ID throws ClassCastException rather than
      // counting as missing.
      ExplainView explainRoot = ViewBindings.findChildViewById(rootView, id);
      if (explainRoot == null) {
        break missingId;
      }

      id = R.id.fund_vp;
      ViewPager fundVp = ViewBindings.findChildViewById(rootView, id);
      if (fundVp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_open_index;
      ImageView ivOpenIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenIndex == null) {
        break missingId;
      }

      id = R.id.lineTimer;
      LinearLayout lineTimer = ViewBindings.findChildViewById(rootView, id);
      if (lineTimer == null) {
        break missingId;
      }

      id = R.id.line_title;
      ConstraintLayout lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so id is left alone. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tb_list;
      TextVarietyTabLayout tbList = ViewBindings.findChildViewById(rootView, id);
      if (tbList == null) {
        break missingId;
      }

      id = R.id.trade_frame;
      FrameLayout tradeFrame = ViewBindings.findChildViewById(rootView, id);
      if (tradeFrame == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zhuli;
      TextView tvZhuli = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuli == null) {
        break missingId;
      }

      id = R.id.tvzhanbi;
      TextView tvZhanbi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhanbi == null) {
        break missingId;
      }

      id = R.id.v_devider;
      View vDevider = ViewBindings.findChildViewById(rootView, id);
      if (vDevider == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.webView_bg;
      View webViewBg = ViewBindings.findChildViewById(rootView, id);
      if (webViewBg == null) {
        break missingId;
      }

      // clRoot fills both the root and the clRoot parameters.
      return new ActivityFundRankBinding(clRoot, explainRoot, fundVp, ivBack, ivOpenIndex,
          lineTimer, lineTitle, clRoot, rlTop, tbList, tradeFrame, tvStartDate, tvTitle, tvZhuli,
          tvZhanbi, vDevider, viewLine, webViewBg);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
