/*
 * Lets the user choose a market refresh interval separately for two connection kinds, flow and
 * wifi, each as Integer.MAX_VALUE, 30000 ms or 60000 ms. Each row click hides the other two
 * checkmarks of its group, shows its own and sets the matching field. Save writes both fields to
 * SpUtils and closes the screen, while back closes without writing. onCreate loads the stored
 * values and replays the matching click handler so the checkmarks match what was saved.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvaza.finance.R;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.utils.SpUtils;

/**
 * 默认30s进行刷新
 */

public class MarketRefreshFrequencyActivity extends BaseActivity2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_manaul_flow)
    ImageView ivManaulFlow;
    @BindView(R.id.iv_thirty_flow)
    ImageView ivThirtyFlow;
    @BindView(R.id.iv_sixty_flow)
    ImageView ivSixtyFlow;
    @BindView(R.id.iv_manaul_wifi)
    ImageView ivManaulWifi;
    @BindView(R.id.iv_thirty_wifi)
    ImageView ivThirtyWifi;
    @BindView(R.id.iv_sixty_wifi)
    ImageView ivSixtyWifi;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    /**
     * 流量刷新时间
     */

    int flowRefreshInterval = 30 * 1000;
    /**
     * wifi刷新时间
     */
    int wifiRefreshInterval = 30 * 1000;

    /**
     * Opens the screen with no extras. The fields and checkmarks start at the stored intervals, or
     * 30000 ms where none is stored.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MarketRefreshFrequencyActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_frequency;
    }

    @OnClick(R.id.rl_manaul_flow)
    public void manaulFlow() {
        ivThirtyFlow.setVisibility(View.GONE);
        ivSixtyFlow.setVisibility(View.GONE);
        ivManaulFlow.setVisibility(View.VISIBLE);
        // Integer.MAX_VALUE is the exact value onCreate tests for to reselect this row, so any
        // other stored number will not restore it.
        flowRefreshInterval = Integer.MAX_VALUE;
    }

    @OnClick(R.id.rl_thirty_flow)
    public void thirtyFlow() {
        ivThirtyFlow.setVisibility(View.VISIBLE);
        ivSixtyFlow.setVisibility(View.GONE);
        ivManaulFlow.setVisibility(View.GONE);
        flowRefreshInterval = 30 * 1000;
    }

    @OnClick(R.id.rl_sixty_flow)
    public void sixtyFlow() {
        ivThirtyFlow.setVisibility(View.GONE);
        ivSixtyFlow.setVisibility(View.VISIBLE);
        ivManaulFlow.setVisibility(View.GONE);
        flowRefreshInterval = 60 * 1000;
    }

    @OnClick(R.id.rl_manaul_wifi)
    public void manaulWifi() {
        ivManaulWifi.setVisibility(View.VISIBLE);
        ivThirtyWifi.setVisibility(View.GONE);
        ivSixtyWifi.setVisibility(View.GONE);
        wifiRefreshInterval = Integer.MAX_VALUE;
    }

    @OnClick(R.id.rl_thirty_wifi)
    public void thirtyWifi() {
        ivManaulWifi.setVisibility(View.GONE);
        ivThirtyWifi.setVisibility(View.VISIBLE);
        ivSixtyWifi.setVisibility(View.GONE);
        wifiRefreshInterval = 30 * 1000;
    }

    @OnClick(R.id.rl_sixty_wifi)
    public void sixtyWifi() {
        ivManaulWifi.setVisibility(View.GONE);
        ivThirtyWifi.setVisibility(View.GONE);
        ivSixtyWifi.setVisibility(View.VISIBLE);
        wifiRefreshInterval = 60 * 1000;
    }

    /**
     * Closes without touching SpUtils, so row choices made on this screen are dropped.
     */
    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_save)
    public void save() {
        // These key strings match the ones onCreate reads, so changing one means changing both.
        SpUtils.putInt(MarketRefreshFrequencyActivity.this, "marketFlowRefreshFrequency", flowRefreshInterval);
        SpUtils.putInt(MarketRefreshFrequencyActivity.this, "marketWifiRefreshFrequency", wifiRefreshInterval);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitlePaddingTop(rlTop);
        // The current field value, 30000, is the default, so a first visit loads 30000 for both
        // groups.
        flowRefreshInterval = SpUtils.getInt(this, "marketFlowRefreshFrequency", flowRefreshInterval);
        wifiRefreshInterval = SpUtils.getInt(this, "marketWifiRefreshFrequency", wifiRefreshInterval);
        // Only Integer.MAX_VALUE and 60000 replay a handler. For 30000 or any other stored value
        // no handler runs, so the checkmarks keep the visibility set by the layout while the field
        // still holds the loaded number. Example: a stored 60000 calls sixtyFlow, which shows
        // ivSixtyFlow, hides the other two and writes 60000 again.
        if (flowRefreshInterval == Integer.MAX_VALUE) {
            manaulFlow();
        } else if (flowRefreshInterval == 60 * 1000) {
            sixtyFlow();
        }
        // The same selection rule applies to the wifi group, independent of the flow result.
        if (wifiRefreshInterval == Integer.MAX_VALUE) {
            manaulWifi();
        } else if (wifiRefreshInterval == 60 * 1000) {
            sixtyWifi();
        }
    }
}
