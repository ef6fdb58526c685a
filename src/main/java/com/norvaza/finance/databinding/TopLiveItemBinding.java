/*
 * Binds item_top_live, a ConstraintLayout item with eleven required children: an AudioWaveView, a
 * CircleImageView head, a RadiusImageView cover, an SVGAImageView, three TextViews, two
 * FrameLayouts, a nested ConstraintLayout and a plain background View. Both inflate overloads
 * create the item and hand it to bind, the only place that builds a binding. bind looks up each
 * child once in a fixed order and returns a binding only when all eleven are present, so every
 * public field is non-null afterward.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.norvaza.finance.R;
import com.norvaza.finance.widget.AudioWaveView;
import com.norvaza.finance.widget.RadiusImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TopLiveItemBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, and getRoot returns it with that type, so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioWaveView audioWave;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ConstraintLayout leftTopLayout;

  @NonNull
  public final FrameLayout liveCoverLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RadiusImageView coverImage;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView liveText;

  /**
   * Typed as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View backgroundView;

  private TopLiveItemBinding(@NonNull ConstraintLayout rootView, @NonNull AudioWaveView audioWave,
      @NonNull CircleImageView headImage, @NonNull ConstraintLayout leftTopLayout,
      @NonNull FrameLayout liveCoverLayout, @NonNull FrameLayout frameLayout,
      @NonNull RadiusImageView coverImage, @NonNull SVGAImageView svgaImage,
      @NonNull TextView descText, @NonNull TextView nameText, @NonNull TextView liveText,
      @NonNull View backgroundView) {
    this.rootView = rootView;
    this.audioWave = audioWave;
    this.headImage = headImage;
    this.leftTopLayout = leftTopLayout;
    this.liveCoverLayout = liveCoverLayout;
    this.frameLayout = frameLayout;
    this.coverImage = coverImage;
    this.svgaImage = svgaImage;
    this.descText = descText;
    this.nameText = nameText;
    this.liveText = liveText;
    this.backgroundView = backgroundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the item view rather than parent, while
    // parent still provides layout params. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_top_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopLiveItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // The eleven lookups run in the order awv_audio, civ_head, cl_left_top, fl_live_cover, frame,
    // img_cover, svgaImage, tv_desc, tv_name, tv_zhibo, v_bg, and the first null stops the chain
    // with its ID left in id. If every view up to svgaImage is found but tv_desc is missing, the
    // exception names tv_desc and the last three views are never searched.
    missingId: {
      id = R.id.awv_audio;
      AudioWaveView audioWave = ViewBindings.findChildViewById(rootView, id);
      if (audioWave == null) {
        break missingId;
      }

      id = R.id.civ_head;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.cl_left_top;
      ConstraintLayout leftTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftTopLayout == null) {
        break missingId;
      }

      id = R.id.fl_live_cover;
      FrameLayout liveCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveCoverLayout == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_cover;
      RadiusImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.svgaImage;
      SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_zhibo;
      TextView liveText = ViewBindings.findChildViewById(rootView, id);
      if (liveText == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other view
      // type.
      return new TopLiveItemBinding((ConstraintLayout) rootView, audioWave, headImage,
          leftTopLayout, liveCoverLayout, frameLayout, coverImage, svgaImage, descText, nameText,
          liveText, backgroundView);
    }
    // getResourceName turns the numeric ID into its full resource name, in the package:type/entry
    // form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
