/*
 * Binds R.layout.dialog_k_line_info: a LinearLayout root, a divider-like View, a list and a top
 * text. bind looks the children up in order and builds the instance only when all three are found;
 * otherwise it throws NullPointerException naming the missing id.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class DialogKLineInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  /**
   * Same object as rootView; bind takes both from the root cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTop;

  private DialogKLineInfoBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout container, @NonNull RecyclerView rvList, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.line = line;
    this.container = container;
    this.rvList = rvList;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKLineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKLineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies LayoutParams. When attachToParent is
    // true, the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_k_line_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKLineInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Needs no null check and leaves id unchanged, so a failure after it still reports the id
      // being searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new DialogKLineInfoBinding((LinearLayout) rootView, line, container, rvList, tvTop);
    }
    // If line and rv_list exist but tv_top does not, id is R.id.tv_top here and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
