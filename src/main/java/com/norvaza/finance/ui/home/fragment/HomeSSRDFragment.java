/*
 * Loads a list of SortingPlateFoundInfo entries once its views are set up. It fills five fixed
 * rows with each entry's name, colored change ratio, colored net turnover and a count line. The
 * entries stay in sortingList, whose indexes match the rows, so a click on row n opens
 * CapitalDetailedActivity for entry n. Clicks are throttled and are ignored until an entry exists
 * at that index. Request callbacks may arrive off the UI thread, so rows are filled through the
 * activity's runOnUiThread.
 */
package com.norvaza.finance.ui.home.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindViews;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.ui.base.CommonBaseFragment;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.find.activity.CapitalDetailedActivity;
import com.norvaza.security.bean.vo.BasicStockInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortingPlateFoundInfo;
import com.norvaza.security.business.model.SortInfoModel;
import com.norvaza.security.listener.SortInfoCallback;

import format.FormatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 实时热点
 */
public class HomeSSRDFragment extends CommonBaseFragment {

    /**
     * Row containers in row order; row i is filled from entry i of sortingList.
     */
    @BindViews({R.id.view1, R.id.view2, R.id.view3, R.id.view4, R.id.view5})
    public List<View> viewList;

    @BindViews({R.id.tvName1, R.id.tvName2, R.id.tvName3, R.id.tvName4, R.id.tvName5})
    public List<TextView> tvNameList;

    @BindViews({R.id.tvChange1, R.id.tvChange2, R.id.tvChange3, R.id.tvChange4, R.id.tvChange5})
    public List<TextView> tvChangeList;

    @BindViews({R.id.tvVol1, R.id.tvVol2, R.id.tvVol3, R.id.tvVol4, R.id.tvVol5})
    public List<TextView> tvVolList;

    @BindViews({R.id.tvNum1, R.id.tvNum2, R.id.tvNum3, R.id.tvNum4, R.id.tvNum5})
    public List<TextView> tvNumList;

    /**
     * Replaced on each successful load and read by the click handlers. It may hold more than five
     * entries, but only the first five are shown.
     */
    private ArrayList<SortingPlateFoundInfo> sortingList = new ArrayList<>();

    public static HomeSSRDFragment newInstance() {
        HomeSSRDFragment fragment = new HomeSSRDFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_hot;
    }

    @Override
    public void initListener() {
        super.initListener();
        // throttleFirst passes the first click and drops further clicks on the same row for one
        // second.
        RxView.clicks(viewList.get(0)).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> openFirstStock(v));
        RxView.clicks(viewList.get(1)).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> openSecondStock(v));
        RxView.clicks(viewList.get(2)).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> openThirdStock(v));
        RxView.clicks(viewList.get(3)).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> openFourthStock(v));
        RxView.clicks(viewList.get(4)).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> openFifthStock(v));
    }

    /**
     * SortingPlateFoundInfo is assignable to BasicStockInfo, and only its id and name are used
     * here. A click before data arrives, or on a row past the end of the list, does nothing.
     */
    private void openFirstStock(Void v) {
        if (sortingList.size() < 1 || sortingList.get(0) == null) {
            return;
        }
        BasicStockInfo info = sortingList.get(0);
        CapitalDetailedActivity.start(mContext, info.mSecurityID, info.mSzSecurityName);
    }

    private void openSecondStock(Void v) {
        if (sortingList.size() < 2 || sortingList.get(1) == null) {
            return;
        }
        BasicStockInfo info = sortingList.get(1);
        CapitalDetailedActivity.start(mContext, info.mSecurityID, info.mSzSecurityName);
    }

    private void openThirdStock(Void v) {
        if (sortingList.size() < 3 || sortingList.get(2) == null) {
            return;
        }
        BasicStockInfo info = sortingList.get(2);
        CapitalDetailedActivity.start(mContext, info.mSecurityID, info.mSzSecurityName);
    }

    private void openFourthStock(Void v) {
        if (sortingList.size() < 4 || sortingList.get(3) == null) {
            return;
        }
        BasicStockInfo info = sortingList.get(3);
        CapitalDetailedActivity.start(mContext, info.mSecurityID, info.mSzSecurityName);
    }


    private void openFifthStock(Void v) {
        if (sortingList.size() < 5 || sortingList.get(4) == null) {
            return;
        }
        BasicStockInfo info = sortingList.get(4);
        CapitalDetailedActivity.start(mContext, info.mSecurityID, info.mSzSecurityName);
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // Loading starts as soon as the views exist; 5 is passed through as the page value.
        loadHotSectors(5);
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    /**
     * 实时热点 API
     */
    public void loadHotSectors(int page) {
        SortInfoModel.requestHotPlateList(mContext, page, new SortInfoCallback<SortInfo<SortingPlateFoundInfo>>() {
            @Override
            public void onSuccess(SortInfo<SortingPlateFoundInfo> data) {
                super.onSuccess(data);
                Activity activity = getActivity();
                // A null list or a detached fragment drops the result and leaves the rows as they
                // were.
                if (data.mStockInfo == null || activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> handleSortInfo(data));
            }

            private void handleSortInfo(SortInfo<SortingPlateFoundInfo> data) {
                // Rows past the end of the new list keep their previous text, so three entries
                // update only rows one to three. A null entry or a null view list stops filling at
                // that row.
                sortingList.clear();
                sortingList.addAll(data.mStockInfo);
                for (int i = 0; i < sortingList.size(); i++) {
                    // Only five rows exist, so filling ends before index 5.
                    if (i > 4) {
                        return;
                    }
                    SortingPlateFoundInfo sortingPlateFoundInfo = sortingList.get(i);
                    if (sortingPlateFoundInfo == null) {
                        break;
                    }
                    if (viewList == null) {
                        break;
                    }
                    if (tvNameList == null || tvNumList == null) {
                        break;
                    }
                    tvNameList.get(i).setText(sortingPlateFoundInfo.mSzSecurityName);
                    // Positive ratios are red, negative ones green and zero gray. The ratio is
                    // scaled by 100 before formatting, so 0.0123 is passed as about 1.23 and
                    // followed by %.
                    if (sortingPlateFoundInfo.mPxChgRatio > 0) {
                        tvChangeList.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.market_red));
                        tvChangeList.get(i).setText(FormatUtils.formatDecimal(sortingPlateFoundInfo.mPxChgRatio * 100) + "%");
                    } else if (sortingPlateFoundInfo.mPxChgRatio < 0) {
                        tvChangeList.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.market_green));
                        tvChangeList.get(i).setText(FormatUtils.formatDecimal(sortingPlateFoundInfo.mPxChgRatio * 100) + "%");
                    } else {
                        tvChangeList.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.market_gray));
                        tvChangeList.get(i).setText(FormatUtils.formatDecimal(sortingPlateFoundInfo.mPxChgRatio * 100) + "%");
                    }
                    if (sortingPlateFoundInfo.mLlInstNetTurnover > 0) {
                        tvVolList.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.market_red));
                        tvVolList.get(i).setText(FormatUtils.formatAmount(sortingPlateFoundInfo.mLlInstNetTurnover));
                    } else if (sortingPlateFoundInfo.mLlInstNetTurnover < 0) {
                        tvVolList.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.market_green));
                        tvVolList.get(i).setText(FormatUtils.formatAmount(sortingPlateFoundInfo.mLlInstNetTurnover));
                    } else {
                        // A zero turnover uses the same red as a positive one.
                        tvVolList.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.market_red));
                        tvVolList.get(i).setText(FormatUtils.formatAmount(sortingPlateFoundInfo.mLlInstNetTurnover));
                    }
                    // zhangTingNum is joined with a fixed text suffix.
                    tvNumList.get(i).setText(sortingPlateFoundInfo.zhangTingNum + "家涨停");
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Nothing else is done on failure, and the rows keep what they showed before.
                super.onFailure(code, message);

            }
        });
    }

}
