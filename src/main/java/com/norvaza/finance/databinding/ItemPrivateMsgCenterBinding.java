/*
 * Binds the ConstraintLayout root of R.layout.item_private_msg_center to five typed children: a
 * CircleImageView, two TextViews and two plain Views. Both inflate overloads end in bind, which is
 * also callable directly on an already inflated view. bind checks the children in declaration
 * order and builds the binding only when all five are present. Otherwise it throws, naming the
 * first ID it could not find.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPrivateMsgCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendMsg;

  /**
   * vLine and vMsgRed are typed only as View, so the lookup accepts any view type that carries
   * these IDs.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vMsgRed;

  private ItemPrivateMsgCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHead, @NonNull TextView tvName, @NonNull TextView tvSendMsg,
      @NonNull View vLine, @NonNull View vMsgRed) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.tvName = tvName;
    this.tvSendMsg = tvSendMsg;
    this.vLine = vLine;
    this.vMsgRed = vMsgRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the view passed to bind is always the layout's
    // own root.
    View root = inflater.inflate(R.layout.item_private_msg_center, parent, false);
    // A true flag needs a non-null parent; otherwise this call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateMsgCenterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // id is reassigned before each lookup, so a break carries the failing ID out of the block. For
    // example, if civ_head, tv_name and tv_send_msg are found but v_line is not, the message names
    // v_line and v_msg_red is not checked.
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send_msg;
      TextView tvSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_msg_red;
      View vMsgRed = ViewBindings.findChildViewById(rootView, id);
      if (vMsgRed == null) {
        break missingId;
      }

      // After all five lookups succeed, the root must still be a ConstraintLayout for this cast to
      // pass.
      return new ItemPrivateMsgCenterBinding((ConstraintLayout) rootView, civHead, tvName,
          tvSendMsg, vLine, vMsgRed);
    }
    // Converts the numeric ID held in id into its resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
