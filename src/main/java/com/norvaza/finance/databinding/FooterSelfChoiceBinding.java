/*
 * Binds the footer_self_choice layout, whose FrameLayout root holds a single required TextView,
 * tv_add, exposed as a public field. Both inflate overloads end in bind. bind either returns the
 * binding or throws a NullPointerException naming tv_add when that view is absent.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norvaza.finance.R;

public final class FooterSelfChoiceBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final FrameLayout root;

  @androidx.annotation.NonNull
  public final TextView tvAdd;

  private FooterSelfChoiceBinding(@androidx.annotation.NonNull FrameLayout root,
      @androidx.annotation.NonNull TextView tvAdd) {
    this.root = root;
    this.tvAdd = tvAdd;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static FooterSelfChoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FooterSelfChoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so a non-null parent only supplies layout parameters. It is
    // attached below when attachToParent is true, and that case needs parent to be non-null.
    View root = inflater.inflate(R.layout.footer_self_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FooterSelfChoiceBinding bind(@androidx.annotation.NonNull View rootView) {
    // id tracks the view being looked up, so the exception can name the one that is missing.
    int id;
    missingId: {
      id = R.id.tv_add;
      TextView tvAdd = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // There is only one lookup, so reaching this line means tv_add was found. The FrameLayout
      // cast throws a ClassCastException if the layout's root is some other type.
      return new FooterSelfChoiceBinding((FrameLayout) rootView, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
