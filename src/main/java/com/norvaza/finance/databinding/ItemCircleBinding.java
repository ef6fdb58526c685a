/*
 * Binds the item_circle_layout views to final fields, some of them under two names. inflate builds
 * the layout and hands its root to bind, which looks up seven children by id in a fixed order and
 * passes them with the ConstraintLayout root to the private constructor. The constructor stores
 * each child under its id-derived name and stores five of them again under a second field, so both
 * names point at the same view object. A missing child makes bind throw, so no instance exists
 * with a field unset.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.AudioWaveView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioWaveView awvAudio;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final FrameLayout frameImg;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final View vHeaderBg;
  /**
   * The names ChatRoomAdapter and CircleDialog use: audioWave for awvAudio, headImage for civHead,
   * nameText for tvName, onlineLayout for llOnline, onlineText for tvOnline.
   */
  @NonNull
  public final AudioWaveView audioWave;
  @NonNull
  public final CircleImageView headImage;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final LinearLayout onlineLayout;
  @NonNull
  public final TextView onlineText;

  private ItemCircleBinding(@NonNull ConstraintLayout rootView, @NonNull AudioWaveView awvAudio,
      @NonNull CircleImageView civHead, @NonNull FrameLayout frameImg,
      @NonNull LinearLayout llOnline, @NonNull TextView tvName, @NonNull TextView tvOnline,
      @NonNull View vHeaderBg) {
    this.rootView = rootView;
    this.awvAudio = awvAudio;
    this.civHead = civHead;
    this.frameImg = frameImg;
    this.llOnline = llOnline;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.vHeaderBg = vHeaderBg;
    // Assigning the same references means a change made through one name, such as setting text on
    // nameText, also shows through tvName. frameImg and vHeaderBg have no second name.
    this.audioWave = awvAudio;
    this.headImage = civHead;
    this.nameText = tvName;
    this.onlineLayout = llOnline;
    this.onlineText = tvOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item root, which bind casts. The
    // parent, when given, only supplies layout params until addView, and addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_circle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The order is awv_audio, civ_head, frame_img, ll_online, tv_name, tv_online, v_header_bg. If
    // ll_online is absent, id stays R.id.ll_online and the last three are never checked.
    missingId: {
      id = R.id.awv_audio;
      AudioWaveView awvAudio = ViewBindings.findChildViewById(rootView, id);
      if (awvAudio == null) {
        break missingId;
      }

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

      id = R.id.ll_online;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.v_header_bg;
      View vHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderBg == null) {
        break missingId;
      }

      // All seven lookups succeed before this cast, so a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new ItemCircleBinding((ConstraintLayout) rootView, awvAudio, civHead, frameImg,
          llOnline, tvName, tvOnline, vHeaderBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
