/*
 * Declares the views of the analysis search screen as public final fields: title bar, back and
 * clear buttons, search input, result panel with its title, divider and list, an empty-state text,
 * and the custom keyboard. A generated subclass finds these views and passes them to the
 * constructor. The constructor hands the component, root and field count to ViewDataBinding. No
 * variables or expressions are declared here.
 */
package com.norvaza.finance.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.widget.CustomKeyboardView;

/**
 * Abstract data-binding class for R.layout.activity_x_analysis_search: a search box over the
 * result list, with the app's own number keyboard.
 */
public abstract class XAnalysisSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final CustomKeyboardView keyboardView;

  @NonNull
  public final View listDivider;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout resultPanel;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * The ten views are passed by position. The Impl reads each one from its bindings array by
   * index, so reordering these parameters also means changing the index that each view is read
   * from.
   */
  protected XAnalysisSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView clearButton, TextView emptyView,
      CustomKeyboardView keyboardView, View listDivider, TextView listTitle,
      RecyclerView recyclerView, LinearLayout resultPanel, EditText searchInput,
      ConstraintLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.emptyView = emptyView;
    this.keyboardView = keyboardView;
    this.listDivider = listDivider;
    this.listTitle = listTitle;
    this.recyclerView = recyclerView;
    this.resultPanel = resultPanel;
    this.searchInput = searchInput;
    this.titleBar = titleBar;
  }
}
