/*
 * Binds the item_tlby_wangqihuifang layout to typed fields: a ConstraintLayout root holding a
 * RoundImageView, an ImageView and two TextViews. Both inflate overloads end in bind. bind looks
 * up img_wangqi, iv_suo, tv_content and tv_time in that order; all four must exist, or a
 * NullPointerException names the first missing ID.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.RoundImageView;

public final class ItemTlbyWangqihuifangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's RoundImageView, so the view with ID img_wangqi must be that class or a
   * subclass; a plain ImageView there fails with ClassCastException in bind.
   */
  @NonNull
  public final RoundImageView wangqiImage;

  /**
   * lockIcon, content and time are bound from iv_suo, tv_content and tv_time respectively.
   */
  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  private ItemTlbyWangqihuifangBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView wangqiImage, @NonNull ImageView lockIcon, @NonNull TextView content,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.wangqiImage = wangqiImage;
    this.lockIcon = lockIcon;
    this.content = content;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTlbyWangqihuifangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent only if attachToParent is true, in which case
   * parent must not be null.
   */
  @NonNull
  public static ItemTlbyWangqihuifangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tlby_wangqihuifang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTlbyWangqihuifangBinding bind(@NonNull View rootView) {
    int id;
    // The block exits normally only through its return. Any break skips to the throw with id
    // naming the view that was absent.
    missingId: {
      id = R.id.img_wangqi;
      RoundImageView wangqiImage = ViewBindings.findChildViewById(rootView, id);
      if (wangqiImage == null) {
        break missingId;
      }

      id = R.id.iv_suo;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Built only after all four views are found; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new ItemTlbyWangqihuifangBinding((ConstraintLayout) rootView, wangqiImage, lockIcon,
          content, time);
    }
    // getResourceName gives the readable name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
