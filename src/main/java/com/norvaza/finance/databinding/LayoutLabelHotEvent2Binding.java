/*
 * Binds the layout_label_hot_event_2 layout, a LinearLayout root holding one TextView with ID
 * tv_type, exposed as the field type. inflate inflates the layout and calls bind. bind throws a
 * NullPointerException naming tv_type if that view is absent, and otherwise builds the binding.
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

public final class LayoutLabelHotEvent2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView type;

  private LayoutLabelHotEvent2Binding(@NonNull LinearLayout rootView, @NonNull TextView type) {
    this.rootView = rootView;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabelHotEvent2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls the inflater with attachToRoot false and adds the root itself only when attachToParent
   * is true; that case needs a non-null parent.
   */
  @NonNull
  public static LayoutLabelHotEvent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_label_hot_event_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabelHotEvent2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one ID is looked up, so any failure reported below names tv_type.
      id = R.id.tv_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes after the lookup, so a missing tv_type is reported
      // before a wrong root type.
      return new LayoutLabelHotEvent2Binding((LinearLayout) rootView, type);
    }
    // Resolves tv_type's resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
