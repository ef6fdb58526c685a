package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.HomeStockAdapter;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.market.AppSnapShotInfo;
import com.norvaza.finance.bean.response.HomeStockListResponse;
import com.norvaza.finance.LoginManager;
import app.prefs.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of home stock rows for one type, always with at least five rows. newInstance stores
 * the type, onCreate reads it back, and onViewCreated builds the HomeStockAdapter with it. setData
 * replaces the rows and sets the unlock mode, updateSnapShot patches rows with live prices, and
 * refresh only redraws. setData and updateSnapShot need the adapter, so they must only be called
 * after onViewCreated.
 */
public class StockListFragment extends BaseMvpFragment {

    private String type;
    private HomeStockAdapter adapter;

    RecyclerView recyclerView;
    TextView priceView;
    public StockListFragment() {
    }

    public static StockListFragment newInstance(String type) {
        StockListFragment fragment = new StockListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView = view.findViewById(R.id.rv_list);
        priceView = view.findViewById(R.id.tv_price);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // onCreate runs before onViewCreated, so type is set by the time the adapter is built.
            type = bundle.getString("type");
        }
    }

    public void refresh() {
        // Does nothing before onViewCreated has created the adapter; it only redraws the current
        // rows and loads nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setData(List<HomeStockListResponse> infos) {
        // Unlock mode is on when a login token is present; the second value is the int stored
        // under the given preference key.
        adapter.setUnlockMode(!TextUtils.isEmpty(LoginManager.getInstance().getToken()), PreferenceUtil.getIntOrDefault(context, "tlby_product_check_code"));
        // Pads the caller's list in place with empty rows: 3 items get 2 blank rows added. Lists
        // of more than five are left as they are.
        if (infos.size() != 5) {
            for (int i = infos.size(); i < 5; i++) {
                infos.add(new HomeStockListResponse());
            }
        }
        adapter.replaceAll(infos);
        adapter.notifyDataSetChanged();
    }

    public void updateSnapShot(AppSnapShotInfo info) {
        List<HomeStockListResponse> stocks = adapter.getData();
        for (HomeStockListResponse stockListResponse : stocks) {
            // Each non-empty stockId is parsed as an int and compared with the snapshot's security
            // id. Every matching row gets the new last price and change ratio.
            if (!TextUtils.isEmpty(stockListResponse.stockId)
                    && Integer.parseInt(stockListResponse.stockId) == info.mSecurityID) {
                stockListResponse.mLastPx = info.mLastPx;
                stockListResponse.mPxChgRatio = info.mPxChgRatio;
            }
        }
        // Redraws every row, even when no row matched the snapshot.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        adapter = new HomeStockAdapter(context, new ArrayList<>(), type);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sbql_stock_list;
    }
}
