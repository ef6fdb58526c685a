/*
 * Displays the current user's identifiers plus the socket, K-line and indicator log strings stored
 * in AppPrefs, with a button that copies the three logs to the clipboard. All values are read once
 * in onCreate and captured by the copy handler, so a copy holds what the dialog showed, not later
 * pref updates. A tap on the root layout or outside the window dismisses the dialog.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.UserSessionManager;
import com.norvaza.finance.bean.response.UserInfo;

import app.prefs.AppPrefs;

public class StockLogDialog extends Dialog {

  private final Context context;
  private LinearLayout rootView;
  private TextView userInfoView;
  private TextView socketInfoView;
  private TextView klineInfoView;
  private TextView indexInfoView;
  private Button copyButton;
  /**
   * Optional; notified after each copy, once the toast has been shown.
   */
  private OnCopyListener callback;

  public StockLogDialog(@NonNull Context context) {
    super(context);
    this.context = context;

  }

  /**
   * 复制行情、K线和指标日志
   */
  private void copyToClipboard(String socketLog, String stockLog, String normLog, View view) {
    ClipboardManager clipboard =
        (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    // Each log gets its own labelled line; for example, logs "a", "b" and "c" produce three lines
    // ending in a, b and c.
    String showText =
        "行情信息：" + socketLog + "\nK线信息：" + stockLog + "\n指标信息：" + normLog;
    // The first argument is only the clip's label; the pasted content is showText.
    ClipData clip = ClipData.newPlainText("示例应用", showText);
    clipboard.setPrimaryClip(clip);
    ToastUtils.showMessage(context,"已复制");
    if (callback != null) {
      callback.onCopied();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_stock_details_log_layout);
    getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    getWindow().setGravity(Gravity.CENTER_VERTICAL);
    setCanceledOnTouchOutside(true);
    rootView = findViewById(R.id.ll_root_view);
    userInfoView = findViewById(R.id.tv_user_info);
    socketInfoView = findViewById(R.id.tv_socket_info);
    klineInfoView = findViewById(R.id.tv_K_line_info);
    indexInfoView = findViewById(R.id.tv_index_info);
    copyButton = findViewById(R.id.btn_copy);

    // Missing keys yield empty strings, so the text views show blank rather than failing.
    String socketLog = AppPrefs.getString(context, "SOCKET_LOG_INFO", "");
    String stockLog = AppPrefs.getString(context, "STOCK_LOG_INFO", "");
    String normLog = AppPrefs.getString(context, "NORM_LOG_INFO", "");

    // With no logged-in user, the user line keeps its layout text.
    UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
    if (userInfo != null) {
      userInfoView.setText(userInfo.getYnNo() + "/" + userInfo.getUserid());
    }
    socketInfoView.setText(socketLog);
    klineInfoView.setText(stockLog);
    indexInfoView.setText(normLog);

    // 空白处点击
    rootView.setOnClickListener(v -> {
      onRootClick(v);
    });

    // 复制
    copyButton.setOnClickListener(v -> copyToClipboard(socketLog,stockLog,normLog,v));
  }

  /**
   * Any tap on the root layout closes the dialog, in line with the outside-tap cancel set above.
   */
  private void onRootClick(View v) {
    dismiss();
  }

  public void setCallback(OnCopyListener callback) {
    this.callback = callback;
  }

  public interface OnCopyListener {
    void onCopied();
  }
}
