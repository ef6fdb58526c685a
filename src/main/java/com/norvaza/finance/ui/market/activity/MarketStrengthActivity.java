/*
 * Feeds two views from QuoteManager. The trend chart takes UpDownLimitEvent lists, or
 * QuoteManager's held list at start. A six-row table holds today's figures from UpDownInfo pushes
 * and the previous session's from requestYesterday. showTrend stores each list in lastInfos, so
 * switching tabs and ending a long press can redraw without waiting for a new push. showCounts
 * picks which pair of fields each trend point takes. ReadyCompleteEvent asks for the previous
 * session's figures again.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.RiseLimitAdapter2;
import com.norvaza.finance.bean.RiseLimitInfo;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.utils.DateUtils;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.finance.widget.RiseAndDropTrendView;
import com.norvaza.finance.widget.RiseAndDropTrendView.TrendPoint;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.vo.UpDownInfo;
import com.norvaza.security.bean.vo.UpDownLimitInfo;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.UpDownEvent;
import com.norvaza.security.event.UpDownLimitEvent;
import com.norvaza.security.listener.SortInfoCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Market strength: the intraday trend of limit-up/limit-down counts (or of rising/falling stock
 * counts), and today's against yesterday's limit figures, fed by QuoteManager and its events.
 */
public class MarketStrengthActivity extends BaseActivity2 {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_rise_drop_limit_count)
    TextView tvRiseDropLimitCount;
    @BindView(R.id.tv_rise_drop_count)
    TextView tvRiseDropCount;
    @BindView(R.id.radtv_data)
    RiseAndDropTrendView radtvData;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_rise)
    TextView tvRise;
    @BindView(R.id.tv_drop)
    TextView tvDrop;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.rv_rise_limit_streight)
    RecyclerView rvRiseLimitStreight;
    @BindView(R.id.v_devider_1)
    View vDevider1;

    private RiseLimitAdapter2 adapter;
    /** false: limit-up/limit-down counts; true: rising/falling stock counts. */
    private boolean showCounts;
    /**
     * Latest list drawn as the trend; null until the first one is shown.
     */
    private List<UpDownLimitInfo> lastInfos;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MarketStrengthActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_strength;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar();
        setTitlePaddingTop(rlTop);
        List<RiseLimitInfo> rows = new ArrayList<>();
        // Six blank rows. The fill calls below write into adapter.getData() and then refresh, so
        // rows are never added or removed here.
        for (int i = 0; i < 6; i++) {
            rows.add(new RiseLimitInfo());
        }
        adapter = new RiseLimitAdapter2(this, rows);
        rvRiseLimitStreight.setLayoutManager(new LinearLayoutManager(this));
        rvRiseLimitStreight.setAdapter(adapter);
        // The long-touch slide reports a point, or null. showTrendPoint treats null as the end of
        // the touch and restores the latest values.
        radtvData.setOnLongTouchSlideListener(this::showTrendPoint);
        // Selecting the limit tab first also draws any trend list QuoteManager already holds.
        selectTab(false);

        // Today's figures already held fill the table before the first push arrives.
        UpDownInfo info = QuoteManager.getInstance().getUpDownInfo();
        if (info != null) {
            updateToday(info);
        }
        requestYesterday();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        requestYesterday();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpDownEvent event) {
        if (event.upDownInfo != null) {
            updateToday(event.upDownInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpDownLimitEvent event) {
        // Empty lists are ignored, so showTrend always has a last point to read.
        if (event != null && event.upDownLimitInfos != null && !event.upDownLimitInfos.isEmpty()) {
            showTrend(event.upDownLimitInfos);
        }
    }

    /**
     * The request answers with the previous session's figures, as on the home card.
     */
    private void requestYesterday() {
        QuoteManager.getInstance().requestUpDownInfo(new SortInfoCallback<UpDownInfo>() {
            @Override
            public void onSuccess(final UpDownInfo info) {
                super.onSuccess(info);
                if (info != null) {
                    runOnUiThread(() -> {
                        // The false flag marks these as the previous session's figures;
                        // updateToday passes true for today's.
                        StockUtils.fillUpDownInfo(info, adapter.getData(), false);
                        adapter.notifyDataSetChanged();
                    });
                }
            }
        });
    }

    private void updateToday(UpDownInfo info) {
        StockUtils.fillUpDownInfo(info, adapter.getData(), true);
        adapter.notifyDataSetChanged();
    }

    private void showTrend(List<UpDownLimitInfo> infos) {
        lastInfos = infos;
        List<TrendPoint> points = new ArrayList<>();
        String date = QuoteManager.getInstance().getTradeDate();
        // Points are timed from 09:30 on the trade date, one minute apart.
        long time = DateUtils.parseDate(date + " 09:30:00", "yyyyMMdd HH:mm:ss").getTime();
        long morningEnd = DateUtils.parseDate(date + " 11:30:00", "yyyyMMdd HH:mm:ss").getTime();
        long afternoonStart = DateUtils.parseDate(date + " 13:01:00", "yyyyMMdd HH:mm:ss").getTime();
        for (UpDownLimitInfo info : infos) {
            TrendPoint point = new TrendPoint();
            // The chart draws price in the rising colour and averagePrice in the falling one.
            point.price = showCounts ? info.upCount : info.upLimit;
            point.averagePrice = showCounts ? info.downCount : info.downLimit;
            point.timestamp = time;
            // One point a minute, jumping over the midday break.
            time = (time >= morningEnd && time < afternoonStart) ? afternoonStart : time + 60 * 1000;
            points.add(point);
        }
        radtvData.setData(points);
        TrendPoint last = points.get(points.size() - 1);
        // Hiding the time marks the labels as showing the latest values rather than a touched
        // point.
        tvTime.setVisibility(View.GONE);
        tvRise.setText(String.valueOf(last.price));
        tvDrop.setText(String.valueOf(last.averagePrice));
    }

    private void showTrendPoint(TrendPoint point) {
        if (point != null) {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText("时间 : " + DateUtils.formatDate(new Date(point.timestamp), "HH:mm"));
            tvRise.setText(String.valueOf(point.price));
            tvDrop.setText(String.valueOf(point.averagePrice));
        } else if (lastInfos != null) {
            showTrend(lastInfos);
        }
    }

    private void selectTab(boolean counts) {
        showCounts = counts;
        tvRiseDropLimitCount.setSelected(!counts);
        tvRiseDropCount.setSelected(counts);
        // Prefers the list already drawn, so switching tabs redraws the same data using the other
        // pair of fields.
        List<UpDownLimitInfo> infos = lastInfos != null ? lastInfos : QuoteManager.getInstance().getUpDownLimitList();
        if (infos != null && !infos.isEmpty()) {
            showTrend(infos);
        }
    }

    @OnClick(R.id.tv_rise_drop_limit_count)
    public void clickLimitCount() {
        selectTab(false);
    }

    @OnClick(R.id.tv_rise_drop_count)
    public void clickRiseCount() {
        selectTab(true);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_search)
    public void search() {
        SearchActivity.start(this);
    }

    @OnClick(R.id.iv_more)
    public void more() {
        RiseLimitStrengthActivity.start(this);
    }
}
