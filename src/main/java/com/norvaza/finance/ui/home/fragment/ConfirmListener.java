/*
 * Positive-button callback for the mobile-data download prompt built by UpdateClickListener: it
 * starts the update download with the fragment and version info held by that listener, then
 * dismisses the prompt.
 */
package com.norvaza.finance.ui.home.fragment;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class ConfirmListener implements MaterialDialog.SingleButtonCallback {

  final UpdateClickListener updateClickListener;

  @Override
  public void onClick(@NonNull MaterialDialog dialog,
      @NonNull DialogAction which) {
    HomeFragmentV2.startVersionDownload(updateClickListener.fragment, updateClickListener.versionInfo);
    dialog.dismiss();
  }

  ConfirmListener(
      UpdateClickListener updateClickListener) {
    this.updateClickListener = updateClickListener;
  }
}
