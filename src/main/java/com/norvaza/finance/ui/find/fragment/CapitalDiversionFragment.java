/*
 * Keeps a four-column grid of eight stock entries filled from a sort-info request and refreshes it
 * repeatedly. setupViews shows placeholder rows and sends the first request. While the fragment is
 * resumed, a Timer fires every three seconds and posts a message to the Handler, which calls
 * requestData. A ZiJinEvent also triggers a request. All requests share one lazily built callback,
 * which applies results on the UI thread and retries once after an error until the next success;
 * tapping a valid entry opens its stock detail, and the header link opens the full list screen.
 */
package com.norvaza.finance.ui.find.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.CapitalDiversionAdapter;
import com.norvaza.finance.bean.eventmodel.ZiJinEvent;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.market.activity.MoneyLikeStockActivity;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.finance.widget.GridSpacingItemDecoration;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortStockInfo;
import com.norvaza.security.business.model.SortInfoModel;
import com.norvaza.security.listener.SortInfoCallback;
import com.norvaza.common.ui.base.CommonBaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 资金流向
 */
public class CapitalDiversionFragment extends CommonBaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private CapitalDiversionAdapter adapter;
    @BindView(R.id.rv_capital_diversion)
    RecyclerView rvCapitalDiversion;
    @BindView(R.id.go_zjzp_all)
    TextView tvZJZPAll;
    private String mParam1;
    private String mParam2;
    private List<SortStockInfo> stockList;

    /**
     * Recreated in every onResume and cancelled in onPause, since a cancelled java.util.Timer
     * cannot take new tasks.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Bound to the looper of the thread that constructs the fragment, so requestData runs there
     * rather than on the Timer's background thread; the message content is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            requestData();
        }
    };

    public CapitalDiversionFragment() {
        // Required empty public constructor
    }

    /**
     * Built on the first requestData call and reused afterwards, so setup, timer and event
     * requests all share it and its retry state.
     */
    private SortInfoCallback<SortInfo<SortStockInfo>> dataListener;
    /**
     * Set when a failed request has been retried and cleared by any success, so a run of failures
     * produces at most one extra request until data arrives again.
     */
    private boolean retried;

    private void requestData() {
        if (dataListener == null) {
            dataListener = new SortInfoCallback<SortInfo<SortStockInfo>>() {
                @Override
                public void onSuccess(SortInfo<SortStockInfo> info) {
                    super.onSuccess(info);
                    retried = false;
                    // If the fragment is no longer attached the result is dropped; otherwise
                    // runOnUiThread moves the adapter change onto the UI thread.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> updateStock(info));
                    }
                }

                private void updateStock(SortInfo<SortStockInfo> info) {
                    adapter.setData(info.mStockInfo);
                }

                @Override
                public void onError(int code, String errMsg) {
                    super.onError(code, errMsg);
                    // An error issues another request immediately, once until a request succeeds.
                    if (!retried) {
                        retried = true;
                        requestData();
                    }
                }
            };
        }
        SortInfoModel.requestSortInfo(0, 8, 0, 2026, dataListener);
    }

    public static CapitalDiversionFragment newInstance() {
        CapitalDiversionFragment fragment = new CapitalDiversionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_capital_diversion;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                // Rows without a name or with a security id of 0 do nothing on tap; otherwise the
                // detail screen also receives the codes of every row, taken from the adapter's
                // current data.
                SortStockInfo stockInfo = adapter.getData().get(position);
                if (!TextUtils.isEmpty(stockInfo.mSzSecurityName) && stockInfo.mSecurityID != 0) {
                    MarketStockDetailActivity.start(mContext,stockInfo.mSzSecurityName, stockInfo.mSecurityID, StockUtils.getSecurityCodes(adapter.getData()));
                }
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops messages the timer already queued, so requestData does not run after
            // destruction.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (timer != null) {
            timer.purge();
            timer = null;
        }
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        stockList = new ArrayList<>();
        // Eight empty entries fill two rows of the four-column grid before the first response
        // replaces them through setData.
        for (int i = 0; i < 8; i++) {
            stockList.add(new SortStockInfo());
        }
        rvCapitalDiversion.setLayoutManager(new GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false));
        adapter = new CapitalDiversionAdapter(mContext, stockList);
        adapter.setShowEmpty(true);
        rvCapitalDiversion.setAdapter(adapter);
        // Both spacings are given as 2dp and converted to pixels for the screen density; the last
        // argument is the same column count as the layout manager.
        rvCapitalDiversion.addItemDecoration(new GridSpacingItemDecoration(DensityUtils.dpToPx(mContext, 2.0F), DensityUtils.dpToPx(mContext, 2.0F), 4));
        requestData();

        tvZJZPAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoneyLikeStockActivity.start(mContext);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (timer != null) {
            // Stops the polling while the fragment is paused; onResume starts a fresh Timer.
            timer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        };
        timer = new Timer();
        // First run after 3000 ms, then every 3000 ms; each run only posts message 1, so the
        // request itself is issued from the handler's thread.
        timer.schedule(timerTask, 3000, 3000);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ZiJinEvent event) {
        // Delivered on the main thread and issues an immediate request outside the timer schedule.
        requestData();
    }
}
