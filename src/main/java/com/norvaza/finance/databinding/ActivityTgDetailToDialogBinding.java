/*
 * Holds one final field for each view with an id in the layout, all marked @NonNull, so every view
 * must be present. A subclass supplies them through the protected constructor, which passes
 * _bindingComponent, _root and _localFieldCount to ViewDataBinding and then stores the views; it
 * has no binding logic of its own.
 */
package com.norvaza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding class for R.layout.activity_tg_detail_to_dialog: an adviser's card
 * shown over the screen, closed by the close icon or a tap beside it.
 */
public abstract class ActivityTgDetailToDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvCertificateNum;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Parameters run alphabetically by field name, and most share a type, so swapped TextView
   * arguments compile without complaint; callers must keep this order.
   */
  protected ActivityTgDetailToDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, ImageView ivAvatar, ImageView ivClose,
      ConstraintLayout topLayout, TextView tvCertificateNum, TextView tvIntroduction,
      TextView tvRealName, TextView tvSlogan, TextView tvTag1, TextView tvTag2, TextView tvTag3,
      TextView tvTeacherName, TextView tvTitleName) {
    // The parent is set up first, as Java requires, before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.topLayout = topLayout;
    this.tvCertificateNum = tvCertificateNum;
    this.tvIntroduction = tvIntroduction;
    this.tvRealName = tvRealName;
    this.tvSlogan = tvSlogan;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTeacherName = tvTeacherName;
    this.tvTitleName = tvTitleName;
  }
}
