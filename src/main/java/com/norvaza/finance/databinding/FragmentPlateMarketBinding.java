/*
 * Provides typed references to the children of the fragment_plate_market layout, whose root must
 * be a LinearLayout. inflate creates the tree and forwards it to bind. bind resolves twelve child
 * views by id in a fixed sequence and constructs the binding only after every one is found, so
 * each field is non-null and final. getRoot returns the LinearLayout passed to bind.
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

import com.norvaza.finance.R;

public final class FragmentPlateMarketBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Declared as a plain View, as are gainianLine and hangyeLine. A view of any class under these
   * ids therefore passes bind without a cast failure.
   */
  @NonNull
  public final View diyuLine;

  @NonNull
  public final View gainianLine;

  @NonNull
  public final View hangyeLine;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout llSortType;

  @NonNull
  public final TextView tvDiyu;

  @NonNull
  public final TextView tvGainian;

  @NonNull
  public final TextView tvHangye;

  @NonNull
  public final TextView tvPlateMore;

  @NonNull
  public final TextView tvPlateSortMoney;

  @NonNull
  public final TextView tvPlateSortRatio;

  @NonNull
  public final TextView tvPlateSortSpeed;

  /**
   * Private, with bind as its sole caller, and bind passes arguments only after checking each one
   * for null. Fields are assigned once and never change afterward.
   */
  private FragmentPlateMarketBinding(@NonNull LinearLayout rootLayout, @NonNull View diyuLine,
      @NonNull View gainianLine, @NonNull View hangyeLine, @NonNull FrameLayout layoutContent,
      @NonNull LinearLayout llSortType, @NonNull TextView tvDiyu, @NonNull TextView tvGainian,
      @NonNull TextView tvHangye, @NonNull TextView tvPlateMore, @NonNull TextView tvPlateSortMoney,
      @NonNull TextView tvPlateSortRatio, @NonNull TextView tvPlateSortSpeed) {
    this.rootLayout = rootLayout;
    this.diyuLine = diyuLine;
    this.gainianLine = gainianLine;
    this.hangyeLine = hangyeLine;
    this.layoutContent = layoutContent;
    this.llSortType = llSortType;
    this.tvDiyu = tvDiyu;
    this.tvGainian = tvGainian;
    this.tvHangye = tvHangye;
    this.tvPlateMore = tvPlateMore;
    this.tvPlateSortMoney = tvPlateSortMoney;
    this.tvPlateSortRatio = tvPlateSortRatio;
    this.tvPlateSortSpeed = tvPlateSortSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPlateMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and false. The result is a detached
    // root without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlateMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind must cast to
    // LinearLayout. The parent, if any, only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_plate_market, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if a child id is missing, the exception is thrown after
      // the root has already joined parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlateMarketBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Assigning id before each lookup lets a single exit path report the failing id. The order
      // decides which id is named when several are absent; for example, diyu_line is reported
      // ahead of tv_plate_more.
      id = R.id.diyu_line;
      View diyuLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (diyuLine == null) {
        break missingId;
      }

      id = R.id.gainian_line;
      View gainianLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gainianLine == null) {
        break missingId;
      }

      id = R.id.hangye_line;
      View hangyeLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (hangyeLine == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_sort_type;
      LinearLayout llSortType = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llSortType == null) {
        break missingId;
      }

      id = R.id.tv_diyu;
      TextView tvDiyu = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDiyu == null) {
        break missingId;
      }

      id = R.id.tv_gainian;
      TextView tvGainian = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvGainian == null) {
        break missingId;
      }

      id = R.id.tv_hangye;
      TextView tvHangye = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvHangye == null) {
        break missingId;
      }

      id = R.id.tv_plate_more;
      TextView tvPlateMore = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPlateMore == null) {
        break missingId;
      }

      id = R.id.tv_plate_sort_money;
      TextView tvPlateSortMoney = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPlateSortMoney == null) {
        break missingId;
      }

      id = R.id.tv_plate_sort_ratio;
      TextView tvPlateSortRatio = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPlateSortRatio == null) {
        break missingId;
      }

      id = R.id.tv_plate_sort_speed;
      TextView tvPlateSortSpeed = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPlateSortSpeed == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The LinearLayout cast then rejects, with
      // ClassCastException, a tree rooted in any other type, even though every child exists.
      return new FragmentPlateMarketBinding((LinearLayout) rootView, diyuLine, gainianLine,
          hangyeLine, layoutContent, llSortType, tvDiyu, tvGainian, tvHangye, tvPlateMore,
          tvPlateSortMoney, tvPlateSortRatio, tvPlateSortSpeed);
    }
    // Only reachable through a break. id still holds the last value assigned, which belongs to the
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name. For example, it ends in
    // id/layout_content when that FrameLayout is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
