/*
 * Binds the popup_tj layout to typed fields: two EditTexts, their matching TextViews, a clear
 * view, another text view and a ConstraintLayout container, all under a RelativeLayout root. The
 * inflate overloads produce the view tree and pass it to bind. bind resolves the seven children by
 * ID in field order and builds the binding only when every one exists, so a returned binding has
 * no null fields. getRoot gives the root to the caller that displays the popup.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class PopupTjBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so the layout's top element must be that class or
   * a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edJlr;

  @NonNull
  public final EditText edZltp;

  /**
   * Typed as ConstraintLayout whatever its ID prefix. bind fails with ClassCastException if the
   * view at ll_container is another class.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvJlr;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final TextView tvZltp;

  private PopupTjBinding(@NonNull RelativeLayout rootView, @NonNull EditText edJlr,
      @NonNull EditText edZltp, @NonNull ConstraintLayout llContainer, @NonNull TextView tvClear,
      @NonNull TextView tvJlr, @NonNull TextView tvSx, @NonNull TextView tvZltp) {
    this.rootView = rootView;
    this.edJlr = edJlr;
    this.edZltp = edZltp;
    this.llContainer = llContainer;
    this.tvClear = tvClear;
    this.tvJlr = tvJlr;
    this.tvSx = tvSx;
    this.tvZltp = tvZltp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTjBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the popup's root rather than the parent, which
    // bind depends on.
    View root = inflater.inflate(R.layout.popup_tj, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTjBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // id is assigned just before each lookup. A break leaves it on the first missing child's ID;
      // for example, if ed_zltp is absent, id holds that ID and ll_container is never looked up.
      id = R.id.ed_jlr;
      EditText edJlr = ViewBindings.findChildViewById(rootView, id);
      if (edJlr == null) {
        break missingId;
      }

      id = R.id.ed_zltp;
      EditText edZltp = ViewBindings.findChildViewById(rootView, id);
      if (edZltp == null) {
        break missingId;
      }

      id = R.id.ll_container;
      ConstraintLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_jlr;
      TextView tvJlr = ViewBindings.findChildViewById(rootView, id);
      if (tvJlr == null) {
        break missingId;
      }

      id = R.id.tv_sx;
      TextView tvSx = ViewBindings.findChildViewById(rootView, id);
      if (tvSx == null) {
        break missingId;
      }

      id = R.id.tv_zltp;
      TextView tvZltp = ViewBindings.findChildViewById(rootView, id);
      if (tvZltp == null) {
        break missingId;
      }

      // Every child was found, so the constructor receives seven non-null views.
      return new PopupTjBinding((RelativeLayout) rootView, edJlr, edZltp, llContainer, tvClear,
          tvJlr, tvSx, tvZltp);
    }
    // The thrown message holds the ID as package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
