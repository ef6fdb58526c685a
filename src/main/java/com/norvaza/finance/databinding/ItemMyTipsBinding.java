/*
 * Binds the item_my_tips layout, a LinearLayout root, to seven typed child views: a
 * CircleImageView, a RoundImageView and five TextViews. Both inflate overloads end in bind, which
 * resolves the children in declaration order. It returns a binding with every field set, or it
 * throws a NullPointerException naming the first missing id. The instance holds only these final
 * references, so any re-binding of a different view needs a new instance.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMyTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as R.id.civ_head. Its type comes from the circleimageview library, so the layout
   * must declare that same widget class or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final RoundImageView ivTips;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMyTipsBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civHead,
      @NonNull RoundImageView ivTips, @NonNull TextView tvIntro, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivTips = ivTips;
    this.tvIntro = tvIntro;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that bind receives the item root. Attaching to parent, when
    // requested, is done separately and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before each search, so the first null breaks out with that view's id. For
      // example, if civ_head and iv_tips are found but tv_intro is not, the message names
      // tv_intro.
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      // The RoundImageView type must match the widget declared at iv_tips.
      RoundImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new ItemMyTipsBinding((LinearLayout) rootView, civHead, ivTips, tvIntro, tvMoney,
          tvName, tvTime, tvTitle);
    }
    // The numeric id is turned into its resource name, so the message reads as a layout id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
