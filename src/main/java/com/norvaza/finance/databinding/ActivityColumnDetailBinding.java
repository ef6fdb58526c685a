/*
 * Ties the view tree of the activity_column_detail layout to typed fields, so callers can reach
 * its views without repeated ID lookups. Either inflate overload builds the tree and passes its
 * root to bind. bind finds each required child by ID and stops with an error naming the first ID
 * it cannot find; otherwise it hands every view to the private constructor. The resulting object
 * never changes: all fields are final and set once, and getRoot returns the same FrameLayout the
 * tree was bound from.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances exist only through bind, so every public field is non-null once a binding is obtained.
 */
public final class ActivityColumnDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivOpenClose;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Not a child lookup: bind fills this with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvColumn;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentAlp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that the only way in is bind, which has already checked each argument for null.
   */
  private ActivityColumnDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constTitle, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivOpenClose,
      @NonNull ImageView ivTopBg, @NonNull FrameLayout frameLayout, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvColumn, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvAttention, @NonNull TextView tvContent, @NonNull TextView tvContentAlp,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constTitle = constTitle;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivOpenClose = ivOpenClose;
    this.ivTopBg = ivTopBg;
    this.frameLayout = frameLayout;
    this.nsv = nsv;
    this.rvColumn = rvColumn;
    this.swipeRefresh = swipeRefresh;
    this.tvAttention = tvAttention;
    this.tvContent = tvContent;
    this.tvContentAlp = tvContentAlp;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the top-level FrameLayout of the bound tree, which the ViewBinding contract exposes as
   * the view to display.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, so the layout root's layout_
   * attributes have no parent to turn them into LayoutParams.
   */
  @NonNull
  public static ActivityColumnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout's own root, which bind needs; with true it
    // would return the parent instead. The parent still supplies LayoutParams. An attachToParent
    // of true therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_column_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Lookups run in order and the block is left at the first null. For example, if const_title is
    // present but iv_back is absent, the search stops there and the later IDs are never checked.
    // ViewBindings.findChildViewById searches below the root, not the root itself.
    missingId: {
      id = R.id.const_title;
      ConstraintLayout constTitle = ViewBindings.findChildViewById(rootView, id);
      if (constTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_open_close;
      ImageView ivOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenClose == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // The root is cast rather than looked up. Because this sits between lookups, a root that is
      // not a FrameLayout throws ClassCastException here, before nsv is checked.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_column;
      RecyclerView rvColumn = ViewBindings.findChildViewById(rootView, id);
      if (rvColumn == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_alp;
      TextView tvContentAlp = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAlp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again to match the
      // constructor's FrameLayout parameter.
      return new ActivityColumnDetailBinding((FrameLayout) rootView, constTitle, ivBack, ivHeader,
          ivOpenClose, ivTopBg, frameLayout, nsv, rvColumn, swipeRefresh, tvAttention, tvContent,
          tvContentAlp, tvName, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
