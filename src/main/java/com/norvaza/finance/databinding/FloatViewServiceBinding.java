/*
 * Binds a layout with a RelativeLayout root and a single required TextView, tv_ip. inflate builds
 * the tree, optionally adds it to the given parent, and calls bind, which returns a binding or
 * throws when tv_ip is not found under the root.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.R;

 public  final  class FloatViewServiceBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
 private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIp;

  private FloatViewServiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvIp) {
    this.rootView = rootView;
    this.tvIp = tvIp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatViewServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatViewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.float_view_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatViewServiceBinding bind(@NonNull View rootView) {

    int id;
    // A missing tv_ip breaks out of this block with id still set, leading to the exception below.
    missingId: {
      id = R.id.tv_ip;
      TextView tvIp = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      // Casting the root assumes it is a RelativeLayout; another root type throws
      // ClassCastException.
      return new FloatViewServiceBinding((RelativeLayout) rootView, tvIp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
