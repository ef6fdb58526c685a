/*
 * Hosts three child detail fragments behind three tabs, one per period code 2030, 2031 and 2032,
 * each tab made of a text and an indicator; one child is visible at a time. A tab change goes
 * through a select method that ignores the active period, restyles the tabs through resetTabs and
 * calls showFragment. showFragment reuses children already held or found by tag and otherwise
 * creates them. The "tag" argument picks the starting tab in onStart, after onViewCreated has
 * shown the first one. A Handler loop posts a MoneyLikeRefreshEvent every 3 seconds until
 * onDestroy clears it.
 */
package com.norvaza.finance.ui.market.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.norvaza.common.ui.base.BaseFragment;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.MoneyLikeRefreshEvent;

public class PursuingGridFragment extends BaseFragment {

    TextView todayText;

    TextView threeDayText;

    TextView fiveDayText;

    View todayIndicator;

    View threeDayIndicator;

    View fiveDayIndicator;

    /**
     * Active period code, starting at 2030, so selectToday does nothing until another tab has been
     * chosen.
     */
    private int period = 2030;
    /**
     * Starting tab from the "tag" argument: 0, 1 or 2; any other value leaves the tab unchanged in
     * onStart.
     */
    private int tabIndex = 0;

    /**
     * One handler carries the whole refresh loop, so onDestroy can cancel all of it at once.
     */
    private final Handler handler = new Handler();

    private MoneyLikeDetailFragment todayFragment;

    private MoneyLikeDetailFragment threeDayFragment;

    private MoneyLikeDetailFragment fiveDayFragment;

    // Posts a refresh event every 3 seconds
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            EventBusUtils.post(new MoneyLikeRefreshEvent());
            // Reschedules itself after posting, so a single post keeps the loop going until its
            // callbacks are removed.
            handler.postDelayed(this, 3000);
        }
    };

    /**
     * The tag goes into the "tag" argument read in onCreate.
     */
    public static PursuingGridFragment newInstance(int tag) {
        PursuingGridFragment pursuingGridFragment = new PursuingGridFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tag", tag);
        pursuingGridFragment.setArguments(bundle);
        return pursuingGridFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pursuing_grid;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        todayText = (TextView) view.findViewById(R.id.tv_today);
        threeDayText = (TextView) view.findViewById(R.id.tv_3day);
        fiveDayText = (TextView) view.findViewById(R.id.tv_5day);

        todayIndicator = view.findViewById(R.id.v_today);
        threeDayIndicator = view.findViewById(R.id.v_3day);
        fiveDayIndicator = view.findViewById(R.id.v_5day);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            tabIndex = bundle.getInt("tag");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Always shows the today child first, whatever period holds.
        showFragment(0);

        // The loop starts here. A recreated view replaces any pending loop; onDestroy removes it.
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, 3000);

        todayText.setOnClickListener(this::onTodayTextClick);
        todayIndicator.setOnClickListener(this::onTodayIndicatorClick);

        threeDayText.setOnClickListener(this::onThreeDayTextClick);
        threeDayIndicator.setOnClickListener(this::onThreeDayIndicatorClick);

        fiveDayText.setOnClickListener(this::onFiveDayTextClick);
        fiveDayIndicator.setOnClickListener(this::onFiveDayIndicatorClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, which stops the refresh loop.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Example: while period is 2031, a tap here sets 2030, clears all tab styles, makes today red
     * and bold with its indicator shown, and shows child 0.
     */
    public void selectToday() {
        if (period == 2030) {
            return;
        }

        period = 2030;

        resetTabs();
        todayText.setTextColor(ContextCompat.getColor(context, R.color.market_red));

        todayIndicator.setVisibility(View.VISIBLE);
        todayText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        showFragment(0);
    }

    /**
     * Same pattern as selectToday, with code 2031 and child 1.
     */
    public void selectThreeDay() {
        if (period == 2031) {
            return;
        }

        period = 2031;

        resetTabs();
        threeDayText.setTextColor(ContextCompat.getColor(context, R.color.market_red));

        threeDayIndicator.setVisibility(View.VISIBLE);
        threeDayText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        showFragment(1);
    }

    /**
     * Same pattern, with code 2032 and child 2.
     */
    public void selectFiveDay() {
        if (period == 2032) {
            return;
        }

        period = 2032;

        resetTabs();
        fiveDayText.setTextColor(ContextCompat.getColor(context, R.color.market_red));

        fiveDayIndicator.setVisibility(View.VISIBLE);
        fiveDayText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        showFragment(2);
    }

    /**
     * restoreFragments runs before hiding, so children the FragmentManager re-created after a
     * configuration change are hidden and reused, not added again under the same tag. The child
     * for position is added on first use with its period code and tag, or shown if it already
     * exists. A position outside 0–2 only hides all of them.
     */
    public void showFragment(int position) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        restoreFragments();
        hideFragments(transaction);
        switch (position) {
            case 0:
                if (todayFragment == null) {
                    todayFragment = MoneyLikeDetailFragment.newInstance(2030);
                    transaction.add(R.id.fl_container, todayFragment, "today");
                } else {
                    transaction.show(todayFragment);
                }
                break;
            case 1:
                if (threeDayFragment == null) {
                    threeDayFragment = MoneyLikeDetailFragment.newInstance(2031);
                    transaction.add(R.id.fl_container, threeDayFragment, "threeDay");
                } else {
                    transaction.show(threeDayFragment);
                }
                break;
            case 2:
                if (fiveDayFragment == null) {
                    fiveDayFragment = MoneyLikeDetailFragment.newInstance(2032);
                    transaction.add(R.id.fl_container, fiveDayFragment, "fiveDay");
                } else {
                    transaction.show(fiveDayFragment);
                }
                break;
        }
        // commit is asynchronous, so a child added here cannot be found by tag until the
        // transaction runs; the held field covers calls made in between.
        transaction.commit();
    }

    // Selects the tab passed in the "tag" argument
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the fragment moves the tab back to tabIndex.
        switch (tabIndex) {
            case 1:
                selectThreeDay();
                break;
            case 2:
                selectFiveDay();
                break;
            case 0:
                selectToday();
                break;
        }
    }

    private void onTodayTextClick(View v) {
        selectToday();
    }

    private void onTodayIndicatorClick(View v) {
        selectToday();
    }

    private void onThreeDayTextClick(View v) {
        selectThreeDay();
    }

    private void onThreeDayIndicatorClick(View v) {
        selectThreeDay();
    }

    private void onFiveDayTextClick(View v) {
        selectFiveDay();
    }

    private void onFiveDayIndicatorClick(View v) {
        selectFiveDay();
    }

    /**
     * Looks children up by the same tags showFragment adds them with; a field stays null when no
     * child with that tag exists.
     */
    private void restoreFragments() {
        if (todayFragment == null) {
            todayFragment = (MoneyLikeDetailFragment) getChildFragmentManager().findFragmentByTag("today");
        }
        if (threeDayFragment == null) {
            threeDayFragment = (MoneyLikeDetailFragment) getChildFragmentManager().findFragmentByTag("threeDay");
        }
        if (fiveDayFragment == null) {
            fiveDayFragment = (MoneyLikeDetailFragment) getChildFragmentManager().findFragmentByTag("fiveDay");
        }
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (todayFragment != null) {
            transaction.hide(todayFragment);
        }
        if (threeDayFragment != null) {
            transaction.hide(threeDayFragment);
        }
        if (fiveDayFragment != null) {
            transaction.hide(fiveDayFragment);
        }
    }

    /**
     * INVISIBLE keeps each indicator's space, so the tab row does not shift when the marker moves.
     */
    private void resetTabs() {
        todayText.setTextColor(ContextCompat.getColor(context, R.color.color_text_light));
        fiveDayText.setTextColor(ContextCompat.getColor(context, R.color.color_text_light));
        threeDayText.setTextColor(ContextCompat.getColor(context, R.color.color_text_light));

        todayText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        threeDayText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        fiveDayText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        todayIndicator.setVisibility(View.INVISIBLE);
        threeDayIndicator.setVisibility(View.INVISIBLE);
        fiveDayIndicator.setVisibility(View.INVISIBLE);
    }
}
