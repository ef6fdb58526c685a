/*
 * Lists market monitor alerts on two tabs, the whole market and the watchlist. The list is
 * reloaded from QuoteManager whenever a MonitorEvent or ReadyCompleteEvent arrives. choiceSelf
 * records the selected tab. selectTab updates the tab styling and calls loadData, which asks the
 * matching QuoteManager source for up to MONITOR_COUNT alerts and switches between the list and
 * the empty notice. Tapping an alert opens that stock's detail screen.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.MonitorAdapter;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.vo.MonitorInfo;
import com.norvaza.security.event.MonitorEvent;
import com.norvaza.security.event.ReadyCompleteEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Market monitor ("盯盘") list: the whole market's alerts or those of the watchlist stocks,
 * reloaded on every MonitorEvent.
 */
public class DingDataActivity extends BaseActivity2 {

    /** Alerts kept on the full screen. */
    private static final int MONITOR_COUNT = 100;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.v_point)
    View vPoint;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_choice_self)
    TextView tvChoiceSelf;
    @BindView(R.id.v_all)
    View vAll;
    @BindView(R.id.v_choice_self)
    View vChoiceSelf;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.v_top_devider)
    View vTopDevider;

    private MonitorAdapter adapter;
    /**
     * True while the watchlist tab is selected. loadData and the click on the empty notice both
     * read it.
     */
    private boolean choiceSelf;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DingDataActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ding_data;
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
        rvData.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MonitorAdapter(this, new ArrayList<>());
        rvData.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int i) {
                // The tapped row is read from the adapter's current data, which loadData replaces
                // on every event.
                MonitorInfo info = adapter.getData().get(i);
                MarketStockDetailActivity.start(DingDataActivity.this, info.stockName, info.mSecurityID);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int i) {
                return false;
            }
        });
        // The screen opens on the whole-market tab, and this call also does the first load.
        selectTab(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MonitorEvent event) {
        // Each monitor event reloads the full list rather than adding the single new alert.
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        loadData();
    }

    private void loadData() {
        // The watchlist source gets the watchlist codes read at each load, so watchlist changes
        // show up on the next event.
        List<MonitorInfo> list = choiceSelf
                ? QuoteManager.getInstance().getSelfStockMonitors(StockUtils.getSelfStockCodes(this), MONITOR_COUNT)
                : QuoteManager.getInstance().getDingPanMonitors(MONITOR_COUNT);
        // A null answer counts as empty. The adapter then gets a fresh empty list, so no old rows
        // stay on screen.
        boolean empty = list == null || list.isEmpty();
        adapter.setData(empty ? new ArrayList<>() : list);
        llNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvData.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Only an empty watchlist tab shows 暂无自选股异动，去添加自选 (no watchlist alerts, go add stocks),
        // which clickNoData turns into a link to search. Otherwise the text is 暂无数据 (no data).
        tvNoData.setText(empty && choiceSelf ? "暂无自选股异动，去添加自选" : "暂无数据");
    }

    private void selectTab(boolean self) {
        choiceSelf = self;
        tvAll.setSelected(!self);
        tvChoiceSelf.setSelected(self);
        // The underline of the unselected tab is set to INVISIBLE rather than GONE, so it keeps
        // its space and the tab row does not shift.
        vAll.setVisibility(self ? View.INVISIBLE : View.VISIBLE);
        vChoiceSelf.setVisibility(self ? View.VISIBLE : View.INVISIBLE);
        loadData();
    }

    @OnClick(R.id.tv_all)
    public void dingPan() {
        selectTab(false);
    }

    @OnClick(R.id.tv_choice_self)
    public void dingChoiceSelf() {
        selectTab(true);
    }

    /**
     * On the watchlist tab the empty notice leads to search, where stocks are added.
     */
    @OnClick(R.id.tv_no_data)
    public void clickNoData() {
        if (choiceSelf) {
            SearchActivity.start(this);
        }
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
}
