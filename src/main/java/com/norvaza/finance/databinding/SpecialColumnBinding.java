/*
 * Binds the fragment_special_column layout, rooted in a ConstraintLayout, to thirteen typed child
 * views, including a banner, a RecyclerView, a SwipeRefreshLayout, a ViewPager2 with its indicator
 * row, and login and tip texts inside several nested containers. Both inflate overloads end in
 * bind. bind finds each child by id in a fixed order and constructs the binding only when all
 * thirteen exist; the first missing one triggers a NullPointerException carrying its resource
 * name. All fields are final and set once, so the binding can be kept alongside the fragment's
 * view and read at any time.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norvaza.banner.Banner;
import com.norvaza.finance.R;

public final class SpecialColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout consQuan;

  /**
   * Unlike the other cons fields, this one is a FrameLayout, so the view at cons_vp must be a
   * FrameLayout or bind fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout consVp;

  @NonNull
  public final ConstraintLayout constBanner;

  @NonNull
  public final ConstraintLayout constNoLogin;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final RecyclerView rvColumn;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Declared as plain View, so any view type at top_line passes bind.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvQuanzi;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager2 vpQuanzi;

  private SpecialColumnBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout consQuan, @NonNull FrameLayout consVp,
      @NonNull ConstraintLayout constBanner, @NonNull ConstraintLayout constNoLogin,
      @NonNull LinearLayout llIndicator, @NonNull RecyclerView rvColumn,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull View topLine, @NonNull TextView tvLogin,
      @NonNull TextView tvQuanzi, @NonNull TextView tvTip, @NonNull ViewPager2 vpQuanzi) {
    this.rootView = rootView;
    this.banner = banner;
    this.consQuan = consQuan;
    this.consVp = consVp;
    this.constBanner = constBanner;
    this.constNoLogin = constNoLogin;
    this.llIndicator = llIndicator;
    this.rvColumn = rvColumn;
    this.swipeRefresh = swipeRefresh;
    this.topLine = topLine;
    this.tvLogin = tvLogin;
    this.tvQuanzi = tvQuanzi;
    this.tvTip = tvTip;
    this.vpQuanzi = vpQuanzi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below instead of by the inflater, so bind always gets the
    // fragment root. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_special_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialColumnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // R.id.banner is also used by other layouts, but the lookup only searches this rootView, so
      // it resolves within this fragment's hierarchy.
      id = R.id.banner;
      // The generic lookup casts here, so a banner of another class throws ClassCastException
      // instead of reaching the null check.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Checks run in this order. If cons_quan and tv_tip were both absent, the exception names
      // cons_quan only, because it comes first.
      id = R.id.cons_quan;
      ConstraintLayout consQuan = ViewBindings.findChildViewById(rootView, id);
      if (consQuan == null) {
        break missingId;
      }

      id = R.id.cons_vp;
      FrameLayout consVp = ViewBindings.findChildViewById(rootView, id);
      if (consVp == null) {
        break missingId;
      }

      id = R.id.const_banner;
      ConstraintLayout constBanner = ViewBindings.findChildViewById(rootView, id);
      if (constBanner == null) {
        break missingId;
      }

      id = R.id.const_no_login;
      ConstraintLayout constNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (constNoLogin == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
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

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_quanzi;
      TextView tvQuanzi = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanzi == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Last lookup. vp_quanzi must exist too, or the bind fails after all twelve earlier views
      // were found.
      id = R.id.vp_quanzi;
      ViewPager2 vpQuanzi = ViewBindings.findChildViewById(rootView, id);
      if (vpQuanzi == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root passed to bind to be
      // a ConstraintLayout.
      return new SpecialColumnBinding((ConstraintLayout) rootView, banner, consQuan, consVp,
          constBanner, constNoLogin, llIndicator, rvColumn, swipeRefresh, topLine, tvLogin,
          tvQuanzi, tvTip, vpQuanzi);
    }
    // getResourceName converts the numeric id into its full resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
