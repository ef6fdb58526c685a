/*
 * Binds the fragment_community layout to its ConstraintLayout root and four child views: a title
 * ConstraintLayout, a FrameLayout and two TextViews. inflateView inflates the layout and hands the
 * tree to bind, which checks each ID in a fixed order. bind returns a complete binding only when
 * all four views exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constTitle;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvSpecial;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, so no field is
   * ever null.
   */
  private FragmentCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constTitle, @NonNull FrameLayout flContent,
      @NonNull TextView tvAttention, @NonNull TextView tvSpecial) {
    this.rootView = rootView;
    this.constTitle = constTitle;
    this.flContent = flContent;
    this.tvAttention = tvAttention;
    this.tvSpecial = tvSpecial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflate time, so this returns the layout root itself; the
    // parent is used only to resolve the root's layout parameters. A true attachToParent with a
    // null parent then throws at addView.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // id is set before each lookup so the error path can name the failed view. Because
      // const_title is checked first, a tree missing both const_title and tv_special reports
      // const_title.
      id = R.id.const_title;
      ConstraintLayout constTitle = ViewBindings.findChildViewById(rootView, id);
      if (constTitle == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_special;
      TextView tvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecial == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the tree's root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentCommunityBinding((ConstraintLayout) rootView, constTitle, flContent,
          tvAttention, tvSpecial);
    }
    // getResourceName expands the ID still held in id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
