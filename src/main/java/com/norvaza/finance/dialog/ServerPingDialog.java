/*
 * Pings a fixed list of server hosts one after another, picks the one with the lowest positive
 * delay and, on confirmation, switches DataClient to it. onCreate fills the list and posts
 * pingRunnable. Each PingUtils callback records the delay and either schedules the next host or
 * shows the outcome. The confirm button's label decides what a click does: rerun the test, connect
 * to the chosen host, or stop pinging.
 */
package com.norvaza.finance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.PingBean;
import com.norvaza.finance.databinding.PingDialogBinding;
import com.norvaza.libbase.ServerHosts;
import com.norvaza.libbase.utils.PingUtils;
import com.norvaza.security.DataClient;

import java.util.ArrayList;
import java.util.List;

public class ServerPingDialog extends Dialog {

    private final Context context;
    private final List<PingBean> servers = new ArrayList<>();
    /**
     * Index of the best host so far; -1 means no host has answered with a positive delay.
     */
    private int selectedIndex = -1;
    private PingDialogBinding binding;
    /**
     * Index of the host being pinged. It only advances after that host's result arrives, so hosts
     * are pinged strictly in order.
     */
    private int testIndex = 0;
    private final Handler handler = new Handler();
    private PingResultListener resultListener;
    /**
     * Collects every delay as 'Nms;' in host order and is sent with the connect result.
     */
    private final StringBuilder resultBuilder;

    public ServerPingDialog(@NonNull Context context) {
        this(context, R.style.CustomDialog);
    }

    public ServerPingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        resultBuilder = new StringBuilder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        binding = PingDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initServers();
        binding.cancelButton.setOnClickListener(this::onCancelClick);
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
        handler.post(pingRunnable);
    }

    private void initServers() {
        // Every host starts at -2, the same value resetPings restores before a rerun.
        servers.add(new PingBean(ServerHosts.asHost1, -2));
        servers.add(new PingBean(ServerHosts.asHost2, -2));
        servers.add(new PingBean(ServerHosts.asHost3, -2));
        servers.add(new PingBean(ServerHosts.asHost4, -2));
        servers.add(new PingBean(ServerHosts.asHost5, -2));
        servers.add(new PingBean(ServerHosts.asHost6, -2));
        servers.add(new PingBean(ServerHosts.asHost7, -2));
        servers.add(new PingBean(ServerHosts.asHost8, -2));
        servers.add(new PingBean(ServerHosts.asHost9, -2));
        servers.add(new PingBean(ServerHosts.vsHost10, -2));
        servers.add(new PingBean(ServerHosts.vsHost1, -2));
        servers.add(new PingBean(ServerHosts.vsHost2, -2));
        servers.add(new PingBean(ServerHosts.vsHost3, -2));
        servers.add(new PingBean(ServerHosts.vsHost4, -2));
        servers.add(new PingBean(ServerHosts.vsHost5, -2));
        servers.add(new PingBean(ServerHosts.vsHost6, -2));
        servers.add(new PingBean(ServerHosts.vsHost7, -2));
        servers.add(new PingBean(ServerHosts.vsHost8, -2));
        servers.add(new PingBean(ServerHosts.vsHost9, -2));
        servers.add(new PingBean(ServerHosts.vsHost10, -2));
    }

    private void onCancelClick(View view) {
        handler.removeCallbacks(pingRunnable);
        dismiss();
    }

    private void onConfirmClick(View view) {
        // A rerun restores the testing look, clears the log and resets every ping, testIndex and
        // selectedIndex. It then starts again from the first host without dismissing.
        if (binding.confirmButton.getText().toString().equals("重新诊断")) {
            binding.statusText.setText("正在诊断，请稍后...");
            binding.statusText.setTextColor(context.getResources().getColor(R.color.color_ffff7e22));
            binding.confirmButton.setTextColor(context.getResources().getColor(R.color.color_999999));
            binding.confirmButton.setBackgroundResource(R.drawable.shape_bg_common_norm);
            binding.confirmButton.setText("取消");
            resultBuilder.setLength(0);
            resetPings();
            testIndex = 0;
            selectedIndex = -1;
            handler.post(pingRunnable);
            return;
        } else if (binding.confirmButton.getText().toString().equals("确定连接")) {
            // The listener gets the current DataClient.serverHost as pre_connect because it runs
            // before changeServer. It also gets the chosen host as last_connect and the delay log.
            if (resultListener != null) {
                resultListener.onResult("pre_connect:" + DataClient.serverHost + ", last_connect:" + servers.get(selectedIndex).getIp() + ";PingResult: " + resultBuilder.toString());
            }
            String newUrl = servers.get(selectedIndex).getIp();
            DataClient.getInstance().changeServer(newUrl);
        } else {
            handler.removeCallbacks(pingRunnable);
        }
        dismiss();
    }

    private void resetPings() {
        if (servers == null || servers.isEmpty()) {
            return;
        }
        for (PingBean bean : servers) {
            bean.setPing(-2);
        }
    }

    private final Runnable pingRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress(testIndex);
            PingUtils.startPing(testIndex, servers.get(testIndex).getIp(), pingCallback);
        }
    };

    private void updateProgress(int index) {
        // Percent of hosts done, so index 5 of 20 hosts gives 25.
        binding.progressView.setProgress(index * 100.0f / servers.size());
    }

    private final PingUtils.PingListener pingCallback = new PingUtils.PingListener() {
        @Override
        public void onPingResult(int index, int delay) {
            servers.get(index).setPing(delay);
            resultBuilder.append(delay).append("ms;");
            // A delay of 0 or less counts as a failed host and can never be chosen. With equal
            // delays the strict comparison keeps the earlier host. Delays 40, -1, 30 select index
            // 2.
            if (delay > 0) {
                if (selectedIndex < 0) {
                    selectedIndex = index;
                } else {
                    if (servers.get(index).getPing() < servers.get(selectedIndex).getPing()) {
                        selectedIndex = index;
                    }
                }
            }
            updateProgress(index);
            // While hosts remain, the next one is pinged 200 ms later. After the last one the
            // button becomes 重新诊断 if nothing answered or 确定连接 otherwise, and the bar is forced to
            // 100.
            if (testIndex < servers.size() - 1) {
                testIndex++;
                handler.postDelayed(pingRunnable, 200);
            } else {
                binding.confirmButton.setTextColor(context.getResources().getColor(R.color.white));
                binding.confirmButton.setBackgroundResource(R.drawable.shape_ef3e46_radius1);

                if (selectedIndex == -1) {
                    binding.statusText.setText("当前无可用服务器(′⌒`)");
                    binding.statusText.setTextColor(context.getResources().getColor(R.color.color_ff0000));
                    binding.progressView.setResult(0,-1);
                    binding.progressView.setProgress(100);
                    binding.confirmButton.setText("重新诊断");
                } else {
                    binding.statusText.setText("已为您选出最优服务器ᵔ◡ᵔ");
                    binding.statusText.setTextColor(context.getResources().getColor(R.color.color_F06C6A));
                    binding.progressView.setResult(1, servers.get(selectedIndex).getPing());
                    binding.progressView.setProgress(100);
                    binding.confirmButton.setText("确定连接");
                }
            }
        }
    };

    public void setResultListener(PingResultListener listener) {
        resultListener = listener;
    }

    public interface PingResultListener {
        void onResult(String result);
    }
}
