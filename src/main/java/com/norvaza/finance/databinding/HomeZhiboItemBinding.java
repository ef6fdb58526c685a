/*
 * Binds the item_home_zhibo layout: a ConstraintLayout root with six required children, namely a
 * RadiusImageView2, an ImageView and four TextViews. Callers normally use inflate, which builds
 * the views and delegates to bind. bind resolves iv_img, rv_play, tv_name, tv_play_time, tv_time
 * and tv_title in that order and throws on the first absence. The binding only holds references,
 * and all text and images are set by the caller.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.RadiusImageView2;

public final class HomeZhiboItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RadiusImageView2. A layout that declares iv_img with a different class makes bind
   * throw ClassCastException at this lookup.
   */
  @NonNull
  public final RadiusImageView2 ivImg;

  /**
   * Despite its rv prefix, this field is an ImageView and not a RecyclerView.
   */
  @NonNull
  public final ImageView rvPlay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private HomeZhiboItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView2 ivImg, @NonNull ImageView rvPlay, @NonNull TextView tvName,
      @NonNull TextView tvPlayTime, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rvPlay = rvPlay;
    this.tvName = tvName;
    this.tvPlayTime = tvPlayTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeZhiboItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeZhiboItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, because attaching here would return the parent rather than
    // the item root. A non-null parent still gives the root its layout params. attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_zhibo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeZhiboItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: if iv_img and rv_play resolve but tv_name is missing, the break leaves id set to
    // tv_name, and the exception names that id.
    missingId: {
      id = R.id.iv_img;
      RadiusImageView2 ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rv_play;
      ImageView rvPlay = ViewBindings.findChildViewById(rootView, id);
      if (rvPlay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed. The cast requires the root to be
      // a ConstraintLayout.
      return new HomeZhiboItemBinding((ConstraintLayout) rootView, ivImg, rvPlay, tvName,
          tvPlayTime, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
