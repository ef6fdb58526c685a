/*
 * Binds a share screen whose RelativeLayout root contains a title bar, an editable text field, a
 * word-count text, icons and buttons. inflate creates the tree and passes it to bind. bind takes
 * the container straight from the root, then resolves eleven children by id in a fixed order and
 * stops at the first that is absent. The constructor receives every view already checked, so the
 * public fields are non-null. Because the child lookups are generic and cast to the field's type,
 * a view that has the right id but a different class fails with ClassCastException instead of the
 * missing-view error.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root view, not a separately found child.
   */
  @NonNull
  public final RelativeLayout shareContainer;

  @NonNull
  public final RelativeLayout umengBack;

  @NonNull
  public final ImageView umengDel;

  @NonNull
  public final RelativeLayout umengImageEdge;

  @NonNull
  public final TextView umengShareBtn;

  @NonNull
  public final ImageView umengShareIcon;

  /**
   * This field and the two that follow it are looked up by ids that add a socialize segment the
   * field names leave out, so match them by id when editing the layout.
   */
  @NonNull
  public final RelativeLayout umengShareBottomArea;

  /**
   * The one editable field in this binding; the others are layouts, images or plain text views.
   */
  @NonNull
  public final EditText umengShareEditText;

  @NonNull
  public final RelativeLayout umengShareTitleBar;

  @NonNull
  public final TextView umengShareWordNum;

  @NonNull
  public final TextView umengTitle;

  @NonNull
  public final TextView umengWebTitle;

  private ShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout shareContainer, @NonNull RelativeLayout umengBack,
      @NonNull ImageView umengDel, @NonNull RelativeLayout umengImageEdge,
      @NonNull TextView umengShareBtn, @NonNull ImageView umengShareIcon,
      @NonNull RelativeLayout umengShareBottomArea, @NonNull EditText umengShareEditText,
      @NonNull RelativeLayout umengShareTitleBar, @NonNull TextView umengShareWordNum,
      @NonNull TextView umengTitle, @NonNull TextView umengWebTitle) {
    this.rootView = rootView;
    this.shareContainer = shareContainer;
    this.umengBack = umengBack;
    this.umengDel = umengDel;
    this.umengImageEdge = umengImageEdge;
    this.umengShareBtn = umengShareBtn;
    this.umengShareIcon = umengShareIcon;
    this.umengShareBottomArea = umengShareBottomArea;
    this.umengShareEditText = umengShareEditText;
    this.umengShareTitleBar = umengShareTitleBar;
    this.umengShareWordNum = umengShareWordNum;
    this.umengTitle = umengTitle;
    this.umengWebTitle = umengWebTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps parent's layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.umeng_socialize_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // No null check here because the root always exists; the constructor gets this same object
      // twice, as rootView and as shareContainer.
      RelativeLayout shareContainer = (RelativeLayout) rootView;

      id = R.id.umeng_back;
      // The type comes from the target variable; if the view with this id is not a RelativeLayout,
      // the assignment throws ClassCastException.
      RelativeLayout umengBack = ViewBindings.findChildViewById(rootView, id);
      if (umengBack == null) {
        break missingId;
      }

      id = R.id.umeng_del;
      ImageView umengDel = ViewBindings.findChildViewById(rootView, id);
      if (umengDel == null) {
        break missingId;
      }

      id = R.id.umeng_image_edge;
      RelativeLayout umengImageEdge = ViewBindings.findChildViewById(rootView, id);
      if (umengImageEdge == null) {
        break missingId;
      }

      id = R.id.umeng_share_btn;
      TextView umengShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (umengShareBtn == null) {
        break missingId;
      }

      id = R.id.umeng_share_icon;
      ImageView umengShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (umengShareIcon == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_bottom_area;
      RelativeLayout umengShareBottomArea = ViewBindings.findChildViewById(rootView, id);
      if (umengShareBottomArea == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_edittext;
      // Must really be an EditText in the layout; a plain TextView with this id would fail at this
      // assignment.
      EditText umengShareEditText = ViewBindings.findChildViewById(rootView, id);
      if (umengShareEditText == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_titlebar;
      RelativeLayout umengShareTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (umengShareTitleBar == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_word_num;
      TextView umengShareWordNum = ViewBindings.findChildViewById(rootView, id);
      if (umengShareWordNum == null) {
        break missingId;
      }

      id = R.id.umeng_title;
      TextView umengTitle = ViewBindings.findChildViewById(rootView, id);
      if (umengTitle == null) {
        break missingId;
      }

      id = R.id.umeng_web_title;
      // Last lookup, so its id appears in the error only when the ten before it were all found.
      TextView umengWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (umengWebTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException for any other root type.
      return new ShareBinding((RelativeLayout) rootView, shareContainer, umengBack, umengDel,
          umengImageEdge, umengShareBtn, umengShareIcon, umengShareBottomArea, umengShareEditText,
          umengShareTitleBar, umengShareWordNum, umengTitle, umengWebTitle);
    }
    // For example, if the delete image and the web title are both absent, id holds R.id.umeng_del,
    // the earlier of the two lookups, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
