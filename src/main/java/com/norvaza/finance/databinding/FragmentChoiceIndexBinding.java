/*
 * Binds R.layout.fragment_choice_index: a ConstraintLayout root and seventeen child views found by
 * id. These are four RelativeLayouts, a nested ConstraintLayout, an ImageView, eight TextViews and
 * three plain Views. Both inflate overloads end in bind, which looks the ids up one by one in a
 * fixed order. bind builds the instance only after every lookup returns a view, so callers never
 * see a partly filled binding. Otherwise it throws NullPointerException naming the first id that
 * was not found.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class FragmentChoiceIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOpenIndex;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final RelativeLayout rlThree;

  @NonNull
  public final RelativeLayout rlFour;

  /**
   * Typed as ConstraintLayout, so the view with id rl_index must be that class; any other class
   * fails at the lookup's assignment.
   */
  @NonNull
  public final ConstraintLayout rlIndex;

  @NonNull
  public final TextView tvChangePercent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvPreWarning;

  @NonNull
  public final TextView tvSaoleiRiskCount;

  @NonNull
  public final TextView tvYidong;

  @NonNull
  public final TextView tvZijin;

  @NonNull
  public final TextView tvZixun;

  /**
   * These three are typed as plain View, so any view class with the matching id is accepted.
   */
  @NonNull
  public final View vPoint;

  @NonNull
  public final View vPreWarningMsg;

  @NonNull
  public final View vZixunMsg;

  /**
   * Private, so bind is the only way to build one, and it passes every argument already checked
   * non-null.
   */
  private FragmentChoiceIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOpenIndex, @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlTwo,
      @NonNull RelativeLayout rlThree, @NonNull RelativeLayout rlFour,
      @NonNull ConstraintLayout rlIndex, @NonNull TextView tvChangePercent,
      @NonNull TextView tvName, @NonNull TextView tvNewPrice, @NonNull TextView tvPreWarning,
      @NonNull TextView tvSaoleiRiskCount, @NonNull TextView tvYidong, @NonNull TextView tvZijin,
      @NonNull TextView tvZixun, @NonNull View vPoint, @NonNull View vPreWarningMsg,
      @NonNull View vZixunMsg) {
    this.rootView = rootView;
    this.ivOpenIndex = ivOpenIndex;
    this.rlOne = rlOne;
    this.rlTwo = rlTwo;
    this.rlThree = rlThree;
    this.rlFour = rlFour;
    this.rlIndex = rlIndex;
    this.tvChangePercent = tvChangePercent;
    this.tvName = tvName;
    this.tvNewPrice = tvNewPrice;
    this.tvPreWarning = tvPreWarning;
    this.tvSaoleiRiskCount = tvSaoleiRiskCount;
    this.tvYidong = tvYidong;
    this.tvZijin = tvZijin;
    this.tvZixun = tvZixun;
    this.vPoint = vPoint;
    this.vPreWarningMsg = vPreWarningMsg;
    this.vZixunMsg = vZixunMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams and no attachment; the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only lends
    // LayoutParams. The view is attached just below, and addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choice_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceIndexBinding bind(@NonNull View rootView) {
    int id;
    // The seventeen lookups run top to bottom, and the first failure breaks out. Each later lookup
    // is skipped, so at most one missing id is reported per call.
    missingId: {
      id = R.id.iv_open_index;
      ImageView ivOpenIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenIndex == null) {
        break missingId;
      }

      // rl_1 to rl_4 fill rlOne to rlFour in that order, and each must be a RelativeLayout.
      id = R.id.rl_1;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rlThree = ViewBindings.findChildViewById(rootView, id);
      if (rlThree == null) {
        break missingId;
      }

      id = R.id.rl_4;
      RelativeLayout rlFour = ViewBindings.findChildViewById(rootView, id);
      if (rlFour == null) {
        break missingId;
      }

      id = R.id.rl_index;
      // findChildViewById is generic, so the target type is checked at this assignment. A view
      // with id rl_index that is not a ConstraintLayout throws ClassCastException here rather than
      // reaching the missing-view message.
      ConstraintLayout rlIndex = ViewBindings.findChildViewById(rootView, id);
      if (rlIndex == null) {
        break missingId;
      }

      id = R.id.tv_change_percent;
      TextView tvChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePercent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_pre_warning;
      TextView tvPreWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvPreWarning == null) {
        break missingId;
      }

      id = R.id.tv_saolei_risk_count;
      TextView tvSaoleiRiskCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaoleiRiskCount == null) {
        break missingId;
      }

      id = R.id.tv_yidong;
      TextView tvYidong = ViewBindings.findChildViewById(rootView, id);
      if (tvYidong == null) {
        break missingId;
      }

      id = R.id.tv_zijin;
      TextView tvZijin = ViewBindings.findChildViewById(rootView, id);
      if (tvZijin == null) {
        break missingId;
      }

      id = R.id.tv_zixun;
      TextView tvZixun = ViewBindings.findChildViewById(rootView, id);
      if (tvZixun == null) {
        break missingId;
      }

      // v_point and the two message views are the last three lookups. If only v_zixun_msg is
      // absent, sixteen views are found before the break.
      id = R.id.v_point;
      View vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      id = R.id.v_pre_warning_msg;
      View vPreWarningMsg = ViewBindings.findChildViewById(rootView, id);
      if (vPreWarningMsg == null) {
        break missingId;
      }

      id = R.id.v_zixun_msg;
      View vZixunMsg = ViewBindings.findChildViewById(rootView, id);
      if (vZixunMsg == null) {
        break missingId;
      }

      // Runs only when all seventeen lookups succeeded. The root itself must be a
      // ConstraintLayout, or this cast throws.
      return new FragmentChoiceIndexBinding((ConstraintLayout) rootView, ivOpenIndex, rlOne, rlTwo,
          rlThree, rlFour, rlIndex, tvChangePercent, tvName, tvNewPrice, tvPreWarning,
          tvSaoleiRiskCount, tvYidong, tvZijin, tvZixun, vPoint, vPreWarningMsg, vZixunMsg);
    }
    // The name comes from the last id assigned before the break, e.g.
    // "com.norvaza.finance:id/tv_zixun".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
