/*
 * Binds the text message item layout: it finds the content and date TextViews under a LinearLayout
 * root and keeps them as fields for the caller to fill. inflate builds the view from the layout
 * and hands it to bind. bind can also take a view inflated elsewhere, such as a recycled item
 * view. If a child is missing, bind throws instead of returning a binding with a null field.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

/**
 * View binding for R.layout.text_msg_item: a pinned text message with its date.
 */
public final class TextMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  private TextMsgItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching, so the root gets layout params generated for that
    // parent type. Attaching is done separately through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.text_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextMsgItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run content first, then date. id records the current lookup, so the exception
    // after the block names the first view that is missing.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new TextMsgItemBinding((LinearLayout) rootView, tvContent, tvDate);
    }
    // getResourceName returns the full package:type/name of the missing id, so the message points
    // at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
