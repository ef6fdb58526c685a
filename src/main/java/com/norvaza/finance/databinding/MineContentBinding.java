/*
 * Holds typed references to the 20 id-bearing views of the mine_content layout, whose root is a
 * LinearLayout. These are seven ImageViews, four LinearLayouts, one RecyclerView, two TextViews
 * and six plain Views. inflate creates the view tree and hands its root to bind. bind resolves
 * each id in turn and either builds the holder through the private constructor or throws a
 * NullPointerException naming the first id it could not find. bind can also wrap a tree inflated
 * elsewhere.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class MineContentBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivAnswerQuestion;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivImMessage;

  @NonNull
  public final ImageView ivKefuTx;

  @NonNull
  public final ImageView ivLiaoTian;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout llShouhou;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTousu;

  /**
   * Only the view is resolved here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final View viewActivity;

  @NonNull
  public final View viewAnswerQuestion;

  @NonNull
  public final View viewCollect;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMessage;

  /**
   * Like every field, this is public and final and is assigned once by the constructor. Callers
   * may change the view's state but not which view the field points to.
   */
  @NonNull
  public final View viewRedPoint;

  private MineContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivActivity,
      @NonNull ImageView ivAnswerQuestion, @NonNull ImageView ivCollect,
      @NonNull ImageView ivImMessage, @NonNull ImageView ivKefuTx,
      @NonNull ImageView ivLiaoTian, @NonNull ImageView ivMessage,
      @NonNull LinearLayout llKefu, @NonNull LinearLayout llShouhou,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llTousu,
      @NonNull RecyclerView rvFunction, @NonNull TextView tvMessage,
      @NonNull TextView tvNumber, @NonNull View viewActivity, @NonNull View viewAnswerQuestion,
      @NonNull View viewCollect, @NonNull View viewLine, @NonNull View viewMessage,
      @NonNull View viewRedPoint) {
    this.rootView = rootView;
    this.ivActivity = ivActivity;
    this.ivAnswerQuestion = ivAnswerQuestion;
    this.ivCollect = ivCollect;
    this.ivImMessage = ivImMessage;
    this.ivKefuTx = ivKefuTx;
    this.ivLiaoTian = ivLiaoTian;
    this.ivMessage = ivMessage;
    this.llKefu = llKefu;
    this.llShouhou = llShouhou;
    this.llTime = llTime;
    this.llTousu = llTousu;
    this.rvFunction = rvFunction;
    this.tvMessage = tvMessage;
    this.tvNumber = tvNumber;
    this.viewActivity = viewActivity;
    this.viewAnswerQuestion = viewAnswerQuestion;
    this.viewCollect = viewCollect;
    this.viewLine = viewLine;
    this.viewMessage = viewMessage;
    this.viewRedPoint = viewRedPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes from XML become no layout params until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and attaches by hand afterwards. That way
    // bind always receives the layout's own root rather than the parent that an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.mine_content, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    missingId: {
      // Lookups follow the field order, and when several ids are missing only the first in this
      // sequence is reported. For example, with both ll_kefu and tv_number absent, the message
      // names ll_kefu.
      id = R.id.iv_activity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.iv_answer_question;
      ImageView ivAnswerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerQuestion == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_im_message;
      ImageView ivImMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivImMessage == null) {
        break missingId;
      }

      id = R.id.iv_kefu_tx;
      ImageView ivKefuTx = ViewBindings.findChildViewById(rootView, id);
      if (ivKefuTx == null) {
        break missingId;
      }

      id = R.id.iv_liao_tian;
      ImageView ivLiaoTian = ViewBindings.findChildViewById(rootView, id);
      if (ivLiaoTian == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      LinearLayout llKefu = ViewBindings.findChildViewById(rootView, id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.ll_shouhou;
      LinearLayout llShouhou = ViewBindings.findChildViewById(rootView, id);
      if (llShouhou == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_tousu;
      LinearLayout llTousu = ViewBindings.findChildViewById(rootView, id);
      if (llTousu == null) {
        break missingId;
      }

      id = R.id.rv_function;
      // A view found under this id but of another class makes the generic lookup's assignment
      // throw ClassCastException rather than reach the missing-id message.
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.view_activity;
      View viewActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewActivity == null) {
        break missingId;
      }

      id = R.id.view_answer_question;
      View viewAnswerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswerQuestion == null) {
        break missingId;
      }

      id = R.id.view_collect;
      View viewCollect = ViewBindings.findChildViewById(rootView, id);
      if (viewCollect == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_message;
      View viewMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewMessage == null) {
        break missingId;
      }

      id = R.id.view_red_point;
      View viewRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewRedPoint == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root of mine_content is not a LinearLayout.
      return new MineContentBinding((LinearLayout) rootView, ivActivity, ivAnswerQuestion,
          ivCollect, ivImMessage, ivKefuTx, ivLiaoTian, ivMessage, llKefu, llShouhou, llTime,
          llTousu, rvFunction, tvMessage, tvNumber, viewActivity, viewAnswerQuestion, viewCollect,
          viewLine, viewMessage, viewRedPoint);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
