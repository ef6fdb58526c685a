/*
 * Binds the nickname layout, a LinearLayout root holding one required TextView, into a typed
 * field. inflate creates the tree and delegates to bind, which looks up tv_content among the
 * root's children and either builds the binding or throws.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.R;

 public  final  class ActivityNicknameBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
 private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ActivityNicknameBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; when attachToParent is true the
    // root is added to parent afterwards, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNicknameBinding bind(@NonNull View rootView) {

    int id;
    // The labelled block acts as a goto: a failed lookup breaks out with id still holding the
    // missing view's id, so the code after the block can report which view was absent.
    missingId: {
      // If tv_content is absent, the message is "Missing required view with ID: " plus the full
      // resource name, e.g. com.norvaza.finance:id/tv_content.
      id = R.id.tv_content;
      TextView tvContent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; otherwise
      // ClassCastException is thrown here instead of the missing-view exception.
      return new ActivityNicknameBinding((LinearLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
