/*
 * Gives typed access to the dialog_service_notification layout: a LinearLayout root holding a
 * close image, a confirm view of the project's EffectTextView type, and a WebView. inflate builds
 * the tree and hands its root to bind, which checks the three children in a fixed order and
 * constructs the binding only if every one is found. On a missing child it throws a
 * NullPointerException naming the first absent id, so callers never receive a binding with an
 * unset field.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.EffectTextView;

public final class DialogServiceNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final EffectTextView tvConfirm;

  @NonNull
  public final WebView webView;

  private DialogServiceNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull EffectTextView tvConfirm, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout root as the return value; the parent, when given, only
    // supplies layout params until it is attached below.
    View root = inflater.inflate(R.layout.dialog_service_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceNotificationBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // The lookup's result is cast to EffectTextView on assignment, so a view with this id but
      // another class fails with ClassCastException, not the missing-view error.
      EffectTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and the root is cast to LinearLayout without a
      // check.
      return new DialogServiceNotificationBinding((LinearLayout) rootView, ivClose, tvConfirm,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
