/*
 * Wraps the item_message_disclosure_list layout, whose LinearLayout root is the only view held; no
 * child is looked up.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvaza.finance.R;

public final class MessageDisclosureListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MessageDisclosureListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDisclosureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDisclosureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but attaches only when asked; a true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_message_disclosure_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDisclosureListBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a null root fails with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessageDisclosureListBinding((LinearLayout) rootView);
  }
}
