/*
 * Declares the views of the search screen layout as public final fields, so code that holds the
 * binding reaches them directly. A subclass does the view lookup and passes every view to the
 * constructor. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and stores each view. It declares no variables and no binding logic of its own.
 */
package com.norvaza.finance.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.widget.EmptyDataView;

/**
 * Abstract data-binding class for R.layout.activity_tg_search; SearchBinding fills it.
 */
public abstract class SearchBindingBase extends ViewDataBinding {
  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ConstraintLayout resultsContainer;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RecyclerView resultsRecyclerView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView tvSearchResult;

  @NonNull
  public final View vTopLine;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks for change callbacks,
   * and it goes to ViewDataBinding unchanged. The views arrive by position, so a subclass must
   * pass them in this parameter order, not in the layout's order.
   */
  protected SearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyDataView emptyView, EditText searchEditText, ConstraintLayout resultsContainer,
      ImageView clearButton, RelativeLayout titleLayout, RecyclerView resultsRecyclerView,
      TextView actionButton, TextView tvSearchResult, View vTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.searchEditText = searchEditText;
    this.resultsContainer = resultsContainer;
    this.clearButton = clearButton;
    this.titleLayout = titleLayout;
    this.resultsRecyclerView = resultsRecyclerView;
    this.actionButton = actionButton;
    this.tvSearchResult = tvSearchResult;
    this.vTopLine = vTopLine;
  }
}
