/*
 * Binds the linearlayout_text_live_img layout, whose LinearLayout root must contain one
 * RoundImageView with ID iv_content, exposed as contentImage. Both inflate overloads create the
 * views and hand them to bind, which either returns a binding or throws when that view is absent.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.RoundImageView;

public final class LinearLayoutTextLiveImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView contentImage;

  private LinearLayoutTextLiveImgBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView contentImage) {
    this.rootView = rootView;
    this.contentImage = contentImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearLayoutTextLiveImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearLayoutTextLiveImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root layout params. Attaching is done
    // separately, so the returned view is the root and not parent. With attachToParent true and a
    // null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.linearlayout_text_live_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearLayoutTextLiveImgBinding bind(@NonNull View rootView) {
    // Reports the ID of the required child view when it is missing.
    int id;
    missingId: {
      id = R.id.iv_content;
      RoundImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LinearLayoutTextLiveImgBinding((LinearLayout) rootView, contentImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
