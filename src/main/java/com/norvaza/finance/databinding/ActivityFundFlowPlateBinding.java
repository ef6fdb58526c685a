/*
 * Binds the views of the activity_fund_flow_plate layout to typed final fields so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up the twenty-one child views by ID in a fixed order and only builds the
 * instance through the private constructor when every one is found. If a view is missing, binding
 * stops at the first absent ID and throws a NullPointerException naming that resource, so a
 * binding never holds a partial set of views.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ActivityFundFlowPlateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the root to ConstraintLayout, so
   * a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once in the constructor from a lookup in bind that already
   * rejected null, so none is null while the binding exists.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView imgLiuchu;

  @NonNull
  public final ImageView imgLiuru;

  @NonNull
  public final ImageView imgLt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lineLiuruzijin;

  @NonNull
  public final LinearLayout lineLiutongpan;

  @NonNull
  public final LinearLayout lineNoData;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvTj;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvJianjie;

  @NonNull
  public final TextView tvLr;

  @NonNull
  public final TextView tvLt;

  @NonNull
  public final TextView tvShaixuan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZijin;

  @NonNull
  public final View vBg;

  @NonNull
  public final View viewBack;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTopLine;

  /**
   * Private so instances come only from bind, which has checked every argument. Parameters follow
   * the order of the fields and of the lookups in bind.
   */
  private ActivityFundFlowPlateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull ImageView imgLiuchu, @NonNull ImageView imgLiuru,
      @NonNull ImageView imgLt, @NonNull ImageView ivBack, @NonNull LinearLayout lineLiuruzijin,
      @NonNull LinearLayout lineLiutongpan, @NonNull LinearLayout lineNoData,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvTj, @NonNull TextView tvDate,
      @NonNull TextView tvJianjie, @NonNull TextView tvLr, @NonNull TextView tvLt,
      @NonNull TextView tvShaixuan, @NonNull TextView tvTitle, @NonNull TextView tvZijin,
      @NonNull View vBg, @NonNull View viewBack, @NonNull View viewLine, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.imgLiuchu = imgLiuchu;
    this.imgLiuru = imgLiuru;
    this.imgLt = imgLt;
    this.ivBack = ivBack;
    this.lineLiuruzijin = lineLiuruzijin;
    this.lineLiutongpan = lineLiutongpan;
    this.lineNoData = lineNoData;
    this.rlTop = rlTop;
    this.rvTj = rvTj;
    this.tvDate = tvDate;
    this.tvJianjie = tvJianjie;
    this.tvLr = tvLr;
    this.tvLt = tvLt;
    this.tvShaixuan = tvShaixuan;
    this.tvTitle = tvTitle;
    this.tvZijin = tvZijin;
    this.vBg = vBg;
    this.viewBack = viewBack;
    this.viewLine = viewLine;
    this.viewTopLine = viewTopLine;
  }

  /**
   * Returns the layout's root: the view to hand to setContentView, or to add to a container when
   * inflate ran without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container.
   */
  @NonNull
  public static ActivityFundFlowPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to build the root's layout params, always with
   * attachToRoot false; the root is then added by hand when attachToParent is true. The view is
   * bound in either case. Passing attachToParent true requires a non-null parent, since addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityFundFlowPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fund_flow_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a root view that was already inflated from this layout elsewhere, without inflating
   * again.
   */
  @NonNull
  public static ActivityFundFlowPlateBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so when a lookup breaks out it still holds the ID that
    // was not found.
    int id;
    // The labelled block is left early by break on the first null lookup and otherwise exits only
    // through the return at its end, so the code after it runs only on failure. Example: if
    // bottomView and img_liuchu are found but img_liuru is absent, the block breaks with id equal
    // to R.id.img_liuru and later IDs are never searched.
    missingId: {
      id = R.id.bottomView;
      // findChildViewById returns null when no descendant of the root has the ID. The result is
      // assigned straight to a typed variable, so a view of another class under this ID throws
      // ClassCastException here.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.img_liuchu;
      ImageView imgLiuchu = ViewBindings.findChildViewById(rootView, id);
      if (imgLiuchu == null) {
        break missingId;
      }

      id = R.id.img_liuru;
      ImageView imgLiuru = ViewBindings.findChildViewById(rootView, id);
      if (imgLiuru == null) {
        break missingId;
      }

      id = R.id.img_lt;
      ImageView imgLt = ViewBindings.findChildViewById(rootView, id);
      if (imgLt == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line_liuruzijin;
      LinearLayout lineLiuruzijin = ViewBindings.findChildViewById(rootView, id);
      if (lineLiuruzijin == null) {
        break missingId;
      }

      id = R.id.line_liutongpan;
      LinearLayout lineLiutongpan = ViewBindings.findChildViewById(rootView, id);
      if (lineLiutongpan == null) {
        break missingId;
      }

      id = R.id.line_noData;
      LinearLayout lineNoData = ViewBindings.findChildViewById(rootView, id);
      if (lineNoData == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_tj;
      RecyclerView rvTj = ViewBindings.findChildViewById(rootView, id);
      if (rvTj == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_jianjie;
      TextView tvJianjie = ViewBindings.findChildViewById(rootView, id);
      if (tvJianjie == null) {
        break missingId;
      }

      id = R.id.tv_lr;
      TextView tvLr = ViewBindings.findChildViewById(rootView, id);
      if (tvLr == null) {
        break missingId;
      }

      id = R.id.tv_lt;
      TextView tvLt = ViewBindings.findChildViewById(rootView, id);
      if (tvLt == null) {
        break missingId;
      }

      id = R.id.tv_shaixuan;
      TextView tvShaixuan = ViewBindings.findChildViewById(rootView, id);
      if (tvShaixuan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zijin;
      TextView tvZijin = ViewBindings.findChildViewById(rootView, id);
      if (tvZijin == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.viewBack;
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The root cast comes last, so a missing
      // child is reported before a wrong root type.
      return new ActivityFundFlowPlateBinding((ConstraintLayout) rootView, bottomView, imgLiuchu,
          imgLiuru, imgLt, ivBack, lineLiuruzijin, lineLiutongpan, lineNoData, rlTop, rvTj, tvDate,
          tvJianjie, tvLr, tvLt, tvShaixuan, tvTitle, tvZijin, vBg, viewBack, viewLine,
          viewTopLine);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, so a layout variant lacking a view shows exactly
    // which ID to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
