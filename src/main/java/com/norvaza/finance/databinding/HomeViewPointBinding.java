/*
 * Binds the item_home_view_point layout, a LinearLayout root with a CircleImageView, an ImageView
 * and four TextViews. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing root to bind. Both paths resolve all six children and build an instance whose
 * fields are never null. A missing child stops the lookup at that point and raises a
 * NullPointerException carrying the resource name of the absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeViewPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleHead;

  @NonNull
  public final ImageView ivV;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private HomeViewPointBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleHead, @NonNull ImageView ivV, @NonNull TextView tvContent,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circleHead = circleHead;
    this.ivV = ivV;
    this.tvContent = tvContent;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the explicit addView below does the attaching,
    // and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_home_view_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewPointBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed. If two IDs are missing, say iv_v and tv_title, only iv_v is
    // reported, because the block is left at the first failure.
    missingId: {
      id = R.id.circle_head;
      CircleImageView circleHead = ViewBindings.findChildViewById(rootView, id);
      if (circleHead == null) {
        break missingId;
      }

      id = R.id.iv_v;
      ImageView ivV = ViewBindings.findChildViewById(rootView, id);
      if (ivV == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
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

      // Casting the root to LinearLayout fails with ClassCastException if bind is given a view of
      // another type.
      return new HomeViewPointBinding((LinearLayout) rootView, circleHead, ivV, tvContent,
          tvTeacherName, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
