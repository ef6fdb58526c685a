/*
 * Binds the activity_bomb_board layout to final public fields: a LinearLayout root that holds two
 * ImageViews, a RelativeLayout, a RecyclerView and a TextView. The one-argument inflate delegates
 * to the three-argument one, which inflates the layout and passes the view tree to bind. bind
 * resolves the five children by ID and builds an instance only when all of them exist.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ActivityBombBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  private ActivityBombBoardBinding(@NonNull LinearLayout root, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvContent,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.rlTop = rlTop;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBombBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBombBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies layout parameters.
    // With the null parent of the one-argument inflate, the root's layout_ attributes are not
    // resolved against any container.
    View root = inflater.inflate(R.layout.activity_bomb_board, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBombBoardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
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

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout.
      return new ActivityBombBoardBinding((LinearLayout) rootView, ivBack, ivSearch, rlTop,
          rvContent, tvTitle);
    }
    // This line is reached only through a break, so id holds the lookup that failed; a missing
    // iv_search, for example, gives a message ending in id/iv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
