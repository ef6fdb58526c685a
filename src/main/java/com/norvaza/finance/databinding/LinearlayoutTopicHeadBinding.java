/*
 * Binds a head-image layout: a FrameLayout root holding a circular image and a small icon image.
 * inflate builds the tree from R.layout.linearlayout_topic_head and calls bind, which resolves
 * both children by id before building the binding.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

 public  final  class LinearlayoutTopicHeadBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
 private final FrameLayout rootView;

  /**
   * Field names differ from their layout ids: headImage is found by R.id.cir_head and iconImage by
   * R.id.iv_icon, so searching the layout for a head_image id finds nothing.
   */
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView iconImage;

  private LinearlayoutTopicHeadBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView headImage, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearlayoutTopicHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearlayoutTopicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the FrameLayout root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.linearlayout_topic_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearlayoutTopicHeadBinding bind(@NonNull View rootView) {

    int id;
    // cir_head is checked before iv_icon, so if both are missing the exception names cir_head.
    missingId: {
      id = R.id.cir_head;
      CircleImageView headImage = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView iconImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed.
      return new LinearlayoutTopicHeadBinding((FrameLayout) rootView, headImage,
          iconImage);
    }
    // Builds the message from the resource name of whichever id failed last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
