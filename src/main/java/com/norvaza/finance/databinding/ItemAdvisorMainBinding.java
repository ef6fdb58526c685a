/*
 * Binds one item_advisor_main layout: a ConstraintLayout root with a CircleImageView, a
 * RadiusImageView, an ImageView and three TextViews. inflate builds the view and passes it to
 * bind. bind, which can also be called on its own, fetches the six children by id and builds the
 * instance, or throws a NullPointerException naming the first id it cannot find.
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
import com.norvaza.finance.widget.RadiusImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAdvisorMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Each lookup's type comes from the variable it is assigned to, so a view of another class under
   * civ_head or img_cover fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final RadiusImageView imgCover;

  @NonNull
  public final ImageView ivVipLabel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemAdvisorMainBinding(@NonNull ConstraintLayout root, @NonNull CircleImageView civHead,
      @NonNull RadiusImageView imgCover, @NonNull ImageView ivVipLabel,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    // All six fields are set once here and are final, so they keep pointing at the views of this
    // one inflated item.
    this.root = root;
    this.civHead = civHead;
    this.imgCover = imgCover;
    this.ivVipLabel = ivVipLabel;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAdvisorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the result is an unattached view; with true, it is added to parent
   * at once, which requires parent to be non-null.
   */
  @NonNull
  public static ItemAdvisorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item's own root while still using parent to build its
    // layout params.
    View root = inflater.inflate(R.layout.item_advisor_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvisorMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The order of the six checks fixes which id the error reports when several are absent:
    // civ_head is checked first and tv_title last.
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.img_cover;
      RadiusImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.iv_vip_label;
      ImageView ivVipLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLabel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast applies to the root given to bind, which none of the six lookups
      // checks.
      return new ItemAdvisorMainBinding((ConstraintLayout) rootView, civHead, imgCover, ivVipLabel,
          tvContent, tvName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
