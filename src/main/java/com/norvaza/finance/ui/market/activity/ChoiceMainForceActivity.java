/*
 * Shows the watchlist as two synced columns, a fixed name list and a horizontally scrolling info
 * list, both built from one list of WrapStockInfo rows. showStocks builds the rows and the codes
 * list from the sticky login event or from the locally stored list. It then subscribes live quotes
 * for those codes while the screen is resumed and asks once for main-force figures. Snapshot
 * events update the info column, and onResume and onPause add and drop the quote subscription.
 * Sorting reorders both adapters' lists the same way, and originalOrder keeps the unsorted order
 * to return to.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.finance.R;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.adapter.BaseListAdapter;
import com.norvaza.finance.adapter.CapitalFlowStockAdapter;
import com.norvaza.finance.bean.WrapStockInfo;
import com.norvaza.finance.bean.eventmodel.ChoiceSelfStockEvent;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.SimpleStockInfo;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.base.BaseActivity2;
import app.prefs.AppPrefs;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.vo.OptionalZLInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.business.model.SortInfoModel;
import com.norvaza.security.event.ReadyCompleteEvent;
import com.norvaza.security.event.SnapShotEvent;
import com.norvaza.security.listener.SortInfoCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Main-force view of the watchlist on its own screen: a fixed name column and a horizontally
 * scrolling column of quotes and main-force money, as on the watchlist's main-force tab. The
 * stocks come from the sticky ChoiceSelfStockEvent, or the locally kept list when logged out.
 */
public class ChoiceMainForceActivity extends BaseActivity2 {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sort)
    TextView tvChangeHand;
    @BindView(R.id.tv_zhuli)
    TextView tvZhuli;
    @BindView(R.id.tv_zhuli3)
    TextView tvZhuli3;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    @BindView(R.id.hsv_title)
    ObservableHorizontalScrollView hsvTitle;
    @BindView(R.id.rv_stock_name)
    RecyclerView rvStockName;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R.id.hsv_info)
    ObservableHorizontalScrollView hsvInfo;
    @BindView(R.id.no_data)
    ConstraintLayout conNoData;
    @BindView(R.id.line_data)
    LinearLayout lineData;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    private NameAdapter stockNameAdapter;
    private CapitalFlowStockAdapter stockInfoAdapter;
    /**
     * Security IDs of the shown rows. The same list is passed to every quote subscribe and
     * unsubscribe call, so while the screen is resumed it has to match exactly what is subscribed.
     */
    private final List<Integer> codes = new ArrayList<>();
    /**
     * Rows in watchlist order. Each showStocks call replaces it, and it is never sorted itself,
     * because the adapters get their own copies.
     */
    private List<WrapStockInfo> originalOrder = new ArrayList<>();
    /** 0 list order, 1 change ratio descending, 2 ascending. */
    private int sortType;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChoiceMainForceActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_main_force;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar();
        setTitlePaddingTop(rlTitle);
        rvStockName.setLayoutManager(new LinearLayoutManager(this));
        stockNameAdapter = new NameAdapter(this);
        rvStockName.setAdapter(stockNameAdapter);
        rvInfo.setLayoutManager(new LinearLayoutManager(this));
        stockInfoAdapter = new CapitalFlowStockAdapter(this, new ArrayList<>());
        rvInfo.setAdapter(stockInfoAdapter);
        rvStockName.setItemAnimator(null);
        rvInfo.setItemAnimator(null);
        // Each horizontal scroll view copies the other's x offset, so the header titles stay above
        // their data columns.
        hsvTitle.setOnScrollListener(position -> hsvInfo.scrollTo(position, 0));
        hsvInfo.setOnScrollListener(position -> hsvTitle.scrollTo(position, 0));
        rvStockName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only a scroll that is being dragged or is settling gets forwarded. The
                // follower's own onScrolled after scrollBy runs while it is idle, so it does not
                // send the scroll back in a loop.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    rvInfo.scrollBy(dx, dy);
                }
            }
        });
        rvInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Same rule in the other direction, so the name column follows the info column.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    rvStockName.scrollBy(dx, dy);
                }
            }
        });
        // One listener serves both columns. position indexes the name adapter, which holds the
        // same rows in the same order as the info adapter. The detail screen gets the whole list
        // in its displayed order: for example, tapping row 2 of A, B, C opens B with A, B, C to
        // page through.
        BaseRecyclerAdapter.OnItemClickListener openStock = new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                WrapStockInfo info = stockNameAdapter.getData().get(position);
                ArrayList<SimpleStockInfo> list = new ArrayList<>();
                for (WrapStockInfo row : stockNameAdapter.getData()) {
                    SimpleStockInfo stock = new SimpleStockInfo();
                    stock.setStockCode(String.valueOf(row.mSecurityID));
                    stock.setStockName(row.mSzSecurityName);
                    list.add(stock);
                }
                MarketStockDetailActivity.startWithStockList(ChoiceMainForceActivity.this, info.mSzSecurityName,
                        info.mSecurityID, list);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        };
        stockNameAdapter.setOnItemClickListener(openStock);
        stockInfoAdapter.setOnItemClickListener(openStock);
        // Both the empty-state view and the search icon open search, where stocks are added.
        conNoData.setOnClickListener(v -> SearchActivity.start(this));
        ivSearch.setOnClickListener(v -> SearchActivity.start(this));
        // Without a sticky event nothing is delivered on registration, so the local list is shown.
        if (EventBus.getDefault().getStickyEvent(ChoiceSelfStockEvent.class) == null) {
            showLocalStocks();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ChoiceSelfStockEvent event) {
        // A null event or a logged-out event falls back to the locally stored list.
        if (event != null && event.isLogin) {
            showStocks(event.infos);
        } else {
            showLocalStocks();
        }
    }

    private void showLocalStocks() {
        // When nothing is stored under localChoiceSelf, the screen is filled with an empty list,
        // which brings up the no-data view.
        if (!TextUtils.isEmpty(AppPrefs.getString(this, "localChoiceSelf", ""))) {
            showStocks(StockUtils.getLocalSelfChoice(this));
        } else {
            showStocks(new ArrayList<>());
        }
    }

    private void showStocks(List<AppStockInfo> stocks) {
        // The old codes are unsubscribed here only while resumed, because otherwise onPause has
        // already dropped them. This must come before codes.clear(), or the old IDs would stay
        // subscribed.
        if (!codes.isEmpty() && resumed) {
            QuoteManager.getInstance().unsubscribe(codes, 100, 102, 120);
        }
        codes.clear();
        List<WrapStockInfo> rows = new ArrayList<>();
        for (AppStockInfo stock : stocks) {
            WrapStockInfo row = new WrapStockInfo();
            // StockUtils turns each stock code into a numeric security ID. That ID drives the
            // quote subscriptions, the snapshot matching and the code column.
            row.mSecurityID = StockUtils.toSecurityId(stock.getStockCode());
            row.mSzSecurityName = stock.getStockName();
            codes.add(row.mSecurityID);
            rows.add(row);
        }
        originalOrder = rows;
        // Exactly one of the data area and the no-data view is visible: the columns when there are
        // rows, the search prompt when there are none.
        lineData.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        conNoData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        // Each adapter gets its own list, so sorting in place never reorders originalOrder. Both
        // lists still hold the same row objects.
        stockNameAdapter.setData(new ArrayList<>(rows));
        stockInfoAdapter.setData(new ArrayList<>(rows));
        // The current sort is applied again, so a chosen order survives when a new event rebuilds
        // the list.
        applySort();
        if (!codes.isEmpty()) {
            // When the screen is not resumed, onResume does the subscribing later.
            if (resumed) {
                QuoteManager.getInstance().subscribe(codes, 100, 102, 120);
            }
            requestMainForce();
        }
    }

    private void requestMainForce() {
        // A copy of codes is sent, so a later showStocks that clears the list cannot change this
        // request. The callback moves onto the UI thread before touching the adapter and is
        // ignored once the screen is finishing.
        SortInfoModel.requestSortInfo(this, new ArrayList<>(codes), 2030, new SortInfoCallback<SortInfo<OptionalZLInfo>>() {
            @Override
            public void onSuccess(SortInfo<OptionalZLInfo> info) {
                super.onSuccess(info);
                runOnUiThread(() -> {
                    if (!isFinishing() && info != null) {
                        stockInfoAdapter.bindOptionalInfo(info.mStockInfo);
                    }
                });
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SnapShotEvent event) {
        // Snapshots for stocks outside the current list are ignored. contains matches on the boxed
        // security ID.
        if (codes.contains(event.mSnapShot.mSecurityID)) {
            stockInfoAdapter.updateSnapShot(StockUtils.convertSnapShot(event.mSnapShot));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOasisStateChange(ReadyCompleteEvent event) {
        // While resumed, the current codes are unsubscribed and then subscribed again, so the
        // quote subscription is sent anew after this event. While paused, onResume handles it.
        if (resumed && !codes.isEmpty()) {
            QuoteManager.getInstance().unsubscribe(codes, 100, 102, 120);
            QuoteManager.getInstance().subscribe(codes, 100, 102, 120);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with onPause, so quotes for the current codes flow only while the screen is in
        // front.
        if (!codes.isEmpty()) {
            QuoteManager.getInstance().subscribe(codes, 100, 102, 120);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!codes.isEmpty()) {
            QuoteManager.getInstance().unsubscribe(codes, 100, 102, 120);
        }
    }

    /**
     * Each tap moves the order on: change ratio descending, ascending, then the list order.
     */
    @OnClick({R.id.tv_sort, R.id.iv_sort, R.id.con_sort})
    public void sortByChangeHand() {
        // For example, from order 2 the next tap gives (2 + 1) % 3 = 0, back to list order.
        sortType = (sortType + 1) % 3;
        applySort();
    }

    private void applySort() {
        List<WrapStockInfo> names = stockNameAdapter.getData();
        List<WrapStockInfo> infos = stockInfoAdapter.getData();
        if (sortType == 0) {
            ivSort.setImageResource(R.mipmap.wu_xu);
            // Order 0 refills the lists returned by getData in place from originalOrder, and both
            // columns are redrawn below.
            names.clear();
            names.addAll(originalOrder);
            infos.clear();
            infos.addAll(originalOrder);
        } else {
            ivSort.setImageResource(sortType == 1 ? R.mipmap.rank_xia : R.mipmap.rank_01);
            // sign 1 gives compare(o2, o1), highest ratio first, and sign -1 reverses it. For
            // example, ratios 2.0, -1.5, 0.3 sort to 2.0, 0.3, -1.5 for order 1 and to -1.5, 0.3,
            // 2.0 for order 2. Both lists hold the same rows in the same order and
            // Collections.sort is stable, so equal ratios stay aligned across the columns.
            int sign = sortType == 1 ? 1 : -1;
            Collections.sort(names, (o1, o2) -> sign * Float.compare(o2.mPxChgRatio, o1.mPxChgRatio));
            Collections.sort(infos, (o1, o2) -> sign * Float.compare(o2.mPxChgRatio, o1.mPxChgRatio));
        }
        stockNameAdapter.notifyDataSetChanged();
        stockInfoAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * The fixed name column: stock name and code.
     */
    private static class NameAdapter extends BaseListAdapter<WrapStockInfo> {

        NameAdapter(Context context) {
            super(context, R.layout.item_stock_name, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, WrapStockInfo item, int position) {
            holder.setText(R.id.tv_stock_name, item.mSzSecurityName);
            // The code column drops the first three characters of the ID's decimal form; for
            // example, 1234567 shows as 4567. An ID of three digits or fewer is shown whole.
            String code = String.valueOf(item.mSecurityID);
            holder.setText(R.id.tv_stock_code, code.length() > 3 ? code.substring(3) : code);
        }
    }
}
