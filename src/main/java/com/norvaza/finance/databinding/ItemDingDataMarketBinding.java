/*
 * Binds the RelativeLayout root of item_ding_data_market to typed references for seven named child
 * views: one LinearLayout, four TextViews and two plain Views. The inflate overloads create the
 * layout and pass it to bind, and bind can also be used alone on an existing view. bind checks the
 * ids in the order ll_value, tv_stock_name, tv_time, tv_type, tv_value, v_bottom_line, v_top_line,
 * and builds an instance only when all seven are present, so every field of a returned binding is
 * non-null and fixed.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemDingDataMarketBinding implements ViewBinding {
  /**
   * Taken from the view passed to bind by a cast, not by id, and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout valueLayout;

  @NonNull
  public final TextView stockNameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final View topLineView;

  /**
   * Only bind calls this, after every lookup has succeeded, so the stored references are never
   * null.
   */
  private ItemDingDataMarketBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout valueLayout, @NonNull TextView stockNameText,
      @NonNull TextView timeText, @NonNull TextView typeText, @NonNull TextView valueText,
      @NonNull View bottomLineView, @NonNull View topLineView) {
    this.rootView = rootView;
    this.valueLayout = valueLayout;
    this.stockNameText = stockNameText;
    this.timeText = timeText;
    this.typeText = typeText;
    this.valueText = valueText;
    this.bottomLineView = bottomLineView;
    this.topLineView = topLineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDingDataMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters are applied, and the caller attaches the
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDingDataMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by addView after inflating with false, so the binding's root stays
    // the item view. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_ding_data_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDingDataMarketBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If only v_top_line is missing, the six earlier lookups pass, id holds R.id.v_top_line at the
    // break, and the exception names that entry.
    missingId: {
      id = R.id.ll_value;
      LinearLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all seven lookups succeed, so a wrong root type
      // shows up as ClassCastException, not as a missing-view error.
      return new ItemDingDataMarketBinding((RelativeLayout) rootView, valueLayout, stockNameText,
          timeText, typeText, valueText, bottomLineView, topLineView);
    }
    // Converts the int id into its resource name so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
