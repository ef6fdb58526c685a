/*
 * Shows a home-screen stock list whose rows are supplied from outside. showStockList fills the
 * adapter and pads it to five rows. updateSnapshot writes the latest price and change ratio into
 * matching rows, and refreshAdapter redraws the list. onViewCreated creates the adapter from the
 * "type" argument, and showStockList and updateSnapshot use the adapter without a null check, so
 * both need onViewCreated to run first. refreshData loads nothing here.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvaza.finance.R;
import com.norvaza.finance.UserManager2;
import com.norvaza.finance.adapter.HomeStockAdapter;
import com.norvaza.finance.bean.market.AppSnapShotInfo;
import com.norvaza.finance.bean.response.HomeStockListResponse;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.finance.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页个股列表
 *
 */
public class HomeSBQLStockListFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    private HomeStockAdapter adapter;
    /**
     * Value of the "type" argument, handed to the adapter.
     */
    private String listType;

    public static HomeSBQLStockListFragment newInstance(String type) {
        HomeSBQLStockListFragment fragment = new HomeSBQLStockListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Left empty, so this fragment makes no status-bar change.
     */
    @Override
    protected void setStatusBarInfo(int what, boolean visible) {
    }

    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void showStockList(List<HomeStockListResponse> stockList) {
        // Before the rows are set, the adapter is told whether a user token is present and is
        // given the stored check code.
        adapter.setLoginState(!TextUtils.isEmpty(UserManager2.getInstance().getToken()), SpUtils.getString(mContext, "tlby_product_check_code"));
        // Shorter lists are padded with empty entries in place. For example, two rows become five,
        // three of them blank. Lists of five or more are kept as they are.
        if (stockList.size() != 5) {
            for (int i = stockList.size(); i < 5; i++) {
                stockList.add(new HomeStockListResponse());
            }
        }
        adapter.setData(stockList);
        adapter.notifyDataSetChanged();
    }

    public void updateSnapshot(AppSnapShotInfo snapshot) {
        List<HomeStockListResponse> list = adapter.getData();
        for (HomeStockListResponse indexEntity : list) {
            // stockId is parsed as an int and compared with the snapshot's security id, and every
            // matching row is updated.
            int mSecurityID = Integer.parseInt(indexEntity.stockId);
            if (mSecurityID == snapshot.mSecurityID) {
                indexEntity.mLastPx = snapshot.mLastPx;
                indexEntity.mPxChgRatio = snapshot.mPxChgRatio;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        listType = getArguments().getString("type");
        rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new HomeStockAdapter(mContext, new ArrayList<>(), listType);
        rvList.setAdapter(adapter);

    }

    @Override
    public void refreshData() {
        super.refreshData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sbql_stock_list;
    }

    @Override
    public void initListener() {
        super.initListener();

    }
}
