/*
 * Draws one rectangle per visible entry, spanning its index slot horizontally and running from
 * first to second vertically, mapped through the viewport's ChartMatrix. Paint style, width and
 * colour come from the series, and an entry's own non-zero colour takes precedence. Series options
 * then trim, collapse or round each rectangle.
 */
package com.quarator.chartlib.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.quarator.chartlib.data.BarSeries;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.utils.ChartMatrix;

import java.util.ArrayList;
import java.util.List;

import chart.entry.HeaderedEntry;

public class BarRenderer2 extends SeriesRenderer<BarSeries<HeaderedEntry>> {
	private final Paint paint = new Paint();
	
	public BarRenderer2(ChartViewport viewport) {
		super(viewport);
	}

	@Override
	public void draw(Canvas canvas, BarSeries<HeaderedEntry> data, int granularity) {
				
		ArrayList<HeaderedEntry> tempArray = 
				(ArrayList<HeaderedEntry>)((ArrayList<HeaderedEntry>)data.getEntries()).clone();

		int startIndex = chartData.getStartIndex();
		int endIndex = chartData.getEndIndex();
		
		ChartMatrix mHelper = chartData.getMatrix();
		int len = tempArray.size();
		if(startIndex<0) startIndex=0;
		if(endIndex>=len) endIndex = len-1;

		float linewidth = data.getBorderWidth();
		// The stroke is one pixel wider than the series border width; with FILL_AND_STROKE the
		// stroke also extends half its width outside the filled rectangle.
		paint.setStrokeWidth(linewidth+1);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setColor(data.getColor());
		if(data.isFilled()) paint.setStyle(Paint.Style.FILL_AND_STROKE);
		else paint.setStyle(Paint.Style.STROKE);
		

		List<HeaderedEntry> rbarArray = tempArray.subList(startIndex, endIndex+1);
		if(rbarArray == null) return;

		for(int i=0;i<rbarArray.size();i++){
			HeaderedEntry barEntry = rbarArray.get(i);
			if(barEntry == null) continue;
			
			//特殊处理bar的颜色
			int cus_color = barEntry.color;
			// A non-zero per-entry colour overrides the series colour. Entries whose colour is 0
			// use the series colour.
			if(cus_color!=0){
				paint.setColor(cus_color);
			}else{
				// The paint is shared by all entries, so the series colour has to be restored here
				// or a previous entry's override would carry over.
				paint.setColor(data.getColor());
			}
			
			if(Float.compare(barEntry.first, Float.NaN) == 0||Float.compare(barEntry.second, Float.NaN) == 0) 
				continue;
			// Entries whose first or second equals this exact value are skipped, just as NaN
			// entries are above.
			if(Float.compare(barEntry.first,2.147483647E9f) == 0) continue;
			if(Float.compare(barEntry.second,2.147483647E9f) == 0) continue;
			
			// Slot i of the window covers data x from startIndex+i to startIndex+i+1, e.g. 13 to
			// 14 for startIndex 10 and i 3.
			RectF rf = new RectF((float)(startIndex + i),barEntry.first,
							(float)(startIndex + i + 1),barEntry.second);
			mHelper.transformViewRect(rf);
			
			// A zero-height bar is raised by half of thickWidth so it still shows as a thin strip.
			if(rf.top == rf.bottom){
				rf.top = rf.top - chartData.thickWidth/2.0F;
			}

			// Offsets are applied after the transform, so they are in screen units.
			rf.left = rf.left + data.getLeftOffset();
			rf.right = rf.right - data.getRightOffset();
			float xoff = (rf.right - rf.left)/2;

			//判断是否收窄为线
			if(data.isNarrow()){
				// Narrowing moves both edges to the centre: left 100 and right 120 give xoff 10
				// and both edges at 110, so only the stroke shows, as a vertical line.
				rf.left = rf.left + xoff;
				rf.right = rf.right - xoff;
			}

			//判断是否圆角矩形绘制
			if(data.isRounded()){
					canvas.drawRoundRect(rf, chartData.getRadius(), chartData.getRadius(), paint);
			}else{
				canvas.drawRect(rf, paint);
			}
		}	
	}
}
