/*
 * Gives typed access to the views of the item_whole_capital layout. inflate builds the tree and
 * passes its root to bind. bind looks up seventeen views beneath the root in a fixed order: a
 * MinuteLineView, three RelativeLayouts, eleven TextViews and two plain Views. It then passes all
 * of them with the root to the private constructor. Every reference is final and set once. A
 * caller therefore keeps the instance alongside its inflated root and reads or updates the widgets
 * through the public fields. If any view is absent, bind stops and throws, naming the first one it
 * did not find.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.MinuteLineView;

public final class ItemWholeCapitalBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id minuteView. Ids elsewhere differ from field names too, such as
   * tv_LlInstNetTurnover for tvLlInstNetTurnover and whole_cap_bot_receiveone for
   * wholeCapBotReceiveOne.
   */
  @NonNull
  public final MinuteLineView minuteLineView;

  @NonNull
  public final RelativeLayout rlStare;

  @NonNull
  public final RelativeLayout shapeZjWholeBotOne;

  @NonNull
  public final RelativeLayout shapeZjWholeBotTwo;

  @NonNull
  public final TextView tvLlInstNetTurnover;

  @NonNull
  public final TextView wholeCapBotReceiveOne;

  @NonNull
  public final TextView wholeCapBotReceiveTwo;

  @NonNull
  public final TextView wholeCapBotTitle;

  @NonNull
  public final TextView wholeCapBotTitleNum;

  @NonNull
  public final TextView wholeCapBottwoTitle;

  @NonNull
  public final TextView wholeCapBottwoTitleNum;

  /**
   * wholeCapK and wholeCapXian are typed only as View, so code needing a subclass API must cast
   * them itself.
   */
  @NonNull
  public final View wholeCapK;

  @NonNull
  public final TextView wholeCapNumOne;

  @NonNull
  public final TextView wholeCapNumZtLeft;

  @NonNull
  public final TextView wholeCapTitle;

  @NonNull
  public final TextView wholeCapTitleRate;

  @NonNull
  public final View wholeCapXian;

  /**
   * Eleven of the parameters are TextViews and three are RelativeLayouts, so arguments that swap
   * places within a type still compile but bind the wrong views. The call in bind must match this
   * order exactly.
   */
  private ItemWholeCapitalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MinuteLineView minuteLineView, @NonNull RelativeLayout rlStare,
      @NonNull RelativeLayout shapeZjWholeBotOne, @NonNull RelativeLayout shapeZjWholeBotTwo,
      @NonNull TextView tvLlInstNetTurnover, @NonNull TextView wholeCapBotReceiveOne,
      @NonNull TextView wholeCapBotReceiveTwo, @NonNull TextView wholeCapBotTitle,
      @NonNull TextView wholeCapBotTitleNum, @NonNull TextView wholeCapBottwoTitle,
      @NonNull TextView wholeCapBottwoTitleNum, @NonNull View wholeCapK,
      @NonNull TextView wholeCapNumOne, @NonNull TextView wholeCapNumZtLeft,
      @NonNull TextView wholeCapTitle, @NonNull TextView wholeCapTitleRate,
      @NonNull View wholeCapXian) {
    this.rootView = rootView;
    this.minuteLineView = minuteLineView;
    this.rlStare = rlStare;
    this.shapeZjWholeBotOne = shapeZjWholeBotOne;
    this.shapeZjWholeBotTwo = shapeZjWholeBotTwo;
    this.tvLlInstNetTurnover = tvLlInstNetTurnover;
    this.wholeCapBotReceiveOne = wholeCapBotReceiveOne;
    this.wholeCapBotReceiveTwo = wholeCapBotReceiveTwo;
    this.wholeCapBotTitle = wholeCapBotTitle;
    this.wholeCapBotTitleNum = wholeCapBotTitleNum;
    this.wholeCapBottwoTitle = wholeCapBottwoTitle;
    this.wholeCapBottwoTitleNum = wholeCapBottwoTitleNum;
    this.wholeCapK = wholeCapK;
    this.wholeCapNumOne = wholeCapNumOne;
    this.wholeCapNumZtLeft = wholeCapNumZtLeft;
    this.wholeCapTitle = wholeCapTitle;
    this.wholeCapTitleRate = wholeCapTitleRate;
    this.wholeCapXian = wholeCapXian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWholeCapitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWholeCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means parent only supplies layout parameters. The addView
    // below performs attachment when requested, and it throws NullPointerException for a null
    // parent.
    View root = inflater.inflate(R.layout.item_whole_capital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWholeCapitalBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before each of the seventeen lookups, so when any check breaks out of
    // this labelled block, id holds the id of the view that was missing. Lookups stop at the first
    // null. For example, if both rl_stare and whole_cap_xian are absent, only rl_stare, the second
    // lookup, is reported.
    missingId: {
      id = R.id.minuteView;
      MinuteLineView minuteLineView = ViewBindings.findChildViewById(rootView, id);
      if (minuteLineView == null) {
        break missingId;
      }

      id = R.id.rl_stare;
      RelativeLayout rlStare = ViewBindings.findChildViewById(rootView, id);
      if (rlStare == null) {
        break missingId;
      }

      id = R.id.shape_zj_whole_bot_one;
      RelativeLayout shapeZjWholeBotOne = ViewBindings.findChildViewById(rootView, id);
      if (shapeZjWholeBotOne == null) {
        break missingId;
      }

      id = R.id.shape_zj_whole_bot_two;
      RelativeLayout shapeZjWholeBotTwo = ViewBindings.findChildViewById(rootView, id);
      if (shapeZjWholeBotTwo == null) {
        break missingId;
      }

      id = R.id.tv_LlInstNetTurnover;
      TextView tvLlInstNetTurnover = ViewBindings.findChildViewById(rootView, id);
      if (tvLlInstNetTurnover == null) {
        break missingId;
      }

      id = R.id.whole_cap_bot_receiveone;
      TextView wholeCapBotReceiveOne = ViewBindings.findChildViewById(rootView, id);
      if (wholeCapBotReceiveOne == null) {
        break missingId;
      }

      id = R.id.whole_cap_bot_receivetwo;
      TextView wholeCapBotReceiveTwo = ViewBindings.findChildViewById(rootView, id);
      if (wholeCapBotReceiveTwo == null) {
        break missingId;
      }

      id = R.id.whole_cap_bot_title;
      TextView wholeCapBotTitle = ViewBindings.findChildViewById(rootView, id);
      if (wholeCapBotTitle == null) {
        break missingId;
      }

      id = R.id.whole_cap_bot_title_num;
      TextView wholeCapBotTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (wholeCapBotTitleNum == null) {
        break missingId;
      }

      id = R.id.whole_cap_bottwo_title;
      TextView wholeCapBottwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (wholeCapBottwoTitle == null) {
        break missingId;
      }

      id = R.id.whole_cap_bottwo_title_num;
      TextView wholeCapBottwoTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (wholeCapBottwoTitleNum == null) {
        break missingId;
      }

      id = R.id.whole_cap_k;
      View wholeCapK = ViewBindings.findChildViewById(rootView, id);
      if (wholeCapK == null) {
        break missingId;
      }

      id = R.id.whole_cap_num_one;
      TextView wholeCapNumOne = ViewBindings.findChildViewById(rootView, id);
      if (wholeCapNumOne == null) {
        break missingId;
      }

      id = R.id.whole_cap_num_zt_left;
      TextView wholeCapNumZtLeft = ViewBindings.findChildViewById(rootView, id);
      if (wholeCapNumZtLeft == null) {
        break missingId;
      }

      id = R.id.whole_cap_title;
      TextView wholeCapTitle = ViewBindings.findChildViewById(rootView, id);
      if (wholeCapTitle == null) {
        break missingId;
      }

      id = R.id.whole_cap_title_rate;
      TextView wholeCapTitleRate = ViewBindings.findChildViewById(rootView, id);
      if (wholeCapTitleRate == null) {
        break missingId;
      }

      id = R.id.whole_cap_xian;
      View wholeCapXian = ViewBindings.findChildViewById(rootView, id);
      if (wholeCapXian == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The ConstraintLayout cast throws
      // ClassCastException if the layout's root is of another type.
      return new ItemWholeCapitalBinding((ConstraintLayout) rootView, minuteLineView, rlStare,
          shapeZjWholeBotOne, shapeZjWholeBotTwo, tvLlInstNetTurnover, wholeCapBotReceiveOne,
          wholeCapBotReceiveTwo, wholeCapBotTitle, wholeCapBotTitleNum, wholeCapBottwoTitle,
          wholeCapBottwoTitleNum, wholeCapK, wholeCapNumOne, wholeCapNumZtLeft, wholeCapTitle,
          wholeCapTitleRate, wholeCapXian);
    }
    // Converts the int id left by the failed lookup into its resource name. For example, a missing
    // whole_cap_k gives a message ending in a name of the form package:id/whole_cap_k.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
