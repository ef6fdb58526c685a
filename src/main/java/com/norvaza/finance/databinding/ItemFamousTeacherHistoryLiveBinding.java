/*
 * Gives typed access to the LinearLayout root of R.layout.item_famous_teacher_history_live and to
 * its four children: a RoundImageView and three TextViews. Callers either inflate the layout
 * through one of the inflate overloads or call bind on an existing view, and both paths end in
 * bind. bind looks up the four children in declaration order and stores them in final fields, or
 * throws naming the first one it cannot find.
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

public final class ItemFamousTeacherHistoryLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivLive;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvSubject;

  private ItemFamousTeacherHistoryLiveBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivLive, @NonNull TextView tvIntro, @NonNull TextView tvLiveTime,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.ivLive = ivLive;
    this.tvIntro = tvIntro;
    this.tvLiveTime = tvLiveTime;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamousTeacherHistoryLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root gets no layout parameters from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamousTeacherHistoryLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, so the returned root is always the inflated
    // LinearLayout itself and never the parent.
    View root = inflater.inflate(R.layout.item_famous_teacher_history_live, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamousTeacherHistoryLiveBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Checks run in the order iv_live, tv_intro, tv_live_time, tv_subject, and a null result
    // breaks out with id still set to the failed lookup.
    missingId: {
      id = R.id.iv_live;
      RoundImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast.
      return new ItemFamousTeacherHistoryLiveBinding((LinearLayout) rootView, ivLive, tvIntro,
          tvLiveTime, tvSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
