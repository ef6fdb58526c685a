/*
 * Hosts a RecyclerView of TradeDetail rows backed by a TradeDetailAdapter, whose own list holds
 * the displayed data. setData replaces the rows and jumps to the last one. setDatas replaces them
 * but follows the end only if the user was already there. prependDatas inserts rows at the top
 * while keeping the previously first row at the top edge. Each jump goes through scrollToPosition,
 * which also turns on stack-from-end.
 */
package com.norvaza.finance.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.market.adapter.TradeDetailAdapter;
import com.norvaza.finance.market.bean.TradeDetail;

import java.util.ArrayList;
import java.util.List;

public class TradeDetailsView extends FrameLayout {

	TradeDetailAdapter adapter;
	RecyclerView recyclerView;
	List<TradeDetail> trades = new ArrayList<>();
	OnTradeDetailRefreshListener refreshListener;
	private boolean pendingScroll;
	private int pendingPosition;

	public TradeDetailsView(@NonNull Context context) {
		this(context, null);
	}

	public TradeDetailsView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TradeDetailsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setupViews();
	}

	private void setupViews() {
		// The layout is attached before rv_trade is looked up, since findViewById searches this
		// view's children.
		View contentView = LayoutInflater.from(getContext()).inflate(R.layout.trade_details_app, this, false);
		addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		recyclerView = findViewById(R.id.rv_trade);
		recyclerView.setNestedScrollingEnabled(false);
		adapter = new TradeDetailAdapter(getContext(), new ArrayList<>());
		recyclerView.setAdapter(adapter);
		final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(layoutManager);

		// One-shot: scroll on the first global focus change, then stop listening.
		recyclerView.getViewTreeObserver()
				.addOnGlobalFocusChangeListener(new ViewTreeObserver.OnGlobalFocusChangeListener() {
					@Override
					public void onGlobalFocusChanged(View oldFocus, View newFocus) {
						recyclerView.getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
						scrollToItem(layoutManager, recyclerView, adapter.getItemCount() - 1);
					}
				});
	}

	private void scrollToPosition(int position) {
		LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

		// The target row is placed at offset 0; stack-from-end then makes rows that do not fill
		// the list sit at its bottom.
		layoutManager.scrollToPositionWithOffset(position, 0);
		layoutManager.setStackFromEnd(true);
	}

	public static void scrollToItem(LinearLayoutManager layoutManager, RecyclerView mRecyclerView, int position) {
		// Three cases by the visible window: at or above the first visible row, or below the last,
		// a plain scroll; inside it, the list scrolls by that child's top. E.g. with rows 10 to 15
		// visible and position 12, child 2's top is scrolled to the top edge.
		int firstItem = layoutManager.findFirstVisibleItemPosition();
		int lastItem = layoutManager.findLastVisibleItemPosition();
		if (position <= firstItem) {
			mRecyclerView.scrollToPosition(position);
		} else if (position <= lastItem) {
			int top = mRecyclerView.getChildAt(position - firstItem).getTop();
			mRecyclerView.scrollBy(0, top);
		} else {
			mRecyclerView.scrollToPosition(position);
		}
	}

	public void prependDatas(List<TradeDetail> tradeDetails) {
		if (tradeDetails == null) tradeDetails = new ArrayList<>();
		// After inserting n rows at index 0, the old first row sits at index n; e.g. with 20
		// prepended rows, old row 0 becomes row 20 and is placed at the top.
		adapter.getData().addAll(0, tradeDetails);
		adapter.notifyDataSetChanged();
		scrollToPosition(tradeDetails.size());
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Asks the parent not to intercept touches that reach this view, so gestures stay with the
		// list.
		getParent().requestDisallowInterceptTouchEvent(true);
		return super.onInterceptTouchEvent(ev);
	}

	public void setData(List<TradeDetail> tradeDetails) {
		// A null list clears the rows.
		if (tradeDetails == null) tradeDetails = new ArrayList<>();
		adapter.getData().clear();
		adapter.getData().addAll(tradeDetails);
		adapter.notifyDataSetChanged();
		scrollToPosition(adapter.getItemCount() - 1);
	}

	// Follows the newest item only if the list was already scrolled to its end.
	public void setDatas(List<TradeDetail> tradeDetails) {
		LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
		// Both values are read before the data changes; e.g. with 30 rows and row 29 fully visible
		// the list follows the new end, otherwise it stays put. With no rows before, both sides
		// are -1 and it scrolls.
		int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
		int previousItemCount = adapter.getItemCount();
		if (tradeDetails == null) tradeDetails = new ArrayList<>();
		adapter.getData().clear();
		adapter.getData().addAll(tradeDetails);
		adapter.notifyDataSetChanged();
		if (lastVisiblePosition == (previousItemCount - 1)) {
			scrollToPosition(adapter.getItemCount() - 1);
		}
	}

	public void scrollToEnd() {
		scrollToPosition(adapter.getItemCount() - 1);
	}

	public List<TradeDetail> getDatas() {
		return adapter.getData();
	}

	public void setOnTradeDetailRefreshListener(OnTradeDetailRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	public interface OnTradeDetailRefreshListener {
		void onRefresh(long cursor);
	}

	public void setPreClosePrice(float preClosePrice) {
		// Passes the price through to the adapter; this view keeps no copy.
		adapter.setReferencePrice(preClosePrice);
	}
}
