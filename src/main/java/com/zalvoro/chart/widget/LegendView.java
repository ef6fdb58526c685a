/*
 * Lays out child views left to right and wraps to a new row when the next child would overflow the
 * available width. onMeasure rebuilds the LegendRow list from scratch each pass: it measures each
 * child, adds its width plus spacing to a running row width, and commits a row on overflow and at
 * the end. The row heights and the spacing between rows set the view's height. onLayout then
 * stacks the rows, and each row places its own children by the display mode. updateLegend fills in
 * the TextView children from an IndicatorBean, choosing the labels, colours and count by the title
 * string.
 */
package com.zalvoro.chart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalvoro.chart.bean.IndicatorBean;
import com.zalvoro.chart.bean.MaEntity;
import com.zalvoro.chart.data.ChartSettings;
import com.norvaza.libbase.utils.NumberFormatter;
import res.AppResIds;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图例排列的ViewGroup，超出宽度时换行
 * 可设置显示模式：
 * 1、两端对齐
 * 2、贴左排列（默认）
 * 3、贴右排列
 * 每行的宽度等于当前ViewGroup的宽度
 */

public class LegendView extends ViewGroup {

	/**
	 * These values go straight to LegendRow.layoutViews. Any other value matches no case, so the
	 * children of that row are not laid out.
	 */
	public static final int MODE_JUSTIFY = 0;//两端对齐
	public static final int MODE_LEFT = 1;
	public static final int MODE_RIGHT = -1;

	private int displayMode = MODE_LEFT;//每行的显示模式
	/**
	 * The two spacings hold dp until initSpacing converts them to pixels in the constructor, and
	 * they hold pixels from then on.
	 */
	private int horizontalSpacing = 5;//每个控件间平行的间距 dp
	private int verticalSpacing = 2;//行间距 dp

	private final List<LegendRow> rows = new ArrayList<>();//所有的行

	/**
	 * The running width of the current row: each child's width plus one horizontalSpacing,
	 * including a trailing spacing.
	 */
	private int currentRowWidth = 0;

	private LegendRow currentRow;

	public LegendView(Context context) {
		this(context, null);
	}

	public LegendView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LegendView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		initSpacing();

	}

	private void addLabelView() {
		TextView label = new TextView(getContext());
		label.setTextSize(10f);
		label.setPadding(0, 0, 0, 0);
		label.setGravity(Gravity.CENTER_VERTICAL);
		// The label fills the parent's height, with text 10sp and centred vertically.
		addView(label, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

	}

	/**
	 * Removes children from the end or appends blank labels until the count matches. Existing
	 * labels are kept as they are.
	 */
	private void setLabelCount(int labelCount) {

		if (getChildCount() > labelCount) {
			while (getChildCount() != labelCount) {
				removeViewAt(getChildCount()- 1);
			}

		}
		else if (getChildCount() < labelCount) {
			for (int i = getChildCount(); i < labelCount; i++) {
				addLabelView();
			}
		}
	}

	// 确保存在可用的row对象
	private void ensureCurrentRow() {
		if (currentRow == null) currentRow = new LegendRow();

	}

	// 初始化平行/垂直方向的间距
	private void initSpacing() {
		// This converts the current values, so a second call would scale them twice.
		horizontalSpacing = DensityUtils.dp2px(getContext(), horizontalSpacing);
		verticalSpacing = DensityUtils.dp2px(getContext(), verticalSpacing);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int speWidthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		int speHeightSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingBottom() - getPaddingTop();
		int specWidthMode =  MeasureSpec.getMode(widthMeasureSpec);
		int specHeightMode = MeasureSpec.getMode(heightMeasureSpec);

		// 首先把列表都清空掉
		resetRows();

		// resetRows has just created a row, so this never replaces it here.
		ensureCurrentRow();

		int count = getChildCount();

		// 先测量再说,然后再铺排
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			// EXACTLY is relaxed to AT_MOST so that wrap_content children take their natural size
			// instead of the full width or height.
			int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(speWidthSize, specWidthMode == MeasureSpec.EXACTLY ?
					MeasureSpec.AT_MOST : specWidthMode);

			int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(speHeightSize, specHeightMode == MeasureSpec.EXACTLY ?
					MeasureSpec.AT_MOST : specHeightMode);
			child.measure(childWidthMeasureSpec, childHeightMeasureSpec);

			int childWidth = child.getMeasuredWidth();

			// For example, width 300 with 250 used and a 60px child gives 310 > 300, so the row is
			// committed and the child starts a fresh row at 0.
			if (currentRowWidth+childWidth > speWidthSize) {
				commitRow();
			}
			currentRowWidth += (childWidth+horizontalSpacing);
			currentRow.setOffset(currentRowWidth);
			currentRow.addView(child);
		}

		// With no children this still commits one empty row, so rows.size()-1 below is never
		// negative.
		if (currentRow != null && !rows.contains(currentRow)) {
			commitRow();
		}

		int totalHeight = 0;
		for (LegendRow row : rows) {
			totalHeight += row.getRowHeight();
		}
		// Spacing is added only between rows. For example, three 20px rows with 4px spacing give
		// 60+8 = 68, plus the padding.
		totalHeight += verticalSpacing*(rows.size()- 1);
		totalHeight += getPaddingBottom() + getPaddingTop();

		// The width is always the spec size, whatever the mode. The height is resolved against the
		// spec by resolveSize.
		int selfWidthSize = MeasureSpec.getSize(widthMeasureSpec);
		int selfHeightSize = resolveSize(totalHeight, heightMeasureSpec);

		setMeasuredDimension(selfWidthSize, selfHeightSize);

	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int paddingLeft = getPaddingLeft();
		int curTop = getPaddingTop();
		int curWidth = this.getMeasuredWidth() - paddingLeft - getPaddingRight();

		for (LegendRow row : rows) {
			row.layoutViews(displayMode, paddingLeft, curTop, curWidth, horizontalSpacing);
			// Each row starts below the previous one, separated by one verticalSpacing.
			curTop += (row.getRowHeight() + verticalSpacing);
		}
	}

	// 移除所有的Row，这样允许自己可以重新测量了
	private void resetRows() {
		rows.clear();
		currentRow = new LegendRow();
		currentRowWidth = 0;

	}

	// 保存当前currentRow在rows中，为新的行创建一个新的row对象
	private void commitRow() {
		// Removes the trailing spacing. For example, children of 50 and 60 with spacing 10 reach
		// 130, and the offset becomes 120.
		if (currentRowWidth > 0) {
			currentRow.setOffset(currentRowWidth - horizontalSpacing);
		}
		if (currentRow != null) {
			rows.add(currentRow);
		}
		currentRowWidth=0;
		currentRow = new LegendRow();
	}

	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		// MarginLayoutParams are created, but onMeasure and onLayout do not read the margins.
		return new MarginLayoutParams(getContext(), attrs);
	}

	/**
	 * 设置默认的显示模式
	 */
	public void setDefaultDisplayMode(int displayMode) {
		// The new mode takes effect at the next layout pass.
		this.displayMode = displayMode;
	}

	/**
	 * The title picks the branch. A title that matches no branch leaves the children unchanged.
	 */
	public void updateLegend(IndicatorBean entity, String title) {

		if (title.equals("Main_MA")) {
			List<MaEntity> list = entity.getMaEntities();

			if (list == null) return;

			int count = list.size();
			// TextViews are rebuilt only when the count changes. Otherwise the existing children
			// are cast to TextView and updated in place.
			if (getChildCount() != count) {
				removeAllViews();

				for (int i = 0; i < count; i++) {
					MaEntity maEntity = list.get(i);
					TextView view = new TextView(getContext());
					if (i == 0) {
						view.setTextColor(ContextCompat.getColor(this.getContext(), AppResIds.ChartColorIds.price));
					}
					else {
						view.setTextColor(maEntity.getDays());
					}
					view.setTextSize(10f);
					// A value of exactly 0 is shown as "--".
					if (maEntity.getValue().floatValue() != 0) {
						view.setText(maEntity.getLabel() + ":" + NumberFormatter.formatTwoDecimal(maEntity.getValue().floatValue()));
					}
					else {
						view.setText(maEntity.getLabel() + ":--");
					}

					addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				}
			}
			else {			
				for (int i = 0; i < count; i++) {
					MaEntity maEntity = list.get(i);
					TextView view = (TextView) getChildAt(i);
					if (i == 0) {
						view.setTextColor(ContextCompat.getColor(this.getContext(), AppResIds.ChartColorIds.price));
					}
					else {
						view.setTextColor(maEntity.getDays());
					}
					view.setTextSize(10f);
					if (maEntity.getValue().floatValue() != 0) {
						view.setText(maEntity.getLabel() + ":" + NumberFormatter.formatTwoDecimal(maEntity.getValue().floatValue()));
					}
					else {
						view.setText(maEntity.getLabel() + ":--");
					}
				}
			}
		}

		else if (title.equals("Main_CPX")) {

			if (Float.compare(entity.getJiAnXian(), Float.NaN) != 0) {
				// One label when the value exists, none when it is NaN. The label shows "--" when
				// the setting for this title is off.
				setLabelCount(1);
			}
			else {		
				removeAllViews();
			}

			if (Float.compare(entity.getJiAnXian(), Float.NaN) != 0) {
				if (ChartSettings.isEnabled(getContext(), title)) {
					setLabelText(0, AppResIds.ChartColorIds.caoPanLine, "操盘线:" + NumberFormatter.formatTwoDecimal(entity.getJiAnXian()));		
				}
				else {
					setLabelText(0, AppResIds.ChartColorIds.caoPanLine, "操盘线:--");
				}
			}
		}

		else if (title.equals("Main_DKLJ")) {

			setLabelCount(1);
		
			// A NaN getDuoKongXian removes the label just ensured, so nothing shows.
			if (Float.compare(entity.getDuoKongXian(), Float.NaN) == 0) {
				removeAllViews();
				return;
			}

			if (Float.compare(entity.getKongTouCeLue(), Float.NaN) != 0) {
				setLabelText(0, AppResIds.ChartColorIds.kongTou, "空头:" + (ChartSettings.isEnabled(getContext(), title)
						? NumberFormatter.formatTwoDecimal(entity.getKongTouCeLue()) : "--"));		
			}

			if (Float.compare(entity.getDuoTouCeLue(), Float.NaN) != 0) {
				setLabelText(0, AppResIds.ChartColorIds.duoTou, "多头:" + (ChartSettings.isEnabled(getContext(), title)
						? NumberFormatter.formatTwoDecimal(entity.getDuoTouCeLue()) : "--"));		
			}		
		}

		else if (title.equals("Main_MAL")) {

			setLabelCount(2);

			setLabelText(0, AppResIds.ChartColorIds.price, "价:" + NumberFormatter.formatTwoDecimal(entity.getRealPrice()));
			setLabelText(1, AppResIds.ChartColorIds.avgPrice, "均:" + NumberFormatter.formatTwoDecimal(entity.getAvgPrice()));
		}

		else if (title.equals("Main_QKGJ")) {

			setLabelCount(2);

			setLabelText(0, AppResIds.ChartColorIds.qianKunLine, "做T决策:" + (ChartSettings.isEnabled(getContext(), title) ? NumberFormatter.formatTwoDecimal(entity.getQianKunXian()): "--"));
			// The second label always shows getCaoPanXian. Its prefix and colour switch depending
			// on whether getQianKunXian exceeds it.
			if (entity.getQianKunXian() > entity.getCaoPanXian()) {
				setLabelText(1, AppResIds.ChartColorIds.kongLine, "空线:" + (ChartSettings.isEnabled(getContext(), title) ? NumberFormatter.formatTwoDecimal(entity.getCaoPanXian()) : "--"));
			}
			else {
				setLabelText(1, AppResIds.ChartColorIds.duoLine, "多线:" + (ChartSettings.isEnabled(getContext(), title) ? NumberFormatter.formatTwoDecimal(entity.getCaoPanXian()) : "--"));
			}

		}

		else if (title.equals("Main_DSCP"))    {

			// This title removes every label.
			setLabelCount(0);

		}
		else if (title.equals("Main_QSCY_LLPS")) {

			setLabelCount(2);

			// A NaN value is shown as "--".
			String upLine = "上线:" + (Float.compare(entity.getUpLine(), Float.NaN) == 0 ? "--" : NumberFormatter.formatTwoDecimal(entity.getUpLine()));
			String downLine = "下线:" + (Float.compare(entity.getDownLine(), Float.NaN) == 0 ? "--" : NumberFormatter.formatTwoDecimal(entity.getDownLine()));
			setLabelText(0, AppResIds.ChartColorIds.upLine, upLine);
			setLabelText(1, AppResIds.ChartColorIds.downLine, downLine);
		}
	}

	private void setLabelText(int childIndex, int colorRes, String text) {

		// A TextView must already exist at childIndex, which is why each caller calls
		// setLabelCount before this.
		TextView child = (TextView) getChildAt(childIndex);
		child.setTextColor(ContextCompat.getColor(this.getContext(), colorRes));
		child.setText(text);
	}

	/**
	 * 表示一行，每一行拥有一定数量的控件
	 * 带有偏移量，支持填充模式
	 */
	public static class LegendRow {

		/**
		 * rowHeight is the tallest measured child so far. offset is the row's used width as set
		 * during measuring.
		 */
		private int rowHeight;
		private final List<View> views = new ArrayList<>();
		private int offset = 0;

		/**
		 * 添加view，并记录此行的最大高度
		 */
		public void addView(View view) {
			views.add(view);
			if (rowHeight < view.getMeasuredHeight())
				rowHeight = view.getMeasuredHeight();
		}

		/**
		 * @param type
		 *            定义布局方式。1:居左，-1：居右，0:自动填充
		 * @param width
		 *            总的宽度
		 */
		public void layoutViews(int type, int paddingLeft, int paddingTop, int width, int horizontalSpacing) {
			int curLeft = paddingLeft;
			int curTop = paddingTop;
			switch (type) {
				case MODE_JUSTIFY:
					// Since offset = sum of widths + spacing*(n-1), this gives (free width)/(n+1):
					// equal gaps before, between and after the children. For example, width 300
					// with 50 and 60 gives 190/3 = 63.
					int averageHGap = (width - offset + horizontalSpacing* (views.size()- 1)) / (views.size() + 1);
					for (View child : views) {
						child.layout(curLeft + averageHGap, curTop, curLeft + averageHGap + child.getMeasuredWidth(),
								curTop + child.getMeasuredHeight());
						curLeft += (averageHGap + child.getMeasuredWidth());
					}
					break;
				case MODE_LEFT:
					for (View child : views) {
						child.layout(curLeft, curTop, curLeft + child.getMeasuredWidth(), curTop + child.getMeasuredHeight());
						curLeft += child.getMeasuredWidth() + horizontalSpacing;
					}
					break;
				case MODE_RIGHT:
					// The row starts at width minus offset so that its used width ends at the
					// right edge. The loop starts from the last child, so the last child is placed
					// first, at the left.
					curLeft = paddingLeft + (width - offset);
					if (views.size() > 0) {
						for (int i = views.size() - 1; i >= 0; i--) {
							views.get(i).layout(curLeft, curTop, curLeft + views.get(i).getMeasuredWidth(), curTop + views.get(i).getMeasuredHeight());
							curLeft += views.get(i).getMeasuredWidth() + horizontalSpacing;
						}
					}
					break;
			}

		}

		/**
		 * 获取此行拥有的view的数量
		 */
		public int getViewCount() {
			return views.size();
		}


		/**
		 * @return 返回此行所有的view中的最大高度
		 */
		public int getRowHeight() {
			return rowHeight;
		}

		public void setOffset(int offset) {
			this.offset = offset;
		}

	}
}
