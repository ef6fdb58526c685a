/*
 * Shows one exchange's ranking list from a HaveStockResponse in a RecyclerView and opens a stock
 * detail screen when a row is tapped. newInstance packs the exchange flag, the period type and the
 * response into the fragment arguments, and onCreate reads them back into fields. onViewCreated
 * builds the adapter before calling showRankData, because showRankData only passes rows on once
 * the adapter exists. Row taps go through openStockDetail, which turns the row's code into the
 * numeric market code the detail screen takes.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.HaveStockAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.response.HaveStockResponse;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;

import java.util.List;

public class HaveStockFragment extends BaseFragment {

    @BindView(R.id.rv_have_stock)
    RecyclerView rvHaveStock;
    @BindView(R.id.tv_4)
    TextView tv4;
    /**
     * Exchange flag passed to showRankData as flag: 0 selects getSh, any other value selects
     * getSz.
     */
    private int type = 0;
    /**
     * Period index passed to showRankData as type, which picks the header text of tv4.
     */
    private int timeType = 0;
    private HaveStockAdapter adapter;
    private HaveStockResponse rankResponse;


    public static HaveStockFragment newInstance(int type, int timeType, HaveStockResponse rankResponse) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("timeType", timeType);
        // putSerializable needs HaveStockResponse to be Serializable, so the response travels in
        // the Bundle under the "rankDTO" key.
        args.putSerializable("rankDTO", rankResponse);

        HaveStockFragment fragment = new HaveStockFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_have_stock;
    }

    public HaveStockFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments, type and timeType stay 0 and rankResponse stays null, which later
        // hands a null list to the adapter.
        if (null != bundle) {
            type = bundle.getInt("type", 0);
            timeType = bundle.getInt("timeType", 0);
            rankResponse = (HaveStockResponse) bundle.getSerializable("rankDTO");
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        rvHaveStock.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HaveStockAdapter(mContext);
        rvHaveStock.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> openStockDetail(position));
        showRankData(type, timeType, rankResponse);

    }


    /**
     * @param flag      0 沪股通   1深股通
     * @param type      0 今日增持估计占流通股比变动 1 5日增持估计占流通股比变动 2 10日增持估计占流通股比变动  3 1月增持估计占流通股比变动
     * @param rankDTOS
     */
    public void showRankData(int flag, int type, HaveStockResponse rankDTOS) {
        // A type outside 0 to 3 matches no case and leaves tv4's current text unchanged.
        switch (type) {
            case 0:
                tv4.setText("今日增持估计\n占流通股比变动");
                break;
            case 1:
                tv4.setText("5日增持估计\n占流通股比变动");
                break;
            case 2:
                tv4.setText("10日增持估计\n占流通股比变动");
                break;
            case 3:
                tv4.setText("1月增持估计\n占流通股比变动");
                break;
        }

        List<HaveStockResponse.RankBean> list = null;
        if (null != rankDTOS) {
            // A null response leaves list null, and that null is still passed to setRanks.
            list = flag == 0 ? rankDTOS.getSh() : rankDTOS.getSz();
        }

        // Before onViewCreated the adapter is null, so the list is dropped rather than stored.
        if (null != adapter) {
            adapter.setRanks(list);
        }
    }

    private void openStockDetail(int position) {
        HaveStockResponse.RankBean stockInfoResponse = adapter.getRank(position);
        String securityCode = stockInfoResponse.getSecurityCode();
        String stockMarket;
        // Shanghai codes get the prefix "100" and all others "200"; for example "600000" becomes
        // "100600000", which parses to 100600000.
        if (com.norvaza.security.QuoteManager.isShanghaiCode(securityCode)) {
            stockMarket = "100" + securityCode;
        } else {
            stockMarket = "200" + securityCode;
        }
        int stockMarketCode = Integer.parseInt(stockMarket);
        MarketStockDetailActivity.start(mContext, stockInfoResponse.getSecurityName(), stockMarketCode);
    }

}
