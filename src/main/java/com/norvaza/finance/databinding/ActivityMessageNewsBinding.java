/*
 * Binds the activity_message_news layout, whose root is a LinearLayout, to typed fields. inflate
 * inflates the layout and calls bind. bind looks up four child views by ID and stops at the first
 * missing one with a NullPointerException that names it. The root is not looked up but cast and
 * stored twice, as rootView and as llNews, so both fields refer to the same object.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ActivityMessageNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Same object as rootView, taken from the root cast in bind rather than found by ID. A change
   * made through either field affects the one view.
   */
  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityMessageNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llNews,
      @NonNull RelativeLayout rlBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.llContainer = llContainer;
    this.llNews = llNews;
    this.rlBar = rlBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent only when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static ActivityMessageNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNewsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, except that llNews is not looked up. A failed lookup breaks out
    // with id still holding that ID.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The root layout itself is the news container.
      LinearLayout llNews = (LinearLayout) rootView;

      // The root cast above runs before rl_bar and tv_title are looked up. A root of another type
      // therefore fails with ClassCastException even if those views are also missing.
      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // llNews is passed twice, once as the root and once as the llNews field.
      return new ActivityMessageNewsBinding(llNews, ibBack, llContainer, llNews,
          rlBar, tvTitle);
    }
    // Converts the failing ID to its resource name; only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
