/*
 * Draws a horizontal progress bar, a full-width rounded track with a rounded fill over it, and
 * centres the percentage text on top. progress and max are kept within bounds by their setters,
 * and onDraw computes every shape from them and the current padded size. The colour setters update
 * the matching paint and redraw. The text-size and bar-height setters take sp and dp values and
 * store pixels, while the field defaults are already pixel values.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.norvaza.libbase.utils.DensityUtils;

/**
 * 自定义进度条
 */

public class UpdateProgressView extends View {

  /**
   * Always between 0 and max while it is changed through setProgress and setMax.
   */
  private int progress = 0;
  private int max = 100;

  // 进度颜色
  private int progressColor = Color.BLUE;
  private int progressBackgroundColor = Color.GRAY;

  private int textColor = Color.WHITE;
  /**
   * The defaults 16 and 20 are raw pixels. setTextSize and setProgressHeight convert their
   * arguments before storing them.
   */
  private float textSize = 16f;
  private float progressHeight = 20f;

  private Paint progressPaint;
  private Paint backgroundPaint;
  private Paint textPaint;

  private Context context;

  private RectF backgroundRect;
  private RectF progressRect;

  public UpdateProgressView(Context context) {
    this(context, null);
    this.context = context;
  }

  public UpdateProgressView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public UpdateProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // 初始化画笔
    initPaints();
  }

  private void initPaints() {
    backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    backgroundPaint.setColor(progressBackgroundColor);
    backgroundPaint.setStyle(Paint.Style.FILL);

    progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    progressPaint.setColor(progressColor);
    progressPaint.setStyle(Paint.Style.FILL);

    textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    textPaint.setColor(textColor);
    textPaint.setTextSize(textSize);
    textPaint.setTextAlign(Paint.Align.CENTER);

    backgroundRect = new RectF();
    progressRect = new RectF();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    float width = getWidth() - getPaddingLeft() - getPaddingRight();
    float height = getHeight() - getPaddingTop() - getPaddingBottom();

    // 绘制背景进度条
    float radius = Math.min(progressHeight, height) / 2;
    // The track fills the full content width and is centred vertically in the content height.
    backgroundRect.set(getPaddingLeft(),
        getPaddingTop() + (height - progressHeight) / 2,
        getPaddingLeft() + width,
        getPaddingTop() + (height - progressHeight) / 2 + progressHeight);
    canvas.drawRoundRect(backgroundRect, radius, radius, backgroundPaint);

    // 绘制当前进度条
    float progressWidth = width * (progress / (float) max);
    if (progressWidth > 0) {
      // 确保进度条至少显示一个圆弧
      if (progressWidth < radius * 2) {
        progressRect.set(getPaddingLeft(),
            getPaddingTop() + (height - progressHeight) / 2,
            getPaddingLeft() + progressWidth,
            getPaddingTop() + (height - progressHeight) / 2 + progressHeight);
        canvas.drawRoundRect(progressRect, progressWidth / 2, progressWidth / 2, progressPaint);
      } else {
        progressRect.set(getPaddingLeft(),
            getPaddingTop() + (height - progressHeight) / 2,
            getPaddingLeft() + progressWidth,
            getPaddingTop() + (height - progressHeight) / 2 + progressHeight);
        canvas.drawRoundRect(progressRect, radius, radius, progressPaint);
      }
    }

    // 绘制进度文本
    String text = (int) ((progress / (float) max) * 100) + "%";
    float textX = getPaddingLeft() + width / 2f;
    // Subtracting the average of descent and ascent moves the baseline so the text is centred
    // vertically in the content area.
    float textY = getPaddingTop() + height / 2f - (textPaint.descent() + textPaint.ascent()) / 2;

    // 设置文本颜色
    textPaint.setColor(textColor);

    canvas.drawText(text, textX, textY, textPaint);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // 计算内容所需高度
    int desiredHeight = (int) (Math.max(progressHeight, textSize * 1.5f) +
        getPaddingTop() + getPaddingBottom());

    int height;
    int specMode = MeasureSpec.getMode(heightMeasureSpec);
    int specSize = MeasureSpec.getSize(heightMeasureSpec);

    if (specMode == MeasureSpec.EXACTLY) {
      height = specSize;
    } else if (specMode == MeasureSpec.AT_MOST) {
      height = Math.min(desiredHeight, specSize);
    } else {
      height = desiredHeight;
    }

    // The width is taken from the spec size as given, in any mode; only the height is chosen here.
    setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
  }

  public void setProgress(int progress) {
    // Values are clamped to the range 0 to max, so -5 stores 0 and 150 with max 100 stores 100.
    this.progress = Math.min(Math.max(progress, 0), max);
    invalidate();
  }

  public void setMax(int max) {
    // Zero or negative values are ignored. A smaller max also lowers progress to it, keeping
    // progress within range.
    if (max > 0) {
      this.max = max;
      if (this.progress > max) {
        this.progress = max;
      }
      invalidate();
    }
  }

  public int getProgress() {
    return progress;
  }

  public int getMax() {
    return max;
  }

  /**
   * 设置进度条颜色
   */
  public void setProgressColor(int progressColor) {
    this.progressColor = progressColor;
    progressPaint.setColor(progressColor);
    invalidate();
  }

  /**
   * 设置进度条背景颜色
   */
  public void setProgressBackgroundColor(int progressBackgroundColor) {
    this.progressBackgroundColor = progressBackgroundColor;
    backgroundPaint.setColor(progressBackgroundColor);
    invalidate();
  }

  /**
   * 设置文本颜色
   */
  public void setTextColor(int textColor) {
    this.textColor = textColor;
    textPaint.setColor(textColor);
    invalidate();
  }

  /**
   * 设置文字大小
   *
   * @param textSize 单位为sp
   */
  public void setTextSize(float textSize) {
    // The argument is in sp and is stored in pixels. Only a redraw is requested, and no new
    // layout.
    this.textSize = DensityUtils.sp2px(getContext(), textSize);
    textPaint.setTextSize(this.textSize);

    invalidate();
  }

  /**
   * 设置进度条高度
   *
   * @param progressHeight 单位为dp
   */
  public void setProgressHeight(float progressHeight) {
    // The argument is in dp and is stored in pixels. A new layout is requested because onMeasure
    // uses the bar height for the needed height.
    this.progressHeight = DensityUtils.dp2px(getContext(), progressHeight);
    requestLayout();
  }
}
