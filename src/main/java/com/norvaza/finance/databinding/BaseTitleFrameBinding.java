package com.norvaza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding class for the layouts made of a title bar over a fragment frame;
 * TitleFrameBinding fills it.
 */
public abstract class BaseTitleFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final LayoutTitleBinding titleBar;

  protected BaseTitleFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContent, LayoutTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
    this.titleBar = titleBar;
  }
}
