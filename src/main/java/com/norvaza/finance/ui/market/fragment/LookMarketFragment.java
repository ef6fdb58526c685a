/*
 * Shows one monitor list, from QuoteManager.getMonitorInfoList(5), in two panels. One is an
 * animated 定盘 list; the other is a 看盘 list with a no-data view. A toggle chooses which panel is
 * visible and saves the choice for next time. initData builds both adapters before loadData fills
 * them, and initListener and the refresh handler both use those adapters. Data reloads on
 * MonitorEvent while the parent is visible and on ReadyCompleteEvent. A handler redraws the 定盘
 * list every two seconds until the view is destroyed.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvaza.common.ui.base.CommonBaseFragment;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.MonitorAdapter;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.market.activity.DingDataActivity;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.finance.widget.anim.AnimType;
import com.norvaza.finance.widget.anim.SlideItemAnimator;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.vo.MonitorInfo;
import com.norvaza.security.event.MonitorEvent;
import com.norvaza.security.event.ReadyCompleteEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 定盘/看盘
 */
public class LookMarketFragment extends CommonBaseFragment {

    @BindView(R.id.tv_contral)
    TextView tvContral;

    @BindView(R.id.ll_ding_open)
    LinearLayout llDingOpen;

    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @BindView(R.id.ll_look)
    LinearLayout llLook;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @BindView(R.id.iv_no_data)
    ImageView ivNoData;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @BindView(R.id.rv_data)
    RecyclerView rvData;

    @BindView(R.id.rv_ding)
    RecyclerView rvDing;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * 看盘
     */
    private MonitorAdapter lookAdapter;

    // 定盘
    private MonitorAdapter dingAdapter;
    /**
     * Held so updateDingList can end running animations before new data is set.
     */
    private SlideItemAnimator dingAnimator;

    // 每 2 秒刷新一次定盘列表
    Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only REFRESH_WHAT redraws; any other message code still reschedules the loop.
            if (msg.what == REFRESH_WHAT) {
              dingAdapter.refresh();
            }
            refreshHandler.sendEmptyMessageDelayed(REFRESH_WHAT, 2000);
        }
    };
    private static final int REFRESH_WHAT = 1001;

    @Override
    public void onDestroyView() {
        // Clearing all pending messages ends the loop, so dingAdapter is not refreshed after the
        // view is gone.
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }


    public static LookMarketFragment newInstance() {
        LookMarketFragment lookMarketFragment = new LookMarketFragment();
        return lookMarketFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_look_market;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * A null llNoData means the views are unbound, so the call does nothing. A null or empty list
     * switches to the no-data panel; otherwise the list is shown and the adapter gets the data.
     */
    private void updateLookList(List<MonitorInfo> list) {
        if(llNoData==null)
            return;
        if (list == null || list.isEmpty()) {
            showNoData();
        } else {
            rvData.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            lookAdapter.setData(list);
        }
    }

    /**
     * A null tvEmpty means the views are unbound. Null or empty data shows the empty text instead
     * of the list, but setData still runs with that data.
     */
    private void updateDingList(List<MonitorInfo> data) {
        if(tvEmpty==null)
            return;
        if (data == null || data.size() == 0) {
            tvEmpty.setText("暂无符合条件的数据");
            tvEmpty.setVisibility(View.VISIBLE);
            rvDing.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            rvDing.setVisibility(View.VISIBLE);
        }

        // Running item animations are ended first, so the new data does not start from rows that
        // are still sliding.
        if (dingAnimator != null && dingAnimator.isRunning()) {
            dingAnimator.endAnimations();
        }
        dingAdapter.setData(data);
    }

    /**
     * Clears the adapter as well as hiding the list, then fills in the empty-state image, text and
     * colour.
     */
    private void showNoData() {
        rvData.setVisibility(View.GONE);
        lookAdapter.setData(new ArrayList<>());
        llNoData.setVisibility(View.VISIBLE);
        ivNoData.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.no_add_stock));
        tvNoData.setText("暂无符合条件的数据");
        tvNoData.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
    }

    @Override
    public void initListener() {
        super.initListener();
        lookAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int i) {
                // The position indexes the adapter's current data, so the detail screen opens with
                // that row's stock name and security id.
                MonitorInfo monitorInfo = lookAdapter.getData().get(i);
                MarketStockDetailActivity.start(mContext, monitorInfo.stockName, monitorInfo.mSecurityID);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int i) {
                return false;
            }
        });

        dingAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int i) {
                MonitorInfo monitorInfo = dingAdapter.getData().get(i);
                MarketStockDetailActivity.start(mContext, monitorInfo.stockName, monitorInfo.mSecurityID);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int i) {
                return false;
            }
        });
    }

    /**
     * Toggles by reading the current label. 展开 opens the 定盘 panel and hides 看盘, and any other text
     * does the reverse. The choice is stored under isOpenLookMarket, which setupViews reads.
     */
    @OnClick(R.id.tv_contral)
    public void contral() {
        String str = tvContral.getText().toString();
        if ("展开".equals(str)) {
            tvContral.setText("收起");
            llDingOpen.setVisibility(View.VISIBLE);
            llLook.setVisibility(View.GONE);
            SpUtils.putBoolean(mContext, "isOpenLookMarket", true);
        } else {
            tvContral.setText("展开");
            llDingOpen.setVisibility(View.GONE);
            llLook.setVisibility(View.VISIBLE);
            SpUtils.putBoolean(mContext, "isOpenLookMarket", false);
        }
    }

    @OnClick(R.id.tv_more)
    public void more() {
        DingDataActivity.start(mContext);
    }


    @Override
    public void setupViews(View view, Bundle bundle) {
        // Defaults to true, so on first use the 定盘 panel is open. The 收起 label shown when open is
        // what contral tests against.
        boolean b = SpUtils.getBoolean(mContext, "isOpenLookMarket", true);
        if (b) {
            tvContral.setText("收起");
            llDingOpen.setVisibility(View.VISIBLE);
            llLook.setVisibility(View.GONE);
        } else {
            tvContral.setText("展开");
            llDingOpen.setVisibility(View.GONE);
            llLook.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MonitorEvent monitorEvent) {
        // The event reloads only when getParentFragment().getUserVisibleHint() is true; otherwise the lists keep their last data.
        if (getParentFragment().getUserVisibleHint()) {
            loadData();
        }
    }

    @Override
    public void initData() {
        super.initData();

        // 定盘
        rvDing.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        dingAdapter = new MonitorAdapter(mContext, new ArrayList<>());
        rvDing.setAdapter(dingAdapter);

        // 定盘动画
        dingAnimator = new SlideItemAnimator();
        dingAnimator.setAnimEnabled(true);
        dingAnimator.setAddAnimation(AnimType.BOTTOM_IN);
        dingAnimator.setRemoveAnimation(AnimType.TOP_OUT);
        rvDing.setItemAnimator(dingAnimator);

        //  看盘
        rvData.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lookAdapter = new MonitorAdapter(mContext, new ArrayList<>());
        rvData.setAdapter(lookAdapter);

        // The first tick is scheduled two seconds out; after that the handler reschedules itself.
        refreshHandler.sendEmptyMessageDelayed(REFRESH_WHAT, 2000);
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        loadData();
    }


    /**
     * Both panels get the same list. Either update method treats a null result as empty.
     */
    public void loadData() {

        List<MonitorInfo> list5 = QuoteManager.getInstance().getMonitorInfoList(5);
        updateDingList(list5);
        updateLookList(list5);

    }
}
