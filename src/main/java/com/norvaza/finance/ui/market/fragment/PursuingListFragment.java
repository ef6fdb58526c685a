/*
 * Shows three ranked stock lists (day, three-day and five-day), each drawn as a name column and a
 * content column that are both handed the same list of rows. Each list has two tabs that set its
 * mode to 0 or 1. A tap on a tab restyles the pair and requests that list again from
 * SortDataFetcher. A Handler re-requests all three lists every 3000 ms until onDestroyView removes
 * the task. Responses are applied on the UI thread only while the mode they were requested with is
 * still the current one. Vertical scrolling of the NestedScrollView is passed on to an optional
 * ScrollListener.
 */
package com.norvaza.finance.ui.market.fragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.PursuingAdapter;
import com.norvaza.finance.adapter.StockContentAdapter;
import com.norvaza.finance.adapter.StockNameAdapter;
import com.norvaza.finance.adapter.StockNameAdapter2;
import com.norvaza.finance.adapter.StockNameAdapter3;
import com.norvaza.finance.adapter.StockPursuingAdapter;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.security.bean.entity.StockPursuing3DayInfo;
import com.norvaza.security.bean.entity.StockPursuing5DayInfo;
import com.norvaza.security.bean.entity.StockPursuingDayInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.listener.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public class PursuingListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * These views are filled in by initView and stay null until then, so setupViews and onClick
     * rely on initView having run first.
     */
    NestedScrollView nestedScrollView;
    RecyclerView rvName1;
    RecyclerView rvName3;
    RecyclerView rvName5;
    RecyclerView rvDayContent;
    RecyclerView rvThreeDayContent;
    RecyclerView rvFiveDayContent;
    TextView tvDayIn;
    TextView tvThreeDayIn;
    TextView tvFiveDayIn;
    TextView tvDayOut;
    TextView tvThreeDayOut;
    TextView tvFiveDayOut;
    View vDayInLine;
    View vThreeDayInLine;
    View vFiveDayInLine;
    View vDayOutLine;
    View vThreeDayOutLine;
    View vFiveDayOutLine;
    private ScrollListener scrollListener;
    /**
     * Each name-column adapter pairs with the content adapter of the same period below it. The
     * three name adapters expose their rows through different accessors (getItems, getStocks,
     * getData), which is why the open methods differ.
     */
    private StockNameAdapter3 dayAdapter;
    private StockNameAdapter threeDayAdapter;
    private StockNameAdapter2 fiveDayAdapter;
    private StockPursuingAdapter dayContentAdapter;
    private PursuingAdapter threeDayContentAdapter;
    private StockContentAdapter fiveDayContentAdapter;
    /**
     * Mode 0 belongs to the "in" tab and mode 1 to the "out" tab, as onClick sets them. The
     * refresh task reads these fields, and each response callback compares its own request mode
     * against them.
     */
    private int dayMode = 0;
    private int threeDayMode = 0;
    private int fiveDayMode = 0;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates the
     * fragment, and refreshTask runs on that thread.
     */
    private final Handler handler = new Handler();
    // Reloads all three lists every 3 seconds with the currently selected modes
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            loadDay(dayMode);
            loadThreeDay(threeDayMode);
            loadFiveDay(fiveDayMode);
            // Reposting itself is what makes the task repeat. Removing it in onDestroyView breaks
            // the chain.
            handler.postDelayed(this, 3000);
        }
    };

    /**
     * The tag goes into the arguments bundle under "tag". The listener is set directly on the
     * instance, so a fragment rebuilt from its arguments alone has no listener, and scrolling then
     * reports nothing.
     */
    public static PursuingListFragment newInstance(int tag, ScrollListener scrollListener) {
        PursuingListFragment portfolioFragment = new PursuingListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tag", tag);
        portfolioFragment.setScrollListener(scrollListener);
        portfolioFragment.setArguments(bundle);
        return portfolioFragment;
    }

    /**
     * The signature matches NestedScrollView.OnScrollChangeListener so that it can be passed as a
     * method reference. Only scrollY is forwarded, and the null check lets the fragment work with
     * no listener set.
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollListener != null) {
            scrollListener.onScrollChanged(scrollY);
        }
    }

    /**
     * Opens the detail screen for the tapped row and hands it the whole day list as well. The
     * placeholder rows from setupViews are non-null, so a tap before the first response still
     * passes this check.
     */
    private void openDayStock(int position) {
        if (dayAdapter.getItem(position) != null) {
            MarketStockDetailActivity.startWithStockList(
                    context,
                    dayAdapter.getItem(position).mSzSecurityName,
                    dayAdapter.getItem(position).mSecurityID,
                    IndicatorUtils.toSimpleStockInfos(dayAdapter.getItems()));
        }
    }

    /**
     * The row comes from the content column, but the list comes from dayAdapter. Both adapters
     * receive the same list in setupViews and in every update, so a position in either column
     * selects the same stock.
     */
    private void openDayContentStock(int position) {
        if (dayContentAdapter.getItem(position) != null) {
            MarketStockDetailActivity.startWithStockList(
                    context,
                    dayContentAdapter.getItem(position).mSzSecurityName,
                    dayContentAdapter.getItem(position).mSecurityID,
                    IndicatorUtils.toSimpleStockInfos(dayAdapter.getItems()));
        }
    }

    /**
     * Works like openDayStock, but reads the three-day name adapter through getItem and getStocks.
     */
    private void openThreeDayStock(int position) {
        if (threeDayAdapter.getItem(position) != null) {
            MarketStockDetailActivity.startWithStockList(
                    context,
                    threeDayAdapter.getItem(position).mSzSecurityName,
                    threeDayAdapter.getItem(position).mSecurityID,
                    IndicatorUtils.toSimpleStockInfos(threeDayAdapter.getStocks()));
        }
    }

    /**
     * Takes the tapped row from the content column and the list from threeDayAdapter, which is fed
     * the same list on every update.
     */
    private void openThreeDayContentStock(int position) {
        if (threeDayContentAdapter.getItem(position) != null) {
            MarketStockDetailActivity.startWithStockList(
                    context,
                    threeDayContentAdapter.getItem(position).mSzSecurityName,
                    threeDayContentAdapter.getItem(position).mSecurityID,
                    IndicatorUtils.toSimpleStockInfos(threeDayAdapter.getStocks()));
        }
    }

    /**
     * The five-day name adapter uses getStock and getData in place of getItem and getItems.
     */
    private void openFiveDayStock(int position) {
        if (fiveDayAdapter.getStock(position) != null) {
            MarketStockDetailActivity.startWithStockList(
                    context,
                    fiveDayAdapter.getStock(position).mSzSecurityName,
                    fiveDayAdapter.getStock(position).mSecurityID,
                    IndicatorUtils.toSimpleStockInfos(fiveDayAdapter.getData()));
        }
    }

    /**
     * Like the other content openers, it takes the list from the name adapter of the same period.
     */
    private void openFiveDayContentStock(int position) {
        if (fiveDayContentAdapter.getItem(position) != null) {
            MarketStockDetailActivity.startWithStockList(
                    context,
                    fiveDayContentAdapter.getItem(position).mSzSecurityName,
                    fiveDayContentAdapter.getItem(position).mSecurityID,
                    IndicatorUtils.toSimpleStockInfos(fiveDayAdapter.getData()));
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        nestedScrollView = (NestedScrollView) rootView.findViewById(R.id.nested_scroll_view);
        rvName1 = (RecyclerView) rootView.findViewById(R.id.rv_name_1);
        rvName3 = (RecyclerView) rootView.findViewById(R.id.rv_name_3);
        rvName5 = (RecyclerView) rootView.findViewById(R.id.rv_name_5);
        rvDayContent = (RecyclerView) rootView.findViewById(R.id.rv_day_content);
        rvThreeDayContent = (RecyclerView) rootView.findViewById(R.id.rv_3day_content);
        rvFiveDayContent = (RecyclerView) rootView.findViewById(R.id.rv_5day_content);
        tvDayIn = (TextView) rootView.findViewById(R.id.tv_day_in);
        tvThreeDayIn = (TextView) rootView.findViewById(R.id.tv_3day_in);
        tvFiveDayIn = (TextView) rootView.findViewById(R.id.tv_5day_in);
        tvDayOut = (TextView) rootView.findViewById(R.id.tv_day_out);
        tvThreeDayOut = (TextView) rootView.findViewById(R.id.tv_3day_out);
        tvFiveDayOut = (TextView) rootView.findViewById(R.id.tv_5day_out);
        vDayInLine = rootView.findViewById(R.id.v_day_in_line);
        vThreeDayInLine = rootView.findViewById(R.id.v_3day_in_line);
        vFiveDayInLine = rootView.findViewById(R.id.v_5day_in_line);
        vDayOutLine = rootView.findViewById(R.id.v_day_out_line);
        vThreeDayOutLine = rootView.findViewById(R.id.v_3day_out_line);
        vFiveDayOutLine = rootView.findViewById(R.id.v_5day_out_line);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_day_in:
                tvDayIn.setTextColor(getResources().getColor(R.color.color_EA2827_to_EF3E46));
                tvDayOut.setTextColor(getResources().getColor(R.color.color_666666_to_9898A6));
                tvDayIn.setTypeface(Typeface.DEFAULT_BOLD);
                tvDayOut.setTypeface(Typeface.DEFAULT);
                vDayInLine.setVisibility(View.VISIBLE);
                vDayOutLine.setVisibility(View.INVISIBLE);
                dayMode = 0;
                loadDay(0);
                break;

            case R.id.tv_day_out:
                tvDayOut.setTextColor(getResources().getColor(R.color.color_EA2827_to_EF3E46));
                tvDayIn.setTextColor(getResources().getColor(R.color.color_666666_to_9898A6));
                tvDayOut.setTypeface(Typeface.DEFAULT_BOLD);
                tvDayIn.setTypeface(Typeface.DEFAULT);
                vDayOutLine.setVisibility(View.VISIBLE);
                vDayInLine.setVisibility(View.INVISIBLE);
                dayMode = 1;
                loadDay(1);
                break;

            case R.id.tv_3day_in:
                tvThreeDayIn.setTextColor(getResources().getColor(R.color.color_EA2827_to_EF3E46));
                tvThreeDayOut.setTextColor(getResources().getColor(R.color.color_666666_to_9898A6));
                tvThreeDayIn.setTypeface(Typeface.DEFAULT_BOLD);
                tvThreeDayOut.setTypeface(Typeface.DEFAULT);
                vThreeDayInLine.setVisibility(View.VISIBLE);
                vThreeDayOutLine.setVisibility(View.INVISIBLE);
                threeDayMode = 0;
                loadThreeDay(0);
                break;

            case R.id.tv_3day_out:
                tvThreeDayOut.setTextColor(getResources().getColor(R.color.color_EA2827_to_EF3E46));
                tvThreeDayIn.setTextColor(getResources().getColor(R.color.color_666666_to_9898A6));
                tvThreeDayOut.setTypeface(Typeface.DEFAULT_BOLD);
                tvThreeDayIn.setTypeface(Typeface.DEFAULT);
                vThreeDayOutLine.setVisibility(View.VISIBLE);
                vThreeDayInLine.setVisibility(View.INVISIBLE);
                threeDayMode = 1;
                loadThreeDay(1);
                break;

            case R.id.tv_5day_in:
                tvFiveDayIn.setTextColor(getResources().getColor(R.color.color_EA2827_to_EF3E46));
                tvFiveDayOut.setTextColor(getResources().getColor(R.color.color_666666_to_9898A6));
                tvFiveDayIn.setTypeface(Typeface.DEFAULT_BOLD);
                tvFiveDayOut.setTypeface(Typeface.DEFAULT);
                vFiveDayInLine.setVisibility(View.VISIBLE);
                vFiveDayOutLine.setVisibility(View.INVISIBLE);
                fiveDayMode = 0;
                loadFiveDay(0);
                break;

            case R.id.tv_5day_out:
                tvFiveDayOut.setTextColor(getResources().getColor(R.color.color_EA2827_to_EF3E46));
                tvFiveDayIn.setTextColor(getResources().getColor(R.color.color_666666_to_9898A6));
                tvFiveDayOut.setTypeface(Typeface.DEFAULT_BOLD);
                tvFiveDayIn.setTypeface(Typeface.DEFAULT);
                vFiveDayOutLine.setVisibility(View.VISIBLE);
                vFiveDayInLine.setVisibility(View.INVISIBLE);
                fiveDayMode = 1;
                loadFiveDay(1);
                break;
        }
    }

    @Override
    public void setupViews(View rootView, Bundle savedInstanceState) {
        // The cast picks NestedScrollView's own listener type. Without it, the method reference
        // would be ambiguous with View.setOnScrollChangeListener.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
        // Empty placeholder rows shown until the first response arrives
        List<StockPursuingDayInfo> dayList = new ArrayList<>();
        List<StockPursuing3DayInfo> threeDayList = new ArrayList<>();
        List<StockPursuing5DayInfo> fiveDayList = new ArrayList<>();
        // Ten placeholder rows of each type fill the columns before any data arrives.
        for (int i = 0; i < 10; i++) {
            dayList.add(new StockPursuingDayInfo());
            threeDayList.add(new StockPursuing3DayInfo());
            fiveDayList.add(new StockPursuing5DayInfo());
        }

        rvName1.setLayoutManager(new LinearLayoutManager(context));
        dayAdapter = new StockNameAdapter3(context);
        rvName1.setAdapter(dayAdapter);
        // The name and content columns of a period share one list instance, so their rows line up
        // by position.
        dayAdapter.setItems(dayList);
        rvDayContent.setLayoutManager(new LinearLayoutManager(context));
        dayContentAdapter = new StockPursuingAdapter(context);
        rvDayContent.setAdapter(dayContentAdapter);
        dayContentAdapter.setItems(dayList);
        dayAdapter.setClickListener(this::openDayStock);
        dayContentAdapter.setOnItemClickListener(this::openDayContentStock);

        rvName3.setLayoutManager(new LinearLayoutManager(context));
        threeDayAdapter = new StockNameAdapter(context);
        rvName3.setAdapter(threeDayAdapter);
        threeDayAdapter.setData(threeDayList);
        rvThreeDayContent.setLayoutManager(new LinearLayoutManager(context));
        threeDayContentAdapter = new PursuingAdapter(context);
        rvThreeDayContent.setAdapter(threeDayContentAdapter);
        threeDayContentAdapter.setItems(threeDayList);
        // Taps on either column of a pair open the same detail screen through the open methods
        // above.
        threeDayAdapter.setOnItemClickListener((this::openThreeDayStock));
        threeDayContentAdapter.setClickListener(this::openThreeDayContentStock);

        rvName5.setLayoutManager(new LinearLayoutManager(context));
        fiveDayAdapter = new StockNameAdapter2(context);
        rvName5.setAdapter(fiveDayAdapter);
        fiveDayAdapter.setData(fiveDayList);
        rvFiveDayContent.setLayoutManager(new LinearLayoutManager(context));
        fiveDayContentAdapter = new StockContentAdapter(context);
        rvFiveDayContent.setAdapter(fiveDayContentAdapter);
        fiveDayContentAdapter.setItems(fiveDayList);
        fiveDayAdapter.setListener(this::openFiveDayStock);
        fiveDayContentAdapter.setOnItemClickListener((this::openFiveDayContentStock));

        // The first loads go out at once with mode 0, and refreshTask first runs 3000 ms later.
        // Requests therefore start at 0 s, 3 s, 6 s and so on while the view exists.
        loadDay(dayMode);
        loadThreeDay(threeDayMode);
        loadFiveDay(fiveDayMode);
        handler.postDelayed(refreshTask, 3000);

        // The tab listeners are wired last, after the adapters exist, because onClick triggers
        // loads that write into those adapters.
        tvDayIn.setOnClickListener(this);
        tvDayOut.setOnClickListener(this);
        tvThreeDayIn.setOnClickListener(this);
        tvThreeDayOut.setOnClickListener(this);
        tvFiveDayIn.setOnClickListener(this);
        tvFiveDayOut.setOnClickListener(this);
    }

    /**
     * Sends fixed arguments 0 and 10 with the mode. The mode parameter is captured by the callback
     * so the response can be checked against threeDayMode when it arrives.
     */
    private void loadThreeDay(int mode) {
        SortDataFetcher.loadPursuing3DayList(0, 10, mode, new RequestCallback<SortInfo<StockPursuing3DayInfo>>() {

            // Takes a raw SortInfo, so mStockInfo is cast unchecked. Both columns receive the same
            // list object.
            private void updateAdapters(SortInfo sortInfo) {
                threeDayAdapter.setData((List<StockPursuing3DayInfo>) sortInfo.mStockInfo);
                threeDayContentAdapter.setItems((List<StockPursuing3DayInfo>) sortInfo.mStockInfo);
            }

            @Override
            public void onSuccess(SortInfo<StockPursuing3DayInfo> sortInfo) {
                super.onSuccess(sortInfo);
                // When getActivity() returns null the response is dropped and the rows already shown
                // remain.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        // This check runs on the UI thread, where onClick also writes
                        // threeDayMode, so it compares against the latest tab choice. Example: a
                        // request made with mode 0 that returns after the user chose "out" (mode
                        // 1) leaves the lists unchanged.
                        if (mode == threeDayMode) {
                            updateAdapters(sortInfo);
                        }
                    });
                }
            }

            // Only delegates to the base callback. The columns keep their previous rows or
            // placeholders, and the next refresh tick requests the list again.
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }

    /**
     * Same flow as loadThreeDay, with the result checked against fiveDayMode.
     */
    private void loadFiveDay(int mode) {
        SortDataFetcher.loadPursuing5DayList(0, 10, mode, new RequestCallback<SortInfo<StockPursuing5DayInfo>>() {

            // The unchecked casts feed one list to both five-day columns.
            private void updateAdapters(SortInfo sortInfo) {
                fiveDayAdapter.setData((List<StockPursuing5DayInfo>) sortInfo.mStockInfo);
                fiveDayContentAdapter.setItems((List<StockPursuing5DayInfo>) sortInfo.mStockInfo);
            }

            @Override
            public void onSuccess(SortInfo<StockPursuing5DayInfo> sortInfo) {
                super.onSuccess(sortInfo);
                // A null result from getActivity() drops this response, leaving the previous rows in place.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        if (mode == fiveDayMode) {
                            updateAdapters(sortInfo);
                        }
                    });
                }
            }

            // On failure the five-day rows are left as they were until the next tick.
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }

    /**
     * Same flow as the other loaders, checked against dayMode. The initial load, each tab tap and
     * every refresh tick all call this.
     */
    private void loadDay(int mode) {
        SortDataFetcher.loadPursuingDayList(0, 10, mode, new RequestCallback<SortInfo<StockPursuingDayInfo>>() {

            // dayAdapter and dayContentAdapter receive the same list, which openDayContentStock
            // relies on.
            private void updateAdapters(SortInfo sortInfo) {
                dayAdapter.setItems((List<StockPursuingDayInfo>) sortInfo.mStockInfo);
                dayContentAdapter.setItems((List<StockPursuingDayInfo>) sortInfo.mStockInfo);
            }

            @Override
            public void onSuccess(SortInfo<StockPursuingDayInfo> sortInfo) {
                super.onSuccess(sortInfo);
                // A null result from getActivity() drops this response, leaving the previous rows in place.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        if (mode == dayMode) {
                            updateAdapters(sortInfo);
                        }
                    });
                }
            }

            // On failure the day rows are left as they were until the next tick.
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id looked up in initView.
        return R.layout.fragment_pursuing_list;
    }

    @Override
    public void onDestroyView() {
        // The task is removed before the base teardown so that no further reloads are scheduled
        // once the view is gone.
        handler.removeCallbacks(refreshTask);
        super.onDestroyView();
    }

    /**
     * The listener can be replaced at any time, and null turns forwarding off.
     */
    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Receives the NestedScrollView's vertical scroll offset, in pixels, on every scroll change.
     */
    public interface ScrollListener {
        void onScrollChanged(int distance);
    }
}
