/*
 * Click handler for the update dialog's button: on Wi-Fi it starts the APK download at once,
 * otherwise it asks first in a MaterialDialog whose buttons are ConfirmListener and
 * CancelListener, both reading the fragment and version from this object.
 */
package com.norvaza.finance.ui.home.fragment;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norvaza.finance.bean.response.VersionInfo;
import com.norvaza.finance.dialog.UpdateDialog;
import com.norvaza.finance.utils.NetworkUtils;

class UpdateClickListener implements UpdateDialog.OnClickListener {

  final HomeFragmentV2 fragment;
  final VersionInfo versionInfo;
  final UpdateDialog dialog;

  @Override
  public void onClick(View view) {
    if (NetworkUtils.isWifi(fragment.mContext)) {
      HomeFragmentV2.startVersionDownload(fragment, versionInfo);
    } else {
      new MaterialDialog.Builder(fragment.getActivity())
          .title("提示")
          .content("当前为非wifi环境,下载可能会产生过多流量,是否继续？")
          .positiveText("确认")
          .negativeText("取消")
          .onPositive(new ConfirmListener(this))
          .onNegative(new CancelListener(this)).show();
    }
    // The update dialog is dismissed in both branches, so on mobile data only the confirmation
    // prompt stays on screen.
    this.dialog.dismiss();
  }

  UpdateClickListener(HomeFragmentV2 fragment, VersionInfo versionInfo, UpdateDialog dialog) {
    this.fragment = fragment;
    this.versionInfo = versionInfo;
    this.dialog = dialog;
  }
}
