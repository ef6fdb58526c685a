/*
 * Gives typed access to the views of the layout_home_update_popupwindow layout: a background
 * image, a close image, an EffectTextView and a content text view under a LinearLayout root.
 * Callers inflate it through one of the inflate overloads or bind an existing view, and bind
 * checks all four children before building the object. getRoot returns that root view so it can be
 * handed to whatever container shows it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.EffectTextView;

public final class LayoutHomeUpdatePopupwindowBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a top element of any other class throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the app's EffectTextView. If the view at tv_update is of another class, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EffectTextView tvUpdate;

  @NonNull
  public final TextView tvUpdateContent;

  private LayoutHomeUpdatePopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull EffectTextView tvUpdate,
      @NonNull TextView tvUpdateContent) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvUpdate = tvUpdate;
    this.tvUpdateContent = tvUpdateContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeUpdatePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeUpdatePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root, not the parent. The
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_home_update_popupwindow, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeUpdatePopupwindowBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup and is not changed by a failing check, so the code after the
      // block sees the first missing ID.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_update;
      EffectTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      // Runs only when all four children were found.
      return new LayoutHomeUpdatePopupwindowBinding((LinearLayout) rootView, ivBg, ivClose,
          tvUpdate, tvUpdateContent);
    }
    // The message uses the resource name in package:type/entry form, which is easier to read than
    // the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
