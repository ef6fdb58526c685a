/*
 * Binds the activity_market_notice layout to typed fields. inflate turns the layout into views,
 * and bind looks up eight child views by id under the root and keeps them for callers; getRoot
 * returns the root ConstraintLayout. Every listed view is required: if any is absent, bind throws
 * instead of returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ActivityMarketNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lineContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvArticleContent;

  @NonNull
  public final TextView tvArticleTime;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvFengxian;

  @NonNull
  public final TextView tvTitle;

  private ActivityMarketNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout lineContent, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvArticleContent, @NonNull TextView tvArticleTime,
      @NonNull TextView tvArticleTitle, @NonNull TextView tvFengxian, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.lineContent = lineContent;
    this.rlTitle = rlTitle;
    this.tvArticleContent = tvArticleContent;
    this.tvArticleTime = tvArticleTime;
    this.tvArticleTitle = tvArticleTitle;
    this.tvFengxian = tvFengxian;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The view is added to parent afterwards only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_market_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketNoticeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call. id is set
    // before each lookup, so on a break it still holds the id that was not found.
    missingId: {
      id = R.id.iv_back;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing has
      // the id, which is the case that breaks out.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line_Content;
      LinearLayout lineContent = ViewBindings.findChildViewById(rootView, id);
      if (lineContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_article_content;
      TextView tvArticleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleContent == null) {
        break missingId;
      }

      id = R.id.tv_article_time;
      TextView tvArticleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTime == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_fengxian;
      TextView tvFengxian = ViewBindings.findChildViewById(rootView, id);
      if (tvFengxian == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast expects the root itself to be a
      // ConstraintLayout.
      return new ActivityMarketNoticeBinding((ConstraintLayout) rootView, ivBack, lineContent,
          rlTitle, tvArticleContent, tvArticleTime, tvArticleTitle, tvFengxian, tvTitle);
    }
    // Lookups run in field order, so when several views are missing the message names the first
    // one. For example, a missing iv_back gives a message ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
