/*
 * Binds the small layout_norm_name_land layout: a FrameLayout root with a single text view,
 * tvNormName. inflate creates it detached, attaches it only when asked and binds it. bind has one
 * lookup and throws an exception carrying that id's resource name if the text view is absent.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class LayoutNormNameLandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNormName;

  /**
   * Only bind calls this private constructor, and only after the lookup has found tvNormName.
   */
  private LayoutNormNameLandBinding(@NonNull FrameLayout rootView, @NonNull TextView tvNormName) {
    this.rootView = rootView;
    this.tvNormName = tvNormName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormNameLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormNameLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.layout_norm_name_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormNameLandBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With a single lookup, the break path can only report tv_norm_name.
    missingId: {
      id = R.id.tv_norm_name;
      TextView tvNormName = ViewBindings.findChildViewById(rootView, id);
      if (tvNormName == null) {
        break missingId;
      }

      // The cast relies on the layout's root element being a FrameLayout.
      return new LayoutNormNameLandBinding((FrameLayout) rootView, tvNormName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
