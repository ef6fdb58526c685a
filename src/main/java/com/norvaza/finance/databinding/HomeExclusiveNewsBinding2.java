/*
 * Holds typed references to five views of the item_home_exclusive_news layout, whose root is a
 * ConstraintLayout. The inflate overloads create the layout and route it through bind, which looks
 * up each ID in turn. An instance is built only when every view is present; otherwise bind throws
 * with the name of the first missing ID.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.RadiusImageView2;

public final class HomeExclusiveNewsBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView2 ivImg;

  /**
   * Typed as a plain View, so any view class under the line ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private HomeExclusiveNewsBinding2(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView2 ivImg, @NonNull View line, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.line = line;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeExclusiveNewsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeExclusiveNewsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching here, and the root is added below
    // only when attachToParent is set. A null parent with attachToParent set fails at addView.
    View root = inflater.inflate(R.layout.item_home_exclusive_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeExclusiveNewsBinding2 bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was missing. For
    // example, if tv_time is absent, the message names tv_time and the lookups for tv_title and
    // tv_type never run.
    missingId: {
      id = R.id.iv_img;
      // RadiusImageView2 is a project widget. Another class under iv_img throws ClassCastException
      // on this assignment instead of reaching the missing-ID path.
      RadiusImageView2 ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new HomeExclusiveNewsBinding2((ConstraintLayout) rootView, ivImg, line, tvTime,
          tvTitle, tvType);
    }
    // The message ends with a name of the form package:id/tv_type when tv_type is the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
