/*
 * Shows five hot stock rows on the home screen, each with a name, a change ratio, a net turnover
 * figure and a count, and opens a detail screen when a row is tapped. initView binds the
 * twenty-five views to fields, onViewCreated gathers them into five parallel lists ordered by row
 * and starts one ranking request for five entries, and onResume attaches throttled click handlers
 * to the row views. A successful request replaces stockList on the UI thread and fills the rows by
 * index, and the click handlers later read stockList at the same index. onResume reads rowViews by
 * index, so it depends on onViewCreated having filled that list first.
 */
package com.norvaza.finance.ui.home.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.find.activity.CapitalDetailedActivity;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.vo.BasicStockInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortingPlateFoundInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.listener.RequestCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Row i of the layout, its four text views and stockList.get(i) all share the same index from 0 to
 * 4.
 */
public class HomeHotFragment extends BaseFragment {
    public static HomeHotFragment newInstance() {
        HomeHotFragment fragment = new HomeHotFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // The layout must hold the view ids view1..view5, tvName1..tvName5, tvChange1..tvChange5,
        // tvVol1..tvVol5 and tvNum1..tvNum5 that initView looks up.
        return R.layout.fragment_home_hot;
    }

    /**
     * Per-row fields set in initView; they are only read through the lists built in onViewCreated.
     */
    View rowView1;
    View rowView2;
    View rowView3;
    View rowView4;
    View rowView5;
    TextView nameText1;
    TextView nameText2;
    TextView nameText3;
    TextView nameText4;
    TextView nameText5;
    TextView changeText1;
    TextView changeText2;
    TextView changeText3;
    TextView changeText4;
    TextView changeText5;
    TextView volText1;
    TextView volText2;
    TextView volText3;
    TextView volText4;
    TextView volText5;
    TextView numText1;
    TextView numText2;
    TextView numText3;
    TextView numText4;
    TextView numText5;

    /**
     * Parallel lists with one view per row; each is cleared and refilled in onViewCreated so a
     * second call does not grow it past five.
     */
    public List<TextView> nameTexts = new ArrayList<>();
    public List<TextView> changeTexts = new ArrayList<>();
    public List<TextView> volTexts = new ArrayList<>();
    public List<TextView> numTexts = new ArrayList<>();
    public List<View> rowViews = new ArrayList<>();
    /**
     * Holds the last successful result in server order; it is written only on the UI thread inside
     * loadRankings and read by the click handlers.
     */
    private final ArrayList<SortingPlateFoundInfo> stockList = new ArrayList<>();

    @Override
    public void initView(View view) {
        super.initView(view);
        // These lookups must run before onViewCreated, which copies the fields into the lists; a
        // field left unset would put null into a list.
        rowView1 = view.findViewById(R.id.view1);
        rowView2 = view.findViewById(R.id.view2);
        rowView3 = view.findViewById(R.id.view3);
        rowView4 = view.findViewById(R.id.view4);
        rowView5 = view.findViewById(R.id.view5);
        nameText1 = (TextView) view.findViewById(R.id.tvName1);
        nameText2 = (TextView) view.findViewById(R.id.tvName2);
        nameText3 = (TextView) view.findViewById(R.id.tvName3);
        nameText4 = (TextView) view.findViewById(R.id.tvName4);
        nameText5 = (TextView) view.findViewById(R.id.tvName5);
        changeText1 = (TextView) view.findViewById(R.id.tvChange1);
        changeText2 = (TextView) view.findViewById(R.id.tvChange2);
        changeText3 = (TextView) view.findViewById(R.id.tvChange3);
        changeText4 = (TextView) view.findViewById(R.id.tvChange4);
        changeText5 = (TextView) view.findViewById(R.id.tvChange5);
        volText1 = (TextView) view.findViewById(R.id.tvVol1);
        volText2 = (TextView) view.findViewById(R.id.tvVol2);
        volText3 = (TextView) view.findViewById(R.id.tvVol3);
        volText4 = (TextView) view.findViewById(R.id.tvVol4);
        volText5 = (TextView) view.findViewById(R.id.tvVol5);
        numText1 = (TextView) view.findViewById(R.id.tvNum1);
        numText2 = (TextView) view.findViewById(R.id.tvNum2);
        numText3 = (TextView) view.findViewById(R.id.tvNum3);
        numText4 = (TextView) view.findViewById(R.id.tvNum4);
        numText5 = (TextView) view.findViewById(R.id.tvNum5);
    }

    @Override
    public void onResume() {
        super.onResume();
        // throttleFirst lets through the first click and drops further clicks for one second, so a
        // quick double tap opens the detail screen once.
        RxView.clicks(rowViews.get(0)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(v -> openFirstStock(v));
        RxView.clicks(rowViews.get(1)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(v -> openSecondStock(v));
        RxView.clicks(rowViews.get(2)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(v -> openThirdStock(v));
        RxView.clicks(rowViews.get(3)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(v -> openFourthStock(v));
        RxView.clicks(rowViews.get(4)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(v -> openFifthStock(v));
    }

    private void openFirstStock(Void v) {
        // The list is empty until the first load succeeds and may hold fewer than five entries.
        // Each handler checks the size, and skips a null entry, before reading its index.
        if (stockList.isEmpty() || stockList.get(0) == null) {
            return;
        }
        BasicStockInfo stockInfo = stockList.get(0);
        // The security id and name from the list entry are passed on to the detail screen.
        CapitalDetailedActivity.start(mContext, stockInfo.mSecurityID, stockInfo.mSzSecurityName);
    }

    private void openSecondStock(Void v) {
        if (stockList.size() < 2 || stockList.get(1) == null) {
            return;
        }
        BasicStockInfo stockInfo = stockList.get(1);
        CapitalDetailedActivity.start(mContext, stockInfo.mSecurityID, stockInfo.mSzSecurityName);
    }

    private void openThirdStock(Void v) {
        if (stockList.size() < 3 || stockList.get(2) == null) {
            return;
        }
        BasicStockInfo stockInfo = stockList.get(2);
        CapitalDetailedActivity.start(mContext, stockInfo.mSecurityID, stockInfo.mSzSecurityName);
    }

    private void openFourthStock(Void v) {
        if (stockList.size() < 4 || stockList.get(3) == null) {
            return;
        }
        BasicStockInfo stockInfo = stockList.get(3);
        CapitalDetailedActivity.start(mContext, stockInfo.mSecurityID, stockInfo.mSzSecurityName);
    }

    private void openFifthStock(Void v) {
        if (stockList.size() < 5 || stockList.get(4) == null) {
            return;
        }
        BasicStockInfo stockInfo = stockList.get(4);
        CapitalDetailedActivity.start(mContext, stockInfo.mSecurityID, stockInfo.mSzSecurityName);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Clearing first keeps each list at exactly five entries when the view is created again.
        numTexts.clear();
        volTexts.clear();
        rowViews.clear();
        nameTexts.clear();
        changeTexts.clear();
        numTexts.add(numText1);
        numTexts.add(numText2);
        numTexts.add(numText3);
        numTexts.add(numText4);
        numTexts.add(numText5);

        volTexts.add(volText1);
        volTexts.add(volText2);
        volTexts.add(volText3);
        volTexts.add(volText4);
        volTexts.add(volText5);

        rowViews.add(rowView1);
        rowViews.add(rowView2);
        rowViews.add(rowView3);
        rowViews.add(rowView4);
        rowViews.add(rowView5);

        nameTexts.add(nameText1);
        nameTexts.add(nameText2);
        nameTexts.add(nameText3);
        nameTexts.add(nameText4);
        nameTexts.add(nameText5);

        changeTexts.add(changeText1);
        changeTexts.add(changeText2);
        changeTexts.add(changeText3);
        changeTexts.add(changeText4);
        changeTexts.add(changeText5);

        // Asks for five entries to match the five rows; a shorter result leaves the later rows
        // with whatever text they already show.
        loadRankings(5);
    }

    /**
     * 加载股票排名
     */
    public void loadRankings(int num) {
        // The callback arrives on a thread the fetcher chooses, which is why the view updates are
        // posted to the UI thread below.
        SortDataFetcher.loadSortingPlateFound(num, new RequestCallback<SortInfo<SortingPlateFoundInfo>>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(SortInfo<SortingPlateFoundInfo> result) {
                super.onSuccess(result);
                // getActivity returns null once the fragment is detached, and a null mStockInfo
                // means there is no list to show; in either case the result is dropped and the old
                // rows stay.
                Activity a = getActivity();
                if (result.mStockInfo != null && a != null) {
                    // stockList is replaced inside the posted task, so the click handlers, which
                    // also run on the UI thread, never see a half-filled list.
                    a.runOnUiThread(() -> {
                        stockList.clear();
                        stockList.addAll(result.mStockInfo);
                        // Fills at most five rows and stops at the first null entry, so rows after
                        // a gap keep their old text while the click handler for that row does
                        // nothing.
                        for (int i = 0; i < stockList.size(); i++) {
                            // The list may hold more than five entries; index 5 and above has no
                            // row to show it in.
                            if (i > 4) {
                                break;
                            }
                            if (stockList.get(i) == null) {
                                break;
                            }
                            if (rowViews == null) {
                                break;
                            }
                            if (nameTexts == null || numTexts == null) {
                                break;
                            }
                            SortingPlateFoundInfo stockInfo = stockList.get(i);

                            nameTexts.get(i).setText(stockInfo.mSzSecurityName);
                            // The sign picks the colour: above zero red, below zero green, exactly
                            // zero gray.
                            if (stockInfo.mPxChgRatio > 0) {
                                changeTexts.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.market_red));
                                // The ratio is multiplied by 100 before formatting, so a ratio of
                                // 0.0123 becomes 1.23 ahead of the appended percent sign.
                                changeTexts.get(i).setText(NumberFormatter.formatTwoDecimal(stockInfo.mPxChgRatio * 100) + "%");
                            } else if (stockInfo.mPxChgRatio < 0) {
                                changeTexts.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.market_green));
                                changeTexts.get(i).setText(NumberFormatter.formatTwoDecimal(stockInfo.mPxChgRatio * 100) + "%");
                            } else {
                                changeTexts.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
                                changeTexts.get(i).setText(NumberFormatter.formatTwoDecimal(stockInfo.mPxChgRatio * 100) + "%");
                            }

                            // Net turnover uses the same red for positive and green for negative,
                            // and its text comes from the unit-aware formatter rather than a
                            // percentage.
                            if (stockInfo.mLlInstNetTurnover > 0) {
                                volTexts.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.market_red));
                                volTexts.get(i).setText(NumberFormatter.formatTwoDecimalUnit(stockInfo.mLlInstNetTurnover));
                            } else if (stockInfo.mLlInstNetTurnover < 0) {
                                volTexts.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.market_green));
                                volTexts.get(i).setText(NumberFormatter.formatTwoDecimalUnit(stockInfo.mLlInstNetTurnover));
                            } else {
                                // Unlike the change column, a turnover of exactly zero is shown in
                                // red, not gray.
                                volTexts.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.market_red));
                                volTexts.get(i).setText(NumberFormatter.formatTwoDecimalUnit(stockInfo.mLlInstNetTurnover));
                            }

                            // The count is joined to a fixed suffix as plain text, which is why
                            // the SetTextI18n warning is suppressed on this method.
                            numTexts.get(i).setText(stockInfo.zhangTingNum + "家涨停");
                        }
                    });
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // No retry and no message for the user; the rows keep whatever they showed before
                // the failed request.
                super.onError(errorCode, errorMessage);
            }
        });
    }


}
