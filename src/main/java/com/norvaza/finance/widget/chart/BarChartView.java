/*
 * Draws a bar chart from a list of FundChartBean values, each bar in its own color, with an
 * optional value label above or below it and a description along the bottom. setData stores the
 * list and calls computeRange, which finds the min, the max, the span and whether values are all
 * positive, all negative or mixed. onDraw then places the horizontal axis by that mode and scales
 * each bar against the span.
 */
package com.norvaza.finance.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.FundChartBean;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.List;

public class BarChartView extends View {

  private Paint barPaint;
  private Paint textPaint;

  private List<FundChartBean> data;

  private float maxValue = 0;
  private float minValue = 0;
  private int chartMode = 0; //0为全正数，1为全负数，2为正负数混合
  private float valueRange = 0;//取值范围
  private int axisColor = 0;
  private int textColor = 0;

  private int valueTextSize = 0;//数值文字大小
  private int desTextSize = 0;//描述文字大小

  public BarChartView(Context context) {
    this(context, null);
  }

  public BarChartView(Context context, AttributeSet attrs) {
    super(context, attrs);
    axisColor = getResources().getColor(R.color.color_DEDEDE_to_030405);
    textColor = getResources().getColor(R.color.color_333333_to_c9c9d1);
    desTextSize = DensityUtils.dp2px(context, 12);
    valueTextSize = DensityUtils.dp2px(context, 11);
    initPaints();
  }

  /**
   * 计算最大值，最小值，以及取值范围
   */
  private void computeRange() {
    // With a null or empty list, min and max keep their previous values (zero at first), and the
    // mode below is derived from those.
    if (data != null && !data.isEmpty()) {
      minValue = maxValue = data.get(0).getValue();
      for (int i = 1; i < data.size(); i++) {
        if(data.get(i).getValue() > maxValue){
          maxValue = data.get(i).getValue();
        }
        if(data.get(i).getValue() < minValue){
          minValue = data.get(i).getValue();
        }
      }
    }
    // Example: values 3 and -2 give max 3 and min -2, so mode 2 with range 5. All zeros also land
    // in mode 2, with range 0.
    if(maxValue < 0){
      valueRange = Math.abs(minValue);
      chartMode = 1;
    } else if(minValue > 0){
      valueRange = maxValue;
      chartMode = 0;
    } else {
      chartMode = 2;
      valueRange = maxValue + Math.abs(minValue);
    }
  }

  private void initPaints(){
    barPaint = new Paint();
    textPaint = new Paint();
    textPaint.setTextAlign(Paint.Align.CENTER);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if(data == null || data.isEmpty()){
      return;
    }
    int width = getWidth();
    int height = getHeight();
    // Each item gets a slot two bar widths wide, and the bar fills half of it. For a width of 600
    // and 3 items, itemWidth is 100 and bars start at x 50, 250 and 450.
    int itemWidth = width/(data.size() * 2);
    // 150 px of the height are kept free for the axis margins and the labels.
    int itemHeightRange = height - 150;
    float bottomHeight;
    //绘制坐标轴
    textPaint.setColor(axisColor);
    textPaint.setTextSize(10);
    switch (chartMode){
      case 0:/*正向柱状图*/
        bottomHeight = height - 50;
        break;
      case 1:
        bottomHeight = 10;
        break;
      case 2:
        // Mixed mode puts the axis at the positive share of the height, clamped to between 60 and
        // itemHeightRange. Example: height 400, max 3, range 5 gives 240, which is under 250 and
        // so is kept.
        bottomHeight = valueRange == 0 ? itemHeightRange
            : Math.max(Math.min(height * maxValue/valueRange, itemHeightRange), 60);
        break;
        default:
          bottomHeight = height - 50;
          break;
    }
    //画坐标轴
    canvas.drawLine(0, bottomHeight, width, bottomHeight, textPaint);

    int tempLeft = itemWidth/2;
    int itemMinHeight = 5;
    for (int i = 0; i < data.size(); i++){
      barPaint.setColor(data.get(i).getDrawColor());
      float value = data.get(i).getValue();
      // A scaled height that comes out smaller is lifted to 5 px. A value of exactly zero in mixed
      // mode still draws as a flat bar.
      int itemHeight = (int) (itemHeightRange * (value/valueRange));
      itemHeight = Math.max(Math.abs(itemHeight), itemMinHeight);
      int tempRight = tempLeft + itemWidth;
      float top,bottom;
      switch (chartMode){
        case 0:/*正向柱状图*/
          top = bottomHeight - itemHeight;
          bottom = bottomHeight;
          break;
        case 1:
          top = bottomHeight;
          bottom = bottomHeight + itemHeight;
          break;
        case 2:
        default:
          if(value < 0){
            top = bottomHeight;
            bottom = bottomHeight + itemHeight;
          } else if(value > 0){
            top = bottomHeight - itemHeight;
            bottom = bottomHeight;
          } else {
            top = bottomHeight;
            bottom = top;
          }
          // Clamps mixed-mode bars to stay at least 50 px from the top and 100 px from the bottom.
          top = Math.max(top, 50);
          bottom = Math.min(bottom, height - 100);
          break;
      }
      canvas.drawRect(tempLeft, top, tempRight, bottom, barPaint);
      //绘制文字
      textPaint.setColor(data.get(i).getDrawColor());
      textPaint.setTextSize(valueTextSize);
      if(data.get(i).isDraw()){
        // Negative values are labelled 40 px below the bar's end, and the others 10 px above its
        // top.
        if(value < 0){
          canvas.drawText(NumberFormatter.formatOneDecimalUnit(value), tempLeft + itemWidth / 2F, bottom + 40, textPaint);
        } else {
          canvas.drawText(NumberFormatter.formatOneDecimalUnit(value), tempLeft + itemWidth/2F, top - 10, textPaint);
        }
      }
      textPaint.setColor(textColor);
      textPaint.setTextSize(desTextSize);
      canvas.drawText(data.get(i).getDes(), tempLeft + itemWidth / 2F, height - 10, textPaint);
      // Moves on by one full slot, which is two bar widths.
      tempLeft += itemWidth * 2;
    }
  }

  /**
   * The list is kept by reference, so later edits to it are only reflected in the range after
   * setData is called again.
   */
  public void setData(List<FundChartBean> data){
    this.data = data;
    computeRange();
    invalidate();
  }

}
