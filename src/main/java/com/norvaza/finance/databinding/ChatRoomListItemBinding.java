/*
 * Binds one chat-room list row. It inflates item_chat_room_list2, finds ten child views by ID and
 * keeps them, with the ConstraintLayout root, in final fields. Both inflate overloads end in bind,
 * which checks every ID in a fixed order and throws at the first one it cannot find, so a built
 * instance never holds a null view. Three extra fields point at the same objects as civHead,
 * tvName and tvJieshao, so writing through either name reaches one view.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatRoomListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final FrameLayout frameImg;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final LinearLayout llHotChat;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final TextView tvJieshao;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZhibo;

  @NonNull
  public final View vHeaderBg;
  /**
   * The names ChatRoomAdapter uses: avatarImage for civHead, nameText for tvName, topicText for
   * tvJieshao.
   */
  @NonNull
  public final CircleImageView avatarImage;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView topicText;

  private ChatRoomListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHead, @NonNull FrameLayout frameImg, @NonNull ImageView ivAdd,
      @NonNull ImageView ivHot, @NonNull LinearLayout llHotChat, @NonNull ConstraintLayout llMain,
      @NonNull TextView tvJieshao, @NonNull TextView tvName, @NonNull TextView tvZhibo,
      @NonNull View vHeaderBg) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.frameImg = frameImg;
    this.ivAdd = ivAdd;
    this.ivHot = ivHot;
    this.llHotChat = llHotChat;
    this.llMain = llMain;
    this.tvJieshao = tvJieshao;
    this.tvName = tvName;
    this.tvZhibo = tvZhibo;
    this.vHeaderBg = vHeaderBg;
    // The aliases are assigned from the same arguments rather than looked up again, so each pair
    // is one view object and the two names can never disagree.
    this.avatarImage = civHead;
    this.nameText = tvName;
    this.topicText = tvJieshao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the parent only supplies layout
    // params here. The add happens below, and only on request. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_chat_room_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that was missing. For example, if tv_name is absent, id equals R.id.tv_name
    // when the block is left, and that name goes into the message.
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.frame_img;
      FrameLayout frameImg = ViewBindings.findChildViewById(rootView, id);
      if (frameImg == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ll_hot_chat;
      LinearLayout llHotChat = ViewBindings.findChildViewById(rootView, id);
      if (llHotChat == null) {
        break missingId;
      }

      id = R.id.ll_main;
      ConstraintLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_jieshao;
      TextView tvJieshao = ViewBindings.findChildViewById(rootView, id);
      if (tvJieshao == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_zhibo;
      TextView tvZhibo = ViewBindings.findChildViewById(rootView, id);
      if (tvZhibo == null) {
        break missingId;
      }

      id = R.id.v_header_bg;
      View vHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderBg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding any other kind of view
      // fails here with ClassCastException.
      return new ChatRoomListItemBinding((ConstraintLayout) rootView, civHead, frameImg, ivAdd,
          ivHot, llHotChat, llMain, tvJieshao, tvName, tvZhibo, vHeaderBg);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
