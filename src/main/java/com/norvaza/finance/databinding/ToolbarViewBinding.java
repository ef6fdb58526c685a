/*
 * Binds a toolbar layout with a LinearLayout root holding a Toolbar, two ImageButtons, two
 * TextViews and a divider View. inflate builds the tree from R.layout.toolbar_view, optionally
 * adds it to the parent, and calls bind. bind resolves the children by id in order, uses the root
 * itself as contentLayout, and throws NullPointerException naming the first missing id.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.norvaza.finance.R;

 public  final  class ToolbarViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
 private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  /**
   * The root view itself, exposed as a layout field.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageButton ibRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Parameter order here, with ibRight before contentLayout, differs from the field declaration
   * order; bind passes its arguments in this constructor's order.
   */
  private ToolbarViewBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack,
      @NonNull ImageButton ibRight, @NonNull LinearLayout contentLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ibRight = ibRight;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the LinearLayout root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.toolbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarViewBinding bind(@NonNull View rootView) {

    int id;
    // The lookup order ib_back, ib_right, toolbar, tv_right, tv_title, view_line decides which id
    // is reported when several are missing; for example, with toolbar and tv_title both absent,
    // the message names toolbar.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_right;
      ImageButton ibRight = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ibRight == null) {
        break missingId;
      }

      // Taken between the lookups without setting id, so it cannot trigger the missing-view path;
      // it is the root cast to LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      // The cast targets the AndroidX appcompat Toolbar; a platform android.widget.Toolbar under
      // this id fails with ClassCastException.
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as View with no cast, so any view under view_line is accepted.
      View viewLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ToolbarViewBinding((LinearLayout) rootView, ibBack, ibRight, contentLayout,
          toolbar, tvRight, tvTitle, viewLine);
    }
    // Reached only by a break; the message names the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
