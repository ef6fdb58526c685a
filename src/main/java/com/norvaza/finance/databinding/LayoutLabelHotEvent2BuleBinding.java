/*
 * Binds the layout_label_hot_event_2_bule layout, a LinearLayout root with one required TextView
 * exposed as tvType. inflate builds the view tree and hands its root to bind, which looks up
 * tv_type and either returns a binding or throws.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class LayoutLabelHotEvent2BuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvType;

  private LayoutLabelHotEvent2BuleBinding(@NonNull LinearLayout root, @NonNull TextView tvType) {
    this.root = root;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutLabelHotEvent2BuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLabelHotEvent2BuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root for bind. Attaching, if asked,
    // happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_label_hot_event_2_bule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabelHotEvent2BuleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutLabelHotEvent2BuleBinding((LinearLayout) rootView, tvType);
    }
    // With only one lookup, id here is always R.id.tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
