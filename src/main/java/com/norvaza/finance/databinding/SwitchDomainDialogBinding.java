/*
 * Binds the dialog_swtich_domain_dialog_layout layout: a LinearLayout root with a RecyclerView and
 * two text views. inflate creates the hierarchy, and bind resolves rv_road, tv_cancel and tv_top
 * in that order. The holder is built only when all three exist; otherwise bind throws with the
 * first missing id's resource name.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class SwitchDomainDialogBinding implements ViewBinding {

  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final RecyclerView rvRoad;

  @androidx.annotation.NonNull
  public final TextView tvCancel;

  @androidx.annotation.NonNull
  public final TextView tvTop;

  private SwitchDomainDialogBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull RecyclerView rvRoad, @androidx.annotation.NonNull TextView tvCancel,
      @androidx.annotation.NonNull TextView tvTop) {
    this.rootView = rootView;
    this.rvRoad = rvRoad;
    this.tvCancel = tvCancel;
    this.tvTop = tvTop;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SwitchDomainDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy without parent layout parameters, so the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SwitchDomainDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters, while bind still receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_swtich_domain_dialog_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SwitchDomainDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is assigned before each lookup, so after a break it names the view that was absent and
    // later ids are not checked.
    missingId: {
      id = R.id.rv_road;
      RecyclerView rvRoad = ViewBindings.findChildViewById(rootView, id);
      if (rvRoad == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new SwitchDomainDialogBinding((LinearLayout) rootView, rvRoad, tvCancel, tvTop);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
