/*
 * Switches the backend environment, the web test flag and the market-data socket host from one
 * dialog. Backend and web buttons only write preferences (SERVER_STATUS, IS_ADD_WEB), then dismiss
 * and call the optional switch listener, leaving any reload to it. Host buttons set the static
 * DataClient.serverHost and reconnect the socket at once through applySwitch. The header text is
 * built from EnvConfig.serverStatus and the current DataClient host when the dialog is created,
 * and is not refreshed afterwards.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.libbase.EnvConfig;
import com.norvaza.libbase.ServerHosts;
import com.norvaza.security.DataClient;

import app.prefs.PreferenceUtil;

public class SwitchServerDialog extends Dialog {
    /**
     * 切换测试服务器
     */
    private TextView bj1Button;
    private OnSwitchListener switchListener;
    /**
     * 当前切换的文字展示
     */
    private TextView topText;
    private final Context context;
    private OnServerListener serverListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be requested before setContentView adds content, or the platform throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_swtich_ip_dialog_layout);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        setCanceledOnTouchOutside(false);
         bj1Button = (TextView) findViewById(R.id.tv_switch_bj1);
        topText = (TextView) findViewById(R.id.tv_top);
        String overText = "";
        // Status "1", "2" and "3" map to fixed labels; any other value falls back to a label
        // picked from EnvConfig.isTestEnv.
        switch (EnvConfig.serverStatus) {
            case "2":
                overText = "正式";
                break;
            case "3":
                overText = "开发";
                break;
            case "1":
                overText = "测试";
                break;
            default:
                overText = EnvConfig.isTestEnv ? "正式" : "测试";
                break;
        }
        // Shows the host DataClient reports and its resolvedHost field side by side, separated by
        // a slash.
        topText.setText("是否切换服务器？(当前后台服务器为:" + overText + ")"
                + "(当前行情服务器为：" + DataClient.getServerHost() + "/" + DataClient.resolvedHost + ")");

        // The button starts hidden, but its listener is still bound in bindButtons, so making it
        // visible is enough to reach the manual-address path.
        bj1Button.setVisibility(View.GONE);

        bindButtons();

    }

    /**
     * Each id maps to one handler. Host handlers reconnect the socket, while status and web
     * handlers only store preferences and notify the switch listener.
     */
    private void bindButtons() {
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancel);
        findViewById(R.id.tv_web).setOnClickListener(this::onAddWebTest);
        findViewById(R.id.tv_web_false).setOnClickListener(this::onRemoveWebTest);
        findViewById(R.id.tv_switch_online).setOnClickListener(this::onSwitchOnline);
        findViewById(R.id.tv_switch_test).setOnClickListener(this::onSwitchTest);
        findViewById(R.id.tv_switch_bj1).setOnClickListener(this::onSwitchBj1);
        findViewById(R.id.tv_switch_bj2).setOnClickListener(this::onSwitchBj2);
        findViewById(R.id.tv_switch_bj3).setOnClickListener(this::onSwitchBj3);
        findViewById(R.id.tv_switch_bj4).setOnClickListener(this::onSwitchBj4);
        findViewById(R.id.tv_switch_vip1).setOnClickListener(this::onSwitchVip1);
        findViewById(R.id.tv_switch_vip2).setOnClickListener(this::onSwitchVip2);
        findViewById(R.id.tv_switch_vip3).setOnClickListener(this::onSwitchVip3);
        findViewById(R.id.tv_switch_vip4).setOnClickListener(this::onSwitchVip4);
        findViewById(R.id.tv_switch_cancel).setOnClickListener(this::onSwitchCancel);
    }

    public SwitchServerDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private void onSwitchBj1(View v) {
        // Opens a separate dialog for typing an address; this dialog stays open behind it and
        // nothing is reconnected here.
        InputIpDialog inputIpDialog = new InputIpDialog(context);
        inputIpDialog.show();
    }

    private void onSwitchBj2(View v){
        DataClient.serverHost = ServerHosts.asHost2;
        applySwitch();
    }
    private void onSwitchBj3(View v){
        DataClient.serverHost = ServerHosts.asHost3;
        applySwitch();
    }
    private void onSwitchBj4(View v){
        DataClient.serverHost = ServerHosts.asHost4;
        applySwitch();
    }

    private void onSwitchVip1(View v) {
        DataClient.serverHost = ServerHosts.vsHost1;
        applySwitch();
    }

    private void onSwitchVip2(View v) {
        DataClient.serverHost = ServerHosts.vsHost2;
        applySwitch();
    }

    private void onSwitchVip3(View v) {
        DataClient.serverHost = ServerHosts.vsHost3;
        applySwitch();
    }

    private void onSwitchVip4(View v) {
        DataClient.serverHost = ServerHosts.vsHost4;
        applySwitch();
    }

    /**
     * Shared by every preset host button. Callers assign DataClient.serverHost first, so the
     * reconnect starts only after the new host is in place; the toast shows before the dialog
     * closes.
     */
    private void applySwitch(){
        DataClient.getInstance().reconnectSocket();
        Toast.makeText(context, "切换完成", Toast.LENGTH_LONG).show();
        dismiss();
    }


    private void onSwitchCancel(View v) {
        // Clears any manually entered IP, and leaves its host (the reconnect keeps a host that is
        // not in the servers list), before reconnecting.
        PreferenceUtil.putString(NorvazaApplication.getAppContext2(), "INPUT_SOCKET_IP", "");
        if (!DataClient.serverList.contains(DataClient.serverHost)) {
            DataClient.setServerAddress(DataClient.serverList.get(0));
        }
        DataClient.getInstance().reconnect();
        dismiss();
    }

    private void onCancel(View v) {
        dismiss();
    }

    private void onRemoveWebTest(View v) {
        // Only the flag is stored; the toast points the user to the web page, and the switch
        // listener, if any, runs after the dialog is dismissed.
        PreferenceUtil.putBoolean(context, "IS_ADD_WEB", false);
        ToastUtils.showCentered(context,"删除测试地址成功，请到Web页面进行测试");
        dismiss();
        if (switchListener != null) {
            switchListener.onSwitched();
        }
    }

    private void onAddWebTest(View v) {
        PreferenceUtil.putBoolean(context, "IS_ADD_WEB", true);
        ToastUtils.showCentered(context,"添加测试地址成功，请到Web页面进行测试");
        dismiss();
        if (switchListener != null) {
            switchListener.onSwitched();
        }
    }

    private void onSwitchOnline(View v) {
        // Stores the status value that the header maps to a fixed label, but
        // EnvConfig.serverStatus itself is not changed here; how the new value is picked up is
        // left to the listener.
        PreferenceUtil.putString(NorvazaApplication.getAppContext2(), "SERVER_STATUS", "2");
        dismiss();
        if (switchListener != null) {
            switchListener.onSwitched();
        }

    }

    private void onSwitchTest(View v) {
        // Same flow as onSwitchOnline, storing status "1" instead.
        PreferenceUtil.putString(NorvazaApplication.getAppContext2(), "SERVER_STATUS", "1");
        dismiss();
        if (switchListener != null) {
            switchListener.onSwitched();
        }
    }

    public void setSwitchListener(OnSwitchListener listener) {
        this.switchListener = listener;
    }

    public void setServerListener(OnServerListener serverListener) {
        this.serverListener = serverListener;
    }

    public interface OnSwitchListener {
        void onSwitched();
    }

    public interface OnServerListener {
        void onServerChanged();
    }
}
