/*
 * Dialog for changing the server address that DataClient connects to. The user either types an
 * address, which is saved to preferences, or picks a random entry of DataClient.serverList, which
 * clears the saved address. Both paths set the address and then call resetAndSwitch. That step
 * deletes the cached info files and the FileUtils root directory, reconnects the socket, calls
 * both optional listeners and closes the dialog. Two copy buttons put the text of two labels on
 * the clipboard.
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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.libbase.BaseApplication;
import com.norvaza.libbase.utils.AppUtils;
import com.norvaza.libbase.utils.FileUtils;
import com.norvaza.security.DataClient;

import java.io.File;
import java.util.Random;

import app.prefs.PreferenceUtil;

public class InputIpDialog extends Dialog {
    private final Context context;
    private EditText ipEditText;
    private TextView cancelFixTextView;
    private Button copyButton1;
    private Button copyButton2;
    private TextView asTextView;
    private TextView vsTextView;
    private TextView topTextView;
    private IpChangedListener ipChangedListener;
    private SwitchListener switchListener;

    public InputIpDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * The name is resolved through AppUtils.getFilePath, and the file is deleted only if it
     * exists. A missing file is skipped, and the result of delete is not checked.
     */
    private void deleteCacheFile(String path) {
        String filePath = AppUtils.getFilePath(BaseApplication.getAppContext(), path);
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Deletes the cached SecurityInfo and GlobalInfo files and FileUtils.ROOT_DIR before
     * reconnecting. Callers must set the DataClient address before calling this.
     */
    private void resetAndSwitch() {
        deleteCacheFile("SecurityInfo.dat.gz");
        deleteCacheFile("SecurityInfo.dat");
        deleteCacheFile("GlobalInfo.dat");
        FileUtils.deleteRecursively(FileUtils.ROOT_DIR);
        // The reconnect comes after the deletions, so the cache files are already gone when the
        // new connection starts.
        DataClient.getInstance().reconnectSocket();
        Toast.makeText(context, "切换完成", Toast.LENGTH_LONG).show();
        // Both listeners are optional. They are called in this order, before the dialog is
        // dismissed.
        if (ipChangedListener != null) {
            ipChangedListener.onIpChanged();
        }
        if (switchListener != null) {
            switchListener.onSwitchDone();
        }
        dismiss();

    }

    private void bindClickListeners() {
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmIp);
        copyButton1.setOnClickListener(this::copyAsText);
        copyButton2.setOnClickListener(this::copyVsText);
        cancelFixTextView.setOnClickListener(this::useRandomIp);
    }

    /**
     * Only empty input is rejected. Any other text is saved under INPUT_SOCKET_IP and used as the
     * address ("host" or "host:port"), as the application reads it at start.
     */
    private void onConfirmIp(View view) {
        String ip = ipEditText.getText().toString();
        // Text made only of spaces is not empty and passes this check.
        if (ip.isEmpty()) {
            ToastUtils.showSingle(context, "请输入正确的IP");
        } else {
            //保存IP到配置
            PreferenceUtil.putString(NorvazaApplication.getAppContext2(), "INPUT_SOCKET_IP", ip);
            //切换服务器
            //清空缓存数据
            DataClient.setServerAddress(ip);
            // The address ("host" or "host:port") is applied above first, because the reconnect
            // inside resetAndSwitch happens here.
            resetAndSwitch();
        }

    }

    private void copyAsText(View view) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is fixed; what gets copied is the text asTextView shows at the moment of
        // the click.
        cmb.setPrimaryClip(ClipData.newPlainText("示例财经", asTextView.getText().toString()));
        ToastUtils.showMessage(context, "已复制");
    }

    private void copyVsText(View view) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("示例财经", vsTextView.getText().toString()));
        ToastUtils.showMessage(context, "已复制");
    }

    private void useRandomIp(View view) {
        // Saving an empty string replaces any address typed earlier, before a list entry is
        // applied.
        PreferenceUtil.putString(NorvazaApplication.getAppContext2(), "INPUT_SOCKET_IP", "");
        // nextInt(size) returns 0 to size-1, for example 0, 1 or 2 for a three-entry list. An
        // empty serverList makes nextInt throw IllegalArgumentException.
        int randomPosition = new Random().nextInt(DataClient.serverList.size());
        DataClient.setServerAddress(DataClient.serverList.get(randomPosition));
        resetAndSwitch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature is requested before setContentView, as the window requires.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_input_ip_dialog_layout);
        //宽度占满全屏
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置显示的位置
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        //点外部是否可以取消
        this.setCanceledOnTouchOutside(false);
        ipEditText = findViewById(R.id.et_ip);
        topTextView = findViewById(R.id.tv_top);
        copyButton1 = findViewById(R.id.btn_copy1);
        copyButton2 = findViewById(R.id.btn_copy2);
        asTextView = findViewById(R.id.tv_as1);
        vsTextView = findViewById(R.id.tv_vs1);
        cancelFixTextView = findViewById(R.id.tv_cancel_fix);
        // Shows serverHost, the host in use now (a failed connect moves it to the next server).
        topTextView.setText("当前连接服务器：" + DataClient.serverHost);
        // The field is prefilled with the current host, so confirming without edits applies the
        // same host again and still clears the caches and reconnects.
        ipEditText.setText(DataClient.serverHost);
        bindClickListeners();
    }

    public void setIpChangedListener(IpChangedListener listener) {
        ipChangedListener = listener;
    }

    public void setSwitchListener(SwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    public interface IpChangedListener {
        void onIpChanged();
    }

    public interface SwitchListener {
        void onSwitchDone();
    }

}
