/*
 * Shows the chart indicator names as a list that the user can reorder by dragging, and saves that
 * order. The list comes from the "indicator" preference, a comma-separated string with a built-in
 * default. Each name becomes an IndicatorInfo row in IndicatorSetAdapter, and ItemTouchHelper
 * moves rows within the adapter's own data list. The finish button writes the current order back
 * to the same key and closes the screen. The before, after and no labels only change which one is
 * highlighted.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.IndicatorSetAdapter;
import com.norvaza.finance.bean.response.IndicatorInfo;
import com.norvaza.finance.ui.base.StatusBarActivity;
import ui.list.GridSpacingDecoration;
import app.prefs.PreferenceUtil;
import itemtouch.ItemTouchHelperCallback;
import itemtouch.OnItemMoveListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IndicatorSetActivity extends StatusBarActivity {

    TextView titleView;
    RecyclerView indicatorRecyclerView;
    TextView beforeTextView;
    TextView afterTextView;
    TextView noTextView;
    TextView finishTextView;
    RelativeLayout topLayout;

    private IndicatorSetAdapter adapter;

    /**
     * Starts the screen without extras; all its state is read from preferences in onCreate.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, IndicatorSetActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_indicator_set;
    }

    /**
     * Every view field used by onCreate and the click handlers is looked up here, so they must all
     * be bound before onCreate touches topLayout.
     */
    @Override
    public void bindViews() {
        super.bindViews();
        titleView = (TextView) findViewById(R.id.tv_title);
        indicatorRecyclerView = (RecyclerView) findViewById(R.id.rv_indicator);
        afterTextView = (TextView) findViewById(R.id.tv_after);
        beforeTextView = (TextView) findViewById(R.id.tv_before);
        noTextView = (TextView) findViewById(R.id.tv_no);
        finishTextView = (TextView) findViewById(R.id.tv_finish);
        topLayout = (RelativeLayout) findViewById(R.id.rl_top);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitlePaddingTop(topLayout);
        indicatorRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        indicatorRecyclerView.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(this, R.color.color_background), 0, 2, -1));
        List<IndicatorInfo> infoList = new ArrayList<>();
        String indicators = PreferenceUtil.getString4(IndicatorSetActivity.this, "indicator", "成交量,MACD,KDJ,RSI,BIAS");
        // The saved value ends with a comma, but String.split drops trailing empty strings, so
        // "MACD,KDJ," yields just MACD and KDJ.
        String[] strList = indicators.split(",");
        for (int i = 0; i < strList.length; i++) {
            IndicatorInfo info = new IndicatorInfo(strList[i], true);
            infoList.add(info);
        }
        adapter = new IndicatorSetAdapter(this, infoList);
        indicatorRecyclerView.setAdapter(adapter);
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback();
        // Long press does not start a drag; the adapter's DragListener below is the only way to
        // begin one.
        callback.setLongPressDragEnabled(false);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(indicatorRecyclerView);
        callback.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public void onItemSelected(RecyclerView.ViewHolder myViewHolder) {

            }

            @Override
            public boolean onItemMove(RecyclerView.ViewHolder fromViewHolder, RecyclerView.ViewHolder toViewHolder) {
                // Positions are read from the view holders at the moment of the move, before the
                // data list changes.
                int fromPosition = fromViewHolder.getAdapterPosition();
                int toPosition = toViewHolder.getAdapterPosition();
                // Adjacent swaps shift every row in between by one place. Moving from 0 to 2 in
                // [A,B,C] swaps (0,1) and then (1,2), giving [B,C,A], which matches
                // notifyItemMoved(0, 2).
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(adapter.getData(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(adapter.getData(), i, i - 1);
                    }
                }

                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }
        });
        adapter.setDragListener(new IndicatorSetAdapter.DragListener() {
            @Override
            public void onDrag(RecyclerView.ViewHolder viewHolder) {
                // Gives a 70 ms vibration as feedback, then hands this row to the ItemTouchHelper
                // created above.
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(70);
                itemTouchHelper.startDrag(viewHolder);
            }
        });
        finishTextView.setOnClickListener(view -> saveIndicators());
        beforeTextView.setOnClickListener(view -> selectBefore());
        afterTextView.setOnClickListener(view -> selectAfter());
        noTextView.setOnClickListener(view -> selectNo());
    }

    /**
     * Sets all three labels back to grey so that the select methods leave exactly one highlighted.
     */
    private void resetTextColors() {
        beforeTextView.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        afterTextView.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        noTextView.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
    }

    public void saveIndicators() {
        // Builds the string in the adapter's current order with a comma after each name, including
        // the last, for example "KDJ,MACD,". The load path splits it back on commas.
        String indicator = "";
        for (int i = 0; i < adapter.getItemCount(); i++) {
            IndicatorInfo node = adapter.getData().get(i);
            indicator += node.getIndicatorName() + ",";
        }
        PreferenceUtil.putString(this, "indicator", indicator);
        finish();
    }

    /**
     * Highlights only the before label. This choice is not stored, and saveIndicators ignores it.
     */
    public void selectBefore() {
        resetTextColors();
        beforeTextView.setTextColor(ContextCompat.getColor(this, R.color.color_4C83C4));
    }

    public void selectAfter() {
        resetTextColors();
        afterTextView.setTextColor(ContextCompat.getColor(this, R.color.color_4C83C4));
    }

    public void selectNo() {
        resetTextColors();
        noTextView.setTextColor(ContextCompat.getColor(this, R.color.color_4C83C4));
    }
}
