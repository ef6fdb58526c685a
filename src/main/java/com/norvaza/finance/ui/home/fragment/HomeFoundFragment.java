/*
 * Fills seven fixed slots on a home card from a presenter's data, and opens a detail screen when a
 * filled slot is tapped. Requests go out through the presenter created in onCreate. Results come
 * back to onDataLoaded, which posts showSortInfo to the UI thread; there foundList is replaced and
 * each slot gets a name, an amount and a background tinted by getPercentColor. The three bound
 * view lists share one index per slot, and foundList uses the same index, so the click handlers
 * find a slot's entry by its position. errorRetried is shared by the error callbacks and
 * onDataLoaded so that only one retry happens in a run of failures.
 */
package com.norvaza.finance.ui.home.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.eventmodel.HomeRefreshEvent;
import com.norvaza.finance.ui.MainActivity;
import com.norvaza.finance.ui.find.activity.CapitalDetailedActivity;
import com.norvaza.finance.ui.find.activity.CapitalWholeActivity;
import com.norvaza.finance.ui.home.presenter.FoundPresenter;
import com.norvaza.finance.utils.PollingTimer;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortingPlateFoundInfo;

import viewpoint.ViewpointContract;

import format.FormatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home card listing up to seven entries, each with its name and net turnover, tinted by its change
 * ratio. Data is requested on resume, on every HomeRefreshEvent and once after an error, and a
 * polling timer is started once.
 */
public class HomeFoundFragment extends BaseMvpFragment<ViewpointContract.Presenter> implements ViewpointContract.ViewpointView,PollingTimer.PollingTimerListener {

    /**
     * Each slot's container, also reachable through viewList; the separate fields let initListener
     * attach one click stream per slot.
     */
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.view6)
    View view6;
    @BindView(R.id.view7)
    View view7;

    @BindView(R.id.tvMain)
    TextView tvMain;
    @BindView(R.id.found_more)
    TextView foundMore;

    /**
     * Slot containers in display order; position i here, in tvNameList and in tvNumList is the
     * same slot, and showSortInfo and the click handlers rely on that order. Each background is
     * cast to GradientDrawable, so the layout must give these views shape backgrounds.
     */
    @BindViews({R.id.view1, R.id.view2, R.id.view3, R.id.view4, R.id.view5, R.id.view6, R.id.view7})
    public List<View> viewList;
    @BindViews({R.id.tv1Name, R.id.tv2Name, R.id.tv3Name, R.id.tv4Name, R.id.tv5Name, R.id.tv6Name, R.id.tv7Name})
    public List<TextView> tvNameList;
    @BindViews({R.id.tv1Num, R.id.tv2Num, R.id.tv3Num, R.id.tv4Num, R.id.tv5Num, R.id.tv6Num, R.id.tv7Num})
    public List<TextView> tvNumList;

    /**
     * Cast from the host in onCreate, so the fragment must be attached to a MainActivity or the
     * cast throws; it is the Context for colour lookups in applyBackground.
     */
    MainActivity mainActivity;

    /**
     * Entries from the latest load, in slot order; the click handlers read it by position, and it
     * stays empty until the first load, so taps before then do nothing.
     */
    private ArrayList<SortingPlateFoundInfo> foundList = new ArrayList<>();
    /**
     * Created on the first onResume only and stopped in onDestroy, so a single timer serves the
     * fragment's lifetime.
     */
    private PollingTimer refreshTimer;
    /**
     * Set when an error has triggered a retry; cleared when data loads again.
     */
    private volatile boolean errorRetried;


    /**
     * Returns a fragment with an empty argument Bundle; nothing in this class reads the arguments.
     */
    public static HomeFoundFragment newInstance() {
        HomeFoundFragment fragment = new HomeFoundFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_found;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = (MainActivity) getActivity();
        // The presenter is set here, before onResume first requests data; setPresenter can replace
        // it later.
        presenter = new FoundPresenter(this);
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        initBackgrounds();
    }

    /**
     * 初始化颜色
     */
    private void initBackgrounds() {
        // Resets every slot to the neutral bg_common_norm_2 colour, undoing any rise or fall tint;
        // runs at setup and after an error.
        for (int i = 0; i < viewList.size(); i++) {
            applyBackground(viewList.get(i), (GradientDrawable) viewList.get(i).getBackground());
        }
    }
    /**
     * Recolours the slot's existing drawable in place and assigns it back, so the view keeps its
     * shape and only the fill colour changes.
     */
    private void applyBackground(View view, GradientDrawable backgroundDrawable){
        backgroundDrawable.setColor(ContextCompat.getColor(mainActivity, R.color.bg_common_norm_2));
        view.setBackground(backgroundDrawable);
    }



    @Override
    public void setPresenter(ViewpointContract.Presenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh request goes out on every resume, apart from the timer.
        presenter.requestData(getActivity(), 6);
        // The null check stops repeated resumes from starting more timers.
        if (refreshTimer == null) {
            refreshTimer = new PollingTimer(this);
            // refresh every 30 seconds, starting immediately
            refreshTimer.start(getActivity(), 0L, 30000L);
        }
    }

    /**
     * Each timer tick reloads the data, as a resume does.
     */
    @Override
    public void onRefreshTick(int tick) {
        presenter.requestData(getActivity(), 6);
    }


    private void showSortInfo(SortInfo sortInfo) {
        // Replaces the previous entries entirely before painting, so foundList and the slots
        // describe the same load. Slots at or past the new list's size are not touched by this
        // loop.
        foundList.clear();
        foundList.addAll(sortInfo.mStockInfo);
        for (int i = 0; i < foundList.size(); i++) {
            SortingPlateFoundInfo info = foundList.get(i);
            viewList.get(i).setBackground(getRiseFallBackground(info.mPxChgRatio, (GradientDrawable) viewList.get(i).getBackground()));
            tvNameList.get(i).setText(info.mSzSecurityName);
            // A zero net turnover shows as "--" instead of a formatted zero; any other value goes
            // through FormatUtils.formatAmount.
            if (info.mLlInstNetTurnover == 0) {
                tvNumList.get(i).setText("--");
            } else {
                tvNumList.get(i).setText(FormatUtils.formatAmount(info.mLlInstNetTurnover));
            }
        }

    }

    /**
     * Maps a change in percent to one of seven colour bands: exactly 0 is grey, rises get three
     * red shades split at 2 and 5, and falls get three green shades split at -2 and -5, with each
     * boundary in the milder band. For example 3.1 lies in (2, 5] and gives red_percent_2, and -5
     * gives green_percent_2. A NaN input matches no branch and returns 0.
     */
    public int getPercentColor(float percentage) {
        int color = 0;
        if (percentage == 0) {
            color = ContextCompat.getColor(mContext, R.color.gray_percent_1);
        } else if (percentage > 0 && percentage <= 2) {
            color = ContextCompat.getColor(mContext, R.color.red_percent_3);
        } else if (percentage > 2 && percentage <= 5) {
            color = ContextCompat.getColor(mContext, R.color.red_percent_2);
        } else if (percentage > 5) {
            color = ContextCompat.getColor(mContext, R.color.red_percent_1);
        } else if (percentage >= -2 && percentage < 0) {
            color = ContextCompat.getColor(mContext, R.color.green_percent_3);
        } else if (percentage >= -5 && percentage < -2) {
            color = ContextCompat.getColor(mContext, R.color.green_percent_2);
        } else if (percentage < -5) {
            color = ContextCompat.getColor(mContext, R.color.green_percent_1);
        }
        return color;

    }


    /**
     * Example: a ratio of 0.031 becomes 3.1 and gets red_percent_2. The given drawable is
     * recoloured in place and returned. If colouring throws, for instance because the drawable is
     * null, a new uncoloured GradientDrawable is returned instead.
     */
    public GradientDrawable getRiseFallBackground(float percent, GradientDrawable gradientDrawable) {
        // the ratio is a fraction; the colour thresholds are in percent
        float percentage = percent * 100;
        GradientDrawable backgroundDrawable;
        try {
            backgroundDrawable = gradientDrawable;
            int color = getPercentColor(percentage);
            backgroundDrawable.setColor(color);
            return backgroundDrawable;
        } catch (Exception e) {
            backgroundDrawable = new GradientDrawable();
        }
        return backgroundDrawable;
    }

    @Override
    public void onError(int code, String message) {
        // Retries at once, once until data loads again, then resets the slot colours on the UI
        // thread so no rise or fall tint from earlier data stays shown. The reset is skipped when
        // getActivity() is null.
        if (!errorRetried) {
            // The flag is set before the request, so an error from the retry itself does not start
            // another one.
            errorRetried = true;
            presenter.requestData(getActivity(), 6);
        }
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> initBackgroundsOnUi());

        }
    }

    /**
     * Runs through runOnUiThread in onError, because changes to drawables and views belong on the
     * UI thread.
     */
    private void initBackgroundsOnUi() {
        initBackgrounds();
    }

    @Override
    public void onNetError(int code) {
        // Same one-shot retry as onError, sharing its flag, but the slot colours are left as they
        // are.
        if (!errorRetried) {
            errorRetried = true;
            presenter.requestData(getActivity(), 6);
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        // throttleFirst passes the first click and drops further clicks on the same view for one
        // second, so a double tap opens one screen.
        RxView.clicks(view1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onClickItem1(aVoid));
        RxView.clicks(view2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onClickItem2(aVoid));
        RxView.clicks(view3)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onClickItem3(aVoid));
        RxView.clicks(view4)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onClickItem4(aVoid));
        RxView.clicks(view5)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onClickItem5(aVoid));
        RxView.clicks(view6)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onClickItem6(aVoid));
        RxView.clicks(view7)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onClickItem7(aVoid));

        RxView.clicks(foundMore)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onClickFoundMore(aVoid));

    }

    private void onClickItem1(Void aVoid) {
        // Opens the detail screen with the entry's security ID and name only when the latest load
        // filled this slot; with three entries, for example, taps on slots 4 to 7 do nothing. Slot
        // N reads index N-1.
        if (foundList != null && foundList.size() >= 1) {
            CapitalDetailedActivity.start(mContext, foundList.get(0).mSecurityID, foundList.get(0).mSzSecurityName);
        }
    }

    private void onClickItem2(Void aVoid) {
        if (foundList != null && foundList.size() >= 2) {
            CapitalDetailedActivity.start(mContext, foundList.get(1).mSecurityID, foundList.get(1).mSzSecurityName);
        }
    }

    private void onClickItem3(Void aVoid) {
        if (foundList != null && foundList.size() >= 3) {
            CapitalDetailedActivity.start(mContext, foundList.get(2).mSecurityID, foundList.get(2).mSzSecurityName);
        }
    }

    private void onClickItem4(Void aVoid) {
        if (foundList != null && foundList.size() >= 4) {
            CapitalDetailedActivity.start(mContext, foundList.get(3).mSecurityID, foundList.get(3).mSzSecurityName);
        }
    }

    private void onClickItem5(Void aVoid) {
        if (foundList != null && foundList.size() >= 5) {
            CapitalDetailedActivity.start(mContext, foundList.get(4).mSecurityID, foundList.get(4).mSzSecurityName);
        }
    }

    private void onClickItem6(Void aVoid) {
        if (foundList != null && foundList.size() >= 6) {
            CapitalDetailedActivity.start(mContext, foundList.get(5).mSecurityID, foundList.get(5).mSzSecurityName);
        }
    }

    private void onClickItem7(Void aVoid) {
        if (foundList != null && foundList.size() >= 7) {
            CapitalDetailedActivity.start(mContext, foundList.get(6).mSecurityID, foundList.get(6).mSzSecurityName);
        }
    }

    /**
     * Opens the full list whether or not any data has loaded.
     */
    private void onClickFoundMore(Void aVoid) {
        CapitalWholeActivity.start(getActivity());
    }

    /**
     * Delivered on the main thread, as the annotation asks; sends the same request as onResume and
     * the timer do.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeRefreshEvent customEvent) {
        presenter.requestData(getActivity(), 6);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer created in onResume so that its ticks no longer send requests.
        if (refreshTimer != null) {
            refreshTimer.stop();
        }
    }

    @Override
    public void onDataLoaded(SortInfo<SortingPlateFoundInfo> foundInfoSortInfo) {
        // Clearing the flag here lets the next failure get its one retry again.
        errorRetried = false;
        android.app.Activity activity = getActivity();
        // getActivity() is null once the fragment is detached, and the viewList check skips
        // painting after unbind has cleared the bound views.
        if (activity != null) {
            activity.runOnUiThread(() -> {
                if (viewList != null) {
                    showSortInfo(foundInfoSortInfo);
                }
            });
        }
    }
}
