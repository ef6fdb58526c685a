/*
 * Gives typed access to the fragment_do_plate layout, whose root is a LinearLayout holding five
 * required child views. inflate always inflates without attaching, attaches by hand when asked,
 * and then passes the root to bind. bind looks up each child by id and builds the binding only
 * when all five are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class FragmentDoPlateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dietingLine;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView tvDieTing;

  @NonNull
  public final TextView tvZhangTing;

  @NonNull
  public final View zhangtingLine;

  private FragmentDoPlateBinding(@NonNull LinearLayout rootView, @NonNull View dietingLine,
      @NonNull FrameLayout layoutContent, @NonNull TextView tvDieTing,
      @NonNull TextView tvZhangTing, @NonNull View zhangtingLine) {
    this.rootView = rootView;
    this.dietingLine = dietingLine;
    this.layoutContent = layoutContent;
    this.tvDieTing = tvDieTing;
    this.tvZhangTing = tvZhangTing;
    this.zhangtingLine = zhangtingLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but
    // attachToRoot stays false so that bind receives the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_do_plate, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoPlateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dieting_line;
      View dietingLine = ViewBindings.findChildViewById(rootView, id);
      if (dietingLine == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_die_ting;
      TextView tvDieTing = ViewBindings.findChildViewById(rootView, id);
      if (tvDieTing == null) {
        break missingId;
      }

      id = R.id.tv_zhang_ting;
      TextView tvZhangTing = ViewBindings.findChildViewById(rootView, id);
      if (tvZhangTing == null) {
        break missingId;
      }

      id = R.id.zhangting_line;
      View zhangtingLine = ViewBindings.findChildViewById(rootView, id);
      if (zhangtingLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; binding any other view type throws
      // ClassCastException.
      return new FragmentDoPlateBinding((LinearLayout) rootView, dietingLine, layoutContent,
          tvDieTing, tvZhangTing, zhangtingLine);
    }
    // Reached only by a break, so id holds the first lookup that failed; for example, if the first
    // two views are found and tv_die_ting is not, id is R.id.tv_die_ting and that resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
