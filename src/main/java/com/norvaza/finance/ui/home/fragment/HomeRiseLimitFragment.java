/*
 * Lists stocks from one of four rankings, chosen by the "type" argument. onViewCreated reads the
 * type, sets the two column titles, creates the adapter and derives the market code and sort kind.
 * refreshData then calls loadLimitData, which requests the ranking with those values. On success
 * it switches between the list and the no-data view on the UI thread. Clicking a row opens the
 * stock detail screen and passes along the whole shown list. initListener uses the adapter that
 * onViewCreated creates, so it needs onViewCreated to run first.
 */
package com.norvaza.finance.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvaza.common.ui.base.CommonBaseFragment;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.SortUpDownLimitAdapter;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.security.bean.vo.BasicStockInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortUpDownLimitInfo;
import com.norvaza.security.business.model.SortInfoModel;
import com.norvaza.security.listener.SortInfoCallback;

import java.util.ArrayList;

/**
 * 首页个股排行涨跌停
 *
 */

public class HomeRiseLimitFragment extends CommonBaseFragment {

    @BindView(R.id.rv_limit)
    RecyclerView rvLimit;
    @BindView(R.id.line_noData)
    LinearLayout lineNoData;
    @BindView(R.id.line_title)
    ConstraintLayout lineTitle;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    /**
     * Created in onViewCreated with an empty list. Its rows are replaced on each successful load.
     */
    private SortUpDownLimitAdapter adapter;
    /**
     * marketCode and sortKind are set only by resolveQueryParams and are sent with every request.
     */
    private int marketCode;
    private int sortKind;
    /**
     * Read from the "type" argument. It picks the column titles and the query values, and it is
     * passed to the adapter.
     */
    private int limitType;

    public static HomeRiseLimitFragment newInstance(int type) {
        HomeRiseLimitFragment fragment = new HomeRiseLimitFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 根据类型设置市场代码和排序类型
     */
    private void resolveQueryParams() {
        // Type 0 gives 4101, 1 gives 4103 and 2 gives 4201. Any other value, 3 included, gives
        // 4203.
        if (this.limitType == 0) {
            marketCode = 4101;
        } else if (this.limitType == 1) {
            marketCode = 4103;
        } else if (this.limitType == 2) {
            marketCode = 4201;
        } else {
            marketCode = 4203;
        }
        // Types 0 to 3 give sort kinds 1, 5, 2 and 6. Any other type keeps the field's previous
        // value, which is 0 on a new fragment.
        if (this.limitType == 0) {
            sortKind = 1;
        } else if (this.limitType == 1) {
            sortKind = 5;
        } else if (this.limitType == 2) {
            sortKind = 2;
        } else if (this.limitType == 3) {
            sortKind = 6;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(
                new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder vh, int position) {
                        // position indexes the adapter's current data, and that same list is
                        // handed on to the detail screen.
                        BasicStockInfo stockInfo = adapter.getData().get(position);
                        // Rows whose security id is 0 do not open the detail screen.
                        if (stockInfo.mSecurityID != 0) {
                            MarketStockDetailActivity.start(mContext, stockInfo.mSzSecurityName,
                                    stockInfo.mSecurityID, StockUtils.toStockList(adapter.getData()));
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder vh, int position) {
                        return false;
                    }
                });

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // getArguments is read without a null check, so the fragment needs to be created through
        // newInstance.
        limitType = getArguments().getInt("type");
        // Each type from 0 to 3 sets its own two column titles. Any other type keeps the titles
        // from the layout.
        switch (limitType) {
            case 0:
                tv3.setText("连板数");
                tv4.setText("封单金额");
                break;
            case 1:
                tv3.setText("首次涨停时间");
                tv4.setText("最后涨停打开时间");
                break;
            case 2:
                tv3.setText("封单量");
                tv4.setText("最后跌停时间");
                break;
            case 3:
                tv3.setText("首次跌停时间");
                tv4.setText("最后跌停打开时间");
                break;
            default:
                break;
        }
        LinearLayoutManager llManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvLimit.setLayoutManager(llManager);
        adapter = new SortUpDownLimitAdapter(mContext, new ArrayList<>(), limitType);
        rvLimit.setAdapter(adapter);
        // The header stays hidden until a load returns at least one row.
        lineTitle.setVisibility(View.GONE);
        // Must come after limitType is read, because the query values are derived from it.
        resolveQueryParams();
    }

    @Override
    public void refreshData() {
        super.refreshData();
        loadLimitData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_rise_limit;
    }

    public void loadLimitData() {
        SortInfoModel.requestSortInfo(mContext, 0, 3, 0, marketCode, sortKind, new SortInfoCallback<SortInfo<SortUpDownLimitInfo>>() {

            // Each view is null-checked because unbind nulls these fields, and the reply can
            // arrive after that.
            private void updateView(SortInfo data) {
                if (data.mStockInfo.isEmpty()) {
                    if( lineTitle != null) lineTitle.setVisibility(View.GONE);
                    if( rvLimit != null) rvLimit.setVisibility(View.GONE);
                    if( lineNoData != null) lineNoData.setVisibility(View.VISIBLE);
                } else {
                    if( lineTitle != null) lineTitle.setVisibility(View.VISIBLE);
                    if( rvLimit != null) rvLimit.setVisibility(View.VISIBLE);
                    if( lineNoData != null) lineNoData.setVisibility(View.GONE);
                    if (adapter != null) {
                        // The adapter's old list is cleared before the new rows are set.
                        adapter.getData().clear();
                        adapter.setData(data.mStockInfo);
                    }
                }
            }

            @Override
            public void onSuccess(SortInfo data) {
                super.onSuccess(data);
                if (getActivity() != null) {
                    // View changes are posted to the UI thread. They are dropped when the fragment
                    // has no activity.
                    getActivity().runOnUiThread(() -> updateView(data));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure leaves the screen unchanged, so the previous list or no-data state
                // stays visible.
                super.onFailure(code, msg);
            }
        });
    }

}
