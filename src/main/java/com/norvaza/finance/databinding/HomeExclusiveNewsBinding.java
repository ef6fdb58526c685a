/*
 * Gives typed access to the five views of the fragment_home_exclusive_news layout, rooted at a
 * ConstraintLayout: an ImageView, a LinearLayout, a RecyclerView, a TextView and a ViewPager. Both
 * inflate overloads end in bind, which resolves each id in a fixed order. It builds the object
 * only once every view is found, so all public fields are non-null and are never reassigned.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvaza.finance.R;

public final class HomeExclusiveNewsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final RecyclerView rvArticle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ViewPager vpAttention;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private HomeExclusiveNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llPoint, @NonNull RecyclerView rvArticle, @NonNull TextView tvMore,
      @NonNull ViewPager vpAttention) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.llPoint = llPoint;
    this.rvArticle = rvArticle;
    this.tvMore = tvMore;
    this.vpAttention = vpAttention;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeExclusiveNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeExclusiveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields this layout's root instead of parent, which bind needs. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_exclusive_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeExclusiveNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.rv_article;
      RecyclerView rvArticle = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvArticle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.vp_attention;
      // This lookup runs last, so it is reported only when the four views before it were all
      // found.
      ViewPager vpAttention = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vpAttention == null) {
        break missingId;
      }

      return new HomeExclusiveNewsBinding((ConstraintLayout) rootView, ivTitle, llPoint, rvArticle,
          tvMore, vpAttention);
    }
    // Turns the failing int id into its resource name, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
