/*
 * Gives the ScrollView a single vertical LinearLayout as its only child and lets callers insert
 * views into it by position. ListViews are stretched to their full content height, so the outer
 * view does all the scrolling. A rightward drag of more than 10px hides the keyboard and is
 * consumed instead of scrolling.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import com.norvaza.finance.utils.KeyboardUtils;

/**
 * 搜索页ScrollView
 */

public class SearchScrollView extends ScrollView {

	private LinearLayout contentLayout;

	private PointF touchDownPoint;

	public SearchScrollView(Context context) {
		super(context);
		initLayout();
	}

	public SearchScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initLayout();
	}

	public SearchScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initLayout();
	}

	private void initLayout() {
		contentLayout = new LinearLayout(getContext());
		contentLayout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams lp_content = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        contentLayout.setLayoutParams(lp_content);

		touchDownPoint = new PointF();

		addView(contentLayout);
	}

	/**
	 * Requires an adapter. Measures every item unconstrained, then adds the dividers between items
	 * plus the padding. E.g. three 50px rows with a 1px divider and no padding give 152px.
	 */
	private void measureListViewHeight(ListView lv) {
		int totalHeight = 0;
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			View listItem = lv.getAdapter().getView(i, null, null);
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}
		int height = totalHeight
				+ (lv.getDividerHeight() * (lv.getAdapter().getCount() - 1) + lv.getPaddingBottom() + lv.getPaddingTop());
		lv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
	}

	public void clearContent(){
		// Removes only the views inside the inner layout; the layout itself stays as the
		// ScrollView's child, so later add calls keep working.
		contentLayout.removeAllViews();
	}

	public void addListView(ListView lv, int position) {
		if (lv == null)
			return;

		measureListViewHeight(lv);
		contentLayout.addView(lv, position);
		requestLayout();
	}

	public void addContentView(View childView, int position) {
		contentLayout.addView(childView, position);
		requestLayout();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			touchDownPoint.x = ev.getX();
		}
		// Only rightward motion counts, measured from the x stored on ACTION_DOWN. Returning true
		// skips super, so that move does not scroll the view.
		if (ev.getAction() == MotionEvent.ACTION_MOVE && ev.getX() - touchDownPoint.x > 10) {
			KeyboardUtils.hideKeyboardForView(this, getContext());
			return true;
		} else
			return super.onTouchEvent(ev);
	}
}
