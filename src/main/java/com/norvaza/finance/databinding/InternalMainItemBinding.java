/*
 * Gives typed access to the eight child views of the item_internal_main list item, including a
 * DottedCircleView and a CircleImageView, plus a second name for seven of them. Both inflate
 * overloads lead into bind. bind looks up each child by id in a fixed order and constructs the
 * holder only when every lookup succeeds. The first failed lookup ends the search and becomes a
 * NullPointerException carrying that id's resource name. getRoot returns the same ConstraintLayout
 * that bind received.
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
import com.norvaza.finance.widget.DottedCircleView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InternalMainItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final DottedCircleView dashedLine;

  @NonNull
  public final ImageView ivVipLabel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewHead;
  /**
   * The names ArticleAdapter uses: content for tvContent, dateTime for tvDateTime, headImage for
   * civHead, headView for viewHead, name for tvName, title for tvTitle, vipLabel for ivVipLabel.
   */
  @NonNull
  public final TextView content;
  @NonNull
  public final TextView dateTime;
  @NonNull
  public final CircleImageView headImage;
  @NonNull
  public final View headView;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView title;
  @NonNull
  public final ImageView vipLabel;

  private InternalMainItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHead, @NonNull DottedCircleView dashedLine,
      @NonNull ImageView ivVipLabel, @NonNull TextView tvContent, @NonNull TextView tvDateTime,
      @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull View viewHead) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.dashedLine = dashedLine;
    this.ivVipLabel = ivVipLabel;
    this.tvContent = tvContent;
    this.tvDateTime = tvDateTime;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewHead = viewHead;
    // Each alias gets the same object as its prefixed field, so the two names always point at one
    // view and changes through either show in both. dashedLine is the only bound view without an
    // alias.
    this.content = tvContent;
    this.dateTime = tvDateTime;
    this.headImage = civHead;
    this.headView = viewHead;
    this.name = tvName;
    this.title = tvTitle;
    this.vipLabel = ivVipLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the parent only shapes layout params. When
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_internal_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalMainItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, so when several ids are absent the error names the
    // earliest one: with both tv_name and tv_title missing, it reports tv_name.
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.dashed_line;
      DottedCircleView dashedLine = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_head;
      // viewHead is declared as plain View, so any view class with the view_head id satisfies this
      // lookup.
      View viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new InternalMainItemBinding((ConstraintLayout) rootView, civHead, dashedLine,
          ivVipLabel, tvContent, tvDateTime, tvName, tvTitle, viewHead);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
