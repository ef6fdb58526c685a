/*
 * Binds eleven child views of the fragment_home_market_change layout, including a
 * MarketUpDownRatioView and a MarketVaryDistributionColumnarView, to public final fields on a
 * LinearLayout root. The inflate overloads build the tree and pass it to bind, which looks up
 * every child by id in a fixed order. bind calls the private constructor only after all eleven are
 * found. If any is absent, binding stops at that view with a NullPointerException naming its
 * resource, so every constructed binding has non-null fields.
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
import com.norvaza.finance.widget.MarketUpDownRatioView;
import com.norvaza.finance.widget.MarketVaryDistributionColumnarView;

public final class FragmentHomeMarketChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineData;

  /**
   * Bound from the id mudrv_ratio, which does not match the field name; renaming that id in the
   * layout requires changing the lookup in bind.
   */
  @NonNull
  public final MarketUpDownRatioView ratioView;

  /**
   * Bound from the id mvdcv_data; the field name and id differ here in the same way as for
   * ratioView.
   */
  @NonNull
  public final MarketVaryDistributionColumnarView distributionView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvDropCount;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvRiseCount;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvVol;

  private FragmentHomeMarketChangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineData, @NonNull MarketUpDownRatioView ratioView,
      @NonNull MarketVaryDistributionColumnarView distributionView, @NonNull TextView tv1,
      @NonNull TextView tvChange, @NonNull TextView tvDown, @NonNull TextView tvDropCount,
      @NonNull TextView tvPing, @NonNull TextView tvRiseCount, @NonNull TextView tvUp,
      @NonNull TextView tvVol) {
    this.rootView = rootView;
    this.lineData = lineData;
    this.ratioView = ratioView;
    this.distributionView = distributionView;
    this.tv1 = tv1;
    this.tvChange = tvChange;
    this.tvDown = tvDown;
    this.tvDropCount = tvDropCount;
    this.tvPing = tvPing;
    this.tvRiseCount = tvRiseCount;
    this.tvUp = tvUp;
    this.tvVol = tvVol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMarketChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMarketChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching happens below through addView, so
    // bind receives the inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_market_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMarketChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line_data;
      LinearLayout lineData = ViewBindings.findChildViewById(rootView, id);
      if (lineData == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id but of another type fails with
      // ClassCastException at this assignment rather than taking the missing-view path.
      id = R.id.mudrv_ratio;
      MarketUpDownRatioView ratioView = ViewBindings.findChildViewById(rootView, id);
      if (ratioView == null) {
        break missingId;
      }

      id = R.id.mvdcv_data;
      MarketVaryDistributionColumnarView distributionView = ViewBindings.findChildViewById(rootView, id);
      if (distributionView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_drop_count;
      TextView tvDropCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDropCount == null) {
        break missingId;
      }

      id = R.id.tv_ping;
      TextView tvPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tv_rise_count;
      TextView tvRiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseCount == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_vol;
      TextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a LinearLayout.
      return new FragmentHomeMarketChangeBinding((LinearLayout) rootView, lineData, ratioView,
          distributionView, tv1, tvChange, tvDown, tvDropCount, tvPing, tvRiseCount, tvUp, tvVol);
    }
    // For example, if tv_ping is missing, id still holds R.id.tv_ping, so the message names it and
    // the three later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
