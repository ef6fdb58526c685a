/*
 * Binds the layout_my_ask tree, a LinearLayout root with four text views found under tv_all,
 * tv_has_answer, tv_no_answer and tv_overdue. inflate creates the tree and passes it to bind, and
 * bind can also wrap a tree inflated elsewhere. The holder is built only when all four ids
 * resolve. Otherwise bind throws a NullPointerException naming the first id it could not find.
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

public final class MyAskLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvHasAnswer;

  @NonNull
  public final TextView tvNoAnswer;

  @NonNull
  public final TextView tvOverdue;

  private MyAskLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvHasAnswer, @NonNull TextView tvNoAnswer, @NonNull TextView tvOverdue) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvHasAnswer = tvHasAnswer;
    this.tvNoAnswer = tvNoAnswer;
    this.tvOverdue = tvOverdue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_my_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAskLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the id being looked up, so a break leaves it naming the missing view. If
    // tv_no_answer is absent, tv_all and tv_has_answer have already been found and the message
    // reports tv_no_answer.
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_has_answer;
      TextView tvHasAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvHasAnswer == null) {
        break missingId;
      }

      id = R.id.tv_no_answer;
      TextView tvNoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAnswer == null) {
        break missingId;
      }

      id = R.id.tv_overdue;
      TextView tvOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdue == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new MyAskLayoutBinding((LinearLayout) rootView, tvAll, tvHasAnswer, tvNoAnswer,
          tvOverdue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
