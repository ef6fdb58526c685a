/*
 * Ties a layout to typed fields for a title, two buttons and three rows. inflate loads the layout
 * named in CompatResourceIds, adds it to a parent if asked, and then hands the root to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when all six are
 * found. The first missing child ends the lookup with a NullPointerException that names that
 * child's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.compat.CompatResourceIds;

public final class ButtonRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout topRow;

  @NonNull
  public final LinearLayout middleRow;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout bottomRow;

  private ButtonRowBinding(@NonNull LinearLayout root, @NonNull TextView titleText,
      @NonNull Button confirmButton, @NonNull LinearLayout topRow, @NonNull LinearLayout middleRow,
      @NonNull Button cancelButton, @NonNull LinearLayout bottomRow) {
    this.root = root;
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.topRow = topRow;
    this.middleRow = middleRow;
    this.cancelButton = cancelButton;
    this.bottomRow = bottomRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the new view gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the view is added by hand below. This way root is always the
    // layout's own top view, not the parent that attaching inflation would return, and bind needs
    // that top view.
    View root = inflater.inflate(CompatResourceIds.CompatLayoutIds.buttonRowLayout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRowBinding bind(@NonNull View rootView) {
    // id lives outside the block so that, after a break, it still holds the id whose lookup
    // failed.
    int id;
    // Any break skips the return and lands on the error path below. The constructor is reached
    // only when all six lookups return a view.
    missingId: {
      id = CompatResourceIds.CompatIdIds.titleTextId;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = CompatResourceIds.CompatIdIds.confirmButtonId;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = CompatResourceIds.CompatIdIds.topRowId;
      LinearLayout topRow = ViewBindings.findChildViewById(rootView, id);
      if (topRow == null) {
        break missingId;
      }

      id = CompatResourceIds.CompatIdIds.middleRowId;
      LinearLayout middleRow = ViewBindings.findChildViewById(rootView, id);
      if (middleRow == null) {
        break missingId;
      }

      id = CompatResourceIds.CompatIdIds.cancelButtonId;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = CompatResourceIds.CompatIdIds.bottomRowId;
      LinearLayout bottomRow = ViewBindings.findChildViewById(rootView, id);
      if (bottomRow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ButtonRowBinding((LinearLayout) rootView, titleText, confirmButton, topRow,
          middleRow, cancelButton, bottomRow);
    }
    // id is the last one tried. If confirmButton is missing, for example, id equals
    // confirmButtonId, and that name goes into the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
