/*
 * Binds the item_entreship_content layout, a FrameLayout that carries six TextViews, and exposes
 * each as a non-null field. inflate creates the layout and passes it to bind. bind looks the six
 * views up in a fixed order and builds the binding only when all are present; otherwise it throws
 * a NullPointerException naming the first absent id.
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

public final class ItemEntreshipContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView tvCje;

  @NonNull
  public final TextView tvCjl;

  @NonNull
  public final TextView tvHsl;

  @NonNull
  public final TextView tvZdf;

  @NonNull
  public final TextView tvZljlr;

  @NonNull
  public final TextView tvZxj;

  private ItemEntreshipContentBinding(@NonNull FrameLayout root, @NonNull TextView tvCje,
      @NonNull TextView tvCjl, @NonNull TextView tvHsl, @NonNull TextView tvZdf,
      @NonNull TextView tvZljlr, @NonNull TextView tvZxj) {
    this.root = root;
    this.tvCje = tvCje;
    this.tvCjl = tvCjl;
    this.tvHsl = tvHsl;
    this.tvZdf = tvZdf;
    this.tvZljlr = tvZljlr;
    this.tvZxj = tvZxj;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEntreshipContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntreshipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the FrameLayout root, since with
    // attachToRoot true inflate would return parent instead.
    View root = inflater.inflate(R.layout.item_entreship_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntreshipContentBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. If tv_cje through tv_zdf resolve but tv_zljlr is missing,
    // id is left at tv_zljlr and tv_zxj is never looked up.
    missingId: {
      id = R.id.tv_cje;
      // The target type comes from this declaration, so a view with this id that is not a TextView
      // throws ClassCastException here.
      TextView tvCje = ViewBindings.findChildViewById(rootView, id);
      if (tvCje == null) {
        break missingId;
      }

      id = R.id.tv_cjl;
      TextView tvCjl = ViewBindings.findChildViewById(rootView, id);
      if (tvCjl == null) {
        break missingId;
      }

      id = R.id.tv_hsl;
      TextView tvHsl = ViewBindings.findChildViewById(rootView, id);
      if (tvHsl == null) {
        break missingId;
      }

      id = R.id.tv_zdf;
      TextView tvZdf = ViewBindings.findChildViewById(rootView, id);
      if (tvZdf == null) {
        break missingId;
      }

      id = R.id.tv_zljlr;
      TextView tvZljlr = ViewBindings.findChildViewById(rootView, id);
      if (tvZljlr == null) {
        break missingId;
      }

      id = R.id.tv_zxj;
      TextView tvZxj = ViewBindings.findChildViewById(rootView, id);
      if (tvZxj == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout requires bind to receive a view of this layout's root
      // type.
      return new ItemEntreshipContentBinding((FrameLayout) rootView, tvCje, tvCjl, tvHsl, tvZdf,
          tvZljlr, tvZxj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
