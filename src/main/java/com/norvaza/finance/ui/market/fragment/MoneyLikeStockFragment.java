/*
 * Shows three five-row rankings of stocks, one each for today, three days and five days, each in
 * its own container. loadData sends three StockModel.requestSortStocks calls that differ only in
 * one code argument and in the listener. On success, each listener posts fillRankView to the UI
 * thread with a type of 0, 1 or 2, and that type picks which net-turnover field is shown. The
 * listeners are created once and reused by later refreshes, which come from setupViews and from
 * HuShenStockRefreshEvent. Tapping a row opens stock detail with the whole list, and onDestroy
 * hands the context and the three listeners to QuoteManager for removal.
 */
package com.norvaza.finance.ui.market.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import butterknife.BindView;
import butterknife.OnClick;

import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.HuShenStockRefreshEvent;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.market.activity.MoneyLikeStockActivity;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.security.bean.vo.BasicStockInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortStockInfo;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.business.model.StockModel;
import com.norvaza.security.listener.SortInfoListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.finance.utils.UiUtils;

/**
 * Built by newInstance with no arguments; all of its state lives in the view and listener fields
 * below, so a refresh never rebuilds the layout.
 */
public class MoneyLikeStockFragment extends BaseFragment {

    /**
     * These are empty containers from fragment_money_like_stock; setupViews inflates one copy of
     * layout_money_like_stock into each of them.
     */
    @BindView(R.id.ll_today)
    LinearLayout llToday;
    @BindView(R.id.ll_3day)
    LinearLayout ll3day;
    @BindView(R.id.ll_5day)
    LinearLayout ll5day;

    /**
     * setupViews inflates with attachToRoot true, so inflate returns the parent and each of these
     * is the same object as llToday, ll3day or ll5day; fillRankView searches inside it by id.
     */
    private View todayView, threeDayView, fiveDayView;

    /**
     * Created lazily in loadData and kept across refreshes, so the same instance is passed with
     * every request and later to QuoteManager.removeListener in onDestroy.
     */
    private SortInfoListener<SortInfo<SortStockInfo>> todayListener;
    private SortInfoListener<SortInfo<SortStockInfo>> threeDayListener;
    private SortInfoListener<SortInfo<SortStockInfo>> fiveDayListener;

    /**
     * Allows one extra today request per loadData call: loadData clears it, the first failure sets
     * it and requests again, and a second failure finds it set and stops.
     */
    private boolean todayRetried;

    public static MoneyLikeStockFragment newInstance() {
        return new MoneyLikeStockFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_money_like_stock;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Any HuShenStockRefreshEvent reloads all three rankings and also resets todayRetried, so the
     * today list gets a fresh retry.
     */
    @Subscribe
    public void event(HuShenStockRefreshEvent event) {
        loadData();
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {

        todayView = LayoutInflater.from(context).inflate(R.layout.layout_money_like_stock, llToday, true);
        threeDayView = LayoutInflater.from(context).inflate(R.layout.layout_money_like_stock, ll3day, true);
        fiveDayView = LayoutInflater.from(context).inflate(R.layout.layout_money_like_stock, ll5day, true);

        // The first load runs only after all three views exist, because every success callback
        // writes into one of them.
        loadData();
    }

    private void loadData() {
        // Reset before any request goes out, so the retry limit counts per refresh rather than per
        // fragment lifetime.
        todayRetried = false;
        if (todayListener == null) {
            todayListener = new SortInfoListener<SortInfo<SortStockInfo>>() {

                @Override
                public void onFailure(int error_code, String message) {
                    super.onFailure(error_code, message);
                    // On failure the today list is requested again once per refresh. The 3-day and
                    // 5-day lists do not retry.
                    if (!todayRetried) {
                        todayRetried = true;
                        // Reuses todayListener itself, so if this retry fails it comes back into
                        // this method with todayRetried already true.
                        StockModel.requestSortStocks(context, 0, 5, 0, 2026, todayListener);
                    }
                }

                @Override
                public void onSuccess(final SortInfo sortInfo) {
                    super.onSuccess(sortInfo);
                    // fillRankView touches views, so it runs through runOnUiThread; when the
                    // fragment has no activity, the result is dropped rather than queued.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Type 0 makes fillRankView show mllNetTurnover.
                                fillRankView(todayView, sortInfo.mStockInfo, 0);
                            }
                        });
                    }
                }

            };
        }
        // Sent on every loadData, even when the listener already existed; only the value 2026 sets
        // it apart from the 3-day and 5-day calls.
        StockModel.requestSortStocks(context, 0, 5, 0, 2026, todayListener);

        if (threeDayListener == null) {
            threeDayListener = new SortInfoListener<SortInfo<SortStockInfo>>() {

                @Override
                public void onSuccess(final SortInfo sortInfo) {
                    super.onSuccess(sortInfo);
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Type 1 selects mllNetTurnoverIn3Days.
                                fillRankView(threeDayView, sortInfo.mStockInfo, 1);
                            }
                        });
                    }
                }

                @Override
                public void onFailure(int error_code, String message) {
                    // Only passes the failure to the base listener; the 3-day view keeps whatever
                    // it showed before.
                    super.onFailure(error_code, message);
                }
            };
        }
        StockModel.requestSortStocks(context, 0, 5, 0, 2027, threeDayListener);

        if (fiveDayListener == null) {
            fiveDayListener = new SortInfoListener<SortInfo<SortStockInfo>>() {

                @Override
                public void onSuccess(final SortInfo sortInfo) {
                    super.onSuccess(sortInfo);
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Type 2, like any value other than 0 or 1, selects
                                // mllNetTurnoverIn5Days.
                                fillRankView(fiveDayView, sortInfo.mStockInfo, 2);
                            }
                        });
                    }
                }

                @Override
                public void onFailure(int error_code, String message) {
                    super.onFailure(error_code, message);
                }
            };
        }
        StockModel.requestSortStocks(context, 0, 5, 0, 2028, fiveDayListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each listener is paired with an unregisterContext call; a listener is still null here
        // only if loadData never ran.
        QuoteManager.unregisterContext(context);
        QuoteManager.removeListener(todayListener);
        QuoteManager.unregisterContext(context);
        QuoteManager.removeListener(threeDayListener);
        QuoteManager.unregisterContext(context);
        QuoteManager.removeListener(fiveDayListener);

    }

    /**
     * Fills the five rows of one ranking from the first five list entries; type picks the turnover
     * field (0 today, 1 three days, anything else five days). With 7 entries, entries 5 and 6 are
     * ignored. With null or 4 or fewer entries, it returns before setting any text, so the view
     * keeps its previous contents.
     */
    private void fillRankView(View view, final List<SortStockInfo> stockInfos, int type) {

        TextView tvFirstStockName = view.findViewById(R.id.tv_first_stock_name);
        TextView tvSecondStockName = view.findViewById(R.id.tv_second_stock_name);
        TextView tvThirdStockName = view.findViewById(R.id.tv_third_stock_name);
        TextView tvFourthStockName = view.findViewById(R.id.tv_fourth_stock_name);
        TextView tvFifthStockName = view.findViewById(R.id.tv_fifth_stock_name);

        TextView tvFirstStreamIn = view.findViewById(R.id.tv_first_stream_in);
        TextView tvSecondStreamIn = view.findViewById(R.id.tv_second_stream_in);
        TextView tvThirdStreamIn = view.findViewById(R.id.tv_third_stream_in);
        TextView tvFourthStreamIn = view.findViewById(R.id.tv_fourth_stream_in);
        TextView tvFifthStreamIn = view.findViewById(R.id.tv_fifth_stream_in);

        LinearLayout llFirstBg = view.findViewById(R.id.ll_first_bg);
        LinearLayout llSecondBg = view.findViewById(R.id.ll_second_bg);
        LinearLayout llThirdBg = view.findViewById(R.id.ll_third_bg);

        LinearLayout llFourthBg = view.findViewById(R.id.ll_fourth_bg);
        LinearLayout llFifthBg = view.findViewById(R.id.ll_fifth_bg);

        // Checked after the view lookups but before any get call, so get(0) through get(4) below
        // never go out of range.
        if (stockInfos == null || stockInfos.size() < 5) {
            return;
        }

        tvFirstStockName.setText(stockInfos.get(0).mSzSecurityName);
        tvSecondStockName.setText(stockInfos.get(1).mSzSecurityName);
        tvThirdStockName.setText(stockInfos.get(2).mSzSecurityName);
        tvFourthStockName.setText(stockInfos.get(3).mSzSecurityName);
        tvFifthStockName.setText(stockInfos.get(4).mSzSecurityName);

        // 净流入
        if (type == 0) {
            // Only the top row carries the 净流入： prefix; rows two to five show the bare formatted
            // amount.
            tvFirstStreamIn.setText("净流入：" + NumberFormatter.formatAmount(stockInfos.get(0).mllNetTurnover));
        } else if (type == 1) {
            tvFirstStreamIn.setText("净流入：" + NumberFormatter.formatAmount(stockInfos.get(0).mllNetTurnoverIn3Days));
        } else {
            tvFirstStreamIn.setText("净流入：" + NumberFormatter.formatAmount(stockInfos.get(0).mllNetTurnoverIn5Days));
        }

        if (type == 0) {
            tvSecondStreamIn.setText(NumberFormatter.formatAmount(stockInfos.get(1).mllNetTurnover));
        } else if (type == 1) {
            tvSecondStreamIn.setText(NumberFormatter.formatAmount(stockInfos.get(1).mllNetTurnoverIn3Days));
        } else {
            tvSecondStreamIn.setText(NumberFormatter.formatAmount(stockInfos.get(1).mllNetTurnoverIn5Days));
        }

        if (type == 0) {
            tvThirdStreamIn.setText(NumberFormatter.formatAmount(stockInfos.get(2).mllNetTurnover));
        } else if (type == 1) {
            tvThirdStreamIn.setText(NumberFormatter.formatAmount(stockInfos.get(2).mllNetTurnoverIn3Days));
        } else {
            tvThirdStreamIn.setText(NumberFormatter.formatAmount(stockInfos.get(2).mllNetTurnoverIn5Days));
        }

        if (type == 0) {
            tvFourthStreamIn.setText(NumberFormatter.formatAmount(stockInfos.get(3).mllNetTurnover));
        } else if (type == 1) {
            tvFourthStreamIn.setText(NumberFormatter.formatAmount(stockInfos.get(3).mllNetTurnoverIn3Days));
        } else {
            tvFourthStreamIn.setText(NumberFormatter.formatAmount(stockInfos.get(3).mllNetTurnoverIn5Days));
        }

        if (type == 0) {
            tvFifthStreamIn.setText(NumberFormatter.formatAmount(stockInfos.get(4).mllNetTurnover));
        } else if (type == 1) {
            tvFifthStreamIn.setText(NumberFormatter.formatAmount(stockInfos.get(4).mllNetTurnoverIn3Days));
        } else {
            tvFifthStreamIn.setText(NumberFormatter.formatAmount(stockInfos.get(4).mllNetTurnoverIn5Days));
        }

        // 颜色
        UiUtils.setPercentBackgroundColor(context, llFirstBg, stockInfos.get(0).mPxChgRatio);
        // Like the first row, rows two to five take their background from their own mPxChgRatio,
        // not from the turnover shown.
        UiUtils.setPercentBackgroundColor(context, llSecondBg, stockInfos.get(1).mPxChgRatio);
        UiUtils.setPercentBackgroundColor(context, llThirdBg, stockInfos.get(2).mPxChgRatio);
        UiUtils.setPercentBackgroundColor(context, llFourthBg, stockInfos.get(3).mPxChgRatio);
        UiUtils.setPercentBackgroundColor(context, llFifthBg, stockInfos.get(4).mPxChgRatio);

        // Each listener captures stockInfos and a fixed index. A tap opens that row's stock and
        // passes every entry of the list, not just five, through StockUtils.toStockList to the
        // detail screen; a null entry makes the tap do nothing. The next fillRankView replaces
        // these listeners with ones bound to the new list.
        llFirstBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BasicStockInfo basicStockInfo = stockInfos.get(0);

                if (basicStockInfo != null) {
                    MarketStockDetailActivity.launch(context, basicStockInfo.mSzSecurityName, basicStockInfo.mSecurityID,
                            StockUtils.toStockList(stockInfos));
                }
            }
        });

        llSecondBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BasicStockInfo basicStockInfo = stockInfos.get(1);

                if (basicStockInfo != null) {
                    MarketStockDetailActivity.launch(context, basicStockInfo.mSzSecurityName, basicStockInfo.mSecurityID,
                            StockUtils.toStockList(stockInfos));
                }
            }
        });

        llThirdBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BasicStockInfo basicStockInfo = stockInfos.get(2);

                if (basicStockInfo != null) {
                    MarketStockDetailActivity.launch(context, basicStockInfo.mSzSecurityName, basicStockInfo.mSecurityID,
                            StockUtils.toStockList(stockInfos));
                }
            }
        });

        llFourthBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BasicStockInfo basicStockInfo = stockInfos.get(3);

                if (basicStockInfo != null) {
                    MarketStockDetailActivity.launch(context, basicStockInfo.mSzSecurityName, basicStockInfo.mSecurityID,
                            StockUtils.toStockList(stockInfos));
                }
            }
        });

        llFifthBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BasicStockInfo basicStockInfo = stockInfos.get(4);

                if (basicStockInfo != null) {
                    MarketStockDetailActivity.launch(context, basicStockInfo.mSzSecurityName, basicStockInfo.mSecurityID,
                            StockUtils.toStockList(stockInfos));
                }
            }
        });
    }

    @OnClick(R.id.iv_more)
    public void more() {
        // Opens the full ranking screen; the binding class wires iv_more to this method.
        MoneyLikeStockActivity.launch(context);
    }

}
