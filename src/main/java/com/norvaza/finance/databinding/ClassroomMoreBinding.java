/*
 * Gives typed access to a screen layout with a ConstraintLayout root and ten required children: a
 * back image and a separate back view, a RoundImageView, a CustomRefreshLayout, a RelativeLayout
 * title area, a RecyclerView, three text views and a line view. The inflate overloads build the
 * layout and delegate to bind. bind resolves every child by id in declaration order and refuses to
 * return a partial binding, throwing on the first absent id.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.widget.RoundImageView;

public final class ClassroomMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivContent;

  /**
   * Typed as the library's CustomRefreshLayout, so the layout must declare this exact class or a
   * subclass for the lookup's inferred cast to succeed.
   */
  @NonNull
  public final CustomRefreshLayout moreRefresh;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tvContentBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBar;

  @NonNull
  public final View viewBack;

  @NonNull
  public final View viewLine;

  /**
   * Parameter order matches bind's lookup order; the three TextView parameters and two View
   * parameters share types, so a reordering mistake compiles and silently swaps fields.
   */
  private ClassroomMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RoundImageView ivContent, @NonNull CustomRefreshLayout moreRefresh,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvMore,
      @NonNull TextView tvContentBar, @NonNull TextView tvTitle, @NonNull TextView tvTitleBar,
      @NonNull View viewBack, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivContent = ivContent;
    this.moreRefresh = moreRefresh;
    this.rlTitle = rlTitle;
    this.rvMore = rvMore;
    this.tvContentBar = tvContentBar;
    this.tvTitle = tvTitle;
    this.tvTitleBar = tvTitleBar;
    this.viewBack = viewBack;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassroomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassroomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the addView below is the only attach step, and parent serves
    // just to supply layout params.
    View root = inflater.inflate(R.layout.activity_classroom_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassroomMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_content;
      RoundImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // The ids mix camelCase (moreRefresh, rvMore, viewBack) with snake_case; each R.id constant
      // must match the layout's declared id exactly, so renaming one side alone breaks compilation
      // here.
      id = R.id.moreRefresh;
      CustomRefreshLayout moreRefresh = ViewBindings.findChildViewById(rootView, id);
      if (moreRefresh == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvMore;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tv_contentBar;
      TextView tvContentBar = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TextView tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException even when all ten children were found.
      return new ClassroomMoreBinding((ConstraintLayout) rootView, ivBack, ivContent, moreRefresh,
          rlTitle, rvMore, tvContentBar, tvTitle, tvTitleBar, viewBack, viewLine);
    }
    // Here id still holds the lookup that failed, so a missing rvMore reports "Missing required
    // view with ID: com.norvaza.finance:id/rvMore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
