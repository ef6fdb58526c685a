package com.norvaza.finance.ui.market.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.market.fragment.LoginRequiredWebFragment;
import com.norvaza.finance.ui.market.fragment.TradeFragment;
import com.norvaza.finance.utils.H5UrlBuilder;

/**
 * 交易页: hosts one trade page under a title bar. The "tradeType" extra follows the tab order of
 * TradeHomeFragment: 0 (the default) is the simulated trade page, which asks for a login itself;
 * any other value is the real-trade page.
 */
public class TradeActivity extends BaseActivity2 {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trade_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitlePaddingTop(findViewById(R.id.const_title));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        boolean simulate = getIntent().getIntExtra("tradeType", 0) == 0;
        ((TextView) findViewById(R.id.tv_title)).setText(simulate ? "模拟" : "实盘");
        // Only the first creation adds the page; after a restore the fragment manager brings it back.
        if (savedInstanceState == null) {
            Fragment fragment = simulate
                    ? LoginRequiredWebFragment.newInstance(AppConstants.SIMULATE_TRADE_URL)
                    : TradeFragment.newInstance(H5UrlBuilder.buildIndexUrl(this));
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
        }
    }
}
