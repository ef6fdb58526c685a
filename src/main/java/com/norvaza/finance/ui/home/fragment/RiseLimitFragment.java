/*
 * Shows a list of stocks for one of four limit categories, chosen by the "type" argument that
 * newInstance stores. setupViews reads that type once to set the two column titles, build the
 * adapter and derive the sort field and order. onStart then requests the sorted list through
 * SortDataFetcher each time the fragment starts. The result is posted to the UI thread, where the
 * list and title row swap with the no-data layout. Tapping a row opens the stock detail screen
 * with the tapped stock and the whole loaded list.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.SortUpDownLimitAdapter;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.security.bean.vo.BasicStockInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortUpDownLimitInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.listener.RequestCallback;

import java.util.ArrayList;

public class RiseLimitFragment extends BaseFragment {

    RecyclerView recyclerView;

    LinearLayout noDataLayout;

    ConstraintLayout titleLayout;

    TextView leftTitleText;

    TextView rightTitleText;

    /**
     * Set only in setupViews from the arguments. Values 0 to 3 pick column titles and sort
     * parameters; any other value leaves the layout's own titles in place.
     */
    private int type;

    private SortUpDownLimitAdapter adapter;

    // 请求排序字段
    private int sortField;

    // 请求排序方式
    private int sortOrder;

    /**
     * Puts the type in the arguments bundle rather than a field, so setupViews can read it back
     * with getArguments().
     */
    public static RiseLimitFragment newInstance(int type) {
        RiseLimitFragment fragment = new RiseLimitFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_rise_limit;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_limit);
        noDataLayout = (LinearLayout) rootView.findViewById(R.id.line_noData);
        titleLayout = (ConstraintLayout) rootView.findViewById(R.id.line_title);
        leftTitleText = (TextView) rootView.findViewById(R.id.tv3);
        rightTitleText = (TextView) rootView.findViewById(R.id.tv4);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Uses the adapter created in setupViews, so that method must already have run, or this
        // line throws a NullPointerException.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                BasicStockInfo info = adapter.getData().get(position);
                int id = info.mSecurityID;

                // A zero security id opens nothing, so rows without a valid id ignore clicks.
                if (id != 0) {
                    MarketStockDetailActivity.startWithStockList(context, info.mSzSecurityName,
                            id, IndicatorUtils.toSimpleStockInfos(adapter.getData()));
                }
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void setupViews(View rootView, Bundle savedInstanceState) {
        // Throws if the fragment was built without newInstance, because getArguments() would then
        // be null.
        type = getArguments().getInt("type");
        switch (type) {
            case 0://涨停
                leftTitleText.setText("连板数");
                rightTitleText.setText("封单金额");
                break;
            case 1:
                leftTitleText.setText("首次涨停时间");
                rightTitleText.setText("最后涨停打开时间");
                break;
            case 2:
                leftTitleText.setText("封单量");
                rightTitleText.setText("最后跌停时间");
                break;
            case 3:
                leftTitleText.setText("首次跌停时间");
                rightTitleText.setText("最后跌停打开时间");
                break;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Starts with an empty list; the adapter also gets type so its rows can match the chosen
        // columns.
        adapter = new SortUpDownLimitAdapter(context, new ArrayList(), type);
        recyclerView.setAdapter(adapter);
        // Hidden until a non-empty response arrives; an empty list never shows it.
        titleLayout.setVisibility(View.GONE);
        // Must run after type is assigned above, since both sort values are derived from it.
        initSortParams();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads every time the fragment starts, so returning to it refreshes the list.
        loadRiseLimitData();
    }

    // 根据类型初始化排序参数
    private void initSortParams() {
        // Any type other than 0, 1 or 2 falls through to 4203, e.g. type 7 gets the same field as
        // type 3.
        if (type == 0) {
            sortField = 4101;
        } else if (type == 1) {
            sortField = 4103;
        } else if (type == 2) {
            sortField = 4201;
        } else {
            sortField = 4203;
        }

        // Unlike the field above, there is no final else: a type outside 0 to 3 leaves sortOrder
        // at its default 0.
        if (type == 0) {
            sortOrder = 1;
        } else if (type == 1) {
            sortOrder = 5;
        } else if (type == 2) {
            sortOrder = 2;
        } else if (type == 3) {
            sortOrder = 6;
        }
    }

    public void loadRiseLimitData() {
        // The callback may run off the main thread, which is why onSuccess hands the update to
        // runOnUiThread.
        SortDataFetcher.loadUpDownLimitSort(0, 3, 0, sortField, sortOrder, new RequestCallback<SortInfo<SortUpDownLimitInfo>>() {
            @Override
            public void onSuccess(final SortInfo info) {
                super.onSuccess(info);
                // Null once the fragment is detached, in which case the response is dropped and no
                // view is touched.
                android.app.Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> updateList(info));
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // Failure only calls the parent, so whatever the views showed before stays
                // unchanged.
                super.onFailure(errorNo, strMsg);
            }

            private void updateList(SortInfo info) {
                // Each view is null-checked because this runs later than the request and may
                // outlive the fragment's views.
                if (info.mStockInfo.isEmpty()) {
                    if (titleLayout != null) {
                        titleLayout.setVisibility(View.GONE);
                    }
                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.GONE);
                    }
                    if (noDataLayout != null) {
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (titleLayout != null) {
                        titleLayout.setVisibility(View.VISIBLE);
                    }
                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    if (noDataLayout != null) {
                        noDataLayout.setVisibility(View.GONE);
                    }
                    if (adapter != null) {
                        // Clears the backing list before replaceAll, so rows from an earlier load
                        // are not kept.
                        adapter.getData().clear();
                        adapter.replaceAll(info.mStockInfo);
                    }
                }
            }
        });
    }
}
