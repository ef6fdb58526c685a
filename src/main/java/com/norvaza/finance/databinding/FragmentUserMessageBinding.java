/*
 * Binds the fragment_user_message layout's views to typed final fields on a LinearLayout root.
 * inflate creates the tree and calls bind. bind looks up the five required children in a fixed
 * order and builds the object only when all are found; otherwise it throws with the name of the
 * first missing ID.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentUserMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final TextView tvNickname;

  /**
   * Bound from the ID view and held as a plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View view;

  private FragmentUserMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHead, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llNickname, @NonNull TextView tvNickname, @NonNull View view) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.llHead = llHead;
    this.llNickname = llNickname;
    this.tvNickname = tvNickname;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root receives no parent-derived
   * LayoutParams.
   */
  @NonNull
  public static FragmentUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, and the call returns the layout root that bind
    // expects. The explicit addView below attaches the root when asked, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_user_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left with break at the first null lookup, keeping id at the failing ID
    // for the error message below.
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a missing view is reported before any
      // wrong root type; a root that is not a LinearLayout throws ClassCastException here.
      return new FragmentUserMessageBinding((LinearLayout) rootView, civHead, llHead, llNickname,
          tvNickname, view);
    }
    // Only reached by a break; the resource name makes the exception say which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
