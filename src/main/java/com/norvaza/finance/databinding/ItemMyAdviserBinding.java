/*
 * Gives typed access to the item_my_adviser layout's root LinearLayout and eight of its child
 * views. Either inflate overload inflates the layout and hands its root to bind, and bind can also
 * wrap a root inflated elsewhere. bind looks the children up in a fixed order and stops at the
 * first one that is absent. Otherwise it builds the binding through the private constructor, whose
 * final fields then never change.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMyAdviserBinding implements ViewBinding {
  /**
   * Returned by getRoot and not exposed as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleHead;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout llAdviserNews;

  @NonNull
  public final LinearLayout llAdviserNonews;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLiveContent;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvNewsName;

  private ItemMyAdviserBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleHead, @NonNull ImageView ivPoint,
      @NonNull LinearLayout llAdviserNews, @NonNull LinearLayout llAdviserNonews,
      @NonNull TextView tvDate, @NonNull TextView tvLiveContent, @NonNull TextView tvLiveName,
      @NonNull TextView tvNewsName) {
    this.rootView = rootView;
    this.circleHead = circleHead;
    this.ivPoint = ivPoint;
    this.llAdviserNews = llAdviserNews;
    this.llAdviserNonews = llAdviserNonews;
    this.tvDate = tvDate;
    this.tvLiveContent = tvLiveContent;
    this.tvLiveName = tvLiveName;
    this.tvNewsName = tvNewsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAdviserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and with no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAdviserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false and attaching is done by hand, so the root still gets layout
    // parameters suited to the parent. A true attachToParent needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_my_adviser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAdviserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. For
    // example, with tv_date absent but the four views checked before it present, checking stops at
    // tv_date, that id is reported, and later views go unchecked.
    missingId: {
      id = R.id.circle_head;
      CircleImageView circleHead = ViewBindings.findChildViewById(rootView, id);
      if (circleHead == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.ll_adviser_news;
      LinearLayout llAdviserNews = ViewBindings.findChildViewById(rootView, id);
      if (llAdviserNews == null) {
        break missingId;
      }

      id = R.id.ll_adviser_nonews;
      LinearLayout llAdviserNonews = ViewBindings.findChildViewById(rootView, id);
      if (llAdviserNonews == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_live_content;
      TextView tvLiveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveContent == null) {
        break missingId;
      }

      id = R.id.tv_live_name;
      TextView tvLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.tv_news_name;
      TextView tvNewsName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown here.
      return new ItemMyAdviserBinding((LinearLayout) rootView, circleHead, ivPoint, llAdviserNews,
          llAdviserNonews, tvDate, tvLiveContent, tvLiveName, tvNewsName);
    }
    // Reached only through a break; the numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
