/*
 * Asks the user to confirm unbinding and reports a confirmation to an optional listener. Both
 * buttons close the dialog, but only confirm calls the listener, before dismissing. Taps outside
 * the dialog are ignored.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.R;

public class WxUnbindDialog extends Dialog {

  private OnUnbindListener listener;

  public WxUnbindDialog(@NonNull Context context) {
    super(context);
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_wx_unbind);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT);
    getWindow().setGravity(Gravity.CENTER);
    // Only the two buttons or the back key can close the dialog.
    setCanceledOnTouchOutside(false);
    Button btnCancel = findViewById(R.id.btn_cancel);
    Button btnConfirm = findViewById(R.id.btn_confirm);

    // RxView.clicks emits a Void item per tap, which is why both handlers take a Void parameter.
    RxView.clicks(btnCancel).subscribe(v -> {
      onCancelClick(v);
    });
    RxView.clicks(btnConfirm).subscribe(v -> {
      onConfirmClick(v);
    });
  }

  private void onCancelClick(Void v) {
    dismiss();
  }

  private void onConfirmClick(Void v) {
    // With no listener set, confirm only closes the dialog, just as cancel does.
    if (listener != null) {
      listener.onUnbind();
    }
    dismiss();
  }

  /**
   * The listener is read when confirm is tapped, so it can be set at any time before that.
   */
  public void setListener(OnUnbindListener listener) {
    this.listener = listener;
  }


  public interface OnUnbindListener {
    void onUnbind();
  }
}
