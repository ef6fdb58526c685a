/*
 * Binds the fragment_plate_list layout: a LinearLayout root holding two RecyclerViews and two
 * TextViews. Either inflate overload builds the tree and passes it to bind. bind looks up the four
 * children in order and returns a binding only when all are present. Otherwise it throws with the
 * resource name of the first missing id.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class FragmentPlateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPlateSortAsc;

  @NonNull
  public final RecyclerView rvPlateSortDesc;

  @NonNull
  public final TextView tvAscMore;

  @NonNull
  public final TextView tvDescMore;

  private FragmentPlateListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPlateSortAsc, @NonNull RecyclerView rvPlateSortDesc,
      @NonNull TextView tvAscMore, @NonNull TextView tvDescMore) {
    this.rootView = rootView;
    this.rvPlateSortAsc = rvPlateSortAsc;
    this.rvPlateSortDesc = rvPlateSortDesc;
    this.tvAscMore = tvAscMore;
    this.tvDescMore = tvDescMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout parameters here. The view is attached below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlateListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup. When rv_plate_sort_asc is present but rv_plate_sort_desc
      // is not, the break leaves id at rv_plate_sort_desc, and that name appears in the exception.
      id = R.id.rv_plate_sort_asc;
      RecyclerView rvPlateSortAsc = ViewBindings.findChildViewById(rootView, id);
      if (rvPlateSortAsc == null) {
        break missingId;
      }

      id = R.id.rv_plate_sort_desc;
      RecyclerView rvPlateSortDesc = ViewBindings.findChildViewById(rootView, id);
      if (rvPlateSortDesc == null) {
        break missingId;
      }

      id = R.id.tv_asc_more;
      TextView tvAscMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAscMore == null) {
        break missingId;
      }

      id = R.id.tv_desc_more;
      TextView tvDescMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDescMore == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout root; any other root type throws
      // ClassCastException after the lookups pass.
      return new FragmentPlateListBinding((LinearLayout) rootView, rvPlateSortAsc, rvPlateSortDesc,
          tvAscMore, tvDescMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
