/*
 * Binds item_qa_message_market, a LinearLayout row. Unlike the other children, container is not
 * looked up: bind reuses the root itself for it, so getRoot and container return the same object.
 * bind checks ivHead, tvAnswer, tvAnswerPeople and tvQuestion in that order and throws on the
 * first missing one. Otherwise it calls the private constructor, which inflate also reaches only
 * through bind.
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

public final class ItemQaMessageMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same instance as the private rootView, so anything done through container applies to the
   * root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerPeople;

  @NonNull
  public final TextView tvQuestion;

  private ItemQaMessageMarketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull CircleImageView ivHead, @NonNull TextView tvAnswer,
      @NonNull TextView tvAnswerPeople, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.container = container;
    this.ivHead = ivHead;
    this.tvAnswer = tvAnswer;
    this.tvAnswerPeople = tvAnswerPeople;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaMessageMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaMessageMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_qa_message_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaMessageMarketBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Four children are looked up by id. container is taken from the root without a check, so it
    // can never be the view named in the exception.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The container is the root layout itself.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_people;
      TextView tvAnswerPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerPeople == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root is passed in twice: once as the root and once as container.
      return new ItemQaMessageMarketBinding((LinearLayout) rootView, container, ivHead, tvAnswer,
          tvAnswerPeople, tvQuestion);
    }
    // For example, if tv_answer_people is missing, id still holds R.id.tv_answer_people and its
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
