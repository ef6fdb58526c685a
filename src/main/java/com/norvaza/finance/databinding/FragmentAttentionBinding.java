/*
 * Gives typed, non-null access to the views of the fragment_attention layout, whose root must be a
 * ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind can also
 * be called on a tree inflated elsewhere. It resolves eleven child views by id and hands them,
 * with the root, to the private constructor. A binding never changes after it is built, and if any
 * child is absent construction fails with a NullPointerException instead of producing a partial
 * binding.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.HorizontalScrollBar;

public final class FragmentAttentionBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout constData;

  @NonNull
  public final ConstraintLayout constNoData;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvAttentionContent;

  @NonNull
  public final RecyclerView rvMineAttention;

  @NonNull
  public final HorizontalScrollBar scrollBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvGo;

  /**
   * Private so that instances come only from bind, which checks every argument for null first.
   * Each field is final and set once, so a binding always refers to the same views and keeps each
   * of them reachable while it is held.
   */
  private FragmentAttentionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout constData, @NonNull ConstraintLayout constNoData,
      @NonNull ImageView ivNoData, @NonNull RecyclerView rvAttentionContent,
      @NonNull RecyclerView rvMineAttention, @NonNull HorizontalScrollBar scrollBar,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull View topLine, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tvGo) {
    this.rootLayout = rootLayout;
    this.constData = constData;
    this.constNoData = constNoData;
    this.ivNoData = ivNoData;
    this.rvAttentionContent = rvAttentionContent;
    this.rvMineAttention = rvMineAttention;
    this.scrollBar = scrollBar;
    this.swipeRefresh = swipeRefresh;
    this.topLine = topLine;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-generated layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. The parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_attention, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if a child is missing the exception is thrown after
      // the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttentionBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it holding exactly the id whose
      // view was not found.
      id = R.id.const_data;
      ConstraintLayout constData = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (constData == null) {
        break missingId;
      }

      id = R.id.const_no_data;
      ConstraintLayout constNoData = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (constNoData == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rv_attention_content;
      RecyclerView rvAttentionContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvAttentionContent == null) {
        break missingId;
      }

      id = R.id.rv_mine_attention;
      RecyclerView rvMineAttention = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvMineAttention == null) {
        break missingId;
      }

      id = R.id.scroll_bar;
      HorizontalScrollBar scrollBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a missing child is reported before a root
      // of the wrong type would raise ClassCastException.
      return new FragmentAttentionBinding((ConstraintLayout) rootView, constData, constNoData,
          ivNoData, rvAttentionContent, rvMineAttention, scrollBar, swipeRefresh, topLine, tv, tv1,
          tvGo);
    }
    // Reached only through a break. getResourceName turns the id back into its package:type/entry
    // name, so the message ends in id/tv_go when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
