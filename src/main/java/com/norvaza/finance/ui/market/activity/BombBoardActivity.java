/*
 * Shows a ranked stock list that polls the server every three seconds. The list always holds as
 * many rows as the server's total count, with placeholder rows everywhere except the fetched page.
 * When a scroll comes to rest, refreshFromPosition moves startPosition and fetches again, and
 * loadData drops any response whose start no longer matches. loadData does nothing unless
 * ActivityTopChecker reports this activity on top, and onDestroy stops the timer.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.BombBoardAdapter;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.base.StatusBarActivity;
import com.norvaza.finance.utils.ActivityTopChecker;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortUpDownLimitInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.listener.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import ui.list.GridSpacingDecoration;

public class BombBoardActivity extends StatusBarActivity {

    RecyclerView contentList;
    RelativeLayout topLayout;
    ImageView backIcon;
    ImageView searchIcon;
    private BombBoardAdapter adapter;
    /**
     * Index of the first row the next request asks for; only refreshFromPosition changes it, and
     * loadData and refreshList read it to place the page.
     */
    private int startPosition = 0;
    /**
     * Shared by every request, including the timer's own, so a failure after one unanswered retry
     * is simply left to the next timer tick.
     */
    private boolean retried;
    private static final int MSG_REFRESH = 1005;
    /**
     * Self-rescheduling timer: each MSG_REFRESH fetches once and queues the next one 3000 ms
     * later, so a single message keeps polling until onDestroy clears the queue.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_REFRESH) {
                BombBoardActivity.this.loadData();
                handler.sendEmptyMessageDelayed(MSG_REFRESH, 3000);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bomb_board;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        topLayout = findViewById(R.id.rl_top);
        contentList = findViewById(R.id.rv_content);
        searchIcon = findViewById(R.id.iv_search);
        backIcon = findViewById(R.id.iv_back);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // topLayout and contentList must already be bound here, since both are used right after
        // super.onCreate.
        setTitlePaddingTop(topLayout);
        contentList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        adapter = new BombBoardAdapter(this,new ArrayList<>());
        contentList.setAdapter(adapter);
        contentList.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(this, R.color.color_DEDEDE), 0, DensityUtils.dp2px(this, 0.5f)));
        loadData();
        bindListeners();
        // Only the first tick is queued here; the handler queues every later one itself, so
        // queuing again would start a second, parallel poll.
        handler.sendEmptyMessageDelayed(MSG_REFRESH, 3000);
    }

    private void updateOnUiThread(SortInfo info) {
        if (isFinishing()) {
            //activity可能被销毁了
            return;
        }
        // runOnUiThread runs the refresh at once when already on the main thread, as it is when
        // reached from loadData's success path.
        runOnUiThread(() -> refreshList(info));
    }

    private void bindListeners() {
        backIcon.setOnClickListener(view -> onBackClick(view));
        searchIcon.setOnClickListener(view -> onSearchClick(view));
        contentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Refetches only once scrolling stops, not on every frame, so a fling causes one
                // request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    refreshFromPosition();
                }
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                // position indexes the adapter's full list, placeholder rows included.
                SortUpDownLimitInfo info = adapter.getData().get(position);
                int id = info.mSecurityID;
                // Rows whose security id is 0 open nothing.
                if (id != 0) {
                    //跳转到行情界面
                    MarketStockDetailActivity.startByCode(BombBoardActivity.this,info.mSzSecurityName, id);
                }
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    // Fills the list with empty placeholders and puts the received page in at the requested offset
    private void refreshList(SortInfo info) {
        // Example: mTotalNum 100, startPosition 30, a 40-row page gives 140 items with the page at
        // 30 to 69, cut back to the first 100. A startPosition beyond mTotalNum puts the page at
        // the end, so it is cut off.
        adapter.getData().clear();
        List<SortUpDownLimitInfo> stockData = new ArrayList<>();
        for (int i = 0; i < info.mTotalNum; i++) {
            SortUpDownLimitInfo baseInfo = new SortUpDownLimitInfo();
            stockData.add(baseInfo);
        }
        // Math.min keeps the insertion index within the list, so addAll cannot throw
        // IndexOutOfBoundsException.
        stockData.addAll(Math.min(startPosition, info.mTotalNum), info.mStockInfo);
        // subList trims back to exactly mTotalNum rows, dropping the placeholders that the
        // inserted page pushed past the end.
        adapter.getData().addAll(stockData.subList(0, info.mTotalNum));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removing every pending message ends the polling loop; the field is nulled as well.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    private void loadData() {

        // Returning here skips only this request; the timer keeps ticking and tries again 3000 ms
        // later.
        if (!ActivityTopChecker.isCurrentActivityOnTop(this)) {
            return;
        }

        // Captured so a response can be matched to the window it was requested for; if
        // startPosition moved before it arrived, onSuccess discards it.
        final int requestStart = startPosition;
        SortDataFetcher.loadUpDownLimitSortAlt(startPosition, 40,0, 4103, 7, new RequestCallback<SortInfo<SortUpDownLimitInfo>>() {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // An error retries at once, once until a request succeeds.
                if (!retried) {
                    retried = true;
                    loadData();
                }
            }

            @Override
            public void onSuccess(SortInfo<SortUpDownLimitInfo> data) {
                super.onSuccess(data);
                retried = false;
                // The comparison runs on the UI thread, the same thread where the scroll listener
                // changes startPosition, so it sees the latest value.
                runOnUiThread(() -> {
                    if (requestStart == startPosition) {
                        updateOnUiThread(data);
                    }
                });
            }
        });
    }

    // Reloads starting 20 rows before the layout manager's reported position
    private void refreshFromPosition() {
        // findFirstVisibleItemPosition gives -1 (NO_POSITION) on an empty list, which the clamp
        // below turns into 0.
        int firstVisibleItem = ((LinearLayoutManager) contentList.getLayoutManager()).findFirstVisibleItemPosition();
        firstVisibleItem -= 20;
        // Example: first visible row 55 gives startPosition 35; row 12 gives -8, clamped to 0.
        startPosition = firstVisibleItem <= 0 ? 0 : firstVisibleItem;
        loadData();
    }

    void onBackClick(View view) {
        finish();
    }

    void onSearchClick(View view) {
        SearchActivity.start(this);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, BombBoardActivity.class);
        context.startActivity(starter);
    }
}
