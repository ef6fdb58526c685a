/*
 * Shows a live stream of trade records for one security id in two lists, splitting each incoming
 * batch into a buy list and a sell list. newInstance puts the id into the fragment arguments.
 * initView reads it back and builds both adapters, and initListener then attaches click handlers
 * that open the detail screen for a tapped record. The quote subscription for the id opens when
 * the fragment becomes visible, or resumes while visible, and closes when it is hidden, paused or
 * stopped. Batches arrive as event bus events on the main thread and are appended to the adapters'
 * data before both lists are redrawn.
 */
package com.norvaza.finance.ui.fund.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TradeRecordAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.StockCache;
import com.norvaza.security.bean.vo.FundTradeRecordInfo;
import com.norvaza.security.event.FundTradeRecordEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class DaDanFragment extends BaseFragment {

    @BindView(R.id.rv_Sell)
    RecyclerView rvSell;
    @BindView(R.id.rv_Buy)
    RecyclerView rvBuy;



    /**
     * Security id used both to filter incoming batches and as the key for subscribing and
     * unsubscribing; it stays 0 until initView reads the arguments.
     */
    private int stockId;
    TradeRecordAdapter buyAdapter;
    TradeRecordAdapter sellAdapter;
    private List<FundTradeRecordInfo> buyRecords=new ArrayList<>();
    private List<FundTradeRecordInfo> sellRecords=new ArrayList<>();
    /**
     * Last visibility passed to onVisibilityChanged; onResume checks it so a fragment that resumes
     * while hidden does not subscribe.
     */
    private boolean isVisibleToUser;
    public DaDanFragment() {
    }



    /**
     * The id is stored under the key "stockId", the same key initView reads back, so the two must
     * be changed together.
     */
    public static DaDanFragment newInstance(int stockId) {
        DaDanFragment fragment = new DaDanFragment();
        Bundle bundle= new Bundle();
        bundle.putInt("stockId",stockId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        this.isVisibleToUser=isVisibleToUser;
        if (isVisibleToUser) {
            subscribeTrades();
        } else {
            unsubscribeTrades();
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        // Uses buyAdapter and sellAdapter, so initView must already have created them or these
        // calls throw a NullPointerException.
        buyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes the adapter's own data list, the same list setFundEvent appends
                // to, so the tapped row maps to the record shown there.
                FundTradeRecordInfo fundTradeRecordInfo  = buyAdapter.getData().get(position);
                // The name and the target screen come from the record's own security id, not from
                // the fragment's stockId.
                MarketStockDetailActivity.start(mContext, StockCache.getSecurityName(fundTradeRecordInfo.mSecurityID),fundTradeRecordInfo.mSecurityID);
            }
        });
        sellAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                FundTradeRecordInfo fundTradeRecordInfo  = sellAdapter.getData().get(position);
                MarketStockDetailActivity.start(mContext, StockCache.getSecurityName(fundTradeRecordInfo.mSecurityID),fundTradeRecordInfo.mSecurityID);
            }
        });

    }


    @Override
    public void onPause() {
        super.onPause();
        // onPause and onStop both unsubscribe, so a normal pause followed by a stop passes the
        // same unsubscribe to QuoteManager twice.
        unsubscribeTrades();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        stockId=getArguments().getInt("stockId");
        rvBuy.setLayoutManager(new LinearLayoutManager(mContext));
        // The third argument is 1 for the buy list and 2 for the sell list; TradeRecordAdapter
        // alone decides what that value changes.
        buyAdapter=new TradeRecordAdapter(mContext,buyRecords,1);
        rvBuy.setAdapter(buyAdapter);
        rvSell.setLayoutManager(new LinearLayoutManager(mContext));
        sellAdapter=new TradeRecordAdapter(mContext,sellRecords,2);
        rvSell.setAdapter(sellAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dadan;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        unsubscribeTrades();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isVisibleToUser)
            subscribeTrades();
    }

    //接收逐笔
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setFundEvent(FundTradeRecordEvent event){
        // Only the first record's blockId is compared, so a batch is kept or dropped as a whole,
        // and the batch must hold at least one record.
        if(event.mTradeRecords.get(0).blockId!=stockId)
            return;
        // Each record is appended in order, so older records keep their order and the batch
        // follows them: list [a, b] and batch [x, y, z] become [a, b, x, y, z].
        for (com.norvaza.security.bean.vo.FundTradeRecordInfo entity:event.mTradeRecords){
            // A flag of exactly 1 sends a record to the buy list; any other value, such as 0 or 2,
            // sends it to the sell list.
            if(entity.mFlag==1){
                buyAdapter.getData().add(entity);
            }else {
                sellAdapter.getData().add(entity);
            }
        }
        // Both lists are redrawn in full even when the batch added rows to only one of them.
        buyAdapter.notifyDataSetChanged();
        sellAdapter.notifyDataSetChanged();
    }

    //取消订阅逐笔
    private void unsubscribeTrades() {
        // The constant 136 is passed to QuoteManager unchanged along with the id; subscribeTrades
        // uses the same pair, so a change to one must be made in both.
        QuoteManager.getInstance().unsubscribe(stockId,136);
    }

    //订阅逐笔
    private void subscribeTrades() {
        QuoteManager.getInstance().subscribe(stockId,136);
    }

}
