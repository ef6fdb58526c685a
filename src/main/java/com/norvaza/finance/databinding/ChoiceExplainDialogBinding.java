/*
 * Wraps the choice-explanation dialog layout: a ConstraintLayout root with two ImageViews and a
 * plain View. bind resolves the three children in a fixed order and stops at the first one
 * missing, reporting its resource name. Both inflate overloads go through bind, so every instance
 * holds all three views.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

/**
 * Wrapper class for dialog_choice_explain.
 */
public final class ChoiceExplainDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAI;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final View viewBack;

  private ChoiceExplainDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAI,
      @NonNull ImageView imgDismiss, @NonNull View viewBack) {
    this.rootView = rootView;
    this.imgAI = imgAI;
    this.imgDismiss = imgDismiss;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceExplainDialogBinding bind(@NonNull View view) {
    // Lookups run in field order: img_AI, img_dismiss, viewBack. If img_AI and viewBack are both
    // absent, only img_AI is named, because id keeps the value of the first failed lookup.
    int id;
    missingId: {
      id = R.id.img_AI;
      ImageView imgAI = ViewBindings.findChildViewById(view, id);
      if (imgAI == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(view, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.viewBack;
      View viewBack = ViewBindings.findChildViewById(view, id);
      if (viewBack == null) {
        break missingId;
      }

      return new ChoiceExplainDialogBinding((ConstraintLayout) view, imgAI, imgDismiss, viewBack);
    }
    // Reached only through a break; getResourceName turns the numeric ID back into its
    // package:type/entry name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChoiceExplainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceExplainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; with attachToParent true it must be
    // non-null, and the child is added before binding.
    View root = inflater.inflate(R.layout.dialog_choice_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
