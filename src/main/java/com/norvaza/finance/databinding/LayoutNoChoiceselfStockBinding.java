package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

/**
 * A view binding for the {@code R.layout.layout_no_choiceself_stock} layout resource
 */
public final class LayoutNoChoiceselfStockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final TextView tvText;

  /**
   * Private; bind is the only caller and passes both child views already checked non-null.
   */
  private LayoutNoChoiceselfStockBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivEmptyData, @NonNull TextView tvText) {
    this.root = root;
    this.ivEmptyData = ivEmptyData;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflate a new instance of this layout from inflater.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   */
  @NonNull
  public static LayoutNoChoiceselfStockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout from inflater.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent Root view of the inflated binding layout. If {@code attachToParent} is true,
   * this is the parent of the inflated views, otherwise these views will not be attached to a
   * parent.
   * @param attachToParent whether the inflated ViewGroup should be attached to the parent.
   * @return The newly created view binding for the {@link RelativeLayout} root of the inflated
   * layout.
   */
  @NonNull
  public static LayoutNoChoiceselfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is a separate step.
    View root = inflater.inflate(R.layout.layout_no_choiceself_stock, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds supplied root view in a new instance of this layout.
   *
   * @param rootView The root {@link View} of the inflated layout.
   * @return The new view binding for the {@link RelativeLayout} root of the provided layout.
   */
  @NonNull
  public static LayoutNoChoiceselfStockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The image is looked up before the text, so when both are absent the error names
      // iv_empty_data.
      id = R.id.iv_empty_data;
      ImageView ivEmptyData = ViewBindings.findChildViewById(rootView, R.id.iv_empty_data);
      if (ivEmptyData == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException rather
      // than the missing-view error.
      return new LayoutNoChoiceselfStockBinding((RelativeLayout) rootView, ivEmptyData, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
