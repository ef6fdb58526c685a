/*
 * Binds item_stock_editor, a LinearLayout row with three images (drag, state, stick) and two texts
 * for a stock code and name. Callers either inflate the row or pass an existing row view to bind,
 * and then read the fields; getRoot returns the row itself. bind either finds all five children or
 * throws, so a binding never holds a null view.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class StockEditorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivStick;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockName;

  private StockEditorItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDrag,
      @NonNull ImageView ivState, @NonNull ImageView ivStick, @NonNull TextView tvStockCode,
      @NonNull TextView tvStockName) {
    this.rootView = rootView;
    this.ivDrag = ivDrag;
    this.ivState = ivState;
    this.ivStick = ivStick;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockEditorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockEditorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row view rather than parent, and bind needs
    // that row as its root; parent still supplies layout params. Setting attachToParent true with
    // a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_stock_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockEditorItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // On a miss, control jumps past the block with id naming the absent view. If iv_drag and
    // iv_state are present but iv_stick is missing, the exception reports iv_stick and the two
    // text lookups are skipped.
    missingId: {
      id = R.id.iv_drag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_stick;
      ImageView ivStick = ViewBindings.findChildViewById(rootView, id);
      if (ivStick == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new StockEditorItemBinding((LinearLayout) rootView, ivDrag, ivState, ivStick,
          tvStockCode, tvStockName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
