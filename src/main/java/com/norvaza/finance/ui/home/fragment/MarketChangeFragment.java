/*
 * Shows the home page's market breakdown card: an 11-column rise/fall distribution chart, a ratio
 * bar and up/even/down counts, plus today's combined turnover of two indexes with its change
 * against a stored baseline. Breakdown data comes from DataClient's cached UpDownInfo on lazy load
 * and then from UpDownEvent pushes, and both paths accept only records whose uSecurityID is
 * 900888002. Turnover arrives as SnapShotEvents for IDs 100000001 and 200399001. Each ID's
 * turnover is kept in its own field, so the displayed sum combines the latest value of both.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.MainJumpEvent;
import com.norvaza.finance.widget.MarketUpDownRatioView;
import com.norvaza.finance.widget.MarketVaryDistributionColumnarView;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.DataClient;
import com.norvaza.security.StockCache;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.bean.vo.UpDownInfo;
import com.norvaza.security.event.SnapShotEvent;
import com.norvaza.security.event.UpDownEvent;
import app.prefs.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketChangeFragment extends BaseFragment {

    /** market up distribution */
    MarketVaryDistributionColumnarView columnarChart;
    /** up rise */
    TextView upText;
    /** up equal */
    TextView evenText;
    /** up down */
    TextView downText;
    /** rise count*/
    TextView riseCountText;
    /** drop count */
    TextView dropCountText;
    /** rise vs down ratio */
    MarketUpDownRatioView ratioView;
    /** today's amount */
    TextView volumeText;
    /** volume change */
    TextView changeText;
    /** base data layout */
    LinearLayout dataLayout;

    /**
     * Latest turnover of ID 100000001, written only by getTapeInfo. It starts at 0, so until that
     * snapshot arrives the shown total holds only the other index's part.
     */
    public float shTurnover;

    /**
     * Latest turnover of ID 200399001, kept the same way as shTurnover.
     */
    public float szTurnover;

    /**
     * Shows the sum of both turnovers and its change against the float stored under KEY_VOL_OF_K.
     * For example, a sum of 9000 and a baseline of 8000 give a change of 1000 and a ratio of 1000
     * / 8000 * 100 = 12.5, shown in red; a negative ratio is green and exactly 0 is gray. A zero
     * sum or zero baseline shows "0(0%)" in red, which also avoids dividing by a zero baseline.
     */
    private void updateTurnover(float shTurnover, float  szTurnover) {
        // Returns when initView has not bound the views yet. changeText is used below without its
        // own check, so it relies on being bound together with volumeText.
        if (volumeText == null) {
            return;
        }
        float vol = shTurnover + szTurnover;
        volumeText.setText(NumberFormatter.formatTwoDecimalUnit(vol));

        float k_volume = PreferenceUtil.getFloat(mContext, AppConstants.KEY_VOL_OF_K);
        if (vol != 0f && k_volume != 0f) {
            float change = vol - k_volume;
            float changeRatio = change / k_volume * 100;
            changeText.setText(NumberFormatter.formatTwoDecimalUnit(change) + "(" + NumberFormatter.formatTwoDecimal(changeRatio) + "%)");
            if (changeRatio > 0) {
                changeText.setTextColor(ContextCompat.getColor(mContext, R.color.market_red));
            } else if (changeRatio < 0) {
                changeText.setTextColor(ContextCompat.getColor(mContext, R.color.market_green));
            } else {
                changeText.setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
            }
        } else {
            changeText.setText("0(0%)");
            changeText.setTextColor(ContextCompat.getColor(mContext, R.color.market_red));
        }
    }

    public static MarketChangeFragment newInstance() {
        MarketChangeFragment fragment = new MarketChangeFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_market_change;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /** The indexes' snapshots (turnover) and the rise/fall pushes reach the card. */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        columnarChart = (MarketVaryDistributionColumnarView)view.findViewById(R.id.mvdcv_data);
        upText = (TextView)view.findViewById(R.id.tv_up);
        evenText = (TextView)view.findViewById(R.id.tv_ping);
        downText = (TextView)view.findViewById(R.id.tv_down);
        riseCountText = (TextView)view.findViewById(R.id.tv_rise_count);
        dropCountText = (TextView)view.findViewById(R.id.tv_drop_count);
        ratioView = (MarketUpDownRatioView)view.findViewById(R.id.mudrv_ratio);
        volumeText = (TextView)view.findViewById(R.id.tv_vol);
        changeText = (TextView)view.findViewById(R.id.tv_change);
        dataLayout = (LinearLayout)view.findViewById(R.id.line_data);
    }

    /**
     * Runs on lazy load. It fills the breakdown from DataClient's cached data before any
     * UpDownEvent arrives, and the turnover from the indexes' snapshots StockCache holds: the home
     * page's subscription is answered before this page exists. Both the chart and the data row
     * lead to the same market jump.
     */
    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        refreshUpDown();
        // Each cached snapshot is replayed through the same handler the bus uses, leaving the
        // turnover fields and labels as if the events had been received. An ID with no cached
        // snapshot keeps its field at 0.
        for (int securityID : new int[] {100000001, 200399001}) {
            SnapShotInfo cached = StockCache.getOrCreate(securityID).getSnapShotInfo();
            if (cached != null) {
                getTapeInfo(new SnapShotEvent(cached));
            }
        }

        // The click listeners are attached only here, so the chart and the data row do nothing
        // until lazy loading has run.
        columnarChart.setOnClickListener(this::onUpClick);
        dataLayout.setOnClickListener(this::onDataClick);
    }

    private void onUpClick(View view) {
        jumpToMarket();
    }

    private void onDataClick(View view) {
        jumpToMarket();
    }

    public void jumpToMarket() {
        // The values 1 and 0 are passed to MainJumpEvent unchanged; what they select is up to the
        // receiver.
        EventBusUtils.post(new MainJumpEvent(1, 0));
    }

    private UpDownInfo getUpDownInfo() {
        return DataClient.getInstance().getUpDownInfo();
    }

    /**
     * Reads the breakdown straight from DataClient, so the card is filled without waiting for a
     * push. A null record or any other uSecurityID leaves the card unchanged, and the
     * columnarChart check skips the update before initView has run.
     */
    public void refreshUpDown() {
        UpDownInfo upDownInfo = getUpDownInfo();
        if (upDownInfo != null) {
            if (upDownInfo.uSecurityID == 900888002) {
                if (columnarChart != null) {
                    columnarChart.setData(buildDistribution(upDownInfo));
                    ratioView.setCounts(upDownInfo.upCount, upDownInfo.equalCount, upDownInfo.downCount);
                    riseCountText.setText(upDownInfo.upCount + "");
                    dropCountText.setText(upDownInfo.downCount + "");

                    upText.setText(upDownInfo.upCount + "只");
                    evenText.setText(upDownInfo.equalCount + "只");
                    downText.setText(upDownInfo.downCount + "只");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default EventBus, not only the ones this fragment
        // received, so subscribers registering later get none of them.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Turns one UpDownInfo into 11 new columns, ordered from upLimit at index 0 to downLimit at
     * index 10, with equal0 at index 5. type is 1 for indexes 0 to 4, 0 for 5 and -1 for 6 to 10.
     * For example, index 3 takes up2To5, is labelled "5-2%" and gets type 1, while index 8 takes
     * down5To7 with type -1.
     */
    public List<MarketVaryDistributionColumnarView.Column> buildDistribution(UpDownInfo upDownInfo) {
        List<MarketVaryDistributionColumnarView.Column> columns = new ArrayList<>();
        MarketVaryDistributionColumnarView.Column column;
        for (int i = 0; i < 11; i++) {
            column = new MarketVaryDistributionColumnarView.Column();
            if (i == 10) {
                column.value = upDownInfo.downLimit;
                column.label = "跌停";
            } else if (i == 9) {
                column.value = upDownInfo.down7ToLimit;
                column.label = "7%<";
            } else if (i == 8) {
                column.value = upDownInfo.down5To7;
                column.label = "5-7%";
            } else if (i == 7) {
                column.value = upDownInfo.down2To5;
                column.label = "2-5%";
            } else if (i == 6) {
                column.value = upDownInfo.down0To2;
                column.label = "0-2%";
            } else if (i == 5) {
                column.value = upDownInfo.equal0;
                column.label = "平";
            } else if (i == 4) {
                column.value = upDownInfo.up0To2;
                column.label = "2-0%";
            } else if (i == 3) {
                column.value = upDownInfo.up2To5;
                column.label = "5-2%";
            } else if (i == 2) {
                column.value = upDownInfo.up5To7;
                column.label = "7-5%";
            } else if (i == 1) {
                column.value = upDownInfo.up7ToLimit;
                column.label = ">7%";
            } else if (i == 0) {
                column.value = upDownInfo.upLimit;
                column.label = "涨停";
            }

            if (i < 5) {
                column.type = 1;
            } else if (i == 5) {
                column.type = 0;
            } else {
                column.type = -1;
            }
            columns.add(column);
        }
        return columns;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTapeInfo(SnapShotEvent event) {
        SnapShotInfo mSnapShot = event.mSnapShot;
        if (mSnapShot.mSecurityID == 200399001) {
            szTurnover = mSnapShot.mLlTurnover;
            if (volumeText != null) {
                volumeText.setText(NumberFormatter.formatTwoDecimalUnit(shTurnover + szTurnover));
            }
            updateTurnover(shTurnover, szTurnover);
        } else if (mSnapShot.mSecurityID == 100000001) {
            shTurnover = mSnapShot.mLlTurnover;
            updateTurnover(shTurnover, szTurnover);
        }
    }

    /**
     * Redraws the turnover and change from the stored fields without new data, so a baseline
     * stored under KEY_VOL_OF_K since the last snapshot is taken into account.
     */
    public void refresh() {
        updateTurnover(shTurnover, szTurnover);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpDownEvent event) {
        UpDownInfo upDownInfo = event.upDownInfo;
        if (upDownInfo == null) {
            return;
        }
        if (upDownInfo.uSecurityID == 900888002) {
            columnarChart.setData(buildDistribution(upDownInfo));
            ratioView.setCounts(event.upDownInfo.upCount, event.upDownInfo.equalCount, event.upDownInfo.downCount);
            riseCountText.setText(event.upDownInfo.upCount + "");
            dropCountText.setText(event.upDownInfo.downCount + "");

            upText.setText(event.upDownInfo.upCount + "只");
            evenText.setText(event.upDownInfo.equalCount + "只");
            downText.setText(event.upDownInfo.downCount + "只");
        }
    }

    /**
     * Empty, and it does not call super; the views are bound in initView.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
    }

}
