/*
 * Draws a circular progress ring with a centered label. setProgress stores a percentage and
 * redraws, and the label shows that percentage until progress reaches exactly 100. At 100, the
 * result stored by setResult takes over: a status of 1 shows the elapsed milliseconds colored by
 * threshold, and any other status shows a failure text.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    private Paint trackPaint; // 背景轨道画笔
    private Paint progressPaint; // 进度画笔
    private Paint textPaint; // 文本画笔
    private RectF arcRect; // 圆弧绘制区域

    /**
     * Percentage on a 0–100 scale. Only the exact value 100 switches the label to the result text.
     */
    private float progress = 0;
    private final int progressColor = Color.BLUE;
    private final int trackColor = Color.LTGRAY;
    private final int textColor = Color.BLACK;
    private final int strokeWidth = 20;
    private String text;

    private int resultStatus;

    private int costMillis;


    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resultStatus = 0;
        initPaints();
    }

    private void initPaints() {
        //初始化
        trackPaint = new Paint();
        trackPaint.setColor(trackColor);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(50);
        textPaint.setAntiAlias(true);

        arcRect = new RectF();
    }


    /**
     * Does not redraw. The values show up on the next draw, for example the one triggered by
     * setProgress(100).
     */
    public void setResult(int resultStatus, int costMillis){
        this.resultStatus = resultStatus;
        this.costMillis = costMillis;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 获取视图尺寸
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        // Taking 10 off the radius keeps the 20 px stroke inside the view, because half the stroke
        // lies outside the circle's path.
        int radius = Math.min(centerX, centerY) - 10;
        // 设置绘制区域
        arcRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // 绘制背景轨道
        canvas.drawCircle(centerX, centerY, radius, trackPaint);
        // 绘制进度
        float sweepAngle = progress / 100 * 360;
        // The arc starts at -90 degrees, the top of the circle, and runs clockwise. Progress 25
        // sweeps 90 degrees.
        canvas.drawArc(arcRect, -90, sweepAngle, false, progressPaint);
        // 绘制进度文本
        if(progress == 100){
            if(resultStatus == 1){
                // Under 50 ms uses the first color, 50–99 ms the second, and 100 ms or more the
                // third. For example, 72 ms takes the second color.
                if(costMillis < 50){
                    textPaint.setColor(Color.parseColor("#288D3A"));
                }else if(costMillis < 100){
                    textPaint.setColor(Color.parseColor("#EA5305"));
                }else{
                    textPaint.setColor(Color.parseColor("#FF0000"));
                }
                text = costMillis+"ms";
            }else{
                textPaint.setColor(Color.RED);
                text = "失败";
            }
        }else{
            textPaint.setColor(Color.BLACK);
            // The cast truncates, so 42.9 is shown as 42%.
            text = ((int) progress + "%");
        }
        float textWidth = textPaint.measureText(text);
        // Gives the offset from the vertical center to the baseline: half the text height minus
        // the descent. This centers the glyphs on centerY.
        float textHeight = (textPaint.descent() - textPaint.ascent()) / 2 - textPaint.descent();
        canvas.drawText(text, centerX - textWidth / 2, centerY + textHeight, textPaint);
    }
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate(); // 重新绘制视图
    }
}
