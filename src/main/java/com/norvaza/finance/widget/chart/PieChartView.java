/*
 * Draws a ring of eight stroked arcs, four buy segments and then four sell segments, each value
 * read as a percent of the circle. Segments start at the top and run clockwise. The last one
 * sweeps whatever is left up to a full turn, so the ring always closes. setData takes eight
 * integers, and resetItems restores the equal default split.
 */
package com.norvaza.finance.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.FundChartBean;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class PieChartView extends View {

  private Paint paint;
  /**
   * Replaced in the constructor by 22 dp.
   */
  private float strokeWidth = 20;
  private RectF arcBounds;

  private List<FundChartBean> items;
  /**
   * -90 degrees is twelve o'clock on the canvas; onDraw advances it per segment and resets it
   * afterwards.
   */
  private float startAngle = -90;

  public PieChartView(Context context) {
    this(context, null);
  }

  public PieChartView(Context context, AttributeSet attrs) {
    super(context, attrs);
    strokeWidth = DensityUtils.dp2px(context, 22);
    initItems();
  }

  /**
   * Eight defaults of 12.5 add up to 100, giving eight equal 45 degree segments.
   */
  private void initItems(){
    items = new ArrayList<>();
    items.add(new FundChartBean(getResources().getColor(R.color.color_d32536), 12.5f, "超大买", true));
    items.add(new FundChartBean(getResources().getColor(R.color.color_EF3E46), 12.5f, "大买", true));
    items.add(new FundChartBean(getResources().getColor(R.color.color_ee6457), 12.5f, "中买", true));
    items.add(new FundChartBean(getResources().getColor(R.color.color_f78b73), 12.5f, "小买", true));
    items.add(new FundChartBean(getResources().getColor(R.color.color_47bc47), 12.5f, "小卖", true));
    items.add(new FundChartBean(getResources().getColor(R.color.color_00A200), 12.5f, "中卖", true));
    items.add(new FundChartBean(getResources().getColor(R.color.color_20B285), 12.5f, "大卖", true));
    items.add(new FundChartBean(getResources().getColor(R.color.color_2e9091), 12.5f, "超大卖", true));
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(strokeWidth);
    paint.setColor(getResources().getColor(android.R.color.darker_gray));
    arcBounds = new RectF();
  }

  public void resetItems(){
    if(items == null){
      items = new ArrayList<>();
    }
    items.clear();
    items.add(new FundChartBean(getResources().getColor(R.color.color_d32536), 12.5f, "超大买", true));
    items.add(new FundChartBean(getResources().getColor(R.color.color_EF3E46), 12.5f, "大买", true));
    items.add(new FundChartBean(getResources().getColor(R.color.color_ee6457), 12.5f, "中买", true));
    items.add(new FundChartBean(getResources().getColor(R.color.color_f78b73), 12.5f, "小买", true));
    items.add(new FundChartBean(getResources().getColor(R.color.color_47bc47), 12.5f, "小卖", true));
    items.add(new FundChartBean(getResources().getColor(R.color.color_00A200), 12.5f, "中卖", true));
    items.add(new FundChartBean(getResources().getColor(R.color.color_20B285), 12.5f, "大卖", true));
    items.add(new FundChartBean(getResources().getColor(R.color.color_2e9091), 12.5f, "超大卖", true));
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if(items == null || items.isEmpty()){
     return;
    }
    int center_x = getWidth()/2;
    int center_y = getHeight()/2;
    // The radius is cut by half the stroke so the thick ring stays inside the view. Example: 300
    // by 200 with a stroke of 60 gives a radius of 70.
    int radius = (int) ((Math.min(getWidth(), getHeight()) - strokeWidth)/2F);
    arcBounds.set(center_x - radius, center_y - radius, center_x + radius, center_y + radius);
    // A full ring is drawn first under the arcs, in the paint's current color.
    canvas.drawCircle(center_x, center_y, radius, paint);
    for(int i = 0; i < items.size(); i++){
      FundChartBean item = items.get(i);
      paint.setColor(item.getDrawColor());
      int deg = 0;
      if(i == items.size() - 1){
        // The last arc closes the circle. After seven 45 degree arcs startAngle is 225, so it
        // sweeps 270 - 225 = 45.
        deg = (int) (270 - startAngle);
      } else {
        // Example: 12.5 * 360 / 100 rounds to 45 degrees.
        deg = Math.round(item.getValue() * 360/100);
      }
      canvas.drawArc(arcBounds, startAngle, deg, false, paint);
      startAngle += deg;
    }
    // Reset so the next frame starts at the top again.
    startAngle = -90;
  }

  /**
   * 设置占比
   */
  public void setData(int[] data){
    startAngle = -90;
    // Input must hold exactly as many entries as there are segments; anything else is ignored with
    // no redraw.
    if(data == null || data.length == 0 || data.length != items.size()){
      return;
    }
    float value0 = 0;
    float value1 = 0;
    // Sums the first four entries as the buy side and the rest as the sell side.
    for(int i = 0; i < data.length; i++){
      if(i < 4){
        value0 += data[i];
      } else {
        value1 += data[i];
      }
    }
    for(int i = 0; i < items.size(); i++){
      if(i < 4){
        // A side that sums to zero falls back to 12.5 per segment.
        if(value0 == 0){
          items.get(i).setValue(12.5f);
        } else {
          // Entries are used unscaled. Example: all tens give seven 36 degree arcs, and the last
          // one sweeps the remaining 108.
          items.get(i).setValue(data[i]);
        }
      } else {
        if(value1 == 0){
          items.get(i).setValue(12.5f);
        } else {
          items.get(i).setValue(data[i]);
        }
      }
    }
    invalidate();
  }
}
