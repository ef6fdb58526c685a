/*
 * Sets up the status bar for full-screen activities and reports the top inset to subclasses.
 * onCreate first applies light or dark mode by API level, then reapplies dark or light mode from
 * the "isNightTheme" preference, which defaults to true. The inset is measured later, in a task
 * posted to the decor view: subclasses receive the notch height through onStatusBarHeightResolved
 * when a notch is present, otherwise the status bar height through onStatusBarHeightFallback, once
 * per onCreate.
 */
package com.norvaza.finance.ui.base;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.utils.statusbar.StatusBarHelper;
import com.norvaza.finance.R;
import com.norvaza.finance.base.AppBaseActivity;
import com.norvaza.finance.utils.NotchUtils;
import com.norvaza.finance.utils.PrefUtils;
import com.norvaza.finance.utils.StatusBarUtils;

public abstract class CustomerActivity<T extends BasePresenter> extends AppBaseActivity<T> {

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      StatusBarHelper.setLightMode(this);
    } else {
      // Below API 23 (M) the status bar is tinted instead; getPrimaryColor returns a resource id,
      // so it is resolved with ContextCompat.getColor.
      tintManager.setDarkMode(this);
      tintManager.setStatusBarColor(ContextCompat.getColor(this, getPrimaryColor()));
    }
    initStatusBarPadding();
    // This preference step runs after the version branch and overrides it; with the default true,
    // even API 23 and later devices end up in dark mode with a transparent color.
    boolean isNightTheme = PrefUtils.getBoolean(CustomerActivity.this, "isNightTheme", true);
    if (isNightTheme) {
      setDarkStatusBar();
    } else {
      setLightStatusBar();
    }
  }
  public void setLightStatusBar() {
    StatusBarHelper.setLightMode(this);
  }

  public void setDarkStatusBar() {
    tintManager.setDarkMode(this);
    tintManager.setStatusBarColor(ContextCompat.getColor(this, getPrimaryColor()));
  }

  public void setStatusBarColor(@ColorInt int statusBarColor){
    tintManager.setStatusBarColor(statusBarColor);
  }

  @SuppressWarnings("deprecation")
  @Override
  public int getPrimaryColor() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      return R.color.transparent;
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      return super.getPrimaryColor();
    } else {
      return super.getPrimaryColor();
    }
  }

  @Override
  public boolean isTintEnabled() {
    // True only below API 19 (KITKAT), for example false on API 21.
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT;
  }

  /**
   * Called at most once per onCreate, on the main thread after onCreate returns, with the notch
   * height; subclasses typically pad their top content by it.
   */
  protected abstract void onStatusBarHeightResolved(int statusBarHeight);

  /**
   * Called instead of onStatusBarHeightResolved when no notch is found, receiving the plain status
   * bar height.
   */
  protected abstract void onStatusBarHeightFallback(int statusBarHeight);

  /**
   * 有刘海时回调刘海高度，否则回调状态栏高度
   */
  @TargetApi(Build.VERSION_CODES.P)
  private void initStatusBarPadding() {
    // Posting defers the measurement so it does not run inside onCreate itself.
    getWindow().getDecorView().post(new Runnable() {
      @Override
      public void run() {
        if (NotchUtils.hasNotch(CustomerActivity.this)) {
          int resolved = NotchUtils.getNotchHeight(CustomerActivity.this);
          onStatusBarHeightResolved(resolved);
        } else {
          int fallback = StatusBarUtils.getStatusBarHeight(CustomerActivity.this);
          onStatusBarHeightFallback(fallback);
        }
      }
    });
  }
}
