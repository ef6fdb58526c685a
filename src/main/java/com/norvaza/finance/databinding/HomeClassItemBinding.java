/*
 * Binds the children of the item_home_class_ke_tang layout to typed final fields. A caller either
 * uses inflate, which builds the layout and passes its root on, or calls bind directly on a view
 * that is already inflated. bind finds the six children by id and hands them, with the root, to
 * the private constructor. Each field is set once there, so an instance refers to the views of a
 * single inflated tree, and bind throws rather than return a binding with a child absent.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.RoundImageView;

public final class HomeClassItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout frameZhibo;

  @NonNull
  public final RoundImageView imgKetang;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKetang;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  private HomeClassItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout frameZhibo, @NonNull RoundImageView imgKetang,
      @NonNull TextView tvContent, @NonNull TextView tvKetang, @NonNull TextView tvStartTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.frameZhibo = frameZhibo;
    this.imgKetang = imgKetang;
    this.tvContent = tvContent;
    this.tvKetang = tvKetang;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and inflate returns the item view itself, which bind needs as its root. Attaching is done
    // separately, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_home_class_ke_tang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeClassItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id keeps the last id tried. If img_ketang is missing, the break leaves id as
    // R.id.img_ketang, the later four lookups are skipped, and the message names that view.
    missingId: {
      id = R.id.frame_zhibo;
      LinearLayout frameZhibo = ViewBindings.findChildViewById(rootView, id);
      if (frameZhibo == null) {
        break missingId;
      }

      id = R.id.img_ketang;
      RoundImageView imgKetang = ViewBindings.findChildViewById(rootView, id);
      if (imgKetang == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ketang;
      TextView tvKetang = ViewBindings.findChildViewById(rootView, id);
      if (tvKetang == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all six lookups pass. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new HomeClassItemBinding((ConstraintLayout) rootView, frameZhibo, imgKetang, tvContent,
          tvKetang, tvStartTime, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
