/*
 * Gives typed access to the RelativeLayout root of item_self_choice_strategy_recommend and its
 * four TextViews. A view created by either inflate overload goes through bind, and bind can also
 * take a view that was inflated elsewhere. bind looks up tv_join, tv_source, tv_stock_name and
 * tv_strategy_name in that order and calls the private constructor only when all four are found,
 * so every field of an instance is non-null and final.
 */
package com.norvaza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvaza.finance.R;

public final class ItemSelfChoiceStrategyRecommendBinding implements ViewBinding {
  /**
   * Obtained by casting the view handed to bind and returned by getRoot; it is not found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView joinText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView stockNameText;

  @NonNull
  public final TextView strategyNameText;

  private ItemSelfChoiceStrategyRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView joinText, @NonNull TextView sourceText, @NonNull TextView stockNameText,
      @NonNull TextView strategyNameText) {
    this.rootView = rootView;
    this.joinText = joinText;
    this.sourceText = sourceText;
    this.stockNameText = stockNameText;
    this.strategyNameText = strategyNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfChoiceStrategyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters; the caller attaches it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfChoiceStrategyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches through addView, so the binding's root is the
    // item view. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_self_choice_strategy_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfChoiceStrategyRecommendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // For example, if tv_source and tv_strategy_name are both missing, tv_join passes, the loop of
    // checks breaks at tv_source with id set to R.id.tv_source, and tv_strategy_name is never
    // looked up.
    missingId: {
      id = R.id.tv_join;
      TextView joinText = ViewBindings.findChildViewById(rootView, id);
      if (joinText == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      id = R.id.tv_strategy_name;
      TextView strategyNameText = ViewBindings.findChildViewById(rootView, id);
      if (strategyNameText == null) {
        break missingId;
      }

      // Reached only after all four lookups; the RelativeLayout cast here throws
      // ClassCastException if the root has another type.
      return new ItemSelfChoiceStrategyRecommendBinding((RelativeLayout) rootView, joinText,
          sourceText, stockNameText, strategyNameText);
    }
    // Reports the missing id by resource name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
