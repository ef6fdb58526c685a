/*
 * Styles titled activities on devices with a notch: after super.onCreate it selects light status
 * bar mode on API 23 and later and dark mode below that. It then posts a task to the decor view
 * that, only when a notch is present, pads the llTop title area down by the notch height.
 */
package com.norvaza.finance.ui.base;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.utils.statusbar.StatusBarHelper;
import com.norvaza.finance.R;
import com.norvaza.finance.utils.NotchUtils;

public abstract class CustomerTitleActivity<T extends BasePresenter> extends BaseTitleActivity<T>{

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      StatusBarHelper.setLightMode(this);
    } else {
      StatusBarHelper.setDarkMode(this);
    }
    applyTitlePadding();
  }

  @SuppressWarnings("deprecation")
  @Override
  public int getPrimaryColor() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // On API 23 and later the primary color resource is white; below that the superclass value
      // is kept.
      return R.color.white;
    } else {
      return super.getPrimaryColor();
    }
  }
  /**
   * 有刘海时按刘海高度设置标题栏顶部内边距
   */
  @TargetApi(Build.VERSION_CODES.P)
  private void applyTitlePadding() {
    getWindow().getDecorView().post(new Runnable() {
      @Override
      public void run() {
        if (NotchUtils.hasNotch(CustomerTitleActivity.this)) {
          int resolved = NotchUtils.getNotchHeight(CustomerTitleActivity.this);
          // setPadding replaces all four sides, so any left, right or bottom padding llTop had is
          // reset to 0; without a notch, the padding is left untouched.
          llTop.setPadding(0, resolved, 0, 0);
        }
      }
    });
  }
}
