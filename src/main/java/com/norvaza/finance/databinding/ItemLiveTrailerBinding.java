/*
 * Gives typed access to the views of the item_live_trailer layout, whose root is a FrameLayout.
 * inflate creates the tree and delegates to bind. bind finds eight child views, including a
 * CircleImageView, a nested ConstraintLayout and a RadiusImageView, and passes them to the private
 * constructor. All references are final and set once, so a holder can cache the instance and use
 * its fields for each bound item.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.RadiusImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLiveTrailerBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up under the id civ_head rather than an id matching the field name. Likewise content
   * comes from cl_content and cover from img_cover, so a layout search should use those ids.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RadiusImageView cover;

  @NonNull
  public final ImageView vipLabel;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters are positional, and four of them are TextViews, so swapping two arguments still
   * compiles but binds the wrong views.
   */
  private ItemLiveTrailerBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ConstraintLayout content, @NonNull RadiusImageView cover,
      @NonNull ImageView vipLabel, @NonNull TextView tvAppointment, @NonNull TextView tvContent,
      @NonNull TextView tvDateTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.cover = cover;
    this.vipLabel = vipLabel;
    this.tvAppointment = tvAppointment;
    this.tvContent = tvContent;
    this.tvDateTime = tvDateTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. Attachment is done explicitly by
    // addView when attachToParent is true, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_live_trailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTrailerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when any of the eight finds nothing, the break leaves id
    // naming that view. With civ_head present but cl_content absent, the second check breaks and
    // the exception names cl_content.
    missingId: {
      id = R.id.civ_head;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_cover;
      RadiusImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_vip_label;
      ImageView vipLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipLabel == null) {
        break missingId;
      }

      id = R.id.tv_appointment;
      TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eight views exist. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new ItemLiveTrailerBinding((FrameLayout) rootView, avatar, content, cover, vipLabel,
          tvAppointment, tvContent, tvDateTime, tvName);
    }
    // The missing int id is converted to a readable resource name so the exception message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
