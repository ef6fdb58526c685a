/*
 * Draws a ring progress indicator: a full background circle, a foreground arc sweeping progress
 * percent of 360 degrees from the bottom, and the progress value as text. The constructor reads
 * colours, widths, text size and starting progress from styled attributes. onMeasure builds the
 * square arcBounds that onDraw needs from the padded size and the wider stroke, and it turns
 * gradientColors into a shader. The gradient setters also build that shader, while
 * setProgColor(int) drops it.
 */
package com.norvaza.finance.ui.find.circle;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.finance.ResourceIds;

public class CircularProgressView extends View {
  /** 外环的进度 */
  private float progress;
  //进度条背后的圆的颜色
  private Paint backPaint;
  //进度条后的文字和颜色
  private int textSize;
  private int textColor;
  //进度条
  private Paint progPaint;
  //画笔
  private Paint textPaint;
  //宽高
  private int widthSize, heightSize;
  //进度条绘制区域
  private RectF arcBounds;
  //渐变渲染颜色
  private int[] gradientColors;

  public CircularProgressView(Context context) {
    this(context, null);
  }

  /**
   * Centres on widthSize and heightSize rather than on arcBounds, so 40 by 20 pixel text in a 120
   * by 120 view starts at x 40 with its baseline at y 70.
   */
  private void drawProgressText(Canvas canvas) {
    canvas.save();
    // String.valueOf on a float keeps the decimal part, so a progress of 50 is shown as 50.0.
    String text = String.valueOf(progress);
    Rect rect = new Rect();
    textPaint.getTextBounds(text, 0, text.length(), rect);
    float w = rect.right - rect.left;
    float h = rect.bottom - rect.top;
    canvas.drawText(text, (widthSize / 2) - w / 2, (heightSize / 2) + h / 2, textPaint);
    canvas.restore();
  }

  public void setProgGradient(@ColorRes int start, @ColorRes int end) {
    gradientColors = new int[]{
        ContextCompat.getColor(getContext(), start), ContextCompat.getColor(getContext(), end)
    };
    // The gradient runs vertically from the top down to a y equal to the measured width and
    // mirrors beyond that; before the first measure that width is zero, but onMeasure rebuilds the
    // shader from gradientColors.
    progPaint.setShader(new LinearGradient(0f, 0f, 0, getMeasuredWidth(), gradientColors, null,
        Shader.TileMode.MIRROR));
    invalidate();
  }

  public float getProgress() {
    return progress;
  }

  public void setProgressAnimated(float progress, long duration) {
    if (duration <= 0) {
      setProgress(progress);
      return;
    }
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(this.progress, progress);
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        CircularProgressView.this.progress = value;
        invalidate();
      }
    });
    // The overshoot interpolator carries the value past the target before settling, so the arc and
    // the text briefly go beyond it.
    valueAnimator.setInterpolator(new OvershootInterpolator());
    valueAnimator.setDuration(duration);
    valueAnimator.start();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // Both arcs use arcBounds; the foreground sweep treats progress as a percentage, so a progress
    // of 25 draws 90 degrees clockwise from the bottom to the left side.
    canvas.drawArc(arcBounds, 90f, 360f, false, backPaint);
    //起点设为90度,即正下方.
    canvas.drawArc(arcBounds, 90f, (360f * progress / 100f), false, progPaint);
    // Turns the canvas 2 degrees about its origin, so the number is drawn slightly tilted.
    canvas.rotate(2);
    drawProgressText(canvas);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    //控件宽高和绘制区域
    int innerWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    int innerHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
    //最小边长
    int minInner = innerWidth > innerHeight ? innerHeight : innerWidth;
    //线最大的边长
    float maxStrokeWidth =
        backPaint.getStrokeWidth() > progPaint.getStrokeWidth() ? backPaint.getStrokeWidth()
            : progPaint.getStrokeWidth();
    //绘制时,边长也要减去线的宽度,不然线太宽会绘制到直线之外
    int radius = (int) (minInner - maxStrokeWidth);
    // The value named radius is the side of a square centred in the padded area: a 200 by 160 view
    // with padding 10 gives 180 by 140, strokes of 5 and 10 give a side of 140 minus 10, or 130,
    // and the square spans 35, 15 to 165, 145.
    int x = getPaddingLeft() + (innerWidth - radius) / 2; //左
    int y = getPaddingTop() + (innerHeight - radius) / 2; //上
    arcBounds = new RectF(x, y, x + radius, y + radius);
    // This restores the gradient on every measure while gradientColors is set; setProgColor(int)
    // clears gradientColors along with the shader.
    if (gradientColors != null && gradientColors.length > 1) {
      progPaint.setShader(new LinearGradient(0f, 0f, 0, getMeasuredWidth(), gradientColors, null,
          Shader.TileMode.MIRROR));
    }
    //view的宽高
    int wSpecModet = MeasureSpec.getMode(widthMeasureSpec);
    int wSpecSize = MeasureSpec.getSize(widthMeasureSpec);
    int hSpecModet = MeasureSpec.getMode(heightMeasureSpec);
    int hSpecSize = MeasureSpec.getSize(heightMeasureSpec);

    // widthSize and heightSize are used only to centre the text, and the view's own measured size
    // stays what super.onMeasure chose; any mode other than EXACTLY, such as wrap_content, gives
    // 120 dp.
    if (wSpecModet == MeasureSpec.EXACTLY) {
      widthSize = wSpecSize;
    } else {
      widthSize = DensityUtils.dipToPx(getContext(), 120f);
    }
    if (hSpecModet == MeasureSpec.EXACTLY) {
      heightSize = hSpecSize;
    } else {
      heightSize = DensityUtils.dipToPx(getContext(), 120f);
    }
  }

  //设置背圆颜色
  public void setBackColor(@ColorRes int backColor) {
    backPaint.setColor(ContextCompat.getColor(getContext(), backColor));
    invalidate();
  }

  /**
   * 设置背圆线宽
   *
   */
  public void setBackWidth(int backWidth) {
    backPaint.setStrokeWidth(backWidth);
    invalidate();
  }

  public void setProgColor(@ColorRes int progColor) {
    progPaint.setColor(ContextCompat.getColor(getContext(), progColor));
    //设置颜色时取消渐变
    progPaint.setShader(null);
    gradientColors = null;
    invalidate();
  }

  public void setProgWidth(int progWidth) {
    progPaint.setStrokeWidth(progWidth);
    invalidate();
  }

  public void setProgress(float progress) {
    this.progress = progress;
    invalidate();  //重绘
  }

  public CircularProgressView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CircularProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Attributes are read by their position in the styleable array, and each read has a default
    // for when the layout leaves that attribute out.
    TypedArray typedArray = context.obtainStyledAttributes(attrs,
        ResourceIds.Styleable.CircularProgressView);
    progress = typedArray.getFloat(6, 0);
    //获得配置的画笔的颜色,宽度等参数,背圆
    backPaint = new Paint();
    backPaint.setStyle(Paint.Style.STROKE);//设置空心
    backPaint.setStrokeCap(Paint.Cap.ROUND);
    backPaint.setAntiAlias(true);  //消除锯齿
    backPaint.setDither(true);     //防抖动
    backPaint.setStrokeWidth(typedArray.getDimension(1, 5f));//外圆线宽
    backPaint.setColor(typedArray.getColor(0, Color.LTGRAY));//画笔颜色
    //进度条后的文字和颜色
    textSize = typedArray.getDimensionPixelSize(8, 36);
    textColor = typedArray.getColor(7, Color.BLACK);
    textPaint = new Paint();
    textPaint.setAntiAlias(true);
    textPaint.setColor(textColor);   //进度字体颜色
    textPaint.setTextSize(textSize); //字体大小
    textPaint.setStrokeWidth(DensityUtils.dipToPx(getContext(), 1f));
    textPaint.setStyle(Paint.Style.FILL);

    //进度条
    progPaint = new Paint();
    progPaint.setStyle(Paint.Style.STROKE);
    progPaint.setAntiAlias(true);
    progPaint.setDither(true);
    progPaint.setStrokeWidth(typedArray.getDimension(5, 10f));
    progPaint.setColor(typedArray.getColor(2, Color.BLUE));
    //渐变色的两个值
    int gradientStart = typedArray.getColor(4, Color.WHITE);
    int gradientEnd = typedArray.getColor(3, Color.WHITE);
    // Both colours default to white, so a gradient is kept only when both are set to non-white
    // colours; its shader is built later in onMeasure, once the view has a width.
    if (gradientStart != Color.WHITE && gradientEnd != Color.WHITE) {
      //有一个配置为白色将不使用渐变
      gradientColors = new int[] { gradientStart, gradientEnd };
    } else {
      gradientColors = null;
    }

    typedArray.recycle();//必须调用回收
  }

  public void setProgColor(@ColorRes int[] progColors) {
    // Fewer than two colours cannot form a gradient, so null or a single colour leaves the current
    // colour or gradient unchanged.
    if (progColors == null || progColors.length < 2) {
      return;
    }
    gradientColors = new int[progColors.length];
    for (int i = 0; i < progColors.length; i++) {
      gradientColors[i] = ContextCompat.getColor(getContext(), progColors[i]);
    }
    progPaint.setShader(new LinearGradient(0f, 0f, 0, getMeasuredWidth(), gradientColors, null,
        Shader.TileMode.MIRROR));
    invalidate();
  }
}
