/*
 * Binds the item_tgtj layout to ten typed child views under a ConstraintLayout root: a circular
 * head image, a check image, text views for code, description, name, title and three tags, and a
 * plain top background view. The inflate overloads create the view tree, and bind looks up each
 * child by ID in declaration order. bind either returns a fully filled binding or throws on the
 * first missing child, so no field is ever null. getRoot returns the root for the caller to place.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTgtjBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so this layout's top element must be of that
   * class or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from the de.hdodenhof circleimageview library. If the view at civ_head is of another
   * class, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivDuiGou;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  /**
   * The three tag views are separate required fields. bind throws if any one of them is absent,
   * even though the layout uses them alike.
   */
  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view class placed at v_top_bg binds without a cast failure.
   */
  @NonNull
  public final View vTopBg;

  private ItemTgtjBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civHead,
      @NonNull ImageView ivDuiGou, @NonNull TextView tvCode, @NonNull TextView tvDes,
      @NonNull TextView tvName, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTag3, @NonNull TextView tvTitle, @NonNull View vTopBg) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivDuiGou = ivDuiGou;
    this.tvCode = tvCode;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTitle = tvTitle;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTgtjBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTgtjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because true would make inflate return the parent
    // and bind would then search the parent's tree.
    View root = inflater.inflate(R.layout.item_tgtj, parent, false);
    if (attachToParent) {
      // The manual add needs a non-null parent when attachToParent is true; otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTgtjBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. id is overwritten before each one, so a break
      // leaves it holding the missing view's ID.
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_dui_gou;
      ImageView ivDuiGou = ViewBindings.findChildViewById(rootView, id);
      if (ivDuiGou == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last check. If this passes, all ten children exist.
      id = R.id.v_top_bg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      // The root cast happens only here, after every child lookup has succeeded.
      return new ItemTgtjBinding((ConstraintLayout) rootView, civHead, ivDuiGou, tvCode, tvDes,
          tvName, tvTag1, tvTag2, tvTag3, tvTitle, vTopBg);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
