/*
 * Binds the activity_change_account layout, whose root must be a LinearLayout holding two
 * LinearLayout children under ll_competition and ll_mock. Inflation and binding follow the same
 * inflate-then-bind path, which fails on the first child id that cannot be found.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ChangeAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCompetition;

  @NonNull
  public final LinearLayout llMock;

  private ChangeAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCompetition,
      @NonNull LinearLayout llMock) {
    this.rootView = rootView;
    this.llCompetition = llCompetition;
    this.llMock = llMock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps inflate from attaching; the explicit addView below does that, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_change_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // ll_competition is checked before ll_mock, so if both are absent only ll_competition appears
    // in the message.
    missingId: {
      id = R.id.ll_competition;
      LinearLayout llCompetition = ViewBindings.findChildViewById(rootView, id);
      if (llCompetition == null) {
        break missingId;
      }

      id = R.id.ll_mock;
      LinearLayout llMock = ViewBindings.findChildViewById(rootView, id);
      if (llMock == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ChangeAccountBinding((LinearLayout) rootView, llCompetition, llMock);
    }
    // Only reached by a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
