/*
 * Wraps a layout whose root is a LinearLayout holding sixteen required child views: fifteen
 * TextViews and one plain View. Callers reach the views through bind or the inflate overloads,
 * which inflate the layout, optionally attach it to a parent and then call bind. bind resolves
 * every child by id in declaration order. It either returns a holder with all sixteen as final
 * fields or throws on the first one it cannot find, naming its resource. Nothing else is stored,
 * and the views are neither configured nor listened to.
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

public final class DialogSwtichIpDialogLayoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSwitchBj1;

  @NonNull
  public final TextView tvSwitchBj2;

  @NonNull
  public final TextView tvSwitchBj3;

  @NonNull
  public final TextView tvSwitchBj4;

  @NonNull
  public final TextView tvSwitchCancel;

  @NonNull
  public final TextView tvSwitchOnline;

  @NonNull
  public final TextView tvSwitchTest;

  @NonNull
  public final TextView tvSwitchVip1;

  @NonNull
  public final TextView tvSwitchVip2;

  @NonNull
  public final TextView tvSwitchVip3;

  @NonNull
  public final TextView tvSwitchVip4;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvWeb;

  @NonNull
  public final TextView tvWebFalse;

  /**
   * A plain View field, so a view of any class with id view_line_message satisfies bind.
   */
  @NonNull
  public final View viewLineMessage;

  /**
   * Private; bind is the only caller, and it passes only views it has already found, so no field
   * is null.
   */
  private DialogSwtichIpDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvSwitchBj1, @NonNull TextView tvSwitchBj2,
      @NonNull TextView tvSwitchBj3, @NonNull TextView tvSwitchBj4,
      @NonNull TextView tvSwitchCancel, @NonNull TextView tvSwitchOnline,
      @NonNull TextView tvSwitchTest, @NonNull TextView tvSwitchVip1,
      @NonNull TextView tvSwitchVip2, @NonNull TextView tvSwitchVip3,
      @NonNull TextView tvSwitchVip4, @NonNull TextView tvTop, @NonNull TextView tvWeb,
      @NonNull TextView tvWebFalse, @NonNull View viewLineMessage) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSwitchBj1 = tvSwitchBj1;
    this.tvSwitchBj2 = tvSwitchBj2;
    this.tvSwitchBj3 = tvSwitchBj3;
    this.tvSwitchBj4 = tvSwitchBj4;
    this.tvSwitchCancel = tvSwitchCancel;
    this.tvSwitchOnline = tvSwitchOnline;
    this.tvSwitchTest = tvSwitchTest;
    this.tvSwitchVip1 = tvSwitchVip1;
    this.tvSwitchVip2 = tvSwitchVip2;
    this.tvSwitchVip3 = tvSwitchVip3;
    this.tvSwitchVip4 = tvSwitchVip4;
    this.tvTop = tvTop;
    this.tvWeb = tvWeb;
    this.tvWebFalse = tvWebFalse;
    this.viewLineMessage = viewLineMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwtichIpDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwtichIpDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView, so the inflated
    // root is returned either way, and bind receives that root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_swtich_ip_dialog_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a true flag with a null parent throws a NullPointerException
      // here, before any binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwtichIpDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      // Each step first stores the id it is about to try, so when a lookup returns null the break
      // leaves id pointing at that view. For example, if tv_switch_bj1 through tv_switch_bj3 exist
      // but tv_switch_bj4 does not, the error names tv_switch_bj4 and later ids are never checked.
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_switch_bj1;
      // findChildViewById searches below the root rather than only its direct children, so these
      // views may sit inside nested groups.
      TextView tvSwitchBj1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchBj1 == null) {
        break missingId;
      }

      id = R.id.tv_switch_bj2;
      TextView tvSwitchBj2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchBj2 == null) {
        break missingId;
      }

      id = R.id.tv_switch_bj3;
      TextView tvSwitchBj3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchBj3 == null) {
        break missingId;
      }

      id = R.id.tv_switch_bj4;
      TextView tvSwitchBj4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchBj4 == null) {
        break missingId;
      }

      id = R.id.tv_switch_cancel;
      TextView tvSwitchCancel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchCancel == null) {
        break missingId;
      }

      id = R.id.tv_switch_online;
      TextView tvSwitchOnline = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchOnline == null) {
        break missingId;
      }

      id = R.id.tv_switch_test;
      TextView tvSwitchTest = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTest == null) {
        break missingId;
      }

      id = R.id.tv_switch_vip1;
      TextView tvSwitchVip1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchVip1 == null) {
        break missingId;
      }

      id = R.id.tv_switch_vip2;
      TextView tvSwitchVip2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchVip2 == null) {
        break missingId;
      }

      id = R.id.tv_switch_vip3;
      TextView tvSwitchVip3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchVip3 == null) {
        break missingId;
      }

      id = R.id.tv_switch_vip4;
      TextView tvSwitchVip4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchVip4 == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_web;
      TextView tvWeb = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvWeb == null) {
        break missingId;
      }

      id = R.id.tv_web_false;
      TextView tvWebFalse = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvWebFalse == null) {
        break missingId;
      }

      id = R.id.view_line_message;
      // Unlike the TextViews, this result is not cast, so the lookup can fail only by the view
      // being absent.
      View viewLineMessage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewLineMessage == null) {
        break missingId;
      }

      // The LinearLayout cast of the root is the last check; a different root class throws
      // ClassCastException after every child has been found.
      return new DialogSwtichIpDialogLayoutBinding((LinearLayout) rootView, tvCancel, tvSwitchBj1,
          tvSwitchBj2, tvSwitchBj3, tvSwitchBj4, tvSwitchCancel, tvSwitchOnline, tvSwitchTest,
          tvSwitchVip1, tvSwitchVip2, tvSwitchVip3, tvSwitchVip4, tvTop, tvWeb, tvWebFalse,
          viewLineMessage);
    }
    // Runs only after a break; the message joins a fixed prefix with the resource name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
