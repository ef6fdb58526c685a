/*
 * Dialog button callback that only dismisses the MaterialDialog it is attached to;
 * UpdateClickListener installs it as the negative action of the prompt shown before a download
 * over mobile data.
 */
package com.norvaza.finance.ui.home.fragment;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class CancelListener implements MaterialDialog.SingleButtonCallback {

  final UpdateClickListener updateClickListener;

  @Override
  public void onClick(@NonNull MaterialDialog dialog,
      @NonNull DialogAction which) {
    dialog.dismiss();
  }

  CancelListener(
      UpdateClickListener updateClickListener) {
    this.updateClickListener = updateClickListener;
  }
}
