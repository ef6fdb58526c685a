/*
 * Wraps the activity_common_title_v2 layout, whose root is a LinearLayout, and exposes its share
 * button, back button, bar container and content frame as final fields, so callers skip repeated
 * id lookups. Both inflate overloads pass the new view to bind, which resolves each child by id
 * and only then calls the private constructor, so every field of a returned instance is non-null.
 * A missing child aborts binding with a NullPointerException naming that child's id.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class CommonTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RelativeLayout rlBar;

  private CommonTitleBinding(@NonNull LinearLayout root, @NonNull Button btnShare,
      @NonNull FrameLayout contentFrame, @NonNull ImageButton ibBack,
      @NonNull RelativeLayout rlBar) {
    this.root = root;
    this.btnShare = btnShare;
    this.contentFrame = contentFrame;
    this.ibBack = ibBack;
    this.rlBar = rlBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, which bind needs. Here parent only supplies layout params, and when attachToParent
    // is true it must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_common_title_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found. For example, if btn_share is present but contentFrame is absent, the exception cites
    // contentFrame, and ib_back and rl_bar are never searched.
    missingId: {
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      return new CommonTitleBinding((LinearLayout) rootView, btnShare, contentFrame, ibBack,
          rlBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
