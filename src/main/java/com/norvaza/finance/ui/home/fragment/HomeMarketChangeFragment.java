/*
 * Shows market breadth and combined turnover on the home screen. Breadth appears as bar columns
 * counting securities in each change band, plus up/flat/down counts and a ratio bar. Turnover
 * appears as a total with its change against a stored previous total. Data arrives two ways:
 * lazyLoad pulls the current UpDownInfo from QuoteManager once, and EventBus subscribers push
 * later UpDownEvent and SnapShotEvent updates on the main thread. Both breadth paths accept only
 * info whose uSecurityID is 900888002 and build their columns through buildDistributionItems. The
 * two turnover fields are shared state: each snapshot overwrites one of them, and the total is
 * recomputed from both.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.common.ui.base.CommonBaseFragment;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.bean.eventmodel.MainJumpEvent;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.finance.widget.MarketUpDownRatioView;
import com.norvaza.finance.widget.MarketVaryDistributionColumnarView;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.bean.vo.UpDownInfo;
import com.norvaza.security.event.SnapShotEvent;
import com.norvaza.security.event.UpDownEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页 大盘走势
 */

public class HomeMarketChangeFragment extends CommonBaseFragment {
    @BindView(R.id.mvdcv_data)
    MarketVaryDistributionColumnarView mvdcvData;
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.tv_ping)
    TextView tvPing;
    @BindView(R.id.tv_down)
    TextView tvDown;
    @BindView(R.id.tv_rise_count)
    TextView tvRiseCount;
    @BindView(R.id.tv_drop_count)
    TextView tvDropCount;
    @BindView(R.id.mudrv_ratio)
    MarketUpDownRatioView mudrvRatio;
    @BindView(R.id.tv_vol)
    TextView tvVol;

    @BindView(R.id.tv_change)
    TextView tvChange;
    /**
     * Latest mLlTurnover values from snapshots with IDs 100000001 and 200399001. Both start at 0,
     * so until each ID has reported, the displayed total counts only one side.
     */
    public float shanghaiTurnover, szTurnover;

    public static HomeMarketChangeFragment newInstance() {
        HomeMarketChangeFragment fragment = new HomeMarketChangeFragment();
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // removeAllStickyEvents clears every sticky event on the default bus, including ones this
        // fragment did not post, each time its view is destroyed.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_market_change;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {

    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Fills the breadth widgets from QuoteManager's current info so they show data before the
        // next UpDownEvent arrives; turnover is not refreshed here.
        refreshUpDownInfo();
    }

    /**
     * Shows sh + sz as the total and its change against the float saved under KEY_LAST_TURNOVER. A
     * zero current or stored total shows "0(0%)" in red and skips the division. Otherwise, e.g.
     * total 1200 with stored 1000 gives change 200 and percent 20, shown in red; a fall is green
     * and an exact tie is gray.
     */
    private void refreshVolumeChange(float sh, float sz) {
        float total = sh + sz;
        // tvVol is null after unbind, so this returns before any view is touched.
        if (tvVol == null) {
            return;
        }
        tvVol.setText(NumberFormatter.formatAmount(total));
        float prevTotal = SpUtils.getFloat(mContext, AppConstants.KEY_LAST_TURNOVER);
        if (total == 0 || prevTotal == 0) {
            tvChange.setText("0(0%)");
            tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.market_red));
        } else {
            float change = total - prevTotal;
            float percent = change / prevTotal * 100;
            tvChange.setText(NumberFormatter.formatAmount(change) + "(" + NumberFormatter.formatPercent(percent) + "%)");
            if (percent > 0) {
                tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.market_red));
            } else if (percent < 0) {
                tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.market_green));
            } else {
                tvChange.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
            }
        }
    }

    public void refreshTurnover() {
        // Re-renders from the stored turnover fields without waiting for a new snapshot.
        refreshVolumeChange(shanghaiTurnover, szTurnover);
    }

    public void refreshUpDownInfo() {
        UpDownInfo upDownInfo = loadUpDownInfo();
        // Missing info, or info for any other uSecurityID, leaves the widgets as they are.
        if (upDownInfo == null || upDownInfo.uSecurityID != 900888002) {
            return;
        }
        // mvdcvData doubles as the bound-views check; the other widgets are written only when it
        // is set.
        if (mvdcvData != null) {
            mvdcvData.setData(buildDistributionItems(upDownInfo));
            mudrvRatio.setCounts(upDownInfo.upCount, upDownInfo.equalCount, upDownInfo.downCount);
            tvRiseCount.setText(upDownInfo.upCount + "");
            tvDropCount.setText(upDownInfo.downCount + "");
            tvUp.setText(upDownInfo.upCount + "只");
            tvPing.setText(upDownInfo.equalCount + "只");
            tvDown.setText(upDownInfo.downCount + "只");
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTapeInfo(SnapShotEvent event) {
        SnapShotInfo snapShot = event.mSnapShot;
        // Each snapshot is routed by ID into one turnover field and the text is re-rendered from
        // both fields; other IDs are ignored.
        if (snapShot.mSecurityID == 200399001) {
            szTurnover = snapShot.mLlTurnover;
            float total = shanghaiTurnover + szTurnover;
            tvVol.setText(NumberFormatter.formatAmount(total));
            refreshVolumeChange(shanghaiTurnover, szTurnover);
        } else if (snapShot.mSecurityID == 100000001) {
            shanghaiTurnover = snapShot.mLlTurnover;
            refreshVolumeChange(shanghaiTurnover, szTurnover);
        }
    }

    /**
     * Column count for buildDistributionItems: five up bands, one flat, five down bands, mapped
     * one to one onto loop indices 0 to 10.
     */
    public static final int DISTRIBUTION_COUNT = 11;

    @OnClick({R.id.mvdcv_data, R.id.line_data})
    public void columnarViewClick() {
        // Clicks on both the column chart and line_data post the same MainJumpEvent(1, 0).
        EventBusUtils.post(new MainJumpEvent(1, 0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpDownEvent event) {
        UpDownInfo upDownInfo = event.upDownInfo;
        if (upDownInfo == null) {
            return;
        }
        // Same filter and the same widget writes as refreshUpDownInfo, but with no null check on
        // mvdcvData, so this expects the views to be bound while the fragment is subscribed.
        if (upDownInfo.uSecurityID == 900888002) {
            mvdcvData.setData(buildDistributionItems(upDownInfo));
            mudrvRatio.setCounts(event.upDownInfo.upCount, event.upDownInfo.equalCount, event.upDownInfo.downCount);
            tvRiseCount.setText(event.upDownInfo.upCount + "");
            tvDropCount.setText(event.upDownInfo.downCount + "");
            tvUp.setText(event.upDownInfo.upCount + "只");
            tvPing.setText(event.upDownInfo.equalCount + "只");
            tvDown.setText(event.upDownInfo.downCount + "只");
        }
    }

    /**
     * Returns a new list of eleven columns, ordered from limit-up at index 0 to limit-down at
     * index 10, each taking its value from the matching UpDownInfo field. Up-band labels run high
     * to low (index 3 is "5-2%") and down-band labels run low to high, so the axis reads from the
     * largest rise to the largest fall.
     */
    public List<MarketVaryDistributionColumnarView.Column> buildDistributionItems(UpDownInfo upDownInfo) {
        List<MarketVaryDistributionColumnarView.Column> dataList = new ArrayList<>();
        MarketVaryDistributionColumnarView.Column columnarItem;
        for (int i = 0; i < DISTRIBUTION_COUNT; i++) {
            columnarItem = new MarketVaryDistributionColumnarView.Column();
            if (i == 10) {
                columnarItem.value = upDownInfo.downLimit;
                columnarItem.label = "跌停";
            } else if (i == 9) {
                columnarItem.value = upDownInfo.down7ToLimit;
                columnarItem.label = "7%<";
            } else if (i == 8) {
                columnarItem.value = upDownInfo.down5To7;
                columnarItem.label = "5-7%";
            } else if (i == 7) {
                columnarItem.value = upDownInfo.down2To5;
                columnarItem.label = "2-5%";
            } else if (i == 6) {
                columnarItem.value = upDownInfo.down0To2;
                columnarItem.label = "0-2%";
            } else if (i == 5) {
                columnarItem.value = upDownInfo.equal0;
                columnarItem.label = "平";
            } else if (i == 4) {
                columnarItem.value = upDownInfo.up0To2;
                columnarItem.label = "2-0%";
            } else if (i == 3) {
                columnarItem.value = upDownInfo.up2To5;
                columnarItem.label = "5-2%";
            } else if (i == 2) {
                columnarItem.value = upDownInfo.up5To7;
                columnarItem.label = "7-5%";
            } else if (i == 1) {
                columnarItem.value = upDownInfo.up7ToLimit;
                columnarItem.label = ">7%";
            } else if (i == 0) {
                columnarItem.value = upDownInfo.upLimit;
                columnarItem.label = "涨停";
            }

            // type marks direction: 1 for the up bands at 0–4, 0 for the flat column at 5, and -1
            // for the down bands at 6–10.
            if (i < 5) {
                columnarItem.type = 1;
            } else if (i == 5) {
                columnarItem.type = 0;
            } else {
                columnarItem.type = -1;
            }

            dataList.add(columnarItem);
        }
        return dataList;
    }

    private UpDownInfo loadUpDownInfo() {
        // refreshUpDownInfo treats a null result here as no data.
        return QuoteManager.getInstance().getUpDownInfo();
    }
}
