/*
 * Shows a capital-flow ranking list for one rankType and keeps its rows live through quote
 * subscriptions. Rows and security ids arrive through updateData, which replaces the list, moves
 * the subscription to the new ids and starts quotes if the page is visible. startQuotes and
 * stopQuotes subscribe and unsubscribe the ids with codes 100 and 102. They are driven by
 * visibility changes, pause and resume, and ReadyCompleteEvent, while SnapShotEvent updates
 * matching rows in place. When LoginManager's isTlbyExpired returns true, only entries from index
 * 40 on are listed and the empty layout is shown.
 */
package com.norvaza.finance.ui.fund.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.FundFlowAdapter3;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.utils.UiUtils;
import com.norvaza.security.DataClient;
import com.norvaza.security.bean.FundFlowEntity;
import com.norvaza.security.bean.vo.BasicStockInfo;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.SnapShotEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FundRankFragment extends BaseMvpFragment {

    ConstraintLayout emptyLayout;
    ImageView hintImage;
    RecyclerView rankRecyclerView;

    /**
     * Read from the "type" argument in setupViews and exposed through getRankType.
     */
    private int rankType;
    private final List<FundFlowEntity> fundEntries = new ArrayList<>();
    private FundFlowAdapter3 adapter;
    /**
     * Ids currently subscribed. stopQuotes reads this list, so it may only be replaced after
     * unsubscribing the old ids.
     */
    private final List<Integer> securityIds = new ArrayList<>();
    /**
     * Holds the last value passed to onVisibilityChanged. It gates starting quotes from
     * updateData, onResume and ReadyCompleteEvent, and it gates snapshot handling.
     */
    private boolean isVisibleToUser;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fund_rank;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    public static FundRankFragment newInstance(int rankType) {
        FundRankFragment fragment = new FundRankFragment();
        Bundle args = new Bundle();
        args.putInt("type", rankType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        emptyLayout = view.findViewById(R.id.con_NoData);
        hintImage = view.findViewById(R.id.img_jie);
        rankRecyclerView = view.findViewById(R.id.rv_announce);
    }

    public int getRankType() {
        return rankType;
    }

    public void stopQuotes() {
        if (!securityIds.isEmpty()) {
            DataClient.getInstance().unsubscribe(securityIds, 100, 102);
        }
    }

    public void updateData(List<FundFlowEntity> FundFlowEntities, List<Integer> newSecurityIds) {
        // A null argument keeps the existing entries or the existing ids.
        if (FundFlowEntities != null) {
            fundEntries.clear();
            fundEntries.addAll(FundFlowEntities);
        }
        if (newSecurityIds != null) {
            if (!securityIds.isEmpty()) {
                // 先取消旧列表的订阅，再清空
                stopQuotes();
                securityIds.clear();
            }
            securityIds.addAll(newSecurityIds);
        }

        if (adapter != null) {
            List<FundFlowEntity> m_list = adapter.getData();
            if (m_list != null) {
                m_list.clear();
            }
            if (!LoginManager.getInstance().isTlbyExpired(context)) {
                adapter.replaceAll(new ArrayList<>(fundEntries));
            } else {
                // Only entries from index 40 on are listed. With 50 entries that is rows 40 to 49,
                // and with 40 or fewer the list stays empty.
                if (m_list != null && FundFlowEntities != null) {
                    for (int i = 40; i < FundFlowEntities.size(); i++) {
                        m_list.add(FundFlowEntities.get(i));
                    }
                    adapter.replaceAll(m_list);
                }
            }
            adapter.notifyDataSetChanged();
        }

        if (isVisibleToUser) {
            startQuotes();
        }
    }

    public void startQuotes() {
        // Rows are refreshed only once the adapter exists and data has arrived. The subscription
        // below runs whether or not that is true.
        if (adapter != null && !fundEntries.isEmpty()) {
            if (!LoginManager.getInstance().isTlbyExpired(context)) {
                if (emptyLayout != null) {
                    emptyLayout.setVisibility(View.GONE);
                }
                adapter.replaceAll(fundEntries);
                adapter.notifyDataSetChanged();
            } else {
                if (emptyLayout != null) {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                adapter.getData().clear();
                for (int i = 40; i < fundEntries.size(); i++) {
                    adapter.getData().add(fundEntries.get(i));
                }
                adapter.notifyDataSetChanged();
            }
        }
        if (!securityIds.isEmpty()) {
            DataClient.getInstance().subscribeList(securityIds, 100, 102);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // adapter is created in setupViews, so setupViews must have run before this method.
        RxView.clicks(hintImage).subscribe(this::openRankPage);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                BasicStockInfo item = (BasicStockInfo) adapter.getData().get(position);
                // Rows whose security id is 0 do not open the detail page.
                if (item.mSecurityID == 0) {
                    return;
                }
                MarketStockDetailActivity.startWithStockList(context,
                        item.mSzSecurityName,
                        item.mSecurityID,
                        IndicatorUtils.toSimpleStockInfos(adapter.getData()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void openRankPage(Void v) {
        // Appends isThemeBlack as 1 in the night theme and 0 otherwise.
        String url = AppConstants.FUND_RANK_URL + "&isThemeBlack=" + (UiUtils.isNightTheme(context) ? 1 : 0);
        WebViewActivity.startWebViewWithBackAndTheme(getContext(), url, "1", "1", "", "1", 1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Quotes stop on every pause, and onResume restarts them only if the page is still
        // visible.
        stopQuotes();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisibleToUser) {
            startQuotes();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTapeInfo(SnapShotEvent snapshotEvent) {
        if (!isVisibleToUser) {
            return;
        }
        // Snapshots for ids outside this list are ignored. The index returned by
        // updateItemBySnapshot selects the row to redraw.
        if (securityIds.contains(snapshotEvent.mSnapShot.mSecurityID)) {
            adapter.notifyItemChanged(adapter.updateItemBySnapshot(snapshotEvent.mSnapShot));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        // Resubscribes on each ReadyCompleteEvent while the page is visible.
        if (isVisibleToUser) {
            startQuotes();
        }
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        rankType = getArguments().getInt("type");
        rankRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new FundFlowAdapter3(context, new ArrayList<>());
        rankRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The empty layout is shown whenever isTlbyExpired returns true and hidden otherwise.
        if (LoginManager.getInstance().isTlbyExpired(context)) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            startQuotes();
        } else {
            stopQuotes();
        }
    }

}
