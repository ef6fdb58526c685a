/*
 * Binds the setting_choice_self_dialog2 layout, a FrameLayout root holding a LinearLayout and two
 * TextViews, to typed fields. inflate inflates it without attaching and calls bind. bind finds
 * ll_content, tv_delete and tv_edit in that order and builds the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first ID missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class SettingChoiceSelfDialog2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The LinearLayout with ID ll_content, a child of the FrameLayout root rather than the root
   * itself. delete and edit come from tv_delete and tv_edit.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  private SettingChoiceSelfDialog2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView delete, @NonNull TextView edit) {
    this.rootView = rootView;
    this.content = content;
    this.delete = delete;
    this.edit = edit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingChoiceSelfDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when attachToParent is true, which requires
   * parent to be non-null.
   */
  @NonNull
  public static SettingChoiceSelfDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_choice_self_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingChoiceSelfDialog2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If ll_content and tv_delete exist but tv_edit does not,
    // the block breaks with id equal to R.id.tv_edit.
    missingId: {
      id = R.id.ll_content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a FrameLayout fails this
      // cast.
      return new SettingChoiceSelfDialog2Binding((FrameLayout) rootView, content, delete, edit);
    }
    // Builds the exception message from the failing ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
