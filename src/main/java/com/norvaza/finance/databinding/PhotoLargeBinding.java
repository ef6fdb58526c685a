/*
 * Binds the layout_photo_large resource, a LinearLayout root around a single PhotoView. inflate
 * creates the tree, and bind looks the PhotoView up by id, failing with a NullPointerException
 * that names the id if it is absent.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.photoview.PhotoView;
import com.norvaza.finance.R;

import androidx.viewbinding.ViewBindings;

public final class PhotoLargeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView photoView;

  private PhotoLargeBinding(@NonNull LinearLayout rootView, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only provides layout params; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_photo_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoLargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException on this
      // cast.
      return new PhotoLargeBinding((LinearLayout) rootView, photoView);
    }
    // Only reachable after the break, with id still R.id.photoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
