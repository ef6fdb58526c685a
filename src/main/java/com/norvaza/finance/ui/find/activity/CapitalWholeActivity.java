/*
 * Shows a list of SortingPlateFoundInfo rows, reloads it through the presenter on a periodic
 * timer, and keeps live DataClient subscriptions in step with the listed securities. A load result
 * reaches onSuccess, is moved to the UI thread and handed to updateData, which swaps the
 * subscribed ids and the adapter's rows. The stockIds list is the shared state: onStart, the
 * ready-complete event and onDestroy subscribe or unsubscribe exactly those ids, and the kline
 * event handler filters by them. Tapping a row opens the detailed view for that security.
 */
package com.norvaza.finance.ui.find.activity;

import contract.CapitalWholeContract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.WholeCapAdapter;
import com.norvaza.finance.ui.base.StatusBarActivity;
import com.norvaza.finance.ui.find.presenter.CapitalWholePresenter;
import com.norvaza.finance.utils.PeriodicTimer;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.Kline;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortingPlateFoundInfo;
import com.norvaza.security.event.MinKLineEvent;
import com.norvaza.security.event.ReadyCompleteEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CapitalWholeActivity extends StatusBarActivity<CapitalWholeContract.Presenter> implements View.OnClickListener, CapitalWholeContract.View, PeriodicTimer.TickListener {
    private CapitalWholeContract.Presenter presenter;
    RelativeLayout titleLayout;
    ImageView backButton;
    RecyclerView recyclerView;
    private ArrayList<SortingPlateFoundInfo> stockList;
    private PeriodicTimer refreshHelper;
    private WholeCapAdapter adapter;
    private final ArrayList<Integer> stockIds = new ArrayList<>();

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new WholeCapAdapter(this, R.layout.item_whole_capital, stockList);
        setItemListener();
        recyclerView.setAdapter(adapter);
    }

    private void initData() {
        stockList = new ArrayList<>();
        refreshHelper = new PeriodicTimer(this);
        // Each tick goes to onTick, which repeats the same load request; the delay 0 and period
        // 30000 are passed straight to PeriodicTimer.
        refreshHelper.schedule(this, 0L, 30000L);
        // 19 is the entry count requested (nCount in the presenter); the 0 comes back unchanged as
        // the error code if the load fails.
        presenter.loadWholeCapital(this, 19, 0);
    }

    private void initView() {
        backButton.setOnClickListener(this);

        if (UiUtils.isNightTheme(this)) {
            backButton.setImageResource(R.mipmap.back_white);
        } else {
            backButton.setImageResource(R.mipmap.back_black);
        }
    }

    private void updateData(ArrayList<Integer> stockIds, SortInfo<SortingPlateFoundInfo> sortInfo) {
        // The old ids are unsubscribed before the list is overwritten, since afterwards they can
        // no longer be named; e.g. going from [5, 7] to [7, 9] unsubscribes 5 and 7, then
        // subscribes 7 and 9, always with the same three codes.
        DataClient.getInstance().unsubscribe(this.stockIds, 100, 102, 120);
        this.stockIds.clear();
        this.stockIds.addAll(stockIds);
        DataClient.getInstance().subscribeList(this.stockIds, 100, 102, 120);
        adapter.setData(sortInfo.mStockInfo);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, CapitalWholeActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_whole_capital;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        titleLayout = (RelativeLayout) findViewById(R.id.rl_top);
        backButton = (ImageView) findViewById(R.id.iv_back);
        recyclerView = (RecyclerView) findViewById(R.id.whole_capital_rec);
    }


    @Override
    public void setPresenter(CapitalWholeContract.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitlePaddingTop(titleLayout);
        // The presenter's constructor calls setPresenter(this), which assigns this field as well;
        // it must exist before initData calls loadWholeCapital.
        presenter = new CapitalWholePresenter(this);
        EventBusUtils.register(this);
        initView();
        // initData must run before initRecyclerView because the adapter is built around the
        // stockList that initData creates.
        initData();
        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the reload timer, event delivery and the subscriptions for the ids last loaded.
        refreshHelper.cancel();
        EventBusUtils.unregister(this);
        DataClient.getInstance().unsubscribe(stockIds, 100, 102, 120);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MinKLineEvent event) {
        List<Kline> listKline;
        // Only klines whose first entry belongs to a listed security reach the adapter, and they
        // are copied into a new ArrayList rather than passing the event's list.
        if (stockIds.contains(event.mKline.get(0).mSecurityID)) {
            listKline = new ArrayList<>();
            listKline.addAll(event.mKline);
            if (adapter != null)
                adapter.updateKline(listKline);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        // When DataClient reports readiness, the current ids are unsubscribed and subscribed again
        // with the same codes.
        DataClient.getInstance().unsubscribe(stockIds, 100, 102, 120);
        DataClient.getInstance().subscribeList(stockIds, 100, 102, 120);
    }

    @Override
    protected void onStart() {
        super.onStart();
        DataClient.getInstance().subscribeList(stockIds, 100, 102, 120);
    }

    /**
     * 点击监听
     */
    private void setItemListener() {
        // A tap opens CapitalDetailedActivity with the row's security id and name, looked up by
        // position in the adapter's current data; a long press returns false so it is not
        // consumed.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                SortingPlateFoundInfo sortingPlateFoundInfo = adapter.getData().get(position);
                CapitalDetailedActivity.start(CapitalWholeActivity.this, sortingPlateFoundInfo.mSecurityID, sortingPlateFoundInfo.mSzSecurityName);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    @Override
    public void onTick(int timeCount) {
        presenter.loadWholeCapital(this, 19, 0);
    }

    @Override
    public void onError(String call, int errorCode) {

    }

    @Override
    public void onSuccess(final SortInfo<SortingPlateFoundInfo> sortInfoSortingPlateFoundInfo, final ArrayList<Integer> stockIds) {
        // updateData changes the adapter, so it runs on the UI thread whichever thread delivered
        // the result.
        runOnUiThread(() -> updateData(stockIds, sortInfoSortingPlateFoundInfo));
    }
}
