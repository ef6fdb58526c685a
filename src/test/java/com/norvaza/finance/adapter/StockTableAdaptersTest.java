/*
 * Creates and binds single view holders of two stock-table adapters, outside any RecyclerView.
 * BalanceSheetAdapter gets one period whose cash figure contains a comma and whose total is a
 * plain integer. It must show a placeholder for the first and a 万-unit value for the second.
 * CapitalFlowStockAdapter rows forward touch down and up to an OnPlateTouchListener with the row
 * position, including after a holder bound for one row is bound again to another.
 */
package com.norvaza.finance.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.WrapStockInfo;
import com.norvaza.finance.bean.response.MainIndexInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A stock's balance-sheet column and a row of the capital-flow table, bound as their lists bind
 * them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StockTableAdaptersTest {

    @Test
    public void balanceSheetShowsPlaceholderForAFigureThatIsNoNumber() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MainIndexInfo period = new MainIndexInfo();
        // With the comma this string is not a plain number, and the view must show -- for it.
        period.setCashEquivalents("1,000");
        period.setTotalLiabilityAndEquity("12345");
        BalanceSheetAdapter adapter = new BalanceSheetAdapter(activity, new ArrayList<>(Arrays.asList(period)));
        BaseViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        assertEquals("--", ((TextView) holder.getView(R.id.tv_cashEquivalents)).getText().toString());
        // 12345 is shown as 1.23万: divided by 10 000 it is 1.2345, and two decimals give 1.23.
        assertEquals("1.23万", ((TextView) holder.getView(R.id.tv_totalLiabilityAndEquity)).getText().toString());
    }

    @Test
    public void capitalFlowRowReportsPressThenRelease() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // One default WrapStockInfo is bound, and only its position reaches the touch listener.
        CapitalFlowStockAdapter adapter = new CapitalFlowStockAdapter(activity, new ArrayList<>(Arrays.asList(new WrapStockInfo())));
        StringBuilder calls = new StringBuilder();
        adapter.setTouchListener(new SciencePlateAdapter.OnPlateTouchListener() {
            @Override
            public void onPressDown(int position) {
                calls.append("down").append(position).append(' ');
            }

            @Override
            public void onPressUp(int position) {
                calls.append("up").append(position);
            }
        });
        BaseViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        // A down and an up at the same point, ten milliseconds apart; the listener must see
        // position 0 for each, down first.
        holder.itemView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        holder.itemView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals("down0 up0", calls.toString());
    }

    @Test
    public void capitalFlowRowWithoutFundInfoReportsItsOwnPositionWhenRecycled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WrapStockInfo noFundInfo = new WrapStockInfo();
        // Only mSecurityID is set, so the second row differs from the default first row.
        noFundInfo.mSecurityID = 600000;
        CapitalFlowStockAdapter adapter = new CapitalFlowStockAdapter(activity, new ArrayList<>(Arrays.asList(new WrapStockInfo(), noFundInfo)));
        StringBuilder calls = new StringBuilder();
        adapter.setTouchListener(new SciencePlateAdapter.OnPlateTouchListener() {
            @Override
            public void onPressDown(int position) {
                calls.append("down").append(position);
            }

            @Override
            public void onPressUp(int position) {
            }
        });
        BaseViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        // Binding the same holder again to position 1 acts as recycling, so a touch must report 1,
        // not the 0 it was first bound with.
        adapter.bindViewHolder(holder, 1);
        holder.itemView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Only onPressDown records anything, so the whole string is down1.
        assertEquals("down1", calls.toString());
    }
}
