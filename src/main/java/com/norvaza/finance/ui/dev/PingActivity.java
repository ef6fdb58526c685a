/*
 * Shows a fixed list of server hosts, measures each host's delay, and lets the user connect the
 * quote socket to one of them. onCreate fills the adapter and, after 500 ms, pingAll pings every
 * row, using the row index as the tag. Results come back through pingListener and are written into
 * the adapter by that tag. A connect tap stores the host in currentIp and asks QuoteManager to
 * connect. A successful SocketLoginEvent, delivered on the main thread through EventBus, then
 * saves that host and switches downloads to the custom IP.
 */
package com.norvaza.finance.ui.dev;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvoro.download.DownloadConfig;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.adapter.PingAdapter;
import com.norvaza.finance.bean.PingBean;
import com.norvaza.libutils.Pinger;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.event.SocketLoginEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import com.norvaza.finance.databinding.ActivityPingBinding;

public class PingActivity extends AppCompatActivity {
    private ActivityPingBinding binding;
    private String currentIp;
    private PingAdapter adapter;
    /**
     * The tag is the list index given to Pinger.ping, which lets updateDelay find the row the
     * delay belongs to.
     */
    private Pinger.Callback pingListener = new Pinger.Callback() {
        @Override
        public void onResult(int tag, int delayTime) {
            adapter.updateDelay(tag, delayTime);
        }
    };

    /**
     * A null or empty list sends no pings. Otherwise entry i is pinged with tag i, for example the
     * tenth entry with tag 9.
     */
    private void pingAll() {
        List<PingBean> list = adapter.getData();
        if (list != null && !list.isEmpty()) {
            for (int i = 0;i < list.size();i++) {
                PingBean bean = list.get(i);
                Pinger.ping(i, bean.getIp(), pingListener);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here makes onSocketLogin reachable for the activity's lifetime. onDestroy
        // undoes the registration.
        EventBus.getDefault().register(this);
        binding = ActivityPingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.tvTitle.setText("延迟测试");

        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);

        binding.rvPing.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new PingAdapter(this);
        binding.rvPing.setAdapter(adapter);

        // Entry order matters because each entry's index becomes the tag used by pings and by the
        // listener callbacks below.
        List<PingBean> list = new ArrayList<>();

        list.add(new PingBean("上海", "203.0.113.1", -2));
        list.add(new PingBean("上海1", "203.0.113.2", -2));
        list.add(new PingBean("成都", "203.0.113.3", -2));
        list.add(new PingBean("武汉", "203.0.113.4", -2));
        list.add(new PingBean("广州", "203.0.113.5", -2));
        list.add(new PingBean("杭州", "203.0.113.6", -2));

        list.add(new PingBean("BJ1", "bj1.app.example", -2));
        list.add(new PingBean("BJ2", "bj2.app.example", -2));
        list.add(new PingBean("BJ3", "bj3.app.example", -2));
        list.add(new PingBean("BJ4", "bj4.app.example", -2));
        list.add(new PingBean("BJ5", "bj5.app.example", -2));
        list.add(new PingBean("BJ6", "bj6.app.example", -2));
        list.add(new PingBean("BJ7", "bj7.app.example", -2));
        list.add(new PingBean("BJ8", "bj8.app.example", -2));
        list.add(new PingBean("BJ9", "bj9.app.example", -2));
        list.add(new PingBean("BJ10", "bj10.app.example", -2));

        list.add(new PingBean("VIP1", "vip1.app.example", -2));
        list.add(new PingBean("VIP2", "vip2.app.example", -2));
        list.add(new PingBean("VIP3", "vip3.app.example", -2));
        list.add(new PingBean("VIP4", "vip4.app.example", -2));
        list.add(new PingBean("VIP5", "vip5.app.example", -2));
        list.add(new PingBean("VIP6", "vip6.app.example", -2));
        list.add(new PingBean("VIP7", "vip7.app.example", -2));
        list.add(new PingBean("VIP8", "vip8.app.example", -2));
        list.add(new PingBean("VIP9", "vip9.app.example", -2));
        list.add(new PingBean("VIP10", "vip10.app.example", -2));

        adapter.setData(list);

        adapter.setListener(new PingAdapter.Listener() {
            @Override
            public void onConnect(int tag) {
                // tag is the row position, so getItem returns the tapped host.
                PingBean bean = adapter.getItem(tag);
                // The host is kept before connecting so the later login event knows which host to
                // save.
                currentIp = bean.getIp();
                QuoteManager.getInstance().connect(currentIp);
            }

            @Override
            public void onPing(int tag) {
                PingBean bean = adapter.getItem(tag);
                Pinger.ping(tag, bean.getIp(), pingListener);
            }
        });

        // The no-argument Handler posts to this thread's looper, which is the main thread inside
        // onCreate.
        new Handler().postDelayed(this::pingAll, 500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketLogin(SocketLoginEvent event) {
        // A login event that arrives before any connect tap leaves currentIp null and is ignored,
        // as are failed logins.
        if (event.isSuccess && currentIp != null) {
            // Sets a static flag for the download module and persists the host under the key
            // "current_ip".
            DownloadConfig.useCustomIp = true;
            SpUtils.putString(this, "current_ip", currentIp);
            ToastUtils.show(this, "连接成功");
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void onBackClick(View v) {
        finish();
    }
}
