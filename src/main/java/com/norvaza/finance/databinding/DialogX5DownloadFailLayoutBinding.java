/*
 * Inflates the dialog layout, or wraps an existing view tree, and returns a holder with typed
 * references to its root LinearLayout and its one ImageView. Both inflate overloads end in bind,
 * which does the lookup, so a holder exists only when the image view is present.
 */
package com.norvaza.finance.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.R;

public final class DialogX5DownloadFailLayoutBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.ImageView ivGif;

    private DialogX5DownloadFailLayoutBinding(@NonNull android.widget.LinearLayout root, @NonNull android.widget.ImageView ivGif) {
      this.root = root;
      this.ivGif = ivGif;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static DialogX5DownloadFailLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogX5DownloadFailLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches the view itself; parent only shapes the layout params, and
      // attaching is done by hand below, so attachToParent true with a null parent fails at
      // addView.
      android.view.View root = inflater.inflate(R.layout.dialog_x5_download_fail_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogX5DownloadFailLayoutBinding bind(@NonNull android.view.View rootView) {
      // A missing view breaks out of the block and is reported by its resource name.
      int id;
      missingId: {
        id = R.id.iv_gif;
        android.widget.ImageView ivGif = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (ivGif == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
        return new DialogX5DownloadFailLayoutBinding((android.widget.LinearLayout) rootView, ivGif);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
