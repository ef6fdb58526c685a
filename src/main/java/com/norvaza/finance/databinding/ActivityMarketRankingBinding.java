/*
 * Gives typed access to the views of the activity_market_ranking layout, so callers do not repeat
 * findViewById calls. Either inflate overload builds the view tree and passes its root to bind.
 * bind can also be called directly on a tree built elsewhere. It checks all eight required
 * children and then calls the private constructor. The fields are final and set only there, so
 * each reference stays tied to the tree it was found in.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ActivityMarketRankingBinding implements ViewBinding {
  /**
   * The same object bind was given, cast to ConstraintLayout, so getRoot can return that narrower
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constTitle;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSplit;

  @NonNull
  public final View vSplit2;

  private ActivityMarketRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constTitle, @NonNull FrameLayout flContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull RecyclerView rvTab,
      @NonNull TextView tvTitle, @NonNull View vSplit, @NonNull View vSplit2) {
    this.rootView = rootView;
    this.constTitle = constTitle;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.rvTab = rvTab;
    this.tvTitle = tvTitle;
    this.vSplit = vSplit;
    this.vSplit2 = vSplit2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it with no
   * check.
   */
  @NonNull
  public static ActivityMarketRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, so bind searches
    // from this layout's own root. The parent is still passed so the root's layout params are
    // built for it.
    View root = inflater.inflate(R.layout.activity_market_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityMarketRankingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of the labeled block with id still holding that view's id, and
    // later lookups are skipped. If both fl_content and iv_back are absent, only fl_content is
    // reported.
    missingId: {
      id = R.id.const_title;
      ConstraintLayout constTitle = ViewBindings.findChildViewById(rootView, id);
      if (constTitle == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_split;
      View vSplit = ViewBindings.findChildViewById(rootView, id);
      if (vSplit == null) {
        break missingId;
      }

      id = R.id.v_split2;
      View vSplit2 = ViewBindings.findChildViewById(rootView, id);
      if (vSplit2 == null) {
        break missingId;
      }

      return new ActivityMarketRankingBinding((ConstraintLayout) rootView, constTitle, flContent,
          ivBack, ivSearch, rvTab, tvTitle, vSplit, vSplit2);
    }
    // getResourceName turns the int id into its package:type/entry form for the message. It throws
    // NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
