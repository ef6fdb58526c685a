/*
 * Binds the item_class_rv layout, a ConstraintLayout root with fifteen required children, into
 * final public fields. Both inflate overloads end in bind, which fetches each child by ID in field
 * order and throws on the first one that is absent, so a returned binding never holds a null view.
 * Besides eight TextViews it covers two LinearLayouts, a RoundImageView, an ImageView and three
 * untyped Views. If the layout changes any of these types, the matching field type here must
 * change too, or the lookup fails with a ClassCastException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.RoundImageView;

public final class ItemClassRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Declared as LinearLayout, so the layout's frame_zhibo element must be that class or a
   * subclass.
   */
  @NonNull
  public final LinearLayout frameZhibo;

  @NonNull
  public final RoundImageView imgClass;

  @NonNull
  public final ImageView ivSuo;

  @NonNull
  public final LinearLayout llAppointment;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvAppointmentNum;

  @NonNull
  public final TextView tvCheckNow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * vSplit, view and view2 are typed only as View, so any widget class with those IDs binds
   * without a cast failure.
   */
  @NonNull
  public final View vSplit;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * The constructor takes sixteen parameters, including eight consecutive TextViews. Because they
   * share a type, a reordered call in bind would still compile but would assign views to the wrong
   * fields.
   */
  private ItemClassRvBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout frameZhibo,
      @NonNull RoundImageView imgClass, @NonNull ImageView ivSuo,
      @NonNull LinearLayout llAppointment, @NonNull TextView tvAppointment,
      @NonNull TextView tvAppointmentNum, @NonNull TextView tvCheckNow, @NonNull TextView tvContent,
      @NonNull TextView tvStartTime, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2, @NonNull View vSplit, @NonNull View view, @NonNull View view2) {
    this.root = root;
    this.frameZhibo = frameZhibo;
    this.imgClass = imgClass;
    this.ivSuo = ivSuo;
    this.llAppointment = llAppointment;
    this.tvAppointment = tvAppointment;
    this.tvAppointmentNum = tvAppointmentNum;
    this.tvCheckNow = tvCheckNow;
    this.tvContent = tvContent;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.vSplit = vSplit;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemClassRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item without a parent, so layout_ attributes on the root are not matched against
    // any container; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only guides layout parameters, and the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_class_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassRvBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The fifteen lookups run in field order. With both iv_suo and view2 absent, the block
      // breaks at iv_suo and the message names only that ID.
      id = R.id.frame_zhibo;
      LinearLayout frameZhibo = ViewBindings.findChildViewById(rootView, id);
      if (frameZhibo == null) {
        break missingId;
      }

      id = R.id.img_class;
      RoundImageView imgClass = ViewBindings.findChildViewById(rootView, id);
      if (imgClass == null) {
        break missingId;
      }

      id = R.id.iv_suo;
      ImageView ivSuo = ViewBindings.findChildViewById(rootView, id);
      if (ivSuo == null) {
        break missingId;
      }

      id = R.id.ll_appointment;
      LinearLayout llAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llAppointment == null) {
        break missingId;
      }

      id = R.id.tv_appointment;
      TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tv_appointment_num;
      TextView tvAppointmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentNum == null) {
        break missingId;
      }

      id = R.id.tv_check_now;
      TextView tvCheckNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.v_split;
      View vSplit = ViewBindings.findChildViewById(rootView, id);
      if (vSplit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null; the cast requires the root
      // element of item_class_rv to be a ConstraintLayout.
      return new ItemClassRvBinding((ConstraintLayout) rootView, frameZhibo, imgClass, ivSuo,
          llAppointment, tvAppointment, tvAppointmentNum, tvCheckNow, tvContent, tvStartTime,
          tvTime, tvTitle, tvTitle2, vSplit, view, view2);
    }
    // id still holds the last value assigned in the block, which is the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
