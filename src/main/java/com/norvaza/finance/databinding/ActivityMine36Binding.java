/*
 * Gives typed access to the views of the activity_mine_36 layout, whose root is a RelativeLayout.
 * The inflate overloads build the view tree and pass its root to bind. bind looks up thirteen
 * children by ID in a fixed order, quits at the first one missing, and runs the private
 * constructor only after all are found. A returned object therefore has no null field, and getRoot
 * gives back the same RelativeLayout bind was handed.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMine36Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Group is a View subclass from ConstraintLayout, so it is found by the same ID lookup as the
   * other children.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvYnNumber;

  @NonNull
  public final TextView tvYueniuhao;

  /**
   * Only bind calls this, after checking each argument for null; the root is stored as given.
   */
  private ActivityMine36Binding(@NonNull RelativeLayout root, @NonNull CircleImageView civHead,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout flContainer, @NonNull Group group,
      @NonNull ImageView ivBack, @NonNull ImageView ivDetails, @NonNull RelativeLayout llTop,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvCopy, @NonNull TextView tvName,
      @NonNull TextView tvVersion, @NonNull TextView tvYnNumber, @NonNull TextView tvYueniuhao) {
    this.root = root;
    this.civHead = civHead;
    this.clTop = clTop;
    this.flContainer = flContainer;
    this.group = group;
    this.ivBack = ivBack;
    this.ivDetails = ivDetails;
    this.llTop = llTop;
    this.scrollView = scrollView;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
    this.tvYnNumber = tvYnNumber;
    this.tvYueniuhao = tvYueniuhao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMine36Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached, with no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMine36Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater set layout params for the root, while attachToRoot false
    // makes it return the new root itself, not parent.
    View root = inflater.inflate(R.layout.activity_mine_36, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMine36Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // A break from this block lands on the throw below; the return is reached only if every lookup
    // succeeded.
    missingId: {
      id = R.id.civ_head;
      // The lookup covers rootView's descendants and casts the result to CircleImageView on
      // assignment, so a different view type under civ_head throws ClassCastException.
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_details;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_yn_number;
      TextView tvYnNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvYnNumber == null) {
        break missingId;
      }

      id = R.id.tv_yueniuhao;
      TextView tvYueniuhao = ViewBindings.findChildViewById(rootView, id);
      if (tvYueniuhao == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after all lookups, so a root of another type
      // fails only once every child was found.
      return new ActivityMine36Binding((RelativeLayout) rootView, civHead, clTop, flContainer, group,
          ivBack, ivDetails, llTop, scrollView, tvCopy, tvName, tvVersion, tvYnNumber, tvYueniuhao);
    }
    // For example, if tv_copy is the first missing view, id is R.id.tv_copy and the message ends
    // with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
