/*
 * Binds the item_rise_limit_home layout, a LinearLayout root with three TextViews, to typed
 * fields. inflate inflates it detached and calls bind. bind finds tv_name, tv_today and
 * tv_yesterday in that order and throws a NullPointerException naming the first one that is
 * absent.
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

public final class ItemRiseLimitHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields name, today and yesterday come from tv_name, tv_today and tv_yesterday. Field names
   * differ from the IDs, so search by ID when matching these to the layout.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView today;

  @NonNull
  public final TextView yesterday;

  private ItemRiseLimitHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView today, @NonNull TextView yesterday) {
    this.rootView = rootView;
    this.name = name;
    this.today = today;
    this.yesterday = yesterday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiseLimitHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it only for the root's layout params. attachToParent
   * true also adds the root to that parent and needs it to be non-null.
   */
  @NonNull
  public static ItemRiseLimitHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rise_limit_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiseLimitHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the missing ID for the message below. Example:
    // a layout without tv_today exits here with id equal to R.id.tv_today.
    missingId: {
      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView yesterday = ViewBindings.findChildViewById(rootView, id);
      if (yesterday == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a LinearLayout or this cast
      // throws.
      return new ItemRiseLimitHomeBinding((LinearLayout) rootView, name, today, yesterday);
    }
    // Names the first missing view by its resource name; later IDs were not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
