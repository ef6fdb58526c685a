/*
 * Gives typed access to the dialog_socket_info layout: a View named line, two TextViews, and the
 * root LinearLayout exposed a second time as contentLayout. inflate builds the view tree and hands
 * it to bind. bind resolves each child by ID and either returns a binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaza.finance.R;

public final class DialogSocketInfoBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final View line;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final TextView tvSocketInfo;

  @androidx.annotation.NonNull
  public final TextView tvTop;

  private DialogSocketInfoBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull View line, @androidx.annotation.NonNull LinearLayout contentLayout,
      @androidx.annotation.NonNull TextView tvSocketInfo, @androidx.annotation.NonNull TextView tvTop) {
    this.root = root;
    this.line = line;
    this.contentLayout = contentLayout;
    this.tvSocketInfo = tvSocketInfo;
    this.tvTop = tvTop;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static DialogSocketInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogSocketInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView below lets a non-null parent supply layout
    // parameters. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_socket_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogSocketInfoBinding bind(@androidx.annotation.NonNull View rootView) {
    // id tracks the view being looked up, so the exception can name the one that is missing.
    int id;
    missingId: {
      // The lookup order is line, then tv_socket_info, then tv_top, and the first one not found is
      // the one named in the exception.
      id = R.id.line;
      View line = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // There is no lookup here because contentLayout is the root view itself, so contentLayout
      // and getRoot() return the same object and it can never be missing. A root that is not a
      // LinearLayout throws a ClassCastException at this cast, before tv_socket_info is looked up.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_socket_info;
      TextView tvSocketInfo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSocketInfo == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new DialogSocketInfoBinding((LinearLayout) rootView, line, contentLayout,
          tvSocketInfo, tvTop);
    }
    // For example, if tv_top is absent and the other two are present, id is still R.id.tv_top and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
