/*
 * Binds today_notice_item, a LinearLayout row with a CircleImageView avatar and text views for a
 * teacher name, a live time, a live title and an order-live label. inflate creates the row and
 * passes it to bind, which collects all five children or throws before any binding exists. Callers
 * then set the fields directly and use getRoot as the row view.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class TodayNoticeItemBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView teacherAvatar;

  @NonNull
  public final TextView liveTimeText;

  @NonNull
  public final TextView liveTitleText;

  @NonNull
  public final TextView orderLiveText;

  @NonNull
  public final TextView teacherNameText;

  private TodayNoticeItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView teacherAvatar, @NonNull TextView liveTimeText,
      @NonNull TextView liveTitleText, @NonNull TextView orderLiveText,
      @NonNull TextView teacherNameText) {
    this.rootView = rootView;
    this.teacherAvatar = teacherAvatar;
    this.liveTimeText = liveTimeText;
    this.liveTitleText = liveTitleText;
    this.orderLiveText = orderLiveText;
    this.teacherNameText = teacherNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is left to the next step, so root
    // stays the inflated row. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.today_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayNoticeItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // The lookups run in the order iv_teacher_avatar, tv_live_time, tv_live_title, tv_order_live,
    // tv_teacher_name, and id holds the one being tried, so after a break it names the first
    // absent view. If only tv_order_live is missing, the message ends in tv_order_live and
    // tv_teacher_name is never looked up.
    missingId: {
      id = R.id.iv_teacher_avatar;
      CircleImageView teacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView liveTimeText = ViewBindings.findChildViewById(rootView, id);
      if (liveTimeText == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView liveTitleText = ViewBindings.findChildViewById(rootView, id);
      if (liveTitleText == null) {
        break missingId;
      }

      id = R.id.tv_order_live;
      TextView orderLiveText = ViewBindings.findChildViewById(rootView, id);
      if (orderLiveText == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView teacherNameText = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TodayNoticeItemBinding((LinearLayout) rootView, teacherAvatar, liveTimeText,
          liveTitleText, orderLiveText, teacherNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
